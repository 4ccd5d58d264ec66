// Part of the backend stand-in (see BackendServer): start, login, company choice, password and
// account methods.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;
import java.util.UUID;

import backend.BackendServer.ApiException;

/**
 * Registers the login-side handlers on the backend, and each handler reads its fields through Call
 * and keeps its state in the shared Store, so a value issued by one handler is checked by a later
 * one: a puzzle from postLoginImageVerification is removed by its first IsCorrect check, an SMS
 * code from PostSendSmsVerificationCode is removed once Register or ForgetPassword matches it, and
 * login records its token in Store.tokens.
 */
class LoginEndpoints {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int PUZZLE_TOLERANCE = 5;
    /** The company id the app takes for "no company". */
    private static final String NO_COMPANY = "00000000-0000-0000-0000-000000000000";

    static void register(BackendServer backend) {
        Store store = backend.store;
        backend.add("getAppVersionModel", false, call -> store.seed.get("AppVersion"));
        backend.add("PostIsGrey", false, call -> object("IsGrey", store.seed.get("IsGrey")));
        backend.add("PostServerBean", false, call -> new JsonObject());
        backend.add("getLoginVerification", false, call -> object("IsVerification", false));
        backend.add("postLoginImageVerification", false, call -> {
            String id = UUID.randomUUID().toString();
            store.puzzles.put(id, (double) (10 + RANDOM.nextInt(81)));
            JsonObject puzzle = object("VerificationId", id);
            puzzle.addProperty("ImgUrl", "");
            return puzzle;
        });
        backend.add("postLoginImageVerificationIsCorrect", false, call -> {
            Double x = store.puzzles.remove(call.str("VerificationId"));
            if (x == null || Math.abs(x - call.number("ImgVerificationpositionX")) > PUZZLE_TOLERANCE) {
                throw new ApiException(500, "验证失败，请重试");
            }
            return "ok";
        });
        backend.add("PasswordStrongByUserName", false, call -> strength(call, call.str("Password")));
        backend.add("PostValidPasswordStrong", true, call -> strength(call, call.user().get("Password").getAsString()));
        backend.add("PostPasswordRule", true, call -> {
            call.message = "密码长度8-20位，须包含大写字母、小写字母、数字和特殊字符中的至少三种";
            return null;
        });
        backend.add("login", false, call -> {
            JsonObject user = store.find(store.users, "UserName", call.str("UserName"));
            if (user == null) {
                user = store.find(store.users, "UserPhone", call.str("UserName"));
            }
            if (user == null || !user.get("Password").getAsString().equals(call.str("PassWord"))) {
                throw new ApiException(500, "用户名或密码错误");
            }
            if (user.has("Closed")) {
                throw new ApiException(500, "该账号已注销");
            }
            String token = UUID.randomUUID().toString();
            store.tokens.put(token, user);
            JsonObject login = new JsonObject();
            login.addProperty("Token", token);
            for (String key : new String[]{"UserId", "UserPhone", "UserRealName", "IdCard", "RealCheck"}) {
                login.add(key, user.get(key));
            }
            login.add("MqttId", user.get("UserId"));
            List<JsonObject> staff = store.where(store.table("Staff"), "UserId", user.get("UserId").getAsString());
            String tenant = "";
            if (!staff.isEmpty()) {
                tenant = store.find(store.companies, "CompanyId", staff.get(0).get("CompanyId").getAsString()).get("TenantId").getAsString();
            }
            login.addProperty("TenantId", tenant);
            login.addProperty("IsNewDevice", false);
            login.addProperty("CommonDevice", true);
            return login;
        });
        backend.add("getSwitchCompanyByUserId", true, call -> {
            JsonArray list = new JsonArray();
            for (JsonObject staff : store.where(store.table("Staff"), "UserId", call.user().get("UserId").getAsString())) {
                JsonObject company = store.find(store.companies, "CompanyId", staff.get("CompanyId").getAsString());
                JsonObject row = company.deepCopy();
                row.add("StaffId", staff.get("StaffId"));
                list.add(row);
            }
            // A user of no company is given the empty one (the app expects at least one entry).
            if (list.size() == 0) {
                JsonObject none = object("CompanyId", NO_COMPANY);
                for (String key : new String[]{"CompanyName", "TenantId", "StaffId"}) {
                    none.addProperty(key, "");
                }
                list.add(none);
            }
            return list;
        });
        backend.add("Post_Menus", true, call -> {
            JsonArray menus = new JsonArray();
            int sort = 0;
            JsonObject staff = call.staff();
            // Without a company the user works on his own, with the menus NoCompanyMenus grants.
            for (String url : staff == null ? store.menus(store.seed.getAsJsonArray("NoCompanyMenus")) : store.menus(staff.get("RoleId").getAsString())) {
                JsonObject menu = object("MenuId", "m" + (++sort));
                menu.addProperty("MenuName", url);
                menu.addProperty("MenuSort", sort);
                menu.addProperty("MenuUrl", url);
                menu.addProperty("ParentMenuId", "");
                menus.add(menu);
            }
            return menus;
        });
        backend.add("PostCloseAccountState", true, call -> new JsonObject());
        backend.add("ScanCodeConfirm", true, call -> {
            if (call.str("Content").isEmpty()) {
                throw new ApiException(500, "二维码无效");
            }
            store.scanLogins.put(call.str("Content"), call.user().get("UserId").getAsString());
            return "ok";
        });
        backend.add("updatePwd", true, call -> {
            JsonObject user = call.user();
            if (!user.get("Password").getAsString().equals(call.str("OldPassword"))) {
                throw new ApiException(500, "原密码不正确");
            }
            if (!call.str("NewPassword").equals(call.str("ConfirmNewPassword"))) {
                throw new ApiException(500, "两次输入的新密码不一致");
            }
            if (level(call.str("NewPassword")) < 30) {
                throw new ApiException(500, "新密码强度不足");
            }
            user.addProperty("Password", call.str("NewPassword"));
            return "ok";
        });
        backend.add("PostSendSmsVerificationCode", false, call -> {
            if (!call.str("Phone").matches("1\\d{10}")) {
                throw new ApiException(500, "手机号格式不正确");
            }
            String id = UUID.randomUUID().toString();
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            store.smsCodes.put(id, new String[]{call.str("Phone"), code});
            // No SMS gateway here: the code is shown in the server's log instead.
            System.out.println("backend: SMS code for " + call.str("Phone") + ": " + code);
            return object("VerificationId", id);
        });
        backend.add("Register", false, call -> {
            checkSmsCode(store, call);
            if (store.find(store.users, "UserPhone", call.str("Phone")) != null) {
                throw new ApiException(500, "该手机号已注册");
            }
            JsonObject user = object("UserId", "u" + UUID.randomUUID());
            user.addProperty("UserName", call.str("Phone"));
            user.addProperty("Password", call.str("Password"));
            user.addProperty("UserPhone", call.str("Phone"));
            user.addProperty("UserRealName", "");
            user.addProperty("IdCard", "");
            user.addProperty("RealCheck", 0);
            store.users.add(user);
            return "ok";
        });
        backend.add("ForgetPassword", false, call -> {
            checkSmsCode(store, call);
            JsonObject user = store.find(store.users, "UserPhone", call.str("Phone"));
            if (user == null) {
                throw new ApiException(500, "该手机号未注册");
            }
            user.addProperty("Password", call.str("Password"));
            return "ok";
        });
    }

