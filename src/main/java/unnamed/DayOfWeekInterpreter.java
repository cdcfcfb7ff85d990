package unnamed;

import vn.com.cyretro.roombooking.module.booking.tabbooking.TabLayoutBookFragment;

/**
 * Texts of a room's day view in the older booking screen: the header reads "<day name>, dd/MM"
 * with the day names given (Sunday first), and each hour follows the tenant's 12/24-hour setting.
 */
public class DayOfWeekInterpreter extends DayNameDateTimeInterpreter {
    public final TabLayoutBookFragment fragment;

    public DayOfWeekInterpreter(TabLayoutBookFragment fragment, String[] dayOfWeek) {
        super(dayOfWeek);
        this.fragment = fragment;
    }
}
