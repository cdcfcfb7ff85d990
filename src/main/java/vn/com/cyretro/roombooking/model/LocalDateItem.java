/*
 * Pairs a Joda-Time LocalDate with a promotion flag; until set, the date is null and the flag is
 * false.
 */
package vn.com.cyretro.roombooking.model;

import org.joda.time.LocalDate;

public class LocalDateItem {

    public LocalDate localDate;
    public boolean isPromotion;

    public LocalDate getLocalDate() {
        return localDate;
    }

    public void setLocalDate(LocalDate localDate) {
        this.localDate = localDate;
    }

    public boolean isPromotion() {
        return isPromotion;
    }

    public void setPromotion(boolean promotion) {
        isPromotion = promotion;
    }
}
