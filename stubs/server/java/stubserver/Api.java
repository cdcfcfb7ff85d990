// Part of the replacement room-booking backend: what each endpoint that the app calls answers,
// computed from the data file and the bookings kept in memory. Wrappers: BaseEntityResult
// {Success, Code, SubCode, ..., Data}, BaseResult with a Data array; a refusal is HTTP 200 with
// Success false, an unknown or expired session is HTTP 401.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.imageio.ImageIO;

/**
 * Each endpoint answers a Request with a Response, reading the JSON body through json, str, num
 * and bool, and the wrapper built by result: Success, Code, SubCode, both messages, ServerTime and
 * Data. A login goes from login, or from loginWithOtp (five wrong codes end it), to signedIn or
 * loginWithTenant, which open a session and set the x-sessionid cookie. Bookings pass propose, a
 * room-conflict check, and then Bookings.add or regenerate. Favourites, seeded once per
 * userId|tenantId from the user's FavouriteRooms in that tenant, and device tokens are held only
 * in this object's maps.
 */
final class Api {

    /** One request as the HTTP layer hands it on. */
    static final class Request {
        String method;
        String path;
        Map<String, String> query = new HashMap<>();
        /** Header names in lower case. */
        Map<String, String> headers = new HashMap<>();
        String body;
        Sessions.Session session;
        /** The {timezone} of the path, when the route has one. */
        Integer timezone;

        JsonObject json() {
            if (body == null || body.trim().isEmpty()) {
                return new JsonObject();
            }
            JsonElement element = JsonParser.parseString(body);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        /** The client's offset: the path's {timezone}, else the session's last one. */
        ZoneOffset offset() {
            if (timezone != null && Times.validTimezone(timezone)) {
                return Times.offset(timezone);
            }
            return Times.offset(session != null ? session.timezone : Times.defaultTimezone());
        }
    }

    static final class Response {
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        byte[] body = new byte[0];
        final List<String> cookies = new ArrayList<>();
    }

    private final Data data;
    private final Sessions sessions;
    private final Bookings bookings = new Bookings();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /** userId|tenantId to the favourite room ids. */
    private final Map<String, Set<Integer>> favourites = new HashMap<>();
    /** Registered device token to userId|tenantId. */
    private final Map<String, String> devices = new LinkedHashMap<>();

    Api(Data data, Sessions sessions) {
        this.data = data;
        this.sessions = sessions;
    }

    // ---------------------------------------------------------------- wrappers and helpers

    Response json(Object body) {
        Response r = new Response();
        r.body = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        return r;
    }

    Response status(int status, String message) {
        Response r = json(result(false, null, message));
        r.status = status;
        return r;
    }

    /** A BaseEntityResult (Data an object or value) or, with a list, a BaseResult. */
    static Map<String, Object> result(boolean success, Object data, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Success", success);
        m.put("Code", success ? 200 : 400);
        m.put("SubCode", 0);
        m.put("SystemMessage", message);
        m.put("UserMessage", message);
        m.put("ServerTime", Instant.now().toString());
        m.put("Data", data);
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return result(true, data, null);
    }

    static Map<String, Object> refused(Object data, String message) {
        return result(false, data, message);
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String key, int otherwise) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return otherwise;
        }
        try {
            return e.getAsInt();
        } catch (RuntimeException ex) {
            return otherwise;
        }
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private String key(Sessions.Session s) {
        return s.userId + "|" + s.tenantId;
    }

    private Data.User me(Request req) {
        return data.user(req.session.userId);
    }

    /**
     * The CommonEnum.PermissionBookingRoomApp codes the session's user holds in its tenant. A
     * Permission header issued to another user or tenant grants nothing; one this server does not
     * know (issued before a restart) is passed over.
     */
    private Set<String> permissions(Request req) {
        Set<String> codes = new LinkedHashSet<>();
        String header = req.header("Permission");
        if (!blank(header)) {
            Sessions.PermissionToken token = sessions.permissionToken(header);
            if (token != null && (!token.userId.equals(req.session.userId) || !token.tenantId.equals(req.session.tenantId))) {
                return codes;
            }
        }
        Data.User user = me(req);
        List<String> members = user == null || user.Permissions == null ? null : user.Permissions.get(req.session.tenantId);
        if (members != null) {
            for (String member : members) {
                String code = Codes.permissionCode(member);
                if (code != null) {
                    codes.add(code);
                }
            }
        }
        return codes;
    }

    private boolean may(Request req, String member) {
        return permissions(req).contains(Codes.permissionCode(member));
    }

    // ---------------------------------------------------------------- AuthenAPI

