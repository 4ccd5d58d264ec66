// Part of the backend stand-in (see BackendServer): the alarms of the cars (regular, fence,
// temperature, active safety), handling one, the alarm-type tree, the commands sent to a device and
// their log, the electronic fences and their devices, SOS alarms and system messages.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import backend.BackendServer.ApiException;

class AlarmEndpoints {
    /** The handling remark's limit, as the app's input filter has it. */
    private static final int REMARK_MAX = 100;
    /** Car states whose device does not answer: offline, expired, not activated. */
    private static final int[] SILENT = {30, 250, 255};

    static void register(BackendServer backend) {
        Store store = backend.store;
        // Seeded times are minutes before the start, so the lists' default ranges (today, the
        // last days) hold them whenever the stand-in runs.
        long start = System.currentTimeMillis();
        for (String table : new String[]{"Alarms", "Instructions", "SosAlarms", "SystemMessages"}) {
            for (JsonElement row : store.table(table)) {
                JsonObject r = row.getAsJsonObject();
                r.addProperty("Time", format(start - r.get("MinutesAgo").getAsLong() * 60000));
                if (r.has("Minutes")) {
                    r.addProperty("EndTime", format(start - (r.get("MinutesAgo").getAsLong() - r.get("Minutes").getAsLong()) * 60000));
                }
            }
        }

        backend.add("getAlarmList", true, call -> {
            int category = call.str("AlarmType1").isEmpty() ? 0 : (int) call.number("AlarmType1");
            String status = call.str(call.body.has("Type") ? "Type" : "type");
            Set<String> carIds = strings(call.body.get("CarIds"));
            Set<String> types = strings(call.body.get("AlarmTypes"));
            long from = call.str("StartTime").isEmpty() ? 0 : parse(call.str("StartTime"));
            long to = call.str("EndTime").isEmpty() ? Long.MAX_VALUE : parse(call.str("EndTime")) + 59999;
            List<JsonObject> found = new ArrayList<>();
            Set<String> cars = new HashSet<>();
            Set<String> foundTypes = new HashSet<>();
            for (JsonObject car : visibleCars(store, call)) {
                String carId = car.get("CarId").getAsString();
                if (!carIds.isEmpty() && !carIds.contains(carId)
                        || !call.str("DeviceId").isEmpty() && !call.str("DeviceId").equals(car.get("DeviceId").getAsString())
                        || !car.get("CarNumber").getAsString().contains(call.str("PlateNumber"))) {
                    continue;
                }
                for (JsonObject alarm : store.where(store.table("Alarms"), "CarId", carId)) {
                    long time = parse(alarm.get("Time").getAsString());
                    if ((category == 0 || alarm.get("AlarmType1").getAsInt() == category)
                            && (types.isEmpty() || types.contains(alarm.get("AlarmTypeId").getAsString()))
                            && (status.isEmpty() || status.equals("-1") || status.equals(alarm.get("IsHandled").getAsString()))
                            && time >= from && time <= to) {
                        found.add(alarm);
                        cars.add(carId);
                        foundTypes.add(alarm.get("AlarmTypeId").getAsString());
                    }
                }
            }
            found.sort((a, b) -> b.get("Time").getAsString().compareTo(a.get("Time").getAsString()));
            JsonArray rows = new JsonArray();
            for (JsonObject alarm : found) {
                rows.add(item(store, alarm, false));
            }
            JsonArray typeList = new JsonArray();
            for (JsonElement type : store.table("AlarmTypes")) {
                JsonObject t = type.getAsJsonObject();
                if ((category == 0 || t.get("AlarmType1").getAsInt() == category) && store.where(store.table("AlarmTypes"), "AlarmTypePid", t.get("AlarmTypeId").getAsString()).isEmpty()) {
                    typeList.add(typeNode(store, t, false));
                }
            }
            JsonObject extend = new JsonObject();
            extend.addProperty("CarCount", cars.size());
            extend.addProperty("AlarmTypeCount", foundTypes.size());
            extend.add("AlarmTypeList", typeList);
            call.extra.add("ExtendInfo", extend);
            return call.page(rows);
        });
        backend.add("Post_Alarm_Detail", true, call -> item(store, alarm(store, call, call.str("ID")), true));
        backend.add("PostSuBiaoAlarm_Detail", true, call -> {
            JsonObject alarm = alarm(store, call, call.str("Alarm_SuBiao_AlarmInfoId"));
            JsonObject item = item(store, alarm, true);
            JsonArray images = new JsonArray();
            for (JsonElement file : alarm.has("Images") ? alarm.getAsJsonArray("Images") : new JsonArray()) {
                images.add(media(backend, file.getAsString()));
            }
            item.add("ImageUrl", images);
            item.addProperty("VedioUrl", alarm.has("Video") ? media(backend, alarm.get("Video").getAsString()) : "");
            return item;
        });
        backend.add("updateGjState", true, call -> {
            JsonObject alarm = alarm(store, call, call.str("AlarmId"));
            String remark = call.str("Remark").trim();
            if (alarm.get("AlarmType1").getAsInt() != (int) call.number("AlarmType")) {
                throw new ApiException(500, "报警类型不符");
            }
            if (alarm.get("IsHandled").getAsInt() != 0) {
                throw new ApiException(500, "该报警已处理");
            }
            if (remark.isEmpty()) {
                throw new ApiException(500, "请输入处理意见");
            }
            if (remark.length() > REMARK_MAX) {
                throw new ApiException(500, "处理意见不能超过" + REMARK_MAX + "字");
            }
            alarm.addProperty("IsHandled", 1);
            alarm.addProperty("UserRemark", remark);
            alarm.addProperty("UserTime", format(System.currentTimeMillis()));
            alarm.add("UserId", call.user().get("UserId"));
            return "处理成功";
        });
        backend.add("getAlarmTypeList", true, call -> {
            boolean all = !call.str("IsNormalAlarm").equals("true") && !call.str("IsFenceAlarm").equals("true")
                    && !call.str("IsTemperatureAlarm").equals("true") && !call.str("IsSafeAlarm").equals("true");
            String[] flags = {"", "IsNormalAlarm", "IsFenceAlarm", "IsTemperatureAlarm", "IsSafeAlarm"};
            JsonArray tree = new JsonArray();
            for (JsonObject type : store.where(store.table("AlarmTypes"), "AlarmTypePid", "0")) {
                if (all || call.str(flags[type.get("AlarmType1").getAsInt()]).equals("true")) {
                    tree.add(typeNode(store, type, true));
                }
            }
            return tree;
        });

        // Commands to a device: each is stored with its values in the instruction log; the device
        // answers true when it is online and false when it cannot be reached.
        backend.add("sendAcc", true, call -> command(store, call, "ACC", call.str("ReceiveUserIdList"), "DeviceId", "MessageType"));
        backend.add("sendCsbj", true, call -> command(store, call, "超速报警", call.str("ReceiveUserId"), "DeviceId", "MessageCnt", "MessageCycle", "CommandType"));
        backend.add("sendDdbj", true, call -> command(store, call, "断电报警", call.str("ReceiveUserIdList"), "DeviceId", "MessageType"));
        backend.add("sendDdtx", true, call -> {
            if (call.str("MessageContent").trim().isEmpty()) {
                throw new ApiException(500, "请输入下发的文本内容");
            }
            return command(store, call, "文本信息", call.str("ReceiveVehicle"), "CarId", "MessageCnt", "MessageCycle");
        });
        backend.add("sendPljs", true, call -> command(store, call, "疲劳驾驶", call.str("ReceiveVehicleList"), "CarId", "MessageType", "MessageCycle"));
        backend.add("sendWybj", true, call -> command(store, call, "位移报警", call.str("ReceiveVehicleList"), "CarId", "MessageCnt", "MessageCycle"));
        backend.add("getInstructList", true, call -> {
            long from = call.str("StartTime").isEmpty() ? 0 : parse(call.str("StartTime"));
            long to = call.str("EndTime").isEmpty() ? Long.MAX_VALUE : parse(call.str("EndTime")) + 59999;
            List<JsonObject> found = new ArrayList<>();
            JsonArray all = store.table("Instructions");
            // From the last sent, so that of two sent in the same second the later comes first.
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject instruction = all.get(i).getAsJsonObject();
                JsonObject car = store.find(store.table("Cars"), "CarId", instruction.get("CarId").getAsString());
                long time = parse(instruction.get("Time").getAsString());
                if (visible(store, call, car.get("CarId").getAsString()) && time >= from && time <= to
                        && (call.str("DeviceId").isEmpty() || call.str("DeviceId").equals(car.get("DeviceId").getAsString()))) {
                    found.add(instruction);
                }
            }
            found.sort((a, b) -> b.get("Time").getAsString().compareTo(a.get("Time").getAsString()));
            JsonArray rows = new JsonArray();
            for (JsonObject instruction : found) {
                rows.add(instruction(store, instruction));
            }
            return call.page(rows);
        });
        backend.add("getInstructDetail", true, call -> {
            JsonObject instruction = store.find(store.table("Instructions"), "InstructId", call.str("InstructId"));
            if (instruction == null || !visible(store, call, instruction.get("CarId").getAsString())) {
                throw new ApiException(500, "指令不存在");
            }
            return instruction(store, instruction);
        });

