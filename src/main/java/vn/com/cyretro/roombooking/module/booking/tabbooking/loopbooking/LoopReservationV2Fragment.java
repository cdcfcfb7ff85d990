/*
 * Lets the user choose a repeat type from a five-row list, including yearly, and an end date for a
 * LoopBooking that arrives as JSON in the arguments. fragmentGettingStarted binds views, parses or
 * creates the booking, shows its end date, builds the list with the current type marked, then
 * hides the end-date field for NEVER. A LoopBookingSelectListener built with this fragment, the
 * list and the adapter receives row selections. confirm posts the booking as a sticky EventBus
 * event and finishes the activity; back finishes without posting.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.loopbooking;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.misa.roombooking.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.LoopBookingSelectListener;

import vn.com.cyretro.roombooking.base.fragment.BaseNormalFragment;
import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.CalendarDialogFragment;
import vn.com.cyretro.roombooking.customview.CustomViewInputDetail;
import vn.com.cyretro.roombooking.model.LoopBooking;

public class LoopReservationV2Fragment extends BaseNormalFragment {
    public LoopBooking loopBooking;

    public RecyclerView rvData;
    public CustomViewInputDetail tvTimeLoop;

    @Override
    public int getFormID() {
        return R.layout.fragment_loop_v2;
    }

    @Override
    public String getTrackName() {
        return null;
    }

    @Override
    public void fragmentGettingStarted(View view) {
        try {
            ButterKnife.bind(this, view);
            // The booking arrives as JSON in the fragment arguments
            loopBooking = new Gson().fromJson(getArguments().getString("LOOP_BOOKING"), LoopBooking.class);
            // Gson returns null for a missing string; then a NEVER booking is made and the label
            // shows today, but its end date is not set here. selectEndLoopingDate fills it in with
            // today later if it is still null.
            if (loopBooking != null) {
                tvTimeLoop.setValue(MISACommon.convertDateToString(getString(R.string.formated_date), loopBooking.getDateEnd()));
            } else {
                loopBooking = new LoopBooking(CommonEnum.TypeLoop.NEVER.getValue());
                tvTimeLoop.setValue(MISACommon.convertDateToString(getString(R.string.formated_date), MISACommon.getCurrentDate()));
            }
            initRcv();
            setVisibleTimeLoop();

        } catch (Exception ex) {
            MISACommon.handleException(ex);

        }
    }

    /**
     * calendarSelect is set on the first picker open and on each pick, while calDate holds the end
     * date read when the picker was last opened.
     */
    public CalendarDay calendarSelect;
    public Date calDate;

    private void initRcv() {
        try {
            List<ItemLoopBooking> lst = new ArrayList<>();
            int typeLoop = loopBooking.getTypeLoop();
            // A row is marked selected when its type's value equals the booking's stored type; for
            // example, a booking holding WEEKLY's value marks the third row.
            lst.add(new ItemLoopBooking(CommonEnum.TypeLoop.NEVER, CommonEnum.TypeLoop.NEVER.getValue() == typeLoop));
            lst.add(new ItemLoopBooking(CommonEnum.TypeLoop.DAILY, CommonEnum.TypeLoop.DAILY.getValue() == typeLoop));
            lst.add(new ItemLoopBooking(CommonEnum.TypeLoop.WEEKLY, CommonEnum.TypeLoop.WEEKLY.getValue() == typeLoop));
            lst.add(new ItemLoopBooking(CommonEnum.TypeLoop.MONTHLY, CommonEnum.TypeLoop.MONTHLY.getValue() == typeLoop));
            lst.add(new ItemLoopBooking(CommonEnum.TypeLoop.YEARLY, CommonEnum.TypeLoop.YEARLY.getValue() == typeLoop));
            LoopBookingAdapter loopBookingAdapter = new LoopBookingAdapter(lst);
            // The callback gets the same list and adapter instances the RecyclerView uses.
            loopBookingAdapter.setCallback(new LoopBookingSelectListener(this, lst, loopBookingAdapter));
            rvData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            rvData.setAdapter(loopBookingAdapter);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    // The end date only matters for repeating bookings
    public final void setVisibleTimeLoop() {
        if (loopBooking.getTypeLoop() == CommonEnum.TypeLoop.NEVER.getValue()) {
            // INVISIBLE keeps the field's space so the layout does not jump when switching to or
            // from NEVER.
            tvTimeLoop.setVisibility(View.INVISIBLE);
        } else {
            tvTimeLoop.setVisibility(View.VISIBLE);
        }
    }

    public void back() {
        try {
            getActivity().finish();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void confirm() {
        try {
            // A sticky post keeps the booking available to subscribers that register after this
            // activity is finished.
            EventBus.getDefault().postSticky(loopBooking);
            back();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void selectEndLoopingDate() {
        try {
            // A missing end date is filled with today and saved to the booking before the picker
            // opens.
            calDate = loopBooking.getDateEnd();
            if (calDate == null) {
                calDate = MISACommon.getCurrentDate();
                loopBooking.setDateEnd(calDate);
            }
            if (calendarSelect == null) {
                calendarSelect = CalendarDay.from(calDate);
            }
            // The picker opens on calDate, the booking's stored end date, so it starts on the last
            // date picked.
            CalendarDialogFragment.newInstance(CalendarDay.from(calDate).getCalendar(),
                    false, true, calendar -> {
                        try {
                            calendarSelect = CalendarDay.from(calendar);
                            // A pick only updates the label and the booking; nothing leaves this
                            // screen until confirm.
                            tvTimeLoop.setValue(MISACommon.convertDateToString(getString(R.string.formated_date), calendarSelect.getDate()));
                            loopBooking.setDateEnd(calendarSelect.getDate());
                        } catch (Exception ex) {
                            MISACommon.handleException(ex);
                        }
                    })
                    .show(getChildFragmentManager(), "");
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

}
