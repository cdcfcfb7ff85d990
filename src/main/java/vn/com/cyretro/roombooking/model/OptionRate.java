/*
 * Marks a list entry as the rating-option kind by returning CandidateEnum.OPTION_RATE's value.
 */
package vn.com.cyretro.roombooking.model;

import vn.com.cyretro.roombooking.base.IBaseItem;
import vn.com.cyretro.roombooking.common.CommonEnum;

public class OptionRate implements IBaseItem {

    @Override
    public int getItemType() {
        return CommonEnum.CandidateEnum.OPTION_RATE.getValue();
    }
}
