/*
 * Builds the pager pages and the indicator radio buttons in code, and a Handler moves the pager
 * forward. Alongside this, three loaders start, and each may hand an account to
 * checkDialogShowAccount. The accounts collect in lstAccount and share one dialog and one adapter:
 * both are made for the first account and refreshed for later ones. The login button and the
 * dialog's continue button both end in directToLogin; only the continue button passes a chosen
 * user.
 */
package vn.com.cyretro.roombooking;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.CursorLoader;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.misa.roombooking.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import unnamed.IntroPageChangeListener;
import unnamed.LoginAccountLoaderCallbacks;

import vn.com.cyretro.roombooking.base.activity.BaseNormalActivity;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.common.MISAConstant;
import vn.com.cyretro.roombooking.model.User;
import vn.com.cyretro.roombooking.module.login.LoginAccountOptionAdapter;
import vn.com.cyretro.roombooking.module.login.MainLoginActivity;

/**
 * Intro: feature pages that turn every 2 s, then the login screen. Accounts signed in to the sibling
 * apps are offered for sign-in, unless the extra DONT_SHOW_ACCOUNT_SUGGEST is set (after logout).
 */
public class IntroActivity extends BaseNormalActivity {

    public static final String DONT_SHOW_ACCOUNT_SUGGEST = "DONT_SHOW_ACCOUNT_SUGGEST";

    public ViewPager vpIntro;
    public RadioGroup rgIndicator;
    public TextView btnLogin;

