/*
 * Shows one room booking in detail and lets the user go back, open an action menu or delete it.
 * Setup reads a booking summary stored as Gson JSON in the arguments and asks the presenter for
 * the full detail by its id. loadDetailSuccess then fills the texts, the repeat line, the
 * participant list and the total duration, and starts a one-minute RxJava timer that redraws the
 * gauge and remaining time. Presenter results and callback objects come back into the view methods
 * here. A delete result posts DeleteBookingEvent and finishes the host activity.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.misa.roombooking.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

import unnamed.LocationCallbackListener;
import unnamed.MenuActionCallback;
import unnamed.OptionEventCallback;
import unnamed.MasterUpdateCallback;

import vn.com.cyretro.roombooking.MISAApplication;
import vn.com.cyretro.roombooking.base.fragment.BaseFragment;
import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.customgause.CustomGauge;
import vn.com.cyretro.roombooking.customview.dialog.OptionEventBottomDialog;
import vn.com.cyretro.roombooking.event.CalendarEvent;
import vn.com.cyretro.roombooking.event.DeleteBookingEvent;
import vn.com.cyretro.roombooking.model.EventDetail;
import vn.com.cyretro.roombooking.model.EventResposon;
import vn.com.cyretro.roombooking.model.Participate;
import vn.com.cyretro.roombooking.model.Rooms;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.addeditbookingdialogv2.AddEditBookingV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2.adapters.MemberJoinAdapter;
import vn.com.cyretro.roombooking.module.booking.tabsetting.dialog.DialogLogout;

/**
 * The base fragment is parameterized by the presenter interface; the concrete presenter comes from
 * getPresenter.
 */
public class BookingDetailV2Fragment extends BaseFragment<IBookingDetailV2Presenter> implements IBookingDetailV2View, EasyPermissions.PermissionCallbacks {

    //region param UI
    public EventDetail event = null;
    /**
     * This is the argument key holding the whole booking serialized as JSON, not just an id.
     * newBundle writes it and getDataBundle reads it.
     */
    public static String KEY_ID = "KEY_ID";
    public static final int READ_CALENDAR_REQUEST_CODE = 9999;
    public EventResposon eventOrigin;
    public ArrayList<Participate> lsJoin = new ArrayList<>();
    public MemberJoinAdapter adapter;
    /**
     * Full scale of the processTime gauge. setTextAndProcessTime maps the elapsed fraction of the
     * booking onto 0..60.
     */
    public static int PROCESS_MAX_VALUE = 60;
    /**
     * Read once when the fragment is created. If it is null or empty, fragmentGettingStarted
     * requests the rooms through LocationCallbackListener.
     */
    public List<Rooms> listRooms = MISAApplication.getAllRooms();
    /**
     * Handle to the current minute timer, kept so a later loadDetailSuccess can dispose the old
     * timer before starting another.
     */
    public Disposable reDrawDisposable;
    public RelativeLayout rlDetail;
    public AppCompatTextView tvEventName;
    public AppCompatTextView tvRoomName;
    public AppCompatTextView tvLocationArea;
    public AppCompatTextView tvStartTime;
    public AppCompatTextView tvEndTime;
    public AppCompatTextView tvDate;
    public AppCompatTextView tvOwner;
    public AppCompatTextView tvOutOfTimeBooking;
    public FrameLayout flTime;
    public AppCompatTextView tvTimeRemain;
    public AppCompatTextView tvTime;
    public AppCompatTextView tvRepeat;
    public AppCompatImageView ivRepeat;
    public RelativeLayout rlOther;
    public AppCompatTextView tvMember;
    public RecyclerView rvMember;
    public CustomGauge processTime;
    public View viewStatusBar;
    public AppCompatImageView ivMore;
    //endregion
    @Override
    public int getFormID() {
        return R.layout.fragment_booking_detail_v2;
    }

