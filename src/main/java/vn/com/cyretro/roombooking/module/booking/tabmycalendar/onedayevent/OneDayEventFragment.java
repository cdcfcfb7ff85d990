package vn.com.cyretro.roombooking.module.booking.tabmycalendar.onedayevent;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.misa.roombooking.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.OneDayEventClickListener;
import unnamed.OneDayEventPresenter;

import vn.com.cyretro.roombooking.base.fragment.BaseFragment;
import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.EventResposon;

/**
 * class hiển thị chi tiết một ngày
 */
public class OneDayEventFragment extends BaseFragment<IOneDayEventContract$IOneDayEventPresenter> implements IOneDayEventContract$IOneDayEventView {

    public View viewStatusBar;
    /**
     * Day to show. It is set by newInstance, read back from the arguments when missing, and used
     * for both the header and the event request.
     */
    public Date mDate;

    /**
     * The date is kept in a field and also in the arguments bundle.
     */
    public static OneDayEventFragment newInstance(Date mDate) {
        Bundle args = new Bundle();
        args.putSerializable("mDate", mDate);
        OneDayEventFragment fragment = new OneDayEventFragment();
        fragment.setArguments(args);
        fragment.mDate = mDate;
        return fragment;
    }


    public TextView tvHeader;

    public void back() {
        getActivity().onBackPressed();
    }

    /**
     * The same list instance the adapter holds. Its contents are replaced in place, then the
     * adapter is notified.
     */
    public List<EventResposon> mOneDayList;
    public MyEventAdapter adapter;
    public RecyclerView rvData;


    public TextView tvRelateToMe;

    public TextView tvBookingByMe;

    /**
     * Starts on related-to-me, which matches the adapter's default filter.
     */
    public CommonEnum.MyBookingFilterType myBookingFilterType = CommonEnum.MyBookingFilterType.BOOKING_RELATED_TO_ME;

    /**
     * khoi tao cac trigger cho booking ban than va lien quan
     */
    private void initBookingTrigger() {
        // Highlights the chosen tab and greys the other, then passes the filter to the adapter if
        // there is one.
        if (myBookingFilterType == CommonEnum.MyBookingFilterType.BOOKING_BY_ME) {
            tvBookingByMe.setBackgroundResource(R.drawable.bg_blue_light_border_radius_meidum);
            tvBookingByMe.setTextColor(getContext().getResources().getColor(R.color.text_room_location));
            tvRelateToMe.setTextColor(getContext().getResources().getColor(R.color.black));
            tvRelateToMe.setBackgroundResource(R.drawable.bg_null_gray_border_radius_medium_selector);
        } else {
            tvRelateToMe.setBackgroundResource(R.drawable.bg_blue_light_border_radius_meidum);
            tvBookingByMe.setBackgroundResource(R.drawable.bg_null_gray_border_radius_medium_selector);
            tvRelateToMe.setTextColor(getContext().getResources().getColor(R.color.text_room_location));
            tvBookingByMe.setTextColor(getContext().getResources().getColor(R.color.black));
        }
        // Null only if intRcv has not run yet.
        if (adapter != null) {
            adapter.setFilterType(myBookingFilterType);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * khoi tao recycler view cho adapter
     */
    private void intRcv() {
        // Each call makes a new empty list and adapter. onGetDayEventSuccess fills that list.
        rvData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mOneDayList = new ArrayList<>();
        adapter = new MyEventAdapter(mOneDayList, new OneDayEventClickListener(this));
        rvData.setAdapter(adapter);
    }

    /**
     * khoi tao cac su kien cho nut click
     */
    public void onClickBookingByMe() {
        myBookingFilterType = CommonEnum.MyBookingFilterType.BOOKING_BY_ME;
        initBookingTrigger();
    }

    public void onClickRelateToMe() {
        myBookingFilterType = CommonEnum.MyBookingFilterType.BOOKING_RELATED_TO_ME;
        initBookingTrigger();
    }

    @Override
    public String getTrackName() {
        return null;
    }

    /**
     * khoi tao gia tri cho tung layout
     */
    @Override
    public void fragmentGettingStarted(View view) {
        int heightStatusBar = MISACommon.getHeightStatusBar(getContext());
        viewStatusBar.getLayoutParams().height = heightStatusBar;
        if (mDate == null && getArguments() != null) {
            mDate = (Date) getArguments().getSerializable("mDate");
        }
        tvHeader.setText(MISACommon.getTextFormatDate(getActivity(), mDate, "dd/MM"));

        intRcv();
        // Runs after intRcv, so the new adapter gets the chosen filter.
        initBookingTrigger();
        // The dialog stays up until onGetDayEventSuccess hides it.
        showDiloagLoading();
        presenter.getEventByDate(mDate);

    }

    /**
     * khai bao mot doi tuong thao tac voi rx java
     */
    @Override
    public CompositeDisposable initCompositeDisposable() {
        return new CompositeDisposable();
    }


    /**
     * khoi tao layout cha
     */
    @Override

    public int getFormID() {
        return R.layout.fragment_one_day_event;
    }

    @Override
    public void onGetDayEventSuccess(List<EventResposon> eventResposons) {
        // The dialog is hidden first, so it closes even if a later step throws.
        hideDialogLoading();
        // Clears and refills the list object the adapter holds, so one notify refreshes every row.
        // A null argument throws in addAll after the list is already cleared.
        mOneDayList.clear();
        mOneDayList.addAll(eventResposons);
        adapter.notifyDataSetChanged();
    }

    @Override
    public IOneDayEventContract$IOneDayEventPresenter getPresenter() {
        // Each call builds a new presenter that shares this fragment's compositeDisposable.
        return new OneDayEventPresenter(this, compositeDisposable);
    }
}
