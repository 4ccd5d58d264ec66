// Part of the backend stand-in (see BackendServer): the official-car orders (公务车). One table,
// CarFlowOrders, holds every order; its state moves only on the calls below, and each move adds a
// row to CarFlowOrderLogs. The states and who may act in each, as the app's screens ask for them:
//   100 待审批    approver (订单管理 menu of the applying company): OrderUseCarAudit -> 120 / 110
//   120 待派车    dispatcher (派车管理 menu of the company holding it): OrderDispatchAudit -> 140 / 121,
//                or hands it to another unit of the tenant (stays 120 there, TransferState 1)
//   140 待出发    the driver: 开始出发 -> 170, or 司机取消订单 -> back to 120; a car dispatched
//                without a driver waits to be grabbed (OrderDriverGrab) by staff with 接单管理
//   170 已出发 -> 171 已到达上车地 (driver) -> 172 乘客已上车 (passenger) -> 155 前往目的地 ->
//   180 已送达 -> 911 待评价 (driver, each mileage node with its reading and photo)
//   911 -> 930 已评价 (passenger)
//   100/120/140 -> 122 已取消 (applicant or passenger)
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import backend.BackendServer.ApiException;

class OrderEndpoints {
    private static final String APPROVE = "staging/myorder_management";
    private static final String DISPATCH = "staging/dispatch_vehicles_management";
    private static final String RECEIVE = "staging/receiving_orders_management";
    /** The states of a trip under way, in their order. */
    private static final List<Integer> TRIP = Arrays.asList(170, 171, 172, 155, 180);
    /** The mileage nodes, in their order, and the names their log rows carry. */
    private static final List<Integer> NODES = Arrays.asList(170, 155, 180, 911);
    private static final String[] STATES = {"已出发", "前往目的地", "已送达", "已结束"};

