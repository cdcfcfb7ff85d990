package vn.com.cyretro.roombooking.module.booking.tabsetting.companies;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misa.roombooking.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import unnamed.TenantLoginCallback;

import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.base.activity.BaseActivity;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.common.MISAConstant;
import vn.com.cyretro.roombooking.customview.dialog.DialogMessageAlertLicense;
import vn.com.cyretro.roombooking.model.LicenseEntity;
import vn.com.cyretro.roombooking.model.login.ListTenantItem;
import vn.com.cyretro.roombooking.model.login.LoginData;
import vn.com.cyretro.roombooking.model.login.RequestTenantLogin;
import vn.com.cyretro.roombooking.module.login.LoginModel;

/**
 * Switches the working company from the settings tab. The companies of the account come from the
 * cached login data (LOGIN_DATA); the current one is checked. Continue signs in to the chosen
 * company (TenantLoginCallback), reloads permissions and tenant settings, checks the licence, then
 * stores the company and starts the main screen again.
 */
public class SelectCompanyActivity extends BaseActivity<Object> {
    public RecyclerView rcvData;
    public View viewStatusBar;
    public ChooseCompanyAdapter adapter;
    public LoginData loginData;
    public List<ListTenantItem> lstTenant;
    /**
     * The company signed in to, set by LoginResponseCallback once permissions are loaded.
     */
    public ListTenantItem itemSelected;
    public int tenantPosition = -1;
    /**
     * Session cookie before the switch, put back when the switch fails.
     */
    public String originCookie;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        MISACommon.setFullStatusBarLight(this);
        super.onCreate(savedInstanceState);
        isDataScreen = false;
    }

    @Override
    public void activityGettingStarted() {
        try {
            viewStatusBar = findViewById(R.id.viewStatusBar);
            rcvData = findViewById(R.id.rcvData);
            MISACommon.setHeightStatusBar(this, viewStatusBar);
            findViewById(R.id.ivBack).setOnClickListener(v -> finish());
            findViewById(R.id.btnContinue).setOnClickListener(v -> onContinue());
            rcvData.setLayoutManager(new LinearLayoutManager(this));
            adapter = new ChooseCompanyAdapter(this, (item, position, data) -> {
                tenantPosition = position;
                for (ListTenantItem tenantItem : data) {
                    tenantItem.setSelect(false);
                }
                item.setSelect(true);
            });
            rcvData.setAdapter(adapter);
            initData();
        } catch (Exception e) {
            MISACommon.handleException(e, "SelectCompanyActivity activityGettingStarted");
        }
    }

    private void initData() {
        loginData = MISACommon.convertJsonToObject(MISACache.getInstance().getString(MISAConstant.LOGIN_DATA), LoginData.class);
        if (loginData == null || loginData.getListTenant() == null) {
            return;
        }
        lstTenant = loginData.getListTenant();
        String currentTenantID = MISACache.getInstance().getString(MISAConstant.TENANT_ID);
        for (int i = 0; i < lstTenant.size(); i++) {
            boolean isCurrent = lstTenant.get(i).getTenantID() != null && lstTenant.get(i).getTenantID().equalsIgnoreCase(currentTenantID);
            lstTenant.get(i).setSelect(isCurrent);
            if (isCurrent) {
                tenantPosition = i;
            }
        }
        adapter.setData(lstTenant);
        adapter.notifyDataSetChanged();
    }

    /**
     * Signs in to the checked company; the current company, or none, closes the screen.
     */
    private void onContinue() {
        try {
            if (lstTenant == null || tenantPosition < 0 || tenantPosition >= lstTenant.size()) {
                finish();
                return;
            }
            ListTenantItem item = lstTenant.get(tenantPosition);
            if (item.getTenantID() != null && item.getTenantID().equalsIgnoreCase(MISACache.getInstance().getString(MISAConstant.TENANT_ID))) {
                finish();
                return;
            }
            originCookie = MISACache.getInstance().getString(MISAConstant.CACHE_COOKIE);
            showDiloagLoading();
            RequestTenantLogin request = new RequestTenantLogin(loginData.getAccessToken().getToken(), loginData.getMISAID(), item.getTenantID());
            LoginModel.loginWithTenant(this, request, new TenantLoginCallback(this, item));
        } catch (Exception e) {
            hideDialogLoading();
            MISACommon.handleException(e, "SelectCompanyActivity onContinue");
        }
    }

    /**
     * Result of the licence check after the switch: a blocking licence undoes the switch and shows
     * its notice; anything else (no notice included) goes on to the main screen.
     */
    @Override
    public void checkLicenseSuccess(LicenseEntity licenseEntity) {
        try {
            if (licenseEntity == null || licenseEntity.getBody() == null || licenseEntity.getTitle() == null) {
                directToMainActivity();
            } else {
                switch (licenseEntity.getType()) {
                    case 2:
                    case 3:
                    case 8:
                    case 9:
                        changeCompanyWorkingFailed();
                        DialogMessageAlertLicense.newInstance(licenseEntity, null).show(getSupportFragmentManager());
                        break;
                    default:
                        directToMainActivity();
                        break;
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Stores the new company, forgets the old one's location, area, room and device registration,
     * and starts the main screen as the only task.
     */
    public void directToMainActivity() {
        if (itemSelected != null) {
            MISACache.getInstance().putString(MISAConstant.TENANT_ID, itemSelected.getTenantID());
            MISACache.getInstance().putString(MISAConstant.COMPANY_CODE, itemSelected.getTenantCode());
            MISACache.getInstance().putString(MISAConstant.COMPANY_NAME, itemSelected.getTenantName());
            MISACache.getInstance().putString(MISAConstant.COMPANY_TAX_CODE, itemSelected.getTax());
            MISACache.getInstance().setLocation(null);
            MISACache.getInstance().setArea(null);
            MISACache.getInstance().setRoom(null);
            MISACache.getInstance().setIsRegisterDevice(false);
        }
        hideDialogLoading();
        startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * The switch failed: the earlier session is kept and the user is told.
     */
    public void changeCompanyWorkingFailed() {
        hideDialogLoading();
        itemSelected = null;
        if (originCookie != null) {
            MISACache.getInstance().putString(MISAConstant.CACHE_COOKIE, originCookie);
        }
        MISACommon.showToastError(this, getString(R.string.not_permision));
    }

    @Override
    public Object getPresenter() {
        return null;
    }

    @Override
    public String getTrackName() {
        return null;
    }

    @Override
    public int getFormID() {
        return R.layout.activity_ternant_company;
    }

    @Override
    public CompositeDisposable initCompositeDisposable() {
        return new CompositeDisposable();
    }
}
