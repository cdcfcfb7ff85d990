/*
 * Runs the one-time-code step of sign-in. At startup it reads the cached login data and
 * credentials, asks the presenter for the alternative delivery ways, and later sends the entered
 * code with the remember flag and the cached token. onSuccessLogin then routes, according to
 * intent extras, to tenant selection, permission loading, a tenant login or MainActivity. Errors
 * arrive as an EventBus event that marks the input red. The isUseAppAuthenticator flag and the
 * loginWithOTPAnotherWay result are shared by startup, the alternative-way dialog and the login
 * request.
 */
package vn.com.cyretro.roombooking.module.login.twofactor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.misa.roombooking.R;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AllPermissionCallback;
import unnamed.TenantLoginCallback2;
import unnamed.VerificationCodeFocusListener;
import unnamed.VerificationCodeTextWatcher;

import vn.com.cyretro.roombooking.IntroActivity;
import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.base.activity.BaseActivity;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.common.MISAConstant;
import vn.com.cyretro.roombooking.customview.dialog.DialogMessageAlertLicense;
import vn.com.cyretro.roombooking.event.OnErrorTwoFactorAuthEvent;
import vn.com.cyretro.roombooking.model.LicenseEntity;
import vn.com.cyretro.roombooking.model.ObjectLogin;
import vn.com.cyretro.roombooking.model.login.ListTenantItem;
import vn.com.cyretro.roombooking.model.login.LoginData;
import vn.com.cyretro.roombooking.model.login.LoginResponse;
import vn.com.cyretro.roombooking.model.login.RequestTenantLogin;
import vn.com.cyretro.roombooking.model.login.twofactor.LoginWithOTPAnotherWay;
import vn.com.cyretro.roombooking.model.login.twofactor.OTPEntity;
import vn.com.cyretro.roombooking.model.login.twofactor.ResendOTPEntity;
import vn.com.cyretro.roombooking.model.login.twofactor.TokenEntity;
import vn.com.cyretro.roombooking.module.login.LoginModel;
import vn.com.cyretro.roombooking.module.login.MainLoginActivity;
import vn.com.cyretro.roombooking.module.login.TernantCompanyActivity;
import vn.com.cyretro.roombooking.module.login.dialog.DialogTwoStepVerification;

/**
 * The base class supplies presenter, compositeDisposable and the loading dialog. This class
 * implements the view callbacks of the contract.
 */
public class TwoFactorAuthActivity extends BaseActivity<TwoFactorAuthPresenter> implements ITwoFactorContact.ITwoFactorAuthView {
    public ObjectLogin login;
    public LoginResponse loginResponse;
    public View viewStatusBar;
    public TextView tvTitle;
    public EditText edtVerificationCode;
    public LinearLayout lnClearText;
    public LinearLayout lnVerificationCode;
    public TextView tvError;
    public AppCompatCheckBox cbCheck;
    public TextView tvAnotherWay;
    public TextView btnLogin;
    public TextView tvBackToLogin;
    public LinearLayout lnMainContent;
    public ScrollView scrollView;
    public AppCompatImageView ivBack;

    /**
     * Set by the presenter's alternative-ways result. While it is still null, choosing another way
     * shows an application error instead of resending.
     */
    public LoginWithOTPAnotherWay loginWithOTPAnotherWay;
    /**
     * Seeded at startup from the cached login data and replaced by each another-way choice. Its
     * value is sent with the OTP.
     */
    public boolean isUseAppAuthenticator = false;
    /**
     * Intent extra keys read at startup. ITEM_TENANT_COMPANY carries a ListTenantItem as JSON.
     */
    public static final String ITEM_TENANT_COMPANY = "ITEM_TENANT_COMPANY";
    public static final String IS_FROM_LOGIN_SCREEN = "IS_FROM_LOGIN_SCREEN";
    /**
     * Defaults to true when the extra is absent. When false, itemTenant holds an earlier chosen
     * tenant, and onSuccessLogin logs into that tenant.
     */
    public boolean isFromLoginScreen = true;
    public ListTenantItem itemTenant;

