/*
 * Common base for the activities here: it applies the locale, removes the window title, plays
 * slide transitions on entering and leaving, inflates the layout from getFormID and wires the
 * custom toolbar's left button to onBack. In onCreate, activityGettingStarted and then
 * preActivityStarted run for subclass start-up work. It also offers a shared loading dialog,
 * keyboard and focus handling, and runtime permission requests through EasyPermissions. Its
 * disposable container is cleared on stop and destroy, and saved instance state is discarded, so
 * recreation starts without saved view state.
 */
package vn.com.cyretro.roombooking.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.misa.roombooking.R;

import io.reactivex.disposables.CompositeDisposable;

import pub.devrel.easypermissions.EasyPermissions;

import unnamed.PermissionResultCallback;

import vn.com.cyretro.roombooking.Interface.IBaseView;
import vn.com.cyretro.roombooking.Interface.ICustomRequestPemission;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.CustomToolbar;
import vn.com.cyretro.roombooking.customview.DialogProgress;

/**
 * Base class for all Activtity
 */

public abstract class BaseNormalActivity extends AppCompatActivity implements IBaseView {
    /**
     * Set by requestPermissions; its onContinuteAfterRequest runs at once when the permissions are
     * already granted.
     */
    public ICustomRequestPemission requestPemissionCallback;

    /**
     * An override of checkUseTransactionAnimation can switch this off, because that hook runs
     * before the enter transition is chosen.
     */
    public boolean isUseTransactionAnimation = true;
    public CompositeDisposable compositeDisposable;

    /**
     * Toolbar top page
     */
    public CustomToolbar customToolbar;

    @Override
    public void attachBaseContext(Context context) {
        // Wraps the base context before anything else uses it, so resources resolve through
        // whatever MISACommon.setLocale returns.
        super.attachBaseContext(MISACommon.setLocale(context));
    }


    @Override
    public void finish() {
        // The exit transition is set right after super.finish, which is when
        // overridePendingTransition applies to the closing animation.
        super.finish();
        if (isUseTransactionAnimation) {
            setTransition(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView, or Android throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Runs before the flag is read, so an override can change isUseTransactionAnimation for
        // this screen.
        checkUseTransactionAnimation();

        if (isUseTransactionAnimation) {
            setTransition(true);
        }
        // The layout is in place before the toolbar lookup and both hooks, so findViewById works
        // inside them.
        setContentView(getFormID());
        customToolbar = (CustomToolbar) findViewById(R.id.customToolbar);
        if (customToolbar != null) {
            initialCustomToolbar(customToolbar);
        }
        activityGettingStarted();
        preActivityStarted();
        Log.e("CurrenScreen", String.valueOf(this.getClass().getSimpleName()));
    }

    public void checkUseTransactionAnimation() {
    }

    /**
     * Cấu hình CustomToolbar
     *
     * @param customToolbar CustomToolbar
     */
    public void initialCustomToolbar(CustomToolbar customToolbar) {
        // The left button acts like back: onBack hides the keyboard and then calls onBackPressed.
        customToolbar.setOnclickLeftButton((View v) -> {
            try {
                onBack();
            } catch (Exception e) {
                MISACommon.handleException(e, "onBackPressed");
            }
        });

    }

    /**
     * get form ID
     *
     * @return - form id
     */
    public abstract int getFormID();

    public View mRootview;

    @Nullable
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // Overwritten on each call, so mRootview holds the latest value super returned, which may
        // be null; onBack checks for that.
        mRootview = super.onCreateView(name, context, attrs);
        return mRootview;
    }


    public void preActivityStarted() {

    }

    /**
     * true picks the enter animation and false the exit animation; isShowActivityFromDown chooses
     * between the vertical slide pair and the horizontal slide pair.
     */
    private void setTransition(boolean isBeginAnimation) {
        if (isBeginAnimation) {
            // nếu là dạng activity show từ dưới lên thì dùng animation trượt lên
            if (isShowActivityFromDown()) {
                overridePendingTransition(R.anim.activity_slide_up, R.anim.activity_slide_stay);
            } else {
                overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
            }


        } else {
            if (isShowActivityFromDown()) {
                overridePendingTransition(R.anim.activity_slide_stay, R.anim.activity_slide_down);
            } else {
                overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
            }
        }
    }

    /**
     * The default false gives the horizontal slide; returning true makes the screen slide up on
     * entering and down on leaving.
     */
    public boolean isShowActivityFromDown() {
        return false;
    }

    public abstract void activityGettingStarted();



    public abstract CompositeDisposable initCompositeDisposable();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear cancels subscriptions but, unlike dispose, leaves the container usable.
        if (compositeDisposable != null) compositeDisposable.clear();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onBack() {

        try {


            if (mRootview != null) {
                MISACommon.hideSoftInputFromWindow(mRootview);
            }
            onBackPressed();
        } catch (Exception e) {
            MISACommon.handleException(e, "BaseFromDetailFragment onBack");
        }
    }

    @Override
    public void onPause() {
        clearFocusView();
        super.onPause();
    }

    public void clearFocusView() {
        View current = getCurrentFocus();
        // Does nothing when no view has focus.
        if (current != null) current.clearFocus();
    }

    /*
     * xin quyền truy cập luôn
     * */
    public void requestPermissions(ICustomRequestPemission callback) {
        try { // xin quyền
            requestPemissionCallback = callback;
            String notify = callback.getPermissionNotifyString();
            if (MISACommon.isNullOrEmpty(notify)) {
                // An empty notify text from the callback is replaced by the default permission
                // message.
                notify = getResources().getString(R.string.v2_permission_notyfi);
            }
            String[] perms = callback.getPermisstion();
            //Tiếp tục sau khi đã đủ quyền
            if (EasyPermissions.hasPermissions(this, perms)) {
                requestPemissionCallback.onContinuteAfterRequest();

            } else {
                // Otherwise the system request is made with the request code from the callback,
                // and the answer arrives through onRequestPermissionsResult.
                EasyPermissions.requestPermissions(this, notify, callback.getRequestCode(), perms);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MaintabActivity requestPermissions");
        }
    }

    public DialogProgress mDialog;

    @Override
    public void showDiloagLoading() {
        // One dialog is created and reused; the isShowing test keeps repeated calls from showing
        // it twice, and setCancelable(true) lets the user dismiss it with back.
        if (mDialog == null) {
            mDialog = MISACommon.createProgressDialog(this);
            mDialog.setCancelable(true);
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void hideDialogLoading() {
        // Does nothing if the dialog was never created or is already hidden.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }



    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Clearing after super removes everything super just wrote, such as view state, so a
        // recreated activity restores none of it.
        savedInstanceState.clear();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results go to EasyPermissions, which reports them to the PermissionResultCallback built
        // with this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, new PermissionResultCallback(this));
    }

    public abstract String getTrackName();

    @Override
    public void onStop() {
        super.onStop();
        // Subscriptions are cancelled on every stop, so work started earlier does not go on while
        // the screen is not visible.
        if (compositeDisposable != null) compositeDisposable.clear();
    }
}
