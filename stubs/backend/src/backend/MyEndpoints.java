// Part of the backend stand-in (see BackendServer): the "my" pages: the staff record and the
// real-name check, the driving licence and own cars, the avatar, closing the account, the app's
// download QR code, changing the phone, message settings, feedback and a company's contacts.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.UUID;

import javax.imageio.ImageIO;

import backend.BackendServer.ApiException;

public class MyEndpoints {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The switches of the message settings, as updateMessageSet names them, and their defaults. */
    private static final String[] SWITCHES = {"IsNotice", "IsPopup", "IsSms"};
    private static final int[] SWITCH_DEFAULTS = {1, 1, 0};

    static void register(BackendServer backend) {
        Store store = backend.store;
        backend.add("getBusinessStaff", true, call -> {
            JsonObject staff = store.find(store.table("Staff"), "StaffId", call.str("StaffId"));
            if (staff == null) {
                throw new ApiException(500, "员工信息不存在");
            }
            JsonObject user = store.find(store.users, "UserId", staff.get("UserId").getAsString());
            // The record the company reviewed (StaffRecords); one added as a driver has none.
            JsonObject record = store.find(store.table("StaffRecords"), "StaffId", staff.get("StaffId").getAsString());
            record = record == null ? new JsonObject() : record;
            JsonObject department = store.find(store.table("Departments"), "DepartmentId", text(staff, "DepartmentId"));
            JsonObject role = store.find(store.table("Roles"), "RoleId", text(staff, "RoleId"));
            JsonObject info = new JsonObject();
            for (String key : new String[]{"UserRealName", "IdCard", "UserPhone"}) {
                info.add(key, user.get(key));
            }
            info.add("CompanyName", store.find(store.companies, "CompanyId", staff.get("CompanyId").getAsString()).get("CompanyName"));
            info.addProperty("DeaprtmentId", text(staff, "DepartmentId"));
            info.addProperty("DeaprtmentName", department == null ? "" : department.get("DepartmentName").getAsString());
            info.addProperty("RoleName", role == null ? "" : role.get("RoleName").getAsString());
            for (String key : new String[]{"PositionId", "Code", "UserType", "EmergencycontactName", "EmergencycontactPhone", "XianZhu"}) {
                info.addProperty(key, text(record, key));
            }
            JsonObject position = store.find(store.table("Positions"), "Value", text(record, "PositionId"));
            info.addProperty("PositionName", position == null ? "" : position.get("Text").getAsString());
            JsonObject type = store.find(store.table("UserTypes"), "Value", text(record, "UserType"));
            info.addProperty("UserTypeFormat", type == null ? "" : type.get("Text").getAsString());
            int licence = record.has("DriverState") ? record.get("DriverState").getAsInt() : 0;
            info.addProperty("LicenseStateName", new String[]{"", "待认证", "已认证", "已驳回"}[licence]);
            info.addProperty("RejectContent", licence == 3 ? text(record, "CheckComment") : "");
            info.addProperty("OfficeDateFormat", text(record, "OfficeDate"));
            info.addProperty("IsDriver", record.has("IsDriver") ? record.get("IsDriver").getAsInt() : 0);
            info.addProperty("IsHasDriverLicense", record.has("IsHasDriverLicense") ? record.get("IsHasDriverLicense").getAsInt() : 0);
            return info;
        });
        // An application to join a company, or the changed answers of a member's record: either
        // waits for the company's review (人员管理) in the person's one record (StaffRecords).
        backend.add("PostStaffInfo_Submit_V2", true, call -> {
            String companyId = call.str("CompanyId");
            if (store.find(store.companies, "CompanyId", companyId) == null) {
                throw new ApiException(500, "企业不存在");
            }
            String userId = call.user().get("UserId").getAsString();
            JsonObject staff = null;
            for (JsonObject row : store.where(store.table("Staff"), "UserId", userId)) {
                staff = row.get("CompanyId").getAsString().equals(companyId) ? row : staff;
            }
            JsonObject record = null;
            for (JsonObject row : store.where(store.table("StaffRecords"), "UserId", userId)) {
                record = row.get("CompanyId").getAsString().equals(companyId) ? row : record;
            }
            int isDriver = (int) call.number("IsDriver");
            int hasLicence = (int) call.number("IsHasDriverLicense");
            if (record == null) {
                record = LoginEndpoints.object("StaffId", staff == null ? "s" + UUID.randomUUID() : staff.get("StaffId").getAsString());
                record.addProperty("UserId", userId);
                record.addProperty("CompanyId", companyId);
                record.addProperty("DriverState", 0);
                store.table("StaffRecords").add(record);
            } else if (staff != null && record.get("IsDriver").getAsInt() == isDriver && record.get("IsHasDriverLicense").getAsInt() == hasLicence) {
                return "ok";
            }
            record.addProperty("IsDriver", isDriver);
            record.addProperty("IsHasDriverLicense", hasLicence);
            record.addProperty("State", 1);
            record.addProperty("Step", 1);
            record.addProperty("CheckResult", "");
            record.addProperty("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            // A professional driver's licence is reviewed in a second step, unless approved before.
            if (record.get("DriverState").getAsInt() != 2) {
                record.addProperty("DriverState", isDriver == 1 ? 1 : 0);
            }
            return "ok";
        });
        // The real-name check plays the identity service too: the preconsult keeps the name and
        // ID to verify, the consult (after the user authorised it in the Alipay app) stores them.
        backend.add("PostPreconsult", true, call -> {
            String name = call.str("user_name").trim();
            String idCard = call.str("cert_no").trim().toUpperCase();
            JsonObject response = new JsonObject();
            JsonObject owner = store.find(store.users, "IdCard", idCard);
            if (name.isEmpty() || !idCard.matches("\\d{17}[\\dX]")) {
                response.addProperty("Code", "40004");
                response.addProperty("Sub_msg", "姓名或身份证号不正确");
            } else if (owner != null && owner != call.user()) {
                response.addProperty("Code", "40004");
                response.addProperty("Sub_msg", "该身份证号已被认证");
            } else {
                String verifyId = UUID.randomUUID().toString();
                JsonObject check = LoginEndpoints.object("VerifyId", verifyId);
                check.add("UserId", call.user().get("UserId"));
                check.addProperty("UserRealName", name);
                check.addProperty("IdCard", idCard);
                store.table("RealNameChecks").add(check);
                response.addProperty("Code", "10000");
                response.addProperty("Verify_id", verifyId);
            }
            JsonObject alipay = LoginEndpoints.object("Alipay_User_Certdoc_Certverify_Preconsult_Response", response);
            alipay.addProperty("Auth_url", response.has("Verify_id") ? "verify_id=" + response.get("Verify_id").getAsString() : "");
            return alipay;
        });
        backend.add("PostConsult", true, call -> {
            JsonObject user = call.user();
            JsonObject check = store.find(store.table("RealNameChecks"), "VerifyId", call.str("Verify_id"));
            if (check == null || !check.get("UserId").getAsString().equals(user.get("UserId").getAsString())) {
                throw new ApiException(500, "认证信息已失效，请重新认证");
            }
            if (call.str("Auth_code").isEmpty()) {
                throw new ApiException(500, "支付宝授权未完成");
            }
            store.table("RealNameChecks").remove(check);
            user.addProperty("RealCheck", 1);
            user.add("UserRealName", check.get("UserRealName"));
            user.add("IdCard", check.get("IdCard"));
            return LoginEndpoints.object("IdCard", check.get("IdCard").getAsString());
        });
        backend.add("PostDetailsBusinessDriving", true, call -> {
            JsonObject user = call.user();
            String userId = user.get("UserId").getAsString();
            JsonObject details = new JsonObject();
            details.add("Name", user.get("UserRealName"));
            details.add("Phone", user.get("UserPhone"));
            details.addProperty("IsOrdering", false);
            JsonObject licence = store.find(store.table("DrivingLicenses"), "UserId", userId);
            if (licence == null) {
                details.add("DrivingLicense", JsonNull.INSTANCE);
            } else {
                JsonObject shown = licence.deepCopy();
                shown.add("DateOfFirstIssueFormat", licence.get("DateOfFirstIssue"));
                details.add("DrivingLicense", shown);
            }
            JsonArray selfCars = new JsonArray();
            for (JsonObject car : store.where(store.table("DocumentCars"), "UserId", userId)) {
                selfCars.add(car);
            }
            // Shared with him: the company cars he is bound to as a driver.
            JsonArray sharedCars = new JsonArray();
            for (JsonObject staff : store.where(store.table("Staff"), "UserId", userId)) {
                for (JsonElement element : BusinessEndpoints.companyCars(store, staff.get("CompanyId").getAsString())) {
                    JsonObject car = element.getAsJsonObject();
                    if (car.getAsJsonArray("Drivers").contains(staff.get("StaffId"))) {
                        JsonObject shared = LoginEndpoints.object("CarId", car.get("CarId").getAsString());
                        shared.add("PlateNumber", car.get("CarNumber"));
                        shared.addProperty("CarBrand", text(car, "CarBrand"));
                        shared.addProperty("CheLiangXingHao", text(car, "CheLiangXingHao"));
                        shared.add("CarStyleName", car.get("CarType"));
                        shared.add("CarStyleLevelName", CarEndpoints.level(store, car).get("LevelName"));
                        shared.add("CompanyName", store.find(store.companies, "CompanyId", staff.get("CompanyId").getAsString()).get("CompanyName"));
                        sharedCars.add(shared);
                    }
                }
            }
            details.add("SelfCars", selfCars);
            details.add("SharedCars", sharedCars);
            return details;
        });
        // A new photo comes as Base64File1/2; without one, LicenseImage1/2 keep the stored URL.
        backend.add("PostSaveBusinessDriving", true, call -> {
            if (store.find(store.table("CarClasses"), "Name", call.str("carClass")) == null) {
                throw new ApiException(500, "请选择准驾车型");
            }
            if (!call.str("DateOfFirstIssue").matches("\\d{4}-\\d{2}-\\d{2}")) {
                throw new ApiException(500, "请选择初次领证日期");
            }
            String userId = call.user().get("UserId").getAsString();
            JsonObject licence = store.find(store.table("DrivingLicenses"), "UserId", userId);
            if (licence == null) {
                licence = LoginEndpoints.object("UserId", userId);
                store.table("DrivingLicenses").add(licence);
            }
            licence.addProperty("CarClass", call.str("carClass"));
            licence.addProperty("DateOfFirstIssue", call.str("DateOfFirstIssue"));
            licence.addProperty("DrivingLicenseID", call.str("DrivingLicenseID"));
            for (int i = 1; i <= 2; i++) {
                JsonElement file = call.body.get("Base64File" + i);
                JsonElement photo = file == null || !file.isJsonObject() ? null : file.getAsJsonObject().get("FileBase64");
                licence.addProperty("LicenseImage" + i, photo == null || photo.isJsonNull() || photo.getAsString().isEmpty()
                        ? call.str("LicenseImage" + i) : saveFile(backend, photo.getAsString(), ".png"));
            }
            return "ok";
        });
        backend.add("PostDeleteBusinessDriving", true, call -> {
            String userId = call.user().get("UserId").getAsString();
            for (JsonObject car : store.where(store.table("DocumentCars"), "UserId", userId)) {
                if (car.get("CarId").getAsString().equals(call.str("CarId"))) {
                    store.table("DocumentCars").remove(car);
                    return "ok";
                }
            }
            throw new ApiException(500, "车辆不存在");
        });
        backend.add("getUploadHead", true, call -> {
            if (call.str("fileBase64").isEmpty()) {
                throw new ApiException(500, "请选择图片");
            }
            String name = call.str("FileName");
            String url = saveFile(backend, call.str("fileBase64"), name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg");
            call.user().addProperty("HeadPic", url);
            return url;
        });
        // Closing the account: its logins end, and login refuses it from now on.
        backend.add("postLogout", true, call -> {
            JsonObject user = call.user();
            user.addProperty("Closed", true);
            user.addProperty("ClosedReason", call.str("ApplyReason"));
            store.tokens.values().removeIf(loggedIn -> loggedIn == user);
            return true;
        });
        backend.add("PostAppDownloadQrcode", true, call -> {
            BitMatrix matrix;
            try {
                matrix = new QRCodeWriter().encode(store.seed.get("AppDownloadUrl").getAsString(), BarcodeFormat.QR_CODE, 240, 240);
            } catch (WriterException e) {
                throw new ApiException(500, "二维码生成失败");
            }
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            return "data:image/png;base64," + Base64.getEncoder().encodeToString(png(image));
        });
        // Changing the phone: a token for the current phone (10), its SMS code checked (20), then
        // the new phone's SMS code, sent after an image code, changes it (30).
        backend.add("PostRequestTokenId", true, call -> {
            JsonObject user = call.user();
            if (!call.str("Old_Phone").equals(user.get("UserPhone").getAsString())) {
                throw new ApiException(500, "手机号与当前账号不符");
            }
            JsonObject token = LoginEndpoints.object("TokenId", UUID.randomUUID().toString());
            token.add("UserId", user.get("UserId"));
            token.addProperty("Status", 10);
            store.table("PhoneTokens").add(token);
            return phoneToken(token, false);
        });
        backend.add("TokenAndVerification", true, call -> {
            JsonObject token = phoneToken(store, call, 10);
            String[] sent = store.smsCodes.get(call.str("VerificationId"));
            if (sent == null || !sent[0].equals(call.user().get("UserPhone").getAsString()) || !sent[1].equals(call.str("VerificationCode"))) {
                throw new ApiException(500, "验证码不正确");
            }
            store.smsCodes.remove(call.str("VerificationId"));
            token.addProperty("Status", 20);
            return phoneToken(token, true);
        });
        backend.add("PostVerificationCodeReturnImgUrl", true, call -> {
            String code = String.format("%04d", RANDOM.nextInt(10000));
            JsonObject row = LoginEndpoints.object("VerificationId", UUID.randomUUID().toString());
            row.addProperty("Code", code);
            store.table("ImageCodes").add(row);
            BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
            Graphics2D graphics = image.createGraphics();
            graphics.setColor(Color.WHITE);
            graphics.fillRect(0, 0, 100, 40);
            graphics.setColor(Color.DARK_GRAY);
            graphics.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
            graphics.drawString(code, 18, 30);
            graphics.dispose();
            JsonObject reply = LoginEndpoints.object("VerificationId", row.get("VerificationId").getAsString());
            reply.addProperty("VerificationImgUrl", saveFile(backend, Base64.getEncoder().encodeToString(png(image)), ".png"));
            return reply;
        });
        backend.add("CheckVerification", true, call -> {
            String phone = call.str("New_Phone");
            if (!phone.matches("1\\d{10}")) {
                throw new ApiException(500, "手机号格式不正确");
            }
            if (store.find(store.users, "UserPhone", phone) != null) {
                throw new ApiException(500, "该手机号已被使用");
            }
            JsonObject image = store.find(store.table("ImageCodes"), "VerificationId", call.str("Img_VerificationId"));
            if (image == null || !image.get("Code").getAsString().equals(call.str("Img_VerificationCode"))) {
                throw new ApiException(500, "图片验证码不正确");
            }
            store.table("ImageCodes").remove(image);
            String id = UUID.randomUUID().toString();
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            store.smsCodes.put(id, new String[]{phone, code});
            // No SMS gateway here: the code is shown in the server's log instead.
            System.out.println("backend: SMS code for " + phone + ": " + code);
            return LoginEndpoints.object("VerificationId", id);
        });
        // A wrong code is no error reply: State 0 with the message, and an image code is asked for.
        backend.add("Update_Phone", true, call -> {
            JsonObject token = phoneToken(store, call, 20);
            String phone = call.str("New_Phone");
            String[] sent = store.smsCodes.get(call.str("VerificationId"));
            JsonObject reply = phoneToken(token, true);
            if (sent == null || !sent[0].equals(phone) || !sent[1].equals(call.str("VerificationCode"))) {
                reply.addProperty("State", 0);
                reply.addProperty("Msg", "验证码不正确");
                return reply;
            }
            store.smsCodes.remove(call.str("VerificationId"));
            store.table("PhoneTokens").remove(token);
            call.user().addProperty("UserPhone", phone);
            reply.addProperty("State", 1);
            reply.addProperty("Msg", "更换成功");
            return reply;
        });
        backend.add("getMessageSet", true, call -> messageSettings(store, call).deepCopy());
        backend.add("updateMessageSet", true, call -> {
            JsonObject settings = messageSettings(store, call);
            if (!settings.has(call.str("Field")) || call.str("Field").equals("UserId")) {
                throw new ApiException(500, "设置项不存在");
            }
            settings.addProperty(call.str("Field"), call.number("Flag") == 1 ? 1 : 0);
            return "ok";
        });
        backend.add("AddFeedBack", true, call -> {
            if (call.str("Problem").trim().isEmpty()) {
                throw new ApiException(500, "请填写问题描述");
            }
            JsonObject feedback = LoginEndpoints.object("UserId", call.user().get("UserId").getAsString());
            for (String key : new String[]{"CompanyId", "Type", "Problem", "Phone", "ProblemImg"}) {
                feedback.addProperty(key, call.str(key));
            }
            feedback.addProperty("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            store.table("Feedback").add(feedback);
            return "ok";
        });
        backend.add("PostCompanyDetails", true, call -> {
            JsonObject company = store.find(store.companies, "CompanyId", call.str("CompanyId"));
            if (company == null) {
                throw new ApiException(500, "企业不存在");
            }
            JsonObject contacts = store.find(store.table("CompanyContacts"), "CompanyId", call.str("CompanyId"));
            JsonObject details = contacts == null ? new JsonObject() : contacts.deepCopy();
            details.add("CompanyId", company.get("CompanyId"));
            details.add("CompanyName", company.get("CompanyName"));
            details.addProperty("State", 1);
            details.addProperty("StateFormat", "已认证");
            return details;
        });
    }

    /** The image code shown last and not yet used: the user reads it off the picture. */
    public static String shownImageCode(BackendServer backend) {
        JsonArray codes = backend.store.table("ImageCodes");
        return codes.size() == 0 ? null : codes.get(codes.size() - 1).getAsJsonObject().get("Code").getAsString();
    }

    private static String text(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    /** The caller's message settings, made with the defaults the first time. */
    private static JsonObject messageSettings(Store store, Call call) {
        String userId = call.user().get("UserId").getAsString();
        JsonObject settings = store.find(store.table("MessageSettings"), "UserId", userId);
        if (settings == null) {
            settings = LoginEndpoints.object("UserId", userId);
            for (int i = 0; i < SWITCHES.length; i++) {
                settings.addProperty(SWITCHES[i], SWITCH_DEFAULTS[i]);
            }
            store.table("MessageSettings").add(settings);
        }
        return settings;
    }

    /** The caller's phone-change token the body names, at the step it must have reached. */
    private static JsonObject phoneToken(Store store, Call call, int status) throws ApiException {
        JsonObject token = store.find(store.table("PhoneTokens"), "TokenId", call.str("TokenId"));
        if (token == null || !token.get("UserId").getAsString().equals(call.user().get("UserId").getAsString())
                || token.get("Status").getAsInt() != status) {
            throw new ApiException(500, "操作已过期，请重新操作");
        }
        return token;
    }

    private static JsonObject phoneToken(JsonObject token, boolean imageCode) {
        JsonObject reply = LoginEndpoints.object("TokenId", token.get("TokenId").getAsString());
        reply.addProperty("IsVerification", imageCode);
        return reply;
    }

    /** Keeps a picture the app sent as base64 (with or without a data: prefix); returns its URL. */
    static String saveFile(BackendServer backend, String base64, String extension) throws ApiException {
        String name = UUID.randomUUID() + extension;
        try {
            backend.store.files.put(name, Base64.getMimeDecoder().decode(base64.substring(base64.indexOf(',') + 1)));
        } catch (IllegalArgumentException e) {
            throw new ApiException(500, "图片格式不正确");
        }
        return "http://127.0.0.1:" + backend.getPort() + "/files/" + name;
    }

    private static byte[] png(BufferedImage image) throws ApiException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", bytes);
        } catch (IOException e) {
            throw new ApiException(500, "图片生成失败");
        }
        return bytes.toByteArray();
    }
}
