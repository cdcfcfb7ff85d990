/*
 * Lets a logged-in user pick one of their companies (tenants) and sign into it.
 * activityGettingStarted runs initView first, which binds the views and creates the adapter, and
 * then initData, which parses the login response JSON from the intent and fills the adapter. The
 * adapter's callback stores the tapped row in tenantPosition, and onContinue reads it to build a
 * RequestTenantLogin for LoginModel.loginWithTenant. checkLicenseSuccess then opens the main
 * screen, or calls chooseCompanyWorkingFailed, which rebuilds the cache from the saved cookie and
 * the raw response string.
 */
package vn.com.cyretro.roombooking.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.misa.roombooking.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import unnamed.TernantCompanyLoginListener;

import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.base.activity.BaseActivity;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.common.MISAConstant;
import vn.com.cyretro.roombooking.customview.MaxHeightRecyclerView;
import vn.com.cyretro.roombooking.customview.dialog.DialogMessageAlertLicense;
import vn.com.cyretro.roombooking.model.LicenseEntity;
import vn.com.cyretro.roombooking.model.login.ListTenantItem;
import vn.com.cyretro.roombooking.model.login.LoginResponse;
import vn.com.cyretro.roombooking.model.login.RequestTenantLogin;
import vn.com.cyretro.roombooking.module.booking.tabsetting.companies.ChooseCompanyAdapter;

public class TernantCompanyActivity extends BaseActivity<ILoginPresenter> implements ILoginView {

    /**
     * These three fields are filled by the generated view binder and set back to null by
     * ButterKnife.unbind in onDestroy.
     */
    public TextView btnContinue;
    public MaxHeightRecyclerView rcvData;
    public View viewStatusBar;
    /**
     * Danh sách nút check
     */
    public List<ImageView> lstCheck;
    /**
     * Đoạn cookie
     */
    public String originCookie;
    /**
     * Mảng các công ty đăng kí
     */
    public List<ListTenantItem> lstTenant;
    /**
     * Thông tin công ty đăng nhập
     */
    public ListTenantItem itemSelected;
    /**
     * Vị trí công ty đăng nhập
     */
    public int tenantPosition = 0;
    /**
     * Thông tin phản hồi hồi đăng nhập
     */
    public LoginResponse responseLogin;
    /**
     * Thông tin phản hồi hồi đăng nhập
     */
    public String strResponseLogin;

    /**
     * The adapter is created in initRecyclerView, so initData can only fill it after initView has
     * run.
     */
    public ChooseCompanyAdapter adapter;

