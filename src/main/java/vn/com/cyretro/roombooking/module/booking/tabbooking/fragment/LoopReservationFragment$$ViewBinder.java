/*
 * Binds the views of LoopReservationFragment's layout into the fragment's public fields and
 * attaches click listeners. bind looks up each required view by id and casts it into the matching
 * field. For tvTimeLoop, the four repeat-option rows and btnDone, it also installs a listener
 * object built from this binder and the target; the description strings pair each of these with
 * method 'onClick'. unbind nulls the six view fields and leaves the listeners on the views.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import unnamed.TvTimeLoopClickListener;
import unnamed.ViewNeverClickListener;
import unnamed.ViewDailyClickListener;
import unnamed.ViewWeeklyClickListener;
import unnamed.ViewMonthlyClickListener;
import unnamed.BtnDoneClickListener;

public class LoopReservationFragment$$ViewBinder<T extends LoopReservationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTimeLoop, "field 'tvTimeLoop' and method 'onClick'");
    target.tvTimeLoop = finder.castView(view, R.id.tvTimeLoop, "field 'tvTimeLoop'");
    view.setOnClickListener(new TvTimeLoopClickListener(this, target));
    view = finder.findRequiredView(source, R.id.viewNever, "field 'viewNever' and method 'onClick'");
    target.viewNever = finder.castView(view, R.id.viewNever, "field 'viewNever'");
    view.setOnClickListener(new ViewNeverClickListener(this, target));
    view = finder.findRequiredView(source, R.id.viewDaily, "field 'viewDaily' and method 'onClick'");
    target.viewDaily = finder.castView(view, R.id.viewDaily, "field 'viewDaily'");
    view.setOnClickListener(new ViewDailyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.viewWeekly, "field 'viewWeekly' and method 'onClick'");
    target.viewWeekly = finder.castView(view, R.id.viewWeekly, "field 'viewWeekly'");
    view.setOnClickListener(new ViewWeeklyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.viewMonthly, "field 'viewMonthly' and method 'onClick'");
    target.viewMonthly = finder.castView(view, R.id.viewMonthly, "field 'viewMonthly'");
    view.setOnClickListener(new ViewMonthlyClickListener(this, target));
    // lnEndDateRepeat is only stored as a field and gets no click listener; the fragment just
    // shows or hides it.
    view = finder.findRequiredView(source, R.id.lnEndDateRepeat, "field 'lnEndDateRepeat'");
    target.lnEndDateRepeat = finder.castView(view, R.id.lnEndDateRepeat, "field 'lnEndDateRepeat'");
    // btnDone gets a listener but no field, which is why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btnDone, "method 'onClick'");
    view.setOnClickListener(new BtnDoneClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here, and in the same six-field order they were bound; views
    // keep the listeners set in bind.
    target.tvTimeLoop = null;
    target.viewNever = null;
    target.viewDaily = null;
    target.viewWeekly = null;
    target.viewMonthly = null;
    target.lnEndDateRepeat = null;
  }
}
