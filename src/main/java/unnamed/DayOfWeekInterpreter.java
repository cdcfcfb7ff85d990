package unnamed;

import java.util.Calendar;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.libs.weekview.WeekDayView;
import vn.com.cyretro.roombooking.module.booking.tabbooking.TabLayoutBookFragment;

/**
 * Texts of a room's day view in the older booking screen: the header reads "<day name>, dd/MM"
 * with the day names given (Sunday first), and each hour follows the tenant's 12/24-hour setting.
 */
public class DayOfWeekInterpreter implements WeekDayView.DateTimeInterpreter {
    public final TabLayoutBookFragment fragment;
    public final String[] dayOfWeek;

    public DayOfWeekInterpreter(TabLayoutBookFragment fragment, String[] dayOfWeek) {
        this.fragment = fragment;
        this.dayOfWeek = dayOfWeek;
    }

    @Override
    public String interpretDate(Calendar date) {
        String day = MISACommon.convertDateToString("dd/MM", date.getTime());
        int index = date.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        if (dayOfWeek != null && index >= 0 && index < dayOfWeek.length) {
            return dayOfWeek[index] + ", " + day;
        }
        return day;
    }

    @Override
    public String interpretTime(int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        return MISACommon.convertDateToString(MISACommon.getHourFormat(), calendar.getTime());
    }
}