    static void register(BackendServer backend) {
        Store store = backend.store;
        backend.add("CarFlowOrderEmpty", true, call -> {
            JsonObject empty = new JsonObject();
            JsonArray types = new JsonArray();
            for (JsonObject type : store.where(store.table("CarFlowUseCarTypes"), "CompanyId", staff(call).get("CompanyId").getAsString())) {
                types.add(type);
            }
            empty.add("CompanyUseCarType_List", types);
            empty.add("CarStyle_List", store.table("CarStyles"));
            empty.add("CarStyleLevel_List", store.table("CarStyleLevels"));
            return empty;
        });
        backend.add("OrderIsOrdering", true, call -> {
            String staffId = staff(call).get("StaffId").getAsString();
            JsonObject ordering = new JsonObject();
            ordering.addProperty("IsOrdering", false);
            for (JsonObject order : sorted(store)) {
                if (isPassenger(order, staffId) && active(order)) {
                    ordering.addProperty("IsOrdering", true);
                    ordering.add("CarFlow_OrderId", order.get("CarFlow_OrderId"));
                    ordering.add("ProcessId", order.get("ProcessId"));
                    break;
                }
            }
            return ordering;
        });
        backend.add("OtherUserId", true, call -> {
            JsonObject user = store.find(store.users, "UserPhone", call.str("Phone"));
            if (user == null) {
                throw new ApiException(500, "该用车人不在系统内");
            }
            JsonObject other = LoginEndpoints.object("UserId", user.get("UserId").getAsString());
            JsonObject staff = staffIn(store, user.get("UserId").getAsString(), staff(call).get("CompanyId").getAsString());
            other.addProperty("StaffId", staff == null ? "" : staff.get("StaffId").getAsString());
            return other;
        });
        backend.add("CarFlow_Order_Valid_BeforeAdd", true, call -> {
            String day = call.str("WillUseStartDateTime").length() < 10 ? "" : call.str("WillUseStartDateTime").substring(0, 10);
            int count = 0;
            for (JsonObject order : orders(store)) {
                if (isPassenger(order, call.str("ApplyStaffId")) && active(order) && s(order, "WillUseStartDateTime").startsWith(day)) {
                    count++;
                }
            }
            JsonObject valid = LoginEndpoints.object("OrderCount", count);
            valid.addProperty("IsTip", count > 0);
            return valid;
        });
        backend.add("CarFlowOrderAdd", true, call -> add(store, call));
        backend.add("AllOrderPageList", true, call -> {
            JsonObject staff = staff(call);
            List<Integer> states = new ArrayList<>();
            if (call.body.has("EscapeOrderStateList") && call.body.get("EscapeOrderStateList").isJsonArray()) {
                for (JsonElement state : call.body.getAsJsonArray("EscapeOrderStateList")) {
                    states.add(state.getAsInt());
                }
            }
            JsonArray rows = new JsonArray();
            for (JsonObject order : sorted(store)) {
                if (!visible(store, order, staff, call.str("OrderModule"))
                        || (!states.isEmpty() && !states.contains(escape(order)))
                        || (!call.str("StartCreateTime").isEmpty() && s(order, "CreateTime").compareTo(call.str("StartCreateTime")) < 0)
                        || (!call.str("EndCreateTime").isEmpty() && s(order, "CreateTime").compareTo(call.str("EndCreateTime") + "~") > 0)
                        || (!call.str("KeyWord").isEmpty() && !s(order, "CarFlow_OrderId").contains(call.str("KeyWord")))
                        || (!call.str("PlateNumber").isEmpty() && !plates(store, order).contains(call.str("PlateNumber")))) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.add("CarFlow_OrderId", order.get("CarFlow_OrderId"));
                row.add("ProcessId", order.get("ProcessId"));
                row.addProperty("UseCarTypeName", useCarTypeName(store, order));
                row.addProperty("EscapeOrderStateFormat", stateName(order));
                row.addProperty("UseStaffName", useName(store, order));
                row.addProperty("WillUseStartDateTimeFormat", s(order, "WillUseStartDateTime"));
                row.addProperty("Order_Mark_List_Format", markFormat(store, order));
                rows.add(row);
            }
            return call.page(rows);
        });
        backend.add("myOrderDetails", true, call -> details(store, order(store, call.str("CarFlow_OrderId")), staff(call), call.str("OrderModule")));
        backend.add("OrderStateLogList", true, call -> {
            order(store, call.str("OrderId"));
            JsonArray logs = new JsonArray();
            List<JsonObject> rows = store.where(store.table("CarFlowOrderLogs"), "OrderId", call.str("OrderId"));
            for (int i = rows.size() - 1; i >= 0; i--) {
                logs.add(log(store, rows.get(i)));
            }
            return logs;
        });
        backend.add("OrderUseCarAudit", true, call -> {
            JsonObject order = order(store, call.str("OrderId"));
            JsonObject staff = staff(call);
            if (state(order) != 100) {
                throw new ApiException(500, "该订单已审批");
            }
            if (!may(store, staff, APPROVE, s(order, "ApplyCompanyId"))) {
                throw new ApiException(500, "您没有审批该订单的权限");
            }
            if (call.number("CheckState") == 1) {
                order.addProperty("Approved", true);
                move(store, order, 120, "审批通过", "审批人", staff, "");
            } else {
                move(store, order, 110, "审批驳回", "审批人", staff, reason(call, "CheckReason"));
            }
            return LoginEndpoints.object("IsSame", staff.get("StaffId").getAsString().equals(s(order, "ApplyStaffId")));
        });
        backend.add("OrderDispatchAudit", true, call -> dispatch(store, call));
        backend.add("PostBusinessCompanyTree", true, call -> {
            JsonObject order = order(store, call.str("OrderId"));
            String tenant = store.find(store.companies, "CompanyId", s(order, "CompanyId")).get("TenantId").getAsString();
            JsonArray tree = new JsonArray();
            for (JsonObject company : store.where(store.companies, "TenantId", tenant)) {
                if (!company.get("CompanyId").getAsString().equals(s(order, "CompanyId"))) {
                    JsonObject node = new JsonObject();
                    node.add("CompanyId", company.get("CompanyId"));
                    node.add("CompanyName", company.get("CompanyName"));
                    node.add("CompanyPid", company.get("ParentId"));
                    node.addProperty("TenantId", tenant);
                    tree.add(node);
                }
            }
            return tree;
        });
        backend.add("OrderDriverGrab", true, call -> {
            JsonObject order = order(store, call.str("OrderId"));
            JsonObject staff = staff(call);
            JsonObject grab = null;
            for (JsonElement element : array(order, "Grabs")) {
                if (s(element.getAsJsonObject(), "GrabCarId").equals(call.str("GrabCarId")) && s(element.getAsJsonObject(), "GrabStaffId").isEmpty()) {
                    grab = element.getAsJsonObject();
                }
            }
            if (state(order) != 140 || grab == null) {
                throw new ApiException(500, "该订单已被抢");
            }
            if (!may(store, staff, RECEIVE, s(grab, "GrabCarCompanyId"))) {
                throw new ApiException(500, "您没有接单的权限");
            }
            grab.add("GrabStaffId", staff.get("StaffId"));
            grab.addProperty("GrabTime", now());
            for (JsonElement car : array(order, "Cars")) {
                if (s(car.getAsJsonObject(), "CarFlow_Order_CarId").equals(s(grab, "CarFlow_Order_CarId"))) {
                    car.getAsJsonObject().add("DriverStaffId", staff.get("StaffId"));
                }
            }
            log(store, order, 140, "司机抢单", "司机", staff, "");
            return "ok";
        });
        backend.add("PostCarFlowOrder_ClickStartCar", true, call -> {
            driver(store, order(store, call.str("OrderId")), staff(call));
            return LoginEndpoints.object("IsInherit", !inherited(store, order(store, call.str("OrderId"))).isEmpty());
        });
        backend.add("OrderConfirmDriver", true, call -> {
            JsonObject order = order(store, call.str("OrderId"));
            JsonObject staff = driver(store, order, staff(call));
            expect(order, 140);
            String mileage = inherited(store, order);
            if (mileage.isEmpty()) {
                throw new ApiException(500, "请输入当前里程");
            }
            node(store, order, staff, 170, mileage, "");
            return "ok";
        });
        backend.add("CarFlowOrder_Confirm_Driver", true, call -> mileage(store, call, 170));
        backend.add("CarFlowOrder_BeginDestination", true, call -> mileage(store, call, 155));
        backend.add("Post_CarFlow_Order_Forwarding", true, call -> mileage(store, call, 180));
        backend.add("CarFlowOrder_Confirm_Finish", true, call -> mileage(store, call, 911));
        backend.add("OrderReachedBoardingPlace", true, call -> {
            JsonObject order = order(store, call.str("OrderId"));
            JsonObject staff = driver(store, order, staff(call));
            expect(order, 170);
            move(store, order, 171, "已到达上车地", "司机", staff, "");
            return "ok";
        });
        backend.add("Order_Confirm_UseUser", true, call -> {
            JsonObject order = order(store, call.str("OrderId"));
            JsonObject staff = passenger(order, staff(call));
            expect(order, 171);
            move(store, order, 172, "乘客已上车", "乘客", staff, "");
            return "ok";
        });
        backend.add("myOrderCancel", true, call -> {
            JsonObject order = order(store, call.str("CarFlow_OrderId"));
            JsonObject staff = passenger(order, staff(call));
            if (state(order) != 100 && state(order) != 120 && state(order) != 140) {
                throw new ApiException(500, "该订单当前状态不能取消");
            }
            freeCars(store, order);
            move(store, order, 122, "已取消", "取消人", staff, reason(call, "Reason"));
            return "ok";
        });
        backend.add("CarFlow_Order_Driver_Cancel", true, call -> {
            JsonObject order = order(store, call.str("CarFlow_OrderId"));
            JsonObject staff = driver(store, order, staff(call));
            expect(order, 140);
            String reason = reason(call, "Reason");
            freeCars(store, order);
            order.add("Cars", new JsonArray());
            order.add("Grabs", new JsonArray());
            // The reason row reads as a cancellation (122); the order goes back to its dispatcher.
            log(store, order, 122, "司机取消", "司机", staff, reason);
            order.addProperty("OrderState", 120);
            return "ok";
        });
        backend.add("OrderMarkAdd", true, call -> {
            JsonObject order = order(store, call.str("OrderId"));
            JsonObject staff = staff(call);
            if (!TRIP.contains(state(order))) {
                throw new ApiException(500, "行程未开始或已结束");
            }
            JsonArray marks = marks(store, order);
            if (!call.str("CarFlow_Order_MarkId").isEmpty()) {
                JsonObject mark = mark(store, call.str("CarFlow_Order_MarkId"));
                mark.addProperty("IsMark", true);
                mark.addProperty("RealMarkTime", now());
                mark.addProperty("RealMarkFullAddress", call.str("RealMarkFullAddress"));
                mark.addProperty("RealMarkLng", call.number("RealMarkLng"));
                mark.addProperty("RealMarkLat", call.number("RealMarkLat"));
                mark.add("RealMarkStaffId", staff.get("StaffId"));
                mark.addProperty("RemarkContent", call.str("RemarkContent"));
                return "ok";
            }
            if (call.str("NeedMarkTitle").trim().isEmpty()) {
                throw new ApiException(500, "请输入途经点名称");
            }
            // A new stop goes before the destination.
            JsonObject stop = new JsonObject();
            stop.addProperty("MarkType", 20);
            stop.addProperty("NeedMarkFullAddress", call.str("NeedMarkTitle").trim());
            JsonElement end = marks.remove(marks.size() - 1);
            marks.add(stop);
            marks.add(end);
            marks(store, order);
            return "ok";
        });
        backend.add("OrderMarkModel", true, call -> {
            JsonObject mark = mark(store, call.str("CarFlow_Order_MarkId"));
            JsonObject model = new JsonObject();
            for (String key : new String[]{"CarFlow_Order_MarkId", "NeedMarkTitle", "NeedMarkFullAddress", "RealMarkFullAddress", "RemarkTitle", "RemarkContent"}) {
                model.addProperty(key, s(mark, key));
            }
            return model;
        });
        backend.add("PostOrderRouteProjectAdd", true, call -> {
            order(store, call.str("OrderId")).addProperty("RouteFormat", call.str("RouteFormat"));
            return "ok";
        });
        backend.add("PostOrderRouteProjectList", true, call -> {
            JsonObject order = order(store, call.str("OrderId"));
            JsonObject route = LoginEndpoints.object("ID", s(order, "CarFlow_OrderId"));
            route.add("OrderId", order.get("CarFlow_OrderId"));
            route.addProperty("RouteFormat", s(order, "RouteFormat"));
            return route;
        });
        backend.add("PostPhoneLocation", true, call -> {
            if (!call.body.has("LocationList") || !call.body.get("LocationList").isJsonArray() || call.body.getAsJsonArray("LocationList").size() == 0) {
                throw new ApiException(500, "没有位置");
            }
            for (JsonElement location : call.body.getAsJsonArray("LocationList")) {
                store.table("PhoneLocations").add(location);
            }
            return "ok";
        });
        backend.add("CarFlowPosition", true, call -> position(store, call.str("CarId"), (int) call.number("DataOrigin")));
        backend.add("PostCarFlowOrderCost", true, call -> cost(store, order(store, call.str("OrderId"))));
        backend.add("PostCarFlowSurchargeList", true, call -> {
            String companyId = call.str("CompanyId").isEmpty() ? call.companyId : call.str("CompanyId");
            JsonArray surcharges = new JsonArray();
            for (JsonObject surcharge : store.where(store.table("CarFlowSurcharges"), "CompanyId", companyId)) {
                surcharges.add(surcharge);
            }
            return surcharges;
        });
        backend.add("PostCarFlowOrderEvaluateList", true, call -> store.table("CarFlowEvaluateLevels"));
        backend.add("PostCarFlowOrderEvaluateAdd", true, call -> {
            JsonObject order = order(store, call.str("CarFlow_OrderId"));
            JsonObject staff = passenger(order, staff(call));
            if (state(order) == 930) {
                throw new ApiException(500, "该订单已评价");
            }
            expect(order, 911);
            if (call.number("StarLevel") < 1 || call.str("Comment").isEmpty()) {
                throw new ApiException(500, "请选择评价后提交。");
            }
            for (String key : new String[]{"StarLevel", "Percentage"}) {
                order.addProperty(key, (int) call.number(key));
            }
            for (String key : new String[]{"Comment", "Contents", "LevelDesc"}) {
                order.addProperty(key, call.str(key));
            }
            order.addProperty("CommentState", 1);
            move(store, order, 930, "已评价", "乘客", staff, "");
            return "ok";
        });
        backend.add("CarFlowOrderNeedToDo", true, call -> {
            JsonObject staff = staff(call);
            int[] counts = new int[3];
            for (JsonObject order : orders(store)) {
                String staffId = staff.get("StaffId").getAsString();
                if ((state(order) == 100 && may(store, staff, APPROVE, s(order, "ApplyCompanyId")))
                        || (isPassenger(order, staffId) && (state(order) == 171 || state(order) == 911))) {
                    counts[0]++;
                }
                if (state(order) == 120 && may(store, staff, DISPATCH, s(order, "CompanyId"))) {
                    counts[1]++;
                }
                if ((isDriver(order, staffId) && (state(order) == 140 || TRIP.contains(state(order)))) || grabbable(store, order, staff)) {
                    counts[2]++;
                }
            }
            JsonArray todo = new JsonArray();
            for (int i = 0; i < 3; i++) {
                JsonObject module = LoginEndpoints.object("OrderModule", 2000 + 1000 * i);
                module.addProperty("CountItems", counts[i]);
                todo.add(module);
            }
            return todo;
        });
        backend.add("CarFlow_Order_NoFinishDetail", true, call -> {
            JsonArray list = new JsonArray();
            for (JsonObject order : sorted(store)) {
                if (state(order) != 140 && !TRIP.contains(state(order))) {
                    continue;
                }
                for (JsonElement element : array(order, "Cars")) {
                    JsonObject car = element.getAsJsonObject();
                    if (s(car, call.number("Type") == 20 ? "CarId" : "DriverStaffId").equals(call.str("ID"))) {
                        JsonObject row = new JsonObject();
                        row.add("OrderId", order.get("CarFlow_OrderId"));
                        row.addProperty("OrderIdFormat", stateName(order) + " " + s(order, "CarFlow_OrderId"));
                        row.addProperty("ApplyStaffName", staffName(store, s(order, "ApplyStaffId")));
                        row.addProperty("ApplyStaffPhone", staffPhone(store, s(order, "ApplyStaffId")));
                        row.addProperty("UseCarStaffName", useName(store, order));
                        row.addProperty("UseCarStaffPhone", usePhone(store, order));
                        row.addProperty("DriverStaffName", driverName(store, car));
                        row.addProperty("DriverStaffPhone", driverPhone(store, car));
                        row.add("ProcessId", order.get("ProcessId"));
                        list.add(row);
                    }
                }
            }
            JsonObject detail = LoginEndpoints.object("OrderCount", list.size());
            detail.add("OrderList", list);
            return detail;
        });
    }