    /**
     * The page count comes from this array: the indicator buttons, the adapter count and the
     * timer's wrap-around all use its length.
     */
    public int[] introTitles = {R.string.intro_title_1, R.string.intro_title_2, R.string.intro_title_3};
    /**
     * timeTask reads this to pick the next page; this class only ever sets it to 0.
     */
    public int currentIntro = 0;
    public List<RadioButton> radioButtonList = new ArrayList<>();
    public Handler handler = new Handler();
    public Runnable timeTask = () -> {
        try {
            // The modulo wraps the last page back to the first. With 3 titles, page 2 goes to
            // (2+1)%3 = 0.
            vpIntro.setCurrentItem((currentIntro + 1) % introTitles.length, true);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    };

    public CursorLoader cursorLoader;
    /**
     * Tài khoản gợi ý từ các ứng dụng khác
     */
    public List<User> lstAccount = new ArrayList<>();
    /**
     * Created for the first suggested account and then reused, so later accounts only refresh its
     * rows.
     */
    public AlertDialog accountDialog;
    public LoginAccountOptionAdapter accountAdapter;

    @Override
    public void activityGettingStarted() {
        try {
            vpIntro = findViewById(R.id.vpIntro);
            rgIndicator = findViewById(R.id.rgIndicator);
            btnLogin = findViewById(R.id.btnLogin);
            initPages();
            btnLogin.setOnClickListener(v -> {
                MISACommon.enableView(v);
                directToLogin(null);
            });
            // A missing extra counts as false, so suggestions load unless the starter sets it to
            // true.
            if (!getIntent().getBooleanExtra(DONT_SHOW_ACCOUNT_SUGGEST, false)) {
                loadAccountSuggest();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "IntroActivity activityGettingStarted");
        }
    }

    /**
     * Khởi tạo các trang giới thiệu và nút chỉ trang
     */
    private void initPages() {
        // Adds one indicator per page. The ids come from View.generateViewId so the RadioGroup can
        // keep a single button checked. The buttons are not clickable, so only paging moves the
        // check.
        for (int i = 0; i < introTitles.length; i++) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setId(View.generateViewId());
            radioButton.setClickable(false);
            rgIndicator.addView(radioButton);
            radioButtonList.add(radioButton);
        }
        vpIntro.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return introTitles.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is a plain centred TextView built for its position. The view itself is
                // the key object, and isViewFromObject compares it by identity.
                TextView page = new TextView(IntroActivity.this);
                page.setGravity(Gravity.CENTER);
                page.setTextSize(20);
                page.setText(introTitles[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the same view that instantiateItem added, so pages dropped by the
                // ViewPager do not pile up in the container.
                container.removeView((View) object);
            }
        });
        vpIntro.addOnPageChangeListener(new IntroPageChangeListener(this));
        // Checks the first indicator to match page 0, which shows at the start.
        radioButtonList.get(0).setChecked(true);
        handler.postDelayed(timeTask, 2000L);
    }

    /**
     * Đọc tài khoản đã đăng nhập ở các ứng dụng cùng hệ thống
     */
    private void loadAccountSuggest() {
        // Loader ids 0, 1 and 2 follow this array's order. initLoader reuses a loader that already
        // has the same id, for example after a rotation.
        String[] accountKeys = {MISAConstant.TMS_PACKAGE_NAME, MISAConstant.PLATFORM_PACKAGE_NAME, MISAConstant.RECRUITMENT_PACKAGE_NAME};
        for (int i = 0; i < accountKeys.length; i++) {
            getSupportLoaderManager().initLoader(i, null, new LoginAccountLoaderCallbacks(this, accountKeys[i]));
        }
    }

    /**
     * Thêm tài khoản vào danh sách gợi ý (bỏ tài khoản trùng) và hiển thị danh sách
     */
    public void checkDialogShowAccount(User account) {
        try {
            // Returns early for a missing account, a blank login name or a finishing activity,
            // since a dialog shown on a finishing activity can fail.
            if (account == null || MISACommon.isNullOrEmpty(account.getLoginName()) || isFinishing()) {
                return;
            }
            // Duplicates are matched by login name, ignoring case, so the same user offered by two
            // sources appears once.
            for (User user : lstAccount) {
                if (account.getLoginName().equalsIgnoreCase(user.getLoginName())) {
                    return;
                }
            }
            // Only the first account added starts selected. With A then B, A is checked and B is
            // not, so continue has a choice ready.
            account.setSelected(lstAccount.isEmpty());
            lstAccount.add(account);
            if (accountDialog == null) {
                // A row tap clears the flag of every account in the adapter's data and then sets
                // the tapped one, which makes the choice single-select.
                accountAdapter = new LoginAccountOptionAdapter(this, (item, position, data) -> {
                    for (User user : data) {
                        user.setSelected(false);
                    }
                    item.setSelected(true);
                });
                accountAdapter.setData(lstAccount);
                RecyclerView rcvAccount = new RecyclerView(this);
                rcvAccount.setLayoutManager(new LinearLayoutManager(this));
                rcvAccount.setAdapter(accountAdapter);
                accountDialog = new AlertDialog.Builder(this)
                        .setTitle(R.string.account_suggest_title)
                        .setView(rcvAccount)
                        .setPositiveButton(R.string.account_suggest_continue, (dialog, which) -> {
                            // Goes on with the first selected account. If none is selected, the
                            // button only closes the dialog, as AlertDialog buttons dismiss by
                            // default.
                            for (User user : lstAccount) {
                                if (user.getSelected()) {
                                    directToLogin(user);
                                    return;
                                }
                            }
                        })
                        .setNegativeButton(R.string.account_suggest_other, (dialog, which) -> dialog.dismiss())
                        .create();
            }
            // Shows the row just added; this also runs on later calls, when the dialog already
            // exists.
            accountAdapter.notifyDataSetChanged();
            // A dialog that is already open is left alone, so several loaders finishing one after
            // another do not reopen it.
            if (!accountDialog.isShowing()) {
                accountDialog.show();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "IntroActivity checkDialogShowAccount");
        }
    }

    /**
     * Sang màn hình đăng nhập, kèm tài khoản đã chọn (nếu có)
     */
    public void directToLogin(User account) {
        try {
            Intent intent = new Intent(this, MainLoginActivity.class);
            intent.putExtra(MainLoginActivity.EXTRAS_IS_FROM_INTRODUCE_SCREEN, true);
            if (account != null) {
                // The account is sent as JSON text under EXTRAS_LOGIN_ACCOUNT. With null, only the
                // intro flag is sent.
                intent.putExtra(MainLoginActivity.EXTRAS_LOGIN_ACCOUNT, new Gson().toJson(account));
            }
            startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e, "IntroActivity directToLogin");
        }
    }

    @Override
    public void onDestroy() {
        // Removes a pending page turn that would otherwise run against the views of the destroyed
        // activity.
        handler.removeCallbacks(timeTask);
        super.onDestroy();
    }

    @Override
    public int getFormID() {
        return R.layout.activity_intro;
    }

    @Override
    public String getTrackName() {
        return null;
    }

    @Override
    public CompositeDisposable initCompositeDisposable() {
        return new CompositeDisposable();
    }
}
