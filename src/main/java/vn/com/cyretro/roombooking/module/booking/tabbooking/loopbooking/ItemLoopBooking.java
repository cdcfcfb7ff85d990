/*
 * Holds one row of the repeat-type list: a TypeLoop and whether it is the chosen one, which
 * LoopBookingAdapter reads to show the check icon and text colour.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.loopbooking;

import vn.com.cyretro.roombooking.common.CommonEnum;

public class ItemLoopBooking {
    public CommonEnum.TypeLoop typeLoop;
    public boolean isSeleted;

    public ItemLoopBooking(CommonEnum.TypeLoop typeLoop, boolean isSeleted) {
        this.typeLoop = typeLoop;
        this.isSeleted = isSeleted;
    }

    public CommonEnum.TypeLoop getTypeLoop() {
        return typeLoop;
    }

    public boolean isSeleted() {
        return isSeleted;
    }

    public void setSeleted(boolean seleted) {
        isSeleted = seleted;
    }

    public void setTypeLoop(CommonEnum.TypeLoop typeLoop) {
        this.typeLoop = typeLoop;
    }
}
