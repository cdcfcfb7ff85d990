/*
 * Shows a dialog where the user picks a day on a month calendar and a time on a time picker,
 * switching between the two inside a ViewAnimator, then reports the combined Date through a
 * listener. The static factory reuses or builds the fragment, attaches a save callback and seeds
 * the default date. onCreateDialog reads the arguments and any saved state, checks the default
 * against the bounds, and wires the header clicks, calendar and time callbacks. Picks are held
 * apart from dateTimeCalendar and merged into it only when the positive button is pressed.
 * onResume styles the buttons and makes the neutral button reset the calendar to today or the time
 * to now, depending on the view shown.
 */
package vn.com.cyretro.roombooking.customview.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.misa.roombooking.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.regex.Pattern;

import unnamed.InAnimationListener;
import unnamed.OutAnimationListener;
import unnamed.SaveClickListener;

import vn.com.cyretro.roombooking.common.MISACommon;

public class SwitchDateTimeDialogFragment extends DialogFragment {
    //region Properties
    public static final String TAG = "SwitchDateTimeDialogFrg";
    /**
     * createDateTimeDialog looks up an existing fragment under this tag and reuses it instead of
     * building a new one.
     */
    public static final String TAG_DATETIME_FRAGMENT = "TAG_DATETIME_FRAGMENT";
    /**
     * Key for the working datetime, saved as epoch milliseconds by onSaveInstanceState and turned
     * back into a Date in onCreateDialog.
     */
    public static final String STATE_DATETIME = "STATE_DATETIME";
    /**
     * Key for the displayed ViewAnimator child, saved and restored together with the datetime.
     */
    public static final String STATE_CURRENT_POSITION = "STATE_CURRENT_POSITION";
    public static final String TAG_LABEL = "LABEL";
    /**
     * Keys for the button texts; newInstance writes all four, and onCreateDialog reads back the
     * three button entries.
     */
    public static final String TAG_POSITIVE_BUTTON = "POSITIVE_BUTTON";
    public static final String TAG_NEGATIVE_BUTTON = "NEGATIVE_BUTTON";
    public static final String TAG_NEUTRAL_BUTTON = "NEUTRAL_BUTTON";
    /**
     * Sentinel meaning no starting view was requested, so onCreateDialog keeps currentPosition;
     * onDismiss puts this value back.
     */
    public static final int UNDEFINED_POSITION = -1;
    /**
     * Working datetime: it holds the default until the positive button merges the staged picks
     * into it, and the getters read from it.
     */
    public Calendar dateTimeCalendar = Calendar.getInstance();
    /**
     * The bounds are used only by the check in onCreateDialog, which throws when the default falls
     * outside them; the setters change these instances in place.
     */
    public Calendar minimumDateTime = new GregorianCalendar(1970, Calendar.FEBRUARY, 1);
    public Calendar maximumDateTime = new GregorianCalendar(2200, Calendar.FEBRUARY, 1);
    /**
     * Zero means no style was set, and the AlertDialog.Builder is created with the context's
     * default theme.
     */
    public int alertStyleId;
    /**
     * ViewAnimator child to show on open; any value other than UNDEFINED_POSITION overrides
     * currentPosition, and header clicks also rewrite it.
     */
    public int startAtPosition = UNDEFINED_POSITION;
    public int currentPosition = 0;
    public OnButtonClickListener mListener;
    public String mPositiveButton;
    public String mNegativeButton;
    public String mNeutralButton;
    public RelativeLayout RnSwitchTime;
    public TextView tvTime;
    public ImageView ivSwitchTime;
    public ViewAnimator viewSwitcher;
    public TextView monthAndDayHeaderValues;
    /**
     * Both stay null until the time picker reports a pick, so the positive handler leaves the
     * default hour and minute alone when the user never touches the time.
     */
    public Integer hourOfDayTime;
    public Integer minuteTime;
    public SwitchTimePicker timePicker;
    public com.prolificinteractive.materialcalendarview.MaterialCalendarView materialCalendarView;
    /**
     * Staged date: seeded from dateTimeCalendar when the dialog is created, replaced on a calendar
     * pick or by setCurrentDate, and copied into dateTimeCalendar on the positive click.
     */
    public com.prolificinteractive.materialcalendarview.CalendarDay calendarDay;
    //endregion