    private void initFocusEditText() {
        try {

            this.edtVerificationCode.setOnFocusChangeListener(new VerificationCodeFocusListener(this));

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public TwoFactorAuthPresenter getPresenter() {
        return new TwoFactorAuthPresenter(this, compositeDisposable);
    }

    @Override
    public int getFormID() {
        return R.layout.activity_two_factor_auth;
    }

    @Override
    public CompositeDisposable initCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDataScreen = false;
    }

    /**
     * The steps run in order: extras and views first, then the login button starts disabled at 60%
     * opacity, then the alternative-ways request, and last the text watcher. An exception at any
     * step skips the rest and goes to handleException.
     */
    @Override
    public void activityGettingStarted() {
        try {
            Intent myIntent = getIntent(); // gets the previously created intent
            isFromLoginScreen = myIntent.getBooleanExtra(IS_FROM_LOGIN_SCREEN, true);
            // itemTenant is parsed only on the tenant path. On the login-screen path it stays
            // null, so directToMainActivity caches no tenant.
            if (!isFromLoginScreen) {
                itemTenant = MISACommon.convertJsonToObject(myIntent.getStringExtra(ITEM_TENANT_COMPANY), ListTenantItem.class);

            }
            MISACommon.setFullStatusBarLight(this);
            MISACommon.setHeightStatusBar(this, viewStatusBar);
            ButterKnife.bind(this);
            EventBus.getDefault().register(this);
            btnLogin.setAlpha(0.6f);
            btnLogin.setEnabled(false);
            // Without a BUNDLE_LOGIN extra, credentials are rebuilt from the decrypted cached
            // password and ID. Otherwise the extra is parsed as ObjectLogin JSON.
            if (getIntent().getStringExtra(MISAConstant.BUNDLE_LOGIN) == null) {
                login = new ObjectLogin();
                login.setPassword(MISACache.getInstance().getStringDecrypt(MISAConstant.CACHE_PASSWORD));
                login.setUserName(MISACache.getInstance().getStringDecrypt(MISAConstant.CACHE_MISA_ID));

            } else {
                login = MISACommon.convertJsonToObject(getIntent().getStringExtra(MISAConstant.BUNDLE_LOGIN), ObjectLogin.class);

            }
            // The keyboard is opened by a post delayed 200 ms, not immediately.
            Handler mHandler = new Handler();
            mHandler.postDelayed(() -> MISACommon.showKeyboard(edtVerificationCode), 200);
            // LOGIN_DATA is parsed as a LoginResponse. Its UseAppAuthenticator flag picks the app
            // title and the starting authenticator flag.
            loginResponse = MISACommon.convertJsonToObject(MISACache.getInstance().getString(MISAConstant.LOGIN_DATA, ""), LoginResponse.class);
            if (loginResponse.getData().UseAppAuthenticator) {
                isUseAppAuthenticator = true;
                tvTitle.setText(Html.fromHtml(getString(R.string.two_layer_auth_desc_app)));
            }
            // The cached token is sent for the alternative ways. The answer reaches
            // onSuccessLoginWithOTPAnotherWay, which stores it and sets the title.
            TokenEntity tokenEntity = new TokenEntity();
            tokenEntity.Token = MISACache.getInstance().getStringDecrypt(MISAConstant.CACHE_TOKEN);
            presenter.loginWithOTPAnotherWay(tokenEntity);
            edtVerificationCode.addTextChangedListener(new VerificationCodeTextWatcher(this));
            initFocusEditText();
        } catch (Exception ex) {
            MISACommon.handleException(ex);

        }
    }

    @Override
    public String getTrackName() {
        return null;
    }

    /**
     * The IS_RELOGIN extra, false by default, decides whether IntroActivity is opened. ivBack
     * follows the same rule.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(getIntent().getBooleanExtra(MISAConstant.IS_RELOGIN, false)) {
            startActivity(new Intent(this, IntroActivity.class));
        } else {
            finish();
        }
    }
    /**
     * Pairs with the EventBus registration made at startup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    @Override
    public void onFail(String message) {
        try {
            MISACommon.showToastError(this, message);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * A relogin goes straight to MainActivity. From the login screen, multi-tenant accounts open
     * TernantCompanyActivity with the response as JSON, and single-tenant ones cache the user and
     * the enabled apps and then load permissions. Otherwise the stored tenant is logged into. A
     * null response changes nothing.
     */
    @Override
    public void onSuccessLogin(boolean isMultiTenant, LoginResponse loginResponse) {
        try {
            MISACommon.hideKeyboard(this);
            hideDialogLoading();
            if (loginResponse != null) {
                if(getIntent().getBooleanExtra(MISAConstant.IS_RELOGIN, false)) {
                    directToMainActivity();
                } else {

                    if (isFromLoginScreen) {
                        if (isMultiTenant) {
                            Intent intent = new Intent(this, TernantCompanyActivity.class);
                            intent.putExtra("RESPONSE_LOGIN", new Gson().toJson(loginResponse));
                            startActivity(intent);
                            finish();

                        } else {
                            MISACache.getInstance().setCacheUser(loginResponse.getData().getUser());
                            MISACommon.saveListAppEnable(loginResponse);
                            MISACommon.getAllPermission(this, new AllPermissionCallback(this));


                        }
                    } else {
                        // This reads LOGIN_DATA before the write at the end of this method
                        // replaces it, so it sees the earlier stored value. A missing value or
                        // tenant ends in selectCompanyFail.
                        LoginData loginData = MISACommon.convertJsonToObject(MISACache.getInstance().getString(MISAConstant.LOGIN_DATA), LoginData.class);

                        if (loginData != null && itemTenant != null) {
                            // Loading is shown again because it was hidden at the top of this
                            // method.
                            showDiloagLoading();
                            LoginModel.loginWithTenant(this, new RequestTenantLogin(MISACache.getInstance().getStringDecrypt(MISAConstant.CACHE_TOKEN), loginData.getMISAID(), itemTenant.getTenantID()), new TenantLoginCallback2(this));
                        } else {
                            selectCompanyFail();
                        }

                    }
                }
                // Runs in every branch with a non-null response, after the navigation calls above
                // have started. It stores only getData() of the response.
                MISACache.getInstance().putString(MISAConstant.LOGIN_DATA, MISACommon.convertObjectToJsonString(loginResponse.getData()));

            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Title priority comes from the cached login data: app authenticator first, then email, then
     * phone, with the address or number taken from the result. The result is kept for the
     * another-way dialog.
     */
    @Override
    public void onSuccessLoginWithOTPAnotherWay(LoginWithOTPAnotherWay loginWithOTPAnotherWay) {
        try {
            hideDialogLoading();
            this.loginWithOTPAnotherWay = loginWithOTPAnotherWay;
            if (loginResponse.getData().UseAppAuthenticator) {
                tvTitle.setText(Html.fromHtml(getString(R.string.two_layer_auth_desc_app)));

            } else {
                if (loginResponse.getData().UseEmail) {
                    tvTitle.setText(Html.fromHtml(getString(R.string.two_layer_auth_desc_email, loginWithOTPAnotherWay.Email)));

                } else {
                    tvTitle.setText(Html.fromHtml(getString(R.string.two_layer_auth_desc_phone, loginWithOTPAnotherWay.PhoneNumber)));

                }

            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);

        }

    }

    /**
     * Switches on the clicked view's id. Unlisted ids do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                if(getIntent().getBooleanExtra(MISAConstant.IS_RELOGIN, false)) {
                    startActivity(new Intent(this, IntroActivity.class));
                } else {
                    finish();
                }
                break;
            case R.id.lnBackground:
                MISACommon.hideSoftKeyboard(this, edtVerificationCode);
                break;
            case R.id.lnClearText:
                edtVerificationCode.setText(null);
                break;
            case R.id.tvAnotherWay:
                // The dialog reports selectedWay: 0 shows the email text, 1 the phone text, and
                // any other value the app text. Only 2 sets isUseAppAuthenticator. For example,
                // choosing 1 gives the phone title, a false flag and SendType 1.
                DialogTwoStepVerification.newInstance(loginWithOTPAnotherWay, selectedWay -> {
                    // The field is read when the choice is made, so a result that has not yet
                    // arrived stops the resend.
                    if (loginWithOTPAnotherWay == null) {
                        MISACommon.showToastError(this, getString(R.string.ApplicationError));
                        return;
                    }
                    this.isUseAppAuthenticator = selectedWay == 2;
                    Handler mHandler = new Handler();
                    mHandler.postDelayed(() -> MISACommon.showKeyboard(edtVerificationCode), 200);
                    if (selectedWay == 0) {
                        tvTitle.setText(Html.fromHtml(getString(R.string.two_layer_auth_desc_email, loginWithOTPAnotherWay.Email)));

                    } else {
                        if (selectedWay == 1) {
                            tvTitle.setText(Html.fromHtml(getString(R.string.two_layer_auth_desc_phone, loginWithOTPAnotherWay.PhoneNumber)));

                        } else {
                            tvTitle.setText(Html.fromHtml(getString(R.string.two_layer_auth_desc_app)));

                        }
                    }
                    // The resend carries the chosen way as SendType and the access token from the
                    // alternative-ways result, not the cached token.
                    ResendOTPEntity resendOTPEntity = new ResendOTPEntity();
                    resendOTPEntity.SendType = selectedWay;
                    resendOTPEntity.Token = loginWithOTPAnotherWay.AccessToken.getToken();
                    // Re-enables the login button and clears the error and the old code. This
                    // undoes the lock set for error 145.
                    btnLogin.setEnabled(true);
                    btnLogin.setAlpha(1);
                    tvError.setVisibility(View.GONE);
                    edtVerificationCode.setText(null);
                    presenter.resendOTP(resendOTPEntity);

                }).show(getSupportFragmentManager());
                break;
            case R.id.btnLogin:

                // onSuccessLogin and the error event handler hide this loading dialog again.
                this.showDiloagLoading();
                OTPEntity otpEntity = new OTPEntity();
                otpEntity.OTP = edtVerificationCode.getText().toString();
                otpEntity.Remember = cbCheck.isChecked();
                otpEntity.UseAppAuthenticator = this.isUseAppAuthenticator;
                // The code is sent with the decrypted cached token, together with the current
                // authenticator flag and the remember checkbox.
                otpEntity.Token = MISACache.getInstance().getStringDecrypt(MISAConstant.CACHE_TOKEN);
                presenter.loginWithOTP(otpEntity);
                break;
            case R.id.tvBackToLogin:
                if(getIntent().getBooleanExtra(MISAConstant.IS_RELOGIN, false)) {
                    // For a relogin this opens MainLoginActivity, not IntroActivity as ivBack
                    // does.
                    startActivity(new Intent(this, MainLoginActivity.class));
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows an application error, sets RESULT_CANCELED with an empty intent for a caller that
     * expects a result, and closes the screen.
     */
    public final void selectCompanyFail() {
        hideDialogLoading();
        MISACommon.showToastError(this, getString(R.string.ApplicationError));
        Intent returnIntent = new Intent();
        setResult(RESULT_CANCELED, returnIntent);
        finish();
    }

    /**
     * Handles errors posted on EventBus while this screen is registered: the message shows under
     * the field and the border turns red. Code 145 also disables the login button until another
     * way is chosen. Codes 145 and 111 use fixed strings; other codes show getSubCode.
     */
    @Subscribe
    public void OnErrorTwoFactorAuthEvent(OnErrorTwoFactorAuthEvent OnErrorTwoFactorAuthEvent) {
        try {
            hideDialogLoading();
            tvError.setVisibility(View.VISIBLE);
            if (OnErrorTwoFactorAuthEvent.getErrorCode() == 145) {
                btnLogin.setAlpha(0.6f);
                btnLogin.setEnabled(false);
                tvError.setText(getString(R.string.error_145));
            } else {
                if (OnErrorTwoFactorAuthEvent.getErrorCode() == 111) {
                    tvError.setText(getString(R.string.error_111));
                } else {
                    tvError.setText(OnErrorTwoFactorAuthEvent.getSubCode());
                }
            }
            lnVerificationCode.setBackgroundResource(R.drawable.style_edittext_border_red);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    /**
     * A null entity, body or title goes on to MainActivity. Types 2, 3, 8 and 9 close the screen
     * through selectCompanyFail and then show the license alert. Any other type goes on to
     * MainActivity.
     */
    public final void checkLicenseSuccess(LicenseEntity licenseEntity) {
        try {
            if (licenseEntity == null || licenseEntity.getBody() == null || licenseEntity.getTitle() == null) {
                directToMainActivity();
            } else {
                int type = licenseEntity.getType();

                if (type == 2
                        || type == 3
                        || type == 8
                        || type == 9
                ) {

                    selectCompanyFail();

                    DialogMessageAlertLicense dialogMessageAlertLicense = DialogMessageAlertLicense.newInstance(licenseEntity, null);
                    dialogMessageAlertLicense.show(getSupportFragmentManager());
                } else {
                    directToMainActivity();

                }

            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    /**
     * A tenant passed in through the intent has its ID, code, name and tax code cached, and the
     * cached location is reset to null. NEW_TASK with CLEAR_TASK clears the existing task, this
     * screen included, before MainActivity starts.
     */
    public void directToMainActivity() {
        try {
            if (itemTenant != null) {
                MISACache.getInstance().putString(MISAConstant.TENANT_ID, itemTenant.getTenantID());
                MISACache.getInstance().putString(MISAConstant.COMPANY_CODE, itemTenant.getTenantCode());
                MISACache.getInstance().putString(MISAConstant.COMPANY_NAME, itemTenant.getTenantName());
                MISACache.getInstance().putString(MISAConstant.COMPANY_TAX_CODE, itemTenant.getTax());
                MISACache.getInstance().setLocation(null);
            }
            hideDialogLoading();
            Intent i = new Intent(this, MainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        } catch (Exception ignored) {
            MISACommon.handleException(ignored, "MainLoginActivity directToMainActivity");
        }
    }




}
