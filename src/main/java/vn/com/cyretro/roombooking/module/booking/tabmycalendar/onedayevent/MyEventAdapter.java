/*
 * Lists events in a RecyclerView, one item_schedule_reservation row per EventResposon.
 * onBindViewHolder fills times, text, room and a repeat icon, cycles three backgrounds by position
 * and hides rows that fail the filter. Taps go to IEventCallback. The adapter reads the caller's
 * list directly, so the caller edits that list and then calls notifyDataSetChanged.
 */
package vn.com.cyretro.roombooking.module.booking.tabmycalendar.onedayevent;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misa.roombooking.R;

import java.util.Calendar;
import java.util.List;

import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.EventResposon;

public class MyEventAdapter extends RecyclerView.Adapter<MyEventAdapter.ViewHolder> {
    /**
     * BOOKING_RELATED_TO_ME shows every row; any other value shows only rows whose isMyEvent is 1.
     */
    public CommonEnum.MyBookingFilterType filterType = CommonEnum.MyBookingFilterType.BOOKING_RELATED_TO_ME;


    /**
     * Only rows bound afterwards see the new filter, so call notifyDataSetChanged to redraw the
     * rows already shown.
     */
    public void setFilterType(CommonEnum.MyBookingFilterType filterType) {
        this.filterType = filterType;
    }

    public interface IEventCallback {
        void onEventClick(EventResposon event);
    }

    public List<EventResposon> eventList;
    /**
     * Must be non-null by the time a row is tapped, since the click lambda calls it without a
     * check.
     */
    public IEventCallback callback;

    public MyEventAdapter(List<EventResposon> eventList, IEventCallback callback) {
        this.eventList = eventList;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return eventList != null ? eventList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            EventResposon eventResposon = eventList.get(position);
            if (eventResposon == null)
                return;
            String hourFormat = MISACommon.getHourFormat();
            holder.tvTimeStart.setText(MISACommon.convertDateToString(hourFormat, eventResposon.getStartDate()));
            holder.tvTimeEnd.setText(MISACommon.convertDateToString(hourFormat, eventResposon.getEndDate()));
            holder.tvContent.setText(eventResposon.getText());
            holder.tvRoom.setText(eventResposon.getRoomName());
            if (eventResposon.isRepeat() == 1) {
                Calendar calendar = Calendar.getInstance();
                // The icon turns gray once the current time is past the event's end, and stays
                // coloured until then.
                holder.ivRepeat.setImageResource(calendar.getTime().after(eventResposon.getEndDate()) ? R.drawable.ic_repeat_gray : R.drawable.ic_repeat_color);
                holder.ivRepeat.setVisibility(View.VISIBLE);
            } else
                holder.ivRepeat.setVisibility(View.GONE);

            // The colour follows the position, not the event: position 4 gives 4 % 3 = 1, purple,
            // and position 5 gives orange.
            switch (position % 3) {
                case 0:
                    holder.rlItem.setBackgroundResource(R.drawable.bg_green_light_radius_medium_selector);
                    break;
                case 1:
                    holder.rlItem.setBackgroundResource(R.drawable.bg_purple_light_radius_medium_selector);
                    break;
                case 2:
                    holder.rlItem.setBackgroundResource(R.drawable.bg_orange_light_radius_medium_selector);
                    break;
            }
            // Hidden rows are set GONE but still count in getItemCount and in the colour cycle.
            if (filterType == CommonEnum.MyBookingFilterType.BOOKING_RELATED_TO_ME)
                holder.itemView.setVisibility(View.VISIBLE);
            else
                holder.itemView.setVisibility(eventResposon.isMyEvent() == 1 ? View.VISIBLE : View.GONE);
            // The lambda captures the event bound here, so a recycled holder reports its latest
            // event.
            holder.itemView.setOnClickListener(view -> callback.onEventClick(eventResposon));
        } catch (Exception e) {
            // Any failure while binding goes to MISACommon.handleException instead of escaping to
            // the RecyclerView.
            MISACommon.handleException(e);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_reservation, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTimeStart;
        public TextView tvTimeEnd;
        public TextView tvContent;
        public TextView tvRoom;
        public AppCompatImageView ivRepeat;
        public RelativeLayout rlItem;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTimeStart = itemView.findViewById(R.id.tvTimeStart);
            tvTimeEnd = itemView.findViewById(R.id.tvTimeEnd);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvRoom = itemView.findViewById(R.id.tvRoom);
            ivRepeat = itemView.findViewById(R.id.ivRepeat);
            rlItem = itemView.findViewById(R.id.rlItem);
        }
    }
}
