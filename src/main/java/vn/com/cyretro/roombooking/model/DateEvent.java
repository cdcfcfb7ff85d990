/*
 * Wraps a single Date; the no-argument constructor leaves it null, and the other stores the given
 * reference.
 */
package vn.com.cyretro.roombooking.model;

import java.util.Date;

public class DateEvent {
    public Date DateEven;

    public DateEvent(Date dateEven) {
        DateEven = dateEven;
    }

    public Date getDateEven() {
        return DateEven;
    }

    public void setDateEven(Date dateEven) {
        DateEven = dateEven;
    }

    public DateEvent() {
    }
}
