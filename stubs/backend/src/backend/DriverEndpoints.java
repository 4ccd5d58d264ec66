// Part of the backend stand-in (see BackendServer): the driver edition. A driver's out-car (table
// OutCars) carries his current waybill (table Waybills). A waybill's State is its last node done:
// 110 set off to a factory, 120 entered it, 130 loaded (ticket), 140 left it, 150 arrived at the
// unit, 160 unloaded (ticket); 1000 signed, -10 cancelled. The driver's next node is State + 10,
// 110 while he has no waybill; only the calls below move it. Also the factories and units
// (DriverFences), materials, weighbridge tickets, the operation records and the waybill lists.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer.ApiException;

class DriverEndpoints {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(BackendServer backend) {
        Store store = backend.store;
        backend.add("Post_IsOutCar", true, call -> {
            JsonObject outCar = openOutCar(store, staffId(call));
            JsonObject state = LoginEndpoints.object("IsOutCar", outCar != null);
            state.add("OutCarID", outCar == null ? JsonNull.INSTANCE : outCar.get("OutCarId"));
            return state;
        });
        backend.add("Post_CarList", true, call -> {
            String staffId = staffId(call);
            JsonArray cars = new JsonArray();
            for (JsonElement element : store.table("Cars")) {
                JsonObject car = element.getAsJsonObject();
                if (!car.getAsJsonArray("Drivers").contains(new JsonPrimitive(staffId))) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.add("CarId", car.get("CarId"));
                item.add("PlateNumber", car.get("CarNumber"));
                item.add("CarStyleName", car.get("CarType"));
                item.addProperty("OnLineStatus", onLine(car));
                String tip = outCarTip(store, car, staffId);
                item.addProperty("IsOK", tip == null);
                item.addProperty("TipMessage", tip == null ? "" : tip);
                item.addProperty("IsCanNext", tip == null || tip.endsWith("？"));
                cars.add(item);
            }
            return cars;
        });
        backend.add("Post_AddCarBind", true, call -> {
            String staffId = staffId(call);
            String plate = call.str("PlateNumber").trim().toUpperCase();
            for (JsonElement car : BusinessEndpoints.companyCars(store, call.companyId)) {
                if (car.getAsJsonObject().get("CarNumber").getAsString().equals(plate)) {
                    JsonArray drivers = car.getAsJsonObject().getAsJsonArray("Drivers");
                    if (drivers.contains(new JsonPrimitive(staffId))) {
                        throw new ApiException(500, "该车辆已绑定");
                    }
                    drivers.add(staffId);
                    return "ok";
                }
            }
            throw new ApiException(500, "未找到车牌号为" + plate + "的车辆");
        });
        backend.add("Post_DeleteCarBind", true, call -> {
            String staffId = staffId(call);
            JsonObject outCar = openOutCar(store, staffId);
            if (outCar != null && outCar.get("CarId").getAsString().equals(call.str("CarId"))) {
                throw new ApiException(500, "该车辆出车中，不能删除");
            }
            if (!BusinessEndpoints.car(store, call.str("CarId")).getAsJsonArray("Drivers").remove(new JsonPrimitive(staffId))) {
                throw new ApiException(500, "未绑定该车辆");
            }
            return "ok";
        });
        // Read whole by the app (OutCarBean): a refusal is a tip, never a reply without Data.
        backend.add("Post_OutCar", true, call -> {
            String staffId = staffId(call);
            JsonObject result = new JsonObject();
            JsonObject open = openOutCar(store, staffId);
            JsonObject car = store.find(store.table("Cars"), "CarId", call.str("CarId"));
            String refusal = open != null ? "您已出车，请先收车"
                    : car == null || !car.getAsJsonArray("Drivers").contains(new JsonPrimitive(staffId)) ? "未绑定该车辆"
                    : outCarTip(store, car, staffId);
            if (refusal != null && !refusal.endsWith("？")) {
                result.add("OutCarID", open == null ? JsonNull.INSTANCE : open.get("OutCarId"));
                result.addProperty("IsNeedTip", true);
                call.message = refusal;
                return result;
            }
            JsonObject outCar = new JsonObject();
            outCar.addProperty("OutCarId", "oc" + (store.table("OutCars").size() + 1));
            outCar.addProperty("StaffId", staffId);
            outCar.add("CarId", car.get("CarId"));
            outCar.addProperty("OutTime", now());
            outCar.addProperty("InTime", "");
            outCar.addProperty("OrderId", "");
            store.table("OutCars").add(outCar);
            result.add("OutCarID", outCar.get("OutCarId"));
            result.addProperty("IsNeedTip", car.get("CarStatus").getAsInt() == 30);
            call.message = car.get("CarStatus").getAsInt() == 30 ? "出车成功，车辆当前离线，无法记录行驶轨迹" : "出车成功";
            return result;
        });
        backend.add("Post_CurOrderNode", true, call -> {
            JsonObject outCar = ownOutCar(store, call, call.str("ID"));
            JsonObject car = BusinessEndpoints.car(store, outCar.get("CarId").getAsString());
            JsonObject order = currentOrder(store, outCar);
            int next = order == null ? 110 : order.get("State").getAsInt() + 10;
            JsonObject node = new JsonObject();
            node.addProperty("CurOrderState", next);
            node.addProperty("CurOrderStateFormat", next == 130 ? "装货磅单" : next == 160 ? "卸货磅单" : nodeName(next));
            node.addProperty("OnLineStatus", onLine(car));
            node.add("PlateNumber", car.get("CarNumber"));
            node.add("CarId", car.get("CarId"));
            node.addProperty("IsOutCar", true);
            node.add("OutCarID", outCar.get("OutCarId"));
            node.addProperty("OrderId", order == null ? "" : order.get("OrderId").getAsString());
            node.addProperty("IsUploadPound", order != null && next > 130 && next < 160);
            JsonArray nodes = new JsonArray();
            for (int state = 120; state <= 160; state += 10) {
                JsonObject item = new JsonObject();
                item.addProperty("OrderState", state);
                item.addProperty("OrderStateFormat", nodeName(state));
                item.addProperty("IsHistory", state < next);
                nodes.add(item);
            }
            node.add("NodeList", nodes);
            String unitId = order == null ? "" : order.get("UnLoadFenceId").getAsString();
            node.add("FenceList", fenceList(store, call.companyId, "单位", ""));
            node.add("FenceListFirst", unitId.isEmpty() ? JsonNull.INSTANCE : fenceList(store, call.companyId, "单位", unitId, unitId));
            node.addProperty("IsTemp", order != null && next <= 150);
            JsonObject unit = store.find(store.table("DriverFences"), "FenceId", unitId);
            node.addProperty("Remark", order == null ? "已出车，请选择前往的厂区"
                    : next <= 150 ? "收货单位：" + (unit == null ? "未选择" : unit.get("FenceName").getAsString()) + "，点击可更换"
                    : "已到达" + unit.get("FenceName").getAsString() + "，请上传卸货磅单");
            return node;
        });
        // Read whole by the app (OrderNodeToDoBean): every answer carries Data.
        backend.add("Post_OrderNodeToDo", true, call -> {
            JsonObject outCar = ownOutCar(store, call, call.str("OutCarId"));
            JsonObject car = BusinessEndpoints.car(store, outCar.get("CarId").getAsString());
            JsonObject order = currentOrder(store, outCar);
            int next = order == null ? 110 : order.get("State").getAsInt() + 10;
            JsonObject data = new JsonObject();
            data.addProperty("IsNeedTip", false);
            data.addProperty("IsNeedFenceId", false);
            if ((int) call.number("OrderState") != next) {
                call.message = "运单节点已变化";
                return data;
            }
            String fenceId = call.str("FenceId");
            String kind = next == 150 ? "单位" : "厂区";
            if (next == 150 && !call.str("TempUnLoadCompany").isEmpty()) {
                fenceId = addUnit(store, call.companyId, call.str("TempUnLoadCompany"), car);
            }
            if (next == 110 || next == 120 || next == 150) {
                JsonObject fence = store.find(store.table("DriverFences"), "FenceId", fenceId);
                if (fence == null || !fence.get("Kind").getAsString().equals(kind) || !call.str("IsConfirm").equals("true")) {
                    String first = order == null ? "" : order.get(next == 150 ? "UnLoadFenceId" : "LoadFenceId").getAsString();
                    data.addProperty("IsNeedTip", true);
                    data.addProperty("IsNeedFenceId", true);
                    data.add("FenceList", fenceList(store, call.companyId, kind, ""));
                    data.add("FenceListFirst", next == 110 || first.isEmpty() ? JsonNull.INSTANCE : fenceList(store, call.companyId, kind, first, first));
                    call.message = next == 110 ? "请选择前往的厂区" : next == 120 ? "请确认进入的厂区" : "请确认到达的收货单位";
                    return data;
                }
                if (next == 110) {
                    order = newOrder(store, call, outCar, fenceId);
                } else {
                    order.addProperty(next == 150 ? "UnLoadFenceId" : "LoadFenceId", fenceId);
                }
                addNode(order, next, fenceId, "");
            } else if (next == 130 || next == 160) {
                JsonElement pound = call.body.get("UploadPound");
                if (pound == null || !pound.isJsonObject() || !pound.getAsJsonObject().has("Base64Files")
                        || pound.getAsJsonObject().getAsJsonArray("Base64Files").size() == 0) {
                    call.message = "请上传磅单";
                    return data;
                }
                JsonObject ticket = pound.getAsJsonObject().deepCopy();
                ticket.addProperty("UpLoadTime", now());
                order.getAsJsonObject("Pounds").add(next == 130 ? "10" : "20", ticket);
                // The loading ticket names the receiving unit: it becomes the waybill's unit.
                for (JsonObject unit : fences(store, call.companyId, "单位")) {
                    if (next == 130 && unit.get("FenceName").getAsString().equals(str(ticket, "CustomerName"))) {
                        order.add("UnLoadFenceId", unit.get("FenceId"));
                    }
                }
                addNode(order, next, "", "");
            } else {
                addNode(order, next, "", "");
            }
            order.addProperty("State", next);
            call.message = nodeName(next) + "成功";
            return data;
        });
        backend.add("Post_ChangeCustomer", true, call -> {
            JsonObject order = ownOrder(store, call);
            if (order.get("State").getAsInt() >= 150) {
                throw new ApiException(500, "已到达收货单位，不能更换");
            }
            String fenceId = call.str("UnLoadFenceId");
            if (!call.str("TempUnLoadCompany").isEmpty()) {
                fenceId = addUnit(store, call.companyId, call.str("TempUnLoadCompany"),
                        BusinessEndpoints.car(store, order.get("CarId").getAsString()));
            }
            JsonObject fence = store.find(store.table("DriverFences"), "FenceId", fenceId);
            if (fence == null || !fence.get("Kind").getAsString().equals("单位")) {
                throw new ApiException(500, "请选择收货单位");
            }
            order.addProperty("UnLoadFenceId", fenceId);
            return "ok";
        });
        backend.add("Post_InCar", true, call -> {
            JsonObject outCar = ownOutCar(store, call, call.str("ID"));
            if (currentOrder(store, outCar) != null) {
                throw new ApiException(500, "当前运单未完成，请先完成或上报");
            }
            outCar.addProperty("InTime", now());
            return "收车成功";
        });
        backend.add("PostCancelOrder", true, call -> {
            JsonObject order = ownOrder(store, call);
            int state = order.get("State").getAsInt();
            if (state < 110 || state > 150) {
                throw new ApiException(500, "该运单不能取消");
            }
            if (call.str("CancelReason").trim().isEmpty()) {
                throw new ApiException(500, "请输入备注");
            }
            order.addProperty("State", -10);
            addNode(order, -10, "", call.str("CancelReason").trim());
            return "ok";
        });
        backend.add("LoadBefore", true, call -> {
            String companyId = call.str("CompanyId").isEmpty() ? call.companyId : call.str("CompanyId");
            JsonObject order = store.find(store.table("Waybills"), "OrderId", call.str("OrderId"));
            String unitId = order == null ? "" : order.get("UnLoadFenceId").getAsString();
            JsonObject loading = order == null ? null : order.getAsJsonObject("Pounds").getAsJsonObject("10");
            JsonArray customers = new JsonArray();
            for (JsonObject fence : fences(store, companyId, "单位")) {
                customers.add(option(fence.get("FenceId"), fence.get("FenceName"), fence.get("FenceId").getAsString().equals(unitId)));
            }
            JsonArray materials = new JsonArray();
            for (JsonObject material : store.where(store.table("Materials"), "CompanyId", companyId)) {
                materials.add(option(material.get("MaterialId"), material.get("Name"),
                        loading != null && loading.get("MaterialName").equals(material.get("Name"))));
            }
            JsonObject lists = new JsonObject();
            lists.add("CustomerList", customers);
            lists.add("MaterialList", materials);
            return lists;
        });
        backend.add("Post_StateList", true, call -> {
            JsonObject order = companyOrder(store, call);
            JsonObject car = BusinessEndpoints.car(store, order.get("CarId").getAsString());
            JsonObject records = new JsonObject();
            records.add("OrderId", order.get("OrderId"));
            records.add("PlateNumber", car.get("CarNumber"));
            records.add("CarStyleLevelName", car.get("CarType"));
            records.add("CarTypeName", car.get("CarType"));
            records.add("OrderOverState", order.get("OrderOverState"));
            records.addProperty("OrderOverStateFormat", overName(order.get("OrderOverState").getAsInt()));
            JsonArray nodes = new JsonArray();
            for (JsonElement element : order.getAsJsonArray("Nodes")) {
                JsonObject node = element.getAsJsonObject();
                int state = node.get("OrderState").getAsInt();
                JsonObject place = place(store, order, node, car);
                JsonObject fence = store.find(store.table("DriverFences"), "FenceId", str(node, "FenceId"));
                JsonObject person = state == 1000 ? fence(store, order, "UnLoadFenceId") : driver(store, order);
                JsonObject item = new JsonObject();
                item.add("OrderState", node.get("OrderState"));
                item.addProperty("OrderStateFormat", nodeName(state));
                item.add("CreateTime", node.get("Time"));
                item.add("CreateTimeFormat", node.get("Time"));
                item.add("Address", place.get("Address"));
                item.addProperty("CarOnLineState", onLine(car));
                item.add("CompanyName", fence == null ? JsonNull.INSTANCE : fence.get("FenceName"));
                item.add("RealName", person == null ? JsonNull.INSTANCE : person.get("Contact"));
                item.add("Phone", person == null ? JsonNull.INSTANCE : person.get("Phone"));
                item.addProperty("Remark", str(node, "Remark"));
                nodes.add(item);
            }
            records.add("NodeList", nodes);
            return records;
        });
        backend.add("PostPoundDetail", true, call -> {
            JsonObject order = companyOrder(store, call);
            JsonObject ticket = order.getAsJsonObject("Pounds").getAsJsonObject(call.str("PoundType"));
            if (ticket == null) {
                throw new ApiException(500, "暂无磅单信息");
            }
            JsonObject detail = new JsonObject();
            for (String key : new String[]{"Code", "CustomerName", "MaterialName", "Weight1", "Weight2", "Weight3", "Weight", "PlanCode", "ConfirmTime", "UpLoadTime"}) {
                detail.add(key, ticket.get(key));
            }
            detail.add("PlateNumber", BusinessEndpoints.car(store, order.get("CarId").getAsString()).get("CarNumber"));
            detail.addProperty("PoundType", call.str("PoundType").equals("10") ? "装货磅单" : "卸货磅单");
            JsonArray images = new JsonArray();
            for (JsonElement file : ticket.getAsJsonArray("Base64Files")) {
                images.add(file.getAsJsonObject().get("FileBaseFormat").getAsString() + ";base64," + file.getAsJsonObject().get("FileBase64").getAsString());
            }
            detail.add("ImageList", images);
            return detail;
        });
        backend.add("PostCarList", true, call -> {
            JsonArray tree = new JsonArray();
            JsonObject company = store.find(store.companies, "CompanyId", call.companyId);
            if (company != null) {
                tree.add(BusinessEndpoints.companyItem(store, company, null));
            }
            return tree;
        });
        // Read whole by the app (OrderManagemenBean): the page with its paging beside Data.
        backend.add("PostOrderList", true, call -> {
            JsonObject staff = call.staff();
            if (staff == null) {
                throw new ApiException(500, "请先选择企业");
            }
            boolean company = store.menus(staff.get("RoleId").getAsString()).contains("staging/order_management");
            int tab = (int) call.number("TabType");
            int state = (int) call.number("OrderState");
            int check = (int) call.number("CheckState");
            JsonArray carIds = call.body.has("CarIds") && call.body.get("CarIds").isJsonArray() ? call.body.getAsJsonArray("CarIds") : new JsonArray();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : store.where(store.table("Waybills"), "CompanyId", call.companyId)) {
                int orderState = order.get("State").getAsInt();
                JsonObject row = listRow(store, order);
                JsonObject ticket = order.getAsJsonObject("Pounds").getAsJsonObject("10");
                String time = str(row, "WorkTime");
                boolean match = (company || order.get("StaffId").equals(staff.get("StaffId")))
                        && (tab == -1 || tab == 10 && orderState >= 110 && orderState <= 160 || tab == 20 && orderState == 1000
                        || tab == -10 && orderState == -10 || tab == 30 && order.get("OrderOverState").getAsInt() == 30)
                        && (state == -1 || state == orderState) && (check == -1 || check == order.get("CheckState").getAsInt())
                        && (carIds.size() == 0 || carIds.contains(order.get("CarId")))
                        && contains(str(row, "DriverName") + str(row, "DriverPhone"), call.str("DriverInfo"))
                        && contains(order.get("OrderCode").getAsString(), call.str("OrderCode"))
                        && contains(str(row, "CustomerName"), call.str("CustomerCompanyName"))
                        && contains(contact(fence(store, order, "UnLoadFenceId")), call.str("CustomerInfo"))
                        && contains(userCompany(store, order), call.str("UserCompanyName"))
                        && contains(contact(fence(store, order, "LoadFenceId")), call.str("UserInfo"))
                        && contains(ticket == null ? "" : str(ticket, "PlanCode"), call.str("PlanCode"))
                        && contains(str(row, "PoundCode"), call.str("PoundCode"))
                        && (call.str("StartTime").isEmpty() || time.compareTo(call.str("StartTime")) >= 0)
                        && (call.str("EndTime").isEmpty() || time.substring(0, 16).compareTo(call.str("EndTime")) <= 0);
                if (match) {
                    rows.add(row);
                }
            }
            rows.sort((a, b) -> str(b, "WorkTime").compareTo(str(a, "WorkTime")));
            JsonArray all = new JsonArray();
            rows.forEach(all::add);
            return call.page(all);
        });
        backend.add("PostCheck", true, call -> {
            JsonObject staff = call.staff();
            if (staff == null || !store.menus(staff.get("RoleId").getAsString()).contains("staging/order_management/to_examine")) {
                throw new ApiException(500, "无审核权限");
            }
            JsonObject order = companyOrder(store, call);
            if (order.get("CheckState").getAsInt() == 20) {
                throw new ApiException(500, "该运单已审核");
            }
            if (call.str("CheckContent").trim().isEmpty()) {
                throw new ApiException(500, "请输入处理意见");
            }
            order.addProperty("CheckState", 20);
            order.addProperty("CheckContent", call.str("CheckContent").trim());
            JsonObject checked = new JsonObject();
            checked.add("OrderId", order.get("OrderId"));
            checked.add("CheckState", order.get("CheckState"));
            checked.addProperty("CheckStateFormat", "已审核");
            return checked;
        });
        backend.add("PostOrderDetail", true, call -> detail(store, companyOrder(store, call)));
        backend.add("PostListByTransFlowOrder", true, call -> {
            JsonObject order = companyOrder(store, call);
            JsonObject car = BusinessEndpoints.car(store, order.get("CarId").getAsString());
            JsonObject track = new JsonObject();
            JsonArray pois = new JsonArray();
            for (JsonElement node : order.getAsJsonArray("Nodes")) {
                JsonObject place = place(store, order, node.getAsJsonObject(), car);
                JsonObject point = new JsonObject();
                point.add("Lat", place.get("Lat"));
                point.add("Lng", place.get("Lng"));
                point.add("Angle", car.get("Angle"));
                point.add("Speed", car.get("Speed"));
                point.add("GpsTime", node.getAsJsonObject().get("Time"));
                point.add("GpsTimeFormat", node.getAsJsonObject().get("Time"));
                pois.add(point);
            }
            track.add("Pois", pois);
            track.add("OfflinePoints", new JsonArray());
            JsonObject load = fence(store, order, "LoadFenceId");
            JsonObject unload = fence(store, order, "UnLoadFenceId");
            track.add("StartLat", load == null ? JsonNull.INSTANCE : load.get("Lat"));
            track.add("StartLng", load == null ? JsonNull.INSTANCE : load.get("Lng"));
            track.add("EndLat", unload == null ? JsonNull.INSTANCE : unload.get("Lat"));
            track.add("EndLng", unload == null ? JsonNull.INSTANCE : unload.get("Lng"));
            return track;
        });
        backend.add("SearchByTransFlowOrderId", true, call -> {
            JsonArray cars = new JsonArray();
            cars.add(BusinessEndpoints.carItem(store, BusinessEndpoints.car(store, companyOrder(store, call).get("CarId").getAsString())));
            return cars;
        });
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String staffId(Call call) throws ApiException {
        JsonObject staff = call.staff();
        if (staff == null) {
            throw new ApiException(500, "请先选择企业");
        }
        return staff.get("StaffId").getAsString();
    }

