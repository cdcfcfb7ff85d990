package vn.com.cyretro.roombooking.model;

import java.util.Date;

/**
 * D? li?u h?p chi ti?t
 */
public class EventDetail extends BaseEntity {

    /**
     * ID c?a h?p
     */
    public int ID;

    /**
     * Tên h?p
     */
    public String Name;

    /**
     * Mô t?
     */
    public String Description;

    /**
     * Ngày b?t d?u
     */
    public Date StartDate;

    /**
     * Gi? b?t d?u
     */
    public String StartTime;

    /**
     * Ngày k?t thúc
     */
    public Date EndDate;
    
    /**
     * Gi? k?t thúc
     */
    public String EndTime;

    /**
     * L?p l?i
     */
    public int IsRepeat;

    /**
     * RepeatType has no range check, so any int the caller sets is kept as given.
     */
    public int RepeatType;

    /**
     * Ngày k?t thúc l?p l?i
     */
    public Date EndDateRepeat;

    /**
     * Dãy cách b?ng d?u ph?y cho ID c?a ngu?i d?ng tham gia h?p
     */
    public String ParticipantIDs;

    /**
     * Dãy tên ngu?i tham d?, các tên cách nhau b?ng d?u ph?y
     */
    public String ParticipantNames;

    /**
     * C?n d?t d? án
     */
    public int IsServiceRequired;

    /**
     * Dãy các d? v? cách nhau b?ng d?u ph?y
     */
    public String ServiceRequired;

    /**
     * D?t áp d?ng?
     */
    public int ApplyApprove;

    /**
     * PID phòng h?p
     */
    public int RoomID;

    /**
     * Tên phòng h?p
     */
    public String RoomName;

    /**
     * PID ngu?i t?o d? án
     */
    public String UserID;

    /**
     * Tên ngu?i t?o d? án
     */
    public String UserName;

    /**
     * Email ngu?i t?o d? án
     */
    public String Email;

    /**
     * Tên d?y d? c?a ngu?i t?o d? án nên có front-end t?i ưu d?nh hi?n tên này
     */
    public String FullName;

    /**
     * Id c?a SK
     */
    public Integer EventID;

    /**
     * Tr?ng thái:
     * 1: Phòng
     * 2: Khu v?c(Không s? d?ng)
     * 3: M?i tham gia
     * 4: Ðang ch? ch?p thu?n
     * 5: Ðã ch?p thu?n
     * 6: T? ch?i
     */
    public int Status;

    /**
     * Ki?m tra xem cu?c h?p này có ph?i do ngu?i dùng t?o ra
     */
    public int IsMyEvent;


    /**
     * Ki?m tra xem cu?c h?p có g?i mail hay không
     * 0: false
     * 1: true
     */
    public int IsSendMail;

    /**
     * Múi gi? c?a h?p
     */
    public int TimezoneValue;

    /**
     * Getters hand back the held objects themselves. A Date taken from here is the same mutable
     * instance, so changing it changes this record too.
     */
    public String getDescription() {
        return Description;
    }

    public String getEmail() {
        return Email;
    }

    public Date getEndDate() {
        return EndDate;
    }

    public Date getEndDateRepeat() {
        return EndDateRepeat;
    }

    public String getEndTime() {
        return EndTime;
    }

    /**
     * EventID is the only boxed number here, so this can return null. Unboxing it into an int then
     * throws NullPointerException.
     */
    public Integer getEventID() {
        return EventID;
    }

    public String getFullName() {
        return FullName;
    }

    /**
     * ID is a primitive and reads 0 when never set, so a missing ID cannot be told apart from 0.
     */
    public int getID() {
        return ID;
    }

    public int getIsMyEvent() {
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

    public Date getStartDate() {
        return StartDate;
    }

    public String getStartTime() {
        return StartTime;
    }

    /**
     * Status is stored unchecked; an int outside the values listed on the field passes through
     * unchanged.
     */
    public int getStatus() {
        return Status;
    }

    /**
     * TimezoneValue is a plain int with no range check, kept apart from any zone name.
     */
    public int getTimezoneValue() {
        return TimezoneValue;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * ApplyApprove is another int with no range check; nothing here keeps it in line with Status.
     */
    public int getApplyApprove() {
        return ApplyApprove;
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

    public void setEndDate(Date endDate) {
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

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setIsMyEvent(int isMyEvent) {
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

    public void setStartDate(Date startDate) {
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

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
