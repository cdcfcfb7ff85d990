/*
 * Shows three wheel pickers for choosing an end date, preset to today. fragmentGettingStarted
 * binds the views itself and then fills them. The day and year pickers take numeric selections
 * directly. The month picker gets twelve title strings from CommonEnum.MonthOfYearEnum and is
 * positioned by index.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.misa.roombooking.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import vn.com.cyretro.roombooking.base.fragment.BaseNormalFragment;
import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.common.MISACommon;

public class EndLoopReservationFragment extends BaseNormalFragment {

    public WheelDayPicker dayPicker;
    public WheelYearPicker yearPicker;
    public WheelPicker monthPicker;

    public boolean isCustomDate;

    public static EndLoopReservationFragment newInstance(){
        Bundle args = new Bundle();
        EndLoopReservationFragment fragment = new EndLoopReservationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getFormID() {
        return R.layout.fragment_end_loop;
    }

    @Override
    public void fragmentGettingStarted(View view) {
        initView(view);
    }

    @Override
    public String getTrackName() {
        return null;
    }

    /**
     * khoi tao cac view
     */
    private void initView(View view) {
        try {
            // Binding happens here rather than in onCreateView, so the picker fields stay null
            // until this runs.
            ButterKnife.bind(this, view);
            Calendar calendar = Calendar.getInstance();
            dayPicker.setVisibleItemCount(7);
            monthPicker.setVisibleItemCount(7);
            yearPicker.setVisibleItemCount(7);
            // All pickers are set from the same Calendar snapshot, so day, month and year describe
            // the same moment.
            dayPicker.setSelectedDay(calendar.get(Calendar.DAY_OF_MONTH));
            yearPicker.setSelectedYear(calendar.get(Calendar.YEAR));
            List<String> monthList = initMonth();
            // If initMonth failed it returned null, and the month picker is left without data.
            if (monthList != null) {
                monthPicker.setData(monthList);
                // Calendar.MONTH is zero-based and list index i holds month i + 1; for example
                // March gives MONTH 2, the third entry.
                monthPicker.setSelectedItemPosition(calendar.get(Calendar.MONTH), false);
            }

        } catch (Exception e) {
            MISACommon.handleException(e, "EndLoopReservationFragment initView");
        }
    }
    
    private List<String> initMonth() {
        try {
            List<String> listMonth = new ArrayList<>();
            for (int i = 0; i < 12; i++) {
                // Months are looked up as 1 to 12 while list positions run 0 to 11.
                CommonEnum.MonthOfYearEnum monthOfYearEnum = CommonEnum.MonthOfYearEnum.getMonthOfYearEnum(i + 1);
                listMonth.add(monthOfYearEnum.getTitle());
            }
            return listMonth;
        } catch (Exception e) {
            MISACommon.handleException(e, "EndLoopReservationFragment initMonth");
        }
        return null;
    }
    
}