    private static Object add(Store store, Call call) throws ApiException {
        JsonObject staff = staff(call);
        String companyId = staff.get("CompanyId").getAsString();
        JsonObject type = store.find(store.table("CarFlowUseCarTypes"), "UseCarTypeId", call.str("UseCarTypeId"));
        if (type == null || !type.get("CompanyId").getAsString().equals(companyId)) {
            throw new ApiException(500, "请选择用车类型");
        }
        if (store.find(store.table("CarStyleLevels"), "CarFlow_CarStyleLevelId", call.str("CarStyleLevelId")) == null) {
            throw new ApiException(500, "请选择车型");
        }
        JsonArray marks = call.body.has("Order_Mark_List") && call.body.get("Order_Mark_List").isJsonArray()
                ? call.body.getAsJsonArray("Order_Mark_List") : new JsonArray();
        if (marks.size() < 2) {
            throw new ApiException(500, "请选择出发地和目的地");
        }
        if (!call.str("WillUseStartDateTime").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")) {
            throw new ApiException(500, "请选择用车时间");
        }
        if (call.str("ReasonTitle").trim().isEmpty()) {
            throw new ApiException(500, "请输入用车事由");
        }
        JsonObject order = new JsonObject();
        String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        order.addProperty("CarFlow_OrderId", String.format("GWC%s%04d", day, orders(store).size() + 1));
        order.addProperty("ProcessId", "proc-" + companyId);
        order.addProperty("ApplyCompanyId", companyId);
        order.addProperty("CompanyId", companyId);
        order.add("ApplyStaffId", staff.get("StaffId"));
        // Another person rides when named; without a staff id he is outside the system.
        order.addProperty("UseStaffId", call.str("UseStaffName").isEmpty() ? staff.get("StaffId").getAsString() : call.str("UseStaffId"));
        order.addProperty("UseStaffName", call.str("UseStaffName"));
        order.addProperty("UseStaffPhone", call.str("UseStaffPhone"));
        for (String key : new String[]{"UseCarTypeId", "CarStyleLevelId", "WillUseStartDateTime", "ReasonTitle", "ReasonContent"}) {
            order.addProperty(key, call.str(key).trim());
        }
        order.addProperty("PassengerNum", (int) call.number("PassengerNum"));
        order.add("Passengers", call.body.has("Order_Passenger_List") && call.body.get("Order_Passenger_List").isJsonArray()
                ? call.body.getAsJsonArray("Order_Passenger_List") : new JsonArray());
        order.add("Marks", marks);
        order.addProperty("OrderState", 100);
        order.addProperty("CreateTime", now());
        store.table("CarFlowOrders").add(order);
        log(store, order, 100, "提交申请", "申请人", staff, "");
        JsonObject success = LoginEndpoints.object("CarFlow_OrderId", s(order, "CarFlow_OrderId"));
        success.add("ProcessId", order.get("ProcessId"));
        success.add("UseStaffId", order.get("UseStaffId"));
        return success;
    }

