// Part of the backend stand-in (see BackendServer): the workbench's vehicle dispatch (maintenance
// state on the Cars rows), driver dispatch, driver clock-in, staff applications and their review
// (StaffRecords: one record per person and company, the application and its review; approving it
// creates or updates the Staff row), and the message centre's notices.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import backend.BackendServer.ApiException;

class WorkbenchEndpoints {
    /** A dispatch car's state: 10 空闲中, 20 维保中, 30 出行中. */
    private static final String[] CAR_STATES = {"10", "空闲中", "20", "维保中", "30", "出行中"};

    static void register(BackendServer backend) {
        Store store = backend.store;

        // Vehicle dispatch.
        backend.add("PostCarEmpty", true, call -> {
            JsonObject empty = new JsonObject();
            empty.add("CarStyle_List", store.table("CarStyles"));
            empty.add("CarStyleLevel_List", store.table("CarStyleLevels"));
            JsonArray states = new JsonArray();
            states.add(option("0", "全部状态"));
            for (int i = 0; i < CAR_STATES.length; i += 2) {
                states.add(option(CAR_STATES[i], CAR_STATES[i + 1]));
            }
            empty.add("OrderCarStatus_List", states);
            return empty;
        });
        backend.add("PostCarDispatchList", true, call -> {
            int maintain = (int) call.number("MaintainStatus");
            int state = (int) call.number("OrderCarStatus");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement element : BusinessEndpoints.companyCars(store, call.companyId)) {
                JsonObject row = dispatchCar(store, element.getAsJsonObject());
                boolean inMaintenance = row.get("MaintainStatus").getAsBoolean();
                if ((call.str("CarStyleId").isEmpty() || call.str("CarStyleId").equals(row.get("CarTypeId").getAsString()))
                        && (call.str("CarStyleLevelId").isEmpty() || call.str("CarStyleLevelId").equals(row.get("CarStyleLevelId").getAsString()))
                        && row.get("PlateNumber").getAsString().contains(call.str("PlateNumber"))
                        && (maintain == 0 || (maintain == 20) == inMaintenance)
                        && (state == 0 || state == row.get("CarStatus").getAsInt())) {
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing(row -> row.get("PlateNumber").getAsString()));
            JsonObject list = LoginEndpoints.object("Count", rows.size());
            list.add("ex_CarFlow_Order_DispatchCar", nested(call, rows, "Data"));
            return list;
        });
        backend.add("PostCarSetMaintain", true, call -> {
            int state = (int) call.number("CarFlow_Set_State");
            JsonArray carIds = call.body.has("CarFlow_CarIds") ? call.body.getAsJsonArray("CarFlow_CarIds") : new JsonArray();
            if (carIds.size() == 0) {
                throw new ApiException(500, "请选择车辆");
            }
            if (state != 10 && state != 20) {
                throw new ApiException(500, "参数错误：CarFlow_Set_State");
            }
            List<JsonObject> cars = new ArrayList<>();
            for (JsonElement carId : carIds) {
                JsonObject car = BusinessEndpoints.car(store, carId.getAsString());
                if (!BusinessEndpoints.companyCars(store, call.companyId).contains(car)) {
                    throw new ApiException(500, "车辆不存在");
                }
                cars.add(car);
            }
            for (JsonObject car : cars) {
                car.addProperty("MaintainStatus", state == 10);
            }
            return "ok";
        });

        // Driver dispatch.
        backend.add("Post_Business_PaiBan_Driver_RegionList", true, call -> {
            JsonArray regions = new JsonArray();
            for (JsonObject region : store.where(store.table("PaiBanRegions"), "CompanyId", call.companyId)) {
                JsonObject row = region.deepCopy();
                row.addProperty("SortTypeFormat", region.get("SortType").getAsInt() == 2 ? "优先级" : "顺序");
                regions.add(row);
            }
            return regions;
        });
        backend.add("Post_Business_PaiBan_Driver_PageList", true, call -> {
            List<JsonObject> rows = new ArrayList<>();
            int all = 0;
            int scheduled = 0;
            for (JsonObject staff : store.where(store.table("Staff"), "CompanyId", call.companyId)) {
                JsonObject user = store.find(store.users, "UserId", staff.get("UserId").getAsString());
                // A driver whose identity was released is offered no more.
                if (!staff.has("DriverCheck") || !staff.get("DriverCheck").getAsBoolean()
                        || !(user.get("UserRealName").getAsString() + user.get("UserPhone").getAsString()).contains(call.str("Keyword"))) {
                    continue;
                }
                JsonObject row = paiBanDriver(store, staff, user);
                boolean isScheduled = row.get("PaiBanState").getAsInt() == 10;
                all++;
                scheduled += isScheduled ? 1 : 0;
                if (call.str("IsPanBan").equals("10") ? isScheduled && (call.str("RegionId").isEmpty() || call.str("RegionId").equals(row.get("RegionId").getAsString()))
                        : !call.str("IsPanBan").equals("20") || !isScheduled) {
                    rows.add(row);
                }
            }
            // Scheduled drivers first, by region, then by their place in the region's order.
            rows.sort(Comparator.comparing((JsonObject row) -> row.get("PaiBanState").getAsInt())
                    .thenComparing(row -> row.get("RegionId").getAsString())
                    .thenComparing(row -> row.get("SortType").getAsInt() == 2 ? row.get("Priority").getAsInt() : row.get("Sort").getAsInt()));
            JsonObject list = nested(call, rows, "List");
            JsonObject count = LoginEndpoints.object("CountAll", all);
            count.addProperty("CountPaiBan", scheduled);
            count.addProperty("CountNoPaiBan", all - scheduled);
            list.add("Count", count);
            return list;
        });

        // Driver clock-in.
        backend.add("getCurState", true, call -> {
            JsonObject state = clockState(store, staffOf(call));
            state.add("List", clockIns(store, staffOf(call), today()));
            return state;
        });
        backend.add("setDaKaSuccess", true, call -> {
            JsonObject staff = staffOf(call);
            int signType = (int) call.number("SignType");
            if (signType != 10 && signType != 20) {
                throw new ApiException(500, "参数错误：SignType");
            }
            if (clockState(store, staff).get("SignType").getAsInt() == signType) {
                throw new ApiException(500, signType == 10 ? "当前已是在线状态" : "当前已是离线状态");
            }
            JsonObject record = LoginEndpoints.object("StaffId", staff.get("StaffId"));
            record.addProperty("SignType", signType);
            record.addProperty("Time", now());
            store.table("ClockIns").add(record);
            JsonObject state = LoginEndpoints.object("State", 1);
            state.add("List", clockIns(store, staff, today()));
            return state;
        });
        backend.add("getMonthDaKaList", true, call -> {
            JsonObject staff = staffOf(call);
            String month = String.format("%04d-%02d", (int) call.number("Year"), (int) call.number("Month"));
            List<String> days = new ArrayList<>();
            for (JsonObject record : store.where(store.table("ClockIns"), "StaffId", staff.get("StaffId").getAsString())) {
                String day = record.get("Time").getAsString().substring(0, 10);
                if (day.startsWith(month) && !days.contains(day)) {
                    days.add(day);
                }
            }
            days.sort(null);
            JsonArray list = new JsonArray();
            for (String day : days) {
                JsonObject date = LoginEndpoints.object("Date", day + " 00:00:00");
                date.add("List", clockIns(store, staff, day));
                list.add(date);
            }
            return list;
        });

        // Staff applications and their review.
        backend.add("PostQueryCheckStaffList_V2", true, call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject check : store.where(store.table("StaffRecords"), "CompanyId", call.companyId)) {
                JsonObject user = store.find(store.users, "UserId", check.get("UserId").getAsString());
                if (check.get("State").getAsString().equals(call.str("State"))
                        && (user.get("UserRealName").getAsString() + user.get("UserPhone").getAsString()).contains(call.str("KeyWord"))
                        && user.get("IdCard").getAsString().contains(call.str("IDNumber"))) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"StaffId", "State", "Step", "IsDriver", "CreateTime", "CheckTime"}) {
                        row.add(key, check.get(key));
                    }
                    row.add("CreateTimeFormat", check.get("CreateTime"));
                    row.add("CheckTimeFormat", check.get("CheckTime"));
                    row.add("Name", user.get("UserRealName"));
                    row.add("Phone", user.get("UserPhone"));
                    row.add("IdCard", user.get("IdCard"));
                    row.addProperty("IsTenant", false);
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing((JsonObject row) -> row.get("CreateTime").getAsString()).reversed());
            return call.page(toArray(rows));
        });
        backend.add("PostCheckingStaffInfo_V2", true, call -> staffCheckInfo(store, check(store, call, call.str("StaffId"))));
        backend.add("PostCheckedStaffInfo_V2", true, call -> staffCheckInfo(store, check(store, call, call.str("StaffId"))));
        backend.add("PostStaffCheckState", true, call -> {
            JsonObject check = check(store, call, call.str("StaffId"));
            JsonObject state = new JsonObject();
            for (String key : new String[]{"Step", "State", "DriverState", "IsDriver"}) {
                state.add(key, check.get(key));
            }
            return state;
        });
        backend.add("PostUserTypeList", true, call -> store.table("UserTypes"));
        backend.add("PostDataRoleList", true, call -> store.table("DataRoles"));
        backend.add("PostDictTypeList", true, call -> store.table("Positions"));
        backend.add("PostRejectContent", true, call -> store.table("RejectReasons"));
        backend.add("Post_RoleList", true, call -> {
            JsonArray roles = new JsonArray();
            for (JsonElement role : store.table("Roles")) {
                roles.add(option(role.getAsJsonObject().get("RoleId").getAsString(), role.getAsJsonObject().get("RoleName").getAsString()));
            }
            return roles;
        });
        backend.add("PostSubmitStaffCheck_V2", true, call -> {
            JsonObject check = check(store, call, call.str("StaffId"));
            check.addProperty("CheckTime", now());
            if (!call.body.get("IsAgree").getAsBoolean()) {
                check.addProperty("State", 2);
                check.addProperty("CheckResult", "驳回");
                return LoginEndpoints.object("IsNext", false);
            }
            if (store.find(store.table("Roles"), "RoleId", call.str("RoleId")) == null) {
                throw new ApiException(500, "请选择菜单角色");
            }
            if (store.find(store.table("Departments"), "DepartmentId", call.str("DepartmentId")) == null) {
                throw new ApiException(500, "请选择部门");
            }
            for (String key : new String[]{"PositionId", "UserType", "Code", "DataRoleId"}) {
                check.addProperty(key, call.str(key));
            }
            check.addProperty("CheckResult", "通过");
            if (field(check, "OfficeDate").isEmpty()) {
                check.addProperty("OfficeDate", today());
            }
            // The reviewed person becomes (or stays) staff of the company with the chosen role.
            JsonObject staff = store.find(store.table("Staff"), "StaffId", check.get("StaffId").getAsString());
            if (staff == null) {
                staff = LoginEndpoints.object("StaffId", check.get("StaffId"));
                staff.add("UserId", check.get("UserId"));
                staff.add("CompanyId", check.get("CompanyId"));
                store.table("Staff").add(staff);
            }
            staff.addProperty("RoleId", call.str("RoleId"));
            staff.addProperty("DepartmentId", call.str("DepartmentId"));
            boolean next = check.get("IsDriver").getAsInt() == 1 && check.get("DriverState").getAsInt() != 2;
            check.addProperty("State", next ? 1 : 2);
            check.addProperty("Step", next ? 2 : check.get("Step").getAsInt());
            return LoginEndpoints.object("IsNext", next);
        });
        backend.add("PostSubmitLicense_V2", true, call -> {
            JsonObject check = check(store, call, call.str("StaffID"));
            if (check.get("State").getAsInt() != 1 || check.get("Step").getAsInt() != 2) {
                throw new ApiException(500, "该申请无需审核驾驶证");
            }
            boolean agree = call.body.get("IsAgree").getAsBoolean();
            if (!agree && call.str("CheckComment").isEmpty()) {
                throw new ApiException(500, "请选择驳回原因");
            }
            check.addProperty("State", 2);
            check.addProperty("DriverState", agree ? 2 : 3);
            check.addProperty("CheckComment", call.str("CheckComment"));
            check.addProperty("CheckTime", now());
            if (agree) {
                // His licence approved, he is one of the company's drivers.
                store.find(store.table("Staff"), "StaffId", check.get("StaffId").getAsString()).addProperty("DriverCheck", true);
            }
            return "ok";
        });

        // The message centre.
        backend.add("PostNoticeTypeNumber", true, call -> {
            JsonObject numbers = new JsonObject();
            JsonArray types = new JsonArray();
            int total = 0;
            for (JsonElement type : call.body.has("TypeList") ? call.body.getAsJsonArray("TypeList") : new JsonArray()) {
                JsonObject row = LoginEndpoints.object("Type", type.getAsInt());
                row.addProperty("TypeName", typeName(type.getAsInt()));
                int unread = 0;
                String last = "";
                for (JsonObject notice : notices(store, call, type.getAsString())) {
                    unread += notice.get("IsRead").getAsBoolean() ? 0 : 1;
                    last = last.compareTo(notice.get("CreateTime").getAsString()) > 0 ? last : notice.get("CreateTime").getAsString();
                }
                row.addProperty("Number", unread);
                row.addProperty("LastTime", last);
                row.addProperty("LastTimeFormat", last.isEmpty() ? "" : last.substring(0, 16));
                types.add(row);
                total += unread;
            }
            int gongGao = 0;
            for (JsonObject notice : notices(store, call, "10")) {
                gongGao += notice.get("IsRead").getAsBoolean() ? 0 : 1;
            }
            numbers.addProperty("Total", total + gongGao);
            numbers.addProperty("GongGaoTotal", gongGao);
            numbers.add("TypeList", types);
            return numbers;
        });
        backend.add("PostNoticeInfoPageList", true, call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject notice : notices(store, call, call.str("BusinessType"))) {
                rows.add(noticeItem(notice));
            }
            rows.sort(Comparator.comparing((JsonObject row) -> row.get("CreateTime").getAsString()).reversed());
            return call.page(toArray(rows));
        });
        backend.add("SetReaded", true, call -> {
            read(notice(store, call));
            return "ok";
        });
        // Opening an announcement reads it.
        backend.add("PostSysNoticeInfoModel", true, call -> {
            JsonObject notice = notice(store, call);
            read(notice);
            return noticeItem(notice);
        });
    }

    /** A row of a car dispatch list: the car with its style and level, brand and dispatch state. */
    private static JsonObject dispatchCar(Store store, JsonObject car) {
        JsonObject row = new JsonObject();
        JsonObject style = CarEndpoints.style(store, car);
        JsonObject level = CarEndpoints.level(store, car);
        JsonObject fuel = store.find(store.table("VehiclePowerTypes"), "Business_VehiclePowerTypeId", field(car, "VehiclePowerTypeId"));
        boolean inMaintenance = car.has("MaintainStatus") && car.get("MaintainStatus").getAsBoolean();
        boolean onTrip = car.get("TaskState").getAsInt() == 20;
        int state = inMaintenance ? 20 : onTrip ? 30 : 10;
        int status = car.get("CarStatus").getAsInt();
        boolean online = status != 30 && status != 250 && status != 255;
        row.add("CarId", car.get("CarId"));
        row.add("PlateNumber", car.get("CarNumber"));
        row.addProperty("CarTypeId", field(style, "CarFlow_CarStyleId"));
        row.add("CarTypeName", car.get("CarType"));
        row.addProperty("CarStyleLevelId", field(level, "CarFlow_CarStyleLevelId"));
        row.addProperty("CarStyleLevel", field(level, "LevelName"));
        for (String key : new String[]{"CarBrand", "CheLiangXingHao"}) {
            row.addProperty(key, field(car, key));
        }
        row.addProperty("FuelType", fuel == null ? "" : fuel.get("Name").getAsString());
        row.addProperty("Status", state);
        row.addProperty("CarStatus", state);
        row.addProperty("CarStatusFormat", CAR_STATES[(state / 10 - 1) * 2 + 1]);
        row.addProperty("LocationStatus", online ? 10 : 20);
        row.addProperty("LocationStatusFormat", online ? "在线" : "离线");
        row.addProperty("MaintainStatus", inMaintenance);
        row.addProperty("IsRunOrder", onTrip);
        row.addProperty("DispathStatus", !inMaintenance && !onTrip);
        return row;
    }

    /** A driver of the driver dispatch list: schedule, clock-in state and whether a bound car is at work. */
    private static JsonObject paiBanDriver(Store store, JsonObject staff, JsonObject user) {
        String staffId = staff.get("StaffId").getAsString();
        JsonObject plan = store.find(store.table("PaiBanDrivers"), "StaffId", staffId);
        JsonObject region = plan == null ? null : store.find(store.table("PaiBanRegions"), "RegionId", plan.get("RegionId").getAsString());
        boolean online = clockState(store, staff).get("SignType").getAsInt() == 10;
        boolean onTask = false;
        for (JsonElement car : store.table("Cars")) {
            for (JsonElement driver : car.getAsJsonObject().getAsJsonArray("Drivers")) {
                onTask |= driver.getAsString().equals(staffId) && car.getAsJsonObject().get("TaskState").getAsInt() == 20;
            }
        }
        JsonObject company = store.find(store.companies, "CompanyId", staff.get("CompanyId").getAsString());
        JsonObject row = LoginEndpoints.object("DriverId", staffId);
        row.add("Business_PaiBan_DriverId", plan == null ? null : plan.get("Business_PaiBan_DriverId"));
        row.add("UserName", user.get("UserRealName"));
        row.add("UserPhone", user.get("UserPhone"));
        row.add("CarClass", BusinessEndpoints.driver(store, staff).get("CarClass"));
        row.add("CompanyId", company.get("CompanyId"));
        row.add("CompanyName", company.get("CompanyName"));
        row.addProperty("OnlineState", online ? 10 : 20);
        row.addProperty("OnlineStateName", online ? "在线" : "离线");
        row.addProperty("IsTask", onTask ? 2 : 1);
        row.addProperty("IsTaskName", onTask ? "任务中" : "空闲");
        row.addProperty("PaiBanState", plan == null ? 20 : 10);
        row.addProperty("PaiBanStateName", plan == null ? "未排班" : "已排班");
        row.addProperty("RegionId", region == null ? "" : region.get("RegionId").getAsString());
        row.addProperty("RegionName", region == null ? "" : region.get("RegionName").getAsString());
        row.addProperty("SortType", region == null ? 0 : region.get("SortType").getAsInt());
        row.addProperty("Sort", plan == null ? 0 : plan.get("Sort").getAsInt());
        row.addProperty("Priority", plan == null ? 0 : plan.get("Priority").getAsInt());
        row.addProperty("PriorityName", plan == null ? "" : new String[]{"", "高", "中", "低"}[plan.get("Priority").getAsInt()]);
        return row;
    }

    /** The caller's staff row in the chosen company: clock-in needs one. */
    private static JsonObject staffOf(Call call) throws ApiException {
        JsonObject staff = call.staff();
        if (staff == null) {
            throw new ApiException(500, "请先加入企业");
        }
        return staff;
    }

    /** The staff member's state: the sign type of the last clock-in, offline (20) before any. */
    private static JsonObject clockState(Store store, JsonObject staff) {
        String last = "";
        int signType = 20;
        for (JsonObject record : store.where(store.table("ClockIns"), "StaffId", staff.get("StaffId").getAsString())) {
            if (record.get("Time").getAsString().compareTo(last) >= 0) {
                last = record.get("Time").getAsString();
                signType = record.get("SignType").getAsInt();
            }
        }
        JsonObject state = LoginEndpoints.object("State", 1);
        state.addProperty("SignType", signType);
        return state;
    }

    /** The staff member's clock-ins of one day (yyyy-MM-dd), in time order. */
    private static JsonArray clockIns(Store store, JsonObject staff, String day) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject record : store.where(store.table("ClockIns"), "StaffId", staff.get("StaffId").getAsString())) {
            if (record.get("Time").getAsString().startsWith(day)) {
                JsonObject item = LoginEndpoints.object("SignType", record.get("SignType"));
                item.add("Time", record.get("Time"));
                records.add(item);
            }
        }
        records.sort(Comparator.comparing(record -> record.get("Time").getAsString()));
        return toArray(records);
    }

    /**
     * Where a user stands with a company: 0 not applied, 1 applied (or his changed record) waiting
     * for the review, 2 a member, 3 refused.
     */
    static int joinState(Store store, String userId, String companyId) {
        JsonObject record = null;
        for (JsonObject row : store.where(store.table("StaffRecords"), "UserId", userId)) {
            record = row.get("CompanyId").getAsString().equals(companyId) ? row : record;
        }
        boolean member = false;
        for (JsonObject staff : store.where(store.table("Staff"), "UserId", userId)) {
            member |= staff.get("CompanyId").getAsString().equals(companyId);
        }
        if (record != null && record.get("State").getAsInt() == 1) {
            return 1;
        }
        return member ? 2 : record != null && field(record, "CheckResult").equals("驳回") ? 3 : 0;
    }

    /** The application of that staff id in the caller's company. */
    private static JsonObject check(Store store, Call call, String staffId) throws ApiException {
        JsonObject check = store.find(store.table("StaffRecords"), "StaffId", staffId);
        if (check == null || !check.get("CompanyId").getAsString().equals(call.companyId)) {
            throw new ApiException(500, "申请不存在");
        }
        return check;
    }

    /** DSHDetailsBean / YSHDetailsBean: the applicant, the review so far and the driver's licence. */
    private static JsonObject staffCheckInfo(Store store, JsonObject check) {
        JsonObject user = store.find(store.users, "UserId", check.get("UserId").getAsString());
        JsonObject staff = store.find(store.table("Staff"), "StaffId", check.get("StaffId").getAsString());
        JsonObject info = new JsonObject();
        for (String key : new String[]{"StaffId", "UserId", "CompanyId", "State", "IsDriver", "IsHasDriverLicense",
                "EmergencycontactName", "EmergencycontactPhone", "CreateTime", "CheckTime"}) {
            info.add(key, check.get(key));
        }
        info.add("CreateTimeFormat", check.get("CreateTime"));
        info.add("CheckTimeFormat", check.get("CheckTime"));
        info.add("Name", user.get("UserRealName"));
        info.add("Phone", user.get("UserPhone"));
        info.add("IdCard", user.get("IdCard"));
        info.add("RealCheck", user.get("RealCheck"));
        info.add("CompanyName", store.find(store.companies, "CompanyId", check.get("CompanyId").getAsString()).get("CompanyName"));
        info.addProperty("Code", field(check, "Code"));
        info.addProperty("OfficeDate", field(check, "OfficeDate"));
        info.addProperty("OfficeDateFormat", field(check, "OfficeDate"));
        String roleId = staff == null ? "" : staff.get("RoleId").getAsString();
        String departmentId = staff == null ? "" : staff.get("DepartmentId").getAsString();
        info.addProperty("RoleId", roleId);
        info.addProperty("RoleName", name(store, "Roles", "RoleId", roleId, "RoleName"));
        info.addProperty("DepartmentId", departmentId);
        info.addProperty("DepartmentName", name(store, "Departments", "DepartmentId", departmentId, "DepartmentName"));
        info.addProperty("PositionId", field(check, "PositionId"));
        info.addProperty("PositionName", name(store, "Positions", "Value", field(check, "PositionId"), "Text"));
        info.addProperty("DataRoleId", field(check, "DataRoleId"));
        info.addProperty("DataRoleName", name(store, "DataRoles", "Value", field(check, "DataRoleId"), "Text"));
        info.addProperty("UserType", field(check, "UserType").isEmpty() ? 0 : Integer.parseInt(field(check, "UserType")));
        info.addProperty("UserTypeFormat", name(store, "UserTypes", "Value", field(check, "UserType"), "Text"));
        JsonObject details = LoginEndpoints.object("Step", check.get("Step"));
        details.add("StaffInfo", info);
        // The applicant's own licence, the one he keeps under My documents.
        JsonObject own = store.find(store.table("DrivingLicenses"), "UserId", check.get("UserId").getAsString());
        if (check.get("IsHasDriverLicense").getAsInt() == 1 && own != null) {
            JsonObject licence = new JsonObject();
            for (String key : new String[]{"CarClass", "DateOfFirstIssue", "DrivingLicenseID", "LicenseImage1", "LicenseImage2"}) {
                licence.add(key, own.get(key));
            }
            licence.add("DateOfFirstIssueFormat", own.get("DateOfFirstIssue"));
            licence.add("Name", user.get("UserRealName"));
            licence.add("Phone", user.get("UserPhone"));
            licence.addProperty("StaffState", new String[]{"", "待审核", "已通过", "已驳回"}[check.get("DriverState").getAsInt()]);
            details.add("DrivingLicenseInfo", licence);
        }
        return details;
    }

    /** The caller's notices (in the chosen company) of one business type. */
    private static List<JsonObject> notices(Store store, Call call, String businessType) {
        List<JsonObject> notices = new ArrayList<>();
        for (JsonObject notice : store.where(store.table("Notices"), "UserId", call.user().get("UserId").getAsString())) {
            if (notice.get("BusinessType").getAsString().equals(businessType) && notice.get("CompanyId").getAsString().equals(call.companyId)) {
                notices.add(notice);
            }
        }
        return notices;
    }

    /** The caller's notice that Sys_Notice_InfoId names. */
    private static JsonObject notice(Store store, Call call) throws ApiException {
        JsonObject notice = store.find(store.table("Notices"), "Sys_Notice_InfoId", call.str("Sys_Notice_InfoId"));
        if (notice == null || !notice.get("UserId").getAsString().equals(call.user().get("UserId").getAsString())) {
            throw new ApiException(500, "消息不存在");
        }
        return notice;
    }

    private static void read(JsonObject notice) {
        if (!notice.get("IsRead").getAsBoolean()) {
            notice.addProperty("IsRead", true);
            notice.addProperty("ReadTime", now());
        }
    }

    private static JsonObject noticeItem(JsonObject notice) {
        JsonObject item = notice.deepCopy();
        item.addProperty("BusinessTypeFormat", typeName(notice.get("BusinessType").getAsInt()));
        item.add("CreateTimeFormat", notice.get("CreateTime"));
        item.addProperty("IsReadMark", notice.get("IsRead").getAsBoolean());
        return item;
    }

    private static String typeName(int businessType) {
        switch (businessType) {
            case 10:
                return "公告";
            case 110:
                return "订单消息";
            case 120:
                return "派车消息";
            case 130:
                return "接单消息";
            case 210:
                return "人员审核";
            default:
                return "其他消息";
        }
    }

    /** The page of rows with its paging beside it, in one object (for replies that nest their page). */
    private static JsonObject nested(Call call, List<JsonObject> rows, String key) {
        JsonArray page = call.page(toArray(rows));
        JsonObject list = new JsonObject();
        list.addProperty("Code", 200);
        for (String paging : new String[]{"PageIndex", "PageSize", "CountItems", "CountPage"}) {
            list.add(paging, call.extra.remove(paging));
        }
        list.add(key, page);
        return list;
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row);
        }
        return array;
    }

    private static JsonObject option(String value, String text) {
        JsonObject option = LoginEndpoints.object("Value", value);
        option.addProperty("Text", text);
        return option;
    }

    private static String field(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    /** The name column of the row whose key holds the id, "" for none. */
    private static String name(Store store, String table, String key, String id, String column) {
        JsonObject row = store.find(store.table(table), key, id);
        return row == null ? "" : row.get(column).getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String today() {
        return now().substring(0, 10);
    }
}
