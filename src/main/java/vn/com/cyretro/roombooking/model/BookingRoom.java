package vn.com.cyretro.roombooking.model;

import java.util.Date;

/**
 * Start and end of the booking being filled in the main screen's booking sheet.
 */
public class BookingRoom {
    public Date startDate;
    public Date endDate;

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}
