/*
 * Adds a presenter, a disposable container and a once-a-day license check on top of
 * BaseNormalActivity. onCreate builds the container and the presenter before the parent's onCreate
 * inflates the layout and runs the start-up hooks. After that it gives the presenter this activity
 * as context and registers the presenter on the default EventBus when it asks for events;
 * onDestroy undoes that registration and disposes the container. onResume starts a license check
 * unless today's date text is already cached, and checkLicenseSuccess turns a returned
 * LicenseEntity into either a dialog that logs out or a notice shown at most once a day.
 */
package vn.com.cyretro.roombooking.base.activity;

import android.content.Intent;
import android.os.Bundle;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

import unnamed.LicenseCheckCallback2;

import vn.com.cyretro.roombooking.base.BasePresenter;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.common.MISAConstant;
import vn.com.cyretro.roombooking.customview.dialog.DialogMessageAlertLicense;
import vn.com.cyretro.roombooking.model.LicenseEntity;
import vn.com.cyretro.roombooking.module.login.MainLoginActivity;

/**
 * Base class for Activity with presenter and license check
 *
 * @param <P> presenter type
 * @see BasePresenter
 */
public abstract class BaseActivity<P> extends BaseNormalActivity {

    /**
     * Built by getPresenter in onCreate and cast to BasePresenter wherever it is used, so any
     * non-null value must be a BasePresenter or the cast throws ClassCastException.
     */
    public P presenter;
    /**
     * Set to false to skip the license check in onResume.
     */
    public Boolean isDataScreen=true;
    public CompositeDisposable compositeDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both are created before super.onCreate because the parent's onCreate calls
        // activityGettingStarted and preActivityStarted, which may already use them; setContext
        // and EventBus registration happen only after those hooks return.
        compositeDisposable = initCompositeDisposable();
        presenter = getPresenter();
        super.onCreate(savedInstanceState);
        if (presenter != null) {
            ((BasePresenter) presenter).setContext(this);
            if (((BasePresenter) presenter).isUseEventPost()) {
                EventBus.getDefault().register(presenter);
            }
        }
    }



    @Override
    public void onDestroy() {
        // Repeats the isUseEventPost test from onCreate, so only a presenter that was registered
        // gets unregistered.
        if (presenter != null && ((BasePresenter) presenter).isUseEventPost()) {
            EventBus.getDefault().unregister(presenter);
        }
        clearFocusView();
        if (compositeDisposable != null) {
            // dispose, unlike clear, also refuses later additions, which fits because the activity
            // is ending.
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isDataScreen){//không phải là màn hình ko có data thì check license
            //Kiểm tra xem trong môt ngày có cho check không
            String currentDateToCheck=MISACommon.convertDateToString("dd/MM/yyyy",Calendar.getInstance().getTime());
            String firstDateToCache=MISACache.getInstance().getString(MISAConstant.FIRST_TIME_DATE_CACHE);
            if(MISACommon.isNullOrEmpty(firstDateToCache) || firstDateToCache.equalsIgnoreCase(currentDateToCheck)==false){
                MISACommon.checkLicenseSubScription(new LicenseCheckCallback2(this));
            }
        }
    }

    public void checkLicenseSuccess(LicenseEntity licenseEntity) {
        try{
            // Nothing is shown unless the entity has both a body and a title.
            if(licenseEntity!=null && licenseEntity.getBody()!=null && licenseEntity.getTitle()!=null){
                int typeGenId = licenseEntity.getType();
                // Types 2, 3, 8 and 9 show a dialog whose action clears every cached value and
                // opens MainLoginActivity; NEW_TASK with CLEAR_TASK removes the existing
                // activities of the task, so back cannot return here. These types never write the
                // date cache, so the check repeats on every resume.
                if(typeGenId==2
                        || typeGenId==3
                        || typeGenId==8
                        || typeGenId==9){
                    DialogMessageAlertLicense.newInstance(licenseEntity, () -> {
                        //Xóa hết info của KH đi để vào màn hình đăng nhập ko bị lỗi
                        MISACache.getInstance().clearAll();
                        startActivity(new Intent(BaseActivity.this, MainLoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    }).show(getSupportFragmentManager());
                }else{
                    //Mỗi ngày chỉ hiển thị thông báo 1 lần
                    String currentDateToCheck=MISACommon.convertDateToString("dd/MM/yyyy",Calendar.getInstance().getTime());
                    String firstDateToCache=MISACache.getInstance().getString(MISAConstant.FIRST_TIME_DATE_CACHE);
                    if(MISACommon.isNullOrEmpty(firstDateToCache) || firstDateToCache.equalsIgnoreCase(currentDateToCheck)==false){
                        // The date is stored before the type 5 test, so a type 5 response that
                        // returns early still uses up today's showing.
                        MISACache.getInstance().putString(MISAConstant.FIRST_TIME_DATE_CACHE,currentDateToCheck);
                        //Nếu là loại 5-30 ngày thì chỉ hiển thị 1 lần
                        if(typeGenId==5){
                            // Type 5 is shown at most once in all: the flag stays true until the
                            // cache is cleared, as the logout branch above does.
                            boolean isShowIn5To30DaysOfLicense = MISACache.getInstance().getBoolean(MISAConstant.CACHE_SHOW_LICENSE_5_T0_30_DAYS);
                            if(isShowIn5To30DaysOfLicense==true){
                                return;
                            }
                            MISACache.getInstance().putBoolean(MISAConstant.CACHE_SHOW_LICENSE_5_T0_30_DAYS,true);
                        }

                        // A null action makes this dialog a notice only.
                        DialogMessageAlertLicense.newInstance(licenseEntity, null).show(getSupportFragmentManager());
                    }
                }
            }
        }catch (Exception e){
            // Failures while building or showing a dialog go to handleException instead of
            // propagating.
            MISACommon.handleException(e);
        }
    }



    /**
     * Initial composite disposable
     *
     * @return @link {@link CompositeDisposable}
     */
    @Override
    public abstract CompositeDisposable initCompositeDisposable();

    /**
     * get instance of presenter
     *
     * @return @link {@link BasePresenter}
     */
    public abstract P getPresenter();



}
