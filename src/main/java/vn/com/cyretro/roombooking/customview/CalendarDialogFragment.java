/*
 * A dialog for picking a date, and in hour mode also an hour and minute, which hands the result to
 * an OnDateSelectListener. A newInstance factory sets the fields before the dialog is shown.
 * initView then binds the views, fills the calendar and wheels from currentSelected, and wires
 * listeners that write each pick back into that same Calendar object. Without the hour picker, a
 * tap on a day reports at once and closes the dialog. With it, taps and wheel turns only update
 * the label, and tvSave reports the value through onClick. The Calendar given to newInstance is
 * not copied, so the caller's object changes as the user picks.
 */
package vn.com.cyretro.roombooking.customview;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.aigestudio.wheelpicker.WheelPicker;
import com.intuit.sdp.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import unnamed.SelectedDayDecorator;

import vn.com.cyretro.roombooking.base.BaseDialogFragment;
import vn.com.cyretro.roombooking.common.MISACommon;

public class CalendarDialogFragment extends BaseDialogFragment {
    public AppCompatTextView tvTitle;
    public AppCompatTextView tvCurrentMonth;
    public AppCompatTextView tvCurrentSelected;
    public AppCompatImageView ivPrevious;
    public AppCompatImageView ivNext;
    public MaterialCalendarView widget;
    public RelativeLayout rlHour;
    public WheelPicker wpHour;
    public WheelPicker wpMinute;
    public LinearLayout lnSave;
    public LinearLayout lnTitle;
    public AppCompatTextView tvSave;
    public AppCompatTextView tvCancel;
    public OnDateSelectListener onDateSelectListener;
    /**
     * The date and time being picked, shared in place with the caller and with every listener set
     * up in initView.
     */
    public Calendar currentSelected;
    public String title;
    /**
     * When false, initView sets today as the calendar's minimum date.
     */
    public boolean isShowAllDay = false;
    /**
     * Switches between reporting on the first day tap and reporting from tvSave with a time
     * attached.
     */
    public boolean isEnableHourPicker = false;
    /**
     * Wheel labels "00" to "23" and "00" to "59", filled in initView, so a wheel index equals the
     * hour or minute it shows.
     */
    public List<String> lstHour = new ArrayList<>();
    public List<String> lstMinute = new ArrayList<>();
    public CalendarDay today;

    /**
     * Hàm set màu ngày được select
     *
     * @return DayViewDecorator
     */
    private DayViewDecorator getDayViewDecoratorGray(boolean isGray) {
        return new SelectedDayDecorator(this);
    }

    /**
     * Khởi tạo dialog
     *
     * @param onDateSelectListener Đối tượng lắng nghe sự kiện click của dialog
     * @return CalendarDialogFragment
     */
    public static CalendarDialogFragment newInstance(OnDateSelectListener onDateSelectListener) {
        // Leaves currentSelected null, so initView starts from the current moment, with the hour
        // picker off and past days blocked.
        CalendarDialogFragment calendarDialogFragment = new CalendarDialogFragment();
        calendarDialogFragment.onDateSelectListener = onDateSelectListener;
        return calendarDialogFragment;
    }


    /**
     * Hàm hiển thị ngày select
     */
    @SuppressLint("SetTextI18n")
    private void setTextCurrentDate() {
        // The label always starts with the day as dd/MM/yyyy; in hour mode, a comma and the time
        // in MISACommon.getHourFormat() follow.
        String date = MISACommon.convertDateToString("dd/MM/yyyy", currentSelected.getTime());
        if (isEnableHourPicker) {
            date += ", " + MISACommon.convertDateToString(MISACommon.getHourFormat(), currentSelected.getTime());
        }
        tvCurrentSelected.setText(date);
    }

    public Calendar getCurrentSelected() {
        return currentSelected;
    }

    public void setCurrentSelected(Calendar currentSelected) {
        this.currentSelected = currentSelected;
    }

    @Override
    public int getDialogWidth() {
        // The imported R is the sdp dimension library's class, which supplies _20sdp; this app's
        // own resources are therefore written with their full package name elsewhere in the file.
        // The width is the screen width minus that dimension.
        return MISACommon.getScreenWidth(getActivity()) - getContext().getResources().getDimensionPixelOffset(R.dimen._20sdp);
    }

    @Override
    public int getLayout() {
        return com.misa.roombooking.R.layout.dialog_calendar;
    }