    private static JsonObject openOutCar(Store store, String staffId) {
        for (JsonObject outCar : store.where(store.table("OutCars"), "StaffId", staffId)) {
            if (outCar.get("InTime").getAsString().isEmpty()) {
                return outCar;
            }
        }
        return null;
    }

    /** The caller's out-car of that id, still out. */
    private static JsonObject ownOutCar(Store store, Call call, String outCarId) throws ApiException {
        JsonObject outCar = openOutCar(store, staffId(call));
        if (outCar == null || !outCar.get("OutCarId").getAsString().equals(outCarId)) {
            throw new ApiException(500, "未找到出车记录");
        }
        return outCar;
    }

    /** The waybill the out-car is working on: one not yet unloaded, signed or cancelled. */
    private static JsonObject currentOrder(Store store, JsonObject outCar) {
        JsonObject order = store.find(store.table("Waybills"), "OrderId", outCar.get("OrderId").getAsString());
        return order == null || order.get("State").getAsInt() < 110 || order.get("State").getAsInt() >= 160 ? null : order;
    }

    /** A reason the driver may not take the car out; one ending in "？" only asks him to confirm. */
    private static String outCarTip(Store store, JsonObject car, String staffId) {
        for (JsonObject other : store.where(store.table("OutCars"), "CarId", car.get("CarId").getAsString())) {
            if (other.get("InTime").getAsString().isEmpty() && !other.get("StaffId").getAsString().equals(staffId)) {
                JsonObject staff = store.find(store.table("Staff"), "StaffId", other.get("StaffId").getAsString());
                return "该车辆正由" + store.find(store.users, "UserId", staff.get("UserId").getAsString()).get("UserRealName").getAsString() + "出车中";
            }
        }
        switch (car.get("CarStatus").getAsInt()) {
            case 255:
                return "该车辆未激活，不能出车";
            case 250:
                return "该车辆已过期，是否继续出车？";
            case 30:
                return "该车辆当前离线，出车后将无法记录行驶轨迹，是否继续出车？";
            default:
                return null;
        }
    }