    /** OrderDispatchAudit: reject, hand to another unit (RangeType 20), or assign cars and drivers. */
    private static Object dispatch(Store store, Call call) throws ApiException {
        JsonObject order = order(store, call.str("OrderId"));
        JsonObject staff = staff(call);
        if (state(order) != 120) {
            throw new ApiException(500, "该订单不在待派车状态");
        }
        if (!may(store, staff, DISPATCH, s(order, "CompanyId"))) {
            throw new ApiException(500, "您没有派车的权限");
        }
        if (call.number("CheckState") != 1) {
            move(store, order, 121, "派车驳回", "派车人", staff, reason(call, "CheckReason"));
            return "ok";
        }
        if (call.str("RangeType").equals("20")) {
            JsonObject target = store.find(store.companies, "CompanyId", call.str("Order_Range_Company_Id"));
            if (i(order, "TransferState") != 0) {
                throw new ApiException(500, "该订单已跨单位调派");
            }
            if (target == null || target.get("CompanyId").getAsString().equals(s(order, "CompanyId"))) {
                throw new ApiException(500, "请选择调派单位");
            }
            String from = store.find(store.companies, "CompanyId", s(order, "CompanyId")).get("CompanyName").getAsString();
            order.addProperty("TransferState", 1);
            order.add("TransferCompanyId", target.get("CompanyId"));
            order.add("CompanyId", target.get("CompanyId"));
            JsonObject row = log(store, order, 120, "跨单位调派", "派车人", staff, "");
            row.addProperty("DelegateCompanyName", from);
            return "ok";
        }
        JsonArray assigns = call.body.has("Order_Assigns_Car_List") && call.body.get("Order_Assigns_Car_List").isJsonArray()
                ? call.body.getAsJsonArray("Order_Assigns_Car_List") : new JsonArray();
        if (assigns.size() == 0) {
            throw new ApiException(500, "请选择车辆");
        }
        JsonArray cars = new JsonArray();
        JsonArray grabs = new JsonArray();
        for (JsonElement element : assigns) {
            JsonObject assign = element.getAsJsonObject();
            JsonObject car = new JsonObject();
            car.addProperty("CarFlow_Order_CarId", s(order, "CarFlow_OrderId") + "-" + (cars.size() + 1));
            if (!s(assign, "CarId").isEmpty()) {
                JsonObject listed = BusinessEndpoints.car(store, s(assign, "CarId"));
                for (JsonObject other : orders(store)) {
                    if (other != order && (state(other) == 140 || TRIP.contains(state(other))) && plates(store, other).contains(listed.get("CarNumber").getAsString())) {
                        throw new ApiException(500, "该车辆已有进行中的订单");
                    }
                }
                car.add("CarId", listed.get("CarId"));
            } else if (!s(assign, "Temp_PlateNumber").isEmpty()) {
                car.addProperty("Temp_PlateNumber", s(assign, "Temp_PlateNumber"));
            } else {
                throw new ApiException(500, "请选择车辆");
            }
            car.addProperty("CarStyleId", s(assign, "CarStyleId"));
            if (!s(assign, "DriverStaffId").isEmpty()) {
                JsonObject driver = store.find(store.table("Staff"), "StaffId", s(assign, "DriverStaffId"));
                if (driver == null) {
                    throw new ApiException(500, "司机不存在");
                }
                if (driver.has("DriverCheck") && !driver.get("DriverCheck").getAsBoolean()) {
                    throw new ApiException(500, "该司机已解除身份");
                }
                car.addProperty("DriverStaffId", s(assign, "DriverStaffId"));
            } else if (!s(assign, "Temp_DriverName").isEmpty()) {
                car.addProperty("Temp_DriverName", s(assign, "Temp_DriverName"));
                car.addProperty("Temp_DriverPhone", s(assign, "Temp_DriverPhone"));
            } else {
                // No driver: the drivers of the unit may grab this car's trip.
                JsonObject grab = new JsonObject();
                grab.add("CarFlow_Order_CarId", car.get("CarFlow_Order_CarId"));
                grab.addProperty("GrabCarId", car.has("CarId") ? s(car, "CarId") : s(car, "CarFlow_Order_CarId"));
                grab.addProperty("GrabCarCompanyId", s(order, "CompanyId"));
                grabs.add(grab);
            }
            cars.add(car);
        }
        order.add("Cars", cars);
        order.add("Grabs", grabs);
        setTask(store, order, 10);
        order.addProperty("DispatchTime", now());
        JsonObject row = move(store, order, 140, grabs.size() > 0 ? "待抢单" : "已派车", "派车人", staff, "");
        JsonArray contacts = new JsonArray();
        contacts.add(contact("派车人", staffName(store, staff.get("StaffId").getAsString()), staffPhone(store, staff.get("StaffId").getAsString())));
        JsonObject first = cars.get(0).getAsJsonObject();
        contacts.add(contact("司机", driverName(store, first) + " " + plate(store, first), driverPhone(store, first)));
        row.add("Contacts", contacts);
        return "ok";
    }

    /** One mileage node of the driver: the next step, or a new reading of a step already taken. */
    private static Object mileage(Store store, Call call, int node) throws ApiException {
        JsonObject order = order(store, call.str("OrderId"));
        JsonObject staff = driver(store, order, staff(call));
        String mileage = call.str("Mileage").trim();
        double reading;
        try {
            reading = Double.parseDouble(mileage);
        } catch (NumberFormatException e) {
            throw new ApiException(500, "里程数值异常，请核对后再提交!");
        }
        int index = NODES.indexOf(node);
        String before = "";
        for (int n = index - 1; n >= 0 && before.isEmpty(); n--) {
            before = s(order, field(NODES.get(n)));
        }
        if (!before.isEmpty() && reading < Double.parseDouble(before)) {
            throw new ApiException(500, "里程数不能小于上一节点的里程（" + before + "公里）");
        }
        String after = index + 1 < NODES.size() ? s(order, field(NODES.get(index + 1))) : "";
        if (!after.isEmpty() && reading > Double.parseDouble(after)) {
            throw new ApiException(500, "里程数不能大于下一节点的里程（" + after + "公里）");
        }
        String image = "";
        if (call.body.has("CarFlow_Order_Mileage_Image_List") && call.body.get("CarFlow_Order_Mileage_Image_List").isJsonArray()) {
            for (JsonElement element : call.body.getAsJsonArray("CarFlow_Order_Mileage_Image_List")) {
                image = s(element.getAsJsonObject(), "FileBaseFormat") + ";base64," + s(element.getAsJsonObject(), "FileBase64");
            }
        }
        if (!s(order, field(node)).isEmpty() && state(order) != 930) {
            // The step was taken: its reading (and photo, when a new one came) is corrected.
            order.addProperty(field(node), mileage);
            for (JsonObject row : store.where(store.table("CarFlowOrderLogs"), "OrderId", s(order, "CarFlow_OrderId"))) {
                if (i(row, "OrderState") == node) {
                    row.addProperty("Mileage", mileage);
                    if (!image.isEmpty()) {
                        row.addProperty("MileageImage", image);
                    }
                }
            }
            return "ok";
        }
        expect(order, node == 170 ? 140 : node == 155 ? 172 : node == 180 ? 155 : 180);
        if (node == 911 && call.body.has("CarFlow_Order_Surcharge_List") && call.body.get("CarFlow_Order_Surcharge_List").isJsonArray()) {
            order.add("Surcharges", call.body.getAsJsonArray("CarFlow_Order_Surcharge_List"));
        }
        node(store, order, staff, node, mileage, image);
        return "ok";
    }

