/*
 * Shows a 24-hour time picker inside an AlertDialog and returns the chosen moment as a Date
 * through a listener when the positive button is pressed. Callers get an instance from
 * createDateTimeDialog or newInstance, which keep the button labels in the arguments bundle, then
 * set the starting value through setDefaultDateTime or the other setters before the dialog is
 * created. onCreateDialog reads the arguments and any saved state, checks the value against the
 * minimum and maximum bounds, inflates the layout and gives the hour and minute to a
 * SwitchTimePicker, whose change callback stores the picked hour and minute in fields. The
 * positive button merges those fields into dateTimeCalendar, and onResume styles the buttons and
 * makes the neutral button reset the picker to the current time. startAtPosition and
 * currentPosition choose which child of the ViewAnimator is shown, and onSaveInstanceState keeps
 * the value and the position across recreation.
 */
package vn.com.cyretro.roombooking.customview.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.misa.roombooking.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.regex.Pattern;

import vn.com.cyretro.roombooking.common.MISACommon;

public class SwitchTimeDialogFragment extends DialogFragment {

    public static final String TAG = "SwitchDateTimeDialogFrg";

    /**
     * The one working calendar, starting at the moment the fragment is built: setters write into
     * it before the dialog exists, onCreateDialog reads it, and the positive button writes the
     * final value back into it.
     */
    public Calendar dateTimeCalendar = Calendar.getInstance();

    /**
     * Bounds are checked only once, in onCreateDialog. The setters copy a new instant into these
     * same objects rather than replacing them.
     */
    public Calendar minimumDateTime = new GregorianCalendar(1970, Calendar.FEBRUARY, 1);
    public Calendar maximumDateTime = new GregorianCalendar(2200, Calendar.FEBRUARY, 1);

    /**
     * Sentinel meaning that no start view was chosen; onDismiss puts startAtPosition back to it.
     */
    public static final int UNDEFINED_POSITION = -1;

    public OnButtonClickListener mListener;
    public TextView tvTime;

    public static final String TAG_POSITIVE_BUTTON = "POSITIVE_BUTTON";
    public static final String TAG_NEGATIVE_BUTTON = "NEGATIVE_BUTTON";
    public static final String TAG_NEUTRAL_BUTTON = "NEUTRAL_BUTTON";

    public static final String STATE_DATETIME = "STATE_DATETIME";
    public static final String STATE_CURRENT_POSITION = "STATE_CURRENT_POSITION";

    /**
     * Set by the startAt methods and by header clicks. When it is not UNDEFINED_POSITION it
     * overrides currentPosition in onCreateDialog and decides the label alpha in
     * setTextLabelColor.
     */
    public int startAtPosition = UNDEFINED_POSITION;
    /**
     * Index of the ViewAnimator child on screen. It is refreshed when the in-animation ends and
     * saved in the instance state.
     */
    public int currentPosition = 0;
    public String mPositiveButton;
    public String mNegativeButton;
    public String mNeutralButton;
    public ViewAnimator viewSwitcher;
    public int alertStyleId;
    public ImageView ivSwitchTime;
    /**
     * Copied from dateTimeCalendar in onCreateDialog. The positive button writes its year, month
     * and day back.
     */
    public CalendarDay calendarDay;
    /**
     * These stay null until the picker reports a change. The positive button overwrites hour and
     * minute only when they are non-null, so pressing OK without touching the picker keeps the
     * starting time.
     */
    public Integer hourOfDayTime, minuteTime;
    public SwitchTimePicker timePicker;

