/*
 * RecyclerView adapter that lists User accounts, showing each name, an email or mobile number, and
 * a checkmark on users whose selected flag is set. A click on a row goes to the shared OnItemClick
 * with the user, its position and the whole data list. Every row is then redrawn, so the
 * checkmarks follow whatever selection the callback stored on the users.
 */
package vn.com.cyretro.roombooking.module.login;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misa.roombooking.R;

import java.util.List;

import vn.com.cyretro.roombooking.base.adapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.roombooking.base.adapter.BaseViewHolder;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.User;

/**
 * Lớp adapter hiện danh sách tài khoản dăng nhập được
 */
public class LoginAccountOptionAdapter extends BaseRecyclerViewAdapter<User> {

    public OnItemClick onItemClick;

    public LoginAccountOptionAdapter(Context context, OnItemClick onItemClick) {
        super(context);
        this.onItemClick = onItemClick;
    }

    @Override
    public BaseViewHolder<User> onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout. It is inflated against parent
        // without attaching, because the RecyclerView adds the row itself.
        return new AccountViewHolder(mInflater.inflate(R.layout.view_account, parent, false), onItemClick);
    }

    class AccountViewHolder extends BaseViewHolder<User> {
        public TextView tvName;
        public TextView tvUserName;
        public AppCompatImageView ivCheck;
        public OnItemClick onItemClick;

        public AccountViewHolder(View itemView, OnItemClick onItemClick) {
            super(itemView);
            this.onItemClick = onItemClick;
        }

        @Override
        public void findViewByID(View view) {
            try {
                tvName = view.findViewById(R.id.tvName);
                tvUserName = view.findViewById(R.id.tvUserName);
                ivCheck = view.findViewById(R.id.ivCheck);
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }

        @Override
        public void binData(User item, int position) {
            try {
                tvName.setText(MISACommon.getStringData(item.getFullName()));
                String emailOrMobile = MISACommon.getStringData(item.getEmail());
                // The email takes precedence; the mobile number is shown only when the email text
                // is empty.
                if (!emailOrMobile.isEmpty()) {
                    tvUserName.setText(emailOrMobile);
                } else
                    tvUserName.setText(MISACommon.getStringData(item.getMobile()));
                ivCheck.setVisibility(item.getSelected() ? View.VISIBLE : View.GONE);
                // The listener is replaced on each bind, so it captures the user currently shown
                // in this row. The position is read with getAdapterPosition at click time, not
                // taken from the bind-time position argument.
                itemView.setOnClickListener(v -> {
                    if (onItemClick != null) {
                        onItemClick.onItemClick(item, getAdapterPosition(), mData);
                    }
                    // This runs even without a callback, forcing all rows to rebind and reread
                    // each user's selected flag.
                    notifyDataSetChanged();
                });
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }

    public interface OnItemClick {
        void onItemClick(User account, int position, List<User> data);
    }
}