    /**
     * Khởi tạo dữ liệu
     */
    private void initData() {
        try {
            // The raw JSON is kept in strResponseLogin so that chooseCompanyWorkingFailed can
            // parse it again later.
            strResponseLogin = getIntent().getStringExtra("RESPONSE_LOGIN");
            if (!MISACommon.isNullOrEmpty(strResponseLogin)) {
                Gson g = new Gson();
                responseLogin = g.fromJson(strResponseLogin, LoginResponse.class);
            }
            // If the extra is missing or empty, responseLogin stays null and no tenants are
            // loaded.
            if (responseLogin != null) {
                lstTenant = responseLogin.getData().getListTenant();
                if (lstTenant != null && lstTenant.size() > 0) {
                    // The first tenant is marked selected to match the default tenantPosition of
                    // 0, so pressing continue without tapping a row logs into the first company.
                    lstTenant.get(0).setSelect(true);
                    adapter.setData(lstTenant);
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Khởi tạo recyclerview
     */
    private void initRecyclerView() {
        rcvData.setLayoutManager(new LinearLayoutManager(this));
        // Selection is single-choice: the tapped position is stored, every item in the list passed
        // to the callback is cleared, and only the tapped item is set. Tapping the third row, for
        // example, leaves tenantPosition at 2.
        adapter = new ChooseCompanyAdapter(this, (item, position, lstTenant) -> {
            tenantPosition = position;
            for (ListTenantItem listTenantItem : lstTenant) {
                listTenantItem.setSelect(false);
            }
            item.setSelect(true);
        });
        rcvData.setAdapter(adapter);
    }

    /**
     * Khởi tạo view
     */
    private void initView() {
        try {
            //khởi tạo butter knife
            ButterKnife.bind(this);
            // Sizes the status-bar spacer view, which needs the binding done on the line before.
            MISACommon.setHeightStatusBar(this, viewStatusBar);
            initRecyclerView();
        } catch (Exception e) {
            MISACommon.handleException(e, "MainLoginActivity initView");
        }
    }

    /**
     * Đăng nhập với Tenant đã chọn
     */
    private void onContinue() {
        try {
            // The cookie is saved before the tenant login so that chooseCompanyWorkingFailed can
            // put it back after it wipes the cache.
            originCookie = MISACache.getInstance().getString(MISAConstant.CACHE_COOKIE);
            // With tenantPosition at 2, this picks lstTenant.get(2), the row the user tapped last.
            ListTenantItem listTenantItem = lstTenant.get(tenantPosition);
            if (listTenantItem != null) {
                // The loading dialog opened here is closed later in directToMainActivity or
                // chooseCompanyWorkingFailed.
                showDiloagLoading();
                // The request combines the token and MISAID from the first login with the chosen
                // tenant's ID.
                RequestTenantLogin requestTenantLogin = new RequestTenantLogin(
                        responseLogin.getData().getAccessToken().getToken(),
                        responseLogin.getData().getMISAID(),
                        listTenantItem.getTenantID());
                // The listener receives this activity and the chosen item for handling the login
                // result.
                LoginModel.loginWithTenant(this, requestTenantLogin, new TernantCompanyLoginListener(this, listTenantItem));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "TernantCompanyActivity onContinue");
        }
    }

    @Override
    public void activityGettingStarted() {
        try {
            initView();
            initData();
        } catch (Exception e) {
            MISACommon.handleException(e, "TernantCompanyActivity activityGettingStarted");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar is styled before super.onCreate runs.
        MISACommon.setFullStatusBarLight(this);
        super.onCreate(savedInstanceState);
        isDataScreen = false;
    }

    @Override
    public ILoginPresenter getPresenter() {
        return new LoginPresenter(this, compositeDisposable);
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
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the base class has finished its own teardown.
        ButterKnife.unbind(this);
    }

    @Override
    public CompositeDisposable initCompositeDisposable() {
        return null;
    }

    public void onClick(View view) {
        try {
            MISACommon.enableView(view);
            switch (view.getId()) {
                case R.id.ivBack:
                    finish();
                    break;
                case R.id.btnContinue:
                    onContinue();
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "MainLoginActivity onClick");
        }
    }

    /**
     * Chuyển sang màn hình chính
     */
    public void directToMainActivity() {
        try {
            // If no item was selected, nothing is written to the cache, but the app still moves to
            // the main screen.
            if (itemSelected != null) {
                // The tenant ID, code, name and tax code are cached here, before the main screen
                // starts.
                MISACache.getInstance().putString(MISAConstant.TENANT_ID, itemSelected.getTenantID());
                MISACache.getInstance().putString(MISAConstant.COMPANY_CODE, itemSelected.getTenantCode());
                MISACache.getInstance().putString(MISAConstant.COMPANY_NAME, itemSelected.getTenantName());
                MISACache.getInstance().putString(MISAConstant.COMPANY_TAX_CODE, itemSelected.getTax());
            }
            hideDialogLoading();
            // NEW_TASK together with CLEAR_TASK removes the login screens, so pressing back from
            // the main screen does not return here.
            Intent intent = new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e, "MainLoginActivity directToMainActivity");
        }
    }

    /**
     * Xử lý kết quả check license
     *
     * @param licenseEntity: licenseEntity - thông tin message dùng cho dialog thông báo lỗi
     */
    @Override
    public void checkLicenseSuccess(LicenseEntity licenseEntity) {
        try {
            // A null entity, or one without a body or title, counts as a passed license check and
            // goes straight to the main screen.
            if (licenseEntity == null || licenseEntity.getBody() == null || licenseEntity.getTitle() == null) {
                directToMainActivity();
            } else {
                // Only types 2, 3, 8 and 9 block the login. For example, type 3 with a body and
                // title undoes the company choice and shows the alert, while type 1 opens the main
                // screen.
                switch (licenseEntity.getType()) {
                    case 2:
                    case 3:
                    case 8:
                    case 9:
                        chooseCompanyWorkingFailed();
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
     * Chọn công ty đăng nhập thất bại
     */
    public final void chooseCompanyWorkingFailed() {
        try {
            hideDialogLoading();
            // After the whole cache is cleared, only the saved cookie and the login data are
            // written back, so the user stays logged in and can choose another company.
            MISACache.getInstance().clearAll();
            itemSelected = null;
            MISACache.getInstance().putString(MISAConstant.CACHE_COOKIE, originCookie);
            if (strResponseLogin != null) {
                Gson g = new Gson();
                // The response is parsed again from the stored string rather than reused from
                // responseLogin.
                LoginResponse response = g.fromJson(strResponseLogin, LoginResponse.class);
                MISACache.getInstance().putString(MISAConstant.LOGIN_DATA, MISACommon.convertObjectToJsonString(response.getData()));
            }
            MISACommon.showToastError(TernantCompanyActivity.this, getString(R.string.not_permision));
        } catch (JsonSyntaxException e) {
            hideDialogLoading();
            MISACommon.handleException(e);
        }
    }

}
