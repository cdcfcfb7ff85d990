/*
 * Holds the shared string keys, header names, locale codes, server result codes and date patterns
 * that the rest of the app reads by name. The combined locale strings such as Locale_Vietnam are
 * built from their language and country parts once, when the class loads, so reassigning a part
 * afterwards leaves the combined value unchanged. Result codes and date patterns sit in the nested
 * ServiceResponse and DateFormat classes, whose members are final constants.
 */
package vn.com.cyretro.roombooking.common;

public class MISAConstant {

    /**
     * Only this string and the nested class members are final; the other fields are public static
     * and not final, so any code can overwrite them at run time.
     */
    public static final String EmailSupport = "help@contact.example";
    /**
     * version cua app
     */
    public static String APP_VERSION = "2.2";
    public static String APP_CODE = "AppCode";

    public static String ROOM_BOOKING_PACKAGE_NAME = "vn.com.cyretro.roombooking";
    /**
     * From here on most values act as lookup keys: the string itself, not the field name, is what
     * gets matched, so editing a value means nothing stored under the old text is found by it.
     */
    public static String AREA = "AREA";
    public static String ROOM = "ROOM";
    /**
     * The key is this exact spelling; any change to the text makes a different key.
     */
    public static String LOCALTION = "LOCALTION";
    public static String COMPANY_CODE = "COMPANY_CODE";
    public static String DEVICE_ID = "DeviceId";
    public static String CACHE_USER = "CACHE_USER";
    public static String IS_LOGIN = "IS_LOGIN";
    public static String IS_RELOGIN = "IS_RELOGIN";

    /**
     * HTTP header names are case-insensitive, so this lowercase form matches the header whatever
     * casing the other side uses.
     */
    public static String SESSION_ID ="x-sessionid";
    public static long TIME_SHOW_CLICK = 1500;
    public static boolean IS_STC_V2 = true; // STC version 2
    public static String QUICK_SUPPORT_VERSION = "QUICK_SUPPORT_VERSION";
    public static String IS_HAS_QUICK_SUPPORT = "IS_HAS_QUICK_SUPPORT";

    /**
     * Header name and value pair for JSON bodies.
     */
    public static String CONTENT_TYPE = "Content-Type";
    public static String DEFAULT_CONTENT_TYPE = "application/json";
    /**
     * Set-Cookie is the response header through which a server hands out cookies; CACHE_COOKIE
     * below is a separate key for keeping such a value.
     */
    public static String HEADER_COOKIE = "Set-Cookie";
    public static String CACHE_COOKIE = "CACHE_COOKIE";
    public static String CACHE_TOKEN = "CACHE_TOKEN";
    public static String CACHE_PASSWORD = "CACHE_PASSWORD";
    public static String TENANT_ID = "TENANT_ID";
    public static String CACHE_TENANT_ID = "CACHE_TENANT_ID";
    public static String DEVICE_OS = "DeviceOS";
    public static String ANDROID = "Android";
    public static String DEVICE_TYPE = "DeviceType";
    public static String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";
    public static String DEVICE_NAME = "DeviceName";
    /**
     * The string ends with an empty username parameter, so text appended to it becomes the
     * username value; %2F in returnUrl is a URL-encoded slash.
     */
    public static String LINK_FORGOT_PASSWORD = "https://login.portal.example/account/forgotpassword?returnUrl=%2Fconnect&username=";

    public static String COMPANY_NAME = "COMPANY_NAME";
    public static String COMPANY_TAX_CODE = "COMPANY_TAX_CODE";


    public static String Website_PrivacyPolicy_App = "http://company.example/chinh-sach-bao-mat";

    public static String APPUSECOUNT = "APPUSECOUNT";
    /**
     * The stored key is the value, RATEEAPP, which differs from the field name, so code must go
     * through this field rather than spell the key from the name.
     */
    public static String RATEAPP = "RATEEAPP";
    public static String SHAREAPP = "SHAREAPP";

    public static String LIST_APP_ENABLE = "LIST_APP_ENABLE";
    public static String Key_PushNotifyRemote = "Key_PushNotifyRemote";
    public static String Key_Local_Notify_Type = "Key_Local_Notify_Type";
    public static String Key_PushNotifyRemoteBoDy = "Key_PushNotifyRemoteBoDy";

    public static String CACHE_TERNANT_SETTING = "CACHE_TERNANT_SETTING";
    public static String TMS_PACKAGE_NAME = "vn.com.cyretro.tms";
    public static String CACHE_MISA_ID = "CACHE_MISA_ID";
    public static String PLATFORM_PACKAGE_NAME = "vn.com.cyretro.amis.platform";

    public static String LIST_AREAS = "LIST_AREAS";
    public static String RECRUITMENT_PACKAGE_NAME = "vn.com.cyretro.amisrecuitment";
    public static String LIST_JOINER = "LIST_JOINER";

    public static String CACHE_LIST_NOTIFY = "CACHE_LIST_NOTIFY";