    /** The whole-envelope strength reply: Data.Level, and a Message that explains a weak password. */
    private static Object strength(Call call, String password) {
        int level = level(password);
        call.message = level < 30 ? "您的密码强度过低，存在安全风险，请修改密码" : "密码强度合格";
        return object("Level", level);
    }

    /** 10 points for each kind of character (lower, upper, digit, other), 2 per character up to 20. */
    static int level(String password) {
        int kinds = 0;
        for (String pattern : new String[]{".*[a-z].*", ".*[A-Z].*", ".*\\d.*", ".*[^a-zA-Z0-9].*"}) {
            if (password.matches(pattern)) {
                kinds++;
            }
        }
        return kinds * 10 + Math.min(password.length(), 10) * 2;
    }

    private static void checkSmsCode(Store store, Call call) throws ApiException {
        String[] sent = store.smsCodes.get(call.str("VerificationId"));
        if (sent == null || !sent[0].equals(call.str("Phone")) || !sent[1].equals(call.str("VerificationCode"))) {
            throw new ApiException(500, "验证码不正确");
        }
        store.smsCodes.remove(call.str("VerificationId"));
        if (call.str("Password").isEmpty()) {
            throw new ApiException(500, "请输入密码");
        }
    }

    static JsonObject object(String key, Object value) {
        JsonObject object = new JsonObject();
        object.add(key, BackendServer.GSON.toJsonTree(value));
        return object;
    }
}