    @Override
    public IBookingDetailV2Presenter getPresenter() {
        // Passes this fragment as the view along with its compositeDisposable, so the presenter's
        // requests go into the fragment's disposables.
        return new BookingDetailV2Presenter(this,compositeDisposable);
    }

    /**
     set ẩn hiện icon
     (ứng với chức năng đăng ký)
     */
    private void checkPermission(){
        // The menu icon shows for the user's own booking (getIsMyEvent() == 1), or for other
        // bookings when the user holds any one of edit, delete or insert permission. INVISIBLE
        // rather than GONE keeps the icon's space in the header, and a null event hides it.
        try {
            if (event != null ) {
                if (event.getIsMyEvent() == 1) {
                    ivMore.setVisibility(View.VISIBLE);
                } else {
                    if (MISACommon.hasPermissionBookingRoom(CommonEnum.PermissionBookingRoomApp.EDIT.getValue())
                            || MISACommon.hasPermissionBookingRoom(CommonEnum.PermissionBookingRoomApp.DELETE.getValue())
                            || MISACommon.hasPermissionBookingRoom(CommonEnum.PermissionBookingRoomApp.INSERT.getValue())
                            ) {
                        ivMore.setVisibility(View.VISIBLE);
                    } else {
                        ivMore.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                ivMore.setVisibility(View.INVISIBLE);
            }
        }catch (Exception e){
            // On an exception the icon keeps whatever visibility it had before.
            MISACommon.handleException(e, "BookingRoomDetailFragment checkPermission");
        }

    }
    /**
     * get data bundle
     */
    private void getDataBundle(){
        Bundle bundle = getArguments();
        // The argument must be a non-empty JSON string. Otherwise the host activity is finished
        // and eventOrigin stays null, which makes fragmentGettingStarted return before any
        // loading.
        if (bundle != null && !MISACommon.isNullOrEmpty(bundle.getString(KEY_ID))) {
            eventOrigin = new Gson().fromJson(bundle.getString(KEY_ID), EventResposon.class);
        } else {
            Objects.requireNonNull(getActivity()).finish();
        }
    }
    /**
     * Khoi tao bundle
     *
     * @param eventResposon - Object đối tượng cần truyền
     * @return bundle
     */
    public static Bundle newBundle(EventResposon eventResposon) {
        Bundle bundle = new Bundle();
        // Counterpart of getDataBundle: both sides use Gson with EventResposon under KEY_ID, so
        // they must agree on that shape.
        bundle.putString(KEY_ID, new Gson().toJson(eventResposon));
        return bundle;
    }
    /**
     * Ham xử lý đọc hiện trên process
     *
     * @param longTimeBooking - thời gian đặt phòng
     */
    private void setTextAndProcessTime(int longTimeBooking){
        Date now = new Date();
        // Before the start time, the gauge and remaining-time text are hidden and only the
        // not-started message shows.
        if (now.before(event.getStartDate())){
            tvOutOfTimeBooking.setVisibility(View.VISIBLE);
            flTime.setVisibility(View.GONE);
            tvTimeRemain.setVisibility(View.GONE);
            tvOutOfTimeBooking.setText(getString(R.string.booking_is_not_started));
        } else if(now.before(event.getEndDate())){
            // Example: for a 10:00–11:00 booking, longTimeBooking is 60. At 10:45, intervalMinutes
            // is 15, percent is 1 − 15/60 = 0.75, and the gauge gets (int)(60 × 0.75) = 45.
            int intervalMinutes = (int)(event.getEndDate().getTime() - now.getTime())/1000/60;
            tvTimeRemain.setText(getString(R.string.template_time_remain,intervalMinutes));
            double percent = 1 - ((double) intervalMinutes / (double)longTimeBooking) ;
            processTime.setValue((int) (PROCESS_MAX_VALUE * percent));
            tvOutOfTimeBooking.setVisibility(View.GONE);
            flTime.setVisibility(View.VISIBLE);
            tvTimeRemain.setVisibility(View.VISIBLE);
        } else {
            // After the end, the ended message shows and the repeat icon and card background
            // switch to their gray variants. Nothing in this method switches them back.
            tvOutOfTimeBooking.setText(getString(R.string.booking_is_ended));
            tvOutOfTimeBooking.setVisibility(View.VISIBLE);
            ivRepeat.setImageResource(R.drawable.ic_repeat_gray);
            flTime.setVisibility(View.GONE);
            tvTimeRemain.setVisibility(View.GONE);
            rlDetail.setBackgroundResource(R.drawable.bg_detail_v2_gray);
        }
    }
    /**
     * set vị trí của phòng
     */
    @SuppressLint("SetTextI18n")
    public final void setTextLocation(){
        // Runs only when rooms are loaded and the detail has arrived; loadDetailSuccess calls it
        // after setting event.
        if(listRooms!=null && !listRooms.isEmpty() && event != null){
            // There is no break, so if several rooms share the booking's RoomID, the last one in
            // the list sets the text.
            for (Rooms item: listRooms) {
                if (item.getID() == event.getRoomID()){
                    tvLocationArea.setText(item.getLocationName() + " - " + item.getAreaName()); ;
                }
            }
            // The location line stays hidden while its text is empty, for example when no room
            // matched the RoomID.
            if (MISACommon.isNullOrEmpty(tvLocationArea.getText().toString())){
                tvLocationArea.setVisibility(View.GONE);
            } else {
                tvLocationArea.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * dialog xác nhận xoá booking
     */
    public final void showDialogConfirmDelete(final int type) {
        try {
            DialogLogout dialogLogout = DialogLogout.newInstance("", () -> {
                // The type picks which id is sent: DETAIL sends event.getID(), and any other type
                // sends event.getEventID() narrowed to int.
                if(type ==  CommonEnum.TypeDeleteBookingRoom.DETAIL.getValue()){
                    presenter.onDeleteBookingRoom(event.getID(), type);
               }else {
                    presenter.onDeleteBookingRoom(event.getEventID().intValue(),type);

                }

            });
            // Message, title and red styling are set on the instance after newInstance and before
            // show.
            dialogLogout.message = getString(R.string.confirm_delete_booking_room, event.getName());
            dialogLogout.title = getString(R.string.title_delete_booking);
            dialogLogout.isRedColor = true;
            dialogLogout.show(getFragmentManager());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
    /**
     * Xử lý khi click vào nút xoá
     */
    public final void showDialogDelete() {
        try {
            // The bottom sheet receives the current event and an OptionEventCallback wrapping this
            // fragment. A null context makes requireNonNull throw, and that exception goes to
            // handleException.
            OptionEventBottomDialog sttBottomSheetDialog = new OptionEventBottomDialog(Objects.requireNonNull(getContext()), event, new OptionEventCallback(this));
            sttBottomSheetDialog.show();
        } catch (Exception e) {
            MISACommon.handleException(e, "BookingRoomDetailFragment showDialogDelete");
        }
    }

    /**
     * kiểm tra booking đã có trong danh sách sự kiện lịch chưa
     * (trùng giờ bắt đầu, giờ kết thúc và tiêu đề)
     */
    public boolean checkEventExist(EventDetail detail, List<CalendarEvent> list) {
        try {
            // Scans from the end of the list. A match needs an equal start, an equal end
            // (compareDate returns 0) and a title equal to the booking name ignoring case. Any
            // exception, such as a null list or title, is handled and the method returns false.
            for (int i = list.size() - 1; i >= 0; i--) {
                CalendarEvent calendarEvent = list.get(i);
                if (MISACommon.compareDate(calendarEvent.getStartDate(), detail.getStartDate()) == 0
                        && MISACommon.compareDate(calendarEvent.getEndDate(), detail.getEndDate()) == 0
                        && calendarEvent.getTitle().equalsIgnoreCase(detail.getName())) {
                    return true;
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return false;
    }

    @Override
    public void deleteSuccess(boolean isDeleteSuccess) {
        // isDeleteSuccess is not read here. Every call shows the success toast, posts
        // DeleteBookingEvent on the default EventBus for its subscribers, and closes the activity.
        MISACommon.showToastSuccessful(getActivity(), getString(R.string.delete_success));
        EventBus.getDefault().post(new DeleteBookingEvent());
        Objects.requireNonNull(getActivity()).finish();
    }


    public void onClickOutTime() {
    }

    @Override
    public CompositeDisposable initCompositeDisposable() {
        return new CompositeDisposable();
    }
    @Override
    public void fragmentGettingStarted(View view) {
        //fullStatusBar
        MISACommon.setFullStatusBar(getActivity());
        //set height statusBar
        viewStatusBar.getLayoutParams().height = MISACommon.getHeightStatusBar(getContext());
        // get data argument
        getDataBundle();
        // Stops when the arguments were missing; getDataBundle has already asked the activity to
        // finish.
        if (eventOrigin == null) {
            return;
        }
        //set adapter
        adapter = new MemberJoinAdapter(getContext());
        rvMember.setLayoutManager(new LinearLayoutManager(getContext()));
        // Declares that adapter changes do not change the RecyclerView's own size.
        rvMember.setHasFixedSize(true);
        rvMember.setAdapter(adapter);
        //get detail
        presenter.getDetailEventByID(eventOrigin.getId());
        // setTextLocation needs the rooms to show location and area, and they are requested only
        // when the cached list is empty.
        if (listRooms == null || listRooms.isEmpty()){
            MISACommon.getAllInitDataRooms(new LocationCallbackListener(this));
        }
    }

    @Override
    public void loadDetailFail() {
        // A failed load shows a generic service error and leaves the views as they were.
        MISACommon.showToastError(getContext(), getString(R.string.service_error));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void loadDetailSuccess(EventDetail eve) {
        // event is assigned first because checkPermission, setTextLocation and the timer all read
        // it.
        event = eve;
        checkPermission();
        tvEventName.setText(event.getName());
        tvRoomName.setText(event.getRoomName());
        setTextLocation();
        tvStartTime.setText(MISACommon.formatDateToDisplay(event.getStartDate(),MISACommon.getHourFormat()));
        tvEndTime.setText(MISACommon.formatDateToDisplay(event.getEndDate(),MISACommon.getHourFormat()));
        // The date line uses the end date, formatted as dd/MM/yyyy.
        tvDate.setText(MISACommon.getTextFormatDate(getContext(),event.getEndDate(),"dd/MM/yyyy"));
        //hiển thị người đặt phòng
        if(MISACommon.isNullOrEmpty(event.FullName)){
            tvOwner.setVisibility(View.GONE);
        }else {
            tvOwner.setVisibility(View.VISIBLE);
            tvOwner.setText(getString(R.string.template_owner_booking,event.FullName));
        }
        //set text view repeat
        if (event.getIsRepeat() == 1) {
            ivRepeat.setVisibility(View.VISIBLE);
            tvRepeat.setVisibility(View.VISIBLE);
            // The repeat type is mapped through CommonEnum.TypeLoop to a string resource,
            // lowercased, and shown together with the repeat end date.
            String repeatType = getString(CommonEnum.TypeLoop.getType(event.getRepeatType()).getResource());
            tvRepeat.setText(getString(R.string.template_repeat_to_date, repeatType.toLowerCase(),MISACommon.convertDateToString("dd/MM/yyyy", event.getEndDateRepeat())));
        } else {
            ivRepeat.setVisibility(View.GONE);
            tvRepeat.setVisibility(View.GONE);
        }
        //thực hiện with list member join
        lsJoin.clear();
        if (MISACommon.isNullOrEmpty(event.getParticipantNames())) {
            tvMember.setVisibility(View.GONE);
            rvMember.setVisibility(View.GONE);
        } else {
            String[] ids;
            // Names and IDs are paired by position. For example, names "A;B;C" with IDs "1;2" give
            // (1, A), (2, B) and a name-only entry for C.
            String[] names = event.getParticipantNames().split(";");
            ArrayList<String> lsIds = new ArrayList<>();;
            if (!MISACommon.isNullOrEmpty(event.getParticipantIDs())) {
                ids = event.getParticipantIDs().split(";");
                lsIds=new ArrayList<>(Arrays.asList(ids));
            }
            // A value made only of separators, such as ";;", splits into an empty array and takes
            // the hidden branch.
            if (names.length > 0) {
                tvMember.setText(getString(R.string.template_member_join,names.length));
                for (int i = 0; i < names.length; i++) {
                    if (lsIds.size() > i) {
                        Participate participate = new Participate(lsIds.get(i), names[i]);
                        lsJoin.add(participate);
                    } else {
                        Participate participate = new Participate(names[i]);
                        lsJoin.add(participate);
                    }

                }
                tvMember.setVisibility(View.VISIBLE);
                rvMember.setVisibility(View.VISIBLE);
                // lsJoin was cleared above, so a reload replaces the list instead of appending to
                // it.
                adapter.setListData(lsJoin);
            } else {
                tvMember.setVisibility(View.GONE);
                rvMember.setVisibility(View.GONE);
            }
        }

        // The "other" block hides only when both the repeat line and the member section are gone.
        if (tvRepeat.getVisibility() == View.GONE && tvMember.getVisibility() ==  View.GONE) {
            rlOther.setVisibility(View.GONE);
        } else {
            rlOther.setVisibility(View.VISIBLE);
        }
        //set delay 60s -> process and text remain
        int intervalMinutes = (int)(event.getEndDate().getTime() - event.getStartDate().getTime())/1000/60;
        int hour = intervalMinutes/60;
        int minute = intervalMinutes%60;
        String minuteText = ""+minute;
        if (minuteText.length()<2){
            minuteText = "0"+minuteText;
        }
        tvTime.setText(hour+":"+minuteText);
        // A running timer is disposed first so a second load does not leave two timers updating
        // the same views.
        if (reDrawDisposable != null && !reDrawDisposable.isDisposed()) {
            reDrawDisposable.dispose();
        }
        // interval emits at once (initial delay 0) and then every minute, and results are observed
        // on the main thread where the views are touched. Each tick recomputes the state from the
        // current time against the total duration calculated above.
        reDrawDisposable = Observable.interval(0L, 1L, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(aLong -> setTextAndProcessTime(intervalMinutes)
                ,throwable -> throwable.printStackTrace()
                ,() -> {
                            tvTimeRemain.setText(getString(R.string.booking_is_ended));
                            processTime.setValue(PROCESS_MAX_VALUE);
                        });
        // Adding the timer to compositeDisposable as well means disposing that composite also
        // stops it.
        compositeDisposable.add(reDrawDisposable);
    }

    @Override
    public void onLoadMasterSuccess(EventDetail eve) {
        try {
            // Opens the edit dialog for the whole series, UPDATE with MASTER scope, as a child
            // fragment with a MasterUpdateCallback wrapping this fragment.
            AddEditBookingV2Fragment.newInstance(eve, CommonEnum.TypeChangeDataBookingRoom.UPDATE, CommonEnum.TypeDeleteBookingRoom.MASTER,  new MasterUpdateCallback(this))
                    .show(getChildFragmentManager(), "");
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }
    public void onClickBack(){
        Objects.requireNonNull(getActivity()).finish();
    }

    public void onClickMore() {
        // initView builds the menu content before the size and background are set. The popup is
        // shown below ivMore with no offset, and dimBehind is called after it is shown.
        BookingDetailMenuPopup menuPopup = new BookingDetailMenuPopup(getContext(), event, new MenuActionCallback(this));
        menuPopup.initView();
        menuPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        menuPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        menuPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        menuPopup.showAsDropDown(ivMore, 0, 0, Gravity.BOTTOM);
        MISACommon.dimBehind(menuPopup);
    }

    @Override
    public String getTrackName() {
        return null;
    }
}
