package vn.com.cyretro.roombooking.service;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import vn.com.cyretro.roombooking.model.AddFavoriteRoomParam;
import vn.com.cyretro.roombooking.model.AreaItem;
import vn.com.cyretro.roombooking.model.BaseEntityResult;
import vn.com.cyretro.roombooking.model.BaseResult;
import vn.com.cyretro.roombooking.model.BookingRoomParam;
import vn.com.cyretro.roombooking.model.CheckRequireUpdateParamEntity;
import vn.com.cyretro.roombooking.model.DateEvent;
import vn.com.cyretro.roombooking.model.DeviceParamEntity;
import vn.com.cyretro.roombooking.model.EventDetail;
import vn.com.cyretro.roombooking.model.EventParam;
import vn.com.cyretro.roombooking.model.EventResposon;
import vn.com.cyretro.roombooking.model.InitDataResponse;
import vn.com.cyretro.roombooking.model.LicenseEntity;
import vn.com.cyretro.roombooking.model.LocationItem;
import vn.com.cyretro.roombooking.model.ObjectLogin;
import vn.com.cyretro.roombooking.model.Participate;
import vn.com.cyretro.roombooking.model.RequestGetPermission;
import vn.com.cyretro.roombooking.model.ResponseBookingPermission;
import vn.com.cyretro.roombooking.model.ResponseDuplicate;
import vn.com.cyretro.roombooking.model.ResponseSearchUser;
import vn.com.cyretro.roombooking.model.SearchUserParam;
import vn.com.cyretro.roombooking.model.TernantSetting;
import vn.com.cyretro.roombooking.model.login.RequestTenantLogin;
import vn.com.cyretro.roombooking.model.login.twofactor.LoginWithOTPAnotherWay;
import vn.com.cyretro.roombooking.model.login.twofactor.OTPEntity;
import vn.com.cyretro.roombooking.model.login.twofactor.ResendOTPEntity;
import vn.com.cyretro.roombooking.model.login.twofactor.TokenEntity;
import vn.com.cyretro.roombooking.module.booking.tabbooking.EventModel;

/**
 * <p>
 *  Interface chứa các api phục vụ tác vụ gọi api
 * </p>
 */
public interface APIService {

    /**
     * This api is used to {get tenant setting}
     * @return TernantSetting
     */
    @GET(PathService.PATH_GetTernantSetting)
    Observable<BaseResult<TernantSetting>> getTernantSEtting();

    /**
     * This api is used to {get all user}
     * @return Participate
     */
    @GET(PathService.PATH_GetAllUser)
    Observable<BaseResult<Participate>> getAllUser();

    /**
     * This api is used to {get area by location id}
     * @param locationID
     * @return AreaItem
     */
    @GET(PathService.PATH_GetBylocation)
    Observable<BaseEntityResult<AreaItem>> getBylocation(@Path("locationID") int locationID);

    /**
     * This api is used to {get locations that have rooms}
     * @return LocationItem
     */
    @GET(PathService.PATH_GetLocation)
    Observable<BaseResult<LocationItem>> getLocation();

    /**
     * This api is used to {get all room}
     * @return InitDataResponse
     */
    @GET(PathService.PATH_AllRooms)
    Observable<BaseEntityResult<InitDataResponse>> getAllRooms();

    /**
     * This api is used to {set user option}
     * @param addFavoriteRoomParam
     * @return BaseEntityResult
     */
    @POST(PathService.PATH_SetUserOption)
    Observable<BaseEntityResult<Object>> setUserOption(@Body AddFavoriteRoomParam addFavoriteRoomParam);

    /**
     * This api is used to {get all year event of user}
     * @return DateEvent
     */
    @GET(PathService.Path_GetEventUser)
    Observable<BaseEntityResult<List<DateEvent>>> getYearEvent(@Path("year") int year);

    /**
     * This api is used to {get event by date}
     * @return EventResposon
     */
    @POST(PathService.PATH_GetEventByDate)
    Observable<BaseEntityResult<List<EventResposon>>> getEventByDate(@Body EventModel.DateObject dateObject);

    /**
     * This api is used to {get event by param}
     * @return EventResposon
     */
    @POST(PathService.PATH_GetEventByParam)
    Observable<BaseResult<EventResposon>> getEventByParam(@Body EventParam eventParam, @Path("timezone") int timezone);

    /**
     * This api is used to {login with OTP}
     * @param loginParam
     * @return Response
     */
    @POST(PathService.PATH_LoginWithOTP)
    Observable<Response<ResponseBody>> loginWithOTP(@Body OTPEntity loginParam);

    /**
     * This api is used to {login with OTP another way}
     * @param tokenParam
     * @return LoginWithOTPAnotherWay
     */
    @POST(PathService.PATH_LoginWithOTPAnotherWay)
    Observable<BaseEntityResult<LoginWithOTPAnotherWay>> loginWithOTPAnotherWay(@Body TokenEntity tokenParam);

