/*
 * Static helpers shared by the room-booking screens: date conversions built around a floor date,
 * string, number and SQL-literal formatting, view and keyboard tweaks, network and permission
 * calls, notifications, and hex, Base64, GZIP and AES encodings. The helpers share state through
 * static fields: the floor date, one MD5 digester, a cached trust-manager array and an avatar
 * colour map. Server data is kept in MISACache. Permissions load as a chain: getAllPermission
 * stores the permission token and room-booking rights, then calls callServiceGetTenantSetting,
 * which stores tenant settings and only then reports success. getEventDuration and getHourFormat
 * read those stored settings. Several date helpers return getMinDate in place of null or too-early
 * dates, so those paths give a placeholder rather than null.
 */
package vn.com.cyretro.roombooking.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.ImageViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.misa.roombooking.R;
import com.multidots.fingerprintauth.FingerPrintUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.MessageDigest;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.text.Collator;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import unnamed.CollapseAnimation;
import unnamed.CollapseAnimationWithListener;
import unnamed.DelayedBackRunnable;
import unnamed.ExpandAnimation;
import unnamed.ExpandAnimationWithListener;
import unnamed.KeyboardLayoutListener;
import unnamed.LoginResponseObserver;
import unnamed.LoginRetryObserver;
import unnamed.ParameterizedTypeImpl;
import unnamed.RotationAnimationListener;
import unnamed.TouchOutsideHideKeyboardListener;

import vn.com.cyretro.roombooking.Interface.ILicenseCallBack;
import vn.com.cyretro.roombooking.IntroActivity;
import vn.com.cyretro.roombooking.MISAApplication;
import vn.com.cyretro.roombooking.SplashActivity;
import vn.com.cyretro.roombooking.customview.DialogProgress;
import vn.com.cyretro.roombooking.customview.MISAToast;
import vn.com.cyretro.roombooking.event.ICallbackResponse;
import vn.com.cyretro.roombooking.listeners.ICallbackRequest;
import vn.com.cyretro.roombooking.model.BaseEntityResult;
import vn.com.cyretro.roombooking.model.BaseResult;
import vn.com.cyretro.roombooking.model.BookingRoomPermission;
import vn.com.cyretro.roombooking.model.EventDetail;
import vn.com.cyretro.roombooking.model.EventParam;
import vn.com.cyretro.roombooking.model.InitDataResponse;
import vn.com.cyretro.roombooking.model.LicenseEntity;
import vn.com.cyretro.roombooking.model.LocationItem;
import vn.com.cyretro.roombooking.model.ObjectLogin;
import vn.com.cyretro.roombooking.model.PermissionDetail;
import vn.com.cyretro.roombooking.model.RequestGetPermission;
import vn.com.cyretro.roombooking.model.ResponseBookingPermission;
import vn.com.cyretro.roombooking.model.Rooms;
import vn.com.cyretro.roombooking.model.TernantSetting;
import vn.com.cyretro.roombooking.model.WeekViewEvent;
import vn.com.cyretro.roombooking.model.login.LoginData;
import vn.com.cyretro.roombooking.model.login.LoginResponse;
import vn.com.cyretro.roombooking.model.login.RequestTenantLogin;
import vn.com.cyretro.roombooking.model.login.User;
import vn.com.cyretro.roombooking.module.login.LoginModel;
import vn.com.cyretro.roombooking.service.AuthenServiceRetrofit;
import vn.com.cyretro.roombooking.service.AuthenticationService;
import vn.com.cyretro.roombooking.service.ServiceRetrofit;

/**
 * Every field and method here is static, so callers use the class name. The static initialiser
 * must run before getMinDate has a value.
 */
public class MISACommon {
    public static final String FILE_ANDROID_ASSET = "file:///android_asset/";
    public static final String CurrencyCodeVND = "VND";
    /**
     * Floor date, built once by the static initialiser. Conversions raise earlier dates to it and
     * use it where a date is null.
     */
    public static Date _MINDATE;
    /**
     * Uppercase digit table read by appendHex: a nibble value is its index, so 10 maps to 'A' and
     * 15 to 'F'.
     */
    public static final String HEX = "0123456789ABCDEF";
    /**
     * Each of these seven patterns is a character class holding the accented forms shown in it, đ
     * included; one match covers exactly one character.
     */
    public static Pattern a = Pattern.compile("[àáãạảăằắẵặẳâầấẫậẩ]");
    public static Pattern d = Pattern.compile("[đ]");
    public static Pattern e = Pattern.compile("[èéẽẹẻêềếễệể]");
    public static Pattern i = Pattern.compile("[ìíĩịỉ]");
    public static Pattern o = Pattern.compile("[òóõọỏôồốỗộổơờớỡợở]");
    public static Pattern u = Pattern.compile("[ùúũụủưừứữựử]");
    public static Pattern y = Pattern.compile("[ỳýỹỵỷ]");
    /**
     * Seconds per minute, per hour (60 × 60), per day (24 × 3600) and per week (7 × 86400).
     */
    public static final long SECOND_IN_MIN = 60;
    public static final long SECOND_IN_HOUR = 3600;
    public static final long SECOND_IN_DAY = 86400;
    public static final long SECOND_IN_WEEK = 604800;
    /**
     * Avatar colour per key, filled lazily by getUserAvatarColor so a key keeps the same colour
     * while the process lives. The map is a raw type, so values are cast back to Integer when
     * read.
     */
    public static Map memberAvatarColor = new HashMap();
    public static final int DigitCountNumber = 2;

    public static boolean isShowIntroduceFirst = false;

    /**
     * Platform default trust managers, loaded by allowAllSSL on its first call and reused on later
     * calls.
     */
    public static TrustManager[] trustManagers;

    /**
     * A single MD5 instance shared by every encryptMD5 call. It stays null if the lookup in the
     * static block throws.
     */
    public static MessageDigest digester;

    static {
        // Runs once at class load. It takes the fixed calendar day, clears hours, minutes, seconds
        // and milliseconds in the default time zone, and stores the result, so getMinDate returns
        // the same instant for the whole process.
        Calendar dateInMin = Calendar.getInstance();
        dateInMin.set(1753, Calendar.JANUARY, 1);
        MISACommon.removeTimeForcalendar(dateInMin);
        _MINDATE = dateInMin.getTime();
        try {
            digester = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the platform's status_bar_height dimension by name. A resource id of zero means it
     * does not exist, and the method then keeps 0. Any lookup failure also gives 0.
     */
    public static int getHeightStatusBar(Context ctx) {
        int height = 0;

        try {
            int resourceId = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                height = ctx.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception ex) {

            MISACommon.handleException(ex, "Can not get statusBar height");
        }
        return height;
    }


    /**
     * Both overloads only print the stack trace. The message argument of the second one is not
     * used.
     */
    public static void handleException(Exception ex) {
        ex.printStackTrace();
    }

    public static void handleException(Exception ex, String message) {
        ex.printStackTrace();
    }

    /**
     * Hiển thị bàn phím trong app
     *
     * @param activity
     */
    public static void showKeyboard(Activity activity, final AutoCompleteTextView edittext) {
        // Waits 300 ms and then asks the input method to show the keyboard for the field. new
        // Handler() binds to the calling thread's looper, so this must be called from a looper
        // thread such as the main thread.
        try {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    InputMethodManager imm =
                            (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(edittext, InputMethodManager.SHOW_IMPLICIT);
                }
            }, 300);
        } catch (Exception ex) {
            handleException(ex, "MISACommon showKeyboard");
        }
    }

    /**
     * Accepts '#'-prefixed hex strings through Color.parseColor, or 'rgba(r, g, b, a)' with
     * channels 0–255 and alpha 0–1. Blank input falls back to a fixed grey hex. Any other shape,
     * or an out-of-range channel, gives Color.TRANSPARENT. A non-numeric token or bad hex text
     * throws to the caller, because nothing here catches it.
     */
    @ColorInt
    public static int parseColor(String color) {
        if (MISACommon.isNullOrEmpty(color)) {
            color = "#757575";
        }
        if (color.startsWith("#")) {
            return Color.parseColor(color);
        } else if (color.startsWith("rgba")) {
            // Removes the five-character 'rgba(' prefix and the closing ')'. For example
            // 'rgba(255, 0, 0, 0.5)' leaves '255, 0, 0, 0.5', which is then split on commas and
            // trimmed.
            String abc = color.substring(5, color.length() - 1);
            String[] tokens = abc.split(",");
            int r, g, b;
            float a;
            if (tokens.length == 4) {
                r = Integer.parseInt(tokens[0].trim());
                g = Integer.parseInt(tokens[1].trim());
                b = Integer.parseInt(tokens[2].trim());
                a = Float.parseFloat(tokens[3].trim());
                if (0 <= r && r <= 0xFF &&
                        0 <= g && g <= 0xFF &&
                        0 <= b && b <= 0xFF &&
                        0f <= a && a <= 1f) {
                    // Alpha is scaled to 0–255 and truncated: 0.5 × 255 = 127.5 becomes 127, so
                    // the example gives argb(127, 255, 0, 0).
                    return Color.argb((int) (a * 0xFF), r, g, b);
                }
            }
        }
        return Color.TRANSPARENT;
    }

