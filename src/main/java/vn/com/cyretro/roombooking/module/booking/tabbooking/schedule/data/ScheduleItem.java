/*
 * Holds one schedule row as four strings (time, meeting content, room name and meeting date) and
 * reports item type 2 through IBaseItem. Every field is public, so callers can read and write them
 * directly as well as through the getters and setters. The no-argument constructor leaves all four
 * null.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.schedule.data;

import vn.com.cyretro.roombooking.base.IBaseItem;

public class ScheduleItem implements IBaseItem {
    public String time;

    public String getContentMeeting() {
        return contentMeeting;
    }

    public String getMeetingDate() {
        return MeetingDate;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getTime() {
        return time;
    }

    public void setContentMeeting(String contentMeeting) {
        this.contentMeeting = contentMeeting;
    }

    public void setMeetingDate(String meetingDate) {
        MeetingDate = meetingDate;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String contentMeeting;
    public String roomName;

    public ScheduleItem(String time, String contentMeeting, String roomName, String meetingDate) {
        this.time = time;
        this.contentMeeting = contentMeeting;
        this.roomName = roomName;
        MeetingDate = meetingDate;
    }

    public ScheduleItem() {
    }

    /**
     * The capitalized name is used as is; both the four-argument constructor and setMeetingDate
     * write to it.
     */
    public String MeetingDate;
    @Override
    public int getItemType() {
        return 2;
    }
}
