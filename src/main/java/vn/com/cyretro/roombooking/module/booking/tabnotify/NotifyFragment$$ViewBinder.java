/*
 * Binds NotifyFragment's views: bind looks up viewStatusBar and rvNotify in source, stores them in
 * the target's fields and casts rvNotify to RecyclerView, and unbind sets both fields back to
 * null.
 */
package vn.com.cyretro.roombooking.module.booking.tabnotify;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

public class NotifyFragment$$ViewBinder<T extends vn.com.cyretro.roombooking.module.booking.tabnotify.NotifyFragment> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        // findRequiredView fails with the quoted field name in its message when the layout lacks
        // the ID.
        view = (View) finder.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
        target.viewStatusBar = view;
        view = (View) finder.findRequiredView(source, R.id.rvNotify, "field 'rvNotify'");
        target.rvNotify = (RecyclerView) finder.castView(view, R.id.rvNotify, "field 'rvNotify'");
    }

    @Override
    public void unbind(T target)
    {
        target.viewStatusBar = null;
        target.rvNotify = null;
    }
}