    /**
     * Reuses a fragment already registered under TAG_DATETIME_FRAGMENT in the activity, and
     * otherwise makes a new one. On reuse, the label arguments given here are not applied, because
     * only newInstance stores them. The fragment is returned without being shown.
     */
    public static SwitchTimeDialogFragment createDateTimeDialog(@NonNull FragmentActivity context, String positiveText, String negativeText, String neutralText, @Nullable Date dateTime, @Nullable final OnSaveButtonClick listener) {
        // A fixed Vietnamese locale that is handed to OnSaveButtonClick together with every saved
        // date.
        Locale locale = new Locale("vi");
        SwitchTimeDialogFragment dateTimeDialogFragment = (SwitchTimeDialogFragment) context.getSupportFragmentManager().findFragmentByTag(TAG_DATETIME_FRAGMENT);
        if (dateTimeDialogFragment == null) {
            dateTimeDialogFragment = SwitchTimeDialogFragment.newInstance("DateTime", positiveText, negativeText, neutralText);
        }
        dateTimeDialogFragment.setOnButtonClickListener(new OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(Date date) {
                if (listener != null) {
                    listener.onSaveClickListener(date, locale);
                }
            }

            @Override
            public void onNegativeButtonClick(Date date) {
            }
        });
        // Runs on every call, so a reused fragment also gets the new starting value. A null
        // argument means the current time.
        dateTimeDialogFragment.setDefaultDateTime(dateTime == null ? Calendar.getInstance().getTime() : dateTime);
        return dateTimeDialogFragment;
    }

    public static final String TAG_LABEL = "LABEL";
    public static final String TAG_DATETIME_FRAGMENT = "TAG_DATETIME_FRAGMENT";

    /**
     * Crée une instance de DateTimeDialogFragment.
     *
     * @param label        Le libellé du dialog.
     * @param positiveText Le libellé du bouton positif.
     * @param negativeText Le libellé du bouton négatif.
     * @param neutralText  Le libellé du bouton neutre.
     * @return Le dialog.
     */
    public static SwitchTimeDialogFragment newInstance(String label, String positiveText, String negativeText, String neutralText) {
        // The labels go into the arguments bundle, so they survive recreation; onCreateDialog
        // reads them back.
        SwitchTimeDialogFragment dateTimeDialogFragment = new SwitchTimeDialogFragment();
        Bundle args = new Bundle();
        args.putString(TAG_LABEL, label);
        args.putString(TAG_POSITIVE_BUTTON, positiveText);
        args.putString(TAG_NEGATIVE_BUTTON, negativeText);
        args.putString(TAG_NEUTRAL_BUTTON, neutralText);
        dateTimeDialogFragment.setArguments(args);
        return dateTimeDialogFragment;
    }

    /**
     * Positionne le jour sélectionné sur la date courante.
     */
    private void setCurrentDate() {
        try {
            calendarDay = CalendarDay.from(Calendar.getInstance());
        } catch (Exception e) {
            MISACommon.handleException(e, "SwitchDateTimeDialogFragment  setCurrentDate");
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        if (getArguments() != null) {
            mPositiveButton = getArguments().getString(TAG_POSITIVE_BUTTON);
            mNegativeButton = getArguments().getString(TAG_NEGATIVE_BUTTON);
            mNeutralButton = getArguments().getString(TAG_NEUTRAL_BUTTON);
        }
        // The saved state is read after the arguments and replaces any value set through the
        // setters, so a recreated dialog shows what it showed before.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt(STATE_CURRENT_POSITION);
            dateTimeCalendar.setTime(new Date(savedInstanceState.getLong(STATE_DATETIME)));
        }

        // Taken before any picker change, so the positive button normally writes back the same
        // year, month and day.
        calendarDay = CalendarDay.from(dateTimeCalendar);

        // A starting value outside the bounds makes dialog creation throw. For example,
        // setDefaultDateTime(new Date(0)) is earlier than the default minimum and fails here.
        if (dateTimeCalendar.before(minimumDateTime) || dateTimeCalendar.after(maximumDateTime)) {

            throw new RuntimeException("Default date " + dateTimeCalendar.getTime() +
                    " must be between " + minimumDateTime.getTime() +
                    " and " + maximumDateTime.getTime());
        }

        LayoutInflater inflater = LayoutInflater.from(getActivity());

        // Inflate the layout
        getActivity().getTheme().applyStyle(R.style.Theme_SwitchDateTime, false);
        // When the activity has no view with that id, the root is null and the layout comes back
        // detached, ready for setView.
        View mainView = inflater.inflate(R.layout.dialog_switch_time_picker, (ViewGroup) getActivity().findViewById(R.id.datetime_picker));
        ivSwitchTime = (ImageView) mainView.findViewById(R.id.ivSwitchTime);
        tvTime = (TextView) mainView.findViewById(R.id.tvTime);
        viewSwitcher = (ViewAnimator) mainView.findViewById(R.id.dateSwitcher);
        // Recording the child index only when the animation ends keeps currentPosition in step
        // with what is actually on screen, so that the saved state is right.
        viewSwitcher.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                currentPosition = viewSwitcher.getDisplayedChild();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        viewSwitcher.getOutAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // An explicit start view wins over the position restored from saved state.
        if (startAtPosition != UNDEFINED_POSITION) {
            currentPosition = startAtPosition;
        }
        viewSwitcher.setDisplayedChild(currentPosition);

        // Tapping the time label switches back to the time view when the calendar child is
        // showing.
        OnClickHeaderElementListener onClickHeaderElementListenerTime = new OnClickHeaderElementListener(HeaderViewsPosition.VIEW_HOURS_AND_MINUTES.getPosition());
        tvTime.setOnClickListener(onClickHeaderElementListenerTime);

        OnClickHeaderElementListener onClickHeaderElementListenerDate = new OnClickHeaderElementListener(HeaderViewsPosition.VIEW_MONTH_AND_DAY.getPosition());

        // The pattern HH:mm gives 24-hour text, so 9 h 5 min shows as "09:05".
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        tvTime.setText(sdf.format(dateTimeCalendar.getTimeInMillis()));
        // Keeps the picked values for the positive button and refreshes the label. The date fields
        // are copied only to build a full calendar, and the pattern prints just the hour and
        // minute.
        SwitchTimePicker.OnTimeSelectedListener listener = (hour, minute) -> {
            hourOfDayTime = hour;
            minuteTime = minute;
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.DAY_OF_MONTH, dateTimeCalendar.get(Calendar.DAY_OF_MONTH));
            calendar.set(Calendar.MONTH, dateTimeCalendar.get(Calendar.MONTH));
            calendar.set(Calendar.YEAR, dateTimeCalendar.get(Calendar.YEAR));
            tvTime.setText(sdf.format(calendar.getTimeInMillis()));
        };
        // The picker starts from the calendar's hour and minute. onCreateView must run after
        // inflation because it looks up the picker view inside mainView.
        timePicker = new SwitchTimePicker(getContext(), dateTimeCalendar.get(Calendar.HOUR_OF_DAY),
                dateTimeCalendar.get(Calendar.MINUTE), listener);
        timePicker.onCreateView(mainView);

        // Build the dialog
        AlertDialog.Builder dialogBuilder = null;
        // Zero means that setAlertStyle was never called, so the default dialog theme is used.
        if (alertStyleId != 0) {
            dialogBuilder = new AlertDialog.Builder(getContext(), alertStyleId);
        } else {
            dialogBuilder = new AlertDialog.Builder(getContext());
        }
        dialogBuilder.setView(mainView);

        // When no label is supplied, the platform OK text is used; the negative button falls back
        // to Cancel in the same way.
        if (mPositiveButton == null) {
            mPositiveButton = getString(android.R.string.ok);
        }
        // Hour and minute are applied first, then the date from calendarDay, and only then is the
        // listener given the merged Date.
        dialogBuilder.setPositiveButton(mPositiveButton, (dialog, which) -> {
            if (hourOfDayTime != null)
                dateTimeCalendar.set(Calendar.HOUR_OF_DAY, hourOfDayTime);
            if (minuteTime != null)
                dateTimeCalendar.set(Calendar.MINUTE, minuteTime);
            if (calendarDay != null) {
                dateTimeCalendar.set(Calendar.YEAR, calendarDay.getYear());
                dateTimeCalendar.set(Calendar.MONTH, calendarDay.getMonth());
                dateTimeCalendar.set(Calendar.DATE, calendarDay.getDay());
            }
            if (mListener != null) {
                mListener.onPositiveButtonClick(dateTimeCalendar.getTime());
            }
        });

        if (mNegativeButton == null) {
            mNegativeButton = getString(android.R.string.cancel);
        }
        // Cancel passes the calendar unchanged, which is still the starting value unless OK was
        // pressed earlier.
        dialogBuilder.setNegativeButton(mNegativeButton, (dialog, which) -> {
            if (mListener != null) {
                mListener.onNegativeButtonClick(dateTimeCalendar.getTime());
            }
        });

        if (mNeutralButton != null) {
            // The neutral button's real click handler is set in onResume
            dialogBuilder.setNeutralButton(mNeutralButton, (dialogInterface, i) -> {
            });
        }
        // Runs before the dialog is built, so the label alpha reflects startAtPosition as it was
        // set before showing.
        setTextLabelColor();
        return dialogBuilder.create();
    }

    /**
     * Set màu chữ cho text label
     */
    private void setTextLabelColor() {
        try {
            if (startAtPosition == HeaderViewsPosition.VIEW_MONTH_AND_DAY.getPosition()) {
                tvTime.setAlpha((float) 0.6);
                ivSwitchTime.setAlpha((float) 0.6);
            } else if (startAtPosition == HeaderViewsPosition.VIEW_HOURS_AND_MINUTES.getPosition()) {
                tvTime.setAlpha((float) 1.0);
                ivSwitchTime.setAlpha((float) 1.0);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "SwitchDateTimeDialogFragment  setTextLabelColor");
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // Resetting the start view lets a reused fragment open on currentPosition next time, not
        // on an old startAt choice.
        super.onDismiss(dialog);
        startAtPosition = UNDEFINED_POSITION;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            AlertDialog alertDialog = (AlertDialog) getDialog();
            if (alertDialog != null) {
                Button mButtonNeutral = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                Button mButtonNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                Button mButtonPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                mButtonPositive.setTextColor(getResources().getColor(R.color.v2_color_primary));
                mButtonNeutral.setTextColor(getResources().getColor(R.color.green_small));
                mButtonNegative.setTextColor(getResources().getColor(R.color.v2_color_button_cancel));
                mButtonNeutral.setOnClickListener(v -> {
                    if (mListener != null) {
                        timePicker.setCurrentTime();
                    }
                });
                Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "Roboto_Medium.ttf");
                mButtonPositive.setTypeface(tf);
                mButtonNegative.setTypeface(tf);
                mButtonNeutral.setTypeface(tf);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "SwitchDateTimeDialogFragment  onResume");
        }
    }

    /**
     * Permet de récupèrer le découpage du jour.
     *
     * @return Le jour (valeur numérique)
     */
    public int getDay() {
        // The getters below read dateTimeCalendar, so they return the starting value until OK is
        // pressed and the chosen value after that.
        return dateTimeCalendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Permet de récupèrer le découpage d'une heure.
     *
     * @return l'heure (valeur numérique)
     */
    public int getHourOfDay() {
        return dateTimeCalendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Permet de récupèrer la date maximum.
     *
     * @return Date maximum disponible.
     */
    public Date getMaximumDateTime() {
        return maximumDateTime.getTime();
    }

    /**
     * Permet de récupèrer la date minimum.
     *
     * @return Date minimum disponible.
     */
    public Date getMinimumDateTime() {
        return minimumDateTime.getTime();
    }

    /**
     * Permet de récupèrer le découpage d'une minute.
     *
     * @return Les minutes (valeur numérique)
     */
    public int getMinute() {
        return dateTimeCalendar.get(Calendar.MINUTE);
    }

    /**
     * Permet de récupèrer le découpage d'un mois.
     *
     * @return Le mois (valeur numérique)
     */
    public int getMonth() {
        // The month is Calendar's zero-based value, so January is 0.
        return dateTimeCalendar.get(Calendar.MONTH);
    }

    /**
     * Permet de récupèrer l'année.
     *
     * @return L'année (valeur numérique)
     */
    public int getYear() {
        return dateTimeCalendar.get(Calendar.YEAR);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The value is stored as epoch milliseconds together with the shown child index;
        // onCreateDialog reads both back.
        outState.putLong(STATE_DATETIME, dateTimeCalendar.getTimeInMillis());
        outState.putInt(STATE_CURRENT_POSITION, currentPosition);
        super.onSaveInstanceState(outState);
    }

    /**
     * Permet de changer le style attribué au dialog.
     *
     * @param styleRes Le style souhaité.
     */
    public void setAlertStyle(@StyleRes int styleRes) {
        this.alertStyleId = styleRes;
    }

    @Deprecated
    public void setDay(int day) {
        setDefaultDay(day);
    }

    /**
     * Permet de définir la date par défaut.
     * <br>
     * <br>Note : ne pas oublier de définir les heures, minutes si besoin.
     *
     * @param date La date souhaitée.
     */
    public void setDefaultDateTime(Date date) {
        // The setters only change the working calendar, so they must be called before
        // onCreateDialog to affect what the dialog shows.
        dateTimeCalendar.setTime(date);
    }

    /**
     * Permet de définir le jour par défaut.
     *
     * @param day Le jour défini (1 à 31)
     */
    public void setDefaultDay(int day) {
        // The calendar is lenient by default, so day 32 in a 31-day month rolls over to the 1st of
        // the following month.
        dateTimeCalendar.set(Calendar.DAY_OF_MONTH, day);
    }

    /**
     * Permet de définir l'heure par défaut.
     *
     * @param hourOfDay L'heure définie (0 à 23)
     */
    public void setDefaultHourOfDay(int hourOfDay) {
        dateTimeCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
    }

    /**
     * Permet de définir les minutes par défaut
     *
     * @param minute Les minutes définies (0 à 59)
     */
    public void setDefaultMinute(int minute) {
        dateTimeCalendar.set(Calendar.MINUTE, minute);
    }

    /**
     * Permet de définir le mois par défaut.
     *
     * @param month Le mois défini (0 à 11)
     */
    public void setDefaultMonth(int month) {
        dateTimeCalendar.set(Calendar.MONTH, month);
    }

    /**
     * Permet de définir l'année par défaut.
     *
     * @param year L'année définie (xxxx)
     */
    public void setDefaultYear(int year) {
        dateTimeCalendar.set(Calendar.YEAR, year);
    }

    @Deprecated
    public void setHour(int hourOfDay) {
        setDefaultHourOfDay(hourOfDay);
    }

    /**
     * Permettre de définir la limite maximum du dialog.
     *
     * @param maximumDateTime Date maximum.
     */
    public void setMaximumDateTime(Date maximumDateTime) {
        // Only the instant is copied, so later changes to the caller's Date object have no effect
        // here.
        this.maximumDateTime.setTime(maximumDateTime);
    }

    /**
     * Permettre de définir la limite minimum du dialog.
     *
     * @param minimumDateTime Date minimum.
     */
    public void setMinimumDateTime(Date minimumDateTime) {
        this.minimumDateTime.setTime(minimumDateTime);
    }

    @Deprecated
    public void setMinute(int minute) {
        setDefaultMinute(minute);
    }

    @Deprecated
    public void setMonth(int month) {
        setDefaultMonth(month);
    }

    // Set text for neutral button and change icon
    public void setNeutralButton() {
        try {
            AlertDialog alertDialog = (AlertDialog) getDialog();
            if (alertDialog != null) {
                Button mButtonNeutral = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                mButtonNeutral.setText(R.string.time_now_v2);
                ivSwitchTime.setImageResource(R.drawable.ic_switch_datetime);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "SwitchDateTimeDialogFragment  setNeutralButton");
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        mListener = onButtonClickListener;
    }

    /**
     * Vérifie que le format ne contient que des champs jour/mois autorisés.
     *
     * @param simpleDayAndMonthFormFormat SimpleDateFormat permis.
     * @throws SimpleDateMonthAndDayFormatException exception spécifique des settings format autorisé pour les camps jour/mois.
     */
    public void setSimpleDateMonthAndDayFormat(SimpleDateFormat simpleDayAndMonthFormFormat) throws SimpleDateMonthAndDayFormatException {
        // Only week, month and day pattern letters and whitespace are accepted. For example, "dd
        // MMM" passes, while "dd/MM" and "yyyy" throw.
        String regex = "(M|w|W|D|d|F|E|u|\\s)*";
        Pattern pattern = Pattern.compile(regex);
        if (!pattern.matcher(simpleDayAndMonthFormFormat.toPattern()).matches()) {
            throw new SimpleDateMonthAndDayFormatException(simpleDayAndMonthFormFormat.toPattern() + "isn't allowed for " + pattern.pattern());
        }
    }

    @Deprecated
    public void setYear(int year) {
        setDefaultYear(year);
    }

    /**
     * Permet de rendre directement accessible la vue HeaderViewsPosition.VIEW_MONTH_AND_DAY.
     */
    public void startAtCalendarView() {
        // These take effect at the next onCreateDialog and in setTextLabelColor, not on a dialog
        // already on screen.
        startAtPosition = HeaderViewsPosition.VIEW_MONTH_AND_DAY.getPosition();
    }

    /**
     * Permet de rendre directement accessible la vue HeaderViewsPosition.VIEW_HOURS_AND_MINUTES.
     */
    public void startAtTimeView() {
        startAtPosition = HeaderViewsPosition.VIEW_HOURS_AND_MINUTES.getPosition();
    }

    /**
     * Permet de rendre directement accessible la vue HeaderViewsPosition.VIEW_YEAR.
     */
    public void startAtYearView() {
        startAtPosition = HeaderViewsPosition.VIEW_YEAR.getPosition();
    }

    /**
     * The exception is an inner class, so creating one needs an instance of the fragment.
     */
    public class SimpleDateMonthAndDayFormatException extends Exception {
        public SimpleDateMonthAndDayFormatException(String message) {
            super(message);
        }
    }

    /**
     * Each position is an index of a ViewAnimator child.
     */
    public static enum HeaderViewsPosition {
        VIEW_HOURS_AND_MINUTES(0),
        VIEW_MONTH_AND_DAY(1),
        VIEW_YEAR(2),
        VIEW_DAY_AND_MONTH_YEAR(3);

        public int positionSwitch;

        HeaderViewsPosition(int position) {
            positionSwitch = position;
        }

        public int getPosition() {
            return positionSwitch;
        }
    }

    /**
     * Receives the saved Date and the fixed locale from createDateTimeDialog.
     */
    public interface OnSaveButtonClick {
        void onSaveClickListener(Date date, Locale locale);
    }

    public interface OnButtonWithNeutralClickListener extends OnButtonClickListener {
        void onNeutralButtonClick(Date date);
    }

    public interface OnButtonClickListener {
        void onPositiveButtonClick(Date date);

        void onNegativeButtonClick(Date date);
    }

    /**
     * The tapped header's position becomes the new start view, which then drives the neutral
     * label, the icon and the label alpha. For example, tapping tvTime while child 1 is shown
     * switches to child 0, startAtPosition becomes 0, and the alpha goes back to 1.0.
     */
    public class OnClickHeaderElementListener implements View.OnClickListener {
        public int positionView;

        public OnClickHeaderElementListener(int position) {
            positionView = position;
        }

        @Override
        public void onClick(View v) {
            try {
                MISACommon.hideKeyboardInputDevice(v);
                Utils.animLabelElement(v);
                if (v.getId() == R.id.tvTime && viewSwitcher.getDisplayedChild() == HeaderViewsPosition.VIEW_MONTH_AND_DAY.getPosition()) {
                    viewSwitcher.setDisplayedChild(HeaderViewsPosition.VIEW_HOURS_AND_MINUTES.getPosition());
                    positionView = HeaderViewsPosition.VIEW_HOURS_AND_MINUTES.getPosition();
                }
                if (v.getId() == R.id.RnSwitchTime && viewSwitcher.getDisplayedChild() == HeaderViewsPosition.VIEW_MONTH_AND_DAY.getPosition()) {
                    viewSwitcher.setDisplayedChild(HeaderViewsPosition.VIEW_HOURS_AND_MINUTES.getPosition());
                    positionView = HeaderViewsPosition.VIEW_HOURS_AND_MINUTES.getPosition();
                }
                startAtPosition = positionView;
                AlertDialog alertDialog = (AlertDialog) getDialog();
                if (alertDialog != null) {
                    Button mButtonNeutral = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                    mButtonNeutral.setText(R.string.time_now_v2);
                    ivSwitchTime.setImageResource(R.drawable.ic_switch_datetime);
                }
                setTextLabelColor();
            } catch (Exception e) {
                MISACommon.handleException(e, "OnClickHeaderElementListener  onClick");
            }
        }
    }
}
