/*
 * Builds the settings tab: a header with the cached user's avatar, name, email and, when known,
 * company, above a four-row menu of rate app, feedback, product info and log out.
 * fragmentGettingStarted binds the views, fills the menu through initRecyclerView and then fills
 * the header. Taps on the menu arrive as a position that is matched against the index constants.
 * Logging out goes through a confirmation dialog; onLogout then unregisters the push token when
 * one exists, clears the cache and restarts the app.
 */
package vn.com.cyretro.roombooking.module.booking.tabsetting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.firebase.iid.FirebaseInstanceId;
import com.misa.roombooking.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.roombooking.base.adapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.roombooking.base.fragment.BaseListFragment;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.common.MISAConstant;
import vn.com.cyretro.roombooking.customview.avatarview.AvatarView;
import vn.com.cyretro.roombooking.model.BottomSheetModel;
import vn.com.cyretro.roombooking.model.DeviceParamEntity;
import vn.com.cyretro.roombooking.model.login.User;
import vn.com.cyretro.roombooking.module.booking.tabsetting.companies.SelectCompanyActivity;
import vn.com.cyretro.roombooking.module.booking.tabsetting.dialog.DialogLogout;
import vn.com.cyretro.roombooking.module.booking.tabsetting.productinfo.ProductInfoActivity;
import vn.com.cyretro.roombooking.service.ServiceRetrofit;

public class SettingFragment extends BaseListFragment {
    public TextView tvFullName;
    public TextView tvMail;
    public TextView tvName;
    public LinearLayout lnChooseCompany;
    public AvatarView ivAvatar;
    public ConstraintLayout clCompany;
    public AppCompatImageView imgArrow;
    /**
     * Set in onAttach and used by later clicks as the context for intents, toasts and colors.
     */
    public Activity mActivity;
    /**
     * Row positions in the order initRecyclerView adds them; reordering the list means renumbering
     * these. Being final ints with constant values, they can serve as switch case labels.
     */
    public final int RATE_APP_INDEX = 0;
    public final int FEED_BACK_INDEX = 1;
    public final int APP_INFO_INDEX = 2;
    public final int LOG_OUT_INDEX = 3;

    @Override
    public int getFormID() {
        return R.layout.fragment_setting;
    }

    @Override
    public String getTrackName() {
        return null;
    }

    @Override
    public Object getPresenter() {
        return null;
    }

    @Override
    public void excuteLoadData() {
    }

    @Override
    public void showFormDetail(Object entity, int position) {

    }

    @Override
    public BaseRecyclerViewAdapter getAdapter() {
        return null;
    }

