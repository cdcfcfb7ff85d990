package vn.com.cyretro.roombooking.module.booking.tabsetting.productinfo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import unnamed.BackClickListener;
import unnamed.PrivacyClickListener;

public class ProductInfoActivity$$ViewBinder<T extends vn.com.cyretro.roombooking.module.booking.tabsetting.productinfo.ProductInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvVersion, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, R.id.tvVersion, "field 'tvVersion'");
    view = finder.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    // The status-bar field is a plain View, so it is assigned without a cast.
    target.viewStatusBar = view;
    view = finder.findRequiredView(source, R.id.rlPolicy, "field 'rlPolicy' and method 'onPrivacy'");
    target.rlPolicy = finder.castView(view, R.id.rlPolicy, "field 'rlPolicy'");
    view.setOnClickListener(new PrivacyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvCopyRight, "field 'tvCopyRight'");
    target.tvCopyRight = finder.castView(view, R.id.tvCopyRight, "field 'tvCopyRight'");
    // ivBack is looked up only so it can receive a click listener. The activity keeps no field for
    // it, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.tvVersion = null;
    target.viewStatusBar = null;
    target.rlPolicy = null;
    target.tvCopyRight = null;
  }
}
