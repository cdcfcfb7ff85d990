/*
 * Reports a tap on an invited-email row to the adapter's callback, passing the string stored as
 * the captured view's tag.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.InvitedEmailAdapter;

public class InvitedEmailClickListener implements View.OnClickListener {
    public final View view;
    public final InvitedEmailAdapter.Viewholder viewholder;
    public final InvitedEmailAdapter adapter;

    public InvitedEmailClickListener(InvitedEmailAdapter.Viewholder viewholder, InvitedEmailAdapter adapter, View view) {
        this.viewholder = viewholder;
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.callback != null) {
            // The tag comes from the view captured at construction, not the clicked v. It must be
            // a String or null, or the cast throws ClassCastException.
            this.adapter.callback.onItemClick((String) this.view.getTag());
        }
    }
}
