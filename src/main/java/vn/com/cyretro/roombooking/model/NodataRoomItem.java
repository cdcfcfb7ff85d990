/*
 * A placeholder list entry whose getItemType returns the NOROOM row type; it declares no fields of
 * its own.
 */
package vn.com.cyretro.roombooking.model;

import vn.com.cyretro.roombooking.base.IBaseItem;
import vn.com.cyretro.roombooking.common.CommonEnum;

public class NodataRoomItem extends BaseEntity implements IBaseItem {
    @Override
    public int getItemType() {
        return CommonEnum.TypeRecyclerView.NOROOM.getValue();
    }
}
