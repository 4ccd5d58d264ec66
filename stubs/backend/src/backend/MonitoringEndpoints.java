// Part of the backend stand-in (see BackendServer): vehicle monitoring. A car's track points of any
// time range come from its daily route (TrackRoutes: a fix at each turning point, a fix a minute
// while driving between two of them); passes through the fences bound to the car's terminal (Fences,
// the same the fence screens manage and the fence alarms name), the work order (WorkOrders), the
// work track and the car's details follow. Also the video platform, the app's host 2, whose address
// PostMQTTConfig hands out as this server: login (VideoUsers), snapshot, and the recordings search
// that the babelstar client sends to its directory server (VideoFiles, a daily schedule per device).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import backend.BackendServer.ApiException;

class MonitoringEndpoints {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** A gap longer than this between two fixes shows as the device being offline. */
    private static final long OFFLINE_MINUTES = 120;

    static void register(BackendServer backend) {
        Store store = backend.store;
        backend.add("getTravelList", true, call -> {
            // A temporary car (DataOrigin 20) has no device: its track is the phone fixes of its order.
            List<JsonObject> points = call.str("DataOrigin").equals("20") ? OrderEndpoints.phoneTrack(store, call.str("StartTime"), call.str("EndTime"))
                    : track(store, call.str("PlateNumber").isEmpty() ? deviceCar(store, call.str("DeviceId")) : plateCar(store, call),
                    time(call, "StartTime"), time(call, "EndTime"));
            JsonObject travel = new JsonObject();
            JsonArray pois = new JsonArray();
            JsonArray parking = new JsonArray();
            JsonArray offline = new JsonArray();
            double metres = 0;
            for (int i = 0; i < points.size(); i++) {
                JsonObject point = points.get(i);
                pois.add(point);
                metres += point.get("Mileage_Interval").getAsDouble();
                if (speed(point) == 0 && (i == 0 || speed(points.get(i - 1)) > 0)) {
                    parking.add(point);
                }
                if (i > 0 && Duration.between(at(points.get(i - 1)), at(point)).toMinutes() > OFFLINE_MINUTES) {
                    offline.add(offlineSpan(store, points.get(i - 1), point));
                }
            }
            travel.addProperty("StartTime", points.isEmpty() ? call.str("StartTime") : points.get(0).get("GpsTime").getAsString());
            travel.addProperty("EndTime", points.isEmpty() ? call.str("EndTime") : points.get(points.size() - 1).get("GpsTime").getAsString());
            travel.addProperty("Mileage", Math.round(metres / 100) / 10.0);
            travel.add("Pois", pois);
            travel.add("Parking", parking);
            travel.add("OfflinePoints", offline);
            return travel;
        });
        backend.add("PostCarFenceInNoticeList", true, call -> {
            JsonObject car = BusinessEndpoints.car(store, call.str("CarId"));
            List<JsonObject> points = track(store, car, time(call, "StartTime"), time(call, "EndTime"));
            List<JsonObject> passes = new ArrayList<>();
            for (JsonElement element : store.table("Fences")) {
                JsonObject fence = element.getAsJsonObject();
                if (!fence.getAsJsonArray("Devices").contains(car.get("DeviceId"))) {
                    continue;
                }
                // A fence that alarms on entering lists the stays inside it, one that alarms on
                // leaving lists the trips away from it.
                boolean onLeaving = alarmName(store, fence).equals("驶出围栏");
                int start = -1;
                for (int i = 0; i < points.size(); i++) {
                    boolean counted = inside(fence, points.get(i)) != onLeaving;
                    if (counted && start < 0) {
                        start = i;
                    }
                    if (start >= 0 && (!counted || i == points.size() - 1)) {
                        passes.add(fencePass(store, fence, points, start, i));
                        start = -1;
                    }
                }
            }
            passes.sort((a, b) -> a.get("StartTime").getAsString().compareTo(b.get("StartTime").getAsString()));
            JsonArray rows = new JsonArray();
            passes.forEach(rows::add);
            return call.page(rows);
        });
        backend.add("Post_QueryDetail", true, call -> {
            JsonObject order = null;
            if (!call.str("OrderNumber").isEmpty()) {
                order = store.find(store.table("WorkOrders"), "OrderNumber", call.str("OrderNumber"));
            } else {
                // The car's latest work order.
                for (JsonObject row : store.where(store.table("WorkOrders"), "CarId", plateCar(store, call).get("CarId").getAsString())) {
                    if (order == null || row.get("PlanStartTime").getAsString().compareTo(order.get("PlanStartTime").getAsString()) > 0) {
                        order = row;
                    }
                }
            }
            if (order == null) {
                throw new ApiException(500, "暂无作业信息");
            }
            return workOrder(store, order);
        });
        backend.add("getTrackInfo", true, call -> {
            JsonObject car = deviceCar(store, call.str("DeviceId"));
            if (car.get("GpsTime").getAsString().isEmpty()) {
                throw new ApiException(500, "暂无轨迹数据");
            }
            JsonObject point = new JsonObject();
            for (String key : new String[]{"Lat", "Lng", "Speed", "Acc", "GpsTime"}) {
                point.add(key, car.get(key));
            }
            point.addProperty("GpsTimeFormat", car.get("GpsTime").getAsString());
            point.addProperty("AccFormat", car.get("Acc").getAsInt() == 1 ? "开启" : "关闭");
            point.addProperty("AngleFormat", BusinessEndpoints.direction(car.get("Angle").getAsDouble()));
            return point;
        });
        backend.add("BusinessCompanyCarDetails", true, call -> {
            JsonObject car = BusinessEndpoints.car(store, call.str("CarId"));
            JsonObject details = BusinessEndpoints.carItem(store, car);
            details.add("GpsTime", car.get("GpsTime"));
            JsonObject place = BusinessEndpoints.nearestPlace(store, car.get("Lat").getAsDouble(), car.get("Lng").getAsDouble());
            details.addProperty("Address", place == null ? "" : place.get("Address").getAsString());
            return details;
        });

        // The video platform: its own sessions and result codes (0 = success).
        Map<String, String> sessions = new ConcurrentHashMap<>();
        backend.addBare("location_login2", call -> {
            JsonObject user = store.find(store.table("VideoUsers"), "UserName", call.str("username"));
            JsonObject reply = new JsonObject();
            if (user == null || !user.get("Password").getAsString().equals(call.str("password"))) {
                reply.addProperty("result", user == null ? 1 : 2);
                return reply;
            }
            String session = UUID.randomUUID().toString().replace("-", "");
            sessions.put(session, call.str("username"));
            reply.addProperty("result", 0);
            reply.addProperty("account_name", call.str("username"));
            reply.addProperty("JSESSIONID", session);
            reply.addProperty("jsession", session);
            return reply;
        });
        backend.addBare("capturePicture", call -> {
            JsonObject reply = new JsonObject();
            JsonObject car = videoCar(store, sessions, call.str("jsession"), call.str("device"), reply);
            if (car == null) {
                return reply;
            }
            int status = car.get("CarStatus").getAsInt();
            if (status == 30 || status == 250 || status == 255) {
                reply.addProperty("result", 32);
                return reply;
            }
            JsonObject capture = new JsonObject();
            capture.addProperty("Id", UUID.randomUUID().toString().replace("-", ""));
            capture.add("DeviceNumber", car.get("DeviceNumber"));
            capture.addProperty("Channel", (int) call.number("channel"));
            capture.addProperty("Time", LocalDateTime.now().format(TIME));
            store.table("VideoCaptures").add(capture);
            reply.addProperty("result", 0);
            reply.addProperty("DownUrl", "http://127.0.0.1:" + backend.getPort() + "/capturedPicture?id=" + capture.get("Id").getAsString());
            reply.addProperty("FPATH", "/" + car.get("DeviceNumber").getAsString() + "/" + capture.get("Id").getAsString() + ".jpg");
            return reply;
        });
        backend.addBare("capturedPicture", call -> {
            if (store.find(store.table("VideoCaptures"), "Id", call.str("id")) == null) {
                throw new ApiException(404, "图片不存在");
            }
            return picture();
        });
        backend.addBare("getVideoFileInfo", call -> {
            JsonObject reply = new JsonObject();
            JsonObject car = videoCar(store, sessions, call.str("jsession"), call.str("DevIDNO"), reply);
            if (car == null) {
                return reply;
            }
            LocalDate day = LocalDate.of((int) call.number("YEAR"), (int) call.number("MON"), (int) call.number("DAY"));
            int chn = (int) call.number("CHN");
            int type = (int) call.number("RECTYPE");
            JsonArray files = new JsonArray();
            for (JsonObject row : store.where(store.table("VideoFiles"), "DeviceNumber", car.get("DeviceNumber").getAsString())) {
                int begin = LocalTime.parse(row.get("Begin").getAsString()).toSecondOfDay();
                int end = LocalTime.parse(row.get("End").getAsString()).toSecondOfDay();
                // Only what has been recorded by now, at the location, channel, type and hours asked.
                if (row.get("Location").getAsInt() != (int) call.number("LOC") || (chn >= 0 && row.get("Chn").getAsInt() != chn)
                        || (type >= 0 && row.get("FileType").getAsInt() != type) || end < call.number("BEG") || begin > call.number("END")
                        || day.atStartOfDay().plusSeconds(end).isAfter(LocalDateTime.now())) {
                    continue;
                }
                JsonObject file = row.deepCopy();
                file.addProperty("File", String.format("/record/%s/%s/CH%d_%s.mp4", row.get("DeviceNumber").getAsString(), day,
                        row.get("Chn").getAsInt() + 1, row.get("Begin").getAsString().replace(":", "")));
                file.addProperty("Year", day.getYear());
                file.addProperty("Month", day.getMonthValue());
                file.addProperty("Day", day.getDayOfMonth());
                file.addProperty("BeginSecond", begin);
                file.addProperty("EndSecond", end);
                files.add(file);
            }
            reply.addProperty("result", 0);
            reply.add("files", files);
            return reply;
        });
    }

