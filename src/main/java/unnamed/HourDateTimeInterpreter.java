package unnamed;

import java.util.Calendar;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.libs.weekview.WeekDayView;

/**
 * Hour texts of a day view: each hour follows the tenant's 12/24-hour setting. The header text is
 * the subclass's.
 */
public abstract class HourDateTimeInterpreter implements WeekDayView.DateTimeInterpreter {

    @Override
    public String interpretTime(int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        return MISACommon.convertDateToString(MISACommon.getHourFormat(), calendar.getTime());
    }
}
