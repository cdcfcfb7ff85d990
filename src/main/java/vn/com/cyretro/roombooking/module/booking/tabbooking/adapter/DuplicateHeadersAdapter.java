/*
 * Lists reservations under sticky day headers from the sticky-headers RecyclerView library.
 * getHeaderId groups rows by their start day. onBindHeaderViewHolder writes the weekday and date
 * for each group, and onBindViewHolder fills each row with its time range, name and room. Rows
 * come from getItem of the parent adapter.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misa.roombooking.R;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.Date;

import unnamed.HeaderViewHolder;
import unnamed.ItemViewHolder;

import vn.com.cyretro.roombooking.common.MISACommon;

public class DuplicateHeadersAdapter extends DuplicateAdapter<RecyclerView.ViewHolder> implements
        StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * Supplies string resources and the localized weekday name used in headers.
     */
    public Activity activity;

    public DuplicateHeadersAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public long getHeaderId(int position) {
        // A row that lacks either a start or an end date gets -1 instead of a day id.
        if(getItem(position).getStartDate() != null &&getItem(position).getEndDate() != null ){
            // The start day as yyyyMMdd: rows of one day share a header, and no two days do.
            String day = MISACommon.convertDateToString("EEEE, dd/MM/yyyy", getItem(position).getStartDate());
            // When the long-form day text comes back empty, -1 is returned and no numeric id is
            // parsed.
            if (day.isEmpty()) {
                return -1;
            } else {
                // Because yyyyMMdd reads as a number, later days get larger ids.
                return Long.parseLong(MISACommon.convertDateToString("yyyyMMdd", getItem(position).getStartDate()));
            }
        }
        return -1;
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header text is the weekday name plus the dd/MM/yyyy date, both placed into
        // format_day_of_week.
        TextView tvHeader = holder.itemView.findViewById(R.id.tvHeader);
        Date date = getItem(position).getStartDate();
        tvHeader.setText(activity.getString(R.string.format_day_of_week, MISACommon.getDayOfWeek(date, activity), MISACommon.convertDateToString("dd/MM/yyyy", date)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView tvTime = holder.itemView.findViewById(R.id.tvTime);
        TextView tvContent = holder.itemView.findViewById(R.id.tvContent);
        TextView tvRoom = holder.itemView.findViewById(R.id.tvRoom);
        // Text is set only when both start and end dates exist; otherwise it is cleared.
        if(getItem(position).getStartDate() != null &&getItem(position).getEndDate() != null ){
            // Both times are 24-hour HH:mm and fill format_time in the order start, then end.
            String startDate = MISACommon.convertDateToString("HH:mm", getItem(position).getStartDate());
            String endDate = MISACommon.convertDateToString("HH:mm", getItem(position).getEndDate());
            tvTime.setText(String.format(activity.getString(R.string.format_time),startDate, endDate));
            tvContent.setText(getItem(position).getName());
            tvRoom.setText(getItem(position).getRoomName());
        } else {
            // Holders are recycled, so without clearing, a row with no dates would still show the
            // previous reservation's text.
            tvTime.setText("");
            tvContent.setText("");
            tvRoom.setText("");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Headers and rows use separate layouts. Every row uses item_schedule_reservation whatever
        // its viewType.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_reservation, parent, false);
        return new HeaderViewHolder(this, view);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_reservation, parent, false);
        return new ItemViewHolder(this, view);
    }
}
