/*
 * Reads every event from the system calendar content provider into CalendarEvent objects and turns
 * epoch milliseconds into a Date or into formatted text. readCalendarEvent refills the shared
 * static listEvent and returns that same list, so a list returned earlier changes on the next
 * read. On any failure the exception goes to MISACommon.handleException and a new empty list is
 * returned.
 */
package vn.com.cyretro.roombooking.common;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import vn.com.cyretro.roombooking.event.CalendarEvent;

public class CalendarUtil {
    /**
     * Shared by all callers and cleared and refilled by each readCalendarEvent call.
     */
    public static ArrayList<CalendarEvent> listEvent = new ArrayList<>();

    public static Date getDate(long milliLong)
    {
        Date d=new Date(milliLong);
        return d;
    }

    public static String getStringDate(long milliLong)
    {

        String result = "";
        // hh together with a gives a 12-hour clock in the default time zone: 0 ms in a UTC+7 zone
        // formats as "01/01/1970 07:00:00 AM".
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
        Calendar cal=Calendar.getInstance();
        cal.setTimeInMillis(milliLong);
        result = simpleDateformat.format(cal.getTime());
        return result;
    }
    public static ArrayList<CalendarEvent> readCalendarEvent(Context context) {
        Cursor cursor = null;
        try {

            // Columns are read by index in this projection order: 1 title, 2 description, 3
            // dtstart, 4 dtend. With no selection, all provider rows come back, and a missing
            // READ_CALENDAR permission throws into the catch below.
            cursor = context.getContentResolver()
                    .query(
                            Uri.parse("content://com.android.calendar/events"),
                            new String[]{"_id", "title", "description",
                                    "dtstart", "dtend"}, null,
                            null, null);
            cursor.moveToFirst();
            // CNames only sizes the loop to the row count; moveToNext at the end of each pass
            // advances the cursor.
            String CNames[] = new String[cursor.getCount()];

            // The list is cleared only after the query succeeds. If parsing fails partway,
            // listEvent keeps the rows read so far, but an empty list is returned.
            listEvent.clear();
            for (int i = 0; i < CNames.length; i++) {
                Date dateString;
                String calendarName = "";
                String content = "";
                if (cursor.getString(1) != null) {
                    calendarName =   cursor.getString(1);
                }
                if (cursor.getString(3) != null) {
                    // Times are stored as millisecond text. A null value falls back to the current
                    // time, and non-numeric text throws and ends the read.
                    dateString =  getDate(Long.parseLong(cursor.getString(3)));
                }
                else
                {
                    dateString = new Date();
                }
                Date endDate;
                if (cursor.getString(4) != null) {
                    endDate =  getDate(Long.parseLong(cursor.getString(4)));
                }
                else
                {

                    endDate = new Date();
                }
                if (cursor.getString(2) != null) {
                    content =   cursor.getString(2);
                }
                listEvent.add(new CalendarEvent(calendarName,content,dateString,endDate));
                CNames[i] = cursor.getString(1);
                cursor.moveToNext();

            }
            return  listEvent;

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        } finally {
            // Closes the cursor on both the success path and the failure path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return  new ArrayList<>();
    }
}
