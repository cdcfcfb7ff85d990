/*
 * Marks a list entry as the nominee kind by returning CandidateEnum.NOMINEE's value.
 */
package vn.com.cyretro.roombooking.model;

import vn.com.cyretro.roombooking.base.IBaseItem;
import vn.com.cyretro.roombooking.common.CommonEnum;

public class Nominee implements IBaseItem {
    @Override
    public int getItemType() {
        return CommonEnum.CandidateEnum.NOMINEE.getValue();
    }
}
