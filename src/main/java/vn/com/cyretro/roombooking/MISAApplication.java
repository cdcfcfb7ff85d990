package vn.com.cyretro.roombooking;

import android.app.Application;
import android.content.Context;

import java.util.List;

import vn.com.cyretro.roombooking.model.Rooms;
import vn.com.cyretro.roombooking.utils.RxBus;

/**
 * Application class: holds the application context that MISACache and ExtraCache read, the rooms
 * loaded after login and the RxBus shared by the screens.
 */
public class MISAApplication extends Application {

    public static MISAApplication mInstance;

    /**
     * Tất cả phòng của công ty, nạp sau khi đăng nhập
     */
    public static List<Rooms> allRooms;

    public static RxBus bus;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        bus = new RxBus();
    }

    public static Context getMISAApplicationContext() {
        return mInstance == null ? null : mInstance.getApplicationContext();
    }

    public static List<Rooms> getAllRooms() {
        return allRooms;
    }

    public static void setAllRooms(List<Rooms> rooms) {
        allRooms = rooms;
    }

    public static RxBus bus() {
        if (bus == null) {
            bus = new RxBus();
        }
        return bus;
    }
}
