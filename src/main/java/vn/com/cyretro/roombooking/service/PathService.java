/*
 * Holds the endpoint paths that APIService's annotations pass to Retrofit. Paths starting with "/"
 * resolve from the host root and replace the base URL's path. Paths without it resolve under the
 * base URL. Braced segments are filled by the matching @Path arguments.
 */
package vn.com.cyretro.roombooking.service;

public class PathService {
    /**
     * Absolute, so it resolves to the host root plus this path whatever the base URL path is.
     */
    public static final String PATH_GetTernantSetting ="/APIS/RoomBookingAPI/api/TenantSetting" ;

    public static final String PATH_GetAllUser = "/APIS/RoomBookingAPI/api/User";
    /**
     * getBylocation fills {locationID} with its int argument.
     */
    public static final String PATH_GetBylocation = "/APIS/RoomBookingAPI/api/area/getBylocation/{locationID}";
    public static final String PATH_GetLocation = "/APIS/RoomBookingAPI/api/Location/GetLocationHaveRoom";
    public static final String PATH_AllRooms = "/APIS/RoomBookingAPI/api/room/getAllInitData/2";
    public static final String PATH_SetUserOption = "/APIS/RoomBookingAPI/api/room/UserOption";

    public static final String PATH_getByAreaId = "/APIS/RoomBookingAPI/api/getByAreaId/{AreaId}";

        // Event api
    //Get year
    public static final String Path_GetEventUser = "/APIS/RoomBookingAPI/api/user/geteventuser/{year}";

    // Get event by date
    public static final String PATH_GetEventByDate="/APIS/RoomBookingAPI/api/event/GetEventByDate/-420";

    // Get event by param
    public static final String PATH_GetEventByParam ="/APIS/RoomBookingAPI/api/Event/GetEventByParam/{timezone}";

    // /api/account/login
    public static final String PATH_Login = "api/account/login";

    // /api/Account/loginwithotp
    public static final String PATH_LoginWithOTP = "api/Account/loginwithotp";

    // /api/Account/loginwithotpanotherway
    public static final String PATH_LoginWithOTPAnotherWay = "api/Account/loginwithotpanotherway";

    // /api/Account/resendotp
    public static final String PATH_ResendOTP = "api/Account/resendotp";

    // check phiên bản mới
    public static final String PATH_CheckRequireUpdate="apis/AuthenAPI/api/Account/checkupdate";

    // đăng ký thiết bị
    public static final String PATH_Register_Device = "/APIS/RoomBookingAPI/api/UserDevice/registerdevice";

    //kiem tra trung lich dat phong luc dat phong
    public static final String PATH_checkDuplicateEvent = "/APIS/RoomBookingAPI/api/Event/CheckDuplicateEvent";

    /**
     * Unlike PATH_checkDuplicateEvent above, this is the path CheckDuplicateEventDetails uses.
     */
    public static final String PATH_CheckDuplicateEventDetails ="/APIS/RoomBookingAPI/api/Event/CheckDuplicateEventDetails" ;

    /**
     * postEvent fills {timezone} with its int argument, as in ".../Event/-420" for -420.
     */
    public static final String PATH_Insert_event = "/APIS/RoomBookingAPI/api/Event/{timezone}";

    /**
     * deleteBookingRoom fills both placeholders, in order, from its eventID and type arguments.
     */
    public static final String PATH_DeleteBookingRoom ="/APIS/RoomBookingAPI/api/Event/{eventID}/{type}";

    /**
     * getEventDetail fills the two placeholders with its detail id and timezone.
     */
    public static final String PATH_GetEventDetail ="/APIS/RoomBookingAPI/api/event/detail/{eventdetailsID}/{timezone}";

    /**
     * getEventMaster fills {eventdetailsID} with its eventID argument.
     */
    public static final String PATH_GetMasterByID ="/APIS/RoomBookingAPI/api/event/{eventdetailsID}/{timezone}";

    /**
     * checkLicense sends this GET without parameters.
     */
    public static final String Path_CheckLicense ="/APIS/RoomBookingAPI/api/License/checklicensesubscription"  ;

    public static final String Path_GetUserByKeyword = "/APIS/RoomBookingAPI/api/User/searchuser";

    /**
     * Mirrors the register-device path, and unRegisterDevice posts the same DeviceParamEntity
     * shape.
     */
    public static final String PATH_Unregister_Device = "/APIS/RoomBookingAPI/api/UserDevice/unregisterdevice";

    public static final String PATH_GetAllPermission = "/APIS/RoomBookingAPI/api/User/GetAllPermission";

    public static final String PATH_EditBookingDetail ="/APIS/RoomBookingAPI/api/Event/UpdateEventDetail" ;

    /**
     * editBookingMaster fills {timezone} and posts an untyped body.
     */
    public static final String PATH_EditBookingMaster ="/APIS/RoomBookingAPI/api/Event/UpdateEvent/{timezone}" ;

    /**
     * getEmailByKeyword puts the keyword string into the path segment, where Retrofit URL-encodes
     * it by default.
     */
    public static final String Path_GetEmailByKeyword = "/APIS/PlatformAPI/api/user/GetAllEmailByKeyword/{keyword}";

    /**
     * A format template: the avatar id replaces %s, and height and width stay fixed at 100.
     */
    public static final String PATH_Avatar = "/apis/PlatformAPI/api/Avatar?avatarID=%s&height=100&width=100";

    // /api/Account/loginwithtenant
    public static final String PATH_LoginWithTenant="api/Account/loginwithtenant";

}
