package unnamed;

import java.util.Calendar;

import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.customview.CalendarDialogFragment;

/**
 * The start picked in the booking sheet's start dialog becomes the booking's start.
 */
public class StartDateSelectedListener implements CalendarDialogFragment.OnDateSelectListener {
    public final MainActivity activity;

    public StartDateSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectDateListener(Calendar currentSelected) {
        activity.setStartDate(currentSelected.getTime());
    }
}
