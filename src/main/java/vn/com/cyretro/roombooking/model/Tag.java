/*
 * Data-free list item whose only behavior is reporting the CandidateEnum.TAG item type.
 */
package vn.com.cyretro.roombooking.model;

import vn.com.cyretro.roombooking.base.IBaseItem;
import vn.com.cyretro.roombooking.common.CommonEnum;

public class Tag  implements IBaseItem {

    @Override
    public int getItemType() {
        return CommonEnum.CandidateEnum.TAG.getValue();
    }
}
