package vn.com.cyretro.roombooking.base.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import org.greenrobot.eventbus.EventBus;

import unnamed.FragmentAnimationListener;

import vn.com.cyretro.roombooking.Interface.IBaseView;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.CustomToolbar;
import vn.com.cyretro.roombooking.customview.DialogProgress;

public abstract class BaseNormalFragment extends Fragment implements IBaseView {

    public CustomToolbar customToolbar;
    public AppBarLayout appBarToolbar;

    public boolean isUsingAnimation = false;

    public DialogProgress mDialog;

    public View rootview;

    @Override
    public void onDestroy() {
        // Unregisters this fragment only if it registered itself. Presenters are unregistered by
        // the subclasses.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Log.e("CurrenScreen", String.valueOf(getClass().getSimpleName()));

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);
            // An animated fragment does not call preFragmentLoaded here, so its load is not
            // started from onActivityCreated.
            if (!isUsingAnimation) {
                preFragmentLoaded();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BaseNormalFragment onActivityCreated");
        }
    }

    public final void preFragmentLoaded() {
        // The Handler is bound to the calling thread's looper. The 5 ms post lets the current
        // lifecycle call return before onFragmentLoaded runs, and exceptions from the load are
        // logged.
        new Handler().postDelayed(() -> {
            try {
                onFragmentLoaded();
            } catch (Exception ex) {
                MISACommon.handleException(ex, "MISAFragment  run");
            }
        }, 5);
    }

    @Override
    public Animation onCreateAnimation(final int transit, final boolean enter, final int nextAnim) {
        // 0 or less means no animation resource, so the default applies.
        if (nextAnim <= 0) {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
        Animation loadAnimation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
        loadAnimation.setAnimationListener(new FragmentAnimationListener(this, nextAnim));
        return loadAnimation;
    }

    /**
     * Hàm thị triển khai các ứng dụng khi mới load xong fragment,
     * LƯU Ý : Khởi tạo câu lệnh load dữ liệu tại đây
     */
    public void onFragmentLoaded() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(getFormID(), container, false);
        customToolbar = rootview.findViewById(R.id.customToolbar);
        appBarToolbar = rootview.findViewById(R.id.appBarToolbar);
        // Consumes every touch on the root view, so touches do not reach views underneath this
        // one.
        rootview.setOnTouchListener((v, event) -> true);
        return rootview;

    }

    /**
     * Lấy ID form
     *
     * @return
     */
    public abstract int getFormID();


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before fragmentGettingStarted, so bound fields are ready there. The
        // toolbar is set up after that.
        ButterKnife.bind(this, view);
        fragmentGettingStarted(rootview);
        if (customToolbar != null) initialCustomToolbar(customToolbar);

    }

    /**
     * Lấy về tên màn hình , sử dụng cho việc tracking log
     *
     * @return Log class name
     */
    public abstract String getTrackName();

    /**
     * Khởi tạo view sau khi đã tạo rootview
     *
     * @param rootview
     */
    public abstract void fragmentGettingStarted(View rootview);

    /**
     * Hiển thị dialog trong khi load dữ liệu
     */
    @Override
    public void showDiloagLoading() {
        // The dialog is created once. The cancelable flag is read only when it is created.
        if (mDialog == null) {
            mDialog = MISACommon.createProgressDialog(getActivity());
            mDialog.setCancelable(getDialogLoadingCancelable());
        }
        if (!mDialog.isShowing())
            mDialog.show();
    }

    /**
     * value là false nếu muốn người dùng không thể cancel dialogloading
     *
     * @return value
     */
    public boolean getDialogLoadingCancelable() {
        return true;
    }

    /**
     * Ẩn dialog loading
     */
    @Override
    public void hideDialogLoading() {
        // Does nothing when the dialog was never created or is not showing.
        if (mDialog != null) {
            if (mDialog.isShowing())
                mDialog.cancel();
        }

    }

    @Override
    public void onResume() {
        // Logs getTrackName on every resume, before super.onResume.
        MISACommon.logEventFirebase(getTrackName());
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public boolean isReloadByNotify;

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs on both hide and show; the hidden value is not checked.
        reloadDataByNotify();
    }

    /**
     * Nạp lại dữ liệu khi có thông báo từ Local notification
     */
    public void reloadDataByNotify() {
        if (isReloadByNotify) {
            executeReloadDataByNotify();

        }
    }

    /**
     * Thực hiện reload data theo notify
     */
    public void executeReloadDataByNotify() {

    }

    /**
     * khởi tạo detail toolbar
     */
    public void initialCustomToolbar(CustomToolbar mDetailToolbar) {
        // đăng ký sự kiện khi click vào button back
        mDetailToolbar.setOnclickLeftButton(v -> {
            try {
                onBack();
            } catch (Exception ex) {
                MISACommon.handleException(ex, "");
            }
        });
    }

    public void onBack() {
        // Does nothing once detached. Otherwise the keyboard is hidden before the activity handles
        // back.
        if (getActivity() != null) {
            MISACommon.hideKeyboard(getActivity());
            getActivity().onBackPressed();
        }
    }

    /**
     * Set cờ xác nhận fragment có dùng animation khi hiển thị hay không
     *
     * @param usingAnimation
     */
    public void setUsingAnimation(boolean usingAnimation) {
        isUsingAnimation = usingAnimation;
    }

    /**
     * Xoá tất cả các focus view đang có trên form
     */
    public void clearFocusView() {
        // Only call while attached; getActivity() is used without a null check.
        View view = getActivity().getCurrentFocus();
        if (view != null)
            view.clearFocus();

    }

    /**
     * Lấy về cờ xác nhận có nạp lại dữ liệu khi quay trở về từ Local notify
     *
     * @return
     */
    public boolean isReloadByNotify() {
        return isReloadByNotify;
    }

    /**
     * Set cờ xác nhận có nạp lại khi nhận được local notify hay không
     *
     * @param reloadByNotify
     */
    public void setReloadByNotify(Boolean reloadByNotify) {
        // The Boolean is unboxed, so passing null throws a NullPointerException.
        isReloadByNotify = reloadByNotify;
    }

    public void scrollViewToTop() {
        if (appBarToolbar != null) {
            appBarToolbar.setExpanded(true, true);
        }
    }
}
