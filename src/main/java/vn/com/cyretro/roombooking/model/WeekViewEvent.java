package vn.com.cyretro.roombooking.model;

import java.util.Calendar;

/**
 * One booking as the day view (WeekDayView) draws it: its start and end on the shown day, the
 * booking it came from, whether it repeats, and the colour it is drawn in (0 means the view's
 * default).
 */
public class WeekViewEvent {
    public int id;
    public EventResposon event;
    public Calendar startTime;
    public Calendar endTime;
    public int isRepeat;
    public int color;

    public WeekViewEvent() {
    }

    public WeekViewEvent(int id, EventResposon event, Calendar startTime, Calendar endTime, int isRepeat) {
        this.id = id;
        this.event = event;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isRepeat = isRepeat;
    }

    public int getId() {
        return id;
    }

    public EventResposon getEvent() {
        return event;
    }

    public Calendar getStartTime() {
        return startTime;
    }

    public Calendar getEndTime() {
        return endTime;
    }

    public int getIsRepeat() {
        return isRepeat;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * The text drawn in the booking's box: the booking's title.
     */
    public String getName() {
        return event != null ? event.getText() : null;
    }
}