    @Override
    public String getTAG() {
        return CalendarDialogFragment.class.getSimpleName();
    }

    @Override
    public void initView(View view) {
        // Must run first, since every view field used below is set by binding.
        ButterKnife.bind(this, view);
        DisplayMetrics displayMetrics = Objects.requireNonNull(getActivity()).getResources().getDisplayMetrics();
        // The tile width splits 90% of the screen width, less padding_layout on each side, into
        // seven day columns. On a 1080-pixel screen with 32-pixel padding, (972 - 64) / 7 gives
        // 129.
        int width = (int) (0.9f * displayMetrics.widthPixels);
        int paddingCell = ((width - getResources().getDimensionPixelSize(com.misa.roombooking.R.dimen.padding_layout) * 2) / 7);
        widget.setTileWidth(paddingCell);
        today = CalendarDay.today();
        // A fragment made by the single-listener factory has no date yet and starts at the current
        // moment.
        if (currentSelected == null)
            currentSelected = Calendar.getInstance();
        setTextCurrentDate();
        if (!isShowAllDay) {
            // Days before today cannot be picked unless isShowAllDay is set.
            widget.state().edit().setMinimumDate(today).commit();
        }
        widget.clearSelection();
        // Selecting and then showing the same date opens the visible month on the chosen day.
        widget.setSelectedDate(currentSelected);
        widget.setCurrentDate(currentSelected);
        tvCurrentMonth.setText(MISACommon.formatDateToDisplay(currentSelected.getTime()));
        // The month label follows the month shown, as the arrows and swipes change it.
        widget.setOnMonthChangedListener((calendarView, date) -> tvCurrentMonth.setText(MISACommon.formatDateToDisplay(date.getDate())));
        ivPrevious.setOnClickListener(v -> widget.goToPrevious());
        ivNext.setOnClickListener(v -> widget.goToNext());
        // The calendar's own header is hidden because tvCurrentMonth and the two arrow views stand
        // in for it.
        widget.setTopbarVisible(false);
        widget.setOnDateChangedListener((widget, date, selected) -> {
            // Only year, month and day change, so a time already set by the wheels survives
            // picking another day.
            currentSelected.set(Calendar.YEAR, date.getYear());
            currentSelected.set(Calendar.MONTH, date.getMonth());
            currentSelected.set(Calendar.DAY_OF_MONTH, date.getDay());
            if (isEnableHourPicker) {
                setTextCurrentDate();
            } else {
                if (onDateSelectListener != null) {
                    onDateSelectListener.onSelectDateListener(currentSelected);
                }
                // Without the hour picker, the first tap ends the dialog.
                dismissAllowingStateLoss();
            }
        });
        widget.addDecorator(getDayViewDecoratorGray(false));
        if (isEnableHourPicker) {
            rlHour.setVisibility(View.VISIBLE);
            lnTitle.setVisibility(View.VISIBLE);
            if (!MISACommon.isNullOrEmpty(title)) {
                tvTitle.setText(title);
            }
            // Values below 10 get a leading zero, so every label has two digits.
            for (int i = 0; i < 24; i++) {
                if (i < 10)
                    lstHour.add("0" + i);
                else
                    lstHour.add("" + i);
            }
            for (int i = 0; i < 60; i++) {
                if (i < 10) {
                    lstMinute.add("0" + i);
                } else {
                    lstMinute.add("" + i);
                }
            }
            wpHour.setData(lstHour);
            wpMinute.setData(lstMinute);
            // Because a wheel index equals its value, the current hour and minute are selected
            // directly by position.
            wpHour.setSelectedItemPosition(currentSelected.get(Calendar.HOUR_OF_DAY), false);
            wpMinute.setSelectedItemPosition(currentSelected.get(Calendar.MINUTE), false);
            // Each wheel change writes its index as the hour or minute and refreshes the label at
            // once.
            wpHour.setOnItemSelectedListener((picker, data, index) -> {
                currentSelected.set(Calendar.HOUR_OF_DAY, index);
                setTextCurrentDate();
            });
            wpMinute.setOnItemSelectedListener((picker, data, index) -> {
                currentSelected.set(Calendar.MINUTE, index);
                setTextCurrentDate();
            });
            setTextCurrentDate();
            tvCancel.setVisibility(View.VISIBLE);
            // In hour mode, a Cancel button appears and the save button shows the app's done
            // string.
            tvSave.setText(getString(com.misa.roombooking.R.string.done));
        }
    }

