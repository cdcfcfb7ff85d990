/*
 * Holds no fields; getItemType returns CommonEnum.CandidateEnum.CONTACT for every instance.
 */
package vn.com.cyretro.roombooking.model;

import vn.com.cyretro.roombooking.base.IBaseItem;
import vn.com.cyretro.roombooking.common.CommonEnum;

public class CandidateContact implements IBaseItem {
    @Override
    public int getItemType() {
        return CommonEnum.CandidateEnum.CONTACT.getValue();
    }
}
