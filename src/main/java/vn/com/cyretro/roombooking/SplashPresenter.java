/*
 * SplashActivity hands the licence answer to checkLicenseSuccess, which either shows the blocking
 * dialog or calls directToMainActivity. The presenter has no model and posts no events.
 */
package vn.com.cyretro.roombooking;

import android.content.Intent;

import io.reactivex.disposables.CompositeDisposable;

import vn.com.cyretro.roombooking.base.BaseModel;
import vn.com.cyretro.roombooking.base.BasePresenter;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.dialog.DialogMessageAlertLicense;
import vn.com.cyretro.roombooking.model.LicenseEntity;
import vn.com.cyretro.roombooking.module.login.MainLoginActivity;

/**
 * Result of the licence check of the launcher. Types 2, 3, 8 and 9 block: the session is dropped
 * and the licence dialog leads to the login screen. Anything else opens the main screen.
 */
public class SplashPresenter extends BasePresenter<SplashActivity, BaseModel> {

    public SplashPresenter(SplashActivity view, CompositeDisposable compositeDisposable) {
        super(view, compositeDisposable);
    }

    @Override
    public BaseModel getModel() {
        return null;
    }

    @Override
    public boolean isUseEventPost() {
        return false;
    }

    public void checkLicenseSuccess(LicenseEntity licenseEntity) {
        try {
            // A licence without a body or a title counts as no warning and falls through to the
            // main screen, whatever its type.
            if (licenseEntity != null && licenseEntity.getBody() != null && licenseEntity.getTitle() != null) {
                int type = licenseEntity.getType();
                if (type == 2 || type == 3 || type == 8 || type == 9) {
                    // The cache is cleared before the dialog appears, so the session is gone even
                    // if its button is never pressed.
                    MISACache.getInstance().clearAll();
                    DialogMessageAlertLicense.newInstance(licenseEntity, () -> {
                        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so
                        // pressing back from login cannot return to the splash.
                        view.startActivity(new Intent(view, MainLoginActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        view.finish();
                    }).show(view.getSupportFragmentManager());
                    return;
                }
            }
            directToMainActivity();
        } catch (Exception e) {
            MISACommon.handleException(e, "SplashPresenter checkLicenseSuccess");
        }
    }

    /**
     * Mở màn hình chính, chuyển tiếp dữ liệu của thông báo đã chạm (nếu có)
     */
    public void directToMainActivity() {
        try {
            Intent intent = new Intent(view, MainActivity.class);
            // Copying all the extras keeps the data of a tapped notification for the main screen.
            if (view.getIntent() != null && view.getIntent().getExtras() != null) {
                intent.putExtras(view.getIntent().getExtras());
            }
            // Clearing the task leaves the main screen as the only activity, so pressing back
            // exits instead of reopening the splash.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            view.startActivity(intent);
            view.finish();
        } catch (Exception e) {
            MISACommon.handleException(e, "SplashPresenter directToMainActivity");
        }
    }
}
