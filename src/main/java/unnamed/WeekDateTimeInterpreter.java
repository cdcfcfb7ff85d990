package unnamed;

import java.util.Calendar;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.DetailBookingFragment;

/**
 * Texts of the read-only day view of one booking: the header reads "<short day name> dd/MM" and
 * each hour follows the tenant's 12/24-hour setting.
 */
public class WeekDateTimeInterpreter extends HourDateTimeInterpreter {
    public final DetailBookingFragment fragment;

    public WeekDateTimeInterpreter(DetailBookingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String interpretDate(Calendar date) {
        return MISACommon.convertDateToString("EEE dd/MM", date.getTime());
    }
}
