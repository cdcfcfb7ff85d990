/*
 * Adapts a Retrofit Callback to ICallBackService, passing each response and failure to the
 * listener given at construction, which may be null.
 */
package vn.com.cyretro.roombooking.service;

import android.annotation.SuppressLint;
import android.content.Context;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.cyretro.roombooking.common.MISACommon;

/**
 * Tác vụ xử lý callback khi gọi service
 *
 * @param <T>
 */
public class BaseService<T> implements Callback<T> {

    public Context context;
    public BaseService.ICallBackService iCallBackService;

    public interface ICallBackService<T> {
        void onResponse(Call<T> call, Response<T> response);

        void onFailure(Call<T> call, Throwable t);
    }

    /**
     * Khởi tạo tác vụ xử lý callback khi gọi service
     *
     * @param context
     * @param iCallBackService
     */
    public BaseService(Context context, BaseService.ICallBackService iCallBackService) {
        this.context = context;
        this.iCallBackService = iCallBackService;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onResponse(final Call<T> call, final Response<T> response) {
        try {

            response.code();
            // A null listener makes the response a no-op.
            if (iCallBackService != null) {
                iCallBackService.onResponse(call, response);
            }
        } catch (Exception ex) {
            // Exceptions thrown by the listener are caught here and logged with this tag, so they
            // never reach Retrofit.
            MISACommon.handleException(ex, "BaseService onResponse");
        }
    }

    @Override
    public void onFailure(final Call<T> call, final Throwable t) {
        boolean isTimeOut = t instanceof SocketTimeoutException;
        // Failures are forwarded without a try block, so a listener exception here propagates.
        if (iCallBackService != null) {
            iCallBackService.onFailure(call, t);
        }
    }
}