    public SwitchDateTimeDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments reach newInstance in shifted order: labelButton becomes the positive text, confirm
     * the negative text and negative the neutral text, while the label is always "DateTime". The
     * caller still has to show the returned fragment.
     */
    public static SwitchDateTimeDialogFragment createDateTimeDialog(FragmentActivity activityParent, final String labelButton, String confirm, String negative, final Date dateDefault, final OnSaveButtonClick onSaveButtonClick) {
        // Vietnamese locale handed to SaveClickListener together with the save callback.
        Locale locale = new Locale("vi");
        android.support.v4.app.FragmentManager fragmentManager = activityParent.getSupportFragmentManager();
        //on fragment manager
        SwitchDateTimeDialogFragment dateTimeFragment = (SwitchDateTimeDialogFragment) fragmentManager.findFragmentByTag(TAG_DATETIME_FRAGMENT);
        if (dateTimeFragment == null) {
            dateTimeFragment = SwitchDateTimeDialogFragment.newInstance(
                    "DateTime",
                    labelButton,
                    confirm, negative);
        }
        // Set on every call, even on a reused fragment, so the most recent callback receives the
        // result.
        dateTimeFragment.setOnButtonClickListener(new SaveClickListener(onSaveButtonClick, locale));
        // A null default is replaced by the current moment, which keeps setDefaultDateTime from
        // getting null.
        if (dateDefault == null) {
            Calendar presentDate = Calendar.getInstance();
            dateTimeFragment.setDefaultDateTime(presentDate.getTime());
        } else {
            dateTimeFragment.setDefaultDateTime(dateDefault);
        }

        return dateTimeFragment;
    }

    /**
     * Stores the texts in the arguments bundle so they are still there when the fragment is
     * recreated; onCreateDialog reads them back.
     */
    public static SwitchDateTimeDialogFragment newInstance(String label, String positiveButton, String negativeButton, String neutralButton) {
        SwitchDateTimeDialogFragment dateTimeDialogFragment = new SwitchDateTimeDialogFragment();
        Bundle args = new Bundle();
        args.putString(TAG_LABEL, label);
        args.putString(TAG_POSITIVE_BUTTON, positiveButton);
        args.putString(TAG_NEGATIVE_BUTTON, negativeButton);
        args.putString(TAG_NEUTRAL_BUTTON, neutralButton);
        dateTimeDialogFragment.setArguments(args);
        return dateTimeDialogFragment;
    }

    /**
     * Set current date in calendar
     **/
    private void setCurrentDate() {
        try {
            // Clearing first leaves today as the only selected day.
            materialCalendarView.clearSelection();
            // Replacing calendarDay makes a later positive click apply today's date;
            // dateTimeCalendar is not touched here.
            calendarDay = com.prolificinteractive.materialcalendarview.CalendarDay.from(Calendar.getInstance());
            materialCalendarView.setCurrentDate(calendarDay.getDate());
            materialCalendarView.setDateSelected(calendarDay.getCalendar(), true);
            materialCalendarView.invalidate();
            monthAndDayHeaderValues.setText(MISACommon.setSpecialDateToForm(getActivity(),
                    calendarDay.getDate()));
        } catch (Exception e) {
            MISACommon.handleException(e, "SwitchDateTimeDialogFragment  setCurrentDate");
        }
    }

    /**
     * Makes the active header fully opaque and dims the other one to 0.6. For any other
     * startAtPosition, such as UNDEFINED_POSITION or the year position, the alphas stay as they
     * are.
     */
    private void setTextLabelColor() {
        try {
            if (startAtPosition == HeaderViewsPosition.VIEW_MONTH_AND_DAY.getPosition()) {
                monthAndDayHeaderValues.setAlpha(1f);
                tvTime.setAlpha(0.6f);
                ivSwitchTime.setAlpha(0.6f);
            } else if (startAtPosition == HeaderViewsPosition.VIEW_HOURS_AND_MINUTES.getPosition()) {
                monthAndDayHeaderValues.setAlpha(0.6f);
                tvTime.setAlpha(1f);
                ivSwitchTime.setAlpha(1f);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "SwitchDateTimeDialogFragment  setTextLabelColor");
        }
    }

