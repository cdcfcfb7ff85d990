/*
 * Runs the login screen: activityGettingStarted binds the views, sets the title text, wires focus,
 * editor-action, text and keyboard listeners, and clears the shared cache. onClick dispatches by
 * view id, and both its btnLogin case and the password field's Done action reach onLogin. onLogin
 * picks the environment from the domain field or the stored one, checks connectivity, validates
 * input through validateData and passes an ObjectLogin to LoginModel.login with a
 * LoginResultCallback. checkLicenseSuccess then either shows a license dialog or opens the main
 * screen. Handlers share state through the showPassword flag and lnDomain's visibility, which
 * decides whether onLogin reads the typed domain.
 */
package vn.com.cyretro.roombooking.module.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.text.Html;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.ContentClickListener;
import unnamed.DomainTextWatcher;
import unnamed.IdTextWatcher;
import unnamed.PasswordTextWatcher;
import unnamed.LoginResultCallback;

import vn.com.cyretro.roombooking.IntroActivity;
import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.base.activity.BaseActivity;
import vn.com.cyretro.roombooking.common.ExtraCache;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.common.MISAConstant;
import vn.com.cyretro.roombooking.customview.dialog.DialogMessageAlertLicense;
import vn.com.cyretro.roombooking.model.LicenseEntity;
import vn.com.cyretro.roombooking.model.ObjectLogin;
import vn.com.cyretro.roombooking.model.User;
import vn.com.cyretro.roombooking.service.AuthenticationService;
import vn.com.cyretro.roombooking.utils.keyboard.KeyboardVisibilityEvent;

