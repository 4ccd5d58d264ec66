// Part of the backend stand-in (see BackendServer): the business and driver editions' shell (user,
// notices dot, menus' privileges, company switch, MQTT and video-platform settings, car icons), the
// company/car tree of the monitoring map, the address of a point, and the lists several areas share
// (a car's drivers, a company's departments, the licence classes); the vehicle search (also of cars
// outside the system, ExteriorCars), a terminal's detail (Devices), finding and creating companies and
// the scan of a web login's QR code.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import backend.BackendServer.ApiException;

class BusinessEndpoints {
    /** IsHasPrivilege's module codes and the menus that grant each. */
    private static final Map<String, String[]> MODULES = new HashMap<>();

    static {
        MODULES.put("2000", new String[]{"staging/myorder_management"});
        MODULES.put("3000", new String[]{"staging/dispatch_vehicles_management"});
        MODULES.put("4000", new String[]{"staging/receiving_orders_management"});
        MODULES.put("6000", new String[]{"staging/personnel_management"});
        MODULES.put("7000", new String[]{"staging/car_dispatch"});
        MODULES.put("8000", new String[]{"staging/driver_clock", "driver/clock_in"});
        MODULES.put("9000", new String[]{"staging/driver_dispatch"});
        MODULES.put("12000", new String[]{"staging/order_management"});
    }

