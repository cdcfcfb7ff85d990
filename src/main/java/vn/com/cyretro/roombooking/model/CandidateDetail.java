/*
 * Holds no fields; getItemType returns CommonEnum.CandidateEnum.CANDIDATE_DETAIL for every
 * instance.
 */
package vn.com.cyretro.roombooking.model;

import vn.com.cyretro.roombooking.base.IBaseItem;
import vn.com.cyretro.roombooking.common.CommonEnum;

public class CandidateDetail implements IBaseItem {
    @Override
    public int getItemType() {
        return CommonEnum.CandidateEnum.CANDIDATE_DETAIL.getValue();
    }
}
