// Part of the backend stand-in (see BackendServer): vehicle management and driver management. A car
// is its Cars row (plate, colour, company, icon, bound drivers, and the form's level, group, brand,
// energy type, owner, photos...; its service period is its terminal's, Devices); a driver is a Staff
// row with DriverCheck (his driver identity stands or was released), his licence the one of his user
// (DrivingLicenses). Photos are kept with the other uploads and served (MyEndpoints.saveFile).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import backend.BackendServer.ApiException;

class CarEndpoints {

    static void register(BackendServer backend) {
        Store store = backend.store;
        backend.add("Business_Car_Admin_PageList", true, call -> {
            if (call.staff() == null) {
                throw new ApiException(500, "您不是该企业的员工");
            }
            return carPage(store, call, BusinessEndpoints.companyCars(store, call.companyId));
        });
        backend.add("PostBusinessCarMinePageList", true, call -> {
            // Mine: the cars the caller added or drives, in any company he works for.
            String userId = call.user().get("UserId").getAsString();
            Set<String> staffIds = new HashSet<>();
            for (JsonObject staff : store.where(store.table("Staff"), "UserId", userId)) {
                staffIds.add(staff.get("StaffId").getAsString());
            }
            JsonArray mine = new JsonArray();
            for (JsonElement element : store.table("Cars")) {
                JsonObject car = element.getAsJsonObject();
                boolean drives = false;
                for (JsonElement staffId : car.getAsJsonArray("Drivers")) {
                    drives |= staffIds.contains(staffId.getAsString());
                }
                if (drives || userId.equals(text(car, "CreateUser"))) {
                    mine.add(car);
                }
            }
            return carPage(store, call, mine);
        });
        backend.add("Post_SearchCompany_List", true, call -> {
            JsonArray tree = new JsonArray();
            JsonObject company = store.find(store.companies, "CompanyId", call.companyId);
            if (company != null) {
                tree.add(companyTree(store, company, null));
            }
            return tree;
        });
        backend.add("PostBusinessCarEntity", true, call -> {
            JsonObject entity = new JsonObject();
            entity.add("CarStyle_List", store.table("CarStyles"));
            entity.add("CarStyleLevel_List", store.table("CarStyleLevels"));
            for (String list : new String[]{"CarNumberColor_List", "RelationShip_List", "HuanBaoDengJi_List"}) {
                JsonArray options = new JsonArray();
                for (JsonObject option : store.where(store.table("CarOptions"), "List", list)) {
                    options.add(option);
                }
                entity.add(list, options);
            }
            return entity;
        });
        backend.add("PostVehiclePowerTypeList", true, call -> store.table("VehiclePowerTypes"));
        backend.add("PostBusinessCarDetailsModel", true, call -> {
            JsonObject car = BusinessEndpoints.car(store, call.str("CarId"));
            JsonObject details = details(store, car);
            details.addProperty("IsCanUpdate", canUpdate(store, call, car));
            return details;
        });
        backend.add("PostBusinessCarAdd", true, call -> {
            if (call.staff() == null) {
                throw new ApiException(500, "您不是该企业的员工");
            }
            JsonObject car = new JsonObject();
            car.addProperty("CarId", "car" + UUID.randomUUID());
            car.addProperty("CompanyId", call.companyId);
            car.addProperty("DeviceId", "");
            car.addProperty("DeviceNumber", "");
            car.addProperty("DeviceType", 10);
            car.addProperty("VideoChannelNumber", 0);
            // No terminal yet: the car is not activated and has no position.
            for (String key : new String[]{"Lat", "Lng", "Speed", "Angle", "Acc", "PositioningStatus", "Mileage_Day", "Source"}) {
                car.addProperty(key, 0);
            }
            car.addProperty("CarStatus", 255);
            car.addProperty("TaskState", 40);
            car.addProperty("GpsTime", "");
            car.add("Drivers", new JsonArray());
            car.add("CreateUser", call.user().get("UserId"));
            save(backend, call, car);
            store.table("Cars").add(car);
            return "添加成功";
        });
        backend.add("PostBusinessCarUpdate", true, call -> {
            JsonObject car = BusinessEndpoints.car(store, call.str("CarId"));
            if (!canUpdate(store, call, car)) {
                throw new ApiException(500, "无权修改该车辆");
            }
            save(backend, call, car);
            return "修改成功";
        });
        backend.add("PostCarBindDriver", true, call -> {
            JsonObject car = BusinessEndpoints.car(store, call.str("CarId"));
            JsonArray staffIds = call.body.has("StaffIds") ? call.body.getAsJsonArray("StaffIds") : new JsonArray();
            if (staffIds.size() == 0) {
                throw new ApiException(500, "请选择司机进行绑定");
            }
            for (JsonElement staffId : staffIds) {
                bind(store, car, driverStaff(store, car.get("CompanyId").getAsString(), staffId.getAsString()));
            }
            return "ok";
        });
        backend.add("PostCarUnBindDriver_ByCarId_List", true, call -> {
            JsonObject car = BusinessEndpoints.car(store, call.str("CarId"));
            JsonArray drivers = new JsonArray();
            for (JsonObject staff : drivers(store, car.get("CompanyId").getAsString())) {
                JsonObject driver = BusinessEndpoints.driver(store, staff);
                if (staff.get("DriverCheck").getAsBoolean() && !car.getAsJsonArray("Drivers").contains(staff.get("StaffId"))
                        && driver.get("StaffName").getAsString().contains(call.str("Name"))) {
                    drivers.add(driver);
                }
            }
            return drivers;
        });
        backend.add("PostSearchDriverList", true, call -> {
            String keyword = call.str("Keyword").trim();
            String state = call.str("CheckState");
            JsonArray rows = new JsonArray();
            int all = 0;
            int checked = 0;
            for (JsonObject staff : drivers(store, call.companyId)) {
                JsonObject row = driverRow(store, staff);
                if (!row.get("StaffName").getAsString().contains(keyword) && !row.get("Phone").getAsString().contains(keyword)) {
                    continue;
                }
                boolean check = row.get("CheckState").getAsBoolean();
                all++;
                checked += check ? 1 : 0;
                if (state.isEmpty() || state.equals(String.valueOf(check))) {
                    rows.add(row);
                }
            }
            call.extra.addProperty("Count_All", all);
            call.extra.addProperty("Count_Check", checked);
            call.extra.addProperty("Count_UnCheck", all - checked);
            return call.page(rows);
        });
        backend.add("UnBindDriver", true, call -> {
            JsonObject staff = driverStaff(store, call.companyId, call.str("StaffId"));
            if (!staff.get("DriverCheck").getAsBoolean()) {
                throw new ApiException(500, "该司机已解除身份");
            }
            // Released: the driver keeps his record but drives none of the company's cars.
            staff.addProperty("DriverCheck", false);
            for (JsonElement car : store.table("Cars")) {
                car.getAsJsonObject().getAsJsonArray("Drivers").remove(staff.get("StaffId"));
            }
            return "ok";
        });
        backend.add("Post_DrivingLicense_GetModel", true, call -> {
            JsonObject staff = driverStaff(store, call.companyId, call.str("StaffId"));
            JsonObject row = driverRow(store, staff);
            JsonObject licence = licence(store, staff);
            JsonObject details = new JsonObject();
            for (String key : new String[]{"StaffId", "StaffName", "Phone", "CarClass", "DateOfFirstIssue", "DrivingLicenseID"}) {
                details.add(key, row.get(key.equals("StaffId") ? "StaffID" : key));
            }
            details.add("DateOfFirstIssueFormat", row.get("DateOfFirstIssue"));
            details.add("LicenseImage1", licence.get("LicenseImage1"));
            details.add("LicenseImage2", licence.get("LicenseImage2"));
            details.addProperty("CheckState", staff.get("DriverCheck").getAsBoolean() ? 1 : 0);
            details.add("CheckStateName", row.get("CheckStateName"));
            details.add("CompanyID", staff.get("CompanyId"));
            details.add("CompanyName", store.find(store.companies, "CompanyId", staff.get("CompanyId").getAsString()).get("CompanyName"));
            return details;
        });
        backend.add("PostAddOrEditDriver", true, call -> {
            String name = call.str("Name").trim();
            String phone = call.str("Phone").trim();
            if (!phone.matches("1\\d{10}")) {
                throw new ApiException(500, "请输入正确的手机号");
            }
            if (store.find(store.table("CarClasses"), "Name", call.str("CarClass")) == null) {
                throw new ApiException(500, "请选择准驾车型");
            }
            JsonObject owner = store.find(store.users, "UserPhone", phone);
            JsonObject staff;
            if (call.str("StaffId").isEmpty()) {
                staff = owner == null ? null : staffOf(store, call.companyId, owner.get("UserId").getAsString());
                if (staff != null && staff.has("DriverCheck") && staff.get("DriverCheck").getAsBoolean()) {
                    throw new ApiException(500, "该手机号已是本企业的司机");
                }
                if (owner == null) {
                    owner = new JsonObject();
                    owner.addProperty("UserId", "u" + UUID.randomUUID());
                    owner.addProperty("UserName", phone);
                    owner.addProperty("Password", "");
                    owner.addProperty("UserPhone", phone);
                    owner.addProperty("UserNikeName", name);
                    owner.addProperty("IdCard", "");
                    owner.addProperty("RealCheck", 0);
                    owner.addProperty("HeadPic", "");
                    store.users.add(owner);
                }
                if (staff == null) {
                    staff = new JsonObject();
                    staff.addProperty("StaffId", "s" + UUID.randomUUID());
                    staff.add("UserId", owner.get("UserId"));
                    staff.addProperty("CompanyId", call.companyId);
                    staff.addProperty("RoleId", "r2");
                    staff.addProperty("DepartmentId", "");
                    store.table("Staff").add(staff);
                }
                // A released driver added again is a driver once more.
                staff.addProperty("DriverCheck", true);
            } else {
                staff = driverStaff(store, call.companyId, call.str("StaffId"));
                if (owner != null && !owner.get("UserId").equals(staff.get("UserId"))) {
                    throw new ApiException(500, "该手机号已被其他用户使用");
                }
                owner = store.find(store.users, "UserId", staff.get("UserId").getAsString());
                owner.addProperty("UserPhone", phone);
            }
            owner.addProperty("UserRealName", name);
            JsonObject licence = licence(store, staff);
            if (!store.table("DrivingLicenses").contains(licence)) {
                store.table("DrivingLicenses").add(licence);
            }
            licence.addProperty("CarClass", call.str("CarClass"));
            licence.addProperty("DrivingLicenseID", call.str("DrivingLicenseID"));
            licence.addProperty("DateOfFirstIssue", call.str("DateOfFirstIssue"));
            for (int i = 1; i <= 2; i++) {
                JsonElement file = call.body.get("Base64File" + i);
                String upload = file != null && file.isJsonObject() && file.getAsJsonObject().has("FileBase64")
                        ? file.getAsJsonObject().get("FileBase64").getAsString() : "";
                licence.addProperty("LicenseImage" + i, photo(backend, upload.isEmpty() ? call.str("LicenseImage" + i) : upload));
            }
            return "保存成功";
        });
        backend.add("Post_QueryBinded_CarList", true, call -> {
            JsonArray cars = new JsonArray();
            for (JsonElement car : store.table("Cars")) {
                if (car.getAsJsonObject().getAsJsonArray("Drivers").contains(new JsonPrimitive(call.str("StaffId")))) {
                    addBindRow(store, call, cars, car.getAsJsonObject());
                }
            }
            return cars;
        });
        backend.add("Post_QueryCanBind_CarList", true, call -> {
            JsonObject staff = driverStaff(store, call.companyId, call.str("StaffId"));
            JsonArray cars = new JsonArray();
            for (JsonElement car : BusinessEndpoints.companyCars(store, staff.get("CompanyId").getAsString())) {
                if (!car.getAsJsonObject().getAsJsonArray("Drivers").contains(staff.get("StaffId"))) {
                    addBindRow(store, call, cars, car.getAsJsonObject());
                }
            }
            return cars;
        });
        backend.add("Post_BindCarList", true, call -> {
            JsonObject staff = driverStaff(store, call.str("CompanyId"), call.str("StaffId"));
            JsonArray carIds = call.body.has("CarIds") ? call.body.getAsJsonArray("CarIds") : new JsonArray();
            if (carIds.size() == 0) {
                throw new ApiException(500, "请选择车辆");
            }
            for (JsonElement carId : carIds) {
                bind(store, BusinessEndpoints.car(store, carId.getAsString()), staff);
            }
            return "ok";
        });
        backend.add("Post_UnBindCar", true, call -> {
            JsonArray drivers = BusinessEndpoints.car(store, call.str("CarId")).getAsJsonArray("Drivers");
            if (!drivers.remove(new JsonPrimitive(call.str("StaffId")))) {
                throw new ApiException(500, "该司机未绑定此车辆");
            }
            return "ok";
        });
    }

