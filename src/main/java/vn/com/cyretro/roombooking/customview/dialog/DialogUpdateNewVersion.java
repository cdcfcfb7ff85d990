/*
 * Offers an app update. newInstance writes the version name, the change notes and the required
 * flag both to fields and to the argument bundle. initView reads them back from the bundle before
 * filling the views. The update button opens this package's store page through a market link, and
 * the skip button only dismisses. When the update is required, the skip button is hidden, tapping
 * update leaves the dialog open, and onStart makes it non-cancellable.
 */
package vn.com.cyretro.roombooking.customview.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.intuit.sdp.R;

import vn.com.cyretro.roombooking.base.BaseDialogFragment;
import vn.com.cyretro.roombooking.common.MISACommon;

public class DialogUpdateNewVersion extends BaseDialogFragment {
    public String newVersion, whatNews;
    public boolean isRequireUpdate;

    public TextView tvNewVersion;
    public TextView tvWhatNews;
    public TextView tvSkip;
    public TextView tvUpdate;

    /**
     * Values are kept in fields and in the argument bundle, which survives recreation.
     */
    public static DialogUpdateNewVersion newInstance(String newVersion, String whatNews, boolean isRequireUpdate) {
        DialogUpdateNewVersion fragment = new DialogUpdateNewVersion();
        fragment.newVersion = newVersion;
        fragment.whatNews = whatNews;
        fragment.isRequireUpdate = isRequireUpdate;
        Bundle args = new Bundle();
        args.putString("newVersion", newVersion);
        args.putString("whatNews", whatNews);
        args.putBoolean("isRequireUpdate", isRequireUpdate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return com.misa.roombooking.R.layout.dialog_update_new_version;
    }

    @Override
    public int getDialogWidth() {
        return MISACommon.getScreenWidth(getActivity()) - getActivity().getResources().getDimensionPixelOffset(R.dimen._50sdp);
    }

    @Override
    public String getTAG() {
        return DialogUpdateNewVersion.class.getSimpleName();
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
        Bundle args = getArguments();
        // Values from the bundle replace the fields when the bundle is present. This keeps them
        // after the system recreates the fragment with its fields empty.
        if (args != null) {
            newVersion = args.getString("newVersion");
            whatNews = args.getString("whatNews");
            isRequireUpdate = args.getBoolean("isRequireUpdate");
        }
        // The version name fills the placeholder in the title string resource through
        // String.format.
        tvNewVersion.setText(String.format(getString(com.misa.roombooking.R.string.update_new_version_title), newVersion));
        tvWhatNews.setText(Html.fromHtml(whatNews));
        if (isRequireUpdate)
            tvSkip.setVisibility(View.GONE);
        tvSkip.setOnClickListener(v -> dismiss());
        tvUpdate.setOnClickListener(v -> {
            // If no installed app handles market links, startActivity throws
            // ActivityNotFoundException. It is caught and printed, and the dialog stays as it is.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getActivity().getPackageName()));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            // For a required update the dialog stays open after the store is launched, so it is
            // still showing if the user comes back without updating.
            if (!isRequireUpdate)
                dismiss();
        });
    }

    /**
     * The cancellable state is set from the required flag on every start, matching whether the
     * skip button is shown.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            if (isRequireUpdate) {
                setCancelable(false);
            } else {
                setCancelable(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
