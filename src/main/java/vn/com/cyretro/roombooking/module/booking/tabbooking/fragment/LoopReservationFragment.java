/*
 * Lets the user pick how a booking repeats (never, daily, weekly or monthly) and until which end
 * date, then hands the LoopBooking back through ICallBackBookingRoom. newInstance stores the
 * listener and booking on the instance before the fragment starts. fragmentGettingStarted binds
 * views, runs initCalendar to settle the end date and build the date picker, then runs bindData to
 * create a default booking if needed, show the date and mark the current type. An option click
 * clears every check icon before focusView marks one. Date picks come back through
 * onSelectDateListener, and Done passes the booking to the listener and closes the screen.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misa.roombooking.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Calendar;
import java.util.Date;

import vn.com.cyretro.roombooking.Interface.ICallBackBookingRoom;
import vn.com.cyretro.roombooking.base.fragment.BaseNormalFragment;
import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.CalendarDialogFragment;
import vn.com.cyretro.roombooking.customview.CustomViewInputDetail;
import vn.com.cyretro.roombooking.model.LoopBooking;

public class LoopReservationFragment extends BaseNormalFragment implements CalendarDialogFragment.OnDateSelectListener {
    public TextView tvTimeLoop;
    public CustomViewInputDetail viewNever;
    public CustomViewInputDetail viewDaily;
    public CustomViewInputDetail viewWeekly;
    public CustomViewInputDetail viewMonthly;
    public LinearLayout lnEndDateRepeat;
    /**
     * Rebuilt by every showPopupCalendar call; onClick checks isAdded on the current instance so a
     * tap while it is showing does not open a second one.
     */
    public CalendarDialogFragment calendarDialogFragment;
    public LoopBooking loopBooking;
    public ICallBackBookingRoom listener;
    /**
     * Day the picker opens on: seeded once from calDate, then replaced by each date the user
     * picks.
     */
    public CalendarDay calendarSelect;
    /**
     * End date read from the booking at start, or today when the booking or its end date is
     * missing.
     */
    public Date calDate;

    @Override
    public String getTrackName() {
        return null;
    }

    @Override
    public void fragmentGettingStarted(View view) {
        try {
            // Views must be bound before bindData, which writes tvTimeLoop and toggles the option
            // rows.
            ButterKnife.bind(this, view);
            initCalendar();
            bindData();
        } catch (Exception ex) {
            MISACommon.handleException(ex, "LoopReservationFragment fragmentGettingStarted");
        }
    }

    @Override
    public int getFormID() {
        return R.layout.fragment_loop_reservation;
    }

    private void bindData() {
        try {
            // No booking was passed in: a NEVER booking is created with today as end date, so Done
            // always has an object to pass.
            if (loopBooking == null) {
                loopBooking = new LoopBooking(CommonEnum.TypeLoop.NEVER.getValue());
                tvTimeLoop.setText(MISACommon.convertDateToString(getString(R.string.formated_date), MISACommon.getCurrentDate()));
                loopBooking.setDateEnd(MISACommon.getCurrentDate());
            } else {
                tvTimeLoop.setText(MISACommon.convertDateToString(getString(R.string.formated_date), loopBooking.getDateEnd()));
            }
            // The stored int type is mapped back to the enum so the matching row is marked and the
            // end-date row shown or hidden.
            focusView(CommonEnum.TypeLoop.getType(loopBooking.getTypeLoop()));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "LoopReservationFragment bindData");
        }
    }

    private void initCalendar() {
        // A missing end date is filled with today so the label and the picker always have a date
        // to show. Without a booking, bindData creates one with today as end date.
        calDate = loopBooking == null ? null : loopBooking.getDateEnd();
        try {
            if (calDate == null) {
                calDate = MISACommon.getCurrentDate();
                if (loopBooking != null) {
                    loopBooking.setDateEnd(calDate);
                }
            }
            showPopupCalendar();
        } catch (Exception ex) {
            MISACommon.handleException(ex, "LoopReservationFragment initCalendar");
        }
    }

    public static LoopReservationFragment newInstance(ICallBackBookingRoom listener,
                                                      LoopBooking loopBooking) {
        // The bundle stays empty; listener and booking live only in the fragment's fields.
        Bundle bundle = new Bundle();
        LoopReservationFragment fragment = new LoopReservationFragment();
        fragment.setListener(listener);
        fragment.setLoopBooking(loopBooking);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void onClick(View view) {
        try {
            MISACommon.enableView(view);
            switch (view.getId()) {
                case R.id.viewNever:
                    // Each option first clears all four icons so only the row chosen next keeps
                    // its check icon.
                    resetOption();
                    focusView(CommonEnum.TypeLoop.NEVER);
                    break;
                case R.id.viewDaily:
                    resetOption();
                    focusView(CommonEnum.TypeLoop.DAILY);
                    break;
                case R.id.viewWeekly:
                    resetOption();
                    focusView(CommonEnum.TypeLoop.WEEKLY);
                    break;
                case R.id.viewMonthly:
                    resetOption();
                    focusView(CommonEnum.TypeLoop.MONTHLY);
                    break;
                case R.id.btnDone:
                    onDone();
                    break;
                case R.id.tvTimeLoop:
                    if (calendarDialogFragment.isAdded()) return;
                    // calendarSelect is normally set by initCalendar; today is a fallback when it
                    // is still null.
                    if (calendarSelect == null) {
                        calendarSelect = CalendarDay.from(new Date());
                    }
                    // The picker is rebuilt just before showing so it opens on the latest
                    // calendarSelect.
                    showPopupCalendar();
                    calendarDialogFragment.show(getChildFragmentManager(), "");
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BookingFragment onClick");
        }
    }

    private void onDone() {
        try {
            // With no listener nothing is passed back and the screen stays open.
            if (listener != null) {
                listener.passData(CommonEnum.TypeAddRoom.BOOKING_LOOP, loopBooking);
                onBack();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "LoopReservationFragment onDone");
        }
    }

    private void resetOption() {
        try {
            viewNever.setVisibleRightIcon(false);
            viewDaily.setVisibleRightIcon(false);
            viewWeekly.setVisibleRightIcon(false);
            viewMonthly.setVisibleRightIcon(false);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "LoopReservationFragment resetOption");
        }
    }

    /**
     * Writes the type's value into loopBooking first, then shows the end-date row and hides it
     * again only for NEVER. It does not clear other rows' icons; callers that switch options call
     * resetOption before it. Example: WEEKLY stores WEEKLY's value, leaves lnEndDateRepeat visible
     * and shows the icon on viewWeekly.
     */
    private void focusView(CommonEnum.TypeLoop typeLoop) {
        try {
            loopBooking.setTypeLoop(typeLoop.getValue());
            lnEndDateRepeat.setVisibility(View.VISIBLE);
            switch (typeLoop) {
                case NEVER:
                    viewNever.setVisibleRightIcon(true);
                    lnEndDateRepeat.setVisibility(View.GONE);
                    break;
                case DAILY:
                    viewDaily.setVisibleRightIcon(true);
                    break;
                case WEEKLY:
                    viewWeekly.setVisibleRightIcon(true);
                    break;
                case MONTHLY:
                    viewMonthly.setVisibleRightIcon(true);
                    break;
                // A type without its own row here, such as YEARLY from a passed-in booking, is
                // stored with the end-date row visible and no icon shown.
                default:
                    break;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "LoopReservationFragment focusView");
        }
    }

    public void setListener(ICallBackBookingRoom listener) {
        this.listener = listener;
    }

    /**
     * Seeds calendarSelect from calDate only while it is unset; later calls leave the current
     * choice alone. The picker is built anew on calendarSelect.
     */
    private void showPopupCalendar() {
        try {
            if (calendarSelect == null) {
                calendarSelect = CalendarDay.from(calDate);
            }
            calendarDialogFragment = CalendarDialogFragment.newInstance(calendarSelect.getCalendar(), false, true, this);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "LoopReservationFragment showPopupCalendar");
        }
    }

    public void setLoopBooking(LoopBooking loopBooking) {
        this.loopBooking = loopBooking;
    }

    @Override
    public void onSelectDateListener(Calendar selectDate) {
        try {
            // The pick updates the label and the booking's end date, and the rebuilt picker will
            // open on this day next time.
            calendarSelect = CalendarDay.from(selectDate);
            tvTimeLoop.setText(MISACommon.convertDateToString(getString(R.string.formated_date), calendarSelect.getDate()));
            loopBooking.setDateEnd(calendarSelect.getDate());
            showPopupCalendar();
        } catch (Exception ex) {
            MISACommon.handleException(ex, "LoopReservationFragment onSelectDateListener");
        }
    }
}
