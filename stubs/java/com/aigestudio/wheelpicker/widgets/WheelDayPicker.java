// Stand-in for WheelPicker's day wheel (com.aigestudio.wheelpicker.widgets), a library that is not
// served: the days of the current month.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelDayPicker extends WheelPicker {

    public WheelDayPicker(Context context) {
        this(context, null);
    }

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        int days = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        List<Integer> data = new ArrayList<>();
        for (int day = 1; day <= days; day++) {
            data.add(day);
        }
        setData(data);
    }

    /**
     * @param day day of the month, from 1
     */
    public void setSelectedDay(int day) {
        setSelectedItemPosition(getData().indexOf(day), false);
    }
}
