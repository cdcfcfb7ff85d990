/*
 * Wraps an HMPicker found in the inflated dialog layout. The constructor keeps the starting hour
 * and minute, and onCreateView must run before setTime or setCurrentTime because it looks up the
 * picker. onCreateView then applies the starting time in 24-hour mode and forwards each picker
 * change to OnTimeSelectedListener.
 */
package vn.com.cyretro.roombooking.customview.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.lany.picker.HMPicker;
import com.misa.roombooking.R;

import java.util.Calendar;

public class SwitchTimePicker
{
    public Context mContext;
    public HMPicker mTimePicker;
    public OnTimeSelectedListener onTimeSelectedListener;
    // Initial hour of day
    public int strDate;
    // Initial minute
    public int strTime;

    public SwitchTimePicker(Context mContext, int hour, int minute, OnTimeSelectedListener onTimeSelectedListener)
    {
        this.mContext = mContext;
        this.onTimeSelectedListener = onTimeSelectedListener;
        this.strDate = hour;
        this.strTime = minute;
    }


    public View onCreateView(View view)
    {
        mTimePicker = view.findViewById(R.id.time_picker);
        // Draws the selection lines with a solid color, two pixels high.
        mTimePicker.setSelectionDivider(new ColorDrawable(0xFF00AFF0));
        mTimePicker.setSelectionDividerHeight(2);
        setTime(strDate, strTime);

        // The callback is used directly, so it must not be null.
        mTimePicker.setOnTimeChangedListener((picker, hourOfDay, minuteOfHour) -> onTimeSelectedListener.onTimeSelected(hourOfDay, minuteOfHour));
        return view;
    }

    /**
     * Reads the system clock and shows its hour and minute in 24-hour mode.
     */
    public void setCurrentTime()
    {
        mTimePicker.setIs24HourView(true);
        mTimePicker.setCurrentHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        mTimePicker.setCurrentMinute(Calendar.getInstance().get(Calendar.MINUTE));
        mTimePicker.invalidate();

    }


    public void setTime(int hourOfDay, int minute)
    {
        mTimePicker.setIs24HourView(true);
        mTimePicker.setCurrentHour(hourOfDay);
        mTimePicker.setCurrentMinute(minute);
        mTimePicker.invalidate();
    }

    public interface OnTimeSelectedListener
    {
        void onTimeSelected(int hourOfDay, int minuteOfHour);
    }
}
