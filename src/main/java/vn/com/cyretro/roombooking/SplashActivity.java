package vn.com.cyretro.roombooking;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.misa.roombooking.R;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.LicenseScreenContext;

import vn.com.cyretro.roombooking.base.activity.BaseActivity;
import vn.com.cyretro.roombooking.common.MISACommon;

/**
 * Launcher. With a cached session it checks the licence and opens the main screen; without one it
 * opens the intro. A tapped notification may start it with extras, which go on to the main screen.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> {

    /**
     * Thời gian hiển thị màn hình chờ (ms)
     */
    public static final long SPLASH_TIME = 1000;

    public Handler handler;
    public LicenseScreenContext startTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //màn hình chờ tự kiểm tra license
        isDataScreen = false;
    }

    @Override
    public void activityGettingStarted() {
        try {
            handler = new Handler();
            startTask = new LicenseScreenContext(this);
            handler.postDelayed(startTask, SPLASH_TIME);
        } catch (Exception e) {
            MISACommon.handleException(e, "SplashActivity activityGettingStarted");
        }
    }

    /**
     * Không có phiên đăng nhập: sang màn hình giới thiệu
     */
    public void directToIntroActivity() {
        try {
            startActivity(new Intent(this, IntroActivity.class));
            finish();
        } catch (Exception e) {
            MISACommon.handleException(e, "SplashActivity directToIntroActivity");
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null && startTask != null) {
            handler.removeCallbacks(startTask);
        }
        super.onDestroy();
    }

    @Override
    public int getFormID() {
        return R.layout.activity_splash;
    }

    @Override
    public String getTrackName() {
        return null;
    }

    @Override
    public CompositeDisposable initCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Override
    public SplashPresenter getPresenter() {
        return new SplashPresenter(this, compositeDisposable);
    }
}