    private Response loginResponse(boolean success, int subCode, String message, Object loginData) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Code", success ? 200 : 400);
        m.put("Success", success);
        m.put("SubCode", subCode);
        m.put("ServerTime", Instant.now().toString());
        m.put("UserMessage", message);
        m.put("SystemMessage", message);
        m.put("ValidateInfo", new ArrayList<Object>());
        m.put("Data", loginData);
        return json(m);
    }

    private Map<String, Object> userJson(Data.User u, Data.Tenant t, Sessions.Session session) {
        return map("UserID", u.UserID, "UserName", u.UserName, "Applications", u.Applications,
                "Email", u.Email, "FullName", u.FullName, "Mobile", u.Mobile,
                "TenantCode", t == null ? null : t.TenantCode, "TenantID", t == null ? null : t.TenantID,
                "MISACode", u.MISACode, "TenantName", t == null ? null : t.TenantName,
                "SessionID", session == null ? null : session.id, "Tax", t == null ? null : t.Tax);
    }

    private List<Object> tenantList(Data.User u) {
        List<Object> list = new ArrayList<>();
        int index = 1;
        for (String tenantId : u.Tenants) {
            Data.Tenant t = data.tenant(tenantId);
            if (t == null) {
                continue;
            }
            list.add(map("ID", index++, "TenantID", t.TenantID, "TenantCode", t.TenantCode,
                    "TenantName", t.TenantName, "Tax", t.Tax, "MISAID", u.MISAID, "State", 1));
        }
        return list;
    }

    private Map<String, Object> accessToken(Sessions.LoginToken token) {
        return map("Token", token.token, "TokenExpired", Instant.ofEpochMilli(token.expires).toString());
    }

    private Map<String, Object> twoFactorFlags(Map<String, Object> m, Data.User u) {
        Data.TwoFactor f = u.TwoFactor;
        m.put("UseEmail", f != null && f.UseEmail);
        m.put("UsePhoneNumber", f != null && f.UsePhoneNumber);
        m.put("UseAppAuthenticator", f != null && f.UseAppAuthenticator);
        return m;
    }

    /** A finished login: a session (bound to the tenant when there is only one) and LoginData. */
    private Response signedIn(Data.User u, Sessions.LoginToken token) {
        boolean multi = u.Tenants.size() > 1;
        Data.Tenant only = multi ? null : data.tenant(u.Tenants.get(0));
        Sessions.Session session = sessions.open(u.UserID, only == null ? null : only.TenantID);
        Map<String, Object> loginData = map("MISAID", u.MISAID, "IsMultiTenants", multi,
                "AccessToken", accessToken(token), "User", userJson(u, only, session), "ListTenant", tenantList(u));
        twoFactorFlags(loginData, u);
        Response r = loginResponse(true, 0, null, loginData);
        r.cookies.add(cookie(session));
        return r;
    }

    static String cookie(Sessions.Session session) {
        return "x-sessionid=" + session.id + "; Path=/; HttpOnly; Secure";
    }

    /** POST api/account/login {UserName, Password}. */
    Response login(Request req) {
        JsonObject b = req.json();
        Data.User u = data.userByAccount(str(b, "UserName"));
        String password = str(b, "Password");
        if (u == null || password == null || !password.equals(u.Password)) {
            return loginResponse(false, 102, "102-The account or the password is incorrect", null);
        }
        if (u.Tenants.isEmpty()) {
            return loginResponse(false, 102, "102-This account belongs to no company", null);
        }
        if (u.TwoFactor != null) {
            Sessions.LoginToken pending = sessions.issueToken(u.UserID, false);
            Map<String, Object> loginData = map("MISAID", u.MISAID, "IsMultiTenants", u.Tenants.size() > 1,
                    "AccessToken", accessToken(pending));
            twoFactorFlags(loginData, u);
            System.out.println("[stub] two-factor code for " + u.Email + ": " + u.TwoFactor.OTP);
            return loginResponse(false, 8, "8-Two-step verification is required", loginData);
        }
        return signedIn(u, sessions.issueToken(u.UserID, true));
    }

    static final int MAX_WRONG_CODES = 5;

    /** POST api/Account/loginwithotp {OTP, Token, Remember, UseAppAuthenticator}. */
    Response loginWithOtp(Request req) {
        JsonObject b = req.json();
        Sessions.LoginToken token = sessions.token(str(b, "Token"));
        Data.User u = token == null ? null : data.user(token.userId);
        if (u == null || u.TwoFactor == null) {
            return loginResponse(false, 111, "111-The verification has expired, please sign in again", null);
        }
        if (token.wrongCodes >= MAX_WRONG_CODES) {
            return loginResponse(false, 145, "145-Too many incorrect codes, please sign in again", null);
        }
        String otp = str(b, "OTP");
        if (otp == null || !otp.trim().equals(u.TwoFactor.OTP)) {
            token.wrongCodes++;
            if (token.wrongCodes >= MAX_WRONG_CODES) {
                return loginResponse(false, 145, "145-Too many incorrect codes, please sign in again", null);
            }
            return loginResponse(false, 2, "2-The verification code is incorrect", null);
        }
        sessions.verify(token);
        return signedIn(u, token);
    }

    static String maskEmail(String email) {
        int at = email.indexOf('@');
        if (at <= 1) {
            return email;
        }
        return email.charAt(0) + "***" + email.substring(at);
    }

    static String maskPhone(String phone) {
        return phone.length() <= 3 ? phone : "*******" + phone.substring(phone.length() - 3);
    }

    /** POST api/Account/loginwithotpanotherway {Token}: the other channels of the pending login. */
    Response otpAnotherWay(Request req) {
        Sessions.LoginToken token = sessions.token(str(req.json(), "Token"));
        Data.User u = token == null || token.verified ? null : data.user(token.userId);
        if (u == null || u.TwoFactor == null) {
            return json(refused(null, "The verification has expired, please sign in again"));
        }
        Data.TwoFactor f = u.TwoFactor;
        return json(ok(map("AccessToken", accessToken(token),
                "Email", f.UseEmail && !blank(u.Email) ? maskEmail(u.Email) : null,
                "PhoneNumber", f.UsePhoneNumber && !blank(u.Mobile) ? maskPhone(u.Mobile) : null,
                "HasAuthenticatorApp", f.UseAppAuthenticator)));
    }

    /** POST api/Account/resendotp {Token, SendType 0 e-mail, 1 SMS, 2 authenticator app}. */
    Response resendOtp(Request req) {
        JsonObject b = req.json();
        Sessions.LoginToken token = sessions.token(str(b, "Token"));
        Data.User u = token == null || token.verified ? null : data.user(token.userId);
        if (u == null || u.TwoFactor == null) {
            return json(refused(null, "The verification has expired, please sign in again"));
        }
        Data.TwoFactor f = u.TwoFactor;
        int sendType = num(b, "SendType", -1);
        String channel;
        if (sendType == 0 && f.UseEmail && !blank(u.Email)) {
            channel = "e-mail " + u.Email;
        } else if (sendType == 1 && f.UsePhoneNumber && !blank(u.Mobile)) {
            channel = "SMS " + u.Mobile;
        } else if (sendType == 2 && f.UseAppAuthenticator) {
            channel = "authenticator app";
        } else {
            return json(refused(null, "This way of verification is not available"));
        }
        token.wrongCodes = 0;
        System.out.println("[stub] two-factor code for " + u.Email + " by " + channel + ": " + f.OTP);
        return json(ok(true));
    }

    /** POST api/Account/loginwithtenant {TenantID, MISAID, Token}: a session bound to that tenant. */
    Response loginWithTenant(Request req) {
        JsonObject b = req.json();
        Sessions.LoginToken token = sessions.token(str(b, "Token"));
        Data.User u = token == null || !token.verified ? null : data.user(token.userId);
        String tenantId = str(b, "TenantID");
        String misaId = str(b, "MISAID");
        if (u == null || (misaId != null && !misaId.equalsIgnoreCase(u.MISAID))) {
            return loginResponse(false, 0, "The sign-in has expired, please sign in again", null);
        }
        Data.Tenant t = tenantId == null ? null : data.tenant(tenantId);
        if (t == null || !u.Tenants.contains(t.TenantID)) {
            return loginResponse(false, 0, "This account does not belong to that company", null);
        }
        Sessions.Session session = sessions.open(u.UserID, t.TenantID);
        Response r = loginResponse(true, 0, null, map("IsMultiTenants", u.Tenants.size() > 1, "User", userJson(u, t, session)));
        r.cookies.add(cookie(session));
        return r;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** POST apis/AuthenAPI/api/Account/checkupdate {AppVersion, AppCode, DeviceOS}: Data = update required. */
    Response checkUpdate(Request req) {
        String version = str(req.json(), "AppVersion");
        String minimum = data.App == null ? null : data.App.MinimumVersion;
        if (blank(version)) {
            return json(refused(null, "AppVersion is missing"));
        }
        return json(ok(!blank(minimum) && compareVersions(version, minimum) < 0));
    }

    /** The app store's details page of the package (Store), with the data file's version. */
    Response storePage() {
        return Store.page(data.App);
    }

    // ---------------------------------------------------------------- permissions, settings, licence, devices

    /** POST User/GetAllPermission. */
    Response permissionsOf(Request req) {
        Data.User u = me(req);
        Sessions.Session s = req.session;
        StringBuilder codes = new StringBuilder();
        List<String> members = u.Permissions == null ? null : u.Permissions.get(s.tenantId);
        if (members != null) {
            for (String member : members) {
                String code = Codes.permissionCode(member);
                if (code != null) {
                    codes.append(codes.length() == 0 ? "" : ";").append(code);
                }
            }
        }
        String token = sessions.issuePermissionToken(s.userId, s.tenantId);
        List<Object> list = new ArrayList<>();
        list.add(map("MISACode", u.MISACode, "OrganizationUnitID", u.OrganizationUnitID,
                "PermissionDetail", map("ROOMBOOKING", codes.toString(), "SUBADMIN", "")));
        return json(ok(map("BookingRoom_PermissionToken", token, "BookingRoom_Permission", list)));
    }

    /** GET TenantSetting. */
    Response tenantSettings(Request req) {
        Data.Tenant t = data.tenant(req.session.tenantId);
        List<Object> list = new ArrayList<>();
        if (t != null && t.Settings != null) {
            for (Data.Setting s : t.Settings) {
                list.add(map("ID", s.ID, "TenantID", t.TenantID, "OptionType", s.OptionType,
                        "OptionValue", s.OptionValue, "State", 1));
            }
        }
        return json(ok(list));
    }

    /** GET License/checklicensesubscription: this server stands in for a licence server and always refuses. */
    Response licence(Request req) {
        return json(refused(null, "No licence server is available"));
    }

    static String deviceToken(JsonObject b) {
        String token = str(b, "DeviceTokenID");
        return blank(token) ? str(b, "DeviceToken") : token;
    }

    /** POST UserDevice/registerdevice {DeviceType, DeviceTokenID}. */
    Response registerDevice(Request req) {
        String token = deviceToken(req.json());
        if (blank(token)) {
            return json(refused(false, "The device token is missing"));
        }
        devices.put(token, key(req.session));
        return json(ok(true));
    }

    /** POST UserDevice/unregisterdevice {DeviceType, DeviceToken}. */
    Response unregisterDevice(Request req) {
        String token = deviceToken(req.json());
        if (blank(token) || !key(req.session).equals(devices.get(token))) {
            return json(refused(false, "That device is not registered"));
        }
        devices.remove(token);
        return json(ok(true));
    }

    // ---------------------------------------------------------------- catalogue

    private Set<Integer> favouritesOf(Sessions.Session s) {
        Set<Integer> set = favourites.get(key(s));
        if (set == null) {
            set = new LinkedHashSet<>();
            Data.User u = data.user(s.userId);
            for (Integer id : u.FavouriteRooms) {
                Data.Room room = data.room(id);
                if (room != null && s.tenantId.equals(data.tenantOf(room))) {
                    set.add(id);
                }
            }
            favourites.put(key(s), set);
        }
        return set;
    }

    private Map<String, Object> locationJson(Data.Location l) {
        return map("ID", l.ID, "LocationName", l.LocationName, "Address", l.Address, "Abbreviation", l.Abbreviation,
                "TenantID", l.TenantID, "OrganizationUnitID", l.OrganizationUnitID,
                "OrganizationUnitName", l.OrganizationUnitName, "State", 1, "isActive", l.isActive,
                "FirstBookingTime", l.FirstBookingTime, "LastBookingTime", l.LastBookingTime,
                "TimeZoneID", l.TimeZoneID, "TimeZoneText", l.TimeZoneText);
    }

    private Map<String, Object> roomJson(Data.Room r, Set<Integer> favourite) {
        Data.Area area = data.area(r.AreaID);
        Data.Location location = data.locationOf(r);
        Data.User manager = r.ManagerID == null ? null : data.user(r.ManagerID);
        List<Object> deviceList = new ArrayList<>();
        for (Integer id : r.Devices) {
            Data.Device d = data.device(id);
            if (d != null) {
                deviceList.add(map("ID", d.ID, "DeviceName", d.DeviceName, "Description", d.Description, "TenantID", d.TenantID));
            }
        }
        return map("ID", r.ID, "Name", r.Name, "Code", r.Code, "AreaID", r.AreaID,
                "AreaName", area == null ? null : area.AreaName, "AreaType", area == null ? 0 : area.AreaType,
                "LocationID", location == null ? 0 : location.ID,
                "LocationName", location == null ? null : location.LocationName,
                "Address", location == null ? null : location.Address, "ApplyApprove", r.ApplyApprove,
                "FirstBookingTime", data.firstBookingTime(r), "LastBookingTime", data.lastBookingTime(r),
                "CloseTime", data.lastBookingTime(r), "QuantityAllow", r.QuantityAllow,
                "ManagerID", r.ManagerID, "ManagerName", manager == null ? null : manager.FullName,
                "Status", r.Status, "State", 1, "TenantID", data.tenantOf(r),
                "ListDeviceData", gson.toJson(deviceList), "isFavorite", favourite.contains(r.ID));
    }

    /** GET Location/GetLocationHaveRoom: the tenant's active locations with at least one room. */
    Response locations(Request req) {
        List<Object> list = new ArrayList<>();
        Set<Integer> withRooms = new LinkedHashSet<>();
        for (Data.Room r : data.roomsOf(req.session.tenantId)) {
            withRooms.add(data.locationOf(r).ID);
        }
        for (Data.Location l : data.Locations) {
            if (l.isActive && l.TenantID.equals(req.session.tenantId) && withRooms.contains(l.ID)) {
                list.add(locationJson(l));
            }
        }
        return json(list.isEmpty() ? refused(list, "There is no location with rooms") : ok(list));
    }

    /** GET area/getBylocation/{locationID}: areas with their rooms, and the user's favourites there. */
    Response areasOf(Request req, int locationId) {
        Data.Location l = data.location(locationId);
        if (l == null || !l.TenantID.equals(req.session.tenantId)) {
            return json(refused(null, "Unknown location"));
        }
        Set<Integer> fav = favouritesOf(req.session);
        List<Object> areas = new ArrayList<>();
        List<Object> favouriteRooms = new ArrayList<>();
        for (Data.Area a : data.Areas) {
            if (a.LocationID != locationId) {
                continue;
            }
            List<Object> rooms = new ArrayList<>();
            for (Data.Room r : data.Rooms) {
                if (r.AreaID == a.AreaID) {
                    rooms.add(roomJson(r, fav));
                    if (fav.contains(r.ID)) {
                        favouriteRooms.add(roomJson(r, fav));
                    }
                }
            }
            areas.add(map("AreaID", a.AreaID, "AreaName", a.AreaName, "AreaType", a.AreaType,
                    "LocationID", a.LocationID, "Rooms", rooms));
        }
        return json(ok(map("Areas", areas, "FavouriteRooms", favouriteRooms)));
    }

    /** GET room/getAllInitData/2: every room of the tenant. */
    Response allRooms(Request req) {
        Set<Integer> fav = favouritesOf(req.session);
        List<Object> rooms = new ArrayList<>();
        for (Data.Room r : data.roomsOf(req.session.tenantId)) {
            rooms.add(roomJson(r, fav));
        }
        return json(ok(map("IsValid", true, "Rooms", rooms)));
    }

    /** POST room/UserOption {OptionType 1, LocationID = 1 add / 0 remove, OptionValue = room ID}. */
    Response userOption(Request req) {
        JsonObject b = req.json();
        Data.Room room;
        try {
            room = data.room(Integer.parseInt(str(b, "OptionValue").trim()));
        } catch (RuntimeException ex) {
            room = null;
        }
        if (room == null || !req.session.tenantId.equals(data.tenantOf(room)) || num(b, "OptionType", 1) != 1) {
            return json(refused(false, "Unknown room"));
        }
        Set<Integer> fav = favouritesOf(req.session);
        if (num(b, "LocationID", 0) == 1) {
            fav.add(room.ID);
        } else {
            fav.remove(room.ID);
        }
        return json(ok(true));
    }

    // ---------------------------------------------------------------- people

    private Map<String, Object> participantJson(Data.User u, String tenantId) {
        return map("UserID", u.UserID, "FullName", u.FullName, "Email", u.Email, "Mobile", u.Mobile,
                "MISAID", u.MISAID, "OrganizationUnitID", u.OrganizationUnitID,
                "OrganizationUnitName", u.OrganizationUnitName, "TenantID", tenantId, "UserName", u.UserName,
                "FirstName", u.FirstName, "LastName", u.LastName, "Applications", u.Applications,
                "State", 1, "Status", 1);
    }

    /** GET User: every user of the tenant. */
    Response allUsers(Request req) {
        List<Object> list = new ArrayList<>();
        for (Data.User u : data.usersOf(req.session.tenantId)) {
            list.add(participantJson(u, req.session.tenantId));
        }
        return json(ok(list));
    }

    /** GET PlatformAPI user/GetAllEmailByKeyword/{keyword}: tenant users whose e-mail contains it. */
    Response emailsByKeyword(Request req, String keyword) {
        List<Object> list = new ArrayList<>();
        String k = keyword.toLowerCase(Locale.ROOT);
        for (Data.User u : data.usersOf(req.session.tenantId)) {
            if (u.Email != null && u.Email.toLowerCase(Locale.ROOT).contains(k)) {
                list.add(participantJson(u, req.session.tenantId));
            }
        }
        return json(ok(list));
    }

    static String field(Data.User u, String name) {
        switch (name.toLowerCase(Locale.ROOT)) {
            case "fullname":
                return u.FullName;
            case "mobile":
                return u.Mobile;
            case "email":
                return u.Email;
            case "username":
                return u.UserName;
            case "firstname":
                return u.FirstName;
            case "lastname":
                return u.LastName;
            case "organizationunitname":
                return u.OrganizationUnitName;
            case "userid":
                return u.UserID;
            default:
                return null;
        }
    }

    /**
     * Evaluates a filter in the form the app sends: [field, operator, value], ["!", filter], or a
     * list of filters joined by "and"/"or" ("and" binds first; adjacent filters mean "and").
     */
    static boolean matches(JsonElement filter, Data.User u) {
        if (filter == null || filter.isJsonNull() || !filter.isJsonArray()) {
            return true;
        }
        JsonArray a = filter.getAsJsonArray();
        if (a.size() == 0) {
            return true;
        }
        if (a.size() == 2 && a.get(0).isJsonPrimitive() && "!".equals(a.get(0).getAsString())) {
            return !matches(a.get(1), u);
        }
        if (a.size() == 3 && a.get(0).isJsonPrimitive() && a.get(1).isJsonPrimitive()
                && !"and".equalsIgnoreCase(a.get(1).getAsString()) && !"or".equalsIgnoreCase(a.get(1).getAsString())) {
            String value = field(u, a.get(0).getAsString());
            String op = a.get(1).getAsString().toLowerCase(Locale.ROOT);
            String wanted = a.get(2).isJsonNull() ? null : a.get(2).getAsString();
            String v = value == null ? "" : value.toLowerCase(Locale.ROOT);
            String w = wanted == null ? "" : wanted.toLowerCase(Locale.ROOT);
            switch (op) {
                case "contains":
                    return v.contains(w);
                case "notcontains":
                    return !v.contains(w);
                case "startswith":
                    return v.startsWith(w);
                case "endswith":
                    return v.endsWith(w);
                case "=":
                    return v.equals(w);
                case "<>":
                    return !v.equals(w);
                default:
                    return false;
            }
        }
        boolean any = false;
        boolean group = true;
        for (JsonElement e : a) {
            if (e.isJsonPrimitive() && "or".equalsIgnoreCase(e.getAsString())) {
                any |= group;
                group = true;
            } else if (!(e.isJsonPrimitive() && "and".equalsIgnoreCase(e.getAsString()))) {
                group &= matches(e, u);
            }
        }
        return any | group;
    }

    static String base64Json(String value) {
        if (blank(value)) {
            return null;
        }
        return new String(Base64.getMimeDecoder().decode(value.trim()), StandardCharsets.UTF_8);
    }

    /** POST User/searchuser {PageSize, PageIndex, Sort, Filter}: Sort and Filter are Base64 JSON. */
    Response searchUser(Request req) {
        JsonObject b = req.json();
        JsonElement filter;
        JsonElement sort;
        try {
            String f = base64Json(str(b, "Filter"));
            String s = base64Json(str(b, "Sort"));
            filter = f == null ? null : JsonParser.parseString(f);
            sort = s == null ? null : JsonParser.parseString(s);
        } catch (RuntimeException ex) {
            return json(refused(null, "The filter cannot be read"));
        }
        List<Data.User> found = new ArrayList<>();
        for (Data.User u : data.usersOf(req.session.tenantId)) {
            if (matches(filter, u)) {
                found.add(u);
            }
        }
        if (sort != null && sort.isJsonArray()) {
            final List<String[]> keys = new ArrayList<>();
            for (JsonElement e : sort.getAsJsonArray()) {
                if (e.isJsonObject()) {
                    keys.add(new String[]{str(e.getAsJsonObject(), "selector"), String.valueOf(bool(e.getAsJsonObject(), "desc"))});
                }
            }
            Collections.sort(found, new Comparator<Data.User>() {
                @Override
                public int compare(Data.User x, Data.User y) {
                    for (String[] k : keys) {
                        String p = k[0] == null ? null : field(x, k[0]);
                        String q = k[0] == null ? null : field(y, k[0]);
                        int c = String.CASE_INSENSITIVE_ORDER.compare(p == null ? "" : p, q == null ? "" : q);
                        if (c != 0) {
                            return Boolean.parseBoolean(k[1]) ? -c : c;
                        }
                    }
                    return 0;
                }
            });
        }
        int size = num(b, "PageSize", found.size());
        int index = Math.max(1, num(b, "PageIndex", 1));
        List<Object> page = new ArrayList<>();
        for (int i = (index - 1) * Math.max(size, 0); i < found.size() && page.size() < size; i++) {
            page.add(participantJson(found.get(i), req.session.tenantId));
        }
        return json(ok(map("SummaryData", String.valueOf(found.size()), "PageData", page)));
    }

    /** GET PlatformAPI/api/Avatar?avatarID=&height=&width=: a PNG in a colour of the user's own. */
    Response avatar(Request req) {
        String id = req.query.get("avatarid");
        Data.User u = id == null ? null : data.user(id);
        if (u == null || !u.Tenants.contains(req.session.tenantId)) {
            return status(404, "Unknown avatar");
        }
        int width = size(req.query.get("width"));
        int height = size(req.query.get("height"));
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        float hue = (u.UserID.hashCode() & 0xffff) / 65536f;
        int rgb = Color.HSBtoRGB(hue, 0.55f, 0.75f);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            Response r = new Response();
            r.contentType = "image/png";
            r.body = out.toByteArray();
            return r;
        } catch (Exception ex) {
            return status(500, "The image could not be made");
        }
    }

    static int size(String value) {
        try {
            return Math.max(1, Math.min(512, Integer.parseInt(value)));
        } catch (RuntimeException ex) {
            return 100;
        }
    }

    // ---------------------------------------------------------------- bookings: shapes

    static List<String> split(String joined) {
        List<String> list = new ArrayList<>();
        if (joined != null) {
            for (String part : joined.split(";", -1)) {
                list.add(part.trim());
            }
        }
        return list;
    }

    /** The owner, or a participant by user ID (ParticipantIDs) or e-mail (ParticipantNames). */
    private boolean related(Bookings.Occurrence o, Data.User u) {
        if (o.series.ownerId.equals(u.UserID)) {
            return true;
        }
        for (String id : split(o.participantIds)) {
            if (!id.isEmpty() && !id.equals("null") && id.equalsIgnoreCase(u.UserID)) {
                return true;
            }
        }
        for (String email : split(o.participantNames)) {
            if (!email.isEmpty() && email.equalsIgnoreCase(u.Email)) {
                return true;
            }
        }
        return false;
    }

    private String roomName(int roomId) {
        Data.Room room = data.room(roomId);
        return room == null ? null : room.Name;
    }

    /** The repeat end as a Date: the last date at the series' end time, or the booking end. */
    private String untilJson(Bookings.Series s, Instant end, ZoneOffset offset) {
        if (s.until == null || s.isRepeat != Codes.REPEAT_YES) {
            return Times.appDate(end, offset);
        }
        Instant last = Times.toInstant(s.until.atTime(s.end.toLocalTime()), s.offset());
        return Times.appDate(last, offset);
    }

    private Map<String, Object> eventJson(Bookings.Occurrence o, Sessions.Session session, ZoneOffset offset) {
        Data.User owner = data.user(o.series.ownerId);
        return map("id", o.id, "startDate", Times.appDate(o.start, offset), "endDate", Times.appDate(o.end, offset),
                "startDateTimeZone", Times.isoOffset(o.start, offset), "endDateTimeZone", Times.isoOffset(o.end, offset),
                "text", o.name, "roomID", o.roomId, "RoomName", roomName(o.roomId),
                "StartTime", Times.hour(o.start, offset), "EndTime", Times.hour(o.end, offset),
                "IsMyEvent", o.series.ownerId.equals(session.userId) ? 1 : 0, "IsRepeat", o.series.isRepeat,
                "Description", o.description, "UserName", owner == null ? null : owner.UserName,
                "FullName", owner == null ? null : owner.FullName, "Status", o.series.status,
                "TimezoneName", Times.zoneName(offset), "EventID", o.series.eventId);
    }

    private Map<String, Object> detailJson(int id, Bookings.Series s, String name, String description, int roomId,
                                           Instant start, Instant end, String ids, String names,
                                           Sessions.Session session, ZoneOffset offset) {
        Data.User owner = data.user(s.ownerId);
        Data.Room room = data.room(roomId);
        return map("ID", id, "EventID", s.eventId, "Name", name, "Description", description,
                "StartDate", Times.appDate(start, offset), "EndDate", Times.appDate(end, offset),
                "EndDateRepeat", untilJson(s, end, offset),
                "StartTime", Times.hour(start, offset), "EndTime", Times.hour(end, offset),
                "IsRepeat", s.isRepeat, "RepeatType", s.repeatType, "ParticipantIDs", ids, "ParticipantNames", names,
                "IsServiceRequired", s.isServiceRequired, "ServiceRequired", s.serviceRequired,
                "ApplyApprove", room == null ? s.applyApprove : room.ApplyApprove, "RoomID", roomId,
                "RoomName", room == null ? null : room.Name, "UserID", s.ownerId,
                "UserName", owner == null ? null : owner.UserName, "Email", owner == null ? null : owner.Email,
                "FullName", owner == null ? null : owner.FullName, "Status", s.status,
                "IsMyEvent", s.ownerId.equals(session.userId) ? 1 : 0, "IsSendMail", s.isSendMail,
                "TimezoneValue", -offset.getTotalSeconds() / 60);
    }

    private Map<String, Object> duplicateJson(Bookings.Occurrence o, ZoneOffset offset) {
        Bookings.Series s = o.series;
        return map("StartDate", Times.appDate(o.start, offset), "EndDate", Times.appDate(o.end, offset),
                "StartTime", Times.hour(o.start, offset), "EndTime", Times.hour(o.end, offset),
                "EndDateRepeat", untilJson(s, o.end, offset), "Name", o.name, "IsSendMail", s.isSendMail,
                "UserID", s.ownerId, "IsRepeat", s.isRepeat, "ParticipantIDs", o.participantIds,
                "ParticipantNames", o.participantNames, "IsServiceRequired", s.isServiceRequired,
                "RoomName", roomName(o.roomId), "ServiceRequired", s.serviceRequired,
                "IsCheckForUpdateEvent", 0, "RoomID", o.roomId, "RepeatType", s.repeatType);
    }

    private List<Object> duplicates(List<Bookings.Occurrence> list, ZoneOffset offset) {
        List<Object> out = new ArrayList<>();
        for (Bookings.Occurrence o : list) {
            out.add(duplicateJson(o, offset));
        }
        return out;
    }

    private Map<String, Object> resultCode(boolean success, int code, List<Object> duplicates, String message) {
        return result(success, map("ResultCode", code, "ListDuplicate", duplicates), message);
    }

    // ---------------------------------------------------------------- bookings: reading

    /** POST Event/GetEventByParam/{timezone} {StartDate, EndDate, FilterType, AreaID, RoomID, LocationID, TypeOfRequest}. */
    Response eventsByParam(Request req) {
        JsonObject b = req.json();
        ZoneOffset offset = req.offset();
        LocalDateTime from;
        LocalDateTime to;
        try {
            from = Times.parseLocal(str(b, "StartDate"));
            to = Times.parseLocal(str(b, "EndDate"));
        } catch (RuntimeException ex) {
            return json(refused(null, "The date range cannot be read"));
        }
        if (from == null || to == null) {
            return json(refused(null, "The date range is missing"));
        }
        Instant start = Times.toInstant(from, offset);
        Instant end = Times.toInstant(to, offset);
        int type = num(b, "TypeOfRequest", Codes.REQUEST_ROOM_DAY);
        int filterType = num(b, "FilterType", Codes.FILTER_RELATED_TO_ME);
        int roomId = num(b, "RoomID", 0);
        int areaId = num(b, "AreaID", 0);
        int locationId = num(b, "LocationID", 0);
        Data.User u = me(req);
        List<Object> list = new ArrayList<>();
        for (Bookings.Occurrence o : bookings.all(req.session.tenantId)) {
            if (!Bookings.overlaps(o.start, o.end, start, end)) {
                continue;
            }
            Data.Room room = data.room(o.roomId);
            if (roomId > 0 && o.roomId != roomId) {
                continue;
            }
            if (areaId > 0 && (room == null || room.AreaID != areaId)) {
                continue;
            }
            if (locationId > 0 && (room == null || data.locationOf(room) == null || data.locationOf(room).ID != locationId)) {
                continue;
            }
            if (type == Codes.REQUEST_MY_BOOKINGS) {
                boolean mine = filterType == Codes.FILTER_BY_ME ? o.series.ownerId.equals(u.UserID) : related(o, u);
                if (!mine) {
                    continue;
                }
            }
            list.add(eventJson(o, req.session, offset));
        }
        return json(ok(list));
    }

    /** POST event/GetEventByDate/-420 {Date "yyyy-MM-ddTHH:mm:ss.SSS+07:00"}: the user's bookings of that day. */
    Response eventsByDate(Request req) {
        String value = str(req.json(), "Date");
        LocalDate day;
        ZoneOffset offset;
        try {
            day = Times.parseLocal(value).toLocalDate();
            ZoneOffset given = Times.offsetIn(value);
            offset = given != null ? given : req.offset();
        } catch (RuntimeException ex) {
            return json(refused(null, "The date cannot be read"));
        }
        Instant start = Times.toInstant(day.atStartOfDay(), offset);
        Instant end = Times.toInstant(day.plusDays(1).atStartOfDay(), offset);
        Data.User u = me(req);
        List<Object> list = new ArrayList<>();
        for (Bookings.Occurrence o : bookings.all(req.session.tenantId)) {
            if (Bookings.overlaps(o.start, o.end, start, end) && related(o, u)) {
                list.add(eventJson(o, req.session, offset));
            }
        }
        return json(ok(list));
    }

    /** GET user/geteventuser/{year}: the dates of that year with a booking of the user. */
    Response yearEvents(Request req, int year) {
        ZoneOffset offset = req.offset();
        Data.User u = me(req);
        Set<LocalDate> days = new TreeSet<>();
        for (Bookings.Occurrence o : bookings.all(req.session.tenantId)) {
            if (!related(o, u)) {
                continue;
            }
            LocalDate first = Times.toLocal(o.start, offset).toLocalDate();
            LocalDate last = Times.toLocal(o.end.minusMillis(1), offset).toLocalDate();
            for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1)) {
                if (d.getYear() == year) {
                    days.add(d);
                }
            }
        }
        List<Object> list = new ArrayList<>();
        for (LocalDate d : days) {
            list.add(map("DateEven", Times.appDate(d.atStartOfDay())));
        }
        return json(ok(list));
    }

    /** GET event/detail/{eventdetailsID}/{timezone}: one occurrence. */
    Response eventDetail(Request req, long id) {
        Bookings.Occurrence o = id > Integer.MAX_VALUE ? null : bookings.occurrence((int) id);
        if (o == null || !o.series.tenantId.equals(req.session.tenantId)) {
            return json(refused(null, "The booking does not exist"));
        }
        return json(ok(detailJson(o.id, o.series, o.name, o.description, o.roomId, o.start, o.end,
                o.participantIds, o.participantNames, req.session, req.offset())));
    }

    /** GET event/{eventID}/{timezone}: the series as entered. */
    Response eventMaster(Request req, long id) {
        Bookings.Series s = id > Integer.MAX_VALUE ? null : bookings.series((int) id);
        if (s == null || !s.tenantId.equals(req.session.tenantId)) {
            return json(refused(null, "The booking does not exist"));
        }
        Instant start = Times.toInstant(s.start, s.offset());
        Instant end = Times.toInstant(s.end, s.offset());
        return json(ok(detailJson(s.eventId, s, s.name, s.description, s.roomId, start, end,
                s.participantIds, s.participantNames, req.session, req.offset())));
    }

    // ---------------------------------------------------------------- bookings: writing

    /** A booking request read and checked; error is the 501 reason when it is not valid. */
    private static final class Proposal {
        String error;
        String name;
        String description;
        Data.Room room;
        LocalDateTime start;
        LocalDateTime end;
        int isRepeat;
        int repeatType;
        LocalDate until;
        List<LocalDateTime[]> times;
    }

    private static LocalDateTime minute(LocalDateTime t) {
        return t.truncatedTo(ChronoUnit.MINUTES);
    }

    private Proposal propose(JsonObject b, Request req, boolean repeat) {
        Proposal p = new Proposal();
        p.name = str(b, "Name");
        p.description = str(b, "Description");
        p.room = data.room(num(b, "RoomID", 0));
        try {
            p.start = Times.parseLocal(str(b, "StartDate"));
            p.end = Times.parseLocal(str(b, "EndDate"));
            String until = str(b, "EndDateRepeat");
            p.until = blank(until) ? null : Times.parseLocal(until).toLocalDate();
        } catch (RuntimeException ex) {
            p.error = "a date cannot be read";
            return p;
        }
        p.isRepeat = repeat ? num(b, "IsRepeat", Codes.REPEAT_NO) : Codes.REPEAT_NO;
        p.repeatType = repeat ? num(b, "RepeatType", Codes.LOOP_NEVER) : Codes.LOOP_NEVER;
        if (p.isRepeat != Codes.REPEAT_YES || p.repeatType == Codes.LOOP_NEVER) {
            p.isRepeat = Codes.REPEAT_NO;
            p.repeatType = Codes.LOOP_NEVER;
        }
        if (blank(p.name)) {
            p.error = "the title is empty";
        } else if (p.room == null || !req.session.tenantId.equals(data.tenantOf(p.room))) {
            p.error = "the room does not exist";
        } else if (p.start == null || p.end == null || !minute(p.start).isBefore(minute(p.end))) {
            p.error = "the start is not before the end";
        } else if (p.repeatType != Codes.LOOP_NEVER && p.repeatType != Codes.LOOP_DAILY && p.repeatType != Codes.LOOP_WEEKLY
                && p.repeatType != Codes.LOOP_MONTHLY && p.repeatType != Codes.LOOP_YEARLY) {
            p.error = "unknown repeat type";
        } else {
            p.times = Bookings.expand(p.start, p.end, p.isRepeat, p.repeatType, p.until);
            LocalTime first = Times.parseHour(data.firstBookingTime(p.room));
            LocalTime last = Times.parseHour(data.lastBookingTime(p.room));
            for (LocalDateTime[] t : p.times) {
                boolean sameDay = t[0].toLocalDate().equals(t[1].toLocalDate());
                if ((first != null && t[0].toLocalTime().isBefore(first))
                        || (last != null && (!sameDay || t[1].toLocalTime().isAfter(last)))) {
                    p.error = "the booking is outside the room's hours";
                    break;
                }
            }
        }
        return p;
    }

    private static String participantIds(JsonObject b) {
        String ids = str(b, "ParticipantIDs");
        if (ids != null || !b.has("ParticipantListUser") || !b.get("ParticipantListUser").isJsonArray()) {
            return ids;
        }
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : b.getAsJsonArray("ParticipantListUser")) {
            sb.append(e.isJsonObject() ? str(e.getAsJsonObject(), "UserID") : null).append(';');
        }
        return sb.toString();
    }

    private static String participantNames(JsonObject b) {
        String names = str(b, "ParticipantNames");
        if (names != null || !b.has("ParticipantListUser") || !b.get("ParticipantListUser").isJsonArray()) {
            return names;
        }
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : b.getAsJsonArray("ParticipantListUser")) {
            sb.append(e.isJsonObject() ? str(e.getAsJsonObject(), "Email") : null).append(';');
        }
        return sb.toString();
    }

    private void fillSeries(Bookings.Series s, Proposal p, JsonObject b, Request req) {
        s.name = p.name;
        s.description = p.description;
        s.roomId = p.room.ID;
        s.start = p.start;
        s.end = p.end;
        s.timezone = -req.offset().getTotalSeconds() / 60;
        s.isRepeat = p.isRepeat;
        s.repeatType = p.repeatType;
        s.until = p.isRepeat == Codes.REPEAT_YES ? p.until : null;
        s.participantIds = participantIds(b);
        s.participantNames = participantNames(b);
        s.isSendMail = num(b, "IsSendMail", 0);
        s.isServiceRequired = num(b, "IsServiceRequired", 0);
        s.serviceRequired = str(b, "ServiceRequired");
        s.applyApprove = p.room.ApplyApprove;
        s.status = p.room.ApplyApprove == 1 ? Codes.STATUS_WAITING_APPROVAL : Codes.STATUS_ROOM;
    }

    /** POST Event/{timezone} (BookingRoomParam): create, with the conflict check; Data.ResultCode. */
    Response createEvent(Request req) {
        JsonObject b = req.json();
        ZoneOffset offset = req.offset();
        List<Object> none = new ArrayList<>();
        if (!may(req, "INSERT")) {
            return json(resultCode(false, Codes.RESULT_NOT_ALLOWED, none, "You may not book rooms"));
        }
        Proposal p = propose(b, req, true);
        if (p.error == null && minute(p.start).isBefore(minute(LocalDateTime.now(offset)))) {
            p.error = "the start is in the past";
        }
        if (p.error != null) {
            return json(resultCode(false, Codes.RESULT_VALIDATE, none, "Invalid booking: " + p.error));
        }
        List<Bookings.Slot> slots = Bookings.slots(p.times, offset);
        List<Bookings.Occurrence> clash = bookings.conflicts(p.room.ID, slots, 0, 0);
        if (!clash.isEmpty()) {
            return json(resultCode(false, Codes.RESULT_SLIPPED, duplicates(clash, offset), "The room is already booked"));
        }
        Bookings.Series s = new Bookings.Series();
        s.tenantId = req.session.tenantId;
        s.ownerId = req.session.userId;
        fillSeries(s, p, b, req);
        bookings.add(s, slots);
        return json(resultCode(true, Codes.RESULT_SUCCESS, none, null));
    }

    /** POST Event/CheckDuplicateEventDetails: conflicts of one occurrence's new time, itself left out. */
    Response checkDuplicateDetail(Request req) {
        JsonObject b = req.json();
        ZoneOffset offset = req.offset();
        LocalDateTime start;
        LocalDateTime end;
        try {
            start = Times.parseLocal(str(b, "StartDate"));
            end = Times.parseLocal(str(b, "EndDate"));
        } catch (RuntimeException ex) {
            start = null;
            end = null;
        }
        Data.Room room = data.room(num(b, "RoomID", 0));
        if (start == null || end == null || room == null || !req.session.tenantId.equals(data.tenantOf(room))) {
            return json(resultCode(false, Codes.RESULT_VALIDATE, new ArrayList<Object>(), "Invalid booking"));
        }
        List<Bookings.Slot> slots = new ArrayList<>();
        slots.add(new Bookings.Slot(Times.toInstant(start, offset), Times.toInstant(end, offset)));
        List<Bookings.Occurrence> clash = bookings.conflicts(room.ID, slots, 0, num(b, "ID", 0));
        return json(resultCode(true, clash.isEmpty() ? Codes.RESULT_SUCCESS : Codes.RESULT_SLIPPED,
                duplicates(clash, offset), null));
    }

    private boolean mayChange(Request req, Bookings.Series s, String member) {
        return s.ownerId.equals(req.session.userId) || may(req, member);
    }

    /** POST Event/UpdateEventDetail (BookingRoomParam, ID = occurrence): Data is the result code. */
    Response updateDetail(Request req) {
        JsonObject b = req.json();
        ZoneOffset offset = req.offset();
        Bookings.Occurrence o = bookings.occurrence(num(b, "ID", 0));
        if (o == null || !o.series.tenantId.equals(req.session.tenantId)) {
            return json(refused(Codes.RESULT_NOT_FOUND, "The booking does not exist"));
        }
        if (!mayChange(req, o.series, "EDIT")) {
            return json(refused(Codes.RESULT_NOT_ALLOWED, "You may not change this booking"));
        }
        Proposal p = propose(b, req, false);
        if (p.error != null) {
            return json(refused(Codes.RESULT_VALIDATE, "Invalid booking: " + p.error));
        }
        Instant start = Times.toInstant(p.start, offset);
        Instant end = Times.toInstant(p.end, offset);
        List<Bookings.Slot> slots = new ArrayList<>();
        slots.add(new Bookings.Slot(start, end));
        if (!bookings.conflicts(p.room.ID, slots, 0, o.id).isEmpty()) {
            return json(refused(Codes.RESULT_SLIPPED, "The room is already booked"));
        }
        o.name = p.name;
        o.description = p.description;
        o.roomId = p.room.ID;
        o.start = start;
        o.end = end;
        String ids = participantIds(b);
        if (ids != null) {
            o.participantIds = ids;
            o.participantNames = participantNames(b);
        }
        return json(ok(Codes.RESULT_SUCCESS));
    }

    /** POST Event/UpdateEvent/{timezone} (BookingRoomParam, EventID = series): rewrite the whole series. */
    Response updateSeries(Request req) {
        JsonObject b = req.json();
        ZoneOffset offset = req.offset();
        List<Object> none = new ArrayList<>();
        int eventId = num(b, "EventID", 0);
        Bookings.Series s = bookings.series(eventId > 0 ? eventId : num(b, "ID", 0));
        if (s == null && eventId <= 0) {
            Bookings.Occurrence o = bookings.occurrence(num(b, "ID", 0));
            s = o == null ? null : o.series;
        }
        if (s == null || !s.tenantId.equals(req.session.tenantId)) {
            return json(resultCode(false, Codes.RESULT_NOT_FOUND, none, "The booking does not exist"));
        }
        if (!mayChange(req, s, "EDIT")) {
            return json(resultCode(false, Codes.RESULT_NOT_ALLOWED, none, "You may not change this booking"));
        }
        Proposal p = propose(b, req, true);
        if (p.error != null) {
            return json(resultCode(false, Codes.RESULT_VALIDATE, none, "Invalid booking: " + p.error));
        }
        List<Bookings.Slot> slots = Bookings.slots(p.times, offset);
        List<Bookings.Occurrence> clash = bookings.conflicts(p.room.ID, slots, s.eventId, 0);
        if (!clash.isEmpty()) {
            return json(resultCode(false, Codes.RESULT_SLIPPED, duplicates(clash, offset), "The room is already booked"));
        }
        fillSeries(s, p, b, req);
        bookings.regenerate(s, slots);
        return json(resultCode(true, Codes.RESULT_SUCCESS, none, null));
    }

    /** DELETE Event/{eventID}/{type}: DETAIL removes one occurrence, MASTER the whole series. */
    Response deleteEvent(Request req, long id, int type) {
        if (id > Integer.MAX_VALUE) {
            return json(refused(false, "The booking does not exist"));
        }
        if (type == Codes.DELETE_DETAIL) {
            Bookings.Occurrence o = bookings.occurrence((int) id);
            if (o == null || !o.series.tenantId.equals(req.session.tenantId)) {
                return json(refused(false, "The booking does not exist"));
            }
            if (!mayChange(req, o.series, "DELETE")) {
                return json(refused(false, "You may not delete this booking"));
            }
            bookings.removeOccurrence(o);
            return json(ok(true));
        }
        if (type == Codes.DELETE_MASTER) {
            Bookings.Series s = bookings.series((int) id);
            if (s == null || !s.tenantId.equals(req.session.tenantId)) {
                return json(refused(false, "The booking does not exist"));
            }
            if (!mayChange(req, s, "DELETE")) {
                return json(refused(false, "You may not delete this booking"));
            }
            bookings.removeSeries(s);
            return json(ok(true));
        }
        return json(refused(false, "Unknown delete type"));
    }
}
