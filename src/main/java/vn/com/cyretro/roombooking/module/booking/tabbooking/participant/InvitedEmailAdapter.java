/*
 * Lists invited email addresses as plain text rows. It keeps the list of strings it is given
 * without copying it and counts a null list as empty. Each holder tags its row view with the bound
 * email before showing it. The holder's click listener is built from the holder, the adapter and
 * the row view, and IItemCallback reports a clicked email.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.participant;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import java.util.List;

import unnamed.InvitedEmailClickListener;

import vn.com.cyretro.roombooking.common.MISACommon;

public class InvitedEmailAdapter extends RecyclerView.Adapter<InvitedEmailAdapter.Viewholder> {
    public List<String> list;
    public IItemCallback callback;

    public InvitedEmailAdapter(List<String> list, IItemCallback callback) {
        this.list = list;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        try {
            holder.bind(list.get(position));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_email, parent, false));
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        public TextView tvEmail;

        public Viewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new InvitedEmailClickListener(this, InvitedEmailAdapter.this, itemView));
        }

        public void bind(String email) {
            try {
                // The tag is reset on every bind, so a recycled row always carries the email it
                // currently shows rather than a previous row's.
                itemView.setTag(email);
                tvEmail.setText(email);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }

    public interface IItemCallback {
        /**
         * Receives the email string itself rather than a row position.
         */
        void onItemClick(String email);
    }
}
