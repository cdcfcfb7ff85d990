/*
 * Describes one room booking event: its name, room, start and end dates, separate start and end
 * time strings, repeat settings, and participants packed into Strings. The yes/no options are int
 * fields, not booleans. The only constructor sets the name, room name and the two dates, so every
 * other field stays at 0 or null until a setter or a mapper fills it. Dates are java.util.Date
 * objects, stored and returned by reference.
 */
package vn.com.cyretro.roombooking.model;

import java.io.Serializable;
import java.util.Date;

public class ResponseEventRoomBooking implements Serializable {
    public String Description;
    /**
     * EndDate, EndDateRepeat and EndTime are held separately, and nothing here keeps the Date
     * values and the time strings consistent.
     */
    public Date EndDate;
    public Date EndDateRepeat;
    public String EndTime;
    /**
     * These four option fields are int codes rather than booleans; their values are not checked
     * here and default to 0.
     */
    public int IsCheckForUpdateEvent;
    public int IsRepeat;
    public int IsSendMail;
    public int IsServiceRequired;
    public String Name;
    /**
     * IDs and names are each packed into a single String, and nothing here keeps the two lists in
     * the same order or at the same length.
     */
    public String ParticipantIDs; // danh sách userId
    public String ParticipantNames;// danh sách tên người tham gia
    public int RepeatType;
    public int RoomID; // id phòng đăng ký
    public String RoomName;
    public Date StartDate; // thời gian bắt đầu cuộc họp
    public String StartTime;
    /**
     * typeEdit and typeChangeData are lowercase, unlike the other fields, so a name-based mapper
     * pairs them only with keys spelled the same way.
     */
    public int typeEdit;
    public int typeChangeData;
    public String UserID; // userId đặt lịch họp

    /**
     * This is the only constructor, and there is no no-argument form. The caller's Date objects
     * are kept as given, so mutating one afterwards also changes this event.
     */
    public ResponseEventRoomBooking(String name, String roomName, Date startDate, Date endDate) {
        Name = name;
        RoomName = roomName;
        StartDate = startDate;
        EndDate = endDate;
    }

    public String getDescription() {
        return Description;
    }

    /**
     * Returns the stored Date itself; calling setTime on the returned object changes the event's
     * end.
     */
    public Date getEndDate() {
        return EndDate;
    }

    public Date getEndDateRepeat() {
        return EndDateRepeat;
    }

    public String getEndTime() {
        return EndTime;
    }

    public int getIsCheckForUpdateEvent() {
        return IsCheckForUpdateEvent;
    }

    public int getIsRepeat() {
        return IsRepeat;
    }

    public int getIsSendMail() {
        return IsSendMail;
    }

    public int getIsServiceRequired() {
        return IsServiceRequired;
    }

    public String getName() {
        return Name;
    }

    public String getParticipantIDs() {
        return ParticipantIDs;
    }

    public String getParticipantNames() {
        return ParticipantNames;
    }

    public int getRepeatType() {
        return RepeatType;
    }

    public int getRoomID() {
        return RoomID;
    }

    public String getRoomName() {
        return RoomName;
    }

    public Date getStartDate() {
        return StartDate;
    }

    public String getStartTime() {
        return StartTime;
    }

    public int getTypeChangeData() {
        return typeChangeData;
    }

    public int getTypeEdit() {
        return typeEdit;
    }

    public String getUserID() {
        return UserID;
    }



    public void setDescription(String description) {
        Description = description;
    }

    public void setEndDate(Date endDate) {
        EndDate = endDate;
    }

    public void setEndDateRepeat(Date endDateRepeat) {
        EndDateRepeat = endDateRepeat;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setIsCheckForUpdateEvent(int isCheckForUpdateEvent) {
        IsCheckForUpdateEvent = isCheckForUpdateEvent;
    }

    public void setIsRepeat(int isRepeat) {
        IsRepeat = isRepeat;
    }

    public void setIsSendMail(int isSendMail) {
        IsSendMail = isSendMail;
    }

    public void setIsServiceRequired(int isServiceRequired) {
        IsServiceRequired = isServiceRequired;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setParticipantIDs(String participantIDs) {
        ParticipantIDs = participantIDs;
    }

    public void setParticipantNames(String participantNames) {
        ParticipantNames = participantNames;
    }

    public void setRepeatType(int repeatType) {
        RepeatType = repeatType;
    }

    public void setRoomID(int roomID) {
        RoomID = roomID;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    /**
     * Stores the given Date by reference, not a copy.
     */
    public void setStartDate(Date startDate) {
        StartDate = startDate;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public void setTypeChangeData(int typeChangeData) {
        this.typeChangeData = typeChangeData;
    }

    public void setTypeEdit(int typeEdit) {
        this.typeEdit = typeEdit;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
