// Stand-in for the room-booking backend's database: the plain data file of the replacement server
// (stubs/server/data.json) with tenants, users, locations, areas, rooms, devices, tenant settings
// and permissions, read once at start. Bookings are not in it; Bookings keeps them in memory.
package stubserver;

import com.google.gson.Gson;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Data {

    static final class Tenant {
        String TenantID;
        String TenantCode;
        String TenantName;
        String Tax;
        /** Tenant settings; OptionType and OptionValue are the app's CommonEnum numbers. */
        List<Setting> Settings = new ArrayList<>();
    }

    static final class Setting {
        int ID;
        int OptionType;
        int OptionValue;
    }

    static final class TwoFactor {
        /** The code that the "sent" message carries. */
        String OTP;
        boolean UseEmail;
        boolean UsePhoneNumber;
        boolean UseAppAuthenticator;
    }

    static final class User {
        String UserID;
        String MISAID;
        String UserName;
        String Email;
        String Mobile;
        String Password;
        String FullName;
        String FirstName;
        String LastName;
        String MISACode;
        String OrganizationUnitID;
        String OrganizationUnitName;
        String Applications;
        List<String> Tenants = new ArrayList<>();
        TwoFactor TwoFactor;
        /** Tenant ID to the CommonEnum.PermissionBookingRoomApp members the user holds there. */
        Map<String, List<String>> Permissions;
        List<Integer> FavouriteRooms = new ArrayList<>();
    }

    static final class Location {
        int ID;
        String TenantID;
        String LocationName;
        String Address;
        int Abbreviation;
        String OrganizationUnitID;
        String OrganizationUnitName;
        boolean isActive = true;
        String FirstBookingTime;
        String LastBookingTime;
        int TimeZoneID;
        String TimeZoneText;
    }

    static final class Area {
        int AreaID;
        String AreaName;
        int AreaType;
        int LocationID;
    }

    static final class Device {
        int ID;
        String TenantID;
        String DeviceName;
        String Description;
    }

    static final class Room {
        int ID;
        String Name;
        String Code;
        int AreaID;
        int QuantityAllow;
        String FirstBookingTime;
        String LastBookingTime;
        String ManagerID;
        int ApplyApprove;
        boolean Status = true;
        List<Integer> Devices = new ArrayList<>();
    }

    static final class App {
        String LatestVersion;
        String MinimumVersion;
    }

    List<Tenant> Tenants = new ArrayList<>();
    List<User> Users = new ArrayList<>();
    List<Location> Locations = new ArrayList<>();
    List<Area> Areas = new ArrayList<>();
    List<Device> Devices = new ArrayList<>();
    List<Room> Rooms = new ArrayList<>();
    App App = new App();

    static Data load(String path) throws Exception {
        try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            Data data = new Gson().fromJson(reader, Data.class);
            if (data == null) {
                throw new IllegalStateException("empty data file " + path);
            }
            return data;
        }
    }

    Tenant tenant(String tenantId) {
        for (Tenant t : Tenants) {
            if (t.TenantID.equalsIgnoreCase(tenantId)) {
                return t;
            }
        }
        return null;
    }

    User user(String userId) {
        for (User u : Users) {
            if (u.UserID.equalsIgnoreCase(userId)) {
                return u;
            }
        }
        return null;
    }

    /** The account ID typed at login may be the e-mail, the mobile number or the user name. */
    User userByAccount(String account) {
        if (account == null) {
            return null;
        }
        String a = account.trim();
        for (User u : Users) {
            if (a.equalsIgnoreCase(u.Email) || a.equalsIgnoreCase(u.UserName) || a.equals(u.Mobile)) {
                return u;
            }
        }
        return null;
    }

    List<User> usersOf(String tenantId) {
        List<User> list = new ArrayList<>();
        for (User u : Users) {
            if (u.Tenants.contains(tenantId)) {
                list.add(u);
            }
        }
        return list;
    }

    Location location(int id) {
        for (Location l : Locations) {
            if (l.ID == id) {
                return l;
            }
        }
        return null;
    }

    Area area(int id) {
        for (Area a : Areas) {
            if (a.AreaID == id) {
                return a;
            }
        }
        return null;
    }

    Device device(int id) {
        for (Device d : Devices) {
            if (d.ID == id) {
                return d;
            }
        }
        return null;
    }

    Room room(int id) {
        for (Room r : Rooms) {
            if (r.ID == id) {
                return r;
            }
        }
        return null;
    }

    Location locationOf(Room room) {
        Area area = area(room.AreaID);
        return area == null ? null : location(area.LocationID);
    }

    String tenantOf(Room room) {
        Location location = locationOf(room);
        return location == null ? null : location.TenantID;
    }

    /** The tenant's rooms in file order. */
    List<Room> roomsOf(String tenantId) {
        List<Room> list = new ArrayList<>();
        for (Room r : Rooms) {
            if (tenantId.equals(tenantOf(r))) {
                list.add(r);
            }
        }
        return list;
    }

    /** The room's bookable window, falling back to its location's. */
    String firstBookingTime(Room room) {
        Location location = locationOf(room);
        return room.FirstBookingTime != null ? room.FirstBookingTime : location == null ? null : location.FirstBookingTime;
    }

    String lastBookingTime(Room room) {
        Location location = locationOf(room);
        return room.LastBookingTime != null ? room.LastBookingTime : location == null ? null : location.LastBookingTime;
    }
}