    public static String CACHE_BOOKING_ROOM_PERMISSION = "CACHE_BOOKING_ROOM_PERMISSION";

    public static String APP_JSON_TOKEN = "APP_JSON_TOKEN";
    public static String APP_PERMISSION_TOKEN = "APP_PERMISSION_TOKEN";
    public static String LOGIN_DATA = "LOGIN_DATA";
    public static String PERMISSION = "Permission";
    public static String CACHE_SHOW_LICENSE_5_T0_30_DAYS = "CACHE_SHOW_LICENSE_5_T0_30_DAYS";

    public static String APP_BOOKING_ROOM_CODE = "BookingRoom";

    public static String FIRST_TIME_DATE_CACHE = "FIRST_TIME_DATE_CACHE";
    public static String CACHE_REGISTERED_DEVICE = "CACHE_REGISTERED_DEVICE";
    public static String EMAIL_INVITED = "EMAIL_INVITED";

    public static String CACHE_My_BOOKING_FILTER_TYPE = "CACHE_My_BOOKING_FILTER_TYPE";

    public static String BUNDLE_LOGIN = "BUNDLE_LOGIN";

    /**
     * +++++++++ set ngôn ngữ mặc định ++++++++
     */
    /**
     * ngôn ngữ mặc định
     */
    public static String Locale_Vietnam_Language = "vi";
    /**
     * Quốc gia mặc định -->
     */
    public static String Locale_Vietnam_Country = "VN";
    /**
     * 3. locale
     */
    public static String Locale_Vietnam = Locale_Vietnam_Language + "-" + Locale_Vietnam_Country;
    /**
     * ngôn ngữ LA
     */
    public static String Locale_Laos_Language = "lo";
    /**
     * Quốc gia LA -->
     */
    public static String Locale_Laos_Country = "LA";
    /**
     * 3. locale LA
     */
    public static String Locale_Laos = Locale_Laos_Language + "-" + Locale_Laos_Country;
    /**
     * ngôn ngữ CN
     */
    public static String Locale_China_Language = "zh";
    /**
     * Quốc gia CN -->
     */
    public static String Locale_China_Country = "CHS";
    /**
     * 3. locale CN
     */
    public static String Locale_China = Locale_China_Language + "-" + Locale_China_Country;

    /**
     * ngôn ngữ Taiwan
     */
    public static String Locale_Taiwan_Language = "zh";
    /**
     * Quốc gia Taiwan -->
     */
    public static String Locale_Taiwan_Country = "CHT";
    /**
     * 3. locale Taiwan
     */
    public static String Locale_Taiwan = Locale_Taiwan_Language + "-" + Locale_Taiwan_Country;

    /**
     * ngôn ngữ India
     */
    public static String Locale_India_Language = "hi";
    /**
     * Quốc gia India -->
     */
    public static String Locale_India_Country = "IN";
    /**
     * 3. locale India
     */
    public static String Locale_India = Locale_India_Language + "-" + Locale_India_Country;

    /**
     * ngôn ngữ English
     */
    public static String Locale_English_Language = "en";
    /**
     * Quốc gia English -->
     */
    public static String Locale_English_Country = "US";
    /**
     * 3. locale English
     */
    public static String Locale_English = Locale_English_Language + "-" + Locale_English_Country;

    /**
     * ngôn ngữ Cambodia
     */
    public static String Locale_Cambodia_Language = "km";
    /**
     * Quốc gia Cambodia -->
     */
    public static String Locale_Cambodia_Country = "KH";
    /**
     * 3. locale Cambodia
     */
    public static String Locale_Cambodia = Locale_Cambodia_Language + "-" + Locale_Cambodia_Country;

    /**
     * locale mặc định
     */
    public static String locale_MainCurrency_Publish = Locale_Vietnam_Language + "-" + Locale_Vietnam_Country;
    /**
     * Language part alone, "vi", the first half of locale_MainCurrency_Publish ("vi-VN"); like the
     * other locale strings it is fixed when the class loads.
     */
    public static String locale_Language_Publish = Locale_Vietnam_Language;

    public static String Icon_Income_Category_StartWith = "THU";
    public static String Icon_Category_Purchase_StartWith = "PURCHASE";
    public static String Icon_Expense_Category_StartWith = "CHI";
    public static String Icon_Category_Default = "UnKnow.png";
    public static String Icon_Category_Folder_Name = "ImageCategory";
    /**
     * key shared preference cho firstcolor
     */
    public static String firstcolor_pref_key = "firstcolor_pref_key";
    /**
     * key shared preference cho secondcolor
     */
    public static String secondcolor_pref_key = "secondcolor_pref_key";
    /**
     * key shared preference cho thirdcolor
     */
    public static String thirdcolor_pref_key = "thirdcolor_pref_key";
    /**
     * key shared preference cho fourthcolor
     */
    public static String fourthcolor_pref_key = "fourthcolor_pref_key";

