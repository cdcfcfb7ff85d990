/*
 * Shows a list of days as cells with a weekday label and a two-digit day of month, and reports a
 * tap on a day to a listener. swapData supplies the dates and the selected date and rebinds
 * everything. onCreateViewHolder records today's date, and onBindViewHolder wires the click and
 * hands each cell to updateUI. updateUI repaints the cell: the selected day gets a blue circle,
 * today gets a distinct text color when it is not selected, and Saturdays and Sundays get red
 * labels. When no selected date has been given, it falls back to the current date.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misa.roombooking.R;

import org.joda.time.LocalDate;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.CalendarItem;
import vn.com.cyretro.roombooking.model.LocalDateItem;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.CalendarViewHolder> {
    public Context context;
    /**
     * localDateSelect is the highlighted day set by swapData. localDateNow is only set in
     * onCreateViewHolder, so it is null until the first holder is inflated, and updateUI reads it
     * only after that.
     */
    public LocalDate localDateSelect, localDateNow;
    /**
     * Stays null until swapData runs, and getItemCount reports 0 until then.
     */
    public CalendarItem calendarList;
    public OnClickLocalDateListener onClickLocalDateListener;

    public CalendarAdapter(Context context, OnClickLocalDateListener onClickLocalDateListener) {
        this.context = context;
        this.onClickLocalDateListener = onClickLocalDateListener;
    }

    /**
     * Selected means white text on a blue circle, and unselected means black text on a gray
     * circle. This overwrites the text color, so any red or highlight color must be applied after
     * this call.
     */
    private void setColorOfTextView(TextView view, boolean isSelect){
        if(isSelect){
            view.setTextColor(context.getResources().getColor(R.color.white));
            view.setBackground(context.getResources().getDrawable(R.drawable.circle_blue));
        }else{
            view.setTextColor(context.getResources().getColor(R.color.black));
            view.setBackground(context.getResources().getDrawable(R.drawable.circle_gray));
        }
    }
    /**
     * A null typeface with a style, such as Typeface.NORMAL, keeps the default font family and
     * applies only the style.
     */
    private void setTextStyle(CalendarViewHolder holder, int typeFonts){
        try{
            holder.tvTitle.setTypeface(null, typeFonts);
            holder.tvDay.setTypeface(null, typeFonts);
        }catch (Exception ex){
            MISACommon.handleException(ex,"CalendarAdapter setTextStyle");
        }
    }

    /**
     * Resets color, selection and text on every bind, because a recycled holder still carries the
     * look of the date it showed before.
     */
    private void updateUI(LocalDateItem localDateItem, CalendarViewHolder holder, int position){
        try{
            // Resets to black first, so a weekday that reuses a holder from a weekend cell does
            // not stay red.
            holder.tvDay.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.black));
            // Joda numbers weekdays from 1 for Monday to 7 for Sunday, so cases 6 and 7 are the
            // weekend and turn both labels red.
            switch (localDateItem.getLocalDate().getDayOfWeek()) {
                case 1:
                    holder.tvTitle.setText(context.getResources().getString(R.string.Mon));
                    holder.tvTitle.setTextColor(context.getResources().getColor(R.color.black));
                    break;
                case 2:
                    holder.tvTitle.setText(context.getResources().getString(R.string.Tue));
                    holder.tvTitle.setTextColor(context.getResources().getColor(R.color.black));
                    break;
                case 3:
                    holder.tvTitle.setText(context.getResources().getString(R.string.Wed));
                    holder.tvTitle.setTextColor(context.getResources().getColor(R.color.black));
                    break;
                case 4:
                    holder.tvTitle.setText(context.getResources().getString(R.string.Thu));
                    holder.tvTitle.setTextColor(context.getResources().getColor(R.color.black));
                    break;
                case 5:
                    holder.tvTitle.setText(context.getResources().getString(R.string.Fri));
                    holder.tvTitle.setTextColor(context.getResources().getColor(R.color.black));
                    break;
                case 6:
                    holder.tvTitle.setText(context.getResources().getString(R.string.Sat));
                    holder.tvTitle.setTextColor(context.getResources().getColor(R.color.red));
                    holder.tvDay.setTextColor(context.getResources().getColor(R.color.red));
                    break;
                case 7:
                    holder.tvTitle.setText(context.getResources().getString(R.string.Sun));
                    holder.tvTitle.setTextColor(context.getResources().getColor(R.color.red));
                    holder.tvDay.setTextColor(context.getResources().getColor(R.color.red));
                    break;
            }
            // Defaults the selection to today, so the compareTo calls below never receive null.
            if(localDateSelect == null){
                localDateSelect = LocalDate.now();
            }
            setTextStyle(holder, Typeface.NORMAL);
            // There are four outcomes. Today when it is selected gets the blue circle. Today when
            // it is not selected gets a gray circle with highlight text, or red on a weekend.
            // Another selected day gets the blue circle. Any other day gets a gray circle, with
            // red labels on a weekend.
            if(localDateItem.getLocalDate().compareTo(localDateNow) == 0){
                if(localDateSelect.compareTo(localDateNow) == 0){
                    holder.tvDay.setSelected(true);
                    setColorOfTextView(holder.tvDay, true);
                }else{
                    holder.tvDay.setSelected(false);
                    setColorOfTextView(holder.tvDay, false);
                    holder.tvDay.setTextColor(context.getResources().getColor(R.color.color_primary_light_select));
                    if(localDateItem.getLocalDate().getDayOfWeek() == 6 || localDateItem.getLocalDate().getDayOfWeek() == 7){
                        holder.tvTitle.setTextColor(context.getResources().getColor(R.color.red));
                        holder.tvDay.setTextColor(context.getResources().getColor(R.color.red));
                    }
                }
            }else{
                if(localDateItem.getLocalDate().compareTo(localDateSelect) == 0){
                    // setColorOfTextView turns the day number white even on a weekend. The weekday
                    // label keeps the red set by the switch.
                    holder.tvDay.setSelected(true);
                    setColorOfTextView(holder.tvDay, true);
                }else{
                    if(localDateItem.getLocalDate().getDayOfWeek() == 6 || localDateItem.getLocalDate().getDayOfWeek() == 7){
                        holder.tvDay.setSelected(false);
                        setColorOfTextView(holder.tvDay, false);
                        holder.tvTitle.setTextColor(context.getResources().getColor(R.color.red));
                        holder.tvDay.setTextColor(context.getResources().getColor(R.color.red));
                    }else{
                        holder.tvDay.setSelected(false);
                        setColorOfTextView(holder.tvDay, false);
                        setTextStyle(holder, Typeface.NORMAL);
                    }
                }
            }
            // Pads to two digits: day 5 becomes "05", and day 12 stays "12".
            String textDate = String.valueOf(localDateItem.getLocalDate().getDayOfMonth()).length() == 1 ? "0" + String.valueOf(localDateItem.getLocalDate().getDayOfMonth()) : String.valueOf(localDateItem.getLocalDate().getDayOfMonth());
            String textMonth = String.valueOf(localDateItem.getLocalDate().getMonthOfYear()).length() == 1 ? "0" + String.valueOf(localDateItem.getLocalDate().getMonthOfYear()) : String.valueOf(localDateItem.getLocalDate().getMonthOfYear());
            holder.tvDay.setText(textDate);
        }catch (Exception e){
            MISACommon.handleException(e, "CalendarAdapter updateUI");
        }
    }

    @Override
    public int getItemCount() {
        // Either the CalendarItem or its date list may still be null, and both cases count as
        // empty.
        if(calendarList != null && calendarList.getLocalDateList() != null){
            return calendarList.getLocalDateList().size();
        }
        return 0;
    }

    /**
     * The adapter keeps its own CalendarItem and passes the argument's date list into it. A null
     * argument throws inside the try after the selection is stored, so no rebind happens.
     */
    public void swapData(CalendarItem calendarList, LocalDate localDateSelect) {
        try{
            this.localDateSelect = localDateSelect;
            if(this.calendarList == null){
                this.calendarList = new CalendarItem();
            }
            this.calendarList.setLocalDateList(calendarList.getLocalDateList());
            notifyDataSetChanged();
        }catch (Exception ex){
            MISACommon.handleException(ex, "CalendarAdapter swapData");
        }
    }

    @Override
    public void onBindViewHolder(CalendarViewHolder holder, final int position) {
        try{
            // The item is captured in a final local, so the click reports the date this holder was
            // bound to. Rebinding replaces the listener.
            final LocalDateItem localDateItem = calendarList.getLocalDateList().get(position);
            holder.lnContainer.setOnClickListener(v -> {
                try{
                    if(onClickLocalDateListener != null){
                        onClickLocalDateListener.onClickLocalDate(localDateItem.getLocalDate());
                    }
                }catch (Exception ex){
                    MISACommon.handleException(ex, "CalendarAdapter onClick");
                }
            });
            updateUI(localDateItem, holder, position);
        }catch (Exception ex){
            MISACommon.handleException(ex, "CalendarAdapter onBindViewHolder");
        }
    }

    @Override
    public CalendarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        try {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar, parent, false);
            // Refreshes today's date whenever a holder is inflated.
            localDateNow = LocalDate.now();
        } catch (Exception ex) {
            MISACommon.handleException(ex, "CalendarAdapter onCreateViewHolder");
        }
        return new CalendarViewHolder(itemView);
    }

    class CalendarViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle, tvDay;
        public LinearLayout lnContainer;

        public CalendarViewHolder(View itemView) {
            super(itemView);
            tvDay = itemView.findViewById(R.id.tvDay);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            lnContainer = itemView.findViewById(R.id.lnContainer);
        }
    }

    /**
     * Receives the tapped date. The adapter does not change localDateSelect on a click, so the
     * highlight moves only when a new selection is passed in, for example through swapData.
     */
    public interface OnClickLocalDateListener{
        void onClickLocalDate(LocalDate day);
    }
}
