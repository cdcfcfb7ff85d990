package vn.com.cyretro.roombooking.customview;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Date;
import java.util.Locale;

import unnamed.DateSaveButtonListener;

import vn.com.cyretro.roombooking.common.MISACommon;

/**
 * Day picker dialog of the older booking screen: a month calendar with a save and a close button.
 * Save hands the picked day on through the button listener.
 */
public class DateTimeDialogFragment extends DialogFragment {

    public String positiveButtonText;
    public String negativeButtonText;
    public CalendarDay selectedDay = CalendarDay.today();
    public OnButtonWithNeutralClickListener onButtonClickListener;
    public MaterialCalendarView calendarView;

    /**
     * @param activity         the screen that shows the dialog
     * @param positiveText     label of the save button
     * @param negativeText     label of the close button
     * @param date             the day selected when the dialog opens
     * @param onSaveListener   told of the day picked when save is clicked
     */
    public static DateTimeDialogFragment createDateTimeDialog(Activity activity, String positiveText, String negativeText,
                                                              Date date, OnDateTimeButtonOKClickListener onSaveListener) {
        DateTimeDialogFragment fragment = new DateTimeDialogFragment();
        fragment.positiveButtonText = positiveText;
        fragment.negativeButtonText = negativeText;
        fragment.selectedDay = CalendarDay.from(date != null ? date : new Date());
        fragment.setOnButtonClickListener(new DateSaveButtonListener(onSaveListener, new Locale("vi")));
        return fragment;
    }

    public void setOnButtonClickListener(OnButtonWithNeutralClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * The next time the dialog shows, the calendar opens on the month of the selected day.
     */
    public void startAtCalendarView() {
        if (calendarView != null) {
            calendarView.setCurrentDate(selectedDay);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        calendarView = new MaterialCalendarView(getContext());
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        calendarView.setSelectedDate(selectedDay);
        calendarView.setCurrentDate(selectedDay);
        calendarView.setOnDateChangedListener((widget, date, selected) -> {
            if (selected) {
                selectedDay = date;
            }
        });
        return new AlertDialog.Builder(getContext())
                .setView(calendarView)
                .setPositiveButton(positiveButtonText, (dialog, which) -> {
                    try {
                        if (onButtonClickListener != null) {
                            onButtonClickListener.onPositiveButtonClick(selectedDay);
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e, "DateTimeDialogFragment positive");
                    }
                })
                .setNegativeButton(negativeButtonText, (dialog, which) -> {
                    if (onButtonClickListener != null) {
                        onButtonClickListener.onNegativeButtonClick(selectedDay);
                    }
                })
                .create();
    }

    /**
     * Told of the day picked when save is clicked, with the locale of the dialog.
     */
    public interface OnSaveButtonClick {
        void onSaveClickListener(CalendarDay date, Locale locale);
    }

    /**
     * The save listener that the screens hand to createDateTimeDialog.
     */
    public interface OnDateTimeButtonOKClickListener extends OnSaveButtonClick {
    }

    /**
     * Told of each button of the dialog, with the day selected at that moment.
     */
    public interface OnButtonWithNeutralClickListener {
        void onPositiveButtonClick(CalendarDay date);

        void onNegativeButtonClick(CalendarDay date);

        void onNeutralButtonClick(CalendarDay date);
    }
}
