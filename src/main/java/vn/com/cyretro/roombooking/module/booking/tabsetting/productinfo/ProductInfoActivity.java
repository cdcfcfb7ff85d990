package vn.com.cyretro.roombooking.module.booking.tabsetting.productinfo;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.common.MISAConstant;

/*
 * Màn thông tin ứng dụng
 */

public class ProductInfoActivity extends AppCompatActivity {
    public TextView tvVersion;
    public View viewStatusBar;
    public RelativeLayout rlPolicy;
    public TextView tvCopyRight;

    public void onClickBack() {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        MISACommon.setFullStatusBarLight(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_info);
        try {
            ButterKnife.bind(this);
            // This needs the binding above, since viewStatusBar is set only by it.
            MISACommon.setHeightStatusBar(this, viewStatusBar);
            // The version string resource is formatted with a fixed label passed as its argument.
            tvVersion.setText(getResources().getString(R.string.version, "R29"));
            tvCopyRight.setText(Html.fromHtml(getString(R.string.copyright)));
        } catch (Resources.NotFoundException e) {
            MISACommon.handleException(e);
        }
    }

    public void onPrivacy() {
        try {
            MISACommon.enableView(rlPolicy);
            try {
                // When no app can open the link, startActivity throws ActivityNotFoundException.
                // The inner block catches it and only prints it, so the screen stays open.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MISAConstant.Website_PrivacyPolicy_App)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