    private static String onLine(JsonObject car) {
        switch (car.get("CarStatus").getAsInt()) {
            case 30:
                return "离线";
            case 40:
                return "未定位";
            case 250:
                return "已过期";
            case 255:
                return "未激活";
            default:
                return "在线";
        }
    }

    private static List<JsonObject> fences(Store store, String companyId, String kind) {
        List<JsonObject> fences = new ArrayList<>();
        for (JsonObject fence : store.where(store.table("DriverFences"), "CompanyId", companyId)) {
            if (fence.get("Kind").getAsString().equals(kind)) {
                fences.add(fence);
            }
        }
        return fences;
    }

    /** The company's factories or units as FenceListBean rows; only those in ids if any given. */
    private static JsonArray fenceList(Store store, String companyId, String kind, String selected, String... ids) {
        JsonArray list = new JsonArray();
        for (JsonObject fence : fences(store, companyId, kind)) {
            String id = fence.get("FenceId").getAsString();
            if (ids.length == 0 || Arrays.asList(ids).contains(id)) {
                JsonObject item = new JsonObject();
                item.add("FenceId", fence.get("FenceId"));
                item.add("FenceName", fence.get("FenceName"));
                item.addProperty("IsSelected", id.equals(selected));
                list.add(item);
            }
        }
        return list;
    }

