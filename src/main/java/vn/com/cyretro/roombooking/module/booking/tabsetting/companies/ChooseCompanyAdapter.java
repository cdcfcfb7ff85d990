/*
 * Shows the account's companies in a list, one row each, with a check mark on rows whose select
 * flag is set. A tap passes the row's item, its adapter position and the whole data list to the
 * OnItemClick given to the constructor. The adapter then redraws all rows, so any flags the
 * handler changed show at once.
 */
package vn.com.cyretro.roombooking.module.booking.tabsetting.companies;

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
import vn.com.cyretro.roombooking.model.login.ListTenantItem;

/**
 * Danh sách công ty của tài khoản: một dòng một công ty, dòng đang chọn có dấu chọn.
 */
public class ChooseCompanyAdapter extends BaseRecyclerViewAdapter<ListTenantItem> {

    public OnItemClick onItemClick;

    public ChooseCompanyAdapter(Context context, OnItemClick onItemClick) {
        super(context);
        this.onItemClick = onItemClick;
    }

    @Override
    public BaseViewHolder<ListTenantItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CompanyViewHolder(mInflater.inflate(R.layout.item_choose_company, parent, false));
    }

    class CompanyViewHolder extends BaseViewHolder<ListTenantItem> {
        public TextView tvCompanyName;
        public AppCompatImageView ivCheck;

        public CompanyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findViewByID(View view) {
            tvCompanyName = view.findViewById(R.id.tvCompanyName);
            ivCheck = view.findViewById(R.id.ivCheck);
        }

        @Override
        public void binData(ListTenantItem item, int position) {
            try {
                tvCompanyName.setText(MISACommon.getStringData(item.getTenantName()));
                // INVISIBLE keeps the mark's space in the row.
                ivCheck.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
                // The listener is set again on each bind, so it captures the current item;
                // getAdapterPosition is read at tap time.
                itemView.setOnClickListener(v -> {
                    if (onItemClick != null) {
                        onItemClick.onItemClick(item, getAdapterPosition(), mData);
                    }
                    // The full redraw runs even when no handler is set.
                    notifyDataSetChanged();
                });
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }

    public interface OnItemClick {
        void onItemClick(ListTenantItem item, int position, List<ListTenantItem> data);
    }
}
