/*
 * Shows a list of participants as avatar-only rows in a RecyclerView. The adapter keeps the list
 * reference it is given, so changes its owner makes to that list appear after a notify call. Each
 * row's holder binds its views through ButterKnife and gets a click listener built from the holder
 * and this adapter. IItemCallback is the position-based click hook passed in at construction.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.participant;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import java.util.List;

import unnamed.AvatarItemClickListener;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.avatarview.AvatarView;
import vn.com.cyretro.roombooking.model.Participate;

public class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.Viewholder> {
    public List<Participate> list;
    public IItemCallback mCallback;

    public AvatarAdapter(List<Participate> list, IItemCallback mCallback) {
        this.list = list;
        this.mCallback = mCallback;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        // Errors thrown while binding a row go to handleException instead of propagating out of
        // the RecyclerView layout pass.
        try {
            holder.bind(list.get(position));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_avatar_only, parent, false));
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        public AvatarView avatarView;
        public Viewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new AvatarItemClickListener(this, AvatarAdapter.this));
        }

        public void bind(Participate participate) {
            // The text avatar is drawn from the email, in a colour keyed by user ID. The returned
            // object is then asked to load the avatar for that same ID.
            avatarView .setTextAvatar(participate.getEmail(),MISACommon.getUserAvatarColor(itemView.getContext(), participate.getUserID()))
                    .setAvatarFromId(participate.getUserID());
        }
    }

    public interface IItemCallback {
        void onClick(int position);
    }
}