    /**
     * This api is used to {resend OTP}
     * @param resendOTPParam
     * @return
     */
    @POST(PathService.PATH_ResendOTP)
    Observable<BaseEntityResult> resendOTP(@Body ResendOTPEntity resendOTPParam);

    /**
     * The login endpoints return the raw Response so the caller can read headers such as
     * Set-Cookie before parsing the body itself.
     */
    @POST(PathService.PATH_Login)
    Observable<Response<ResponseBody>> login(@Body ObjectLogin param);


    /**
     * This api is used to {check update available}
     * @param param
     * @return Object
     */
    @POST(PathService.PATH_CheckRequireUpdate)
    Observable<BaseEntityResult<Object>> checkRequireUpdate(@Body CheckRequireUpdateParamEntity param);

    /**
     * This api is used to {register device to get notification}
     * @param deviceParam
     * @return BaseEntityResult
     */
    @POST(PathService.PATH_Register_Device)
    Observable<BaseEntityResult<Object>> registerDevice(@Body DeviceParamEntity deviceParam);

    /**
     * Takes the same BookingRoomParam body as postEvent but no timezone.
     */
    @POST(PathService.PATH_CheckDuplicateEventDetails)
    Observable<BaseEntityResult<ResponseDuplicate>> CheckDuplicateEventDetails(@Body BookingRoomParam eventParam);

    /**
     * The timezone argument fills {timezone} in the path; it is not a query parameter.
     */
    @POST(PathService.PATH_Insert_event)
    Observable<BaseEntityResult<ResponseDuplicate>> postEvent(@Body BookingRoomParam event,@Path("timezone") int timezone);

    /**
     * Retrofit binds eventID and type to {eventID} and {type} by annotation name, not by position.
     * Both are required.
     */
    @DELETE(PathService.PATH_DeleteBookingRoom)
    Observable<BaseEntityResult<Boolean>> deleteBookingRoom(@Path("eventID") long eventID, @Path("type") int type);

    /**
     * Both values go into the path, so neither may be left out.
     */
    @GET(PathService.PATH_GetEventDetail)
    Observable<BaseEntityResult<EventDetail>> getEventDetail(@Path("eventdetailsID") long eventdetailsID,@Path("timezone") int timezone);

    /**
     * The parameter named eventID fills the {eventdetailsID} placeholder, because Retrofit binds
     * by the annotation name, not the Java name.
     */
    @GET(PathService.PATH_GetMasterByID)
    Observable<BaseEntityResult<EventDetail>> getEventMaster(@Path("eventdetailsID") int eventID,@Path("timezone") int timeZone);

    /**
     * This api unregisters user device from receiving notifications
     * @param deviceParam
     * @return BaseEntityResult
     */
    @POST(PathService.PATH_Unregister_Device)
    Observable<BaseEntityResult<Object>> unRegisterDevice(@Body DeviceParamEntity deviceParam);

    /**
     * This api is used to get user by keyword
     * @param searchUserParam
     * @return
     */
    @POST(PathService.Path_GetUserByKeyword)
    Observable<BaseEntityResult<ResponseSearchUser>> getUserByKeyword(@Body SearchUserParam searchUserParam);

    @POST(PathService.PATH_GetAllPermission)
    Observable<BaseEntityResult<ResponseBookingPermission>> getAllPermission(@Body RequestGetPermission param);

    /**
     * The body is declared as Object, so Gson writes it according to the runtime class of whatever
     * is passed.
     */
    @POST(PathService.PATH_EditBookingDetail)
    Observable<BaseEntityResult<Integer>> editBookingDetail(@Body Object param);

    /**
     * Same Object body as editBookingDetail, plus a {timezone} path value.
     */
    @POST(PathService.PATH_EditBookingMaster)
    Observable<BaseEntityResult<ResponseDuplicate>> editBookingMaster(@Body Object param,@Path("timezone") int timezone);

    /**
     * The keyword goes into the path and is percent-encoded by Retrofit because encoded is not
     * set. Reserved characters are escaped rather than read as path structure.
     */
    @GET(PathService.Path_GetEmailByKeyword)
    Observable<BaseResult<Participate>> getEmailByKeyword(@Path("keyword") String keyword);

    /**
     * Returns the raw Response like login, so headers stay readable.
     */
    @POST(PathService.PATH_LoginWithTenant)
    Observable<Response<ResponseBody>> loginWithTenant(@Body RequestTenantLogin loginParam);

    /**
     * Takes no parameters; the request carries only the path.
     */
    @GET(PathService.Path_CheckLicense)
    Observable<BaseEntityResult<LicenseEntity>> checkLicense();
}
