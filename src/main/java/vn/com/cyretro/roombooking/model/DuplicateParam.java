/*
 * A mutable bag of booking fields, each kept in a public field and also readable and writable
 * through a matching getter and setter, so both paths touch the same storage. Dates are held as
 * Date values, while times of day are separate strings. Yes/no options are plain ints.
 * Participants are held as text. No field has an initializer, so unset ints read as 0 and unset
 * references as null.
 */
package vn.com.cyretro.roombooking.model;

import java.util.Date;

public class DuplicateParam {

     /**
      * The day and the time of day are kept apart: a full start instant needs both StartDate and
      * StartTime, and nothing here combines them.
      */
     public Date StartDate;

     public  String StartTime;

     public Date EndDate;

     public String EndTime;

     public String Name;

     /**
      * An int flag with no range check; the setter stores any value it is given.
      */
     public int IsSendMail;

     public String UserID;

     /**
      * IsRepeat, RepeatType and EndDateRepeat together describe repetition, but they are
      * independent fields and nothing here keeps them consistent with one another.
      */
     public int IsRepeat;

     /**
      * ParticipantIDs and ParticipantNames are two separate strings; nothing in this class ties an
      * entry in one to an entry in the other.
      */
     public String ParticipantIDs;

     public  String ParticipantNames;

     public int IsServiceRequired;

     public String RoomName;

     public String ServiceRequired;

     public int IsCheckForUpdateEvent;

     /**
      * An unset RoomID reads as 0 while an unset RoomName reads as null, so "not set" looks
      * different for the two.
      */
     public int RoomID;

     public Date EndDateRepeat;

     public int RepeatType;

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

    public String getServiceRequired() {
        return ServiceRequired;
    }

    public Date getStartDate() {
        return StartDate;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getUserID() {
        return UserID;
    }

    /**
     * The setter stores the caller's Date reference as is, so later changes to that Date object
     * show through this holder as well.
     */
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

    public void setServiceRequired(String serviceRequired) {
        ServiceRequired = serviceRequired;
    }

    public void setStartDate(Date startDate) {
        StartDate = startDate;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
