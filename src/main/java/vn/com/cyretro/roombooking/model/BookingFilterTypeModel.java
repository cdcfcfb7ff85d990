/*
 * Pairs one MyBookingFilterType value with a checked flag; both are set at construction but stay
 * public and mutable.
 */
package vn.com.cyretro.roombooking.model;

import vn.com.cyretro.roombooking.common.CommonEnum;

public class BookingFilterTypeModel {
    public CommonEnum.MyBookingFilterType filterEnum;
    public boolean isChecked;

    public BookingFilterTypeModel(CommonEnum.MyBookingFilterType filterEnum, boolean isChecked) {
        this.filterEnum = filterEnum;
        this.isChecked = isChecked;
    }
}