    /**
     * Fetches tenant settings on the io scheduler and delivers them on the main thread. A non-null
     * result is cached in MISACache, even if its data is null, and the callback then receives
     * iCallbackResponse(null). A null result or any error calls iCallbackFail. The context
     * argument is not read.
     */
    @SuppressLint("CheckResult")
    public static void callServiceGetTenantSetting(final Context context, final LoginModel.ICallbackResponse iCallbackResponse) {
        try {
            ServiceRetrofit.newIntance().getTernantSEtting()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<BaseResult<TernantSetting>>() {
                        @Override
                        public void accept(BaseResult<TernantSetting> result) throws Exception {
                            if (result != null) {
                                MISACache.getInstance().setTernantSetting(result.getData());
                                if (iCallbackResponse != null) {
                                    iCallbackResponse.iCallbackResponse(null);
                                }
                            } else {
                                if (iCallbackResponse != null) {
                                    iCallbackResponse.iCallbackFail();
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (iCallbackResponse != null) {
                                iCallbackResponse.iCallbackFail();
                            }
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MainContainerFragment callServiceGetAllPermission");
        }
    }

    /**
     * Copies the permission response into MISACache. The token is stored only when non-blank, so
     * an empty token leaves the previously cached one in place. Room-booking rights come only from
     * the first permission entry's detail. A null data argument throws inside the try, is
     * swallowed, and leaves the cache unchanged.
     */
    public static void saveCachePermissionApp(ResponseBookingPermission data) {
        try {
            List<BookingRoomPermission> booking_roomPermission = data.getBookingRoom_Permission();
            String booking_room_permissionToken = data.getBookingRoom_PermissionToken();
            if (!MISACommon.isNullOrEmpty(data.getBookingRoom_PermissionToken())) {
                MISACache.getInstance().setAppPermissionToken(booking_room_permissionToken);
            }

            if (booking_roomPermission != null && booking_roomPermission.size() > 0) {
                PermissionDetail permissionDetail = booking_roomPermission.get(0).getPermissionDetail();
                if (permissionDetail != null && !MISACommon.isNullOrEmpty(permissionDetail.getROOMBOOKING())) {
                    MISACache.getInstance().setPermissionBookingRoom(permissionDetail.getROOMBOOKING());
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MainContainerFragment saveCachePermissionApp");
        }
    }

    /**
     * Sends the cached permission token. On a response that has data, it saves the data through
     * saveCachePermissionApp and then chains callServiceGetTenantSetting, which is what finally
     * calls iCallbackResponse. A missing body or an error ends the chain with iCallbackFail.
     */
    @SuppressLint("CheckResult")
    public static void getAllPermission(final Context context, final LoginModel.ICallbackResponse iCallbackResponse) {
        ServiceRetrofit.newIntance().getAllPermission(new RequestGetPermission(MISACache.getInstance().getAppPermissionToken()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseEntityResult<ResponseBookingPermission>>() {
                    @Override
                    public void accept(BaseEntityResult<ResponseBookingPermission> result) throws Exception {
                        if (result != null && result.getData() != null) {
                            saveCachePermissionApp(result.getData());
                            callServiceGetTenantSetting(context, iCallbackResponse);

                        } else {
                            if (iCallbackResponse != null) {
                                iCallbackResponse.iCallbackFail();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (iCallbackResponse != null) {
                            iCallbackResponse.iCallbackFail();
                        }
                    }
                });
    }

    /**
     * Loads all rooms on a new thread and hands them to MISAApplication before calling onSuccess.
     * If the result or its data is null, the success consumer throws. RxJava2 routes that
     * exception to the error consumer, so the caller sees onFailed instead of a crash.
     */
    @SuppressLint("CheckResult")
    public static void getAllInitDataRooms(final ICallbackRequest iCallbackRequest) {
        try {
            ServiceRetrofit.newIntance().getAllRooms()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(new Consumer<BaseEntityResult<InitDataResponse>>() {
                        @Override
                        public void accept(BaseEntityResult<InitDataResponse> result) throws Exception {
                            MISAApplication.setAllRooms(result.getData().Rooms);
                            if (iCallbackRequest != null) {
                                iCallbackRequest.onSuccess();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (iCallbackRequest != null) {
                                iCallbackRequest.onFailed();
                            }
                        }
                    });
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * Null, empty and whitespace-only input all give ''. Anything else comes back trimmed, so '  A
     * ' becomes 'A'.
     */
    public static String validateString(String value) {
        String res = "";
        try {
            if (!isNullOrEmpty(value)) {
                res = value.trim();
            }
        } catch (Exception ex) {
            handleException(ex, "MISACommon validateString");
        }
        return res;
    }

    /**
     * Returns midnight at the start of the following day, which is an exclusive end: an input at
     * 14:30 gives 00:00 of the next day. Null input gives null.
     */
    public static Date getEndOfDate(Date timeInput) {
        Date endOfDate = null;
        if (timeInput == null) {
            return endOfDate;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(timeInput);
        removeTimeForcalendar(calendar);
        calendar.add(Calendar.DATE, 1);
        return calendar.getTime();
    }

    /**
     * Same day at 00:00:00.000 in the default time zone; null input gives null.
     */
    public static Date getStartOfDate(Date timeInput) {
        Date startOfDate = null;
        if (timeInput == null) {
            return startOfDate;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(timeInput);
        removeTimeForcalendar(calendar);

        return calendar.getTime();
    }

    /**
     * Takes the most recent task from getRunningTasks(1) and compares the fully qualified name of
     * its top activity with the class name. A null class gives false.
     */
    public static <T> boolean isCheckActivityTop(Context context, Class<T> clazz) {
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (mActivityManager != null) {
            List<ActivityManager.RunningTaskInfo> tasks = mActivityManager.getRunningTasks(1);
            ComponentName componentInfo = tasks.get(0).topActivity;
            if (clazz != null) {
                return componentInfo.getClassName().equals(clazz.getName());
            }
        }
        return false;
    }

    /**
     * Infers presence from getPackageInfo, which returns normally only for an installed package.
     * NameNotFoundException is turned into false after its trace is printed.
     */
    public static Boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            handleException(e);
            return false;
        }
    }

    /**
     * Mở app trên Chplay
     *
     * @param activity
     */
    public static void goToAppOnCHPlay(AppCompatActivity activity) {
        // Tries the market: scheme first, which needs a store app to handle it. When no store app
        // is installed, ActivityNotFoundException triggers the same listing as a web URL. The
        // listed package id is fixed in both URIs and does not come from a parameter.
        try {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=vn.com.cyretro.amis")));
            } catch (ActivityNotFoundException anfe) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=vn.com.cyretro.amis")));
            }

        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * Starts the package's launcher activity when the package is installed and has one. An
     * installed package without a launch intent does nothing. A missing package opens the fixed
     * store listing from goToAppOnCHPlay, not one for packageName.
     */
    public static void checkApp(AppCompatActivity activity, final String packageName) {
        try {
            boolean isAppInstalled = isPackageInstalled(packageName, activity.getPackageManager());

            if (isAppInstalled) {
                Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
                if (launchIntent != null) {
                    activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage(packageName));
                }
            } else {
                goToAppOnCHPlay(activity);
            }
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * Treats null, '' and whitespace-only strings alike as empty: '  ' returns true and ' a '
     * returns false. Helpers across this class use it as their blank test, so blank input takes
     * their fallback branches.
     */
    public static boolean isNullOrEmpty(String value) {
        if (value != null) {
            try {
                if (!value.trim().isEmpty()) {
                    return false;
                }
            } catch (Exception ex) {
                handleException(ex, "MISACommon isNullOrEmpty");
            }
        }
        return true;
    }

    /**
     * Convert str date
     */
    @SuppressLint("SimpleDateFormat")
    public static String convertDateToISOString(Date date) {
        // A date earlier than the floor date is raised to it. Null also becomes the floor date,
        // because its start of day is the same instant. The output is month/day/year with a
        // 12-hour clock and an English AM or PM marker. This is the same pattern read by
        // createGsonISODate and convertISOStringToDate.
        String strDate = "";
        if (date != null && date.compareTo(getMinDate()) < 0) {
            date = getMinDate();
        } else if (date == null) {
            date = MISACommon.getStartOfDate(getMinDate());
        }
        strDate = convertDateToString("MM/dd/yyyy hh:mm:ss a", date, Locale.ENGLISH);
        return strDate;
    }

    /**
     * Check network
     *
     * @return
     */
    public static boolean checkNetwork() {
        // Reads the active network through the application context and returns true only when a
        // network exists and reports connected. Unlike checkConnection, a network that is still
        // connecting does not count.
        ConnectivityManager connectivityManager = (ConnectivityManager) MISAApplication
                .getMISAApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null
                && activeNetwork.isConnected();
        return isConnected;
    }

    /**
     * bỏ ghi nhớ đăng nhập
     */
    public static void clearCache() {
        try {
            MISACache.getInstance().clearAll();
            MISACache.deleteUserLogin();
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon clearCache");
        }
    }

    public static int getScreenWidth(Activity context) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }

    public static int getScreenHeight(Activity context) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.heightPixels;
    }

    /**
     * Returns true when the mobile or the Wi-Fi network is connected or still connecting. A null
     * context or any exception gives false.
     */
    public static boolean checkConnection(Context context) {
        boolean result = false;
        if (context == null)
            return result;

        try {
            ConnectivityManager conMgr =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo mobile = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            boolean isMobileAvailable = mobile != null && mobile.isConnectedOrConnecting();

            NetworkInfo wifi = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            boolean isWifiAvailable = wifi != null && wifi.isConnectedOrConnecting();

            NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();

            if (networkInfo != null && networkInfo.isConnected()) {// Connected to internet
                boolean isAvailable = networkInfo.isAvailable();
            }

            if (isMobileAvailable || isWifiAvailable)
                result = true;
        } catch (Exception ex) {

            MISACommon.handleException(ex, "MISACommon checkConnection");
        }

        return result;
    }

    /**
     * Looks only at the Wi-Fi network entry.
     */
    public static boolean checkWifiConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) MISAApplication
                .getMISAApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
    }

    /**
     * Loads the platform's default trust managers (passing a null KeyStore to init selects the
     * system store) and caches them in trustManagers. It then builds a TLS context from them and
     * installs its socket factory as the default for every later HttpsURLConnection.
     */
    public static void allowAllSSL() {


        SSLContext context = null;
        try {
            if (trustManagers == null) {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                trustManagers = factory.getTrustManagers();
            }
            context = SSLContext.getInstance("TLS");
            context.init(null, trustManagers, new SecureRandom());
        } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
            Log.e("allowAllSSL", e.toString());
        }
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    /**
     * Joins the full weekday name, ' - ', and the month-and-year text. With a null date, the month
     * part is '' but the weekday comes from the floor date, because convertDateToString
     * substitutes it.
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatDateToDisplayWithDay(Date date) {
        String dateTime = "";
        try {
            String strDate = formatDateToDisplay(date);
            String strDayOfWeek = MISACommon.convertDateToString("EEEE", date);
            dateTime = strDayOfWeek + " - " + strDate;
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon formatDateToDisplayWithDay");
        }
        return dateTime;
    }

    /**
     * Formats in the default locale. A null date or an invalid pattern gives ''.
     */
    public static String formatDateToDisplay(Date date, final String fomat) {
        String tempDate = "";
        if (date != null) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(fomat, Locale.getDefault());
                tempDate = sdf.format(date);
            } catch (Exception ex) {
                handleException(ex, "MisaCommon formatDateToDisplay");
            }
        }
        return tempDate;
    }

    /**
     * Parses an 'HH:mm:ss' time of day into a Calendar, which then sits on the epoch day in the
     * default zone. Blank input gives the floor date. Unparsable input leaves the calendar at the
     * current time: the parse returns null, setTime throws, and the catch returns the untouched
     * calendar.
     */
    public static Calendar compareFisrtTimBooking(String date) {
        Calendar cal = Calendar.getInstance();
        try {
            Date time = MISACommon.convertStringToDate("HH:mm:ss", date);
            cal.setTime(time);
            return cal;
        } catch (Exception e) {
            handleException(e, "MISACommon compareFisrtTimBooking");
        }
        return cal;
    }

    /**
     * 'LLLL, yyyy' is the stand-alone month name plus the year in the default locale, with no day.
     */
    public static String formatDateToDisplay(Date date) {
        String tempDate = "";
        if (date != null) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("LLLL, yyyy", Locale.getDefault());
                tempDate = sdf.format(date);
            } catch (Exception ex) {
                handleException(ex, "MisaCommon formatDateToDisplay");
            }
        }
        return tempDate;
    }

    /**
     * Fills the app's format_date string with three arguments in this order: full weekday name,
     * two-digit day, two-digit month.
     */
    public static String formatDateToDisplay(Context context, Calendar calendar) {
        String tempDate = "";
        if (calendar != null) {
            try {
                SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.getDefault());
                SimpleDateFormat dayOfWeekFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
                SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.getDefault());
                String dayOfWeek = dayOfWeekFormat.format(calendar.getTime());
                String day = dayFormat.format(calendar.getTime());
                String month = monthFormat.format(calendar.getTime());
                tempDate = String.format(context.getString(R.string.format_date), dayOfWeek, day, month);
            } catch (Exception ex) {
                handleException(ex, "MisaCommon formatDateToDisplay");
            }
        }
        return tempDate;
    }

    /**
     * Delegates with a null locale, which the three-argument form treats as the device default.
     */
    @SuppressLint("SimpleDateFormat")
    public static String convertDateToString(String format, Date date) {
        return convertDateToString(format, date, null);
    }

    /**
     * A null date formats the floor date instead of failing. An invalid pattern makes
     * SimpleDateFormat throw, and the method then returns null.
     */
    @SuppressLint("SimpleDateFormat")
    public static String convertDateToString(String format, Date date, Locale locale) {
        String dateStr;
        try {
            SimpleDateFormat sdf;
            if (locale != null) {
                sdf = new SimpleDateFormat(format, locale);
            } else {
                sdf = new SimpleDateFormat(format);
            }
            if (date != null) {
                dateStr = sdf.format(date);
            } else {
                dateStr = sdf.format(getMinDate());
            }
        } catch (Exception ex) {
            handleException(ex, "MISACommon convertDateToString");
            dateStr = null;
        }
        return dateStr;
    }

    /**
     * Clamps the same way as convertDateToISOString but uses a 24-hour clock and the default
     * locale.
     */
    @SuppressLint("SimpleDateFormat")
    public static String convertDateToString(Date date) {
        if (date != null && date.compareTo(getMinDate()) < 0) {
            date = getMinDate();
        } else if (date == null) {
            date = MISACommon.getStartOfDate(getMinDate());
        }
        return convertDateToString("MM/dd/yyyy HH:mm:ss", date, Locale.getDefault());
    }

    /**
     * Date-only SQL text. The English locale keeps ASCII digits whatever the device language, and
     * a null date prints the floor date.
     */
    @SuppressLint("SimpleDateFormat")
    public static String convertDateNoTimeToSQLString(Date date) {
        return convertDateToString("yyyy-MM-dd", date, Locale.ENGLISH);
    }

    @SuppressLint("SimpleDateFormat")
    public static String convertDateToSQLString(Date date) {
        return convertDateToString("yyyy-MM-dd HH:mm:ss", date, Locale.ENGLISH);
    }

    /**
     * Parses only 'yyyy-MM-dd HH:mm:ss' input and reformats it in outputFormat. Any other input
     * shape or a bad output pattern gives ''.
     */
    @SuppressLint("SimpleDateFormat")
    public static String convertStringDate(String dateString, String outputFormat) {
        String result;
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateString);
            result = new SimpleDateFormat(outputFormat).format(date);
        } catch (Exception e) {
            handleException(e, "MISACommon.java");
            result = "";
        }
        return result;
    }

    public static String getAppName() {
        return MISAApplication.getMISAApplicationContext().getString(R.string.app_name);
    }

    public static int getWidthDisplay(Activity context) {
        WindowManager windowManager;
        int width = 0;
        Point size = new Point();
        windowManager = context.getWindowManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            windowManager.getDefaultDisplay().getSize(size);
            width = size.x / 2;
        } else {
            width = windowManager.getDefaultDisplay().getWidth();
        }
        return width;
    }

