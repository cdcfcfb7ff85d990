/*
 * Reports item type 1 through IBaseItem and carries no data of its own.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.schedule.data;

import vn.com.cyretro.roombooking.base.IBaseItem;

public class SectionItem implements IBaseItem {
    @Override
    public int getItemType() {
        return 1;
    }
}
