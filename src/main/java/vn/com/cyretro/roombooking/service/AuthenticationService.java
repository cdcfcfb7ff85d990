/*
 * Holds the server address strings used by the Retrofit clients, together with fixed SOAP action
 * names and store links. setUpEnvironment rewrites the server and auth base from a domain and then
 * rebuilds both Retrofit services so new requests use it.
 */
package vn.com.cyretro.roombooking.service;

public class AuthenticationService {
    public static AuthenticationService shared;
    public static final boolean IS_RELEASE = true;
    public static final String RELEASE_DOMAIN = "https://app.example";
    public static String Server = IS_RELEASE ? "https://app.example" : "https://app.example";

    /**
     * Derived once at class load; setUpEnvironment recomputes it whenever Server changes.
     */
    public static String Authen_Server = AuthenticationService.Server +"/APIS/AuthenAPI/";
    public static final String PathRoomBooking = "/APIS/RoomBookingAPI/api/";
    public static String svcAddress;
    public static final String ServerToExport = Server.substring(Server.lastIndexOf("/") + 1, Server.length());

    public static final String LOGIN_SOAP_ACTION = "http://asp.net/ApplicationServices/v200/AuthenticationService/Login";
    public static final String LOGIN_OPERATION_NAME = "Login";
    public static final String LOGINEXTERNAL_SOAP_ACTION = "http://asp.net/ApplicationServices/v200/AuthenticationService/LoginExternal";
    public static final String LOGINEXTERNAL_OPERATION_NAME = "LoginExternal";
    public static final String LOGOUT_SOAP_ACTION = "http://asp.net/ApplicationServices/v200/AuthenticationService/Logout";

    public static final String LOGOUT_OPERATION_NAME = "Logout";
    public static final String WSDL_TARGET_NAMESPACE = "http://asp.net/ApplicationServices/v200";
    public static final String linkDownloadIOS = "https://itunes.apple.com/vn/app/so-thu-chi/id865818973?l=vi&mt=8";
    public static final String linkDownloadAndroid = "https://play.google.com/store/apps/details?id=%s";

    /**
     * svcAddress is recomputed on every call, so it follows the current Server even after
     * setUpEnvironment.
     */
    public static AuthenticationService getShared() {
        if (shared == null) {
            shared = new AuthenticationService();
        }
        svcAddress = AuthenticationService.Server + "/authenticationservice.svc";
        return shared;
    }
    public static  void setUpEnvironment(String domain)
    {
        Server="https://"+domain;
        Authen_Server = AuthenticationService.Server +"/APIS/AuthenAPI/";
        AuthenServiceRetrofit.resetInstance();
        ServiceRetrofit.resetInstance();
    }
    public String cookieValue;

    public String getCookieValue() {
        return cookieValue;
    }

    public void setCookieValue(String cookieValue) {
        this.cookieValue = cookieValue;
    }
}