    /**
     * Get the once selected day;
     *
     * @return day
     */
    public int getDay() {
        // Like the other getters, this reads dateTimeCalendar, so it returns the default until the
        // positive button has merged the user's picks.
        return dateTimeCalendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Get the once selected hour of the day;
     *
     * @return hour
     */
    public int getHourOfDay() {
        return dateTimeCalendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Get the maximum datetime that the user can select;
     *
     * @return maximumTime
     */
    public Date getMaximumDateTime() {
        return maximumDateTime.getTime();
    }

    /**
     * Get the minimum datetime that the user can select;
     *
     * @return minimumTime
     */
    public Date getMinimumDateTime() {
        return minimumDateTime.getTime();
    }

    /**
     * Get the once selected minute;
     *
     * @return minute
     */
    public int getMinute() {
        return dateTimeCalendar.get(Calendar.MINUTE);
    }

    /**
     * Get the once selected month;
     *
     * @return month
     */
    public int getMonth() {
        // Calendar months are zero-based, so January returns 0.
        return dateTimeCalendar.get(Calendar.MONTH);
    }

    /**
     * Get the once selected year;
     *
     * @return year
     */
    public int getYear() {
        return dateTimeCalendar.get(Calendar.YEAR);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog returned by super is discarded; the one returned here comes from the
        // AlertDialog.Builder below.
        super.onCreateDialog(savedInstanceState);

        // A null text is filled in later for the positive and negative buttons (OK and Cancel),
        // while a null neutral text means no neutral button.
        if (getArguments() != null) {
            mPositiveButton = getArguments().getString(TAG_POSITIVE_BUTTON);
            mNegativeButton = getArguments().getString(TAG_NEGATIVE_BUTTON);
            mNeutralButton = getArguments().getString(TAG_NEUTRAL_BUTTON);
        }
        // Restored values overwrite any default set before the fragment was recreated.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt(STATE_CURRENT_POSITION);
            dateTimeCalendar.setTime(new Date(savedInstanceState.getLong(STATE_DATETIME)));

        }
        // Seeding from the default lets a positive click keep the default date when the user never
        // taps the calendar.
        calendarDay = com.prolificinteractive.materialcalendarview.CalendarDay.from(dateTimeCalendar);

        // For example, a default of 1 January 1970 is before the 1 February 1970 minimum, so
        // creating the dialog throws.
        if (dateTimeCalendar.before(minimumDateTime) || dateTimeCalendar.after(maximumDateTime)) {
            throw new RuntimeException("Default date " + dateTimeCalendar.getTime() + " must be " +
                    "between " + minimumDateTime.getTime() + " and " +
                    maximumDateTime.getTime());
        }
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Applies the picker theme to the activity theme without forcing its values (false) before
        // inflating, so the layout's theme attributes resolve.
        getActivity().getTheme().applyStyle(R.style.Theme_SwitchDateTime, false);
        View view = inflater.inflate(R.layout.dialog_switch_datetime_picker_v2,
                (ViewGroup) getActivity().findViewById(R.id.datetime_picker));

        ivSwitchTime = view.findViewById(R.id.ivSwitchTime);
        RnSwitchTime = view.findViewById(R.id.RnSwitchTime);
        tvTime = view.findViewById(R.id.tvTime);
        viewSwitcher = view.findViewById(R.id.dateSwitcher);
        viewSwitcher.getInAnimation().setAnimationListener(new InAnimationListener(this));
        viewSwitcher.getOutAnimation().setAnimationListener(new OutAnimationListener(this));
        // An explicit start request wins over restored state: after startAtTimeView() the time
        // view (0) shows even if position 1 was saved.
        if (startAtPosition != UNDEFINED_POSITION) {
            currentPosition = startAtPosition;
        }
        viewSwitcher.setDisplayedChild(currentPosition);

        // Both the time row and its label switch to the time view (0); the date header switches to
        // the calendar (1).
        OnClickHeaderElementListener onClickHourOfDay = new OnClickHeaderElementListener(
                HeaderViewsPosition.VIEW_HOURS_AND_MINUTES.getPosition());
        RnSwitchTime.setOnClickListener(onClickHourOfDay);
        tvTime.setOnClickListener(onClickHourOfDay);

        monthAndDayHeaderValues = view.findViewById(R.id.date_picker_month_and_day);
        OnClickHeaderElementListener onClickMonthAndDay = new OnClickHeaderElementListener(
                HeaderViewsPosition.VIEW_MONTH_AND_DAY.getPosition());
        monthAndDayHeaderValues.setOnClickListener(onClickMonthAndDay);
        // 24-hour hours and minutes, e.g. 14:05, used for the time header.
        final SimpleDateFormat format = new SimpleDateFormat("HH:mm",
                Locale.getDefault());



        monthAndDayHeaderValues.setText(MISACommon.setSpecialDateToForm(getActivity(),
                dateTimeCalendar.getTime()));
        tvTime.setText(format.format(dateTimeCalendar.getTimeInMillis()));
        // Stages the picked hour and minute, then formats them on a calendar carrying
        // dateTimeCalendar's day, month and year to refresh the label. The working calendar itself
        // changes only on the positive click.
        SwitchTimePicker.OnTimeSelectedListener onTimeSelectedListener = new SwitchTimePicker.OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(int hour, int min) {
                hourOfDayTime = hour;
                minuteTime = min;
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, min);
                calendar.set(Calendar.DAY_OF_MONTH, SwitchDateTimeDialogFragment.this.dateTimeCalendar.get(Calendar.DAY_OF_MONTH));
                calendar.set(Calendar.MONTH, SwitchDateTimeDialogFragment.this.dateTimeCalendar.get(Calendar.MONTH));
                calendar.set(Calendar.YEAR, SwitchDateTimeDialogFragment.this.dateTimeCalendar.get(Calendar.YEAR));
                tvTime.setText(format.format(calendar.getTimeInMillis()));
            }
        };
        // The picker starts at the default hour and minute; onCreateView binds it to the inflated
        // layout.
        timePicker = new SwitchTimePicker(getContext(), dateTimeCalendar.get(Calendar.HOUR_OF_DAY), dateTimeCalendar.get(Calendar.MINUTE), onTimeSelectedListener);
        timePicker.onCreateView(view);

