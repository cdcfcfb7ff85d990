/*
 * Wires the update dialog's four text views (version title, change notes, skip and update) onto
 * the target's public fields. bind requires each id to be present in the source and casts it to
 * TextView. unbind sets all four fields back to null.
 */
package vn.com.cyretro.roombooking.customview.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

public class DialogUpdateNewVersion$$ViewBinder<T extends DialogUpdateNewVersion> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvNewVersion, "field 'tvNewVersion'");
    target.tvNewVersion = (TextView) finder.castView(view, R.id.tvNewVersion, "field 'tvNewVersion'");
    view = (View) finder.findRequiredView(source, R.id.tvWhatNews, "field 'tvWhatNews'");
    target.tvWhatNews = (TextView) finder.castView(view, R.id.tvWhatNews, "field 'tvWhatNews'");
    view = (View) finder.findRequiredView(source, R.id.tvSkip, "field 'tvSkip'");
    target.tvSkip = (TextView) finder.castView(view, R.id.tvSkip, "field 'tvSkip'");
    view = (View) finder.findRequiredView(source, R.id.tvUpdate, "field 'tvUpdate'");
    target.tvUpdate = (TextView) finder.castView(view, R.id.tvUpdate, "field 'tvUpdate'");
  }

  /**
   * Must clear every field that bind sets. A field left out here would keep the view it points to
   * alive after unbind.
   */
  @Override public void unbind(T target) {
    target.tvNewVersion = null;
    target.tvWhatNews = null;
    target.tvSkip = null;
    target.tvUpdate = null;
  }
}