    public static int getWidthDisplay2(Activity context) {
        WindowManager windowManager;
        int width = 0;
        Point size = new Point();
        windowManager = context.getWindowManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            windowManager.getDefaultDisplay().getSize(size);
            width = size.x;
        } else {
            width = windowManager.getDefaultDisplay().getWidth();
        }
        return width;
    }

    /**
     * Uses the display's logical density, so 16 dp at density 2.0 returns 32.0 px.
     */
    public static float convertDpToPixel(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /**
     * Integer variant that scales by densityDpi / 160 and truncates: 10 dp at 480 dpi gives 30 px,
     * and 3 dp at 240 dpi gives 4 (4.5 truncated).
     */
    public static int convertDpToPixcel(int value, Context context) {
        DisplayMetrics displayMatrics = context.getResources().getDisplayMetrics();
        int rGB = (int) ((float) value * displayMatrics.densityDpi / 160f);

        return rGB;
    }

    /**
     * Inverse of convertDpToPixcel, also truncating: 30 px at 480 dpi gives 10 dp.
     */
    public static int convertPixcelToDb(int value, Context context) {
        DisplayMetrics displayMatrics = context.getResources().getDisplayMetrics();
        int rGB = (int) ((float) value / (displayMatrics.densityDpi / 160f));
        return rGB;
    }


    /**
     * Turns a comma list into quoted SQL literals. ',a,b,' loses one leading and one trailing
     * comma and becomes "'a','b'". Each pair of commas is folded to one, so 'a,,b' also gives
     * "'a','b'". A null input throws inside the try, and the result stays ''.
     */
    public static String buildStringListToWhereSQL(String string) {
        String result = "";
        try {
            String key = string;
            if (key.startsWith(",")) {
                key = key.substring(1, key.length());
            }
            if (key.endsWith(",")) {
                key = key.substring(0, key.length() - 1);
            }
            // escape quotes so values cannot break out of the SQL literal
            result = key.replace("'", "''").replace(",,", ",").replace(",", "','");
            // Adds the outer quotes. An empty key gives "''", a single empty literal.
            result = "'" + result + "'";
        } catch (Exception e) {
            handleException(e, "MISACommon  buildStringListToWhereSQL");
        }

        return result;
    }

    /**
     * Copy text to clipBoard
     *
     * @param context
     * @param label
     * @param text
     */
    public static void copyTextToClipBoard(Context context, String label, String text) {
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(label, text);
            clipboard.setPrimaryClip(clip);
        } catch (Exception ex) {
            handleException(ex, "MISACommon copyTextToClipBoard");
        }
    }

    /**
     * Returns a Gson whose Date fields are read and written as 'yyyy-MM-dd HH:mm:ss'. Milliseconds
     * are not in the pattern, so they are lost on output.
     */
    public static Gson createGsonFormatDate() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss").setDateFormat("yyyy-MM-dd HH:mm:ss");
        return gsonBuilder.create();
    }


    /**
     * Same as above with a date pattern chosen by the caller. The fixed-pattern variants below all
     * go through here.
     */
    public static Gson createGsonFormatDate(final String format) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat(format).setDateFormat(format);
        return gsonBuilder.create();
    }

    /**
     * 'MM/dd/yyyy hh:mm:ss a' matches convertDateToISOString and convertISOStringToDate, so JSON
     * dates and those strings use one format.
     */
    public static Gson createGsonISODate() {
        return createGsonFormatDate("MM/dd/yyyy hh:mm:ss a");
    }

    /**
     * Pattern with milliseconds. 'T' and 'Z' are quoted, so they are matched as literal letters.
     */
    public static Gson createGsonISODateV1() {
        return createGsonFormatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    }

    /**
     * Uses the 12-hour date pattern, writes null fields explicitly instead of leaving them out,
     * and lets JsonSerializeQueueStategy decide which fields to skip.
     */
    public static Gson createGsonReadQueue() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("MM/dd/yyyy hh:mm:ss a");
        gsonBuilder.setExclusionStrategies(new JsonSerializeQueueStategy());
        return gsonBuilder.serializeNulls().create();
    }

    public static DialogProgress createProgressDialog(Context context) {
        return new DialogProgress(context, "", true, false, null);
    }


    /**
     * Ep kiểu data object sang object khac
     *
     * @param orginobj
     * @return
     */
    public static <T> Object cloneObjectJson(Object orginobj) {
        // Makes a deep copy through a JSON round trip with createGsonFormatDate. The copy has the
        // runtime class of the original. Transient fields are skipped by Gson's defaults, and
        // dates keep only whole seconds. A null original throws inside the try and gives null. The
        // type parameter T is not used.
        Object roomModel;
        try {
            Gson gson = MISACommon.createGsonFormatDate();
            roomModel = gson.fromJson(gson.toJson(orginobj), orginobj.getClass());
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon cloneObj");
            roomModel = null;
        }
        return roomModel;
    }

    /**
     * Ep kiểu data object sang object khac
     *
     * @param orginobj
     * @return
     */
    public static Object cloneObj(Object orginobj) {
        // Same JSON round trip as cloneObjectJson, without the type parameter.
        Object roomModel;
        try {
            Gson gson = MISACommon.createGsonFormatDate();
            roomModel = gson.fromJson(gson.toJson(orginobj), orginobj.getClass());
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon cloneObj");
            roomModel = null;
        }
        return roomModel;
    }


    /**
     * versionName of this package, or '' when the lookup fails.
     */
    public static String getApplicationVersion(Context context) {
        String version = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            MISACommon.handleException(e, "MISACommon getApplicattionVersion");
        }
        return version;
    }


    /**
     * Prefixes the per-device Settings.Secure.ANDROID_ID with 'Android_'.
     */
    public static String getDeviceID() {
        return "Android_" + Settings.Secure.getString(MISAApplication.getMISAApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Builds 'BRAND DEVICE (RELEASE,WIDTHxHEIGHT)' from the build fields and the default display's
     * size in pixels.
     */
    public static String getDeviceInfo(Context mContext) {
        String brandDevice = android.os.Build.BRAND;
        String deviceModal = android.os.Build.DEVICE;
        String deviceOSVersion = android.os.Build.VERSION.RELEASE;

        Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        String displaySize = Integer.toString(width) + "x" + Integer.toString(height);
        return brandDevice + " " + deviceModal + " (" + deviceOSVersion + "," + displaySize + ")";
    }

    /**
     * Rejects null or empty input before the platform EMAIL_ADDRESS pattern, which must match the
     * whole string.
     */
    public static boolean isValidEmail(String input) {
        if (TextUtils.isEmpty(input))
            return false;
        Pattern pattern = Patterns.EMAIL_ADDRESS;
        return pattern.matcher(input).matches();
    }

    /**
     * is integer
     *
     * @param value
     * @return
     */
    public static boolean isInteger(Double value) {
        // True when the value equals its floor and is finite: 3.0 gives true, 3.5 false, infinity
        // false. NaN fails the equality test. A null argument throws when it is unboxed.
        return (value == Math.floor(value)) && !Double.isInfinite(value);
    }

    /**
     * Whitespace-only strings become '', but every other string comes back untrimmed.
     */
    public static String getStringData(String data) {
        if (isNullOrEmpty(data))
            return "";
        else return data;
    }

    /**
     * Blank text is read as 0. Text that Double.parseDouble rejects, such as '1,5', also gives 0
     * after the trace is printed.
     */
    public static double getNumberValueFromEditText(String tvInterestRate) {
        double intrestRate = 0;
        try {
            String sInterestRate = tvInterestRate;
            if (isNullOrEmpty(sInterestRate)) {
                sInterestRate = "0";
            }
            intrestRate = Double.parseDouble(sInterestRate);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon.java  getInterestRateFromEditText");
        }
        return intrestRate;
    }


    /**
     * Same rule reading an EditText's current text; a null view also gives 0.
     */
    public static double getNumberValueFromEditText(EditText tvInterestRate) {
        double intrestRate = 0;
        try {
            String sInterestRate = tvInterestRate.getText().toString();
            if (isNullOrEmpty(sInterestRate)) {
                sInterestRate = "0";
            }
            intrestRate = Double.parseDouble(sInterestRate);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon.java  getInterestRateFromEditText");
        }
        return intrestRate;
    }

    /**
     * Removes '.0' from whole numbers: 5.0 gives '5' and 5.25 gives '5.25'. Values beyond int
     * range saturate in the cast, no longer equal the input, and so print in double form such as
     * '1.0E10'.
     */
    public static String convertNumberValueToStringForEditText(double value) {
        int intValue = (int) value;
        if (value - intValue != 0) {
            return String.valueOf(value);
        }
        return String.valueOf(intValue);
    }

    /**
     * A null locale means English here, unlike convertDateToString, where it means the device
     * default. Blank input returns the floor date. Text that does not parse returns null.
     */
    @SuppressLint("SimpleDateFormat")
    public static Date convertStringToDate(String formatString, String dateString, Locale locale) {
        Date date = null;

        try {
            SimpleDateFormat sdf;

            if (locale == null) {
                sdf = new SimpleDateFormat(formatString, Locale.ENGLISH);
            } else {
                sdf = new SimpleDateFormat(formatString, locale);
            }
            if (!isNullOrEmpty(dateString)) {
                date = sdf.parse(dateString);
            } else {
                date = getMinDate();
            }

        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon convertStringToDate");
        }

        return date;
    }

    /**
     * Double.valueOf also accepts forms such as '1e3'. Null or unparsable input gives 0.
     */
    @SuppressLint("SimpleDateFormat")
    public static double convertStringToDouble(String dateString) {
        double result = 0;
        try {
            result = Double.valueOf(dateString);
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon convertStringToDate");
        }
        return result;
    }

    @SuppressLint("SimpleDateFormat")
    public static Date convertStringToDate(String formatString, String dateString) {
        return convertStringToDate(formatString, dateString, null);
    }

    /**
     * Lấy ký tự đầu tiên (viết hoa) của từ cuối cùng
     *
     * @param str
     * @return
     */
    public static String getShortName(String str) {
        // 'red blue green' is trimmed, a space is put in front, the string is split on single
        // spaces, and the last piece 'green' gives 'G'. A null argument throws at trim and the
        // catch returns ''.
        try {
            str = str.trim();
            if (isNullOrEmpty(str)) {
                return "";
            }

            String abc = " " + str;
            String[] arr = abc.split(" ");
            String lastName = arr[arr.length - 1];
            return String.valueOf(lastName.toCharArray()[0]).toUpperCase();
        } catch (Exception ex) {
            handleException(ex);
        }

        return "";
    }

    /**
     * Ký tự đầu của từ đầu tiên và từ cuối cùng
     *
     * @param fullName
     * @return
     */
    public static String convertShortName(String fullName) {
        // Splits on runs of whitespace: 'ab cd ef' gives 'ae', and a single word gives just its
        // first letter. Leading spaces produce an empty first piece, so ' ab cd' yields only 'c'.
        // Letters keep their case.
        StringBuilder shortName = new StringBuilder();
        List<String> words = Arrays.asList(fullName.split("\\s+"));
        if (words.size() > 0) {
            String firstWord = words.get(0);
            if (!isNullOrEmpty(firstWord)) {
                shortName.append(firstWord.charAt(0));
            }
        }
        if (words.size() >= 2) {
            String lastWord = words.get(words.size() - 1);
            if (!isNullOrEmpty(lastWord)) {
                shortName.append(lastWord.charAt(0));
            }
        }
        return shortName.toString();
    }

    public static int getNotificationIcon() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return R.drawable.ic_launcher_background;
        } else {
            return R.drawable.ic_launcher_background;
        }
    }

    /**
     * Uses a plain Gson, so dates use Gson's default handling rather than the createGsonFormatDate
     * pattern. Malformed JSON throws to the caller.
     */
    public static <T> T convertJsonToObject(String jsonString, Class<T> classObject) {
        Gson gson = new Gson();
        return gson.fromJson(jsonString, classObject);
    }

    public static String convertObjectToJsonString(Object objectModel) {
        Gson gson = new Gson();
        return gson.toJson(objectModel);
    }

    /**
     * Reads the hour from 'date time' text: 'D 09:30:00' splits at the space to '09:30:00', then
     * at ':' to '09', giving 9. A missing space or a non-numeric hour gives 0.
     */
    public static int convertStringToInt(String dateString) {
        int hour = 0;
        try {
            hour = Integer.parseInt(dateString.split("\\ ")[1].split("\\:")[0]);
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon convertStringToInt");
        }
        return hour;
    }

    /**
     * '14:05:00' becomes '14:05'. The parse needs seconds, so '14:05' fails and gives ''.
     */
    public static String convertHour(String hour) {
        String hours = "";
        try {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            Date date = format.parse(hour);
            hours = MISACommon.convertDateToString("HH:mm", date);
        } catch (Exception e) {
            handleException(e, "MISACommon convertStringToInt");
        }
        return hours;
    }


    /**
     * isAcceptingText reports whether a text editor is currently connected to the input method,
     * and that is taken here as the keyboard being shown.
     */
    public static boolean isShowKeyboard(Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isAcceptingText()) {
            return true;
        } else {
            return false;
        }

    }

    public static void localizeLanguage() {
        MISACommon.setLocale(MISAApplication.getMISAApplicationContext());
    }

    public static EventParam initEventParam(Calendar calendar, Rooms rooms, LocationItem item) {
        // Returns an empty EventParam when any argument is null. Otherwise the range runs from
        // 00:00 to 23:59 of the given day. Seconds and milliseconds are copied from the input, so
        // both ends keep them. Both ends use the ISO-style pattern with milliseconds and a zone
        // offset. Area, room and location ids come from the chosen room and location.
        EventParam eventParam = new EventParam();

        if (calendar == null || rooms == null || item == null) {
            return eventParam;
        }
        Calendar startC = Calendar.getInstance();
        startC.setTime(calendar.getTime());
        startC.set(Calendar.HOUR_OF_DAY, 0);
        startC.set(Calendar.MINUTE, 0);
        String startDateString = MISACommon.convertDateToString("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", startC.getTime());

        Calendar endC = Calendar.getInstance();
        endC.setTime(calendar.getTime());
        endC.set(Calendar.HOUR_OF_DAY, 23);
        endC.set(Calendar.MINUTE, 59);
        String endDateString = MISACommon.convertDateToString("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", endC.getTime());


        eventParam.setStartDate(startDateString);
        eventParam.setEndDate(endDateString);
        eventParam.setTypeOfRequest(3);
        eventParam.setIsAllEvent(1);
        eventParam.setFilterType(1);
        eventParam.setAreaID(rooms.getAreaID());
        eventParam.setRoomID(rooms.getID());
        eventParam.setLocationID(item.getID());
        return eventParam;
    }

    /**
     * Tham số lấy sự kiện của 30 ngày kể từ ngày truyền vào
     */
    public static EventParam initEventParam(Calendar calendar, int filterType) {
        // Start is 00:00:00 of the given day, and end is 23:59:59 twenty-nine days later;
        // milliseconds still come from the input. Area and room are sent as -1. The location is
        // the cached one when present, otherwise left unset.
        EventParam eventParam = new EventParam();

        if (calendar == null) {
            return eventParam;
        }
        Calendar startC = Calendar.getInstance();
        startC.setTime(calendar.getTime());
        startC.set(Calendar.HOUR_OF_DAY, 0);
        startC.set(Calendar.MINUTE, 0);
        startC.set(Calendar.SECOND, 0);
        String startDateString = MISACommon.convertDateToString("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", startC.getTime());

        Calendar endC = Calendar.getInstance();
        endC.setTime(calendar.getTime());
        endC.set(Calendar.HOUR_OF_DAY, 23);
        endC.set(Calendar.MINUTE, 59);
        endC.set(Calendar.SECOND, 59);
        // Adding 29 days to the first day's end makes the range cover day 1 through day 30
        // inclusive.
        endC.add(Calendar.DATE, 29);
        String endDateString = MISACommon.convertDateToString("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", endC.getTime());

        eventParam.setStartDate(startDateString);
        eventParam.setEndDate(endDateString);
        eventParam.setTypeOfRequest(2);
        eventParam.setIsAllEvent(1);
        eventParam.setFilterType(filterType);
        eventParam.setAreaID(-1);
        eventParam.setRoomID(-1);
        LocationItem location = MISACache.getInstance().getLocation();
        if (location != null) {
            eventParam.setLocationID(location.getID());
        }
        return eventParam;
    }

    /**
     * Hides the keyboard for whichever view has focus. With nothing focused, hideSoftKeyboard
     * returns at once.
     */
    public static void hideKeyboard(Activity context) {
        try {
            View view = context.getCurrentFocus();
            hideSoftKeyboard(context, view);
        } catch (Exception ex) {
            handleException(ex, "MISACommon hideKeyboard");
        }
    }

    /**
     * Clears the target's focus before hiding, so the field does not stay focused once the
     * keyboard is gone. A null target does nothing.
     */
    public static void hideSoftKeyboard(Activity activity, View target) {
        if (target == null) {
            return;
        }
        try {
            target.clearFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
            }
        } catch (Exception ex) {
            handleException(ex, "MISACommon hideSoftKeyboard");
        }
    }

    /**
     * Uses the view's window token, so the view has to be attached to a window for the hide to
     * reach the right window.
     */
    public static void hideKeyboardInputDevice(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInputFromWindow(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftInputFromWindow(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Ẩn bàn phím khi chạm ra ngoài ô nhập
     */
    public static void hideSoftKeyboardWhenTouchOutSide(Activity activity, View view) {
        // Walks the view tree depth-first and attaches TouchOutsideHideKeyboardListener to every
        // view that is not an EditText, so text fields keep their own touch handling. Each call
        // replaces any touch listener those views already had.
        try {
            if (!(view instanceof EditText)) {
                view.setOnTouchListener(new TouchOutsideHideKeyboardListener(activity));
            }
            if (view instanceof ViewGroup) {
                for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                    View innerView = ((ViewGroup) view).getChildAt(index);
                    hideSoftKeyboardWhenTouchOutSide(activity, innerView);
                }
            }
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * Maps Calendar's Sunday-first 1–7 for today onto 0–6, with Sunday as 0 and Saturday as 6.
     */
    public static int getDayOfWeek() {
        int dayOfWeek = 0;
        try {
            Calendar calendar = Calendar.getInstance();
            int day = calendar.get(Calendar.DAY_OF_WEEK);
            switch (day) {
                case Calendar.SUNDAY:
                    dayOfWeek = 0;
                    break;
                case Calendar.MONDAY:
                    dayOfWeek = 1;
                    break;
                case Calendar.TUESDAY:
                    dayOfWeek = 2;
                    break;
                case Calendar.WEDNESDAY:
                    dayOfWeek = 3;
                    break;
                case Calendar.THURSDAY:
                    dayOfWeek = 4;
                    break;
                case Calendar.FRIDAY:
                    dayOfWeek = 5;
                    break;
                case Calendar.SATURDAY:
                    dayOfWeek = 6;
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon  getDayOfWeek");
        }
        return dayOfWeek;
    }

    /**
     * Quotes each entry, doubles any inner quotes, and joins the entries with commas: ['a', "o'k"]
     * gives "'a','o''k'". A null or empty list gives ''. A null entry throws, and the whole result
     * resets to ''.
     */
    public static String buildListStringIDToSql(List<String> kindList) {
        StringBuilder strListID = new StringBuilder();
        if (kindList != null) {
            try {
                if (kindList.size() > 0) {
                    for (String obId : kindList) {
                        strListID.append("'");
                        strListID.append(obId.replace("'", "''"));
                        strListID.append("',");
                    }
                    // Removes the comma left after the last literal.
                    if (!isNullOrEmpty(strListID.toString()) && strListID.toString().endsWith(",")) {
                        strListID = new StringBuilder(strListID.substring(0, strListID.length() - 1));
                    }

                }
            } catch (Exception ex) {
                MISACommon.handleException(ex, "SQLiteReport BuildListAccountIDToSql");
                strListID = new StringBuilder();
            }

        }
        return strListID.toString();
    }

    /**
     * Same quoting as buildListStringIDToSql, wrapped in parentheses for an IN clause. An empty or
     * null list yields "( '' )", so the clause still parses and matches only empty strings.
     */
    public static String buildListStringToWHEREINSQLFULL(List<String> kindList) {
        StringBuilder strListID = new StringBuilder();
        if (kindList != null) {
            try {
                if (kindList.size() > 0) {
                    for (String obId : kindList) {
                        strListID.append("'");
                        strListID.append(obId.replace("'", "''"));
                        strListID.append("',");
                    }
                    if (!isNullOrEmpty(strListID.toString()) && strListID.toString().endsWith(",")) {
                        strListID = new StringBuilder(strListID.substring(0, strListID.length() - 1));
                    }
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex, "SQLiteReport BuildListAccountIDToSql");
                strListID = new StringBuilder();
            }
        }
        String result = strListID.toString();
        return String.format("(%s)", isNullOrEmpty(result) ? " '' " : result);
    }

    /**
     * Expects Calendar's DAY_OF_WEEK numbering, 1 = Sunday to 7 = Saturday; any other value gives
     * ''.
     */
    public static String getTextFromWeek(Context context, int dayOfWeek) {
        String textWeek = "";
        try {
            switch (dayOfWeek) {
                case 1:
                    textWeek = context.getString(R.string.Sun);
                    break;
                case 2:
                    textWeek = context.getString(R.string.Mon);
                    break;
                case 3:
                    textWeek = context.getString(R.string.Tue);
                    break;
                case 4:
                    textWeek = context.getString(R.string.Wed);
                    break;
                case 5:
                    textWeek = context.getString(R.string.Thu);
                    break;
                case 6:
                    textWeek = context.getString(R.string.Fri);
                    break;
                case 7:
                    textWeek = context.getString(R.string.Sat);
                    break;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "FrequencyOptionFragment.java");
        }
        return textWeek;
    }

    /**
     * month is 1-based while Calendar.MONTH is 0-based, hence the - 1: month 3 matches
     * Calendar.MONTH 2.
     */
    public static boolean eventMatches(Calendar eventDate, int year, int month) {
        return eventDate.get(Calendar.YEAR) == year && eventDate.get(Calendar.MONTH) == month - 1;
    }

    /**
     * Uses the device's short date format. month goes straight into Calendar.set, so it is 0-based
     * here, unlike eventMatches. Hour and minute stay at the current time but are not shown.
     */
    @SuppressLint({"SimpleDateFormat", "UseValueOf"})
    public static String formatDate(int year, int month, int day) {
        SimpleDateFormat dateFormatter = (SimpleDateFormat) DateFormat.getDateFormat(MISAApplication.getMISAApplicationContext());
        Calendar cal = Calendar.getInstance();
        cal.set(year, month, day);
        return dateFormatter.format(cal.getTime());
    }

    /**
     * Inserts a space after the third character when the code is longer than three: 'ABCDEF'
     * becomes 'ABC DEF'. Shorter or blank codes come back unchanged.
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatMisaShareCode(String code) {
        String abc = code;
        try {
            if (!isNullOrEmpty(code) && code.length() > 3) {
                abc = code.substring(0, 3) + " " + code.substring(3);
            }
        } catch (Exception ex) {
            handleException(ex, "MISACommon formatMisaShareCode");
        }
        return abc;
    }

    /**
     * Requests focus, then dispatches a synthetic down and up event at (0, 0), so the view handles
     * it like a tap at its top-left corner.
     */
    public static void showKeyboard(final TextView txtAction) {
        try {
            txtAction.requestFocus();
            txtAction.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_DOWN, 0, 0, 0));
            txtAction.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_UP, 0, 0, 0));
        } catch (Exception ex) {
            handleException(ex, "SavingDetailActivity showKeyboard");
        }
    }

    /**
     * Classifies an event against the current time. For a repeating event, a time past the end of
     * the series gives OutOfMasterDate; otherwise a time past this occurrence's end gives
     * OutOfDetailDate. For a single event, a time past its end gives OutOfMasterDate. In every
     * other case, including a needed date being null and throwing, the result is NotOutOfDate.
     */
    public static int isEventOcurr(EventDetail event) {
        try {
            Date dateCurrent = getCurrentDate();
            long millDateCurrent = dateCurrent.getTime();

            if (event.getIsRepeat() == 1) {
                long millDetailDueDate = event.getEndDateRepeat().getTime();
                if (millDateCurrent > millDetailDueDate) {
                    return CommonEnum.OutOfDate.OutOfMasterDate.getValue();
                }
                long millEndtDate = event.getEndDate().getTime();
                if (millDateCurrent > millEndtDate) {
                    return CommonEnum.OutOfDate.OutOfDetailDate.getValue();
                }
            } else {
                long millEndtDate = event.getEndDate().getTime();
                if (millDateCurrent > millEndtDate) {
                    return CommonEnum.OutOfDate.OutOfMasterDate.getValue();
                }
            }

        } catch (Exception e) {
            handleException(e, "BookingRoomDetailFragment checkScheduleNotOccur");
        }
        return CommonEnum.OutOfDate.NotOutOfDate.getValue();
    }

    /**
     * Returns now, or today's midnight when called as getCurrentDate(true). Flags after the first
     * are ignored.
     */
    public static Date getCurrentDate(boolean... set) {
        Calendar cal = Calendar.getInstance();
        if (set != null && set.length > 0 && set[0]) {
            removeTimeForcalendar(cal);
        }
        return cal.getTime();
    }

    /**
     * Changes the calendar in place to 00:00:00.000 of its current day. Callers rely on this side
     * effect, since nothing is returned.
     */
    public static void removeTimeForcalendar(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Base64 of the UTF-8 bytes with default flags, which append a line break. Blank input gives
     * '', and decrypt(String) reverses the conversion.
     */
    public static String encrypt(String data) {
        try {
            String newData = "";
            if (!isNullOrEmpty(data)) {
                byte[] temp = data.getBytes("UTF-8");
                newData = Base64.encodeToString(temp, Base64.DEFAULT);
            }
            return newData;
        } catch (Exception ex) {
            handleException(ex, "MISACommon  encrypt");
        }
        return "";
    }

    /**
     * Reverses encrypt(String): Base64-decodes, then reads the bytes as UTF-8. Blank input gives
     * ''. Malformed Base64 throws IllegalArgumentException inside the try and also gives ''.
     */
    public static String decrypt(String cipdata) {
        try {
            if (!isNullOrEmpty(cipdata)) {
                byte[] text = Base64.decode(cipdata, Base64.DEFAULT);
                String pass = new String(text, "UTF-8");
                return pass;
            }
            return "";
        } catch (Exception ex) {
            handleException(ex, "MISACommon  decrypt");
        }
        return "";
    }

    /**
     * Returns the MD5 of the default-charset bytes as lower-case hex, two digits per byte, so the
     * result is 32 characters. digest() resets the shared digester for the next call. Null or
     * empty input throws IllegalArgumentException.
     */
    public static String encryptMD5(String data) {
        if (data == null || data.length() == 0) {
            throw new IllegalArgumentException();
        }
        digester.update(data.getBytes());
        byte[] hash = digester.digest();
        StringBuilder hexString = new StringBuilder();
        for (byte aHash : hash) {
            // Masking with 0xff turns the signed byte into 0–255; otherwise
            // Integer.toHexString(-1) would print 'ffffffff'. Values under 16 get a leading zero,
            // so 0x0a prints as '0a'.
            int value = aHash & 0xff;
            if (value < 16) {
                hexString.append("0");
                hexString.append(Integer.toHexString(value));
            } else {
                hexString.append(Integer.toHexString(value));
            }
        }
        return hexString.toString();
    }

    /**
     * Base64 with NO_WRAP, so, unlike encrypt(String), there is no line break. Bytes come from the
     * platform default charset, and blank input gives ''.
     */
    public static String EncodeBase64(String string) {
        String encoder = "";
        if (string != null && string.trim().length() > 0) {
            byte[] arr = string.getBytes();
            byte[] bytes = Base64.encode(arr, Base64.NO_WRAP);
            encoder = new String(bytes);
            return encoder;
        }
        return encoder;
    }

    /**
     * Nén chuỗi: 4 byte độ dài (little endian) + dữ liệu GZIP, mã hoá Base64
     */
    public static String compress(String string) throws IOException {
        // The prefix is string.length(), the number of chars, which equals the byte count only for
        // single-byte text: 'hello' gives 05 00 00 00 before the GZIP bytes.
        byte[] arrLength = ByteBuffer.allocate(4).order(
                ByteOrder.LITTLE_ENDIAN).putInt(string.length()).array();
        ByteArrayOutputStream os = new ByteArrayOutputStream(string.length());
        GZIPOutputStream gos = new GZIPOutputStream(os);
        gos.write(string.getBytes());
        // GZIP writes its trailer on close, so the stream is closed before os.toByteArray() is
        // read. Reading it earlier would leave the data incomplete.
        gos.close();
        os.close();

        byte[] compressed = new byte[os.toByteArray().length + 4];
        System.arraycopy(arrLength, 0, compressed, 0, 4);
        System.arraycopy(os.toByteArray(), 0, compressed, 4,
                os.toByteArray().length);
        // Flag 0 is Base64.DEFAULT, which inserts line breaks into the output.
        String encoder = Base64.encodeToString(compressed, 0);
        return encoder;
    }

    /**
     * month is 0-based, as in Calendar.set. Milliseconds keep their current value, because set
     * does not clear them.
     */
    public static Date getDate(int year, int month, int date, int hrs, int min, int sec) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, month, date, hrs, min, sec);
        return cal.getTime();
    }

    public static Date getMinDate() {
        return _MINDATE;
    }

    /**
     * A far-future calendar day that keeps the current time of day, since only year, month and day
     * are set. Unlike getMinDate, it is rebuilt on every call.
     */
    public static Date getMaxDate() {
        Calendar dateInMin = Calendar.getInstance();
        dateInMin.set(9999, Calendar.JANUARY, 1);
        return dateInMin.getTime();
    }


    /**
     * Six chart colours in a fixed order, or null if any resource lookup fails.
     */
    public static int[] getChartColors(Context context) {
        try {
            return new int[]{
                    context.getResources().getColor(R.color.PieChartColor0_V2),
                    context.getResources().getColor(R.color.PieChartColor1_V2),
                    context.getResources().getColor(R.color.PieChartColor2_V2),
                    context.getResources().getColor(R.color.PieChartColor3_V2),
                    context.getResources().getColor(R.color.PieChartColor4_V2),
                    context.getResources().getColor(R.color.PieChartColor5_V2)
            };
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon getChartColors");
        }
        return null;
    }

    public static String getMISAVersionName(Context context, boolean isOnlyView) {
        String versionName = "";
        try {
            if (MISACache.getInstance().getBoolean(MISAConstant.IS_HAS_QUICK_SUPPORT) &&
                    !isNullOrEmpty(MISACache.getInstance().getString(MISAConstant.QUICK_SUPPORT_VERSION))) {
                versionName = MISACache.getInstance().getString(MISAConstant.QUICK_SUPPORT_VERSION);
            } else {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

                if (pInfo != null) {
                    int versionCode = pInfo.versionCode;
                    String versionNameDef = pInfo.versionName;

                    String mobileRegex = "([0-9]{4}[0-9]{2}[0-9]{2})([0-9]{1})";
                    Pattern pattern = Pattern.compile(mobileRegex);

                    String strVersionCode = String.valueOf(versionCode);
                    Matcher matcher = pattern.matcher(strVersionCode);

                    String realVersion = versionNameDef.split("\\.[^\\.]*$")[0];
                    if (matcher.matches() && matcher.groupCount() == 2) {
                        int lastVersion = Integer.parseInt(matcher.group(2));
                        versionName = String.format("%s", versionNameDef);
                        versionName = String.format(Locale.getDefault(), "%s.0.%d", versionNameDef, lastVersion, realVersion);
                        if (isOnlyView) {
                            versionName = versionNameDef;
                        }

                    } else {
                        versionName = String.format("%s", versionNameDef);
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon  getMISAVersionName");
        }
        return versionName;
    }


    /**
     * Divides the panel's physical horizontal dpi (xdpi) by 160 rather than using the logical
     * density, so results follow the measured dpi.
     */
    public static float getPixelScaleFactor(Context context) {
        DisplayMetrics displayMetrics = context.getResources()
                .getDisplayMetrics();
        return (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * With xdpi 320 the factor is 2, so 10 dp rounds to 20 px.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * getPixelScaleFactor(context));

    }

    /**
     * Loads a Roboto asset per weight. Medium and Bold have their own files, and every other value
     * falls to Regular. A missing asset leaves Typeface.DEFAULT.
     */
    public static Typeface getCustomFont(Context context, CommonEnum.CustomFont customFont) {
        Typeface font = Typeface.DEFAULT;
        try {
            switch (customFont) {
                case Medium:
                    font = Typeface.createFromAsset(context.getAssets(), "Roboto_Medium.ttf");
                    break;
                case Bold:
                    font = Typeface.createFromAsset(context.getAssets(), "Roboto_Bold.ttf");
                    break;
                default:
                    font = Typeface.createFromAsset(context.getAssets(), "Roboto_Regular.ttf");
                    break;
            }
        } catch (Exception ex) {
            handleException(ex, "MISACommon getCustomFont");
        }

        return font;
    }

    /**
     * Compares calendar days only, so two times on the same day give 0. Null sorts first: (null,
     * d) gives -1, (d, null) gives 1, and both null give 0.
     */
    public static int compareDate(Date date1, Date date2) {
        if (date2 == null && date1 == null) {
            return 0;
        } else {
            if (date1 == null) {
                return -1;
            } else if (date2 == null) {
                return 1;
            }
            Calendar first = Calendar.getInstance();
            Calendar second = Calendar.getInstance();
            first.setTime(getStartOfDate(date1));
            second.setTime(getStartOfDate(date2));

            long milis1 = first.getTimeInMillis();
            long milis2 = second.getTimeInMillis();
            long diff = milis1 - milis2;

            long diffMin = diff;
            if (diffMin > 0) {
                return 1;
            } else if (diffMin < 0) {
                return -1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Counts days inclusively, from the start's midnight to the midnight after the end. The same
     * day gives 24 h / 24 h = 1, and a Monday-to-Wednesday span gives 3.
     */
    public static int getCountOfDays(Date startDate, Date endDate) {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        start.setTime(getStartOfDate(startDate));
        end.setTime(getEndOfDate(endDate));
        return (int) ((end.getTimeInMillis() - start.getTimeInMillis()) / 8.64E07F);
    }

    /**
     * Blank input or the default name gives folder/default. A name starting with the expense,
     * income or purchase prefix goes into a subfolder named after that prefix. Any other name
     * keeps the bare folder, or folder/default when isDefault is set.
     */
    public static String getPathIconCategory(String iconCategory, boolean isDefault) {
        String path = MISAConstant.Icon_Category_Folder_Name;
        try {
            if (isDefault) {
                path += ("/" + MISAConstant.Icon_Category_Default);
            }
            if (isNullOrEmpty(iconCategory) || iconCategory.equalsIgnoreCase(MISAConstant.Icon_Category_Default)) {
                path = MISAConstant.Icon_Category_Folder_Name + "/" + MISAConstant.Icon_Category_Default;
            } else {
                if (iconCategory.startsWith(MISAConstant.Icon_Expense_Category_StartWith)) {
                    path = MISAConstant.Icon_Category_Folder_Name + "/" + MISAConstant.Icon_Expense_Category_StartWith + "/" + iconCategory;
                } else if (iconCategory.startsWith(MISAConstant.Icon_Income_Category_StartWith)) {
                    path = MISAConstant.Icon_Category_Folder_Name + "/" + MISAConstant.Icon_Income_Category_StartWith + "/" + iconCategory;
                } else if (iconCategory.startsWith(MISAConstant.Icon_Category_Purchase_StartWith)) {
                    path = MISAConstant.Icon_Category_Folder_Name + "/" + MISAConstant.Icon_Category_Purchase_StartWith + "/" + iconCategory;
                }
            }
        } catch (Exception ex) {
            handleException(ex, "MISACommon  getPathIconCategory");
        }
        return path;
    }

    /**
     * Writes the bitmap as a full-quality JPEG into the app cache under fileName, replacing any
     * older file of that name, and returns its absolute path. A failed compress or write returns
     * null. JPEG keeps no alpha.
     */
    public static String getPathFromBitmap(Activity activity, Bitmap bitmap, String fileName) {
        try {
            File cacheDir = activity.getCacheDir();
            File oldFile = new File(cacheDir, fileName);
            if (oldFile.exists()) {
                oldFile.delete();
            }
            File file = new File(cacheDir, fileName);
            FileOutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(file);
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                    throw new IOException("Bitmap compress failed");
                }
                outputStream.flush();
                outputStream.close();
            } catch (Exception ex) {
                handleException(ex, "MISACommon FileOutputStream");
                return null;
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            return file.getAbsolutePath();
        } catch (Exception ex) {
            handleException(ex, "MISACommon getPathFromBitmap");
            return null;
        }
    }

    /**
     * Adds the minutes as milliseconds: 90 becomes 5,400,000 ms. A null date throws inside the
     * try, and the original null comes back.
     */
    public static Date plusTimetoDate(Date date, int minute) {
        Date datePlusTime = date;
        try {
            Calendar now = Calendar.getInstance();
            now.setTime(date);
            datePlusTime = getDateByMilisecond(now.getTimeInMillis() + minute * 60 * 1000);
        } catch (Exception e) {
            handleException(e, "MISACommon plusTimetoDate");
        }
        return datePlusTime;
    }

    /**
     * Parses with the default locale; returns null when the text or the pattern does not fit.
     */
    public static Date getDatebySimpleFormat(String dateString, String formatTemp) {
        Date date = null;
        try {

            SimpleDateFormat fmt = new SimpleDateFormat(formatTemp);
            date = fmt.parse(dateString);

        } catch (Exception ex) {

            MISACommon.handleException(ex, "MISACommon getDatebySimpleFormat");
        }
        return date;
    }

    public static Date getDateByMilisecond(long millisecond) {
        Date date = new Date();
        date.setTime(millisecond);
        return date;
    }

    /**
     * Adds calendar days, so the time of day holds across daylight-saving changes. allDay then
     * truncates the result to midnight.
     */
    public static Date getDateByAddingDays(Date date, int amount, boolean allDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        calendar.add(Calendar.DATE, amount);
        if (allDay) {
            removeTimeForcalendar(calendar);
        }
        return calendar.getTime();
    }

    /**
     * Calendar clamps to the last valid day, so the 31st plus one month in a 30-day month lands on
     * the 30th.
     */
    public static Date getDateByAddingMonths(Date date, int amount, boolean allDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        calendar.add(Calendar.MONTH, amount);
        if (allDay) {
            removeTimeForcalendar(calendar);
        }
        return calendar.getTime();
    }

    /**
     * A 29 February plus one year becomes 28 February, because Calendar clamps the day.
     */
    public static Date getDateByAddingYears(Date date, int amount, boolean allDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        calendar.add(Calendar.YEAR, amount);
        if (allDay) {
            removeTimeForcalendar(calendar);
        }
        return calendar.getTime();
    }

    /**
     * Day of month, 1–31.
     */
    public static int getDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DATE);
    }

    public static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Passes Calendar's 0-based month to the enum's converter.
     */
    public static CommonEnum.MonthOfYearEnum getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return CommonEnum.MonthOfYearEnum.getMonthOfYearEnumFromSystem(calendar.get(Calendar.MONTH));
    }

    /**
     * Exactly 24 hours after now. This is not the same clock time on the next day when a
     * daylight-saving shift falls in between.
     */
    public static Date getNextDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(calendar.getTimeInMillis() + 86400000L);
        return calendar.getTime();
    }

    public static Date getYesterDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(calendar.getTimeInMillis() - 86400000L);
        return calendar.getTime();
    }

    /**
     * Exactly 48 hours before now.
     */
    public static Date getTwoDaysAgo() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(calendar.getTimeInMillis() - 172800000L);
        return calendar.getTime();
    }

    /**
     * Builds the avatar endpoint on AuthenticationService.Server with the id as the query value
     * and a fixed 100 × 100 size. A blank id gives null.
     */
    public static String getLinkAvatar(String avatarUrl) {
        String urlString = null;


        if (isNullOrEmpty(avatarUrl)) {
            return urlString;
        }
        urlString = String.format(AuthenticationService.Server
                + "/apis/PlatformAPI/api/Avatar?avatarID=%s&height=100&width=100", avatarUrl);

        return urlString;
    }

    /**
     * Returns [first day, last day] of the date's month, both at midnight. For the 17th of a
     * 30-day month, it steps back 16 days to the 1st, then forward one month and back one day to
     * the 30th. The end is the start of the last day, not its end.
     */
    public static Date[] getMonthRangeSystem(Date date) {
        Date[] resultRang = new Date[2];
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        MISACommon.removeTimeForcalendar(calendar);
        calendar.add(Calendar.DATE, -(calendar.get(Calendar.DAY_OF_MONTH) - 1));
        resultRang[0] = calendar.getTime();

        // last day of month
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        resultRang[1] = calendar.getTime();
        return resultRang;
    }

    /**
     * Whole days between the two instants, truncated, plus one: equal instants give 1, and
     * instants 36 hours apart give 2. The value is always whole although it is typed double. A
     * null date gives 0.
     */
    public static double daysOfBudget(Date startDate, Date endDate) {
        double diffDay = 0;
        try {
            Calendar c1 = Calendar.getInstance();
            c1.setTime(startDate);
            Calendar c2 = Calendar.getInstance();
            c2.setTime(endDate);
            long diff = c2.getTimeInMillis() - c1.getTimeInMillis();
            diffDay = diff / (24 * 60 * 60 * 1000) + 1;
        } catch (Exception ex) {
            handleException(ex, "MisaCommon daysOfBudget");
        }
        return diffDay;
    }

    /**
     * Decodes in two passes. The first reads only the bounds. The second decodes with a
     * power-of-two inSampleSize so the longer side lands at or just under IMAGE_MAX_SIZE. The file
     * is opened a second time because the bounds pass consumes the first stream.
     */
    public static Bitmap decodeImageWithMaxSize(File f, int IMAGE_MAX_SIZE) {
        Bitmap b = null;
        FileInputStream fis = null;
        try {
            //Decode image size

            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;

            fis = new FileInputStream(f);
            BitmapFactory.decodeStream(fis, null, o);
            fis.close();
            int scale = 1;
            if (o.outHeight > IMAGE_MAX_SIZE || o.outWidth > IMAGE_MAX_SIZE) {
                // Finds the smallest power of two that brings the longer side to the limit. With
                // max 1024 and a 4000-pixel side: log(0.256) / log(0.5) ≈ 1.97, ceiling 2, scale
                // 4, so the image decodes at about 1000 px.
                scale = (int) Math.pow(2, (int) Math.ceil(Math.log(IMAGE_MAX_SIZE / (double) Math.max(o.outHeight, o.outWidth)) / Math.log(0.5)));
            }

            //Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inJustDecodeBounds = false;
            o2.inDither = false;
            o2.inSampleSize = scale;
            o2.inScaled = false;
            o2.inPreferredConfig = Bitmap.Config.ARGB_8888;
            fis = new FileInputStream(f);
            b = BitmapFactory.decodeStream(fis, null, o2);
            fis.close();
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon decodeImageWithMaxSize");
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
            }
        }
        return b;
    }

    public static Runnable delayMillisBack(Activity activity) {
        return new DelayedBackRunnable(activity);
    }

    /**
     * Làm tối nền phía sau popup
     */
    public static void dimBehind(PopupWindow popupWindow) {
        // Finds the popup's window root: the content view's parent when a background wraps it,
        // with one more wrapper level from API 23 on. The root's window flags are replaced by
        // FLAG_DIM_BEHIND alone with a 0.3 dim, and the window manager applies them. The cast to
        // WindowManager.LayoutParams needs the popup to be showing.
        View container;
        if (popupWindow.getBackground() == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                container = (View) popupWindow.getContentView().getParent();
            } else {
                container = popupWindow.getContentView();
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                container = (View) popupWindow.getContentView().getParent().getParent();
            } else {
                container = (View) popupWindow.getContentView().getParent();
            }
        }
        Context context = popupWindow.getContentView().getContext();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) container.getLayoutParams();
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.3f;
        windowManager.updateViewLayout(container, params);
    }


    /**
     * Scales value against max onto the available height: height 200, max 50 and value 10 give 200
     * / 5 = 40. A non-zero value is shown as at least 1 px, zero gives 0, and the result never
     * exceeds the available height.
     */
    public static int getHeightLayoutForLineChart(int viewHeightDivic, double noMaxHeight, double noValue) {
        int noHeight = 0;
        float noCalculate = 0;

        if (noValue != 0) {
            float divic = ((float) viewHeightDivic / (float) (noMaxHeight / noValue));
            noCalculate = divic;
        }
        if (noValue != 0 && noCalculate < 1) {
            noHeight = (int) 1;
        } else {
            noHeight = (int) noCalculate;
        }

        if (noHeight > viewHeightDivic) {
            noHeight = viewHeightDivic;
        }
        return noHeight;
    }

    /**
     * Width counterpart with the same rules: parent 300, max 60 and value 15 give 75.
     */
    public static int getWithLayoutForLineChart(int viewWithParent, double noMaxWith, double noValue) {
        int noWith = 0;
        float noCalculate = 0;

        if (noValue != 0) {
            float divic = ((float) viewWithParent / (float) (noMaxWith / noValue));
            noCalculate = divic;
        }
        if (noValue != 0 && noCalculate < 1) {
            noWith = (int) 1;
        } else {
            noWith = (int) noCalculate;
        }

        if (noWith > viewWithParent) {
            noWith = viewWithParent;
        }
        return noWith;
    }


    /**
     * Starts the home screen in a new task. The activity stays alive behind it, unlike goHome,
     * which finishes it.
     */
    public static void closeAppToBackground(Activity mActivity) {
        try {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mActivity.startActivity(startMain);
        } catch (Exception ex) {
            handleException(ex, "TransactionAdd_Fragment closeApp");
        }
    }

    /**
     * Only 1–4 map to Roman numerals; any other value gives ''.
     */
    public static String convertQuarterToRoman(int value) {
        String result = "";
        if (value == 1) {
            result = "I";
        } else if (value == 2) {
            result = "II";
        } else if (value == 3) {
            result = "III";
        } else if (value == 4) {
            result = "IV";
        }

        return result;
    }

    /**
     * True when either the start or the end falls in the given 1-based month of that year.
     */
    public static boolean eventMatches(WeekViewEvent event, int year, int month) {
        return (event.getStartTime().get(Calendar.YEAR) == year && event.getStartTime().get(Calendar.MONTH) == month - 1)
                || (event.getEndTime().get(Calendar.YEAR) == year && event.getEndTime().get(Calendar.MONTH) == month - 1);
    }

    /**
     * Number of days to step back to reach Monday: Monday 0, Tuesday 1, Sunday 6. Values outside
     * Calendar's 1–7 give 0.
     */
    public static int countDayToStartWeekSystem(int dayOfWeek) {
        int dayToSubtract = 0;
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                dayToSubtract = 6;
                break;
            case Calendar.MONDAY:
                dayToSubtract = 0;
                break;
            case Calendar.TUESDAY:
                dayToSubtract = 1;
                break;
            case Calendar.WEDNESDAY:
                dayToSubtract = 2;
                break;
            case Calendar.THURSDAY:
                dayToSubtract = 3;
                break;
            case Calendar.FRIDAY:
                dayToSubtract = 4;
                break;
            case Calendar.SATURDAY:
                dayToSubtract = 5;
                break;
        }
        return dayToSubtract;
    }


    /**
     * Same steps per year: day-of-year 45 steps back 44 days to the first day of the year, then
     * one year forward and one day back gives the last day at midnight.
     */
    public static Date[] getYearRangeSystem(Date date) {
        Date[] resultRang = new Date[2];
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        MISACommon.removeTimeForcalendar(calendar);
        int dayOfyear = calendar.get(Calendar.DAY_OF_YEAR);
        calendar.add(Calendar.DATE, -(dayOfyear - 1));

        resultRang[0] = calendar.getTime();

        // last day of year
        calendar.add(Calendar.YEAR, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        resultRang[1] = calendar.getTime();
        return resultRang;
    }

    /**
     * After trimming, ten characters or fewer are read as 'yyyy-MM-dd', and anything longer as
     * 'yyyy-MM-dd HH:mm:ss'. Blank input takes the second branch, where convertStringToDate
     * returns the floor date.
     */
    public static Date convertSQLStringToDate(String str) {
        Date date = null;
        if (!MISACommon.isNullOrEmpty(str) && str.trim().length() <= 10) {
            date = MISACommon.convertStringToDate("yyyy-MM-dd", str, Locale.ENGLISH);
        } else {
            date = MISACommon.convertStringToDate("yyyy-MM-dd HH:mm:ss", str, Locale.ENGLISH);
        }
        return date;
    }

    /**
     * Failed parses and dates before the floor date both become the floor date, so the result is
     * never null.
     */
    public static Date convertYMDStringToDate(String str) {
        Date date = MISACommon.convertStringToDate("yyy-MM-dd", str, Locale.ENGLISH);
        if (date == null || date.compareTo(getMinDate()) < 0) {
            date = getMinDate();
        }
        return date;
    }


    /**
     * Reads the 12-hour text written by convertDateToISOString and clamps the same way as
     * convertYMDStringToDate.
     */
    public static Date convertISOStringToDate(String str) {
        Date date = MISACommon.convertStringToDate("MM/dd/yyyy hh:mm:ss a", str, Locale.ENGLISH);
        if (date == null || date.compareTo(getMinDate()) < 0) {
            date = getMinDate();
        }
        return date;
    }

    /**
     * Rounds HALF_UP at the given scale: 1.25 at one place gives 1.3, and -1.25 gives -1.3,
     * because HALF_UP rounds away from zero. The BigDecimal starts from the double's exact binary
     * value. A negative scale throws IllegalArgumentException.
     */
    public static double roundDoubleValue(double val, int decimalLace) {
        double result = 0;
        if (decimalLace >= 0) {
            BigDecimal bd = new BigDecimal(val);
            bd = bd.setScale(decimalLace, BigDecimal.ROUND_HALF_UP);
            result = bd.doubleValue();
        } else {
            throw new IllegalArgumentException();
        }

        return result;
    }

    /**
     * Rounds to the nearest thousand: 1,234,567 → 1,234.567 → 1,235 → 1,235,000. An exact half
     * such as 1,500 goes up to 2,000.
     */
    public static double roundGoldExchangeRateByVNDValue(double goldExchangeRate) {
        double result = 0;
        final int oneK = 1000;
        result = MISACommon.roundDoubleValue(goldExchangeRate / oneK, 0);
        result = new BigDecimal(result).multiply(new BigDecimal(oneK)).doubleValue();
        return result;
    }

    /**
     * Reads two hex digits per byte, in either case: '0AFF' gives {0x0A, -1}. An odd trailing
     * digit is ignored, and a non-hex pair throws NumberFormatException.
     */
    public static byte[] toByte(String hexString) {
        int len = hexString.length() / 2;
        byte[] result = new byte[len];
        for (int index = 0; index < len; index++) {
            result[index] = Integer.valueOf(hexString.substring(2 * index, 2 * index + 2), 16).byteValue();
        }
        return result;
    }

    /**
     * Hex-encodes the text's bytes in the platform default charset.
     */
    public static String toHex(String txt) {
        return toHex(txt.getBytes());
    }

    /**
     * Uppercase, two characters per byte; null gives ''.
     */
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer(bytes.length * 2);
        for (byte aByte : bytes) appendHex(sb, aByte);
        return sb.toString();
    }

    /**
     * Inverse of toHex(String) for text in the platform default charset.
     */
    public static String fromHex(String hex) {
        return new String(toByte(hex));
    }

    /**
     * AES in GCM mode with a fresh 12-byte IV, which leads the result so that decrypt can read it.
     */
    public static byte[] encrypt(byte[] raw, byte[] clear) throws InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // raw must be 16, 24 or 32 bytes long for AES; other lengths make init throw
        // InvalidKeyException.
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        // Uses a 128-bit tag. doFinal appends the tag to the ciphertext, so n bytes of input give
        // n + 16 bytes, and the whole result is 12 + n + 16 bytes.
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new GCMParameterSpec(128, iv));
        byte[] encrypted = cipher.doFinal(clear);
        // Copies the IV into a buffer sized for both parts, then writes the ciphertext after it.
        byte[] result = Arrays.copyOf(iv, iv.length + encrypted.length);
        System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
        return result;
    }

    /**
     * Expects the layout from encrypt(byte[], byte[]): a 12-byte IV, then ciphertext with the
     * 16-byte tag appended. The IV is read from offset 0, and decryption covers the rest. A wrong
     * key or altered bytes fail the tag check and throw AEADBadTagException, a subtype of
     * BadPaddingException.
     */
    public static byte[] decrypt(byte[] raw, byte[] encrypted) throws InvalidKeyException, InvalidAlgorithmParameterException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new GCMParameterSpec(128, encrypted, 0, 12));
        byte[] decrypted = cipher.doFinal(encrypted, 12, encrypted.length - 12);
        return decrypted;
    }

    /**
     * Writes the high nibble first. & 0x0f removes sign extension, so byte -1 gives 'F' and then
     * 'F'.
     */
    public static void appendHex(StringBuffer sb, byte b) {
        sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
    }

    /**
     * Produces '<localised weekday>, <date in formatDate>'. The weekday comes from the DayOfWeek
     * enum's string resource; a null date gives ''.
     */
    public static String getTextFormatDate(Context context, Date date, String formatDate) {
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        String dayOfWeek = "";
        CommonEnum.DayOfWeek dayOfWeekEnum = CommonEnum.DayOfWeek.getDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK));

        dayOfWeek = context.getString(dayOfWeekEnum.getTitleId());
        String dateStr = dayOfWeek + ", " + convertDateToString(formatDate, date);

        return dateStr;
    }

    /**
     * Tries the LaunchActivity in the com.android.calendar package first. Only if that activity is
     * missing does it try the same activity class in the second package. If both are missing,
     * nothing opens and the trace is printed.
     */
    public static void callCalendar(Context context) {
        Intent i = new Intent();
        ComponentName cn = new ComponentName("com.google.android.calendar", "com.android.calendar.LaunchActivity");
        i.setComponent(new ComponentName(
                "com.android.calendar",
                "com.android.calendar.LaunchActivity"));
        try {
            context.startActivity(i);
        } catch (ActivityNotFoundException ex) {
            i.setComponent(cn);
            try {
                context.startActivity(i);
            } catch (ActivityNotFoundException ex2) {
                handleException(ex2, "MISACommon callCalendar");
            }
        }

    }

    /**
     * Nothing is requested until the returned Observable is subscribed; it then emits whether
     * READ_CALENDAR was granted.
     */
    public static Observable<Boolean> checkReadCalendar(Activity activity) {
        final RxPermissions rxPermissions = new RxPermissions(activity);
        return rxPermissions.request("android.permission.READ_CALENDAR");
    }


    /**
     * Scans the cached tenant settings for the first EventDuration entry and returns its value; -1
     * means nothing was cached or no such entry exists. callServiceGetTenantSetting has to fill
     * the cache first.
     */
    public static int getEventDuration() {
        try {
            List<TernantSetting> ternantSetting = MISACache.getInstance().getTernantSetting();
            if (ternantSetting != null && ternantSetting.size() > 0) {
                for (TernantSetting ternantSetting1 : ternantSetting) {
                    if (ternantSetting1.getOptionType() == CommonEnum.TenantSettingEnum.EventDuration.getValue()) {
                        return ternantSetting1.getOptionValue();
                    }
                }
            }
        } catch (Exception e) {
            handleException(e, "MISACommon getEventDuration");
        }
        return -1;
    }


    /**
     * The test is String.contains on the cached rights string, so a code matches wherever it
     * appears in that text. Nothing cached gives false.
     */
    public static boolean hasPermissionBookingRoom(String permission) {
        try {
            String permsusenameUPper = MISACache.getInstance().getPermissionBookingRoom();
            if (!isNullOrEmpty(permsusenameUPper) && permsusenameUPper.contains(permission)) {
                return true;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon hasPermissionBookingRoom");
        }
        return false;
    }


    /**
     * Disables the view and re-enables it after MISAConstant.TIME_SHOW_CLICK ms, so taps during
     * that window are ignored. The Handler uses the calling thread's looper.
     */
    public static void enableView(final View view) {
        try {
            view.setEnabled(false);
            new Handler().postDelayed(() -> view.setEnabled(true), MISAConstant.TIME_SHOW_CLICK);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon  enableView");
        }
    }

    /**
     * Same lockout with a delay chosen by the caller.
     */
    public static void enableView(final View view, long delayMillis) {
        try {
            view.setEnabled(false);
            new Handler().postDelayed(() -> view.setEnabled(true), delayMillis);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon  enableView");
        }
    }

    /**
     * Fixed 2000 ms lockout.
     */
    public static void enableViewSave(final View view) {
        try {
            view.setEnabled(false);
            new Handler().postDelayed(() -> view.setEnabled(true), 2000);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon  enableView");
        }
    }

    /**
     * Độ lệch múi giờ so với UTC, tính bằng phút (dấu ngược)
     */
    public static int getTimezone() {
        // Offset in minutes with the sign flipped: UTC+7 is 25,200,000 ms, or 420 minutes, and is
        // returned as -420. The offset is taken for the current instant, so daylight saving is
        // included.
        Date date = new Date();
        int offset = TimeZone.getDefault().getOffset(date.getTime());
        return (offset / 60000) * (-1);
    }

    /**
     * Calendar days from now, keeping the time of day; a negative value goes back.
     */
    public static Date addDays(int days) {
        Calendar cal = Calendar.getInstance(); // creates calendar
        cal.add(Calendar.DATE, days);
        return cal.getTime();
    }

    /**
     * data is split by a regex, so characters such as '.' or '|' must be escaped. String.split
     * drops trailing empty pieces, and the returned list is mutable.
     */
    public static List<String> splitStringToList(String data, String regex) {
        String[] arrElementSchedule = data.split(regex);
        List<String> dataList = new ArrayList<>();
        Collections.addAll(dataList, arrElementSchedule);
        return dataList;
    }

    /**
     * ParameterizedTypeImpl receives the argument class first and the raw class second, the
     * reverse of this method's parameter order.
     */
    public static Type getTypeGeneric(final Class<?> classRaw, final Class<?> classArgument) {
        Type type = new ParameterizedTypeImpl(classArgument, classRaw);
        return type;
    }

    /**
     * Sets the process default locale and updates the resources' configuration in place, using
     * setters chosen by API level: above Nougat a LocaleList, from API 17 setLocale, and before
     * that the public locale field. updateConfiguration applies the change to ctx's resources.
     */
    public static void configLocale(Locale locale, Context ctx) {
        try {
            Resources resources = ctx.getResources();
            Configuration config = resources.getConfiguration();

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                LocaleList localeList = new LocaleList(locale);
                LocaleList.setDefault(localeList);
                config.setLocales(localeList);
                config.setLocale(locale);
                ctx.createConfigurationContext(config);

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                config.setLocale(locale);
                Locale.setDefault(locale);
                ctx.createConfigurationContext(config);
            } else {
                Locale.setDefault(locale);
                config.locale = locale;
            }
            resources.updateConfiguration(config, resources.getDisplayMetrics());

        } catch (Exception e) {
            handleException(e, "MISACommon configLocale");
        }
    }


    /**
     * Lấy ngôn ngữ
     *
     * @param data
     * @return
     */
    public static String getServerLanguageLocale(String data) {
        // Maps six known language codes to their locale constants. Any other non-blank code passes
        // through unchanged, and blank input gives the published default.
        String country = "";
        if (!MISACommon.isNullOrEmpty(data)) {
            if (data.equalsIgnoreCase(MISAConstant.Locale_English_Language)) {
                country = MISAConstant.Locale_English;
            } else if (data.equalsIgnoreCase(MISAConstant.Locale_Vietnam_Language)) {
                country = MISAConstant.Locale_Vietnam;
            } else if (data.equalsIgnoreCase(MISAConstant.Locale_Taiwan_Language)) {
                country = MISAConstant.Locale_Taiwan;
            } else if (data.equalsIgnoreCase(MISAConstant.Locale_India_Language)) {
                country = MISAConstant.Locale_India;
            } else if (data.equalsIgnoreCase(MISAConstant.Locale_Laos_Language)) {
                country = MISAConstant.Locale_Laos;
            } else if (data.equalsIgnoreCase(MISAConstant.Locale_Cambodia_Language)) {
                country = MISAConstant.Locale_Cambodia;
            } else {
                country = data;
            }
        } else {
            country = MISAConstant.locale_MainCurrency_Publish;
        }
        return country;
    }

    /**
     * Blank input is first replaced by the published default language. Only the Vietnamese code
     * maps to the Vietnam locale; every other value maps to English.
     */
    public static String Usedlanguage(String lang) {
        String language = "";
        if (MISACommon.isNullOrEmpty(lang)) {
            lang = MISAConstant.locale_Language_Publish;
        }
        if (lang.equalsIgnoreCase(MISAConstant.Locale_Vietnam_Language)) {
            language = MISAConstant.Locale_Vietnam;
        } else {
            language = MISAConstant.Locale_English;
        }
        return language;
    }

    /**
     * A null argument uses the device language, with the simplified and traditional Chinese
     * locales turned into the China and Taiwan constants. getServerLanguageLocale maps the code,
     * and only the six supported results pass through; everything else becomes English.
     */
    @NonNull
    public static String getLanguage(String languageCheck) {
        String language = "";
        String serverLanguage;
        if (languageCheck == null) {
            languageCheck = Locale.getDefault().getLanguage();
            Locale locale = Locale.getDefault();
            if (locale.equals(Locale.SIMPLIFIED_CHINESE)) {
                languageCheck = MISAConstant.Locale_China;
            } else if (locale.equals(Locale.TRADITIONAL_CHINESE)) {
                languageCheck = MISAConstant.Locale_Taiwan;
            }
        }
        serverLanguage = getServerLanguageLocale(languageCheck);
        if (MISAConstant.Locale_Vietnam.equalsIgnoreCase(serverLanguage)) {
            language = serverLanguage;
        } else if (MISAConstant.Locale_China.equalsIgnoreCase(serverLanguage)) {
            language = serverLanguage;
        } else if (MISAConstant.Locale_Taiwan.equalsIgnoreCase(serverLanguage)) {
            language = serverLanguage;
        } else if (MISAConstant.Locale_India.equalsIgnoreCase(serverLanguage)) {
            language = serverLanguage;
        } else if (MISAConstant.Locale_Laos.equalsIgnoreCase(serverLanguage)) {
            language = serverLanguage;
        } else if (MISAConstant.Locale_Cambodia.equalsIgnoreCase(serverLanguage)) {
            language = serverLanguage;
        } else {
            language = MISAConstant.Locale_English;
        }
        return language;
    }

    /**
     * Returns a plain ContextWrapper around the context; no locale is applied here.
     */
    public static Context setLocale(Context context) {
        return new ContextWrapper(context);
    }

    public static String getTimeAgoLabel(Context context, Date dateCopy) {
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(dateCopy.getTime());
        return getTimeAgoLabel(context, date);
    }

    /**
     * Builds a relative label for past times. Under 59 s gives 'just now'. Under 59 minutes counts
     * minutes rounded up, so 90 s gives 2. Under 24 hours counts hours rounded up. Otherwise,
     * within the same month or year, under 7 days counts days and under 28 days counts weeks, both
     * rounded up. Future times, older times and spans crossing into a new year fall back to
     * 'dd/MM/yyyy'.
     */
    public static String getTimeAgoLabel(Context context, Calendar date) {
        Calendar today = Calendar.getInstance();
        // calculate time difference
        String label = null;
        final double duration = (double) today.getTimeInMillis() - date.getTimeInMillis();
        if (duration > 0) {
            // same month or same year
            if (date.get(Calendar.MONTH) == today.get(Calendar.MONTH) || date.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
                // A matching day-of-month, or any span under 24 hours, takes the minute and hour
                // steps. 30 hours across two dates goes to the next branch and gives ceil(1.25) =
                // 2 days.
                if ((today.get(Calendar.DATE) == date.get(Calendar.DATE)) || duration < 8.64E07) {
                    if (duration < 59000.0) {
                        label = context.getString(R.string.common_label_time_just);// just now label
                    } else if (duration < 3.54E06) {
                        int num = (int) Math.ceil(duration / 60000.0);
                        label = context.getString(R.string.common_label_time_minute_ago, num != 0 ? String.valueOf(num)
                                : context.getString(R.string.common_label_time_just));
                    } else if (duration < 8.64E07) {
                        label = context.getString(R.string.comment_label_time_hour_ago, String.valueOf((int) Math
                                .ceil(duration / 3.6E06)));
                    }
                } else if (duration < 6.048E08) {
                    int num = (int) Math.ceil(duration / 8.64E07);
                    label = context.getString(R.string.comment_label_time_day_ago, String.valueOf(num != 0 ? num : 1));
                } else if (duration < 2.4192E09) {
                    int num = (int) Math.ceil(duration / 6.048E08);
                    label = context.getString(R.string.comment_label_time_week_ago, String.valueOf(num != 0 ? num : 1));
                }
            }
        }

        if (TextUtils.isEmpty(label)) {
            label = convertDateToString("dd/MM/yyyy", date.getTime());
        }
        return label;
    }


    /**
     * Caches the user and splits its applications field on ';' into the list of enabled apps. A
     * blank field leaves the previous list in place. A null getData() throws and is swallowed.
     */
    public static void saveListAppEnable(LoginResponse dataResult) {
        try {
            if (dataResult != null && dataResult.getData().getUser() != null) {
                User user = dataResult.getData().getUser();
                if (user != null) {
                    MISACache.getInstance().setCacheUser(user);
                    List<String> idApp = new ArrayList<>();
                    String text = user.getApplications();
                    if (!MISACommon.isNullOrEmpty(text)) {
                        String[] app = text.split(";");
                        if (app.length > 0) {
                            idApp.addAll(Arrays.asList(app));
                            MISACache.getInstance().setListAppEnable(idApp);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon saveListAppEnable");
        }
    }


    /**
     * Plays a 250 ms linear half-turn about the image centre. isExpand is passed on to
     * RotationAnimationListener.
     */
    public static void startAnimationRotation(boolean isExpand, ImageView imgView) {
        RotateAnimation rotate;
        if (isExpand) {
            rotate = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        } else {
            rotate = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        }

        rotate.setDuration(250);
        rotate.setInterpolator(new LinearInterpolator());
        imgView.startAnimation(rotate);
        rotate.setAnimationListener(new RotationAnimationListener(imgView, isExpand));
    }

    /**
     * Collapse animates down from the current measured height. Expand first measures the
     * wrap-content height, then sets the height to 1 and makes the view visible, so it grows from
     * almost nothing. Duration is one millisecond per dp: 300 px at density 3 gives 100 ms.
     */
    public static void visibleAndGoneViewWithAnimation(View view, boolean isVisible) {
        try {
            if (!isVisible) {
                int initialHeight = view.getMeasuredHeight();
                Animation animation = new CollapseAnimation(view, initialHeight);
                animation.setDuration((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density));
                view.startAnimation(animation);
            } else {
                view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int targetHeight = view.getMeasuredHeight();
                view.getLayoutParams().height = 1;
                view.setVisibility(View.VISIBLE);
                Animation animation = new ExpandAnimation(view, targetHeight);
                animation.setDuration((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density));
                view.startAnimation(animation);
            }
        } catch (Exception ex) {
            handleException(ex, "MISACommon  visibleAndGoneViewWithAnimation");
        }
    }

    /**
     * Same as the two-argument version, with the listener attached to the collapse or expand
     * animation before it starts.
     */
    public static void visibleAndGoneViewWithAnimation(View view, boolean isVisible, Animation.AnimationListener listener) {
        try {
            if (!isVisible) {
                int initialHeight = view.getMeasuredHeight();
                Animation animation = new CollapseAnimationWithListener(view, initialHeight);
                animation.setAnimationListener(listener);
                animation.setDuration((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density));
                view.startAnimation(animation);
            } else {
                view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int targetHeight = view.getMeasuredHeight();
                view.getLayoutParams().height = 1;
                view.setVisibility(View.VISIBLE);
                Animation animation = new ExpandAnimationWithListener(view, targetHeight);
                animation.setAnimationListener(listener);
                animation.setDuration((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density));
                view.startAnimation(animation);
            }
        } catch (Exception ex) {
            handleException(ex, "MISACommon  visibleAndGoneViewWithAnimation");
        }
    }

    /**
     * Lays content out under the status bar. From Lollipop on, it clears the translucent flag so
     * that the transparent bar colour takes effect.
     */
    public static void setFullStatusBar(Activity context) {
        try {
            context.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setWindowFlag(context, false);
                context.getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        } catch (Exception ex) {
            handleException(ex, "Set Full Statusbar với màu trong suốt");
        }
    }

    /**
     * On API 21–22 the bar gets the grey colour. From API 23, dark status icons are requested and
     * the colour is then set to transparent, replacing the grey.
     */
    public static void setFullStatusBarLight(Activity mActivity) {
        if (mActivity != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setWindowFlag(mActivity, false);
                mActivity.getWindow().setStatusBarColor(ContextCompat.getColor(mActivity, R.color.v3_color_gray));
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // set status text dark
                mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                mActivity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }


    /**
     * From API 23, sizes the given spacer view to the status bar height. Earlier versions leave
     * the view as laid out.
     */
    public static void setHeightStatusBar(Activity context, View view) {
        try {
            if (view != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int heightStatusBar = MISACommon.getHeightStatusBar(context);
                    view.getLayoutParams().height = heightStatusBar;
                }
            }
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * Measures every adapter row at the list's width, reusing one row view, and sets the list
     * height to the sum plus the dividers between rows. For example, three rows of 50 px with 2 px
     * dividers give 150 + 4 = 154.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        try {
            ListAdapter listAdapter = listView.getAdapter();
            if (listAdapter == null) {
                // pre-condition
                return;
            }

            int totalHeight = 0;
            View listItem = null;
            int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
            for (int i = 0; i < listAdapter.getCount(); i++) {
                listItem = listAdapter.getView(i, listItem, listView);
                if (i == 0) {
                    listItem.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                totalHeight += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
            listView.setLayoutParams(params);
            listView.requestLayout();
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon  setListViewHeightBasedOnChildren");
        }
    }

    /**
     * Predicts the height after groupPosition is toggled. Every group header counts. Children
     * count for groups that are expanded and not being toggled, for the group being expanded now,
     * or for all groups when isExpandAll is set. A total under 10 px becomes 300, and 420 px is
     * then always added.
     */
    public static void setExpandableListViewHeightBasedOnChildren(ExpandableListView listView, int groupPosition, boolean isExpandAll) {
        try {
            ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
            int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);
            int totalHeight = 0;
            for (int i = 0; i < listAdapter.getGroupCount(); i++) {
                View groupItem = listAdapter.getGroupView(i, false, null, listView);
                groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                totalHeight += groupItem.getMeasuredHeight();
                // group that will be expanded after the toggle of groupPosition
                if ((listView.isGroupExpanded(i) && i != groupPosition)
                        || (!listView.isGroupExpanded(i) && i == groupPosition) || isExpandAll) {
                    for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                        View listItem = listAdapter.getChildView(i, j, false, null, listView);
                        listItem.setLayoutParams(new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                        listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                        totalHeight += listItem.getMeasuredHeight();
                    }
                }
            }
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            int height = totalHeight + (listView.getDividerHeight() * (listAdapter.getGroupCount() - 1));
            if (height < 10) {
                height = 300;
            }
            height += 420;
            params.height = height;
            listView.setLayoutParams(params);
            listView.requestLayout();
        } catch (Exception e) {
            MISACommon.handleException(e, "Misacommon setExpandableListViewHeightBasedOnChildren");
        }
    }

    public static void initColorSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setColorSchemeResources(R.color.mainColor);
    }


    /**
     * Starts IntroActivity from the application context with NEW_TASK | CLEAR_TASK, which finishes
     * every activity in the app's task, and passes DONT_SHOW_ACCOUNT_SUGGEST = true.
     */
    public static void restartApp(Activity mActivity) {
        try {
            Intent intent = new Intent(mActivity, IntroActivity.class);
            intent.putExtra("DONT_SHOW_ACCOUNT_SUGGEST", true);
            //Finish old task
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            //Start new task
            MISAApplication.getMISAApplicationContext().startActivity(intent);
        } catch (Exception ex) {
            handleException(ex, "MisaCommon RestartApp");
        }
    }

    public static void gotoActivity(Activity activity, Class<?> activityClass) {
        try {
            activity.startActivity(new Intent(activity, activityClass));
        } catch (Exception ex) {
            handleException(ex, "SettingUtilitiesFragmentV2  gotoActivity");
        }
    }

    /**
     * Logs in again with the id and password cached in encrypted form. The call runs on io with
     * results on the main thread, and LoginRetryObserver handles the response and the callback.
     */
    public static void reLogin(final Context context, ICallbackRequest<Boolean> iCallbackRequest) {
        try {
            String misaId = MISACache.getInstance().getStringDecrypt(MISAConstant.CACHE_MISA_ID);
            String password = MISACache.getInstance().getStringDecrypt(MISAConstant.CACHE_PASSWORD);
            ObjectLogin objectLogin = new ObjectLogin(misaId, password);
            AuthenServiceRetrofit.newIntance().login(objectLogin)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new LoginRetryObserver(context, iCallbackRequest));
        } catch (Exception e) {
            handleException(e, "reLogin");
        }
    }

    /**
     * Sends the access token, the account's MISAID and the cached tenant id as the three
     * RequestTenantLogin values, in that order. LoginResponseObserver reports the outcome to the
     * callback.
     */
    public static void loginWithTenant(final Context context, final LoginData loginData, final ICallbackRequest<Boolean> iCallbackRequest) {
        try {
            String misaId = loginData.getAccessToken().getToken();
            String password = loginData.getMISAID();
            String tenant = MISACache.getInstance().getString(MISAConstant.TENANT_ID);
            RequestTenantLogin objectLogin = new RequestTenantLogin(misaId, password, tenant);
            AuthenServiceRetrofit.newIntance().loginWithTenant(objectLogin)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new LoginResponseObserver(iCallbackRequest));
        } catch (Exception e) {
            handleException(e, "loginWithTenant");
        }
    }

    /**
     * The toast helpers differ only in the MISAToast style they pass; all of them use the short
     * duration.
     */
    public static void showToastError(Context context, String msg) {
        MISAToast toast = new MISAToast(context, MISAToast.SyncError.ERROR, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToastSuccessful(Activity context, String msg) {
        MISAToast toast = new MISAToast(context, MISAToast.SyncError.SUCCESS, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToastWarning(Activity context, String msg) {
        MISAToast toast = new MISAToast(context, MISAToast.SyncError.WARNING, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToastWarning(Context context, String msg) {
        MISAToast toast = new MISAToast(context, MISAToast.SyncError.WARNING, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Config font
     *
     * @param context
     * @return
     */
    public static Typeface setTypeface(Activity context) {
        Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "Roboto_Regular.ttf");
        return typeFace;
    }


    public static void changeBackgroundInputField(LinearLayout llInput, int resourceID) {
        llInput.setBackground(llInput.getContext().getResources().getDrawable(resourceID));
    }

    public static void setTintColor(ImageView imageView, Context context, int resIDtintColor) {
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf((ContextCompat.getColor(context, resIDtintColor))));
    }

    /**
     * Compares by calendar day. Today, yesterday or tomorrow get their label followed by the month
     * and year; any other date gets the weekday form.
     */
    public static String setSpecialDateToForm(Activity activity, Date date) {
        if (compareDate(date, getCurrentDate()) == 0) {
            return activity.getResources().getString(R.string.Today) + " - " + formatDateToDisplay(date);
        }
        if (compareDate(date, getYesterDay()) == 0) {
            return activity.getResources().getString(R.string.Yesterday_v2) + " - " + formatDateToDisplay(date);
        }
        if (compareDate(date, getNextDay()) == 0) {
            return activity.getResources().getString(R.string.Nextday_v2) + " - " + formatDateToDisplay(date);
        }
        return formatDateToDisplayWithDay(date);
    }


    /**
     * True when the exception message contains one of three markers: an HTTP 500 failure, a failed
     * host lookup, or a refused connection to the configured server host.
     */
    public static boolean canNotConnectSoThuChiServer(Exception error) {
        if (error != null && !isNullOrEmpty(error.getMessage()) && !TextUtils.isEmpty(error.getMessage()) &&
                (error.getMessage().contains("HTTP request failed, HTTP status: 500") ||
                        error.getMessage().contains("No address associated with hostname") ||
                        error.getMessage().contains(String.format("Connection to %s refused", AuthenticationService.Server))
                )
        ) {
            return true;
        }
        return false;
    }

    /**
     * Returns 'HH:mm' unless the first TimeFormat entry in the cached tenant settings selects
     * 12-hour time, which gives 'hh:mm a'. Later TimeFormat entries are not read.
     */
    public static String getHourFormat() {
        String hourFormat = "HH:mm";
        List<TernantSetting> ternantSetting = MISACache.getInstance().getTernantSetting();
        if (ternantSetting != null && ternantSetting.size() > 0) {
            for (TernantSetting ternantSetting1 : ternantSetting) {
                if (ternantSetting1.getOptionType() == CommonEnum.TenantSettingEnum.TimeFormat.value) {
                    if (ternantSetting1.getOptionValue() == CommonEnum.TimeFormatSettingEnum._12Hour.value) {
                        hourFormat = "hh:mm a";
                    }
                    break;
                }

            }
        }
        return hourFormat;
    }

    /**
     * Thiết lập môi trường server
     * @param environment
     */
    public static void setEnvironment(String environment) {

        try {
            if (environment == null || environment.isEmpty()) {
                environment = "https://app-server.example".replace("https://", "");
            }
            AuthenticationService.setUpEnvironment(environment);
            ExtraCache.getInstance().setEnvironment(environment);
        } catch (Exception e) {
            handleException(e);
        }

    }

    public static String getDomain(String strUrl) {
        try {
            if (!TextUtils.isEmpty(strUrl)) {
                URI uri = new URI(strUrl);
                String domain = uri.getHost();
                domain = domain.startsWith("www.") ? domain.substring(4) : domain;
                return domain.toLowerCase();
            }
        } catch (Exception e) {
            handleException(e, "MISACommon getDomain");
        }
        return "";
    }


    /**
     * Picks from the color_random array using a random 0–99 modulo the array length, so with 7
     * colours, indices 0 and 1 come up 15 times in 100 and the others 14. Returns gray when the
     * array is missing.
     */
    public static int getRandomColor(Context context) {
        int id = context.getResources().getIdentifier("color_random", "array", MISAApplication.getMISAApplicationContext().getPackageName());
        int color = Color.GRAY;
        if (id != 0) {
            int index = (int) (Math.random() * 100);
            TypedArray colors = context.getResources().obtainTypedArray(id);
            color = colors.getColor(index % colors.length(), Color.GRAY);
            colors.recycle();
        }
        return color;
    }

    /**
     * The first lookup of a key picks a random colour and stores it, so later calls with that key
     * return the same colour. Null keys get a new random colour each time and are never stored.
     */
    public static int getUserAvatarColor(final Context context, final String key) {
        if (key == null) {
            return getRandomColor(context);
        } else if (memberAvatarColor.containsKey(key)) {
            return (Integer) memberAvatarColor.get(key);
        } else {
            int randomColor = getRandomColor(context);
            memberAvatarColor.put(key, randomColor);
            return randomColor;
        }
    }

    /**
     * Registers a global-layout listener on the root view, and KeyboardLayoutListener reports
     * through the given OnKeyboardChangeListener. Nothing here removes it again.
     */
    public static void setOnChangeKeyBoard(View activityRootView, final Context context, final OnKeyboardChangeListener onKeyboardChangeListener) {
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new KeyboardLayoutListener(activityRootView, context, onKeyboardChangeListener)
        );

    }

    /**
     * Sets or clears only FLAG_TRANSLUCENT_STATUS and keeps the other window flags.
     */
    public static void setWindowFlag(final Activity activity, boolean on) {
        try {
            if (activity == null) {
                return;
            }
            Window win = activity.getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            if (on) {
                winParams.flags |= bits;
            } else {
                winParams.flags &= ~bits;
            }
            win.setAttributes(winParams);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " MISACommon setWindowFlag");
        }
    }

    /**
     * @param min
     * @param max
     * @param outOfRange
     * @return
     */
    public static int getRandomInRangeWithExclusion(int min, int max, int... outOfRange) {
        // Picks uniformly from [min, max] minus the excluded values, which must be ascending,
        // distinct and inside the range. It draws from the smaller range, then steps past each
        // excluded value at or below the draw. With min 1, max 5 and {2, 4} excluded, it draws
        // 1–3: 1 stays 1, 2 becomes 3, and 3 becomes 5.
        int value = min + new Random().nextInt((max - min + 1) - outOfRange.length);
        try {
            for (int o : outOfRange) {
                if (value < o) {
                    break;
                }
                value++;
            }
        } catch (Exception e) {
            handleException(e, "MISACommon getRandomInRangeWithExclusion");
        }

        return value;
    }

    /**
     * Looks for an installed activity whose name contains Facebook's composer share intent and
     * targets its package. Without one, it opens the web sharer page. The shared text and the
     * sharer URL argument are both empty strings.
     */
    public static void shareFacebook(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "");
            boolean facebookAppFound = false;
            PackageManager packageManager = context.getPackageManager();
            List<ResolveInfo> matches = packageManager.queryIntentActivities(intent, 0);
            for (ResolveInfo info : matches) {
                if (info.activityInfo.name.contains("facebook.composer.shareintent")) {
                    intent.setPackage(info.activityInfo.packageName);
                    facebookAppFound = true;
                    break;
                }
            }
            // no Facebook app: share through the web page
            if (!facebookAppFound) {
                String sharerUrl = "https://www.facebook.com/sharer/sharer.php?u=" + "";
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            }
            context.startActivity(intent);
        } catch (Exception ex) {
            handleException(ex, "MisaCommon click_share");
        }
    }

    /**
     * Posts a notification that opens linkS when tapped. From Android O, it first creates or
     * updates channel '0' with high importance, which the builder needs; earlier versions go
     * through a TaskStackBuilder. notifyID is both the notification id and the PendingIntent
     * request code, so each id keeps its own link under FLAG_UPDATE_CURRENT.
     */
    public static void showLocalNotificationForwardWebsite(final Context context, final String title, final String channel,
                                                           final int notifyID, String linkS) {
        NotificationManager notificationManager;
        try {
            notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkS));

                // Both notification helpers use channel id '0', so the description set last is the
                // one the channel shows.
                String idChannel = "0";

                CharSequence name = context.getString(R.string.app_name);
                String description = channel;
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel(idChannel, name, importance);
                mChannel.setDescription(description);
                mChannel.enableVibration(true);

                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(mChannel);
                }
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, idChannel);
                PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyID,
                        notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                mBuilder.setSmallIcon(MISACommon.getNotificationIcon())
                        .setColor(context.getResources().getColor(R.color.v2_color_primary))
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setVibrate(new long[]{100L, 250L})
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setContentTitle(title)
                        .setContentText(channel)
                        .setTicker(channel)
                        .setAutoCancel(true)
                        .setSound(notificationSound)
                        .setContentIntent(pendingIntent)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(channel));
                Notification mNotification = mBuilder.build();
                if (notificationManager != null) {
                    notificationManager.notify(notifyID, mNotification);
                }
            } else {

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkS));
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                int requestID = notifyID;
                stackBuilder.addNextIntent(intent);
                PendingIntent pendingIntentself = stackBuilder.getPendingIntent(requestID,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Notification mBuilder = new NotificationCompat.Builder(
                        context)
                        .setSmallIcon(MISACommon.getNotificationIcon())
                        .setColor(context.getResources().getColor(
                                R.color.v2_color_primary))
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setVibrate(new long[]{100L, 250L})
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setAutoCancel(true)
                        .setContentTitle(title)
                        .setContentText(channel)
                        .setTicker(channel)
                        .setSound(notificationSound)
                        .setContentIntent(pendingIntentself)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(channel)).build();
                if (notificationManager != null) {
                    notificationManager.notify(notifyID, mBuilder);
                }
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon goToWebsiteByLink");
        }
    }

    /**
     * @param context
     * @param content
     * @param typeDialog
     * @param notifyID
     * @param activityClass
     * @param ext           ext[0]: push from remote, ext[1]: push body
     * @param <T>
     */
    public static <T> void showLocalNotificationV2(final Context context, final String content, final int typeDialog, final int notifyID, final Class<T> activityClass,
                                                   Object... ext) {
        // Chooses the tap target by whether the app is in the foreground, then posts the
        // notification with the app name as title and content as text. From Android O it creates
        // channel '0' first.
        NotificationManager notificationManager;
        try {
            // Adds typeDialog to notifyID: 100 with types 1 and 2 posts two separate
            // notifications, while repeating the same pair replaces the earlier one.
            int notificationId = notifyID + typeDialog;
            boolean isPushNotifyRemote = false;
            // ext[0] sets the remote-push flag and ext[1] the body. Callers pass both or neither:
            // with a single entry, the ext[1] read throws and the catch drops the notification.
            if (ext != null && ext.length > 0 && (Boolean) ext[0]) {
                isPushNotifyRemote = (Boolean) ext[0];
            }
            String bodyPush = null;

            if (ext != null && ext.length > 0 && ext[1] != null) {
                bodyPush = (String) ext[1];
            }
            notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent notificationIntent;
                // A foreground app opens activityClass directly. Otherwise SplashActivity starts
                // with the message added, so the app starts up first.
                if (checkAppIsRun(context)) {
                    Log.d("ShowDialogType", "App is running");
                    notificationIntent = new Intent(context, activityClass);
                    notificationIntent.putExtra(MISAConstant.Key_Local_Notify_Type, typeDialog);
                    notificationIntent.putExtra(MISAConstant.Key_PushNotifyRemote, isPushNotifyRemote);
                    notificationIntent.putExtra(MISAConstant.Key_PushNotifyRemoteBoDy, bodyPush);
                } else {
                    Log.d("ShowDialogType", "App is not running");
                    notificationIntent = new Intent(context, SplashActivity.class);
                    notificationIntent.putExtra(MISAConstant.Key_Local_Notify_Type, typeDialog);
                    notificationIntent.putExtra("notification_message", content);
                    notificationIntent.putExtra(MISAConstant.Key_PushNotifyRemote, isPushNotifyRemote);
                    notificationIntent.putExtra(MISAConstant.Key_PushNotifyRemoteBoDy, bodyPush);
                }


                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                String idChannel = "0";
                CharSequence name = context.getString(R.string.app_name);
                String description = content;
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel(idChannel, name, importance);
                mChannel.setDescription(description);
                mChannel.enableVibration(true);

                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(mChannel);
                }
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, idChannel);
                // setFlags replaces the CLEAR_TOP added earlier with CLEAR_TOP | SINGLE_TOP, so an
                // existing instance at the top receives the intent through onNewIntent instead of
                // being recreated.
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                mBuilder.setSmallIcon(MISACommon.getNotificationIcon())
                        .setColor(context.getResources().getColor(R.color.v2_color_primary))
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setVibrate(new long[]{100L, 250L})
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(content)
                        .setAutoCancel(true)
                        .setTicker(content)
                        .setSound(notificationSound)
                        .setContentIntent(pendingIntent)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(content));
                Notification mNotification = mBuilder.build();
                if (notificationManager != null) {
                    notificationManager.notify(notificationId, mNotification);
                }
            } else {
                Intent notificationIntent;
                if (checkAppIsRun(context)) {
                    Log.d("ShowDialogType", "App is running");
                    notificationIntent = new Intent(context, activityClass);
                    notificationIntent.putExtra(MISAConstant.Key_Local_Notify_Type, typeDialog);
                    notificationIntent.putExtra(MISAConstant.Key_PushNotifyRemote, isPushNotifyRemote);
                    notificationIntent.putExtra(MISAConstant.Key_PushNotifyRemoteBoDy, bodyPush);
                } else {
                    Log.d("ShowDialogType", "App is not running");
                    notificationIntent = new Intent(context, SplashActivity.class);
                    notificationIntent.putExtra(MISAConstant.Key_Local_Notify_Type, typeDialog);
                    notificationIntent.putExtra("notification_message", content);
                    notificationIntent.putExtra(MISAConstant.Key_PushNotifyRemote, isPushNotifyRemote);
                    notificationIntent.putExtra(MISAConstant.Key_PushNotifyRemoteBoDy, bodyPush);
                }
                PendingIntent pendingIntent;
                // Before Lollipop, the previous PendingIntent is cancelled and recreated instead
                // of having its extras updated.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    pendingIntent = PendingIntent.getActivity(context, notificationId, notificationIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                } else {
                    pendingIntent = PendingIntent.getActivity(context, notificationId, notificationIntent,
                            PendingIntent.FLAG_CANCEL_CURRENT);

                }
                Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                        .setSmallIcon(MISACommon.getNotificationIcon())
                        .setColor(context.getResources().getColor(R.color.v2_color_primary))
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setVibrate(new long[]{100L, 250L})
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(content)
                        .setAutoCancel(true)
                        .setTicker(content)
                        .setSound(notificationSound)
                        .setContentIntent(pendingIntent)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(content));
                notificationManager = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.notify(notificationId, mBuilder.build());
                }
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon showPushNotification");
        }
    }

    public static void sentEmailWithFileToSupport(Context context, File file, String string, String string1) {
        try {
            sendEmailAttachment(context, new String[]{"support@helpdesk.example"}, file, string, string1);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon sentEmailWithFile");
        }
    }

    /**
     * Gen file log maillto dev
     */
    public static void sentEmailWithFileToDevelop(Context context, File file, String subject, String content) {
        try {
            sendEmailAttachment(context, new String[]{"support@helpdesk.example"}, file, subject, content);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon sentEmailWithFile");
        }
    }

    public static void sendEmailAttachment(Context context, String[] emails, File file, String subject, String text) {
        try {
            Intent mail = new Intent(Intent.ACTION_SEND);
            mail.setType("message/rfc822");
            mail.putExtra(Intent.EXTRA_EMAIL, emails);
            mail.putExtra(Intent.EXTRA_SUBJECT, subject);
            mail.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(text));
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.getString(R.string.file_provider_authority), file);
            } else {
                uri = Uri.parse("file://" + file.getAbsolutePath());
            }
            if (uri != null) {
                mail.putExtra(Intent.EXTRA_STREAM, uri);
            }

            context.startActivity(Intent.createChooser(mail, "Send mail"));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon  sendEmailAttachment");
        }
    }

    /**
     * copy file
     *
     * @param inputStream
     * @param outputStream
     */
    public static void copyFile(InputStream inputStream, OutputStream outputStream) {
        // Copies in 1 KB chunks until the end of the stream, then flushes. The finally block
        // closes both streams, so callers must not use them afterwards. A failure leaves a partial
        // copy.
        try {
            byte[] buf = new byte[1024];
            int len;
            while ((len = inputStream.read(buf)) > 0) {
                outputStream.write(buf, 0, len);
            }
            outputStream.flush();
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon copyFile");
        } finally {
            try {
                outputStream.close();
                inputStream.close();
            } catch (IOException e) {

            }
        }
    }

    public static String buildUriSharedProvider(String moduleShare) {
        String string = "content://" + moduleShare + "/cte";
        return string;
    }


    /**
     * Token hết hạn (401) thì đăng nhập lại, lỗi khác thì báo thất bại
     *
     * @param context
     * @param e
     * @param iCallbackResponse
     */
    public static void handleError(final Context context, Throwable e, final ICallbackResponse iCallbackResponse) {
        // A 401 starts reLogin with no callback, so iCallbackResponse hears nothing on that path.
        try {
            if (e instanceof HttpException) {
                if (((HttpException) e).code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    MISACommon.reLogin(context, null);
                } else {
                    if (iCallbackResponse != null) {
                        iCallbackResponse.iCallbackFail();
                    }
                }
            } else {
                if (iCallbackResponse != null) {
                    iCallbackResponse.iCallbackFail();
                }
            }
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * True only when this app's process is listed with IMPORTANCE_FOREGROUND; a live process in
     * the background counts as not running.
     */
    public static boolean checkAppIsRun(Context context) {
        boolean isRun = false;
        try {

            android.app.ActivityManager activityManager = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                List<android.app.ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
                String packageNameApp = MISAApplication.getMISAApplicationContext().getPackageName();
                if (procInfos != null) {
                    for (android.app.ActivityManager.RunningAppProcessInfo processInfo : procInfos) {
                        if (processInfo.processName.equalsIgnoreCase(packageNameApp)) {
                            if (processInfo.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                isRun = true;
                                break;
                            }
                        }
                    }
                }

            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon checkAppIsRun");
        }
        return isRun;
    }

    /**
     * Needs both fingerprint hardware and API 23 or later.
     */
    public static boolean isDeviceHasFingerPrint(Context context) {
        return FingerPrintUtils.isSupportedHardware(context) && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }


    /**
     * Success needs both isSuccess and non-null data. Anything else, including a transport error,
     * calls checkLicenseFailed.
     */
    @SuppressLint("CheckResult")
    public static void checkLicenseSubScription(final ILicenseCallBack iLicenseCallBack) {
        try {
            ServiceRetrofit.newIntance().checkLicense()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<BaseEntityResult<LicenseEntity>>() {
                        @Override
                        public void accept(BaseEntityResult<LicenseEntity> licenseEntityBaseEntityResult) throws Exception {
                            if (iLicenseCallBack != null) {
                                if (licenseEntityBaseEntityResult.isSuccess() && licenseEntityBaseEntityResult.getData() != null) {
                                    iLicenseCallBack.checkLicenseSuccess(licenseEntityBaseEntityResult.getData());
                                } else {
                                    iLicenseCallBack.checkLicenseFailed();
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            iLicenseCallBack.checkLicenseFailed();
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public static void logEventFirebase(String pathEvent) {
    }

    public static boolean checkHasReadContactsPermission(Context context) {
        return context.checkCallingOrSelfPermission("android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkHasReadSMS(Context context) {
        return context.checkCallingOrSelfPermission("android.permission.READ_SMS") == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkHasReceiveSMS(Context context) {
        return context.checkCallingOrSelfPermission("android.permission.RECEIVE_SMS") == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Bắt regrex
     *
     * @param content
     * @param regirex
     * @return
     */
    public static boolean checkHasRegrex(String content, String regirex) {
        // True only when the pattern finds a match and declares at least two capture groups.
        // groupCount counts the pattern's groups, not the ones that matched, so '(a)(b)' on 'xab'
        // is true, while '(ab)' is false even though it matches. An invalid regex gives false.
        try {
            Pattern pattern = Pattern.compile(regirex);
            Matcher matcher = pattern.matcher(content);
            if (matcher.find()) {
                if (matcher.groupCount() > 1) {
                    return true;
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon checkHasRegrex");
        }
        return false;
    }

    /**
     * So sánh chuỗi không dấu
     *
     * @param newStr
     * @param oldStr
     * @return
     */
    public static int compareStringNonUnicode(String newStr, String oldStr) {
        // Lower-cases both strings, strips diacritics and compares them ignoring case, so 'Đà' and
        // 'da' compare equal.
        return replaceUnicode(newStr.toLowerCase()).compareToIgnoreCase(replaceUnicode(oldStr.toLowerCase()));
    }

    public static int compareStringNonUnicode(Collator collator, String newStr, String oldStr) {
        // Accent handling here depends entirely on the collator's strength setting.
        return collator.compare(newStr.toLowerCase(), oldStr.toLowerCase());
    }

    /**
     * NFD splits accented letters into a base letter plus combining marks, which the pattern
     * removes. đ and Đ are separate letters, not d plus a mark, so they are replaced explicitly:
     * 'Tiếng Việt' becomes 'Tieng Viet'. Null gives null.
     */
    public static String replaceUnicode(String string) {
        if (string != null) {
            String temp = Normalizer.normalize(string, Normalizer.Form.NFD);
            Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
            return pattern.matcher(temp).replaceAll("").replace("Đ", "D").replace("đ", "d");
        } else {
            return null;
        }
    }

    /**
     * Same conversion as replaceUnicode, but blank input gives '' instead of passing through.
     */
    public static String stripAcents(String string) {
        try {
            if (isNullOrEmpty(string)) {
                return "";
            }
            String temp = Normalizer.normalize(string, Normalizer.Form.NFD);
            Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
            return pattern.matcher(temp).replaceAll("").replaceAll("Đ", "D").replaceAll("đ", "d");
        } catch (Exception ex) {
            handleException(ex, "MISACommon stripAcents");
            return "";
        }
    }

    /**
     * tìm kiếm không dấu
     *
     * @param term
     * @param old
     * @return
     */
    public static boolean containsStringNonUnicode(String term, String old) {
        // Case- and accent-insensitive substring test. old is trimmed but term is not, so a term
        // with a trailing space only matches text that has a space after it.
        return replaceUnicode(old.toLowerCase().trim()).contains(replaceUnicode(term.toLowerCase()));
    }

    /**
     * Bỏ dấu, chữ thường, bỏ khoảng trắng
     *
     * @param str
     * @return
     */
    public static String removeVietNameSign(String str) {
        // Lower-cases with the English locale, strips accents and removes all whitespace: 'Phòng
        // Họp A' becomes 'phonghopa'. Blank input gives ''.
        String temp = str;
        try {
            if (MISACommon.isNullOrEmpty(str))
                return "";
            str = str.toLowerCase(new Locale(MISAConstant.Locale_English_Language, MISAConstant.Locale_English_Country));
            str = replaceUnicode(str);
            str = str.replaceAll("\\s+", "");
            temp = str;
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon removeVietNameSign");
        }

        return temp;
    }

    /**
     * Moves to the next quarter hour strictly after the current minute: 10:00 → 10:15, 10:07 →
     * 10:15, 10:45 → 11:00, 10:50 → 11:00. Seconds and milliseconds are kept. At 23:45 the lenient
     * calendar rolls the hour into the next day.
     */
    public static Date roundTime(Date date) {
        Date res = date;

        try {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            int minute = c.get(Calendar.MINUTE);
            if (minute % 15 == 0) {
                int _minute = c.get(Calendar.MINUTE);
                if (_minute == 0) {
                    c.set(Calendar.MINUTE, 15);
                } else if (_minute == 15) {
                    c.set(Calendar.MINUTE, 30);
                } else if (_minute == 30) {
                    c.set(Calendar.MINUTE, 45);
                } else if (_minute == 45) {
                    int hourOfDay = c.get(Calendar.HOUR_OF_DAY);
                    c.set(Calendar.HOUR_OF_DAY, hourOfDay + 1);
                    c.set(Calendar.MINUTE, 0);
                }
            } else {
                int i = minute / 15;
                if (i < 4) {
                    if (i == 0) {
                        c.set(Calendar.MINUTE, 15);
                    } else if (i == 1) {
                        c.set(Calendar.MINUTE, 30);
                    } else if (i == 2) {
                        c.set(Calendar.MINUTE, 45);
                    } else if (i == 3) {
                        int hourOfDay = c.get(Calendar.HOUR_OF_DAY);
                        c.set(Calendar.HOUR_OF_DAY, hourOfDay + 1);
                        c.set(Calendar.MINUTE, 0);
                    }
                }
            }
            res = c.getTime();
        } catch (Exception e) {
            handleException(e, "MISACommon roundTime");
        }

        return res;
    }

    /**
     * Sunday reads day_of_week_8, and Monday to Saturday read day_of_week_2 to day_of_week_7.
     */
    public static String getDayOfWeek(Date date, Activity activity) {
        String dayOfWeek = "";
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int day = calendar.get(Calendar.DAY_OF_WEEK);
            switch (day) {
                case Calendar.SUNDAY:
                    dayOfWeek = activity.getString(R.string.day_of_week_8);
                    break;
                case Calendar.MONDAY:
                    dayOfWeek = activity.getString(R.string.day_of_week_2);
                    break;
                case Calendar.TUESDAY:
                    dayOfWeek = activity.getString(R.string.day_of_week_3);
                    break;
                case Calendar.WEDNESDAY:
                    dayOfWeek = activity.getString(R.string.day_of_week_4);
                    break;
                case Calendar.THURSDAY:
                    dayOfWeek = activity.getString(R.string.day_of_week_5);
                    break;
                case Calendar.FRIDAY:
                    dayOfWeek = activity.getString(R.string.day_of_week_6);
                    break;
                case Calendar.SATURDAY:
                    dayOfWeek = activity.getString(R.string.day_of_week_7);
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon  getDayOfWeek");
        }
        return dayOfWeek;
    }

    /**
     * Returns '' when neither location permission is granted. Otherwise it tries the last GPS fix,
     * then the last network fix, and asks Geocoder for the first address's country name. If that
     * gives nothing, it returns the SIM or network ISO code. The result can therefore be a full
     * name, a two-letter code, '' or null.
     */
    public static String getCountryRegion(Context context) {
        String country = "";
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            return country;
        }
        if (locationManager != null) {
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (location != null) {
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                try {
                    List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        country = addresses.get(0).getCountryName();
                        if (country != null) {
                            return country;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return MISACommon.getCountryBasedOnSimCardOrNetwork(context);
    }

    /**
     * An unknown country ('' or null) counts as true. Otherwise it is true for the English or
     * Vietnamese spelling of the name, 'vn', or 'vi_VN'.
     */
    public static boolean isCheckRegionCountry(Context context) {
        boolean isVn = false;
        String country = MISACommon.getCountryRegion(context);
        if (TextUtils.isEmpty(country)) {
            return true;
        } else if (country.equalsIgnoreCase("Viet Nam") ||
                country.equalsIgnoreCase("Vi\u1ec7t Nam") ||
                country.equalsIgnoreCase("vn") ||
                country.equalsIgnoreCase("vi_VN")) {
            isVn = true;
        }
        return isVn;
    }

    /**
     * Prefers the SIM's ISO country. Phones that are not CDMA fall back to the registered
     * network's code. Returns a lower-cased two-letter code, or null.
     */
    public static String getCountryBasedOnSimCardOrNetwork(Context context) {
        String countryCode = null;
        try {
            TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String simCountry = mTelephonyManager.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
                countryCode = simCountry.toLowerCase(Locale.US);
            } else if (mTelephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) { // not a CDMA phone
                String networkCountry = mTelephonyManager.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) { // network country code is available
                    countryCode = networkCountry.toLowerCase(Locale.US);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return countryCode;
    }

    public static void changeLanguage(String language) {
        localizeLanguage();
    }

    /**
     * Subtracts selectedIndexQuarter from the 1-based current month and maps the result into
     * quarter_of_year: month 5 with index 0 gives roman[1]. Results at or below 0 fall into the
     * first entry.
     */
    public static String getQuarter(Context context, int selectedIndexQuarter) {
        String result = "";
        try {
            String[] roman = context.getResources().getStringArray(R.array.quarter_of_year);
            int thisMonth = Calendar.getInstance().get(Calendar.MONTH) + 1 - selectedIndexQuarter;
            if (thisMonth <= 3) {
                result = roman[0];
            } else if (thisMonth <= 6) {
                result = roman[1];
            } else if (thisMonth <= 9) {
                result = roman[2];
            } else {
                result = roman[3];
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon  getQuarter");
        }
        return result;
    }

    /**
     * Removes the locale's grouping separator, replaces its decimal separator with '.', and checks
     * Double.parseDouble. With '.' grouping and ',' decimal, '1.234,5' becomes '1234.5' and is
     * valid. Blank input counts as 0 and is valid.
     */
    public static boolean isValidateNumberAmount(String numValue) {

        try {
            if (MISACommon.isNullOrEmpty(numValue)) {
                numValue = "0";
            }
            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
            char thousandsSeparator = symbols.getGroupingSeparator();
            char decimalSeparator = symbols.getDecimalSeparator();

            String regex = "[" + thousandsSeparator + "]";

            numValue = numValue.replaceAll(regex, "");
            numValue = numValue.replace(String.valueOf(decimalSeparator), ".");
            double num = Double.parseDouble(numValue);
            return true;
        } catch (Exception e) {
            Log.i("ValidateNumber", e.toString());
            return false;
        }
    }


    /**
     * lấy ngày tháng năm giờ phút giây
     *
     * @param date
     * @return
     */
    public static String[] getDayMonthYear(Date date) {
        // Returns six strings: day, month, year, hour, minute, second. A null date gives the floor
        // date's fields.
        String result = MISACommon.convertDateToString("dd-MM-yyyy-HH-mm-ss", date);
        return result.split("-");
    }

    /**
     * Opens the home screen and, when the context is an activity, finishes that activity.
     */
    public static void goHome(Context mContext) {
        try {
            Intent i = new Intent();

            i.setAction(Intent.ACTION_MAIN);

            i.addCategory(Intent.CATEGORY_HOME);

            mContext.startActivity(i);
            if (mContext instanceof Activity) {
                ((Activity) mContext).finish();
            }

        } catch (Exception ex) {
            handleException(ex, "MISACommon goHome");
        }
    }

    /**
     * Callback pair passed to KeyboardLayoutListener by setOnChangeKeyBoard.
     */
    public interface OnKeyboardChangeListener {
        void onKeyboardShown();

        void onKeyboardHidden();
    }
}
