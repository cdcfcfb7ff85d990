/*
 * Listener that receives a RateCandidate through its single onRate callback.
 */
package vn.com.cyretro.roombooking.Interface;

import vn.com.cyretro.roombooking.model.RateCandidate;

public interface IDetailCandidateListener {
    void onRate(RateCandidate rateCandidate);
}