    /**
     * Xử lý sự kiện click trên UI
     *
     * @param v view click
     */
    public void onClick(View v) {
        // Only the tvCancel and tvSave ids are handled; any other view does nothing.
        switch (v.getId()) {
            case com.misa.roombooking.R.id.tvCancel:
                dismissAllowingStateLoss();
                break;
            case com.misa.roombooking.R.id.tvSave:
                if (onDateSelectListener != null) {
                    if(!isEnableHourPicker){
                        // Without the hour picker, Save reports a fresh Calendar for the current
                        // moment rather than the tapped day, which was already reported on the
                        // tap.
                        currentSelected = Calendar.getInstance();
                    } else {
                        // A picked time is a whole minute.
                        currentSelected.set(Calendar.SECOND, 0);
                        currentSelected.set(Calendar.MILLISECOND, 0);
                    }
                    onDateSelectListener.onSelectDateListener(currentSelected);
                }
                // The dialog closes on Save whether or not a listener is set.
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            Dialog dialog = getDialog();
            // The width is 90% of the activity's visible display frame and the height fits the
            // content. The transparent background lets only the layout's own drawing show, and a
            // touch outside closes the dialog.
            if (dialog != null && getActivity() != null) {
                Rect displayRectangle = new Rect();
                Window window = getActivity().getWindow();
                window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
                dialog.getWindow().setLayout((int) (displayRectangle.width() * 0.9f), ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Khởi tạo dialog
     *
     * @param currentSelected
     * @param isShowAllDay
     * @param onDateSelectListener Đối tượng lắng nghe sự kiện click của dialog
     * @return CalendarDialogFragment
     */
    public static CalendarDialogFragment newInstance(Calendar currentSelected, boolean isShowAllDay, OnDateSelectListener onDateSelectListener) {
        // Keeps the given Calendar without copying; a null one makes initView start at the current
        // moment.
        CalendarDialogFragment calendarDialogFragment = new CalendarDialogFragment();
        calendarDialogFragment.onDateSelectListener = onDateSelectListener;
        calendarDialogFragment.currentSelected = currentSelected;
        calendarDialogFragment.isShowAllDay = isShowAllDay;
        return calendarDialogFragment;
    }

    /**
     * Khởi tạo dialog
     *
     * @param currentSelected
     * @param isEnableHourPicker
     * @param isShowAllDay
     * @param onDateSelectListener Đối tượng lắng nghe sự kiện click của dialog
     * @return CalendarDialogFragment
     */
    public static CalendarDialogFragment newInstance(Calendar currentSelected, boolean isEnableHourPicker, boolean isShowAllDay, OnDateSelectListener onDateSelectListener) {
        // The only factory that sets both isEnableHourPicker and isShowAllDay.
        CalendarDialogFragment calendarDialogFragment = new CalendarDialogFragment();
        calendarDialogFragment.onDateSelectListener = onDateSelectListener;
        calendarDialogFragment.currentSelected = currentSelected;
        calendarDialogFragment.isShowAllDay = isShowAllDay;
        calendarDialogFragment.isEnableHourPicker = isEnableHourPicker;
        return calendarDialogFragment;
    }

    /**
     * Khởi tạo dialog
     *
     * @param currentSelected
     * @param isEnableHourPicker
     * @param onDateSelectListener Đối tượng lắng nghe sự kiện click của dialog
     * @return CalendarDialogFragment
     */
    public static CalendarDialogFragment newInstance(String title, Calendar currentSelected, boolean isEnableHourPicker, OnDateSelectListener onDateSelectListener) {
        // Leaves isShowAllDay false, so past days are blocked. The title is shown only when the
        // hour picker is on and the title is not empty.
        CalendarDialogFragment calendarDialogFragment = new CalendarDialogFragment();
        calendarDialogFragment.onDateSelectListener = onDateSelectListener;
        calendarDialogFragment.currentSelected = currentSelected;
        calendarDialogFragment.title = title;
        calendarDialogFragment.isEnableHourPicker = isEnableHourPicker;
        return calendarDialogFragment;
    }

    /**
     * Receives the dialog's shared Calendar, the same object the caller passed in, if any.
     */
    public interface OnDateSelectListener {
        /**
         * Xử lý sự kiện xác thực sau khi click "Nút" trên UI
         *
         * @param currentSelected Ngày select
         */
        void onSelectDateListener(Calendar currentSelected);
    }

}
