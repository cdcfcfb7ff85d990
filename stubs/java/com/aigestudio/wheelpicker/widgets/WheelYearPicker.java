// Stand-in for WheelPicker's year wheel (com.aigestudio.wheelpicker.widgets), a library that is not
// served: the years from a hundred before the current one to a hundred after it.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelYearPicker extends WheelPicker {

    private static final int YEARS_AROUND = 100;

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        List<Integer> data = new ArrayList<>();
        for (int year = currentYear - YEARS_AROUND; year <= currentYear + YEARS_AROUND; year++) {
            data.add(year);
        }
        setData(data);
    }

    public void setSelectedYear(int year) {
        setSelectedItemPosition(getData().indexOf(year), false);
    }
}
