package unnamed;

import java.util.Calendar;

import vn.com.cyretro.roombooking.common.MISACommon;

/**
 * Texts of a day view whose header reads "<day name>, dd/MM" with the day names given (Sunday
 * first); each hour follows the tenant's 12/24-hour setting.
 */
public class DayNameDateTimeInterpreter extends HourDateTimeInterpreter {
    public final String[] dayOfWeek;

    public DayNameDateTimeInterpreter(String[] dayOfWeek) {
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
}