    /**
     * NewMyCarListBean: the cars filtered by the search (SeachType 20 plate, 10 company and the
     * companies below it, 30 terminal number), sorted by plate, one page of them.
     */
    private static JsonObject carPage(Store store, Call call, JsonArray cars) throws ApiException {
        String value = call.str("SearchValue").trim();
        Set<JsonElement> inCompany = new HashSet<>();
        BusinessEndpoints.companyCars(store, value).forEach(inCompany::add);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : cars) {
            JsonObject car = element.getAsJsonObject();
            switch ((int) (call.str("SeachType").isEmpty() ? 20 : call.number("SeachType"))) {
                case 10:
                    if (!value.isEmpty() && !inCompany.contains(car)) {
                        continue;
                    }
                    break;
                case 30:
                    if (!car.get("DeviceNumber").getAsString().contains(value)) {
                        continue;
                    }
                    break;
                default:
                    if (!car.get("CarNumber").getAsString().toUpperCase().contains(value.toUpperCase())) {
                        continue;
                    }
            }
            found.add(car);
        }
        found.sort(Comparator.comparing(car -> car.get("CarNumber").getAsString()));
        JsonArray rows = new JsonArray();
        for (JsonObject car : found) {
            JsonObject row = new JsonObject();
            row.add("CarId", car.get("CarId"));
            row.add("PlateNumber", car.get("CarNumber"));
            for (String key : new String[]{"CarBrand", "CheLiangXingHao"}) {
                row.addProperty(key, text(car, key));
            }
            row.add("CarTypeName", style(store, car).get("CarTypeName"));
            row.add("CarStyleLevelName", level(store, car).get("LevelName"));
            serverState(store, car, row);
            int drivers = car.getAsJsonArray("Drivers").size();
            row.addProperty("BindDriverCount", drivers);
            row.addProperty("IsBindDriver", drivers > 0 ? 1 : 0);
            rows.add(row);
        }
        JsonObject page = new JsonObject();
        page.add("Data", call.page(rows));
        page.addProperty("Code", 200);
        page.addProperty("Message", "成功");
        // The paging belongs inside ex_Business_Car_PageLists here, not beside Data.
        for (String key : new String[]{"PageIndex", "PageSize", "CountItems", "CountPage"}) {
            page.add(key, call.extra.remove(key));
        }
        JsonObject list = new JsonObject();
        list.addProperty("Count", found.size());
        list.add("ex_Business_Car_PageLists", page);
        return list;
    }

    /** MyCarDetailsBean of a car (the device detail shows its car this way too). */
    static JsonObject details(Store store, JsonObject car) throws ApiException {
        JsonObject details = car.deepCopy();
        details.add("PlateNumber", car.get("CarNumber"));
        details.add("CarNumberColor", car.get("CarNumberColor"));
        details.addProperty("CarNumberColorFormat", optionText(store, "CarNumberColor_List", car.get("CarNumberColor").getAsString()));
        details.add("IconCode", car.get("IconCode"));
        JsonObject icon = store.find(store.table("CarIcons"), "IconCode", car.get("IconCode").getAsString());
        details.add("IconGreen", icon == null ? null : BusinessEndpoints.icon(icon).get("IconGreen"));
        JsonObject style = style(store, car);
        details.add("CarFlow_CarStyleId", style.get("CarFlow_CarStyleId"));
        details.add("CarTypeId", style.get("CarTypeId"));
        details.add("CarTypeName", style.get("CarTypeName"));
        details.add("CarStyleLevelName", level(store, car).get("LevelName"));
        JsonObject department = store.find(store.table("Departments"), "DepartmentId", text(car, "DepartmentId"));
        details.add("DepartmentName", department == null ? null : department.get("DepartmentName"));
        JsonObject power = store.find(store.table("VehiclePowerTypes"), "Business_VehiclePowerTypeId", text(car, "VehiclePowerTypeId"));
        details.add("VehiclePowerTypeFormat", power == null ? null : power.get("Name"));
        details.addProperty("ConsumePowerFormat", text(car, "ConsumePower") + (power == null ? "" : power.get("Unit").getAsString()));
        details.addProperty("HuanBaoDengJiFormat", optionText(store, "HuanBaoDengJi_List", text(car, "HuanBaoDengJi")));
        details.addProperty("RelationShipFormat", optionText(store, "RelationShip_List", text(car, "RelationShip")));
        JsonObject device = device(store, car);
        for (String key : new String[]{"NetworkAccessTime", "ServiceStart", "FuWuQiXian"}) {
            details.addProperty(key + "Format", text(device, key));
        }
        serverState(store, car, details);
        return details;
    }

    /** Writes the add/update form's fields into the car's row, checking them first. */
    private static void save(BackendServer backend, Call call, JsonObject car) throws ApiException {
        Store store = backend.store;
        String plate = call.str("PlateNumber").trim().toUpperCase();
        if (plate.length() < 7) {
            throw new ApiException(500, "请输入正确的车牌号码");
        }
        for (JsonObject other : store.where(store.table("Cars"), "CarNumber", plate)) {
            if (other != car) {
                throw new ApiException(500, "车牌号码已存在");
            }
        }
        JsonObject level = store.find(store.table("CarStyleLevels"), "CarFlow_CarStyleLevelId", call.str("CarStyleLevelId"));
        JsonObject style = level == null ? null : store.find(store.table("CarStyles"), "CarFlow_CarStyleId", level.get("CarStyleId").getAsString());
        if (style == null || !style.get("CarTypeId").getAsString().equals(call.str("CarTypeId"))) {
            throw new ApiException(500, "请选择车辆类型");
        }
        JsonObject department = store.find(store.table("Departments"), "DepartmentId", call.str("DepartmentId"));
        if (department == null || !department.get("CompanyId").equals(car.get("CompanyId"))
                && !department.get("CompanyId").getAsString().equals(call.companyId)) {
            throw new ApiException(500, "请选择分组");
        }
        if (store.find(store.table("VehiclePowerTypes"), "Business_VehiclePowerTypeId", call.str("VehiclePowerTypeId")) == null) {
            throw new ApiException(500, "请选择能源类型");
        }
        if (store.find(store.table("CarIcons"), "IconCode", call.str("IconCode")) == null) {
            throw new ApiException(500, "请选择车辆图标。");
        }
        car.addProperty("CarNumber", plate);
        car.addProperty("CarNumberColor", (int) call.number("CarNumberColor"));
        car.addProperty("RelationShip", (int) call.number("RelationShip"));
        // The car's type, as the map and the lists name it, is its style's.
        car.add("CarType", style.get("Name"));
        car.addProperty("IconCode", (int) call.number("IconCode"));
        for (String key : new String[]{"DepartmentId", "CarStyleLevelId", "CarBrand", "CheLiangXingHao", "VehiclePowerTypeId",
                "HuanBaoDengJi", "CarUser", "ContactTel"}) {
            car.addProperty(key, call.str(key).trim());
        }
        for (String key : new String[]{"SeatCount", "ConsumePower", "CarriageLong", "VehicularWeight"}) {
            car.addProperty(key, call.number(key));
        }
        for (String key : new String[]{"CarImg1", "CarImg2", "CarImg3"}) {
            car.addProperty(key, photo(backend, call.str(key)));
        }
    }

    /**
     * A photo as the screens get it back: "" stays "", the URL of an uploaded picture stays as it
     * is, anything else is the base64 of a new photo, which is kept and named by its URL.
     */
    private static String photo(BackendServer backend, String value) throws ApiException {
        String prefix = "http://127.0.0.1:" + backend.getPort() + "/files/";
        if (value.isEmpty() || (value.startsWith(prefix) && backend.store.files.containsKey(value.substring(prefix.length())))) {
            return value;
        }
        if (value.startsWith("http://")) {
            throw new ApiException(500, "图片上传失败");
        }
        return MyEndpoints.saveFile(backend, value, ".jpg");
    }

    /** Service state of the car's terminal: running (10), expired (20) or not yet opened (0, no terminal). */
    private static void serverState(Store store, JsonObject car, JsonObject row) {
        JsonObject device = device(store, car);
        int state = device.has("ServerState") ? device.get("ServerState").getAsInt() : 0;
        row.addProperty("ServerState", state);
        row.addProperty("ServerStateFormat", state == 20 ? "已过期" : state == 0 ? "未开通" : "服务中");
        row.addProperty("ServiceStartDate", text(device, "ServiceStart"));
        row.addProperty("FuWuQiXian", text(device, "FuWuQiXian"));
    }

    /** The car's terminal (Devices), empty for a car without one. */
    private static JsonObject device(Store store, JsonObject car) {
        JsonObject device = store.find(store.table("Devices"), "DeviceId", text(car, "DeviceId"));
        return device == null ? new JsonObject() : device;
    }

    /** The car's style (CarStyles), through its level; empty when it has none. */
    static JsonObject style(Store store, JsonObject car) {
        JsonObject level = level(store, car);
        JsonObject style = level.has("CarStyleId") ? store.find(store.table("CarStyles"), "CarFlow_CarStyleId", level.get("CarStyleId").getAsString()) : null;
        return style == null ? new JsonObject() : style;
    }

    static JsonObject level(Store store, JsonObject car) {
        JsonObject level = store.find(store.table("CarStyleLevels"), "CarFlow_CarStyleLevelId", text(car, "CarStyleLevelId"));
        return level == null ? new JsonObject() : level;
    }

    private static String text(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    private static String optionText(Store store, String list, String value) {
        for (JsonObject option : store.where(store.table("CarOptions"), "List", list)) {
            if (option.get("Value").getAsString().equals(value)) {
                return option.get("Text").getAsString();
            }
        }
        return "";
    }

    /** Whether the caller works in the car's company or in a company above it. */
    private static boolean canUpdate(Store store, Call call, JsonObject car) {
        return call.staff() != null && BusinessEndpoints.companyCars(store, call.companyId).contains(car);
    }

    /** SeacchTreeCompanyBean of a company and the companies below it. */
    private static JsonObject companyTree(Store store, JsonObject company, String parentId) {
        JsonObject node = new JsonObject();
        node.add("CompanyId", company.get("CompanyId"));
        node.add("CompanyName", company.get("CompanyName"));
        node.addProperty("Pid", parentId);
        JsonArray children = new JsonArray();
        for (JsonObject child : store.where(store.companies, "ParentId", company.get("CompanyId").getAsString())) {
            children.add(companyTree(store, child, company.get("CompanyId").getAsString()));
        }
        node.add("Children", children);
        return node;
    }

    /** The company's drivers: its staff with a driver identity, standing or released. */
    private static List<JsonObject> drivers(Store store, String companyId) {
        List<JsonObject> drivers = new ArrayList<>();
        for (JsonObject staff : store.where(store.table("Staff"), "CompanyId", companyId)) {
            if (staff.has("DriverCheck")) {
                drivers.add(staff);
            }
        }
        return drivers;
    }

    private static JsonObject driverStaff(Store store, String companyId, String staffId) throws ApiException {
        for (JsonObject staff : drivers(store, companyId)) {
            if (staff.get("StaffId").getAsString().equals(staffId)) {
                return staff;
            }
        }
        throw new ApiException(500, "司机不存在");
    }

    private static JsonObject staffOf(Store store, String companyId, String userId) {
        for (JsonObject staff : store.where(store.table("Staff"), "UserId", userId)) {
            if (staff.get("CompanyId").getAsString().equals(companyId)) {
                return staff;
            }
        }
        return null;
    }

    /** The licence of the staff member's user (DrivingLicenses); an empty one when he has none yet. */
    private static JsonObject licence(Store store, JsonObject staff) {
        JsonObject licence = store.find(store.table("DrivingLicenses"), "UserId", staff.get("UserId").getAsString());
        if (licence == null) {
            licence = new JsonObject();
            licence.add("UserId", staff.get("UserId"));
            for (String key : new String[]{"CarClass", "DrivingLicenseID", "DateOfFirstIssue", "LicenseImage1", "LicenseImage2"}) {
                licence.addProperty(key, "");
            }
        }
        return licence;
    }

    /** SiJiListBean.DataBeans of a driver. */
    private static JsonObject driverRow(Store store, JsonObject staff) {
        JsonObject driver = BusinessEndpoints.driver(store, staff);
        JsonObject licence = licence(store, staff);
        JsonObject row = new JsonObject();
        row.add("StaffID", staff.get("StaffId"));
        row.add("StaffName", driver.get("StaffName"));
        row.add("Phone", driver.get("Phone"));
        row.add("CarClass", driver.get("CarClass"));
        row.add("DrivingLicenseID", licence.get("DrivingLicenseID"));
        row.add("DateOfFirstIssue", licence.get("DateOfFirstIssue"));
        boolean check = staff.get("DriverCheck").getAsBoolean();
        row.addProperty("CheckState", check);
        row.addProperty("CheckStateName", check ? "已认证" : "已解除");
        int cars = 0;
        for (JsonElement car : store.table("Cars")) {
            cars += car.getAsJsonObject().getAsJsonArray("Drivers").contains(staff.get("StaffId")) ? 1 : 0;
        }
        row.addProperty("CarCount", cars);
        return row;
    }

    /** Binds a driver whose identity stands to a car of his company. */
    private static void bind(Store store, JsonObject car, JsonObject staff) throws ApiException {
        if (!staff.get("DriverCheck").getAsBoolean()) {
            throw new ApiException(500, "该司机已解除身份");
        }
        if (!BusinessEndpoints.companyCars(store, staff.get("CompanyId").getAsString()).contains(car)) {
            throw new ApiException(500, "车辆不属于该司机的企业");
        }
        if (!car.getAsJsonArray("Drivers").contains(staff.get("StaffId"))) {
            car.getAsJsonArray("Drivers").add(staff.get("StaffId"));
        }
    }

    /** YiBangDingCarListBean of a car whose plate holds the PlateNumber searched for. */
    private static void addBindRow(Store store, Call call, JsonArray rows, JsonObject car) {
        if (!car.get("CarNumber").getAsString().contains(call.str("PlateNumber").trim())) {
            return;
        }
        JsonObject row = new JsonObject();
        row.addProperty("StaffId", call.str("StaffId"));
        row.add("CarId", car.get("CarId"));
        row.add("PlateNumber", car.get("CarNumber"));
        row.addProperty("CarBrand", text(car, "CarBrand"));
        row.addProperty("CheLiangXingHao", text(car, "CheLiangXingHao"));
        row.add("CarStyleName", style(store, car).get("Name"));
        row.add("CarStyleLevelName", level(store, car).get("LevelName"));
        rows.add(row);
    }
}