    /** A unit a driver added ("name-place"), at the car's position; it is offered from then on. */
    private static String addUnit(Store store, String companyId, String label, JsonObject car) {
        for (JsonObject fence : fences(store, companyId, "单位")) {
            if (fence.get("FenceName").getAsString().equals(label)) {
                return fence.get("FenceId").getAsString();
            }
        }
        JsonObject place = BusinessEndpoints.nearestPlace(store, car.get("Lat").getAsDouble(), car.get("Lng").getAsDouble());
        JsonObject unit = new JsonObject();
        unit.addProperty("FenceId", "f" + (store.table("DriverFences").size() + 1));
        unit.addProperty("CompanyId", companyId);
        unit.addProperty("Kind", "单位");
        unit.addProperty("FenceName", label);
        unit.addProperty("City", "广州市");
        unit.add("Address", place == null ? JsonNull.INSTANCE : place.get("Address"));
        unit.add("Lat", car.get("Lat"));
        unit.add("Lng", car.get("Lng"));
        unit.addProperty("FenceType", 10);
        unit.addProperty("FenceRange", 200);
        unit.addProperty("Contact", "");
        unit.addProperty("Phone", "");
        store.table("DriverFences").add(unit);
        return unit.get("FenceId").getAsString();
    }

    private static JsonObject newOrder(Store store, Call call, JsonObject outCar, String fenceId) {
        JsonArray orders = store.table("Waybills");
        JsonObject order = new JsonObject();
        order.addProperty("OrderId", "w" + (orders.size() + 1));
        order.addProperty("OrderCode", "YD" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")) + String.format("%04d", orders.size() + 1));
        order.addProperty("CompanyId", call.companyId);
        order.add("CarId", outCar.get("CarId"));
        order.add("StaffId", outCar.get("StaffId"));
        order.add("OutCarId", outCar.get("OutCarId"));
        order.addProperty("State", 110);
        order.addProperty("OrderOverState", 10);
        order.addProperty("CheckState", 10);
        order.addProperty("CheckContent", "");
        order.addProperty("LoadFenceId", fenceId);
        order.addProperty("UnLoadFenceId", "");
        order.addProperty("TransportMode", "公路运输");
        JsonArray nodes = new JsonArray();
        JsonObject out = new JsonObject();
        out.addProperty("OrderState", 10);
        out.add("Time", outCar.get("OutTime"));
        nodes.add(out);
        order.add("Nodes", nodes);
        order.add("Pounds", new JsonObject());
        orders.add(order);
        outCar.add("OrderId", order.get("OrderId"));
        return order;
    }

    private static void addNode(JsonObject order, int state, String fenceId, String remark) {
        JsonObject node = new JsonObject();
        node.addProperty("OrderState", state);
        node.addProperty("Time", now());
        node.addProperty("FenceId", fenceId);
        node.addProperty("Remark", remark);
        order.getAsJsonArray("Nodes").add(node);
    }

    /** The caller's own waybill named by OrderId. */
    private static JsonObject ownOrder(Store store, Call call) throws ApiException {
        JsonObject order = store.find(store.table("Waybills"), "OrderId", call.str("OrderId"));
        if (order == null || !order.get("StaffId").getAsString().equals(staffId(call))) {
            throw new ApiException(500, "运单不存在");
        }
        return order;
    }

    /** A waybill of the caller's company named by OrderId. */
    private static JsonObject companyOrder(Store store, Call call) throws ApiException {
        JsonObject order = store.find(store.table("Waybills"), "OrderId", call.str("OrderId"));
        if (order == null || !order.get("CompanyId").getAsString().equals(call.companyId)) {
            throw new ApiException(500, "运单不存在");
        }
        return order;
    }

    private static JsonObject fence(Store store, JsonObject order, String key) {
        return store.find(store.table("DriverFences"), "FenceId", order.get(key).getAsString());
    }

    /** The waybill's driver, as the contact of a node. */
    private static JsonObject driver(Store store, JsonObject order) {
        JsonObject staff = store.find(store.table("Staff"), "StaffId", order.get("StaffId").getAsString());
        JsonObject user = store.find(store.users, "UserId", staff.get("UserId").getAsString());
        JsonObject person = new JsonObject();
        person.add("Contact", user.get("UserRealName"));
        person.add("Phone", user.get("UserPhone"));
        return person;
    }

    /**
     * Where a node was done: its fence; a ticket or leaving at the factory, unloading or signing at
     * the unit; else the car's position and the nearest named place.
     */
    private static JsonObject place(Store store, JsonObject order, JsonObject node, JsonObject car) {
        int state = node.get("OrderState").getAsInt();
        String fenceId = !str(node, "FenceId").isEmpty() ? str(node, "FenceId")
                : state == 130 || state == 140 ? str(order, "LoadFenceId") : state >= 160 ? str(order, "UnLoadFenceId") : "";
        JsonObject fence = store.find(store.table("DriverFences"), "FenceId", fenceId);
        if (fence != null) {
            return fence;
        }
        JsonObject place = new JsonObject();
        place.add("Lat", car.get("Lat"));
        place.add("Lng", car.get("Lng"));
        JsonObject nearest = BusinessEndpoints.nearestPlace(store, car.get("Lat").getAsDouble(), car.get("Lng").getAsDouble());
        place.add("Address", nearest == null ? JsonNull.INSTANCE : nearest.get("Address"));
        place.add("City", JsonNull.INSTANCE);
        return place;
    }

    private static JsonObject node(JsonObject order, int state) {
        JsonObject found = null;
        for (JsonElement node : order.getAsJsonArray("Nodes")) {
            if (node.getAsJsonObject().get("OrderState").getAsInt() == state) {
                found = node.getAsJsonObject();
            }
        }
        return found;
    }

    /** The user company of a waybill: the loading factory's company name. */
    private static String userCompany(Store store, JsonObject order) {
        JsonObject load = fence(store, order, "LoadFenceId");
        return load == null ? "" : str(load, "Owner");
    }

    private static String contact(JsonObject fence) {
        return fence == null ? "" : str(fence, "Contact") + str(fence, "Phone");
    }

    /** A row of PostOrderList (OrderManagemenBean.DataBean). */
    private static JsonObject listRow(Store store, JsonObject order) throws ApiException {
        JsonObject car = BusinessEndpoints.car(store, order.get("CarId").getAsString());
        JsonObject driver = driver(store, order);
        JsonObject unload = fence(store, order, "UnLoadFenceId");
        JsonObject ticket = order.getAsJsonObject("Pounds").getAsJsonObject("10");
        JsonObject row = new JsonObject();
        row.add("OrderId", order.get("OrderId"));
        row.add("CarId", order.get("CarId"));
        row.add("PlateNumber", car.get("CarNumber"));
        row.add("CarStyleLevelName", car.get("CarType"));
        row.add("CarTypeName", car.get("CarType"));
        row.add("CheckState", order.get("CheckState"));
        row.addProperty("CheckStateFormat", order.get("CheckState").getAsInt() == 20 ? "已审核" : "待审核");
        row.add("CheckContent", order.get("CheckContent"));
        row.addProperty("CustomerName", unload == null ? "" : unload.get("FenceName").getAsString());
        row.add("DriverName", driver.get("Contact"));
        row.add("DriverPhone", driver.get("Phone"));
        row.addProperty("MaterialName", ticket == null ? "" : str(ticket, "MaterialName"));
        row.addProperty("PoundCode", ticket == null ? "" : str(ticket, "Code"));
        row.add("OrderOverState", order.get("OrderOverState"));
        row.addProperty("OrderOverStateFormat", overName(order.get("OrderOverState").getAsInt()));
        row.add("OrderState", order.get("State"));
        row.addProperty("OrderStateFormat", stateName(order.get("State").getAsInt()));
        row.add("WorkTime", node(order, 10).get("Time"));
        row.add("WorkTimeFormat", node(order, 10).get("Time"));
        return row;
    }

    /** PostOrderDetail (OrderDetailsBean): the row, the people, and where and when each stage was done. */
    private static JsonObject detail(Store store, JsonObject order) throws ApiException {
        JsonObject car = BusinessEndpoints.car(store, order.get("CarId").getAsString());
        JsonObject detail = listRow(store, order);
        JsonObject load = fence(store, order, "LoadFenceId");
        JsonObject unload = fence(store, order, "UnLoadFenceId");
        JsonObject ticket = order.getAsJsonObject("Pounds").getAsJsonObject("10");
        JsonObject staff = store.find(store.table("Staff"), "StaffId", order.get("StaffId").getAsString());
        String[][] stages = {{"OutCar", "10"}, {"InFactory", "120"}, {"Load", "130"}, {"OutFactory", "140"}, {"Forwarding", "150"}, {"UnLoad", "160"}, {"Receive", "1000"}};
        for (String[] stage : stages) {
            JsonObject node = node(order, Integer.parseInt(stage[1]));
            JsonObject place = node == null ? null : place(store, order, node, car);
            detail.add(stage[0] + "Time", node == null ? JsonNull.INSTANCE : node.get("Time"));
            detail.add(stage[0] + "TimeFormat", node == null ? JsonNull.INSTANCE : node.get("Time"));
            detail.add(stage[0] + "Lat", place == null ? JsonNull.INSTANCE : place.get("Lat"));
            detail.add(stage[0] + "Lng", place == null ? JsonNull.INSTANCE : place.get("Lng"));
            detail.add(stage[0] + "Address", place == null ? JsonNull.INSTANCE : place.get("Address"));
        }
        detail.add("OrderCode", order.get("OrderCode"));
        detail.add("CreateTime", node(order, 10).get("Time"));
        detail.add("CreateTimeFormat", node(order, 10).get("Time"));
        JsonObject last = order.getAsJsonArray("Nodes").get(order.getAsJsonArray("Nodes").size() - 1).getAsJsonObject();
        detail.add("CurStateTime", last.get("Time"));
        detail.add("CurStateTimeFormat", last.get("Time"));
        detail.addProperty("IsEnd", order.get("State").getAsInt() >= 160 || order.get("State").getAsInt() < 0);
        detail.addProperty("IsHaveLoad", load != null);
        detail.addProperty("IsHaveUnLoad", unload != null);
        detail.add("LoadFenceName", load == null ? JsonNull.INSTANCE : load.get("FenceName"));
        detail.add("UnLoadFenceName", unload == null ? JsonNull.INSTANCE : unload.get("FenceName"));
        detail.add("LoadCity", load == null ? JsonNull.INSTANCE : load.get("City"));
        detail.add("UnLoadCity", unload == null ? JsonNull.INSTANCE : unload.get("City"));
        detail.add("LoadFence", fenceShape(load));
        detail.add("UnLoadFence", fenceShape(unload));
        detail.addProperty("UserCompanyName", userCompany(store, order));
        detail.addProperty("UserName", load == null ? "" : str(load, "Contact"));
        detail.addProperty("UserPhone", load == null ? "" : str(load, "Phone"));
        detail.addProperty("CustomerCompanyName", unload == null ? "" : str(unload, "FenceName"));
        detail.addProperty("CustomerName", unload == null ? "" : str(unload, "Contact"));
        detail.addProperty("CustomerPhone", unload == null ? "" : str(unload, "Phone"));
        detail.add("TransportMode", order.get("TransportMode"));
        detail.addProperty("PlanCode", ticket == null ? "" : str(ticket, "PlanCode"));
        detail.addProperty("Weight", ticket == null ? "" : str(ticket, "Weight"));
        detail.addProperty("WeightStr", ticket == null ? "" : "毛重" + str(ticket, "Weight1") + " 皮重" + str(ticket, "Weight2") + " 净重" + str(ticket, "Weight3"));
        detail.addProperty("CarBrand", str(car, "CarBrand"));
        detail.add("CarClass", BusinessEndpoints.driver(store, staff).get("CarClass"));
        detail.addProperty("DriverAge", "");
        detail.addProperty("Mileage", pathKm(store, order, car));
        long minutes = Duration.between(LocalDateTime.parse(str(node(order, 10), "Time"), TIME), LocalDateTime.parse(str(last, "Time"), TIME)).toMinutes();
        detail.addProperty("TimeSpanStr", minutes / 60 + "小时" + minutes % 60 + "分");
        detail.add("DeviceId", car.get("DeviceId"));
        detail.add("IconCode", car.get("IconCode"));
        detail.addProperty("CarDisplayColorFormat", BusinessEndpoints.colour(car.get("CarStatus").getAsInt()));
        detail.add("IconVersion", BusinessEndpoints.carItem(store, car).get("IconVersion"));
        return detail;
    }

    private static JsonElement fenceShape(JsonObject fence) {
        if (fence == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject shape = new JsonObject();
        shape.add("FenceId", fence.get("FenceId"));
        shape.add("FenceName", fence.get("FenceName"));
        shape.add("CompanyId", fence.get("CompanyId"));
        shape.add("FenceType", fence.get("FenceType"));
        shape.add("FenceRange", fence.get("FenceRange"));
        JsonArray points = new JsonArray();
        JsonObject point = new JsonObject();
        point.add("Lat", fence.get("Lat"));
        point.add("Lng", fence.get("Lng"));
        point.addProperty("Sort", 1);
        points.add(point);
        shape.add("Points", points);
        return shape;
    }

    /** Kilometres along the places the waybill's nodes were done at. */
    private static double pathKm(Store store, JsonObject order, JsonObject car) {
        double km = 0;
        JsonObject previous = null;
        for (JsonElement node : order.getAsJsonArray("Nodes")) {
            JsonObject place = place(store, order, node.getAsJsonObject(), car);
            if (previous != null) {
                double dLat = (place.get("Lat").getAsDouble() - previous.get("Lat").getAsDouble()) * 111.2;
                double dLng = (place.get("Lng").getAsDouble() - previous.get("Lng").getAsDouble()) * 111.2 * Math.cos(Math.toRadians(place.get("Lat").getAsDouble()));
                km += Math.sqrt(dLat * dLat + dLng * dLng);
            }
            previous = place;
        }
        return Math.round(km * 10) / 10.0;
    }

    private static JsonObject option(JsonElement id, JsonElement name, boolean selected) {
        JsonObject option = new JsonObject();
        option.add("ID", id);
        option.add("Name", name);
        option.addProperty("IsSelected", selected);
        return option;
    }

    private static boolean contains(String text, String part) {
        return part.trim().isEmpty() || text.contains(part.trim());
    }

    private static String str(JsonObject row, String key) {
        JsonElement value = row == null ? null : row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The name of a node in the records and on the driver's button. */
    private static String nodeName(int state) {
        switch (state) {
            case 10:
                return "出车";
            case 110:
                return "出发";
            case 120:
                return "进厂";
            case 130:
                return "装货";
            case 140:
                return "出厂";
            case 150:
                return "到达";
            case 160:
                return "卸货";
            case 1000:
                return "签收";
            default:
                return "取消";
        }
    }

    /** A waybill's progress in the lists. */
    private static String stateName(int state) {
        return state == 1000 ? "已完成" : state == -10 ? "已取消" : "已" + nodeName(state);
    }

    private static String overName(int overState) {
        return overState == 20 ? "超时" : overState == 30 ? "异常" : "正常";
    }
}