    private static void node(Store store, JsonObject order, JsonObject staff, int node, String mileage, String image) throws ApiException {
        order.addProperty(field(node), mileage);
        if (node == 170) {
            order.addProperty("StartUseCarTime", now());
            setTask(store, order, 20);
        } else if (node == 911) {
            order.addProperty("FinishUseCarTime", now());
            setTask(store, order, 40);
        }
        JsonObject row = move(store, order, node, STATES[NODES.indexOf(node)], "司机", staff, "");
        row.addProperty("Mileage", mileage);
        row.addProperty("MileageImage", image);
    }

    private static String field(int node) {
        switch (node) {
            case 170:
                return "BeginUseCarMileage";
            case 155:
                return "BeginDestinationMileage";
            case 180:
                return "ForwardingMileage";
            default:
                return "FinishUseCarMileage";
        }
    }

    /** The finish reading of this car's last finished order, "" when there is none. */
    private static String inherited(Store store, JsonObject order) {
        JsonArray cars = array(order, "Cars");
        String carId = cars.size() == 0 ? "" : s(cars.get(0).getAsJsonObject(), "CarId");
        String mileage = "";
        String last = "";
        for (JsonObject other : orders(store)) {
            if (carId.isEmpty() || other == order || s(other, "FinishUseCarTime").compareTo(last) <= 0) {
                continue;
            }
            for (JsonElement car : array(other, "Cars")) {
                if (s(car.getAsJsonObject(), "CarId").equals(carId)) {
                    last = s(other, "FinishUseCarTime");
                    mileage = s(other, "FinishUseCarMileage");
                }
            }
        }
        return mileage;
    }

    private static void setTask(Store store, JsonObject order, int taskState) {
        for (JsonElement car : array(order, "Cars")) {
            JsonObject listed = store.find(store.table("Cars"), "CarId", s(car.getAsJsonObject(), "CarId"));
            if (listed != null) {
                listed.addProperty("TaskState", taskState);
            }
        }
    }

    private static void freeCars(Store store, JsonObject order) {
        if (state(order) == 140) {
            setTask(store, order, 40);
        }
    }

    /** The detail as NewOrderDetailsBean; CheckRule_IsValid says whether the caller may decide now. */
    private static JsonObject details(Store store, JsonObject order, JsonObject staff, String module) throws ApiException {
        JsonObject d = new JsonObject();
        String applyStaffId = s(order, "ApplyStaffId");
        d.add("CarFlow_OrderId", order.get("CarFlow_OrderId"));
        d.add("OrderId", order.get("CarFlow_OrderId"));
        d.add("ProcessId", order.get("ProcessId"));
        d.add("CompanyId", order.get("CompanyId"));
        d.add("CompanyName", store.find(store.companies, "CompanyId", s(order, "CompanyId")).get("CompanyName"));
        d.addProperty("ApplyStaffId", applyStaffId);
        d.addProperty("ApplyUserId", staffUserId(store, applyStaffId));
        d.addProperty("ApplyStaffName", staffName(store, applyStaffId));
        d.addProperty("ApplyStaffPhone", staffPhone(store, applyStaffId));
        d.addProperty("UseStaffId", s(order, "UseStaffId"));
        d.addProperty("UseUserId", staffUserId(store, s(order, "UseStaffId")));
        d.addProperty("UseStaffName", useName(store, order));
        d.addProperty("UseStaffPhone", usePhone(store, order));
        JsonObject useStaff = store.find(store.table("Staff"), "StaffId", s(order, "UseStaffId"));
        JsonObject department = useStaff == null ? null : store.find(store.table("Departments"), "DepartmentId", s(useStaff, "DepartmentId"));
        d.addProperty("UseStaffDepartmentName", department == null ? "" : s(department, "DepartmentName"));
        d.add("UseCarTypeId", order.get("UseCarTypeId"));
        d.addProperty("UseCarTypeName", useCarTypeName(store, order));
        JsonObject level = store.find(store.table("CarStyleLevels"), "CarFlow_CarStyleLevelId", s(order, "CarStyleLevelId"));
        JsonObject style = level == null ? null : store.find(store.table("CarStyles"), "CarFlow_CarStyleId", s(level, "CarStyleId"));
        d.addProperty("CarStyleId", style == null ? "" : s(style, "CarFlow_CarStyleId"));
        d.addProperty("CarStyleName", style == null ? "" : s(style, "Name"));
        d.add("CarStyleLevelId", order.get("CarStyleLevelId"));
        d.addProperty("CarStyleLevelName", level == null ? "" : s(level, "LevelName"));
        d.addProperty("WillUseStartDateTime", s(order, "WillUseStartDateTime"));
        d.addProperty("WillUseStartDateTimeFormat", s(order, "WillUseStartDateTime"));
        d.addProperty("WillUseEndDateTimeFormat", "");
        d.addProperty("ReasonTitle", s(order, "ReasonTitle"));
        d.addProperty("ReasonContent", s(order, "ReasonContent"));
        d.addProperty("PassengerNum", i(order, "PassengerNum"));
        d.add("Order_Passenger_List", array(order, "Passengers"));
        d.add("Order_Mark_List", marks(store, order));
        d.addProperty("Order_Mark_List_Format", markFormat(store, order));
        d.addProperty("OrderState", state(order));
        d.addProperty("OrderStateFormat", stateName(order));
        d.addProperty("EscapeOrderState", escape(order));
        d.addProperty("EscapeOrderStateFormat", stateName(order));
        d.addProperty("CreateTime", s(order, "CreateTime"));
        d.addProperty("CreateTimeFormat", s(order, "CreateTime"));
        d.addProperty("CheckRule_CheckRuleId", "rule-" + s(order, "ApplyCompanyId"));
        d.addProperty("CheckRule_IsValid", (module.equals("2000") && state(order) == 100 && may(store, staff, APPROVE, s(order, "ApplyCompanyId")))
                || (module.equals("3000") && state(order) == 120 && may(store, staff, DISPATCH, s(order, "CompanyId"))));
        d.addProperty("TransferState", i(order, "TransferState"));
        d.addProperty("TransferCompanyId", s(order, "TransferCompanyId"));
        JsonArray cars = new JsonArray();
        for (JsonElement element : array(order, "Cars")) {
            JsonObject car = element.getAsJsonObject();
            JsonObject listed = store.find(store.table("Cars"), "CarId", s(car, "CarId"));
            JsonObject row = new JsonObject();
            row.add("CarFlow_Order_CarId", car.get("CarFlow_Order_CarId"));
            row.add("OrderId", order.get("CarFlow_OrderId"));
            // A temporary car has no device: its position is the driver's phone (DataOrigin 20).
            row.addProperty("CarId", listed == null ? s(car, "CarFlow_Order_CarId") : s(listed, "CarId"));
            row.addProperty("CarPlateNumber", plate(store, car));
            row.addProperty("DeviceId", listed == null ? "" : s(listed, "DeviceId"));
            row.addProperty("DataOrigin", listed == null ? 20 : 10);
            row.addProperty("CompanyId", listed == null ? s(order, "CompanyId") : s(listed, "CompanyId"));
            row.addProperty("DriverStaffId", s(car, "DriverStaffId"));
            row.addProperty("DriverUserId", staffUserId(store, s(car, "DriverStaffId")));
            row.addProperty("DriverStaffName", driverName(store, car));
            cars.add(row);
        }
        d.add("Order_Car_List", cars);
        JsonObject first = array(order, "Cars").size() == 0 ? new JsonObject() : array(order, "Cars").get(0).getAsJsonObject();
        d.addProperty("DriverStaffId", s(first, "DriverStaffId"));
        d.addProperty("DriverUserId", staffUserId(store, s(first, "DriverStaffId")));
        d.addProperty("DriverStaffName", first.size() == 0 ? "" : driverName(store, first));
        d.addProperty("DriverStaffPhone", s(first, "DriverStaffId").isEmpty() ? "" : driverPhone(store, first));
        d.addProperty("Temp_DriverName", s(first, "Temp_DriverName"));
        d.addProperty("Temp_DriverPhone", s(first, "Temp_DriverPhone"));
        d.addProperty("Temp_PlateNumber", s(first, "Temp_PlateNumber"));
        d.addProperty("WillUseCarPlate", first.size() == 0 ? "" : plate(store, first));
        JsonArray grabs = new JsonArray();
        for (JsonElement element : array(order, "Grabs")) {
            JsonObject grab = element.getAsJsonObject();
            if (s(grab, "GrabStaffId").isEmpty()) {
                JsonObject row = grab.deepCopy();
                row.add("OrderId", order.get("CarFlow_OrderId"));
                row.addProperty("GrabCarDepartmentId", "");
                row.addProperty("GrabState", 0);
                grabs.add(row);
            }
        }
        d.add("Dispatch_Grab_List", grabs);
        for (String key : new String[]{"BeginUseCarMileage", "BeginDestinationMileage", "ForwardingMileage", "FinishUseCarMileage",
                "StartUseCarTime", "FinishUseCarTime", "DispatchTime", "Comment", "Contents", "LevelDesc"}) {
            d.addProperty(key, s(order, key));
        }
        JsonObject cost = cost(store, order);
        d.add("Mileage", cost.get("Mileage"));
        d.add("MileageFormat", cost.get("MileageFormat"));
        d.add("Duration", cost.get("Duration"));
        d.add("DurationFormat", cost.get("DurationFormat"));
        d.add("Price", cost.get("AmountSum"));
        d.addProperty("PriceFormat", String.format(Locale.CHINA, "%.2f元", cost.get("AmountSum").getAsDouble()));
        d.addProperty("CommentState", i(order, "CommentState"));
        d.addProperty("CommentStateFormat", i(order, "CommentState") == 0 ? "未评价" : "已评价");
        d.addProperty("StarLevel", i(order, "StarLevel"));
        d.addProperty("Percentage", i(order, "Percentage"));
        return d;
    }

