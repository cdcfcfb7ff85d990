/*
 * Receives search keywords for the participant fragment. A non-empty keyword starts an email
 * lookup. An empty keyword clears the search results and shows the selected participants list
 * again. Errors and completion are ignored.
 */
package unnamed;

import android.view.View;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipantV2Fragment;

public class ParticipantSearchObserver extends DisposableObserver<String> {
    public final ParticipantV2Fragment fragment;

    public ParticipantSearchObserver(ParticipantV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(@NonNull String s) {
        try {
            if (!s.isEmpty()) {
                fragment.getEmailByKeyword(s);
            } else {
                // An empty keyword means no search is active, so the list goes back to the
                // selected-participants adapter and the no-data text is hidden.
                fragment.listDisplayParticipate.clear();
                fragment.tvNoData.setVisibility(View.GONE);
                fragment.rvParticipate.setAdapter(fragment.participateSelectedAdapter);
                fragment.participateSelectedAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
