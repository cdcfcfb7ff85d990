// Stand-in for the hour/minute picker of com.lany.picker, a library that is not served: an hour
// wheel and a minute wheel (the platform's NumberPicker) side by side, with a selection divider
// drawn across the selected row and a listener told of each change.
package com.lany.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Locale;

public class HMPicker extends LinearLayout {

    /**
     * Told of each change of the hour or the minute made on the wheels.
     */
    public interface OnTimeChangedListener {
        void onTimeChanged(HMPicker view, int hourOfDay, int minute);
    }

    /** Rows that the platform's NumberPicker shows; the selected one is in the middle. */
    private static final int VISIBLE_ROWS = 3;

    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private OnTimeChangedListener onTimeChangedListener;
    private Drawable selectionDivider;
    private int selectionDividerHeight = 1;
    private boolean is24HourView = true;

    public HMPicker(Context context) {
        this(context, null);
    }

    public HMPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setWillNotDraw(false);
        hourPicker = new NumberPicker(context);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        minutePicker = new NumberPicker(context);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        String[] minutes = new String[60];
        for (int i = 0; i < minutes.length; i++) {
            minutes[i] = String.format(Locale.US, "%02d", i);
        }
        minutePicker.setDisplayedValues(minutes);
        updateHourLabels();
        NumberPicker.OnValueChangeListener onChange = (picker, oldValue, newValue) -> notifyTimeChanged();
        hourPicker.setOnValueChangedListener(onChange);
        minutePicker.setOnValueChangedListener(onChange);
        addView(hourPicker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(minutePicker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnTimeChangedListener(OnTimeChangedListener listener) {
        onTimeChangedListener = listener;
    }

    /**
     * The divider drawn above and below the selected row in place of the platform's own.
     */
    public void setSelectionDivider(Drawable divider) {
        selectionDivider = divider;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hourPicker.setSelectionDividerHeight(0);
            minutePicker.setSelectionDividerHeight(0);
        }
        invalidate();
    }

    public void setSelectionDividerHeight(int height) {
        selectionDividerHeight = height;
        invalidate();
    }

    /**
     * In 12-hour view the hour wheel still runs over the 24 hours of the day, labelled 12 AM to
     * 11 PM.
     */
    public void setIs24HourView(boolean is24HourView) {
        if (this.is24HourView != is24HourView) {
            this.is24HourView = is24HourView;
            updateHourLabels();
        }
    }

    public void setCurrentHour(int hourOfDay) {
        hourPicker.setValue(hourOfDay);
    }

    public void setCurrentMinute(int minute) {
        minutePicker.setValue(minute);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selectionDivider == null || hourPicker.getHeight() == 0) {
            return;
        }
        int rowHeight = hourPicker.getHeight() / VISIBLE_ROWS;
        int top = hourPicker.getTop() + rowHeight;
        int bottom = top + rowHeight;
        int left = hourPicker.getLeft();
        int right = minutePicker.getRight();
        selectionDivider.setBounds(left, top - selectionDividerHeight, right, top);
        selectionDivider.draw(canvas);
        selectionDivider.setBounds(left, bottom, right, bottom + selectionDividerHeight);
        selectionDivider.draw(canvas);
    }

    private void updateHourLabels() {
        String[] hours = new String[24];
        for (int i = 0; i < hours.length; i++) {
            if (is24HourView) {
                hours[i] = String.format(Locale.US, "%02d", i);
            } else {
                int hour = i % 12 == 0 ? 12 : i % 12;
                hours[i] = hour + (i < 12 ? " AM" : " PM");
            }
        }
        hourPicker.setDisplayedValues(hours);
    }

    private void notifyTimeChanged() {
        if (onTimeChangedListener != null) {
            onTimeChangedListener.onTimeChanged(this, hourPicker.getValue(), minutePicker.getValue());
        }
    }
}
