/*
 * Carries no data; it only reports CommonEnum.CandidateEnum.CANDIDATE_CV as its item type.
 */
package vn.com.cyretro.roombooking.model;

import vn.com.cyretro.roombooking.base.IBaseItem;
import vn.com.cyretro.roombooking.common.CommonEnum;

public class CandidateCV implements IBaseItem {

    @Override
    public int getItemType() {
        return CommonEnum.CandidateEnum.CANDIDATE_CV.getValue();
    }
}
