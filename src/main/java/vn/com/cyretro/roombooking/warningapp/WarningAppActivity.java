/*
 * Shows a full-screen warning page whose message comes from an HTML-formatted string resource,
 * with a tappable text view wired to an external click listener. The base activity's hooks pair it
 * with WarningAppPresenter and give it the layout, a new disposable container and no tracking
 * name. The shared helper class sets the status bar style and performs the app check.
 */
package vn.com.cyretro.roombooking.warningapp;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.misa.roombooking.R;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.NavigateAppClickListener;

import vn.com.cyretro.roombooking.base.activity.BaseActivity;
import vn.com.cyretro.roombooking.common.MISACommon;

public class WarningAppActivity extends BaseActivity<IWarningAppPresenter> implements IWarningAppView {



    public ImageView ivBackground;
    public TextView tvContentWarning;
    public TextView tvNavigateApp;


    @Override
    public IWarningAppPresenter getPresenter() {
        // A new presenter is built on each call, with this activity as its view and the inherited
        // disposable container.
        return new WarningAppPresenter(this,compositeDisposable);
    }

    @Override
    public CompositeDisposable initCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Override
    public int getFormID() {
        return R.layout.activity_warning_app;
    }

    @Override
    public String getTrackName() {
        return null;
    }

    @Override
    public void activityGettingStarted() {
        MISACommon.setFullStatusBarLight(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first, because initEvents attaches the listener to tvNavigateApp,
        // which is null until initView finds it.
        initView();
        initEvents();
    }

    private void initEvents() {
        tvNavigateApp.setOnClickListener(new NavigateAppClickListener(this));
    }

    private void initView() {
        ivBackground = findViewById(R.id.ivBackground);
        tvContentWarning = findViewById(R.id.tvContentWarning);
        // Html.fromHtml turns the resource's markup into styled text before it is shown.
        tvContentWarning.setText(Html.fromHtml(getString(R.string.warning_app)));
        tvNavigateApp = findViewById(R.id.tvNavigateApp);
    }

    public final void checkNavigateApp(){
        // Passes the package name "vn.com.cyretro.amis" to MISACommon.checkApp.
        MISACommon.checkApp(this,"vn.com.cyretro.amis");
    }
}