    static void register(BackendServer backend) {
        Store store = backend.store;
        backend.add("getUserInfo", true, call -> {
            JsonObject user = call.user();
            JsonObject info = new JsonObject();
            for (String key : new String[]{"UserId", "UserName", "UserRealName", "UserNikeName", "UserPhone", "HeadPic", "IdCard", "RealCheck"}) {
                info.add(key, user.get(key));
            }
            return info;
        });
        backend.add("Post_RealCheckInfo", true, call -> LoginEndpoints.object("RealCheck", call.user().get("RealCheck")));
        backend.add("Post_IsHaveNew", true, call -> {
            String userId = call.user().get("UserId").getAsString();
            boolean unread = false;
            for (JsonObject notice : store.where(store.table("Notices"), "UserId", userId)) {
                unread |= !notice.get("IsRead").getAsBoolean();
            }
            return LoginEndpoints.object("IsHaveNew", unread);
        });
        backend.add("StaffMagState", true, call -> {
            JsonObject staff = call.staff();
            int state = staff == null ? 0 : WorkbenchEndpoints.joinState(store, staff.get("UserId").getAsString(), call.companyId);
            return LoginEndpoints.object("Value", state);
        });
        backend.add("IsHasPrivilege", true, call -> {
            JsonObject staff = call.staff();
            boolean granted = staff != null;
            String[] urls = MODULES.get(call.str("OrderModule"));
            if (granted && urls != null) {
                List<String> menus = store.menus(staff.get("RoleId").getAsString());
                granted = false;
                for (String url : urls) {
                    granted |= menus.contains(url);
                }
            }
            JsonObject privilege = LoginEndpoints.object("IsHasPrivilege", granted);
            privilege.addProperty("Message", granted ? "" : "暂无此权限");
            return privilege;
        });
        backend.add("PostSwitchCompanyValid", true, call -> {
            String userId = call.user().get("UserId").getAsString();
            for (JsonObject staff : store.where(store.table("Staff"), "UserId", userId)) {
                if (staff.get("CompanyId").getAsString().equals(call.str("SwitchCompanyId"))) {
                    return "ok";
                }
            }
            throw new ApiException(500, "您不是该企业的员工");
        });
        backend.add("PostMQTTConfig", true, call -> {
            String self = "http://127.0.0.1:" + backend.getPort() + "/";
            JsonObject config = new JsonObject();
            config.add("Mqtt", store.seed.get("Mqtt"));
            JsonObject video = new JsonObject();
            video.addProperty("VedioWebUrl", self);
            video.addProperty("VedioTcpHost", "127.0.0.1");
            video.addProperty("VedioTcpPort", backend.getPort());
            video.addProperty("VedioUserName", "video");
            video.addProperty("VedioPassword", "video");
            config.add("Vedio", video);
            JsonObject url = new JsonObject();
            for (String page : new String[]{"Contact", "Agreement", "Install", "Privacy"}) {
                url.addProperty(page + "Url", self + page.toLowerCase() + ".html");
            }
            config.add("Url", url);
            return config;
        });
        backend.add("PostCarIconList", true, call -> {
            JsonArray icons = new JsonArray();
            for (JsonElement icon : store.table("CarIcons")) {
                icons.add(icon(icon.getAsJsonObject()));
            }
            return icons;
        });
        backend.add("PostCarOneIcon", true, call -> {
            JsonObject icon = store.find(store.table("CarIcons"), "IconCode", call.str("IconCode"));
            if (icon == null) {
                throw new ApiException(500, "图标不存在");
            }
            return icon(icon);
        });
        backend.add("PostBD09ToAddress", true, call -> {
            JsonObject nearest = nearestPlace(store, call.number("Lat"), call.number("Lon"));
            if (nearest == null) {
                throw new ApiException(500, "未知位置");
            }
            return LoginEndpoints.object("Address", nearest.get("Address").getAsString() + "（" + nearest.get("Name").getAsString() + "附近）");
        });
        backend.add("Companys_v20240419", true, call -> {
            JsonArray tree = new JsonArray();
            JsonObject company = store.find(store.companies, "CompanyId", call.companyId);
            if (company != null) {
                tree.add(companyNode(store, company, null));
            }
            return tree;
        });
        backend.add("getCompanyList", true, call -> {
            JsonArray tree = new JsonArray();
            JsonObject company = store.find(store.companies, "CompanyId", call.companyId);
            if (company != null) {
                tree.add(companyItem(store, company, null));
            }
            return tree;
        });
        backend.add("RefreshCar", true, call -> {
            JsonObject outside = store.find(store.table("ExteriorCars"), "CarId", call.str("CarId"));
            return carItem(store, outside != null ? outside : car(store, call.str("CarId")));
        });
        backend.add("PostCarBindDriver_ByCarId_List", true, call -> {
            JsonArray drivers = new JsonArray();
            for (JsonElement staffId : car(store, call.str("CarId")).getAsJsonArray("Drivers")) {
                drivers.add(driver(store, store.find(store.table("Staff"), "StaffId", staffId.getAsString())));
            }
            return drivers;
        });
        backend.add("PostCarUnBindDriver", true, call -> {
            JsonArray drivers = car(store, call.str("CarId")).getAsJsonArray("Drivers");
            for (int i = 0; i < drivers.size(); i++) {
                if (drivers.get(i).getAsString().equals(call.str("StaffId"))) {
                    drivers.remove(i);
                    return "ok";
                }
            }
            throw new ApiException(500, "该司机未绑定此车辆");
        });
        backend.add("PostCarClassList", true, call -> store.table("CarClasses"));
        backend.add("PostDepartmentByCompanyId", true, call -> {
            String companyId = call.str("CompanyId").isEmpty() ? call.companyId : call.str("CompanyId");
            JsonArray departments = new JsonArray();
            for (JsonObject department : store.where(store.table("Departments"), "CompanyId", companyId)) {
                JsonObject item = new JsonObject();
                item.add("Value", department.get("DepartmentId"));
                item.add("Text", department.get("DepartmentName"));
                departments.add(item);
            }
            return departments;
        });
        backend.add("PostDepartmentAdd", true, call -> {
            String name = call.str("Name").trim();
            if (name.isEmpty()) {
                throw new ApiException(500, "请输入名称");
            }
            for (JsonObject department : store.where(store.table("Departments"), "CompanyId", call.str("CompanyId"))) {
                if (department.get("DepartmentName").getAsString().equals(name)) {
                    throw new ApiException(500, "名称已存在");
                }
            }
            JsonObject department = new JsonObject();
            department.addProperty("DepartmentId", "d" + UUID.randomUUID());
            department.addProperty("CompanyId", call.str("CompanyId"));
            department.addProperty("DepartmentName", name);
            store.table("Departments").add(department);
            return "ok";
        });
        backend.add("PostSearchPrivilege", true, call -> outsideCars(store, call));
        backend.add("searchVehicles", true, call -> {
            String key = call.str("SearchKey").trim().toUpperCase();
            JsonArray found = new JsonArray();
            if (call.str("IsExterior").equals("1")) {
                if (!outsideCars(store, call)) {
                    throw new ApiException(500, "暂无查询系统外车辆的权限");
                }
                for (JsonObject car : store.where(store.table("ExteriorCars"), "CarNumber", key)) {
                    if (car.get("CarNumberColor").getAsString().equals(call.str("CarNubColor"))) {
                        found.add(carItem(store, car));
                    }
                }
                return found;
            }
            for (JsonElement element : companyCars(store, call.companyId)) {
                JsonObject car = element.getAsJsonObject();
                if (car.get("CarNumber").getAsString().contains(key) || car.get("DeviceNumber").getAsString().contains(key)) {
                    found.add(carItem(store, car));
                }
            }
            return found;
        });
        backend.add("PostTransTimeManage", true, call -> {
            for (JsonObject car : store.where(store.table("ExteriorCars"), "CarNumber", call.str("CarNub"))) {
                if (car.get("CarNumberColor").getAsString().equals(call.str("CarNubColor"))) {
                    return carItem(store, car);
                }
            }
            throw new ApiException(500, "未查询到该车辆的位置");
        });
        backend.add("getEquipmentDetail", true, call -> {
            JsonObject car = store.find(store.table("Cars"), "DeviceId", call.str("DeviceId"));
            JsonObject device = store.find(store.table("Devices"), "DeviceId", call.str("DeviceId"));
            if (car == null || device == null) {
                throw new ApiException(500, "设备不存在");
            }
            return equipment(store, car, device);
        });
        backend.add("PostCompanyListByNameAndPhone", true, call -> {
            String key = call.str("Keyword").trim();
            JsonArray found = new JsonArray();
            for (JsonElement element : key.isEmpty() ? new JsonArray() : store.companies) {
                JsonObject company = element.getAsJsonObject();
                if (company.get("CompanyName").getAsString().contains(key) || company.get("Phone").getAsString().equals(key)) {
                    int state = WorkbenchEndpoints.joinState(store, call.user().get("UserId").getAsString(), company.get("CompanyId").getAsString());
                    JsonObject item = LoginEndpoints.object("CompanyId", company.get("CompanyId").getAsString());
                    item.add("CompanyName", company.get("CompanyName"));
                    item.addProperty("State", state);
                    item.addProperty("StateFormat", new String[]{"申请加入", "审核中", "已加入", "已拒绝"}[state]);
                    found.add(item);
                }
            }
            return found;
        });
        backend.add("BusinessComPanyAdd", true, call -> {
            checkCompany(store, call, "");
            JsonObject company = LoginEndpoints.object("CompanyId", "c" + UUID.randomUUID());
            company.addProperty("CompanyName", call.str("CompanyName").trim());
            company.addProperty("TenantId", "t" + UUID.randomUUID());
            company.add("CreateUser", call.user().get("UserId"));
            company.addProperty("ParentId", "");
            company.addProperty("Phone", call.str("ContactPhone"));
            company.addProperty("Address", "");
            company.addProperty("ContactPerson", call.str("ContactPerson"));
            company.addProperty("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            store.companies.add(company);
            // The creator manages the new company.
            JsonObject staff = LoginEndpoints.object("StaffId", "s" + UUID.randomUUID());
            staff.add("UserId", call.user().get("UserId"));
            staff.add("CompanyId", company.get("CompanyId"));
            staff.addProperty("RoleId", "r1");
            staff.addProperty("DepartmentId", "");
            store.table("Staff").add(staff);
            JsonObject created = company.deepCopy();
            created.add("StaffId", staff.get("StaffId"));
            created.addProperty("IsCreateDepartment", false);
            return created;
        });
        backend.add("Post_Business_ComPany_Update", true, call -> {
            JsonObject company = store.find(store.companies, "CompanyId", call.str("CompanyId"));
            if (company == null || !company.get("CreateUser").getAsString().equals(call.user().get("UserId").getAsString())) {
                throw new ApiException(500, "只有企业创建人可以编辑企业");
            }
            checkCompany(store, call, company.get("CompanyId").getAsString());
            company.addProperty("CompanyName", call.str("CompanyName").trim());
            company.addProperty("ContactPerson", call.str("ContactPerson"));
            company.addProperty("Phone", call.str("ContactPhone"));
            return "ok";
        });
        backend.add("ScanCode", true, call -> {
            String content = call.str("Content").trim();
            if (content.isEmpty() || store.scanLogins.containsKey(content)) {
                throw new ApiException(500, "二维码无效或已使用");
            }
            return "ok";
        });
    }

    /** Whether the caller's role may look up cars outside the system (车辆监控-系统外车辆). */
    private static boolean outsideCars(Store store, Call call) {
        JsonObject staff = call.staff();
        return staff != null && store.menus(staff.get("RoleId").getAsString()).contains("vehicle_monitoring/outside_system_car");
    }

    /** The name and phone of a company being added or edited (selfId: the one edited). */
    private static void checkCompany(Store store, Call call, String selfId) throws ApiException {
        String name = call.str("CompanyName").trim();
        if (name.isEmpty()) {
            throw new ApiException(500, "请输入企业名称");
        }
        JsonObject same = store.find(store.companies, "CompanyName", name);
        if (same != null && !same.get("CompanyId").getAsString().equals(selfId)) {
            throw new ApiException(500, "企业名称已存在");
        }
        if (!call.str("ContactPhone").matches("1\\d{10}|0\\d{2,3}-\\d{7,8}")) {
            throw new ApiException(500, "联系电话格式不正确");
        }
    }

    private static String text(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    /** getEquipmentDetail's EquipmentDetailBean: the terminal (Devices) and the car it is fitted to. */
    private static JsonObject equipment(Store store, JsonObject car, JsonObject device) throws ApiException {
        JsonObject company = store.find(store.companies, "CompanyId", car.get("CompanyId").getAsString());
        JsonObject department = store.find(store.table("Departments"), "DepartmentId", text(car, "DepartmentId"));
        String departmentName = department == null ? "" : department.get("DepartmentName").getAsString();
        JsonObject detail = new JsonObject();
        detail.add("CarId", car.get("CarId"));
        detail.add("CarStatus", car.get("CarStatus"));
        detail.addProperty("CarStatusFormat", statusName(car.get("CarStatus").getAsInt()));
        detail.add("CompanyId", company.get("CompanyId"));
        detail.add("CompanyName", company.get("CompanyName"));
        detail.addProperty("DepartMentId", text(car, "DepartmentId"));
        detail.addProperty("DepartMentName", departmentName);
        detail.add("DeviceNumber", car.get("DeviceNumber"));
        detail.add("GpsTimeFormat", car.get("GpsTime"));
        for (String key : new String[]{"Lat", "Lng", "Speed", "VideoChannelNumber"}) {
            detail.add(key, car.get(key));
        }
        for (String key : new String[]{"IsOilSensor", "OilQuantity", "OilPercent", "IsTemperatureSensor", "FuWuQiXian"}) {
            detail.add(key, device.get(key));
        }
        detail.addProperty("IsOilSensorFormat", device.get("IsOilSensor").getAsInt() == 0 ? "无油量传感器" : "有油量传感器");
        detail.addProperty("IsTemperatureSensorFormat", device.get("IsTemperatureSensor").getAsInt() == 0 ? "无温度传感器" : "有温度传感器");
        detail.addProperty("TemperatureFormat", text(device, "Temperature") + "℃");
        detail.add("ServiceTimeFormat", device.get("ServiceTime"));
        detail.add("PlateNumber", car.get("CarNumber"));
        // The car as vehicle management shows it.
        detail.add("Car", CarEndpoints.details(store, car));
        return detail;
    }

    /** A staff member as the driver lists show one (SiJiGuanLiListBean), with his licence's class. */
    static JsonObject driver(Store store, JsonObject staff) {
        JsonObject user = store.find(store.users, "UserId", staff.get("UserId").getAsString());
        JsonObject licence = store.find(store.table("DrivingLicenses"), "UserId", staff.get("UserId").getAsString());
        JsonObject driver = new JsonObject();
        driver.add("StaffId", staff.get("StaffId"));
        driver.add("StaffName", user.get("UserRealName"));
        driver.add("Phone", user.get("UserPhone"));
        driver.addProperty("CarClass", licence == null ? "" : text(licence, "CarClass"));
        return driver;
    }

    /** The icon row with its six state colours as base64 PNGs (stubs/backend/icons). */
    static JsonObject icon(JsonObject row) throws ApiException {
        JsonObject icon = row.deepCopy();
        for (String colour : new String[]{"Blue", "Gray", "Green", "Orange", "Purple", "Red"}) {
            try {
                byte[] png = Files.readAllBytes(Paths.get("stubs/backend/icons", colour.toLowerCase() + ".png"));
                icon.addProperty("Icon" + colour, "data:image/png;base64," + Base64.getEncoder().encodeToString(png));
            } catch (IOException e) {
                throw new ApiException(500, "图标文件缺失：" + colour);
            }
        }
        return icon;
    }

    static JsonObject nearestPlace(Store store, double lat, double lng) {
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement element : store.table("Places")) {
            JsonObject place = element.getAsJsonObject();
            double dLat = place.get("Lat").getAsDouble() - lat;
            double dLng = place.get("Lng").getAsDouble() - lng;
            if (dLat * dLat + dLng * dLng < best) {
                best = dLat * dLat + dLng * dLng;
                nearest = place;
            }
        }
        return nearest;
    }

    static JsonObject car(Store store, String carId) throws ApiException {
        JsonObject car = store.find(store.table("Cars"), "CarId", carId);
        if (car == null) {
            throw new ApiException(500, "车辆不存在");
        }
        return car;
    }

    /** The cars of a company and of the companies below it. */
    static JsonArray companyCars(Store store, String companyId) {
        JsonArray cars = new JsonArray();
        for (JsonObject car : store.where(store.table("Cars"), "CompanyId", companyId)) {
            cars.add(car);
        }
        for (JsonObject child : store.where(store.companies, "ParentId", companyId)) {
            cars.addAll(companyCars(store, child.get("CompanyId").getAsString()));
        }
        return cars;
    }

    /** Companys_v20240419's node of a company: its child companies, then its cars with CarData. */
    private static JsonObject companyNode(Store store, JsonObject company, String parentId) {
        String id = company.get("CompanyId").getAsString();
        JsonObject node = new JsonObject();
        node.addProperty("ID", id);
        node.addProperty("ParentId", parentId);
        node.addProperty("Type", 1);
        node.addProperty("CarNumber", company.get("CompanyName").getAsString());
        node.addProperty("Path", id);
        JsonArray children = new JsonArray();
        for (JsonObject child : store.where(store.companies, "ParentId", id)) {
            children.add(companyNode(store, child, id));
        }
        for (JsonObject car : store.where(store.table("Cars"), "CompanyId", id)) {
            JsonObject carNode = new JsonObject();
            carNode.addProperty("ID", car.get("CarId").getAsString());
            carNode.addProperty("ParentId", id);
            carNode.addProperty("Type", 0);
            carNode.add("CarNumber", car.get("CarNumber"));
            carNode.addProperty("Path", id + "/" + car.get("CarId").getAsString());
            JsonObject data = new JsonObject();
            for (String key : new String[]{"CarId", "Speed", "Mileage_Day", "Lat", "Lng", "Angle", "VideoChannelNumber", "CarStatus",
                    "TaskState", "Acc", "PositioningStatus", "Source", "DeviceNumber", "IconCode"}) {
                data.add(key, car.get(key));
            }
            data.addProperty("Color", car.get("CarNumberColor").getAsInt());
            data.addProperty("ColorFormat", colour(car.get("CarStatus").getAsInt()));
            data.addProperty("IconVersion", iconVersion(store, car));
            data.add("IconAngle", car.get("Angle"));
            data.addProperty("IsShare", false);
            carNode.add("CarData", data);
            carNode.add("Children", new JsonArray());
            children.add(carNode);
        }
        node.add("Children", children);
        return node;
    }

    /** getCompanyList's node of a company (CompanyItemBean): child companies, then cars. */
    static JsonObject companyItem(Store store, JsonObject company, String parentId) throws ApiException {
        String id = company.get("CompanyId").getAsString();
        JsonObject node = new JsonObject();
        node.addProperty("ID", id);
        node.addProperty("Pid", parentId);
        node.addProperty("Type", 1);
        node.add("CarNumber", company.get("CompanyName"));
        JsonArray children = new JsonArray();
        for (JsonObject child : store.where(store.companies, "ParentId", id)) {
            children.add(companyItem(store, child, id));
        }
        for (JsonObject car : store.where(store.table("Cars"), "CompanyId", id)) {
            children.add(carItem(store, car));
        }
        node.add("Children", children);
        return node;
    }

    /** A car as CompanyItemBean: its last known state, formatted as the screens show it. */
    static JsonObject carItem(Store store, JsonObject car) throws ApiException {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"CarId", "CarNumber", "CarNumberColor", "CarType", "DeviceId", "DeviceNumber", "DeviceType",
                "VideoChannelNumber", "IconCode", "Lat", "Lng", "Speed", "Angle", "Acc", "CarStatus", "PositioningStatus",
                "TaskState", "Mileage_Day", "Source"}) {
            item.add(key, car.get(key));
        }
        int status = car.get("CarStatus").getAsInt();
        item.add("ID", car.get("CarId"));
        item.add("Pid", car.get("CompanyId"));
        item.addProperty("Type", 0);
        item.addProperty("Status", status);
        item.addProperty("CarStatusFormat", statusName(status));
        item.addProperty("CarDisplayColor", car.get("CarNumberColor").getAsInt());
        item.addProperty("CarDisplayColorFormat", colour(status));
        item.addProperty("CarNumberColorFormat", car.get("CarNumberColor").getAsInt() == 1 ? "蓝色" : "黄色");
        item.addProperty("AccFormat", car.get("Acc").getAsInt() == 1 ? "开启" : "关闭");
        item.addProperty("AngleFormat", direction(car.get("Angle").getAsDouble()));
        item.addProperty("TaskStateFormat", taskName(car.get("TaskState").getAsInt()));
        item.addProperty("GpsTimeFormat", car.get("GpsTime").getAsString());
        item.addProperty("Status_StartTime", car.get("GpsTime").getAsString());
        item.addProperty("Mileage_DayFormat", String.valueOf(car.get("Mileage_Day").getAsDouble()));
        // This month's kilometres and the satellites of the latest fix, from the car's track.
        List<JsonObject> month = MonitoringEndpoints.track(store, car, LocalDate.now().withDayOfMonth(1).atStartOfDay(), LocalDateTime.now());
        double metres = 0;
        for (JsonObject point : month) {
            metres += point.get("Mileage_Interval").getAsDouble();
        }
        double km = Math.round(metres / 100) / 10.0;
        item.addProperty("Mileage_Month", km);
        item.addProperty("Mileage_MonthFormat", String.valueOf(km));
        if (!month.isEmpty()) {
            item.add("Satellite", month.get(month.size() - 1).get("Satellite"));
        }
        item.addProperty("IconVersion", iconVersion(store, car));
        item.add("IconAngle", car.get("Angle"));
        JsonArray drivers = new JsonArray();
        for (JsonElement staffId : car.getAsJsonArray("Drivers")) {
            JsonObject staff = store.find(store.table("Staff"), "StaffId", staffId.getAsString());
            JsonObject user = staff == null ? null : store.find(store.users, "UserId", staff.get("UserId").getAsString());
            if (user != null) {
                JsonObject driver = new JsonObject();
                driver.add("UserName", user.get("UserRealName"));
                driver.add("UserPhone", user.get("UserPhone"));
                drivers.add(driver);
            }
        }
        item.add("DriverList", drivers);
        return item;
    }

    private static String iconVersion(Store store, JsonObject car) {
        JsonObject icon = store.find(store.table("CarIcons"), "IconCode", car.get("IconCode").getAsString());
        return icon == null ? "" : icon.get("IconVersion").getAsString();
    }

    static String statusName(int status) {
        switch (status) {
            case 10:
                return "异常";
            case 20:
                return "报警";
            case 30:
                return "离线";
            case 40:
                return "未定位";
            case 60:
                return "行驶";
            case 250:
                return "过期";
            case 255:
                return "未激活";
            default:
                return "在线";
        }
    }

    /** The icon colour of a state, as CarStateFactory names them. */
    static String colour(int status) {
        switch (status) {
            case 10:
                return "purple";
            case 20:
                return "red";
            case 40:
                return "orange";
            case 51:
            case 52:
            case 53:
                return "green";
            case 60:
                return "blue";
            default:
                return "gray";
        }
    }

    static String taskName(int taskState) {
        switch (taskState) {
            case 10:
                return "待作业";
            case 20:
                return "作业中";
            case 30:
                return "暂停中";
            default:
                return "空闲中";
        }
    }

    static String direction(double angle) {
        String[] names = {"正北", "东北", "正东", "东南", "正南", "西南", "正西", "西北"};
        return names[(int) Math.round(((angle % 360) + 360) % 360 / 45) % 8];
    }
}