        // Fences: a car's fences are those bound to its device.
        backend.add("getFenceList", true, call -> {
            JsonArray fences = new JsonArray();
            for (JsonObject fence : store.where(store.table("Fences"), "CompanyId", call.companyId)) {
                if (fence.getAsJsonArray("Devices").contains(new JsonPrimitive(call.str("DeviceId")))) {
                    fences.add(fence(store, fence));
                }
            }
            return fences;
        });
        backend.add("getNewFenceList", true, call -> {
            // The newest first.
            List<JsonObject> found = store.where(store.table("Fences"), "CompanyId", call.companyId);
            JsonArray fences = new JsonArray();
            for (int i = found.size() - 1; i >= 0; i--) {
                fences.add(fence(store, found.get(i)));
            }
            return call.page(fences);
        });
        backend.add("addFence", true, call -> {
            JsonObject fence = new JsonObject();
            fence.addProperty("FenceId", "f" + UUID.randomUUID());
            fence.addProperty("CompanyId", call.companyId);
            fence.addProperty("AlarmTypeId", 201);
            fence.add("Devices", new JsonArray());
            store.table("Fences").add(fenceValues(store, call, fence));
            return true;
        });
        backend.add("updateFence", true, call -> {
            fenceValues(store, call, fence(store, call, call.str("Id")));
            return true;
        });
        backend.add("addDevice", true, call -> {
            List<JsonObject> fences = new ArrayList<>();
            for (String id : call.str("FenceList").split(",")) {
                fences.add(fence(store, call, id));
            }
            List<String> devices = new ArrayList<>();
            for (String id : call.str("DeviceList").split(",")) {
                boolean known = false;
                for (JsonObject car : visibleCars(store, call)) {
                    known |= car.get("DeviceId").getAsString().equals(id);
                }
                if (!known) {
                    throw new ApiException(500, "请选择设备");
                }
                devices.add(id);
            }
            for (JsonObject fence : fences) {
                for (String id : devices) {
                    if (!fence.getAsJsonArray("Devices").contains(new JsonPrimitive(id))) {
                        fence.getAsJsonArray("Devices").add(id);
                    }
                }
            }
            return true;
        });
        backend.add("delRail", true, call -> {
            for (String id : call.str("FenceList").split(",")) {
                store.table("Fences").remove(fence(store, call, id));
            }
            return true;
        });

