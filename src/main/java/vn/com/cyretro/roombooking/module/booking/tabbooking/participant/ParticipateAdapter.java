/*
 * Shows participants as rows with name, email, avatar and a selection mark; the fragment uses it
 * for both search results and chosen joiners. The adapter keeps the list it is given by reference
 * and treats null as empty. Each holder binds through ButterKnife and takes a click listener built
 * from itself and this adapter. IItemCallback is the position-based click hook.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.participant;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import java.util.List;

import unnamed.ParticipateItemClickListener;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.avatarview.AvatarView;
import vn.com.cyretro.roombooking.model.Participate;

public class ParticipateAdapter extends RecyclerView.Adapter<ParticipateAdapter.Viewholder> {
    public List<Participate> list;
    public IItemCallback mCallback;

    public ParticipateAdapter(List<Participate> list, IItemCallback mCallback) {
        this.list = list;
        this.mCallback = mCallback;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        try {
            // Errors are caught here and again inside bind, and each is passed to handleException.
            holder.bind(list.get(position));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_participate_v2, parent, false));
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        public TextView tvFullname;
        public TextView tvEmail;
        public ImageView icCheck;
        public AvatarView avatarView;

        public Viewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView.setOnClickListener(new ParticipateItemClickListener(this, ParticipateAdapter.this));
        }

        public void bind(Participate participate) {
            try {
                tvFullname.setText(participate.getFullName());
                // Rows without a full name hide the name line, so the email stands alone.
                tvFullname.setVisibility(MISACommon.isNullOrEmpty(participate.getFullName()) ? View.GONE : View.VISIBLE);
                tvEmail.setText(participate.getEmail());
                // Resource ID 0 clears the image, so unselected rows show no check mark.
                icCheck.setImageResource(participate.isSelected() ? R.drawable.ic_radio_check : 0);
                avatarView .setTextAvatar(participate.getEmail(),MISACommon.getUserAvatarColor(itemView.getContext(), participate.getUserID()))
                        .setAvatarFromId(participate.getUserID());

                // Both branches set the background because holders are recycled. A row last bound
                // to a selected participant and reused for an unselected one would otherwise stay
                // light blue.
                if(participate.isSelected()) {
                    itemView.setBackgroundResource(R.color.light_blue);
                } else {
                    itemView.setBackground(itemView.getContext().getDrawable(R.drawable.selector_white_light_blue_noboder));
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }

    public interface IItemCallback {
        void onClick(int position);
    }
}
