/*
 * A plain RecyclerView adapter for the settings menu: each BottomSheetModel becomes an item_user
 * row with its text, its icon and an optional bottom line. Each ViewHolder gets an
 * ItemClickListener built from the holder and this adapter. IItemCallback takes a row position,
 * which SettingFragment matches against its index constants.
 */
package vn.com.cyretro.roombooking.module.booking.tabsetting;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misa.roombooking.R;

import java.util.List;

import unnamed.ItemClickListener;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.BottomSheetModel;

/**
 * Adapter hiển thị danh sách mục cài đặt
 */
public class UserAdapter extends RecyclerView.Adapter<UserAdapter.ViewHolder> {

    public List<BottomSheetModel> list;
    /**
     * Kept for row clicks; SettingFragment supplies it as a lambda.
     */
    public IItemCallback mCallback;

    public UserAdapter(List<BottomSheetModel> list, IItemCallback callback) {
        this.list = list;
        this.mCallback = callback;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // A failing bind is passed to handleException, leaving that row as last bound.
        try {
            viewHolder.bind(list.get(i));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_user, viewGroup, false));
    }

    public interface IItemCallback {
        void onClick(int position);
    }

    /**
     * Inner class rather than static, so the click listener can take UserAdapter.this.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public AppCompatImageView imgCompany;
        public AppCompatImageView imgArrow;
        public View vLine;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            imgCompany = view.findViewById(R.id.imgCompany);
            imgArrow = view.findViewById(R.id.imgArrow);
            vLine = view.findViewById(R.id.vLine);
            // The listener is attached once per holder, not per bind, so it gets the holder rather
            // than a fixed position.
            view.setOnClickListener(new ItemClickListener(this, UserAdapter.this));
        }

        public void bind(BottomSheetModel model) {
            try {
                tvName.setText(model.getText());
                imgCompany.setImageResource(model.getImage());
                // The arrow is hidden on every row; vLine shows only for models flagged with a
                // bottom line.
                imgArrow.setVisibility(View.GONE);
                vLine.setVisibility(model.isUsingLineBottom() ? View.VISIBLE : View.GONE);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }
}
