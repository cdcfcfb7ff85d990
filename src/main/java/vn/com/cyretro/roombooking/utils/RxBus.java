package vn.com.cyretro.roombooking.utils;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

/**
 * RxBus
 * Sử dụng để đẩy dữ liệu nhanh chóng từ màn hình này qua màn hình khác hoặc trên cùng một màn hình
 */

public class RxBus {
    /**
     * All events are delivered through the main looper.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Subject là cầu nối giữa Observable và Observer
     * Observer sẽ lắng nghe sự thay đổi của Observable
     */
    public PublishSubject<Object> bus = PublishSubject.create();

    /**
     * Đẩy dữ liệu
     *
     * @param event dữ liệu đẩy
     */
    public void publish(@NonNull Object event) {
        // Posting to the main thread means subscribers run on the UI thread whatever thread
        // publishes. Delivery happens later, not inside publish.
        handler.post(() -> bus.onNext(event));

    }

    /**
     * Đăng ký nhận dữ liệu
     *
     * @param onNext là đối tượng nhận dữ hiện
     * @return một đối tượng Disposable để hủy khi không sử dụng
     */
    public Disposable subcribe(@NonNull Consumer<Object> onNext) {
        return bus.subscribe(onNext);
    }
}
