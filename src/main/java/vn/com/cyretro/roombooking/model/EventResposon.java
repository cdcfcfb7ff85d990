/*
 * A Serializable holder for one event's display data: identifiers, start and end Date values with
 * their own time-zone strings, text, room, times, ownership, repeat and status. Field names mix
 * lower and upper first letters. The yes/no members are ints, reached through isX getters and setX
 * setters. One constructor sets only id, and the no-arg one leaves every field at its default.
 */
package vn.com.cyretro.roombooking.model;

import java.io.Serializable;
import java.util.Date;

public class EventResposon implements Serializable {
    /**
     * Set by the one-argument constructor; the no-arg constructor leaves it at 0.
     */
    public int id;
    /**
     * startDate and startDateTimeZone are stored side by side, and nothing here derives one from
     * the other; the same holds for endDate and endDateTimeZone.
     */
    public Date startDate;
    public String startDateTimeZone;
    public Date endDate;
    public String endDateTimeZone;
    public String text;
    public int roomID;
    public String RoomName;
    public String StartTime;
    public String EndTime;
    /**
     * Exposed through isMyEvent() and setMyEvent(), which read and write this int directly rather
     * than a boolean.
     */
    public int IsMyEvent;
    public int IsRepeat;
    public String Description;
    public String UserName;
    public String FullName;
    public int Status;
    public String TimezoneName;
    /**
     * A primitive int, so an event whose EventID was never set reads as 0.
     */
    public int EventID;

    public EventResposon(int id) {
        this.id = id;
    }

    public String getDescription() {
        return Description;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getEndDateTimeZone() {
        return endDateTimeZone;
    }

    public String getEndTime() {
        return EndTime;
    }

    public int getEventID() {
        return EventID;
    }

    public int getId() {
        return id;
    }

    public int getRoomID() {
        return roomID;
    }

    public String getRoomName() {
        return RoomName;
    }

    public Date getStartDate() {
        return startDate;
    }

    public String getStartDateTimeZone() {
        return startDateTimeZone;
    }

    public String getStartTime() {
        return StartTime;
    }

    public int getStatus() {
        return Status;
    }

    public String getText() {
        return text;
    }

    public String getTimezoneName() {
        return TimezoneName;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * Despite the is- prefix, this returns the raw int, so callers must compare it to a number
     * rather than test it as a boolean.
     */
    public int isMyEvent() {
        return IsMyEvent;
    }

    public int isRepeat() {
        return IsRepeat;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setEndDateTimeZone(String endDateTimeZone) {
        this.endDateTimeZone = endDateTimeZone;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setEventID(int eventID) {
        EventID = eventID;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMyEvent(int myEvent) {
        IsMyEvent = myEvent;
    }

    public void setRepeat(int repeat) {
        IsRepeat = repeat;
    }

    public void setRoomID(int roomID) {
        this.roomID = roomID;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setStartDateTimeZone(String startDateTimeZone) {
        this.startDateTimeZone = startDateTimeZone;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTimezoneName(String timezoneName) {
        TimezoneName = timezoneName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * Leaves id and the other ints at 0 and every reference at null.
     */
    public EventResposon() {
    }
}