    /** CarFlowOrderCostBean: the base price of the car level, and what the trip ran over it. */
    private static JsonObject cost(Store store, JsonObject order) throws ApiException {
        JsonObject level = store.find(store.table("CarStyleLevels"), "CarFlow_CarStyleLevelId", s(order, "CarStyleLevelId"));
        boolean started = !s(order, "StartUseCarTime").isEmpty() && level != null;
        String end = "";
        for (int node : NODES) {
            end = s(order, field(node)).isEmpty() ? end : s(order, field(node));
        }
        double mileage = started ? Double.parseDouble(end) - Double.parseDouble(s(order, "BeginUseCarMileage")) : 0;
        double hours = 0;
        if (started) {
            String finish = s(order, "FinishUseCarTime").isEmpty() ? now() : s(order, "FinishUseCarTime");
            hours = Math.round((time(finish) - time(s(order, "StartUseCarTime"))) / 360000.0) / 10.0;
        }
        double overMileage = started ? Math.max(0, mileage - level.get("BaseMileage").getAsDouble()) : 0;
        double overTime = started ? Math.max(0, hours - level.get("BaseHours").getAsDouble()) : 0;
        JsonObject cost = new JsonObject();
        cost.addProperty("Mileage", mileage);
        cost.addProperty("MileageFormat", String.format(Locale.CHINA, "%.1f公里", mileage));
        cost.addProperty("Duration", hours);
        cost.addProperty("DurationFormat", String.format(Locale.CHINA, "%.1f小时", hours));
        cost.addProperty("AmountBase", started ? level.get("BasePrice").getAsDouble() : 0);
        cost.addProperty("OverMileage", overMileage);
        cost.addProperty("OverTime", overTime);
        cost.addProperty("PriceOverMileage", level == null ? 0 : level.get("PriceOverMileage").getAsDouble());
        cost.addProperty("PriceOverTime", level == null ? 0 : level.get("PriceOverTime").getAsDouble());
        cost.addProperty("AmountOverMileage", overMileage * cost.get("PriceOverMileage").getAsDouble());
        cost.addProperty("AmountOverTime", overTime * cost.get("PriceOverTime").getAsDouble());
        cost.addProperty("AmountSum", cost.get("AmountBase").getAsDouble() + cost.get("AmountOverMileage").getAsDouble()
                + cost.get("AmountOverTime").getAsDouble());
        return cost;
    }

    /** CarLatLngBean of a listed car (DataOrigin 10), or of the phone of a temporary car's driver (20). */
    private static JsonObject position(Store store, String carId, int dataOrigin) throws ApiException {
        JsonObject position = new JsonObject();
        position.addProperty("CarId", carId);
        if (dataOrigin != 20) {
            JsonObject car = BusinessEndpoints.car(store, carId);
            for (String key : new String[]{"Lat", "Lng", "Angle", "GpsTime", "DeviceId", "DeviceNumber"}) {
                position.add(key, car.get(key));
            }
            position.add("PlateNumber", car.get("CarNumber"));
            position.addProperty("IsValid", true);
            return position;
        }
        for (JsonObject order : orders(store)) {
            for (JsonElement element : array(order, "Cars")) {
                JsonObject car = element.getAsJsonObject();
                String phone = staffPhone(store, s(car, "DriverStaffId"));
                if (s(car, "CarFlow_Order_CarId").equals(carId) && !phone.isEmpty()) {
                    List<JsonObject> fixes = store.where(store.table("PhoneLocations"), "Phone", phone);
                    if (fixes.isEmpty()) {
                        break;
                    }
                    JsonObject fix = fixes.get(fixes.size() - 1);
                    for (String key : new String[]{"Lat", "Lng", "Angle", "GpsTime"}) {
                        position.add(key, fix.get(key));
                    }
                    position.addProperty("PlateNumber", plate(store, car));
                    position.addProperty("IsValid", true);
                    return position;
                }
            }
        }
        throw new ApiException(500, "暂无车辆位置");
    }

