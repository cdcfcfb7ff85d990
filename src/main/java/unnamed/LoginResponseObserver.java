/*
 * Handles a login HTTP response from an RxJava stream by parsing the body into a TernantResponse.
 * On success it stores the session id from any Set-Cookie header and the returned user in the
 * shared cache, then calls onSuccess. An unreadable body, an unsuccessful response or a stream
 * error all end in onFailed. The callback may be null; then results are still cached but nobody is
 * told.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.common.MISAConstant;
import vn.com.cyretro.roombooking.listeners.ICallbackRequest;
import vn.com.cyretro.roombooking.model.login.TernantResponse;

public class LoginResponseObserver implements Observer<Response<ResponseBody>> {
    public final ICallbackRequest callback;

    public LoginResponseObserver(ICallbackRequest callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<ResponseBody> responseBodyResponse) {
        // Stays null if the body is null or reading it throws IOException, which routes to
        // onFailed below.
        TernantResponse response = null;
        try {
            if (responseBodyResponse.body() != null)
                response = MISACommon.convertJsonToObject(responseBodyResponse.body().string(), TernantResponse.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (response != null && response.isSuccess()) {
            if (responseBodyResponse.headers().get("Set-Cookie") != null) {
                // This pass splits the text form of headers() on "Set-Cookie:", and the pass below reads
                // each value. Both write the same cache key, so the last match wins.
                String[] temp = responseBodyResponse.headers().toString().split("Set-Cookie:");

                for (String item : temp) {
                    // Takes the part before the first ';' of each chunk, so 'x-sessionid=abc;
                    // Path=/' gives 'abc'. A blank value is skipped, so it is never stored over an
                    // earlier id.
                    if (item.split(";")[0].contains("x-sessionid=") && !item.split(";")[0].replaceFirst("x-sessionid=", "").trim().equalsIgnoreCase("")) {
                        MISACache.getInstance().putStringEncrypt(MISAConstant.CACHE_COOKIE, item.split(";")[0].replaceFirst("x-sessionid=", "").trim());
                    }
                }

            }

            if (responseBodyResponse.headers().names().contains("Set-Cookie")) {
                for (String item : responseBodyResponse.headers().values("Set-Cookie")) {
                    if (item.split(";")[0].contains("x-sessionid=") && !item.split(";")[0].replaceFirst("x-sessionid=", "").trim().equalsIgnoreCase("")) {
                        MISACache.getInstance().putStringEncrypt(MISAConstant.CACHE_COOKIE, item.split(";")[0].replaceFirst("x-sessionid=", "").trim());
                    }
                }
            }

            // A successful response must carry tenant data; it is dereferenced here without a null
            // check and outside any catch.
            MISACache.getInstance().setCacheUser(response.getTernantData().getUser());
            if (callback != null)
                callback.onSuccess();

        } else {
            if (callback != null)
                callback.onFailed();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Network or conversion errors from the stream are reported the same way as a rejected
        // login.
        if (callback != null)
            callback.onFailed();
    }

    @Override
    public void onComplete() {

    }
}
