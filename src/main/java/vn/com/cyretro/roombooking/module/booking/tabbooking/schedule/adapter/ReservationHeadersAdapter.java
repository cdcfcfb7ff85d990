/*
 * Shows reservations as a list grouped under sticky date headers. Items come from
 * ReservationAdapter through getItem. getHeaderId turns each event's start date into a day key, so
 * neighbouring items from the same day share one header. onBindHeaderViewHolder writes that day as
 * dd/MM text. Each row shows the start and end time, the content, the room, a repeat marker and
 * one of three rotating backgrounds. A row tap passes its event to CallBack.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.schedule.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misa.roombooking.R;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.Calendar;

import unnamed.ReservationItemViewHolder;
import unnamed.ReservationHeaderViewHolder;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.EventResposon;
import vn.com.cyretro.roombooking.module.booking.tabbooking.schedule.ReservationAdapter;

/**
 * hien thi theo header
 */
public class ReservationHeadersAdapter extends ReservationAdapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    public Context context;
    public CallBack callBack;

    public ReservationHeadersAdapter(Context context, CallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    /**
     * The yyyyMMdd digits parsed as a long give one id per calendar day, and the id grows with the
     * date. Times within a day are ignored, so all events starting on that day fall under the same
     * header.
     */
    @Override
    public long getHeaderId(int position) {
        EventResposon eventResposon = getItem(position);
        return Long.parseLong(MISACommon.convertDateToString("yyyyMMdd", eventResposon.getStartDate()));
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView tvHeader = (TextView) holder.itemView.findViewById(R.id.tvHeader);
        // Uses the same item's start date as getHeaderId, so the header text matches the day the
        // group was keyed on.
        String dateHeader = MISACommon.getTextFormatDate(context, getItem(position).getStartDate(), "dd/MM");
        tvHeader.setText(dateHeader);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Child views are looked up again on every bind rather than cached in the holder.
        TextView tvTimeStart = (TextView) holder.itemView.findViewById(R.id.tvTimeStart);
        TextView tvTimeEnd = (TextView) holder.itemView.findViewById(R.id.tvTimeEnd);
        TextView tvContent = (TextView) holder.itemView.findViewById(R.id.tvContent);
        TextView tvRoom = (TextView) holder.itemView.findViewById(R.id.tvRoom);
        AppCompatImageView ivRepeat = (AppCompatImageView) holder.itemView.findViewById(R.id.ivRepeat);
        RelativeLayout rlItem = (RelativeLayout) holder.itemView.findViewById(R.id.rlItem);


        final EventResposon eventResposon = getItem(position);
        // A null event returns before any view is touched, so the row keeps its previous contents.
        if (eventResposon == null) {
            return;
        }
        // One shared hour format is used for both the start and the end time.
        String hourMinute = MISACommon.getHourFormat();
        tvTimeStart.setText(MISACommon.convertDateToString(hourMinute, eventResposon.getStartDate()));
        tvTimeEnd.setText(MISACommon.convertDateToString(hourMinute, eventResposon.getEndDate()));
        tvContent.setText(eventResposon.getText());
        tvRoom.setText(eventResposon.getRoomName());

        // Only the value 1 counts as a repeating event, and any other value hides the icon.
        if (eventResposon.isRepeat() == 1) {
            // The repeat icon turns gray once the event's end time is earlier than now, and is
            // shown in colour while the event has not yet ended.
            boolean isDateOldCurrent = Calendar.getInstance().getTime().after(eventResposon.getEndDate());
            if (isDateOldCurrent) {
                ivRepeat.setImageResource(R.drawable.ic_repeat_gray);
            } else {
                ivRepeat.setImageResource(R.drawable.ic_repeat_color);
            }
            // hien thi
            ivRepeat.setVisibility(View.VISIBLE);
        } else {
            // an
            ivRepeat.setVisibility(View.GONE);
        }
        rlItem.setOnClickListener(v -> {
            if (callBack != null)
                callBack.onClickItem(eventResposon);
        });
        // Backgrounds cycle by position, not by event. For example, position 4 gives 4 % 3 = 1 and
        // the purple background, and positions 0, 3 and 6 are green.
        switch (position % 3) {
            case 0:
                rlItem.setBackgroundResource(R.drawable.bg_green_light_radius_medium_selector);
                break;
            case 1:
                rlItem.setBackgroundResource(R.drawable.bg_purple_light_radius_medium_selector);
                break;
            case 2:
                rlItem.setBackgroundResource(R.drawable.bg_orange_light_radius_medium_selector);
                break;
        }
    }

    /**
     * Sticky headers use their own section layout, separate from the row layout inflated in
     * onCreateViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_section_reservation, parent, false);
        return new ReservationHeaderViewHolder(this, view);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_schedule_reservation, parent, false);
        return new ReservationItemViewHolder(this, view);
    }

    public interface CallBack {
        void onClickItem(EventResposon event);
    }
}