    /**
     * The travel list of a temporary car (DataOrigin 20): the fixes the phone of its driver sent
     * (PostPhoneLocation) from one time to another, for the order whose trip began at the first.
     */
    static List<JsonObject> phoneTrack(Store store, String from, String to) {
        List<JsonObject> points = new ArrayList<>();
        for (JsonObject order : orders(store)) {
            if (!from.equals(s(order, "StartUseCarTime"))) {
                continue;
            }
            for (JsonElement element : array(order, "Cars")) {
                JsonObject car = element.getAsJsonObject();
                if (store.find(store.table("Cars"), "CarId", s(car, "CarId")) != null) {
                    continue;
                }
                for (JsonObject fix : store.where(store.table("PhoneLocations"), "Phone", driverPhone(store, car))) {
                    if (s(fix, "GpsTime").compareTo(from) >= 0 && s(fix, "GpsTime").compareTo(to) <= 0) {
                        JsonObject point = fix.deepCopy();
                        JsonObject last = points.isEmpty() ? null : points.get(points.size() - 1);
                        point.add("GpsTimeFormat", fix.get("GpsTime"));
                        point.addProperty("Mileage_Interval", last == null ? 0 : Math.round(MonitoringEndpoints.metres(
                                last.get("Lat").getAsDouble(), last.get("Lng").getAsDouble(), fix.get("Lat").getAsDouble(), fix.get("Lng").getAsDouble()) * 10) / 10.0);
                        points.add(point);
                    }
                }
            }
        }
        return points;
    }

    /** Whether the order shows in the caller's list of that module. */
    private static boolean visible(Store store, JsonObject order, JsonObject staff, String module) {
        String staffId = staff.get("StaffId").getAsString();
        switch (module) {
            case "2000":
                return isPassenger(order, staffId) || may(store, staff, APPROVE, s(order, "ApplyCompanyId"));
            case "3000":
                return order.has("Approved") && may(store, staff, DISPATCH, s(order, "CompanyId"));
            case "4000":
                return isDriver(order, staffId) || grabbable(store, order, staff);
            default:
                return isPassenger(order, staffId);
        }
    }

    private static boolean grabbable(Store store, JsonObject order, JsonObject staff) {
        if (state(order) != 140) {
            return false;
        }
        for (JsonElement grab : array(order, "Grabs")) {
            if (s(grab.getAsJsonObject(), "GrabStaffId").isEmpty() && may(store, staff, RECEIVE, s(grab.getAsJsonObject(), "GrabCarCompanyId"))) {
                return true;
            }
        }
        return false;
    }

    /** The caller's role in that company grants the menu. */
    private static boolean may(Store store, JsonObject staff, String menu, String companyId) {
        return staff.get("CompanyId").getAsString().equals(companyId) && store.menus(staff.get("RoleId").getAsString()).contains(menu);
    }

    private static boolean isPassenger(JsonObject order, String staffId) {
        return s(order, "ApplyStaffId").equals(staffId) || s(order, "UseStaffId").equals(staffId);
    }

