/*
 * List item that records only whether a rating was made. Its item type is taken from
 * CommonEnum.CandidateEnum.RATE_DETAIL, so it follows any change to that constant.
 */
package vn.com.cyretro.roombooking.model;

import vn.com.cyretro.roombooking.base.IBaseItem;
import vn.com.cyretro.roombooking.common.CommonEnum;

public class RateCandidate implements IBaseItem {

    public boolean isRate;

    public RateCandidate(boolean isRate) {
        this.isRate = isRate;
    }

    @Override
    public int getItemType() {
        return CommonEnum.CandidateEnum.RATE_DETAIL.getValue();
    }

    public boolean isRate() {
        return isRate;
    }

    public void setRate(boolean rate) {
        isRate = rate;
    }
}