public class MainLoginActivity extends BaseActivity<ILoginPresenter>
    implements ILoginView {

    public static final String RESPONSE_LOGIN = "RESPONSE_LOGIN";
    /**
     * Intent extra key whose value is a JSON string of a User, read in initView to prefill the id
     * and password fields.
     */
    public static final String EXTRAS_LOGIN_ACCOUNT = "EXTRAS_LOGIN_ACCOUNT";
    /**
     * Boolean intent extra key; when true, the back button only finishes this screen instead of
     * opening the intro screen first.
     */
    public static final String EXTRAS_IS_FROM_INTRODUCE_SCREEN = "EXTRAS_IS_FROM_INTRODUCE_SCREEN";

    /**
     * These view fields are assigned from outside the class by the view binder, so they stay null
     * until ButterKnife.bind runs in initView; an earlier use throws inside the try blocks.
     */
    public EditText edtID;
    public EditText edtPassword;
    public TextView tvForgotPassword;
    public LinearLayout lnMainContent;
    public AppCompatImageView ivHidePassword;
    public LinearLayout lnHidePassword;
    public LinearLayout lnClearText;
    public TextView tvTitle;
    public LinearLayout lnPhoneEmail;
    public LinearLayout lnPassword;
    public LinearLayout lnDomain;
    public EditText edtDomain;
    public LinearLayout lnClearDomain;
    public TextView tvSelectAnotherDomain;
    public LinearLayout lnBackSelectAnotherDomain;
    public LinearLayout lnBottom;
    public ScrollView rvLogin;
    public TextView tvMisaJsc;
    public TextView tvAmisApp;

    /**
     * True while the password shows as plain text; it starts false, and showPassword() sets the
     * matching transformation and icon before flipping it.
     */
    public boolean showPassword;
    /**
     * Read from the intent in initView and used by onClick's ivBack case to choose between just
     * finishing and opening the intro screen.
     */
    public boolean isFromIntroduceScreen = false;


    /**
     * Khởi tạo các view
     */
    @Override
    public void activityGettingStarted() {
        // Order matters: initView binds the views, and bindView and eventListener dereference
        // them, so calling those two first would throw and leave the screen without listeners.
        try {
            initView();
            bindView();
            eventListener();

            // The shared cache is cleared on every setup, and onLogin clears it again before each
            // attempt.
            MISACache.getInstance().clearAll();
        } catch (Exception e) {
            MISACommon.handleException(e, "MainLoginActivity activityGettingStarted");
        }
    }

    /**
     * bind view từ xml
     */
    private void bindView() {
        try {
            // chuyển tiếp tite tu text string xml
            tvTitle.setText(Html.fromHtml(getString(R.string.continue_with_amis)));
        } catch (Exception e) {
            MISACommon.handleException(e, "MainLoginActivity bindView");
        }
    }

    @Override
    public int getFormID() {
        return R.layout.activity_main_login;
    }

    @Override
    public String getTrackName() {
        return null;
    }

    @Override
    public ILoginPresenter getPresenter() {
        // Hands the inherited compositeDisposable to the presenter; onStop and onDestroy clear
        // that same container.
        return new LoginPresenter(this, compositeDisposable);
    }

    @Override
    public CompositeDisposable initCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * bắt các sự kiện
     */
    private void eventListener() {
        try {
            // bắt sự kiện tap vào màn hình
            lnMainContent.setOnClickListener(new ContentClickListener(this));

            // Xử lý sự kiện khi nhấn thêm back màn hình nhập domain
            lnBackSelectAnotherDomain.setOnClickListener(v -> {
                MISACommon.enableView(v);
                // Hiding the domain row also makes onLogin fall back to the stored environment,
                // because onLogin tests lnDomain's visibility.
                lnBackSelectAnotherDomain.setVisibility(View.GONE);
                lnDomain.setVisibility(View.GONE);
                tvSelectAnotherDomain.setVisibility(View.VISIBLE);
            });

            // xử lý sự kiện khi nhấn nút đăng nhập với domain khác
            tvSelectAnotherDomain.setOnClickListener(v -> {
                MISACommon.enableView(v);
                // Once the domain row is visible, onLogin reads edtDomain and rejects an empty
                // value.
                tvSelectAnotherDomain.setVisibility(View.GONE);
                lnDomain.setVisibility(View.VISIBLE);
                lnBackSelectAnotherDomain.setVisibility(View.VISIBLE);
            });

            // xử lý sự kiện khi tap vào ô nhập domian
            edtDomain.setOnFocusChangeListener((v, hasFocus) -> {
                // The bottom row and the clear button show only while the domain field has focus,
                // and the clear button also needs at least one character; for example, focusing an
                // empty field shows lnBottom but hides lnClearDomain.
                if (hasFocus) {
                    lnBottom.setVisibility(View.VISIBLE);
                    if (edtDomain.getText().length() > 0) {
                        lnClearDomain.setVisibility(View.VISIBLE);
                    } else {
                        lnClearDomain.setVisibility(View.GONE);
                    }
                } else {
                    lnBottom.setVisibility(View.GONE);
                    lnClearDomain.setVisibility(View.GONE);
                }
            });

            // xử lý khi nhấn next ở ô nhập domain
            edtDomain.setOnEditorActionListener((v, actionId, event) -> {
                // Returning true consumes the Next action, so focus goes to the id field instead
                // of the system's default next view.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    edtID.requestFocus();
                    return true;
                }
                return false;
            });

            edtDomain.addTextChangedListener(new DomainTextWatcher(this));

            edtID.setOnFocusChangeListener((v, hasFocus) -> {
                // Same rule as the domain field: the clear button shows only while the id field is
                // focused and not empty.
                if (hasFocus) {
                    if (edtID.getText().length() > 0) {
                        lnClearText.setVisibility(View.VISIBLE);
                    } else {
                        lnClearText.setVisibility(View.GONE);
                    }
                } else {
                    lnClearText.setVisibility(View.GONE);
                }
            });

            edtPassword.setOnFocusChangeListener((v, hasFocus) -> {
            });

            edtID.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    edtPassword.requestFocus();
                    return true;
                }
                return false;
            });

            edtPassword.setOnEditorActionListener((v, actionId, event) -> {
                // Only Done triggers login; any other action returns false and is left to the
                // system.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onDone();
                    return true;
                }
                return false;
            });

            edtID.addTextChangedListener(new IdTextWatcher(this));

            //bắt sự kiện thay đổi view trong trường mật khẩu
            edtPassword.addTextChangedListener(new PasswordTextWatcher(this));

            // Scroll the login form when the keyboard shows or hides
            KeyboardVisibilityEvent.setEventListener(this, isOpen -> {
                // When the keyboard opens, the scroll view moves to the forgot-password link's y
                // offset within its parent. When it closes, the view scrolls back to the top and
                // the focused field loses focus, which runs the focus listeners above and hides
                // the clear buttons and bottom row.
                if (isOpen) {
                    rvLogin.scrollTo(0, (int) tvForgotPassword.getY());
                } else {
                    rvLogin.fullScroll(ScrollView.FOCUS_UP);
                    View view = getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, "MainLoginActivity eventListener");
        }

    }

    /**
     * Khởi tạo view
     */
    private void initView() {
        try {
            // Đăng ký view
            ButterKnife.bind(this);

            //lấy thông tin được gửi qua trong intent
            Intent intent = getIntent();
            // When getIntent returns null, the defaults stay: not from the intro screen and no
            // account.
            if (intent != null)
                isFromIntroduceScreen =
                    intent.getBooleanExtra(EXTRAS_IS_FROM_INTRODUCE_SCREEN, false);

            // tài khoản được chọn từ gợi ý ở màn hình giới thiệu
            User account = intent == null ? null
                : MISACommon.convertJsonToObject(intent.getStringExtra(EXTRAS_LOGIN_ACCOUNT), User.class);
            if (account != null) {
                edtID.setText(account.getLoginName());
                edtPassword.setText(account.getPassword());
            }

            // kiểm tra xem có phải domain tuy chọn không
            if (ExtraCache.getInstance().getBoolean("KEY_SELECT_ENVIRONMENT")) {
                edtDomain.setText(ExtraCache.getInstance().getEnvironment());
                tvSelectAnotherDomain.setVisibility(View.GONE);
                lnDomain.setVisibility(View.VISIBLE);
                lnBackSelectAnotherDomain.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "MainLoginActivity initView");
        }
    }

    /**
     * Chuyển màn hình sau khi đăng nhập
     */
    public void directToMainActivity() {
        try {
            // The loading dialog is closed first; the flags clear the task, so the main screen
            // becomes the only activity and back cannot return here.
            hideDialogLoading();
            startActivity(new Intent(this, MainActivity.class).setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } catch (Exception e) {
            MISACommon.handleException(e, "MainLoginActivity directToMainActivity");
        }
    }

    /**
     * Kiểm tra dữ liệu đã nhập
     *
     * @return ObjectLogin Object để đăng nhập
     */
    private ObjectLogin validateData() {
        // Checks the id, then the password, and stops at the first empty one. It shows an error
        // toast, gives that row the error border, focuses the field, opens the keyboard and
        // returns null. It also returns null when an exception is caught.
        try {
            if (MISACommon.isNullOrEmpty(edtID.getText().toString())) {
                MISACommon.showToastError(this, getString(R.string.validate_misa_id));
                MISACommon.changeBackgroundInputField(lnPhoneEmail,
                    R.drawable.style_edittext_border_error);
                edtID.requestFocus();
                MISACommon.showKeyboard(edtID);
                return null;
            }

            if (MISACommon.isNullOrEmpty(edtPassword.getText().toString())) {
                MISACommon.showToastError(this, getString(R.string.validate_password));
                MISACommon.changeBackgroundInputField(lnPassword,
                    R.drawable.style_edittext_border_error);
                edtPassword.requestFocus();
                MISACommon.showKeyboard(edtPassword);
                return null;
            }

            return new ObjectLogin(edtID.getText().toString(), edtPassword.getText().toString());

        } catch (Exception e) {
            MISACommon.handleException(e);
        }

        return null;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // clear disposes everything added so far but keeps the container usable, which matters
        // because onStop clears it too and the activity can start again afterwards.
        compositeDisposable.clear();
    }

    @Override
    public void onStop() {
        super.onStop();
        compositeDisposable.clear();
    }


    /**
     * Xủ lý khi nhấn đăng nhập ở trên bàn phím
     */
    private void onDone() {
        try {
            MISACommon.hideKeyboard(this);
            onLogin();
        } catch (Exception e) {
            MISACommon.handleException(e, "MainLoginActivity onDone");
        }
    }

    /**
     * Lệnh cha khi nhấn nút hiển thị mật khẩu
     */
    private void showPassword() {
        try {
            // When the password is shown, it is masked again with the hide icon; otherwise
            // HideReturnsTransformationMethod shows plain text. In both cases the selection is set
            // to the text length, so the cursor stays after the last character.
            if (showPassword) {
                edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                edtPassword.setSelection(edtPassword.getText().length());
                ivHidePassword.setImageResource(R.drawable.ic_hide_password);
            } else {
                edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                edtPassword.setSelection(edtPassword.getText().length());
                ivHidePassword.setImageResource(R.drawable.ic_show_password);
            }
            showPassword = !showPassword;
        } catch (Exception e) {
            MISACommon.handleException(e, "MainLoginActivity showPassword");
        }
    }

    /**
     * Thực hiện lệnh đăng nhập
     */
    private void onLogin() {
        try {
            // Cleared before the attempt, even when validation fails later.
            MISACache.getInstance().clearAll();
            // kiểm tra nếu là môi trường lựa chọn riêng thì check domain
            if (lnDomain.getVisibility() == View.VISIBLE) {
                String domain =
                    edtDomain.getText().toString().trim().replaceAll("https://", "").replaceAll(
                        "http://", "");
                if (domain.equals("")) {
                    MISACommon.changeBackgroundInputField(lnDomain,
                        R.drawable.style_edittext_border_error);
                    MISACommon.showToastError(this, getString(R.string.validate_domain));
                    return;
                }
                // Stored so initView reopens with the domain row next time.
                ExtraCache.getInstance().putBoolean("KEY_SELECT_ENVIRONMENT", true);
                MISACommon.setEnvironment(domain);
            } else {
                MISACommon.setEnvironment(ExtraCache.getInstance().getEnvironment());
            }

            // Connectivity is checked before validation, so offline the user sees only the
            // no-connection toast, even with empty fields.
            if (MISACommon.checkConnection(this)) {
                // The loading dialog goes up before validation, so the null branch below has to
                // hide it again.
                showDiloagLoading();
                ObjectLogin objectLogin = validateData();

                if (objectLogin != null) {
                    MISACommon.hideKeyboard(this);
                    // The result arrives through the callback; the dialog stays up until a later
                    // hideDialogLoading, such as the one in checkLicenseSuccess.
                    LoginModel.login(this, objectLogin, new LoginResultCallback(this));
                } else {
                    hideDialogLoading();
                }

            } else {
                MISACommon.showToastError(this, getString(R.string.no_connect));
            }

        } catch (Exception e) {
            MISACommon.handleException(e, "MainLoginActivity onLogin");
        }
    }

    /**
     * chuyển trang đến webview
     *
     * @param link đường dẫn webview
     */
    private void directToWebView(String link) {
        try {
            // ACTION_VIEW with the parsed URI lets the system choose an app; with no handler,
            // startActivity throws ActivityNotFoundException, which is caught here.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Xử lý kết quả kiểm tra license
     *
     * @param environment thông tin license
     */
    public final void checkLicenseSuccess(final LicenseEntity environment) {
        try {
            hideDialogLoading();
            // A missing entity, body or title counts as no restriction and goes straight to the
            // main screen.
            if (environment != null
                && environment.getBody() != null
                && environment.getTitle() != null) {
                int type = environment.getType();
                // kiểm tra loại license để hiển thị lý do
                // cho người dùng
                if (type == 2
                    || type == 3
                    || type == 8
                    || type == 9) {
                    MISACache.getInstance().clearAll();
                    DialogMessageAlertLicense dialog =
                        DialogMessageAlertLicense.newInstance(environment, null);
                    dialog.show(getSupportFragmentManager());
                } else {
                    directToMainActivity();
                }
            } else {
                directToMainActivity();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void onClick(View v) {
        try {

            MISACommon.enableView(v);
            // Dispatches on view id; ids without a case reach default and do nothing.
            switch (v.getId()) {
                // xử lý nút back trên view
                case R.id.ivBack:
                    // Coming from the intro screen, finishing is enough; otherwise a slide
                    // transition is requested, the intro screen is started and this one finishes.
                    if (isFromIntroduceScreen) {
                        finish();
                    } else {
                        overridePendingTransition(R.anim.translate_right, R.anim.translate_still);
                        startActivity(new Intent(MainLoginActivity.this, IntroActivity.class));
                        finish();
                    }
                    break;
                // xứ lý sự kiện nhấn đăng nhập
                case R.id.btnLogin:
                    MISACommon.enableView(v);
                    onLogin();
                    break;
                // xử lý nút xóa text trên ô tài khoản
                case R.id.lnClearText:
                    // Clearing the id also resets the border that validateData may have switched
                    // to the error style.
                    edtID.setText("");
                    MISACommon.changeBackgroundInputField(lnPhoneEmail,
                        R.drawable.style_edittext_border);
                    break;
                case R.id.lnHidePassword:
                    showPassword();
                    break;
                case R.id.lnClearDomain:
                    edtDomain.setText("");
                    MISACommon.changeBackgroundInputField(lnDomain,
                        R.drawable.style_edittext_border);
                    break;
                case R.id.tvForgotPassword:
                    // An empty id shows the keyboard and an error. Otherwise the raw id text is
                    // appended to the constant link without encoding; for example, id "abc" opens
                    // LINK_FORGOT_PASSWORD + "abc".
                    if (MISACommon.isNullOrEmpty(edtID.getText().toString())) {
                        MISACommon.showKeyboard(edtID);
                        MISACommon.showToastError(this, getString(R.string.validate_misa_id));
                    } else {
                        directToWebView(
                            MISAConstant.LINK_FORGOT_PASSWORD + edtID.getText().toString());
                    }
                    break;
                case R.id.tvTitle:
                    directToWebView(AuthenticationService.Server);
                    break;
                case R.id.tvMisaJsc:
                    // Copies the tapped label's text into the domain field, resets its border and
                    // moves focus to the id field; tvAmisApp below does the same.
                    edtDomain.setText(tvMisaJsc.getText());
                    MISACommon.changeBackgroundInputField(lnDomain,
                        R.drawable.style_edittext_border);
                    edtID.requestFocus();
                    break;
                case R.id.tvAmisApp:
                    edtDomain.setText(tvAmisApp.getText());
                    MISACommon.changeBackgroundInputField(lnDomain,
                        R.drawable.style_edittext_border);
                    edtID.requestFocus();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "MainLoginActivity onClick");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //nếu version lớn hơn lolipop
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            MISACommon.setWindowFlag(this, false);
            getWindow().setStatusBarColor(
                ContextCompat.getColor(this, R.color.v3_color_gray));
        }

        // nếu version lớn hơn marshmallow
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //set cờ hiện status bar
            getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            //set màu cho status bar
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        }
        super.onCreate(savedInstanceState);
        //gán activity không phải là dataactivity
        isDataScreen = false;
    }
}
