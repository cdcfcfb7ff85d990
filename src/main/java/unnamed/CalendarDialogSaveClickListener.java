/*
 * Binds the calendar dialog's save view to CalendarDialogFragment.onClick through
 * DebouncingOnClickListener, so a burst of taps within one debounce window reaches onClick at most
 * once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.customview.CalendarDialogFragment;
import vn.com.cyretro.roombooking.customview.CalendarDialogFragment$$ViewBinder;

/**
 * Debounced click of the calendar dialog's save button, handed to CalendarDialogFragment.onClick.
 */
public class CalendarDialogSaveClickListener extends DebouncingOnClickListener {
    public final CalendarDialogFragment$$ViewBinder binder;
    public final CalendarDialogFragment fragment;

    public CalendarDialogSaveClickListener(CalendarDialogFragment$$ViewBinder binder, CalendarDialogFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged as onClick's only argument.
        fragment.onClick(view);
    }
}