    /** The video device of a platform request, or null with the failing result code put in reply. */
    private static JsonObject videoCar(Store store, Map<String, String> sessions, String session, String device, JsonObject reply) {
        JsonObject car = store.find(store.table("Cars"), "DeviceNumber", device);
        reply.addProperty("result", !sessions.containsKey(session) ? 5 : car == null || car.get("DeviceType").getAsInt() != 20 ? 19 : 0);
        return reply.get("result").getAsInt() == 0 ? car : null;
    }

    /** A snapshot as the device's camera gives it: a plain frame, there being no picture here. */
    private static byte[] picture() throws ApiException {
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.DARK_GRAY);
        graphics.fillRect(0, 0, 320, 180);
        graphics.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", bytes);
        } catch (IOException e) {
            throw new ApiException(500, "抓拍失败");
        }
        return bytes.toByteArray();
    }

    private static LocalDateTime time(Call call, String key) throws ApiException {
        String text = call.str(key).trim();
        try {
            return LocalDateTime.parse(text.length() == 16 ? text + ":00" : text, TIME);
        } catch (DateTimeParseException e) {
            throw new ApiException(500, "时间格式不正确");
        }
    }

    private static LocalDateTime at(JsonObject point) {
        return LocalDateTime.parse(point.get("GpsTime").getAsString(), TIME);
    }

    private static double speed(JsonObject point) {
        return point.get("Speed").getAsDouble();
    }

    /** The car of that plate among the caller's company and its sub-companies. */
    private static JsonObject plateCar(Store store, Call call) throws ApiException {
        for (JsonElement car : BusinessEndpoints.companyCars(store, call.companyId)) {
            if (car.getAsJsonObject().get("CarNumber").getAsString().equals(call.str("PlateNumber"))) {
                return car.getAsJsonObject();
            }
        }
        throw new ApiException(500, "车辆不存在");
    }

    private static JsonObject deviceCar(Store store, String deviceId) throws ApiException {
        JsonObject car = store.find(store.table("Cars"), "DeviceId", deviceId);
        if (car == null) {
            throw new ApiException(500, "设备不存在");
        }
        return car;
    }

    /**
     * The car's fixes from one time to another (not past now), day by day along its route: each
     * route point, and one a minute between two route points the car drives between with ACC on.
     */
    static List<JsonObject> track(Store store, JsonObject car, LocalDateTime from, LocalDateTime to) throws ApiException {
        if (from.isAfter(to)) {
            throw new ApiException(500, "开始时间不能大于结束时间");
        }
        LocalDateTime end = to.isAfter(LocalDateTime.now()) ? LocalDateTime.now() : to;
        List<JsonObject> route = store.where(store.table("TrackRoutes"), "CarId", car.get("CarId").getAsString());
        List<JsonObject> points = new ArrayList<>();
        double angle = car.get("Angle").getAsDouble();
        for (LocalDate day = from.toLocalDate(); !day.isAfter(end.toLocalDate()); day = day.plusDays(1)) {
            for (int i = 0; i < route.size(); i++) {
                JsonObject a = route.get(i);
                JsonObject b = i + 1 < route.size() ? route.get(i + 1) : a;
                LocalDateTime time = day.atTime(LocalTime.parse(a.get("Time").getAsString()));
                long seconds = Duration.between(LocalTime.parse(a.get("Time").getAsString()), LocalTime.parse(b.get("Time").getAsString())).getSeconds();
                double metres = metres(lat(a), lng(a), lat(b), lng(b));
                boolean driving = a.get("Acc").getAsInt() == 1 && b.get("Acc").getAsInt() == 1 && metres > 0 && seconds > 0;
                if (driving) {
                    angle = Math.toDegrees(Math.atan2((lng(b) - lng(a)) * Math.cos(Math.toRadians(lat(a))), lat(b) - lat(a)));
                    angle = (angle + 360) % 360;
                }
                for (long s = 0; s == 0 || (driving && s < seconds); s += 60) {
                    double f = driving ? (double) s / seconds : 0;
                    LocalDateTime at = time.plusSeconds(s);
                    if (at.isBefore(from) || at.isAfter(end)) {
                        continue;
                    }
                    JsonObject point = new JsonObject();
                    point.addProperty("Lat", Math.round((lat(a) + (lat(b) - lat(a)) * f) * 1e6) / 1e6);
                    point.addProperty("Lng", Math.round((lng(a) + (lng(b) - lng(a)) * f) * 1e6) / 1e6);
                    point.addProperty("Speed", driving ? Math.round(metres / seconds * 36) / 10.0 : 0);
                    point.addProperty("Acc", a.get("Acc").getAsInt());
                    point.addProperty("AccFormat", a.get("Acc").getAsInt() == 1 ? "开启" : "关闭");
                    point.addProperty("AngleFormat", BusinessEndpoints.direction(angle));
                    point.add("Satellite", a.get("Satellite"));
                    point.addProperty("GpsTime", at.format(TIME));
                    point.addProperty("GpsTimeFormat", at.format(TIME));
                    // A fix sent late (after the device was out of reach) is a backfilled one.
                    int delay = s == 0 && a.has("Delay") ? a.get("Delay").getAsInt() : 0;
                    point.addProperty("ServiceTimeFormat", at.plusSeconds(delay).format(TIME));
                    point.addProperty("LocationType", delay > 0 ? 1 : 0);
                    JsonObject last = points.isEmpty() ? null : points.get(points.size() - 1);
                    point.addProperty("Mileage_Interval", last == null ? 0
                            : Math.round(metres(lat(last), lng(last), lat(point), lng(point)) * 10) / 10.0);
                    points.add(point);
                }
            }
        }
        return points;
    }

    private static double lat(JsonObject row) {
        return row.get("Lat").getAsDouble();
    }

    private static double lng(JsonObject row) {
        return row.get("Lng").getAsDouble();
    }

    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.asin(Math.sqrt(h));
    }

    private static JsonObject offlineSpan(Store store, JsonObject before, JsonObject after) {
        JsonObject span = new JsonObject();
        span.add("StartTime", before.get("GpsTime"));
        span.add("StartTimeFormat", before.get("GpsTime"));
        span.add("StartLat", before.get("Lat"));
        span.add("StartLng", before.get("Lng"));
        span.addProperty("StartAddress", address(store, lat(before), lng(before)));
        span.add("EndTime", after.get("GpsTime"));
        span.add("EndTimeFormat", after.get("GpsTime"));
        span.add("EndLat", after.get("Lat"));
        span.add("EndLng", after.get("Lng"));
        span.addProperty("EndAddress", address(store, lat(after), lng(after)));
        return span;
    }

    private static String address(Store store, double lat, double lng) {
        JsonObject place = BusinessEndpoints.nearestPlace(store, lat, lng);
        return place == null ? "" : place.get("Address").getAsString();
    }

    /** The name of the alarm type the fence raises (驶入围栏 / 驶出围栏). */
    private static String alarmName(Store store, JsonObject fence) {
        JsonObject type = store.find(store.table("AlarmTypes"), "AlarmTypeId", fence.get("AlarmTypeId").getAsString());
        return type == null ? "" : type.get("AlarmTypeName").getAsString();
    }

    /**
     * A polygon fence holds the points inside its corners; a circle (or a fence placed by its
     * centre only) those within its range of its centre.
     */
    private static boolean inside(JsonObject fence, JsonObject point) {
        JsonArray corners = fence.getAsJsonArray("Points");
        if (fence.get("Type").getAsInt() != 20 || corners.size() < 3) {
            return metres(fence.get("Latitude").getAsDouble(), fence.get("Longitude").getAsDouble(), lat(point), lng(point)) <= fence.get("Range").getAsDouble();
        }
        boolean in = false;
        for (int i = 0, j = corners.size() - 1; i < corners.size(); j = i++) {
            double latI = lat(corners.get(i).getAsJsonObject());
            double lngI = lng(corners.get(i).getAsJsonObject());
            double latJ = lat(corners.get(j).getAsJsonObject());
            double lngJ = lng(corners.get(j).getAsJsonObject());
            if ((latI > lat(point)) != (latJ > lat(point))
                    && lng(point) < (lngJ - lngI) * (lat(point) - latI) / (latJ - latI) + lngI) {
                in = !in;
            }
        }
        return in;
    }

    /** One pass of the car through a fence's alarm: the fixes from start to end. */
    private static JsonObject fencePass(Store store, JsonObject fence, List<JsonObject> points, int start, int end) {
        JsonObject first = points.get(start);
        JsonObject last = points.get(end);
        double before = 0;
        double metres = 0;
        long parked = 0;
        int stops = 0;
        for (int i = 1; i <= end; i++) {
            double interval = points.get(i).get("Mileage_Interval").getAsDouble();
            if (i <= start) {
                before += interval;
            } else {
                metres += interval;
            }
        }
        for (int i = start; i < end; i++) {
            if (speed(points.get(i)) == 0) {
                parked += Duration.between(at(points.get(i)), at(points.get(i + 1))).getSeconds();
                stops += i == start || speed(points.get(i - 1)) > 0 ? 1 : 0;
            }
        }
        JsonObject pass = new JsonObject();
        pass.add("Fence_RegionId", fence.get("FenceId"));
        pass.add("FenceName", fence.get("Name"));
        pass.add("FenceType", fence.get("Type"));
        pass.addProperty("FenceTypeFormat", fence.get("Type").getAsInt() == 10 ? "圆形围栏" : "多边形围栏");
        pass.add("FenceRange", fence.get("Range"));
        pass.addProperty("AlarmTypeName", alarmName(store, fence));
        JsonArray corners = new JsonArray();
        for (JsonElement corner : fence.getAsJsonArray("Points")) {
            JsonObject point = corner.getAsJsonObject().deepCopy();
            point.addProperty("Address", address(store, lat(point), lng(point)));
            corners.add(point);
        }
        pass.add("Points", corners);
        for (String key : new String[]{"Lat", "Lng", "Speed", "Acc", "AngleFormat", "Satellite"}) {
            pass.add(key, first.get(key));
            pass.add("End_" + key, last.get(key));
        }
        pass.add("StartTime", first.get("GpsTime"));
        pass.add("StartTimeFormat", first.get("GpsTime"));
        pass.add("EndTime", last.get("GpsTime"));
        pass.add("EndTimeFormat", last.get("GpsTime"));
        pass.addProperty("SumMileage", Math.round(before / 100) / 10.0);
        pass.addProperty("TotalMileage", Math.round(metres / 100) / 10.0);
        pass.addProperty("TotalDuration", (double) Duration.between(at(first), at(last)).toMinutes());
        pass.addProperty("CountParking", stops);
        pass.addProperty("TotalParkingDuration", (double) (parked / 60));
        return pass;
    }

    /** A work order as ZuoYeDetails: its people, places, nodes and the time spent working. */
    private static JsonObject workOrder(Store store, JsonObject order) throws ApiException {
        JsonObject car = BusinessEndpoints.car(store, order.get("CarId").getAsString());
        JsonObject staff = store.find(store.table("Staff"), "StaffId", order.get("DriverStaffId").getAsString());
        JsonObject driver = store.find(store.users, "UserId", staff.get("UserId").getAsString());
        JsonObject applicant = store.find(store.users, "UserId", order.get("ApplyUserId").getAsString());
        JsonObject department = store.find(store.table("Departments"), "DepartmentId", order.get("DepartmentId").getAsString());
        JsonObject company = store.find(store.companies, "CompanyId", car.get("CompanyId").getAsString());
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"OrderNumber", "WorkAddress", "WorkContent", "PlanStartTime"}) {
            detail.add(key, order.get(key));
        }
        detail.add("PlateNumber", car.get("CarNumber"));
        detail.add("DriverName", driver.get("UserRealName"));
        detail.add("DriverPhone", driver.get("UserPhone"));
        detail.add("DriverIdCard", driver.get("IdCard"));
        detail.add("ApplyName", applicant.get("UserRealName"));
        detail.add("ApplyPhone", applicant.get("UserPhone"));
        detail.add("CompanyName", company.get("CompanyName"));
        detail.add("DepartmentName", department.get("DepartmentName"));
        JsonArray nodes = new JsonArray();
        long worked = 0;
        int state = 10;
        JsonArray seeded = order.getAsJsonArray("Nodes");
        for (int i = 0; i < seeded.size(); i++) {
            JsonObject node = seeded.get(i).getAsJsonObject();
            state = node.get("NodeState").getAsInt();
            LocalDateTime at = LocalDateTime.parse(node.get("NodeTime").getAsString(), TIME);
            if (state == 20) {
                LocalDateTime until = i + 1 < seeded.size()
                        ? LocalDateTime.parse(seeded.get(i + 1).getAsJsonObject().get("NodeTime").getAsString(), TIME) : LocalDateTime.now();
                worked += Duration.between(at, until).toMinutes();
            }
            JsonObject item = new JsonObject();
            item.addProperty("NodeState", state);
            item.addProperty("NodeStateFormat", new String[]{"派单", "开始作业", "暂停作业", "完成作业"}[state / 10 - 1]);
            item.add("NodeTime", node.get("NodeTime"));
            item.add("NodeTimeFormat", node.get("NodeTime"));
            nodes.add(item);
        }
        detail.addProperty("TaskState", state);
        detail.addProperty("TaskStateFormat", new String[]{"待作业", "作业中", "暂停中", "已完成"}[state / 10 - 1]);
        detail.addProperty("WorkDuration", worked / 60 + "小时" + worked % 60 + "分钟");
        detail.add("NodeList", nodes);
        return detail;
    }
}