        //set Calendar
        materialCalendarView = view.findViewById(com.lany.picker.R.id.datePicker);
        // Opens the calendar on the default's month with that day selected.
        materialCalendarView.setCurrentDate(dateTimeCalendar.getTime());
        materialCalendarView.setDateSelected(dateTimeCalendar, true);
        materialCalendarView.setShowOtherDates(MaterialCalendarView.SHOW_ALL);
        // Days before now cannot be picked on the calendar, even when minimumDateTime is earlier.
        materialCalendarView.state().edit().setMinimumDate(new Date()).commit();
        // A calendar pick only stages the day in calendarDay and refreshes the date header.
        materialCalendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull com.prolificinteractive.materialcalendarview.CalendarDay date, boolean selected) {
                Date time = date.getDate();
                calendarDay = date;
                monthAndDayHeaderValues.setText(MISACommon.setSpecialDateToForm(getActivity(),
                        time));
            }
        });


        AlertDialog.Builder alertDialogBuilder;
        // Uses the caller's style when setAlertStyle gave a non-zero id.
        if (alertStyleId != 0) {
            alertDialogBuilder = new AlertDialog.Builder(getContext(),
                    alertStyleId);
        } else {
            alertDialogBuilder = new AlertDialog.Builder(getContext());
        }
        alertDialogBuilder.setView(view);
        if (mPositiveButton == null) {
            mPositiveButton = getString(android.R.string.ok);
        }
        // Merges the staged picks into dateTimeCalendar. Example: default 09:00 on some day, the
        // user picks 14:30 and never taps the calendar. Hour 14 and minute 30 are applied, and the
        // day stays the default through calendarDay seeded above. The listener then gets that
        // Date.
        alertDialogBuilder.setPositiveButton(mPositiveButton,
                (dialog, which) -> {
                    if (hourOfDayTime != null) {
                        dateTimeCalendar.set(Calendar.HOUR_OF_DAY, hourOfDayTime);
                    }
                    if (minuteTime != null) {
                        dateTimeCalendar.set(Calendar.MINUTE, minuteTime);
                    }
                    if (calendarDay != null) {
                        dateTimeCalendar.set(Calendar.YEAR, calendarDay.getYear());
                        dateTimeCalendar.set(Calendar.MONTH, calendarDay.getMonth());
                        dateTimeCalendar.set(Calendar.DAY_OF_MONTH, calendarDay.getDay());
                    }
                    if (mListener != null) {
                        mListener.onPositiveButtonClick(dateTimeCalendar.getTime());
                    }
                });

        if (mNegativeButton == null) {
            mNegativeButton = getString(android.R.string.cancel);
        }
        // Reports dateTimeCalendar as it stands, without any staged picks.
        alertDialogBuilder.setNegativeButton(mNegativeButton,
                (dialog, which) -> {
                    if (mListener != null) {
                        mListener.onNegativeButtonClick(dateTimeCalendar.getTime());
                    }
                });

        if (mNeutralButton != null) {
            // the neutral button's click is replaced in onResume
            alertDialogBuilder.setNeutralButton(mNeutralButton,
                    (dialog, which) -> {
                    });
        }
        materialCalendarView.setTitleAnimationOrientation(com.prolificinteractive.materialcalendarview.MaterialCalendarView.VERTICAL);

        // Sets the header alphas for the requested start view before the dialog is built.
        setTextLabelColor();
        return alertDialogBuilder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the start request so a later creation falls back to currentPosition instead of
        // forcing a view.
        startAtPosition = UNDEFINED_POSITION;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            AlertDialog dialog = (AlertDialog) getDialog();
            if (dialog != null) {
                // getButton gives null when no neutral text was set; the calls on it then throw,
                // and the catch ends the styling after the positive button's color.
                Button Today = (Button) dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                Button cancel = (Button) dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                Button accept = (Button) dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                accept.setTextColor(getResources().getColor(R.color.v2_color_primary));
                Today.setTextColor(getResources().getColor(R.color.green_small));
                cancel.setTextColor(getResources().getColor(R.color.v2_color_button_cancel));
                // Acts only when a listener is set. If the neutral label equals the Today string,
                // the calendar resets to today; otherwise the time picker resets to now.
                Today.setOnClickListener(v -> {
                    if (mListener != null) {
                        if (Today.getText().toString().trim().equalsIgnoreCase(getString(R.string.Today))) {
                            setCurrentDate();
                        } else {
                            timePicker.setCurrentTime();
                        }
                    }
                });
                // Loads the Roboto Medium font from the assets on every resume and applies it to
                // all three buttons.
                Typeface font = Typeface.createFromAsset(getContext().getAssets(), "Roboto_Medium.ttf");
                accept.setTypeface(font);
                cancel.setTypeface(font);
                Today.setTypeface(font);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SwitchDateTimeDialogFragment  onResume");
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only confirmed values are saved, because staged picks not yet merged by the positive
        // button live in other fields.
        outState.putLong(STATE_DATETIME, dateTimeCalendar.getTimeInMillis());
        outState.putInt(STATE_CURRENT_POSITION, currentPosition);
        super.onSaveInstanceState(outState);
    }

    /**
     * Set AlertDialog.Builder style
     *
     * @param alertStyleResId the style of the AlertDialog.Builder
     */
    public void setAlertStyle(@StyleRes int alertStyleResId) {

        alertStyleId = alertStyleResId;
    }

    /**
     * Do not use this method.
     * use {@link SwitchDateTimeDialogFragment#setDefaultDay(int)} instead
     */
    @Deprecated
    public void setDay(int day) {
        setDefaultDay(day);
    }

    /**
     * Set the default selected datetime
     *
     * @param defaultDate the default datetime
     */
    public void setDefaultDateTime(Date defaultDate) {

        // Must be called before onCreateDialog, which reads the calendar. Calendar.setTime throws
        // on null, which is why createDateTimeDialog checks for null.
        this.dateTimeCalendar.setTime(defaultDate);
    }

    /**
     * Set default selected day
     *
     * @param day the default day
     */
    public void setDefaultDay(int day) {

        // The calendar is lenient by default, so setting day 32 in a 31-day month rolls over into
        // the next month when the fields are computed.
        this.dateTimeCalendar.set(Calendar.DAY_OF_MONTH, day);
    }

    /**
     * Set default selected hour of day
     *
     * @param hourOfDay the default hour
     */
    public void setDefaultHourOfDay(int hourOfDay) {

        this.dateTimeCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
    }

    /**
     * Set default selected minute
     *
     * @param minute the default minute
     */
    public void setDefaultMinute(int minute) {

        this.dateTimeCalendar.set(Calendar.MINUTE, minute);
    }

    /**
     * Set default selected month
     *
     * @param month the default month
     */
    public void setDefaultMonth(int month) {

        // Zero-based, as in Calendar: 0 is January.
        this.dateTimeCalendar.set(Calendar.MONTH, month);
    }

    /**
     * Set default selected year
     *
     * @param year the default year
     */
    public void setDefaultYear(int year) {

        this.dateTimeCalendar.set(Calendar.YEAR, year);
    }

    /**
     * Do not use this method,
     * use {@link SwitchDateTimeDialogFragment#setDefaultHourOfDay(int)} instead
     */
    @Deprecated
    public void setHour(int hour) {
        setDefaultHourOfDay(hour);
    }

    /**
     * Set the maximum datetime that the user could select
     *
     * @param maximumTime the maximum datetime
     */
    public void setMaximumDateTime(Date maximumTime) {

        // Changes the existing bound instance in place; only the range check in onCreateDialog
        // reads it.
        this.maximumDateTime.setTime(maximumTime);
    }

    /**
     * Set the minimum datetime that the user could select
     *
     * @param minimumTime the minimum datetime
     */
    public void setMinimumDateTime(Date minimumTime) {

        this.minimumDateTime.setTime(minimumTime);
    }

    /**
     * Do not use this method,
     * use {@link SwitchDateTimeDialogFragment#setDefaultMinute(int)} instead
     */
    @Deprecated
    public void setMinute(int minute) {
        setDefaultMinute(minute);
    }

    /**
     * Do not use this method,
     * use {@link SwitchDateTimeDialogFragment#setDefaultMonth(int)} instead
     */
    @Deprecated
    public void setMonth(int month) {
        setDefaultMonth(month);
    }

    /**
     * Relabels the neutral button to the time-now text and sets the switch icon. A missing button
     * throws, and the catch handles it.
     */
    public void setNeutralButton() {
        try {
            AlertDialog dialog = (AlertDialog) getDialog();
            if (dialog != null) {
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setText(R.string.time_now);
                ivSwitchTime.setImageResource(R.drawable.ic_switch_datetime);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "SwitchDateTimeDialogFragment  setNeutralButton");
        }
    }

    /**
     * Set listener for the ok/cancel button click
     *
     * @param listener
     */
    public void setOnButtonClickListener(OnButtonClickListener listener) {

        mListener = listener;
    }

    /**
     * Check that the format only uses month and day symbols.
     *
     * @param simpleDateMonthAndDayFormat format for date to be displayed in date header.
     */
    public void setSimpleDateMonthAndDayFormat(SimpleDateFormat simpleDateMonthAndDayFormat)
            throws SwitchDateTimeDialogFragment.SimpleDateMonthAndDayFormatException {

        // Accepts only month, week and day pattern letters plus whitespace: "d MMMM" passes, while
        // "HH:mm" throws.
        Pattern allowedSymbols = Pattern.compile("(M|w|W|D|d|F|E|u|\\s)*");
        if (!allowedSymbols.matcher(simpleDateMonthAndDayFormat.toPattern()).matches()) {
            throw new SwitchDateTimeDialogFragment.SimpleDateMonthAndDayFormatException(simpleDateMonthAndDayFormat.toPattern() + "isn't allowed for " + allowedSymbols.pattern());

        }
    }

    /**
     * Do not use this method,
     * use {@link SwitchDateTimeDialogFragment#setDefaultYear(int)} instead
     */
    @Deprecated
    public void setYear(int year) {
        setDefaultYear(year);
    }

    /**
     * Choose if the dialog will start at the calendar view.
     */
    public void startAtCalendarView() {
        // Positions come from HeaderViewsPosition and match the ViewAnimator child indexes; they
        // are read when the dialog is next created.
        startAtPosition = HeaderViewsPosition.VIEW_MONTH_AND_DAY.getPosition();
    }

    /**
     * Choose if the dialog will start at the time view.
     */
    public void startAtTimeView() {

        startAtPosition = HeaderViewsPosition.VIEW_HOURS_AND_MINUTES.getPosition();
    }

    /**
     * Choose if the dialog will start at the year view.
     */
    public void startAtYearView() {

        // Position 2 gets no header alpha change from setTextLabelColor.
        startAtPosition = HeaderViewsPosition.VIEW_YEAR.getPosition();
    }

    /**
     * Each position is a child index in viewSwitcher: 0 is the time view and 1 is the calendar.
     */
    public enum HeaderViewsPosition {
        VIEW_HOURS_AND_MINUTES(0),
        VIEW_MONTH_AND_DAY(1),
        VIEW_YEAR(2),
        VIEW_DAY_AND_MONTH_YEAR(3);

        public int positionSwitch;

        HeaderViewsPosition(int position) {

            positionSwitch = position;
        }

        /**
         * Get the view position inside the viewSwitcher object
         *
         * @return the view position
         */
        public int getPosition() {

            return positionSwitch;
        }
    }

    /**
     * Receives the working datetime from the positive and negative buttons.
     */
    public interface OnButtonClickListener {

        void onPositiveButtonClick(Date date);

        void onNegativeButtonClick(Date date);
    }

    public interface OnButtonWithNeutralClickListener extends OnButtonClickListener {

        void onNeutralButtonClick(Date date);
    }

    /**
     * Called by SaveClickListener with the picked date and the locale given to it by
     * createDateTimeDialog.
     */
    public interface OnSaveButtonClick {
        void onSaveClickListener(Date dateResult, Locale common);
    }

    /**
     * Switches the ViewAnimator according to the clicked view's id, stores the new position as the
     * start position and relabels the neutral button. Example: while the calendar (1) shows,
     * tapping tvTime shows child 0, sets positionView to 0, labels the neutral button with the
     * time-now text and brightens the time header.
     */
    public class OnClickHeaderElementListener implements View.OnClickListener {
        public int positionView;

        public OnClickHeaderElementListener(int positionView) {
            this.positionView = positionView;
        }

        @Override
        public void onClick(View v) {
            try {
                // Hides the keyboard and animates the tapped label before switching views.
                MISACommon.hideKeyboardInputDevice(v);
                Utils.animLabelElement(v);

                // A switch happens only from the other view; tapping the view that is already
                // shown keeps the constructor's position.
                if (v.getId() == R.id.tvTime) {
                    if (viewSwitcher.getDisplayedChild() == 1) {
                        viewSwitcher.setDisplayedChild(0);
                        positionView = 0;
                    }
                }
                if (v.getId() == R.id.date_picker_month_and_day) {
                    if (viewSwitcher.getDisplayedChild() == 0) {
                        viewSwitcher.setDisplayedChild(1);
                        positionView = 1;
                    }
                }
                if (v.getId() == R.id.RnSwitchTime) {
                    if (viewSwitcher.getDisplayedChild() == 1) {
                        viewSwitcher.setDisplayedChild(0);
                        positionView = 0;
                    }
                }
                startAtPosition = positionView;
                AlertDialog dialog = (AlertDialog) getDialog();
                if (dialog != null) {
                    Button neutralButton = (Button) dialog.getButton(
                            DialogInterface.BUTTON_NEUTRAL);
                    // Position 0 (time) offers the time-now reset, and any other position offers
                    // Today, which the onResume handler uses to pick its action.
                    neutralButton.setText(positionView == 0 ? R.string.time_now : R.string.Today);
                    ivSwitchTime.setImageResource(R.drawable.ic_switch_datetime);
                }
                setTextLabelColor();
            } catch (Exception e) {
                MISACommon.handleException(e, "OnClickHeaderElementListener  onClick");
            }
        }

    }

    /**
     * Exception when one of symbols for the {@link SimpleDateFormat} is not allowed.
     */
    public class SimpleDateMonthAndDayFormatException extends Exception {
        /**
         * As an inner class, it is created through the enclosing fragment instance, as
         * setSimpleDateMonthAndDayFormat does.
         */
        public SimpleDateMonthAndDayFormatException(String message) {

            super(message);
        }
    }
}