        backend.add("getSosList", true, call -> {
            List<JsonObject> found = store.where(store.table("SosAlarms"), "CompanyId", call.companyId);
            found.sort((a, b) -> b.get("Time").getAsString().compareTo(a.get("Time").getAsString()));
            JsonArray rows = new JsonArray();
            for (JsonObject sos : found) {
                JsonObject user = store.find(store.users, "UserId", sos.get("UserId").getAsString());
                JsonObject company = store.find(store.companies, "CompanyId", sos.get("CompanyId").getAsString());
                JsonObject row = new JsonObject();
                row.add("SosId", sos.get("SosId"));
                row.add("Title", company.get("CompanyName"));
                row.addProperty("Content", sos.get("CardNo").getAsString() + " " + sos.get("AlarmPlace").getAsString());
                row.add("Address", sos.get("Address"));
                row.add("LinkMan", user.get("UserRealName"));
                row.add("LinkPhone", user.get("UserPhone"));
                row.add("CreateTimeFormat", sos.get("Time"));
                rows.add(row);
            }
            return call.page(rows);
        });
        backend.add("addSos", true, call -> {
            if (!call.str("CompanyId").equals(call.companyId) || call.staff() == null) {
                throw new ApiException(500, "您不是该企业的员工");
            }
            if (call.str("AlarmPlace").trim().isEmpty()) {
                throw new ApiException(500, "请输入报警内容");
            }
            if (call.str("Longitude").isEmpty() || call.str("Latitude").isEmpty()) {
                throw new ApiException(500, "未获取到位置");
            }
            JsonObject sos = new JsonObject();
            sos.addProperty("SosId", "sos" + UUID.randomUUID());
            sos.addProperty("CompanyId", call.companyId);
            sos.add("UserId", call.user().get("UserId"));
            for (String key : new String[]{"CardNo", "Address", "AlarmPlace"}) {
                sos.addProperty(key, call.str(key).trim());
            }
            sos.addProperty("Lng", call.number("Longitude"));
            sos.addProperty("Lat", call.number("Latitude"));
            sos.addProperty("Time", format(System.currentTimeMillis()));
            store.table("SosAlarms").add(sos);
            return "报警已发送";
        });
        backend.add("getSystemMessageList", true, call -> {
            List<JsonObject> found = store.where(store.table("SystemMessages"), "CompanyId", call.companyId);
            found.sort((a, b) -> b.get("Time").getAsString().compareTo(a.get("Time").getAsString()));
            JsonArray rows = new JsonArray();
            for (JsonObject message : found) {
                rows.add(message);
            }
            return call.page(rows);
        });
    }

    /**
     * The cars the caller watches: with the monitoring menu every car of the company and the
     * companies below it, otherwise the cars he is bound to as a driver.
     */
    private static List<JsonObject> visibleCars(Store store, Call call) {
        List<JsonObject> cars = new ArrayList<>();
        JsonObject staff = call.staff();
        if (staff == null) {
            return cars;
        }
        boolean monitors = store.menus(staff.get("RoleId").getAsString()).contains("vehicle_monitoring");
        for (JsonElement car : BusinessEndpoints.companyCars(store, call.companyId)) {
            if (monitors || car.getAsJsonObject().getAsJsonArray("Drivers").contains(staff.get("StaffId"))) {
                cars.add(car.getAsJsonObject());
            }
        }
        return cars;
    }

    private static boolean visible(Store store, Call call, String carId) {
        for (JsonObject car : visibleCars(store, call)) {
            if (car.get("CarId").getAsString().equals(carId)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject alarm(Store store, Call call, String id) throws ApiException {
        JsonObject alarm = store.find(store.table("Alarms"), "AlarmId", id);
        if (alarm == null || !visible(store, call, alarm.get("CarId").getAsString())) {
            throw new ApiException(500, "报警不存在");
        }
        return alarm;
    }

    /** An alarm as AlarmListItemBean; an alarm still going on is measured up to now. */
    private static JsonObject item(Store store, JsonObject alarm, boolean detail) throws ApiException {
        JsonObject car = store.find(store.table("Cars"), "CarId", alarm.get("CarId").getAsString());
        JsonObject type = store.find(store.table("AlarmTypes"), "AlarmTypeId", alarm.get("AlarmTypeId").getAsString());
        boolean ended = alarm.has("EndTime");
        JsonObject item = new JsonObject();
        item.add("AlarmId", alarm.get("AlarmId"));
        item.add("AlarmType", alarm.get("AlarmType1"));
        item.add("AlarmTypeName", type.get("AlarmTypeName"));
        item.add("Name", type.get("AlarmTypeName"));
        item.add("CarId", car.get("CarId"));
        item.add("DeviceId", car.get("DeviceId"));
        item.add("PlateNumber", car.get("CarNumber"));
        item.addProperty("CarColorStr", car.get("CarNumberColor").getAsInt() == 1 ? "蓝色" : "黄色");
        item.add("CarTypeStr", car.get("CarType"));
        item.add("CarTypeLevelStr", car.get("CarType"));
        for (String key : new String[]{"Lat", "Lng", "Speed", "Acc", "EndLat", "EndLng", "EndSpeed", "EndAcc", "Remark"}) {
            item.add(key, alarm.get(key));
        }
        item.addProperty("AccFormat", alarm.get("Acc").getAsInt() == 1 ? "开" : "关");
        item.addProperty("EndAccFormat", ended ? (alarm.get("EndAcc").getAsInt() == 1 ? "开" : "关") : "");
        item.add("StartSatellite", alarm.get("Satellite"));
        item.add("EndSatellite", alarm.get("EndSatellite"));
        item.add("AlarmTimeStr", alarm.get("Time"));
        item.add("StartGpsTime", alarm.get("Time"));
        item.addProperty("IsHaveEnd", ended);
        item.add("EndAlarmTimeStr", alarm.get("EndTime"));
        item.add("EndGpsTime", alarm.get("EndTime"));
        item.addProperty("StartAddress", address(store, alarm.get("Lat").getAsDouble(), alarm.get("Lng").getAsDouble()));
        item.addProperty("EndAddress", ended ? address(store, alarm.get("EndLat").getAsDouble(), alarm.get("EndLng").getAsDouble()) : "");
        long end = ended ? parse(alarm.get("EndTime").getAsString()) : System.currentTimeMillis();
        item.addProperty("TimeSpanStr", span(end - parse(alarm.get("Time").getAsString())));
        // The list's span of an alarm still going on is as old as the list; the detail has it now.
        item.addProperty("IsNeedUpdateDetail", !ended && !detail);
        int handled = alarm.get("IsHandled").getAsInt();
        item.addProperty("IsHandled", handled);
        item.addProperty("IsHandledStr", handled == 0 ? "未处理" : "已处理");
        item.add("UserRemark", alarm.get("UserRemark"));
        item.add("UserTime", alarm.get("UserTime"));
        item.add("UserTimeFormat", alarm.get("UserTime"));
        JsonArray drivers = car.getAsJsonArray("Drivers");
        if (drivers.size() > 0) {
            JsonObject staff = store.find(store.table("Staff"), "StaffId", drivers.get(0).getAsString());
            JsonObject user = store.find(store.users, "UserId", staff.get("UserId").getAsString());
            item.add("DriverName", user.get("UserRealName"));
            item.add("DriverPhone", user.get("UserPhone"));
            item.add("DriverCardId", user.get("IdCard"));
        }
        if (alarm.has("FenceId")) {
            JsonObject fence = store.find(store.table("Fences"), "FenceId", alarm.get("FenceId").getAsString());
            item.add("FenceName", fence.get("Name"));
            item.add("FenceType", fence.get("Type"));
            item.addProperty("FenceTypeFormat", fenceTypeName(fence.get("Type").getAsInt()));
            item.add("FenceRange", fence.get("Range"));
            item.add("Points", fence.get("Points"));
        }
        item.addProperty("VedioUrl", "");
        return item;
    }

    /** The node of an alarm type, with its children when the tree is asked for. */
    private static JsonObject typeNode(Store store, JsonObject type, boolean children) {
        JsonObject node = new JsonObject();
        for (String key : new String[]{"AlarmTypeId", "AlarmTypePid", "Level", "AlarmTypeName"}) {
            node.add(key, type.get(key));
        }
        JsonArray child = new JsonArray();
        if (children) {
            for (JsonObject sub : store.where(store.table("AlarmTypes"), "AlarmTypePid", type.get("AlarmTypeId").getAsString())) {
                child.add(typeNode(store, sub, true));
            }
        }
        node.add("Child", child);
        return node;
    }

    /**
     * Stores one command for the cars the receiver names (device ids or car ids, comma
     * separated) with the values of the request; true if every device answered.
     */
    private static boolean command(Store store, Call call, String name, String receivers, String key, String... values) throws ApiException {
        List<JsonObject> cars = new ArrayList<>();
        for (String id : receivers.split(",")) {
            JsonObject target = null;
            for (JsonObject car : visibleCars(store, call)) {
                if (car.get(key).getAsString().equals(id)) {
                    target = car;
                }
            }
            if (target == null) {
                throw new ApiException(500, key.equals("CarId") ? "车辆不存在" : "设备不存在");
            }
            cars.add(target);
        }
        boolean answered = true;
        for (JsonObject car : cars) {
            boolean online = true;
            for (int state : SILENT) {
                online &= car.get("CarStatus").getAsInt() != state;
            }
            answered &= online;
            JsonObject instruction = new JsonObject();
            instruction.addProperty("InstructId", "i" + UUID.randomUUID());
            instruction.add("CarId", car.get("CarId"));
            instruction.addProperty("Command", name);
            for (String value : values) {
                instruction.addProperty(value, (int) call.number(value));
            }
            instruction.addProperty("MessageContent", call.str("MessageContent"));
            instruction.add("SendUserId", call.user().get("UserId"));
            instruction.addProperty("Time", format(System.currentTimeMillis()));
            instruction.addProperty("Status", online ? 1 : 2);
            store.table("Instructions").add(instruction);
        }
        return answered;
    }

    /** An instruction as InstructDetailBean: the command and its values, as the log shows them. */
    private static JsonObject instruction(Store store, JsonObject instruction) {
        JsonObject car = store.find(store.table("Cars"), "CarId", instruction.get("CarId").getAsString());
        JsonObject user = store.find(store.users, "UserId", instruction.get("SendUserId").getAsString());
        StringBuilder name = new StringBuilder(instruction.get("Command").getAsString());
        for (String key : new String[]{"MessageType", "MessageCnt", "MessageCycle", "CommandType"}) {
            if (instruction.has(key)) {
                name.append(" ").append(key).append("=").append(instruction.get(key).getAsInt());
            }
        }
        if (!instruction.get("MessageContent").getAsString().isEmpty()) {
            name.append("：").append(instruction.get("MessageContent").getAsString());
        }
        JsonObject item = new JsonObject();
        item.add("InstructId", instruction.get("InstructId"));
        item.add("PlateNumber", car.get("CarNumber"));
        item.add("DeviceId", car.get("DeviceId"));
        item.add("OrginName", user.get("UserRealName"));
        item.addProperty("Name", name.toString());
        item.add("SendTimeFormat", instruction.get("Time"));
        int status = instruction.get("Status").getAsInt();
        item.addProperty("StatusFormat", status == 1 ? "设备已应答" : status == 2 ? "设备未应答" : "已下发");
        return item;
    }

    private static JsonObject fence(Store store, Call call, String id) throws ApiException {
        JsonObject fence = store.find(store.table("Fences"), "FenceId", id);
        if (fence == null || !fence.get("CompanyId").getAsString().equals(call.companyId)) {
            throw new ApiException(500, "围栏不存在");
        }
        return fence;
    }

    /** A fence as FenceListBean, with the plates of the cars whose devices it holds. */
    private static JsonObject fence(Store store, JsonObject fence) {
        JsonObject item = new JsonObject();
        item.add("Id", fence.get("FenceId"));
        for (String key : new String[]{"Name", "Type", "Longitude", "Latitude", "Address", "City", "RangeColor", "Devices"}) {
            item.add(key, fence.get(key));
        }
        item.addProperty("TypeFormat", fenceTypeName(fence.get("Type").getAsInt()));
        JsonArray plates = new JsonArray();
        for (JsonElement device : fence.getAsJsonArray("Devices")) {
            JsonObject car = store.find(store.table("Cars"), "DeviceId", device.getAsString());
            if (car != null) {
                plates.add(car.get("CarNumber"));
            }
        }
        item.add("CarNumbers", plates);
        return item;
    }

    /** addFence's and updateFence's values, checked and stored on the fence. */
    private static JsonObject fenceValues(Store store, Call call, JsonObject fence) throws ApiException {
        String name = call.str("Name").trim();
        if (name.isEmpty()) {
            throw new ApiException(500, "请输入围栏名称");
        }
        for (JsonObject other : store.where(store.table("Fences"), "CompanyId", call.companyId)) {
            if (other != fence && other.get("Name").getAsString().equals(name)) {
                throw new ApiException(500, "围栏名称已存在");
            }
        }
        int type = (int) call.number("Type");
        if (type != 10 && type != 20) {
            throw new ApiException(500, "请选择围栏类型");
        }
        double lng = call.number("Longitude");
        double lat = call.number("Latitude");
        if (lng == 0 || lat == 0) {
            throw new ApiException(500, "请在地图上选择围栏位置");
        }
        fence.addProperty("Name", name);
        fence.addProperty("Type", type);
        fence.addProperty("Longitude", lng);
        fence.addProperty("Latitude", lat);
        fence.addProperty("Address", call.str("Address"));
        fence.addProperty("City", call.str("City"));
        fence.addProperty("RangeColor", call.str("RangeColor"));
        // The app places a fence by its centre only: one it draws covers 500 m around that point.
        if (type == 10 || !fence.has("Points") || fence.getAsJsonArray("Points").size() < 3) {
            JsonObject centre = new JsonObject();
            centre.addProperty("Lat", lat);
            centre.addProperty("Lng", lng);
            centre.addProperty("Sort", 1);
            JsonArray points = new JsonArray();
            points.add(centre);
            fence.add("Points", points);
        }
        if (!fence.has("Range") || fence.get("Range").getAsDouble() == 0) {
            fence.addProperty("Range", 500);
        }
        return fence;
    }

    private static String fenceTypeName(int type) {
        return type == 10 ? "圆形" : type == 50 ? "线路" : "多边形";
    }

    private static String media(BackendServer backend, String file) {
        return "http://127.0.0.1:" + backend.getPort() + "/media/" + file;
    }

    private static String address(Store store, double lat, double lng) {
        JsonObject place = BusinessEndpoints.nearestPlace(store, lat, lng);
        return place == null ? "" : place.get("Address").getAsString() + "（" + place.get("Name").getAsString() + "附近）";
    }

    private static Set<String> strings(JsonElement array) {
        Set<String> values = new HashSet<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement value : array.getAsJsonArray()) {
                values.add(value.getAsString());
            }
        }
        return values;
    }

    private static String span(long millis) {
        long minutes = Math.max(0, millis / 60000);
        return minutes >= 60 ? minutes / 60 + "小时" + minutes % 60 + "分钟" : minutes + "分钟";
    }

    private static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** "yyyy-MM-dd HH:mm" or with seconds; a wrong time is the caller's error. */
    private static long parse(String time) throws ApiException {
        try {
            return new SimpleDateFormat(time.length() > 16 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm").parse(time).getTime();
        } catch (ParseException e) {
            throw new ApiException(500, "时间格式错误：" + time);
        }
    }
}
