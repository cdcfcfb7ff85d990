package unnamed;

import java.util.Calendar;

import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.customview.CalendarDialogFragment;

/**
 * The end picked in the booking sheet's end dialog becomes the booking's end.
 */
public class EndDateSelectedListener implements CalendarDialogFragment.OnDateSelectListener {
    public final MainActivity activity;

    public EndDateSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectDateListener(Calendar currentSelected) {
        activity.setEndDate(currentSelected.getTime());
    }
}