    private static boolean isDriver(JsonObject order, String staffId) {
        for (JsonElement car : array(order, "Cars")) {
            if (s(car.getAsJsonObject(), "DriverStaffId").equals(staffId)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject passenger(JsonObject order, JsonObject staff) throws ApiException {
        if (!isPassenger(order, staff.get("StaffId").getAsString())) {
            throw new ApiException(500, "您不是该订单的用车人");
        }
        return staff;
    }

    private static JsonObject driver(Store store, JsonObject order, JsonObject staff) throws ApiException {
        if (!isDriver(order, staff.get("StaffId").getAsString())) {
            throw new ApiException(500, "您不是该订单的司机");
        }
        return staff;
    }

    private static boolean active(JsonObject order) {
        return state(order) == 100 || state(order) == 120 || state(order) == 140 || TRIP.contains(state(order));
    }

    private static void expect(JsonObject order, int state) throws ApiException {
        if (state(order) != state) {
            throw new ApiException(500, "订单状态已变化（" + stateName(order) + "），请刷新后重试");
        }
    }

    private static String reason(Call call, String key) throws ApiException {
        if (call.str(key).trim().isEmpty()) {
            throw new ApiException(500, "请输入原因");
        }
        return call.str(key).trim();
    }

    /** The caller's staff row in the company of the request. */
    private static JsonObject staff(Call call) throws ApiException {
        JsonObject staff = call.staff();
        if (staff == null) {
            throw new ApiException(500, "您不是该企业的员工");
        }
        return staff;
    }

    private static JsonObject staffIn(Store store, String userId, String companyId) {
        for (JsonObject staff : store.where(store.table("Staff"), "UserId", userId)) {
            if (staff.get("CompanyId").getAsString().equals(companyId)) {
                return staff;
            }
        }
        return null;
    }

    static JsonObject order(Store store, String id) throws ApiException {
        JsonObject order = store.find(store.table("CarFlowOrders"), "CarFlow_OrderId", id);
        if (order == null) {
            throw new ApiException(500, "订单不存在");
        }
        return order;
    }

    private static List<JsonObject> orders(Store store) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement order : store.table("CarFlowOrders")) {
            orders.add(order.getAsJsonObject());
        }
        return orders;
    }

    /** Newest first. */
    private static List<JsonObject> sorted(Store store) {
        List<JsonObject> orders = orders(store);
        orders.sort((a, b) -> s(b, "CreateTime").compareTo(s(a, "CreateTime")));
        return orders;
    }

    /** Sets the state and logs the step. */
    private static JsonObject move(Store store, JsonObject order, int state, String name, String role, JsonObject staff, String reason) {
        order.addProperty("OrderState", state);
        return log(store, order, state, name, role, staff, reason);
    }

    private static JsonObject log(Store store, JsonObject order, int state, String name, String role, JsonObject staff, String reason) {
        JsonObject row = new JsonObject();
        row.add("OrderId", order.get("CarFlow_OrderId"));
        row.addProperty("OrderState", state);
        row.addProperty("Name", name);
        row.addProperty("CreateTime", now());
        row.addProperty("LabelTitle", role);
        row.add("StaffId", staff.get("StaffId"));
        row.addProperty("CheckReason", reason);
        store.table("CarFlowOrderLogs").add(row);
        return row;
    }

    /** A log row as CarRecordsBean; the reading and photo sit in the field of their node. */
    private static JsonObject log(Store store, JsonObject row) {
        JsonObject record = new JsonObject();
        int state = i(row, "OrderState");
        record.add("OrderId", row.get("OrderId"));
        record.addProperty("OrderState", state);
        record.addProperty("EscapeOrderStateFormat", s(row, "Name"));
        record.addProperty("CreateTimeFormat", s(row, "CreateTime"));
        record.addProperty("Icon", state == 110 || state == 121 || state == 122 ? 30 : state == 100 ? 10 : 20);
        record.addProperty("LabelTitle", s(row, "LabelTitle"));
        record.addProperty("RealName", staffName(store, s(row, "StaffId")));
        record.addProperty("Phone", staffPhone(store, s(row, "StaffId")));
        record.addProperty("CheckReason", s(row, "CheckReason"));
        record.addProperty("DelegateCompanyName", s(row, "DelegateCompanyName"));
        record.add("JsonContent", row.has("Contacts") ? row.get("Contacts") : new JsonArray());
        if (NODES.contains(state)) {
            record.addProperty(field(state), s(row, "Mileage"));
            record.addProperty(field(state) + "_Image", s(row, "MileageImage"));
        }
        return record;
    }

    private static JsonObject contact(String title, String name, String phone) {
        JsonObject contact = LoginEndpoints.object("LabelTitle", title);
        contact.addProperty("RealName", name);
        contact.addProperty("Phone", phone);
        return contact;
    }

    /** The marks of the order with their ids, titles and points (a known place in the address). */
    private static JsonArray marks(Store store, JsonObject order) {
        JsonArray marks = array(order, "Marks");
        for (int n = 0; n < marks.size(); n++) {
            JsonObject mark = marks.get(n).getAsJsonObject();
            if (!mark.has("CarFlow_Order_MarkId")) {
                String address = s(mark, "NeedMarkFullAddress");
                order.addProperty("MarkSeq", i(order, "MarkSeq") + 1);
                mark.addProperty("CarFlow_Order_MarkId", s(order, "CarFlow_OrderId") + "-m" + i(order, "MarkSeq"));
                mark.add("OrderId", order.get("CarFlow_OrderId"));
                mark.addProperty("NeedMarkTitle", address.contains("-") ? address.substring(address.lastIndexOf('-') + 1) : address);
                mark.addProperty("NeedMarkSimpleAddress", s(mark, "NeedMarkTitle"));
                for (JsonElement place : store.table("Places")) {
                    if (address.contains(s(place.getAsJsonObject(), "Name"))) {
                        mark.addProperty("NeedMarkTitle", s(place.getAsJsonObject(), "Name"));
                        mark.addProperty("NeedMarkFullAddress", s(place.getAsJsonObject(), "Address"));
                        mark.add("NeedMarkLat", place.getAsJsonObject().get("Lat"));
                        mark.add("NeedMarkLng", place.getAsJsonObject().get("Lng"));
                    }
                }
                mark.addProperty("IsMark", mark.has("IsMark") && mark.get("IsMark").getAsBoolean());
            }
            mark.addProperty("MarkLevel", n);
        }
        return marks;
    }

    private static JsonObject mark(Store store, String markId) throws ApiException {
        for (JsonObject order : orders(store)) {
            for (JsonElement mark : marks(store, order)) {
                if (s(mark.getAsJsonObject(), "CarFlow_Order_MarkId").equals(markId)) {
                    return mark.getAsJsonObject();
                }
            }
        }
        throw new ApiException(500, "标记点不存在");
    }

    private static String markFormat(Store store, JsonObject order) {
        JsonArray marks = marks(store, order);
        return marks.size() == 0 ? "" : s(marks.get(0).getAsJsonObject(), "NeedMarkTitle") + " → "
                + s(marks.get(marks.size() - 1).getAsJsonObject(), "NeedMarkTitle");
    }

    private static String plates(Store store, JsonObject order) {
        StringBuilder plates = new StringBuilder();
        for (JsonElement car : array(order, "Cars")) {
            plates.append(plate(store, car.getAsJsonObject())).append(' ');
        }
        return plates.toString();
    }

    private static String plate(Store store, JsonObject car) {
        JsonObject listed = store.find(store.table("Cars"), "CarId", s(car, "CarId"));
        return listed == null ? s(car, "Temp_PlateNumber") : s(listed, "CarNumber");
    }

    private static String driverName(Store store, JsonObject car) {
        return s(car, "DriverStaffId").isEmpty() ? s(car, "Temp_DriverName") : staffName(store, s(car, "DriverStaffId"));
    }

    private static String driverPhone(Store store, JsonObject car) {
        return s(car, "DriverStaffId").isEmpty() ? s(car, "Temp_DriverPhone") : staffPhone(store, s(car, "DriverStaffId"));
    }

    private static String useCarTypeName(Store store, JsonObject order) {
        JsonObject type = store.find(store.table("CarFlowUseCarTypes"), "UseCarTypeId", s(order, "UseCarTypeId"));
        return type == null ? "" : s(type, "UseCarTypeName");
    }

    private static String useName(Store store, JsonObject order) {
        return s(order, "UseStaffName").isEmpty() ? staffName(store, s(order, "UseStaffId")) : s(order, "UseStaffName");
    }

    private static String usePhone(Store store, JsonObject order) {
        return s(order, "UseStaffPhone").isEmpty() ? staffPhone(store, s(order, "UseStaffId")) : s(order, "UseStaffPhone");
    }

    private static JsonObject user(Store store, String staffId) {
        JsonObject staff = store.find(store.table("Staff"), "StaffId", staffId);
        return staff == null ? null : store.find(store.users, "UserId", s(staff, "UserId"));
    }

    private static String staffName(Store store, String staffId) {
        JsonObject user = user(store, staffId);
        return user == null ? "" : s(user, "UserRealName");
    }

    private static String staffPhone(Store store, String staffId) {
        JsonObject user = user(store, staffId);
        return user == null ? "" : s(user, "UserPhone");
    }

    private static String staffUserId(Store store, String staffId) {
        JsonObject user = user(store, staffId);
        return user == null ? "" : s(user, "UserId");
    }

    private static int state(JsonObject order) {
        return i(order, "OrderState");
    }

    private static String stateName(JsonObject order) {
        switch (state(order)) {
            case 100:
                return "待审批";
            case 110:
                return "审批驳回";
            case 120:
                return "待派车";
            case 121:
                return "派车驳回";
            case 122:
                return "已取消";
            case 140:
                for (JsonElement grab : array(order, "Grabs")) {
                    if (s(grab.getAsJsonObject(), "GrabStaffId").isEmpty()) {
                        return "待抢单";
                    }
                }
                return "待出发";
            case 170:
                return "已出发";
            case 171:
                return "已到达上车地";
            case 172:
                return "乘客已上车";
            case 155:
                return "前往目的地";
            case 180:
                return "已送达";
            case 911:
                return "待评价";
            default:
                return "已评价";
        }
    }

    /** The list tabs' state (EscapeOrderState): 10 待审批, 20 待派车, 30 待出发, 40 进行中, 50 待评价, 60 已完成, 70 已取消, 80 已驳回. */
    private static int escape(JsonObject order) {
        int state = state(order);
        if (TRIP.contains(state)) {
            return 40;
        }
        switch (state) {
            case 100:
                return 10;
            case 120:
                return 20;
            case 140:
                return 30;
            case 911:
                return 50;
            case 930:
                return 60;
            case 122:
                return 70;
            default:
                return 80;
        }
    }

    private static JsonArray array(JsonObject row, String key) {
        if (!row.has(key) || !row.get(key).isJsonArray()) {
            row.add(key, new JsonArray());
        }
        return row.getAsJsonArray(key);
    }

    private static String s(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int i(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static long time(String time) throws ApiException {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            throw new ApiException(500, "时间格式错误：" + time);
        }
    }
}
