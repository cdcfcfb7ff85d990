package unnamed;

import vn.com.cyretro.roombooking.module.booking.tabbooking.BookingTabV2Fragment;

/**
 * Texts of the booking tab's day view: the header reads "<day name>, dd/MM" with the day names
 * given (Sunday first), and each hour follows the tenant's 12/24-hour setting.
 */
public class WeekViewDateTimeInterpreter extends DayNameDateTimeInterpreter {
    public final BookingTabV2Fragment fragment;

    public WeekViewDateTimeInterpreter(BookingTabV2Fragment fragment, String[] dayOfWeek) {
        super(dayOfWeek);
        this.fragment = fragment;
    }
}
