/*
 * Collects every field of a room booking request: event and room identity, name and description,
 * start and end date and time, repeat settings, participants, service and mail flags, and status.
 * Start and end dates are held as strings, and the Date overloads of setStartDate and setEndDate
 * convert through MISACommon.convertDateToString with the pattern yyyy-MM-dd'T'HH:mm:ss.SSS.
 * Either setter path therefore lands in the same String field. The two setServiceRequired
 * overloads write different fields: the String one sets ServiceRequired, the int one sets
 * IsServiceRequired.
 */
package vn.com.cyretro.roombooking.model;

import java.util.ArrayList;
import java.util.Date;

import vn.com.cyretro.roombooking.common.MISACommon;

public class BookingRoomParam {
    public int ApplyApprove;
    public String Description;
    public String Email;
    public String EndDate;
    /**
     * Unlike StartDate and EndDate, kept as a Date object with no string conversion.
     */
    public Date EndDateRepeat;
    public String EndTime;
    /**
     * Boxed, so it stays null until set, unlike the primitive ID, which defaults to 0.
     */
    public Integer EventID;
    public int ID;
    public int IsCheckForUpdateEvent;
    /**
     * Boxed like EventID, so an unset value (null) is distinct from 0.
     */
    public Integer IsMyEvent;
    public int IsRepeat;
    public int IsSendMail;
    public int IsServiceRequired;
    public String Name;
    /**
     * Starts as an empty list rather than null, so attachments can be added without a null check.
     */
    public ArrayList<Object> ListFileAttachment = new ArrayList<>();
    public String ParticipantIDs;
    public String ParticipantNames;
    public int RepeatType;
    public int RoomID;
    public String RoomName;
    public String ServiceRequired;
    public String StartDate;
    public String StartTime;
    public int Status;
    /**
     * Boxed but initialised to 0, as is typeEdit, so both are non-null unless a caller sets null
     * explicitly; unboxing a null would throw.
     */
    public Integer typeChangeData = 0;
    public Integer typeEdit = 0;
    public int TimezoneValue;
    public String UserID;
    /**
     * Left null by the no-argument and six-argument constructors; only the seven-argument
     * constructor or the setter fills it.
     */
    public ArrayList<ParticipantUserObject> ParticipantListUser;

    /**
     * Returns a fresh instance with all fields at their defaults, the same as calling the
     * no-argument constructor.
     */
    public static BookingRoomParam createDefaultObject() {
        return new BookingRoomParam();
    }

    /**
     * Sets only six display fields, with startTime first rather than name. For example, new
     * BookingRoomParam("08:00", "Sync", "Room A", …) puts "08:00" into StartTime and "Sync" into
     * Name, so positional callers must follow this order exactly.
     */
    public BookingRoomParam(String startTime, String name, String roomName, String startDate, String endDate, String endTime) {
        RoomName = roomName;
        Name = name;
        StartDate = startDate;
        EndDate = endDate;
        StartTime = startTime;
        EndTime = endTime;
    }

    /**
     * Same as the six-argument form, and also stores the given participant list reference itself,
     * so later changes to that list show here.
     */
    public BookingRoomParam(String startTime, String name, String roomName, String startDate, String endDate, String endTime, ArrayList<ParticipantUserObject> participantListUser) {
        RoomName = roomName;
        Name = name;
        StartDate = startDate;
        EndDate = endDate;
        StartTime = startTime;
        EndTime = endTime;
        ParticipantListUser = participantListUser;
    }

    public BookingRoomParam() {
    }

    public int getApplyApprove() {
        return ApplyApprove;
    }

    public String getDescription() {
        return Description;
    }

    public String getEmail() {
        return Email;
    }

    public String getEndDate() {
        return EndDate;
    }

    public Date getEndDateRepeat() {
        return EndDateRepeat;
    }

    public String getEndTime() {
        return EndTime;
    }

    public Integer getEventID() {
        return EventID;
    }

    public int getID() {
        return ID;
    }

    public int getIsCheckForUpdateEvent() {
        return IsCheckForUpdateEvent;
    }

    public Integer getIsMyEvent() {
        return IsMyEvent;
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

    public ArrayList<ParticipantUserObject> getParticipantListUser() {
        return ParticipantListUser;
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

    public String getServiceRequired() {
        return ServiceRequired;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getStartTime() {
        return StartTime;
    }

    public int getStatus() {
        return Status;
    }

    public int getTimezoneValue() {
        return TimezoneValue;
    }

    public Integer getTypeChangeData() {
        return typeChangeData;
    }

    public Integer getTypeEdit() {
        return typeEdit;
    }

    public String getUserID() {
        return UserID;
    }

    /**
     * Reads the same field as getIsServiceRequired; the two names are interchangeable.
     */
    public int isServiceRequired() {
        return IsServiceRequired;
    }

    public void setApplyApprove(int applyApprove) {
        ApplyApprove = applyApprove;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setEndDateRepeat(Date endDateRepeat) {
        EndDateRepeat = endDateRepeat;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setEventID(Integer eventID) {
        EventID = eventID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setIsCheckForUpdateEvent(int isCheckForUpdateEvent) {
        IsCheckForUpdateEvent = isCheckForUpdateEvent;
    }

    public void setIsMyEvent(Integer isMyEvent) {
        IsMyEvent = isMyEvent;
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

    public void setParticipantListUser(ArrayList<ParticipantUserObject> participantListUser) {
        ParticipantListUser = participantListUser;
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

    public void setServiceRequired(String serviceRequired) {
        ServiceRequired = serviceRequired;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setTimezoneValue(int timezoneValue) {
        TimezoneValue = timezoneValue;
    }

    public void setTypeChangeData(Integer typeChangeData) {
        this.typeChangeData = typeChangeData;
    }

    public void setTypeEdit(Integer typeEdit) {
        this.typeEdit = typeEdit;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    /**
     * Overloads the String setter: it passes the Date and the fixed pattern to
     * MISACommon.convertDateToString and stores the returned text. A bare null argument is
     * ambiguous between the two overloads and will not compile, so it must be cast to String or
     * Date.
     */
    public void setEndDate(Date endDate) {
        EndDate = MISACommon.convertDateToString("yyyy-MM-dd'T'HH:mm:ss.SSS", endDate);
    }

    /**
     * Writes the IsServiceRequired flag, not the ServiceRequired text that the String overload
     * sets.
     */
    public void setServiceRequired(int serviceRequired) {
        IsServiceRequired = serviceRequired;
    }

    /**
     * Same conversion as setEndDate(Date), with the same ambiguity for a bare null argument,
     * stored into StartDate.
     */
    public void setStartDate(Date startDate) {
        StartDate = MISACommon.convertDateToString("yyyy-MM-dd'T'HH:mm:ss.SSS", startDate);
    }
}
