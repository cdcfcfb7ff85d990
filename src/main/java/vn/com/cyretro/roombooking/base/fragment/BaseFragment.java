package vn.com.cyretro.roombooking.base.fragment;

import android.os.Bundle;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.roombooking.base.BasePresenter;

/**
 * Fragment cơ sở có presenter và CompositeDisposable
 */
public abstract class BaseFragment<P> extends BaseNormalFragment {
    public P presenter;
    public CompositeDisposable compositeDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The disposable container and presenter are created once per onCreate. A presenter that
        // is not a BasePresenter throws a ClassCastException here, and nothing catches it.
        compositeDisposable = initCompositeDisposable();
        presenter = getPresenter();
        if (presenter != null) {
            ((BasePresenter) presenter).setContext(getContext());
            if (((BasePresenter) presenter).isUseEventPost()) {
                EventBus.getDefault().register(presenter);
            }
        }
    }


    @Override
    public void onDestroy() {
        /**
         * Huỷ đăng ký sự kiện trong hàm onDestroy
         */
        if (presenter != null && ((BasePresenter) presenter).isUseEventPost()) {
            // Unregisters under the same isUseEventPost check used when registering in onCreate.
            EventBus.getDefault().unregister(presenter);
        }
        // Disposes everything added to the container. Anything added to it afterwards is disposed
        // at once rather than kept.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }


    /**
     * Khởi tạo CompositeDisposable , dùng để đăng ký các event chẳng hạn như onclick
     *
     * @return
     */
    public abstract CompositeDisposable initCompositeDisposable();

    /**
     * Lấy presenter
     *
     * @return
     */
    public abstract P getPresenter();


}
