/*
 * Debounced click handler created by the calendar dialog's view binder. It passes the clicked view
 * on to the dialog fragment's own onClick, so one fragment method can tell its bound views apart.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.customview.CalendarDialogFragment;
import vn.com.cyretro.roombooking.customview.CalendarDialogFragment$$ViewBinder;

public class CalendarDialogClickListener extends DebouncingOnClickListener {
    public final CalendarDialogFragment$$ViewBinder viewBinder;
    public final CalendarDialogFragment fragment;

    public CalendarDialogClickListener(CalendarDialogFragment$$ViewBinder viewBinder, CalendarDialogFragment fragment) {
        super();
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Forwarding the view keeps the check on which control was clicked inside the fragment.
        fragment.onClick(view);
    }
}
