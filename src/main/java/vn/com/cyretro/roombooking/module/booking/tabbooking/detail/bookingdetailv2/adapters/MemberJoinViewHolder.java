/*
 * Fills one member row with a name line, an email line and an avatar. The row falls back to the
 * email when the participant has no full name.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2.adapters;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.base.adapter.BaseViewHolder;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.avatarview.AvatarView;
import vn.com.cyretro.roombooking.model.Participate;

public class MemberJoinViewHolder extends BaseViewHolder<Participate> {

    public AppCompatTextView tvName;

    public AppCompatTextView tvEmail;
    public AvatarView avAvatar;

    public Context context;

    public MemberJoinViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
    }

    @Override
    public void findViewByID(View itemView) {
        tvName = itemView.findViewById(R.id.tvName);
        tvEmail = itemView.findViewById(R.id.tvEmail);
        avAvatar = itemView.findViewById(R.id.avAvatar);
    }

    @Override
    public void binData(Participate obj, int position) {
        // Exceptions from a malformed entry are caught and logged, so one bad row does not abort
        // the list.
        try {
            // Email-only case: the email becomes the main line and the avatar text, and the second
            // line is hidden so the email does not appear twice.
            if (MISACommon.isNullOrEmpty(obj.getFullName())) {
                tvEmail.setVisibility(View.GONE);

                tvName.setText(obj.getEmail());

                // The avatar color comes from the user ID, so the same ID gets the same color
                // whichever text is shown.
                avAvatar.resetState().setTextAvatar(obj.getEmail(), MISACommon.getUserAvatarColor(context, obj.getUserID()))
                        .setAvatarFromId(obj.getUserID());
            } else {
                // Visibility is set in both branches because a recycled row may still be hidden
                // from an earlier email-only entry.
                tvEmail.setVisibility(View.VISIBLE);

                tvName.setText(obj.getFullName());
                tvEmail.setText(obj.getEmail());

                avAvatar.resetState().setTextAvatar(obj.getFullName(), MISACommon.getUserAvatarColor(context, obj.getUserID()))
                        .setAvatarFromId(obj.getUserID());
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "Holder binData");
        }
    }


}