    public static String CACHE_CHECK_UPDATE = "CACHE_CHECK_UPDATE";

    /**
     * A non-static inner class may declare these static fields because they are compile-time
     * constants; they are read as MISAConstant.ServiceResponse.SUCCESS with no instance needed.
     */
    public class ServiceResponse {
        public static final int SUCCESS = 200; // Thành công
        public static final int SUCCESS_V2 = 700;
        public static final int VALIDATE = 501; // Lỗi validate FE
        public static final int SLIPPED = 502; // Lỗi pass qua Validate FE
        public static final int SLIPPED_3 = 503;
        public static final int CONFIG_EMAIL_1 = 601; // Cấu hình mailbox
        public static final int CONFIG_EMAIL_2 = 602; // Cấu hình thiếu thông tin
        public static final int CONFIG_EMAIL_3 = 603; // Cấu hình sai thông tin
    } // Định nghĩa các trường hợp mã lỗi.

    /**
     * Hàng ngay Format
     */
    public class DateFormat {
        /**
         * Patterns for java.text.SimpleDateFormat, which MISALogger hands them to. ISO is
         * month-first with the 12-hour hh and the AM/PM marker a, so its marker text depends on
         * the formatter's locale.
         */
        public static final String ISO = "MM/dd/yyyy hh:mm:ss a";
        /**
         * The quoted Z is a literal letter, not an offset: formatting always writes Z and parsing
         * takes no zone from it, so the formatter's time zone must be set to UTC for the text to
         * mean UTC.
         */
        public static final String ISO_V1 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        /**
         * ISO_V1 without the trailing literal, so the text carries no zone and is read in whatever
         * zone the formatter has.
         */
        public static final String ISO_V2 = "yyyy-MM-dd'T'HH:mm:ss.SSS";
        public static final String SQL = "yyyy-MM-dd HH:mm:ss";
        public static final String SQL_DATE = "yyyy-MM-dd";
        public static final String MONTH_DAY_YEAR = "MM/dd/yyyy";
        public static final String YEAR_MONTH_DAY_V2 = "yyyy/MM/dd";
        /**
         * EEEE prints the full weekday name in the formatter's locale.
         */
        public static final String DATE_MONTH_DAY_YEAR = "EEEE, MM/dd/yyyy";
        /**
         * Three y letters print the full year, the same as yyyy for four-digit years; only exactly
         * two letters shorten it.
         */
        public static final String DATE_YEAR_MONTH_DAY = "EEEE, yyy-MM-dd";
        public static final String MONTH_DAY = "MM/dd";
        public static final String YEAR_MONTH_DAY = "yyy-MM-dd";
        public static final String DAY_MONTH_YEAR_V2 = "dd-MM-yyyy";
        public static final String DAY_MONTH_YEAR = "dd/MM/yyyy";
        public static final String DATE_DAY_MONTH_YEAR = "EEEE, dd/MM/yyyy";
        /**
         * Only digits and hyphens, no slashes or colons, so the result can sit inside a file name.
         */
        public static final String DAY_MONTH_YEAR_MINUS = "dd-MM-yyyy-HH-mm-ss";
        public static final String MMDDYYYY_HHMMSS = "MM/dd/yyyy HH:mm:ss";
        public static final String DDMMYYYY_HHMMSS = "dd/MM/yyyy HH:mm:ss";
        public static final String HHMMSS = "HH:mm:ss";
        public static final String HHMM = "HH:mm";
        /**
         * 12-hour clock plus AM/PM marker; HHMM above is the 24-hour form.
         */
        public static final String HHMM_12 = "hh:mm a";
        public static final String HHMM_DAY_MONTH_YEAR = "HH:mm - dd/MM/yyyy";
        public static final String DAY_MONTH_YEAR_HHMM = "dd/MM/yyyy HH:mm";
        public static final String MONTH = "MM";
        public static final String DAY = "dd";
        public static final String DAY_MONTH = "dd/MM";
        public static final String YEAR = "yyyy";
        public static final String YEAR_MONTH = "yyyy/MM";
        /**
         * MMMM is the month name in its in-context form; MONTH_YEAR below uses LLLL, the
         * stand-alone form, which differs in languages that inflect month names.
         */
        public static final String LONGMONTH_YEAR_VN = "MMMM/yyyy";
        public static final String LONGMONTH_YEAR_EN = "MMMM yyyy";
        public static final String MONTH_YEAR = "LLLL, yyyy";
        /**
         * The Z letters emit a numeric UTC offset, so unlike ISO_V1 this pattern keeps the real
         * zone in the text.
         */
        public static final String SERVER_DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ";
        /**
         * Eight digits with no separators, so names built from it sort in date order; MISALogger
         * names its daily log files with it.
         */
        public static final String YEAR_MONTH_DAY_INT = "yyyyMMdd";
        public static final String CONTACT_LIST_BIRTHDATE_FORMAT = "yyyyMMdd";
        public static final String WEEKDAY = "EEEE";
    }
}