    @Override
    public CompositeDisposable initCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The attaching context is cast to Activity; a non-Activity context would throw
        // ClassCastException here.
        this.mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns a fragment with an empty argument Bundle.
     */
    public static SettingFragment newInstance() {
        Bundle bundle = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void fragmentGettingStarted(View view) {
        // Binding comes first so every view field is set before the try block uses it.
        ButterKnife.bind(this, view);
        try {
            initRecyclerView();
            // imgArrow is shown whether or not a user is cached.
            imgArrow.setVisibility(View.VISIBLE);
            User user = MISACache.getInstance().getCacheUser();
            // No cached user: the menu is already built, but the header and company row stay as
            // the layout defines them.
            if (user == null) {
                return;
            }
            // Sets a text avatar from the full name in purpleColor, then an avatar looked up by
            // user ID.
            ivAvatar
                    .setTextAvatar(user.getFullName(), ContextCompat.getColor(mActivity, R.color.purpleColor))
                    .setAvatarFromId(user.getUserID());
            tvFullName.setText(MISACommon.getStringData(user.getFullName()));
            tvMail.setText(MISACommon.getStringData(user.getEmail()));
            String companyName = MISACache.getInstance().getString(MISAConstant.COMPANY_NAME);
            // The company row becomes visible, with its name in bold, only when a company name is
            // cached.
            if (!MISACommon.isNullOrEmpty(companyName)) {
                tvName.setText(companyName);
                tvName.setTypeface(null, Typeface.BOLD);
                clCompany.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void initRecyclerView() {
        try {
            // rcvData comes from BaseListFragment; here it gets a vertical list of the menu rows.
            rcvData.setLayoutManager(new LinearLayoutManager(getContext()));
            rcvData.setHasFixedSize(true);
            List<BottomSheetModel> lstData = new ArrayList<>();
            lstData.add(new BottomSheetModel(getString(R.string.rating_app), R.drawable.ic_danhgiaungdung));
            lstData.add(new BottomSheetModel(getString(R.string.user_feedback), R.drawable.ic_phanhoi));
            BottomSheetModel productInfo = new BottomSheetModel(getString(R.string.info), R.drawable.ic_thongtinsanpham);
            // Only the product info row draws a bottom line, which UserAdapter shows through
            // vLine.
            productInfo.setUsingLineBottom(true);
            lstData.add(productInfo);
            lstData.add(new BottomSheetModel(getString(R.string.logout), R.drawable.ic_dangxuat));
            // The callback passes the tapped row's position; the default branch covers any
            // position outside the four constants.
            UserAdapter adapter = new UserAdapter(lstData, position -> {
                switch (position) {
                    case RATE_APP_INDEX:
                        rateApp();
                        break;
                    case FEED_BACK_INDEX:
                        // Feedback only shows the features_developer toast.
                        MISACommon.showToastSuccessful(mActivity, getString(R.string.features_developer));
                        break;
                    case APP_INFO_INDEX:
                        startActivity(new Intent(mActivity, ProductInfoActivity.class));
                        break;
                    case LOG_OUT_INDEX:
                        showDialogConfirmLogOut();
                        break;
                    default:
                        MISACommon.showToastSuccessful(getActivity(), getString(R.string.features_developer));
                        break;
                }

            });
            rcvData.setAdapter(adapter);

        } catch (Exception e) {
            MISACommon.handleException(e, "");
        }

    }

    /**
     * click chọn công ty
     */
    public void chooseCompany() {
        Intent selectCompany = new Intent(mActivity, SelectCompanyActivity.class);
        startActivity(selectCompany);
    }

    /**
     * sự kiện click đăng xuwts
     */
    private void onLogout() {
        try {
            // An empty or null token skips the server call; logout then clears the cache and
            // restarts at once.
            String deviceID = FirebaseInstanceId.getInstance().getToken();
            if (!MISACommon.isNullOrEmpty(deviceID)) {
                DeviceParamEntity paramEntity = new DeviceParamEntity(1, deviceID);
                // The unregister request is waited on, but its result and errors are ignored. The
                // login is forgotten and the app restarted once it has been answered, so
                // the request still goes out with the session.
                ServiceRetrofit.newIntance().unRegisterDevice(paramEntity)
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .doFinally(() -> {
                            // doFinally follows observeOn, so clearCache and restartApp run on the
                            // main thread after either success or error.
                            MISACommon.clearCache();
                            MISACommon.restartApp(mActivity);
                        })
                        .subscribe(o -> {

                        }, throwable -> {
                        });
            } else {
                MISACommon.clearCache();
                MISACommon.restartApp(getActivity());
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "SettingFragment onLogout");
        }
    }

    /**
     * sự kiện click đánh giá sao cho ứng dụng
     */
    private void rateApp() {
        try {
            String packageName = mActivity.getPackageName();
            String url = "market://details?id=" + packageName;
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void showDialogConfirmLogOut() {
        try {
            // The dialog gets an empty first argument and onLogout as its action; logout runs only
            // through this dialog.
            DialogLogout dialogLogout = DialogLogout.newInstance("", this::onLogout);
            // The message is set on the instance after creation and before show.
            dialogLogout.message = getString(R.string.are_you_sure_log_out);
            dialogLogout.show(getFragmentManager());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
