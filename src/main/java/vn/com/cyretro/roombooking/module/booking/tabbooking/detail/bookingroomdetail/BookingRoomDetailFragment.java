/*
 * Shows one room booking's details and lets the user edit, copy or delete it. initView reads the
 * event id from the arguments, fillDataToForm asks the presenter for the detail, and the result
 * returns through loadDetailSuccess or loadDetailFail. On success the fragment stores the event,
 * fills the views in bindData and builds mBookingParam, which the edit and copy actions pass to
 * the add-booking screen. Deletion goes through dialogs whose listeners hold this fragment, and
 * deleteSuccess finishes it. A subscription to the app bus, opened in initView and disposed in
 * onDestroyView, reloads the detail after an edit and leaves the screen after an add.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingroomdetail;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.misa.roombooking.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import unnamed.BookingDetailDeleteListener;
import unnamed.DeleteOptionCallback;
import unnamed.SwitchScreenListener;

import vn.com.cyretro.roombooking.MISAApplication;
import vn.com.cyretro.roombooking.base.activity.MISAFragmentActivity;
import vn.com.cyretro.roombooking.base.fragment.BaseDetailFragment;
import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.common.CommonEnum.OutOfDate;
import vn.com.cyretro.roombooking.common.CommonEnum.TypeChangeDataBookingRoom;
import vn.com.cyretro.roombooking.common.CommonEnum.TypeDeleteBookingRoom;
import vn.com.cyretro.roombooking.common.CommonEnum.TypeLoop;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.CustomProgessBar;
import vn.com.cyretro.roombooking.customview.CustomTextViewReguler;
import vn.com.cyretro.roombooking.customview.CustomToolbar;
import vn.com.cyretro.roombooking.customview.CustomViewInputDetail;
import vn.com.cyretro.roombooking.customview.dialog.DialogConfirmDelete;
import vn.com.cyretro.roombooking.customview.dialog.EditSchedulePopup;
import vn.com.cyretro.roombooking.customview.dialog.OptionEventBottomDialog;
import vn.com.cyretro.roombooking.event.AddBookSuccsess;
import vn.com.cyretro.roombooking.event.EditBookSuccsess;
import vn.com.cyretro.roombooking.model.BookingRoomParam;
import vn.com.cyretro.roombooking.model.DeleteBookingRoomSuccess;
import vn.com.cyretro.roombooking.model.EventDetail;
import vn.com.cyretro.roombooking.model.Participate;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.AddBookingFragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.participate.ListJoinerFragment;

public class BookingRoomDetailFragment extends BaseDetailFragment<EventDetail, IBookingRoomDetailPresenter>
        implements IBookingRoomDetailView {
    /**
     * Argument key shared by newInstance, which writes the event id, and initView, which reads it
     * back.
     */
    public static final String KEY_EVENTID = "KEY_EVENTID";
    public View viewDim;
    public FrameLayout frameContainer;
    public LinearLayout lnContainer;
    public CustomTextViewReguler tvNodata;
    public CustomProgessBar progress_bar;
    public CustomTextViewReguler tvContent;
    public CustomTextViewReguler tvEmail;
    public CustomTextViewReguler tvStartDate;
    public CustomTextViewReguler tvStartTime;
    public CustomTextViewReguler tvRepeatType;
    public CustomTextViewReguler tvToDate;

    public CustomViewInputDetail tvParticipants;

    public TextView tvNote;
    public LinearLayout lnDeleteCurrent;

    public LinearLayout lnRepeat;
    public LinearLayout lnNote;

    public LinearLayout lnParticipate;

    /**
     * Event id taken from the arguments. It stays 0 when the fragment was built without arguments,
     * because initView reads it only when they exist.
     */
    public long eventID;
    /**
     * Last detail delivered by loadDetailSuccess and null until then. Several handlers test it for
     * null before using it.
     */
    public EventDetail event;
    /**
     * Participants parsed from the event. The list is rebuilt on every bindData and sent as JSON
     * to the participant list screen.
     */
    public List<Participate> lstJoin = new ArrayList<>();
    /**
     * Edit and copy payload built in initObjectBooking from the loaded event. The toolbar and copy
     * actions change its type fields in place before handing it on.
     */
    public BookingRoomParam mBookingParam;
    /**
     * Kept so that deleteSuccess can dismiss the confirmation it opened.
     */
    public DialogConfirmDelete dialogConfirmDelete;
    /**
     * Bus subscription opened in initView and held so that onDestroyView can dispose it.
     */
    private Disposable updateDisposable;

    /**
     * The base-class validation, save and delete hooks below do nothing here. Changes on this
     * screen start from onClick and the toolbar handlers instead.
     */
    @Override
    public boolean checkValidate() {
        return false;
    }

    @Override
    public void executeSave() {

    }

    @Override
    public void executeDelete() {

    }

    @Override
    public void executeSaveOnNavigation() {

    }

    @Override
    public String getTrackName() {
        return null;
    }

    /**
     * cập nhật dữ liệu khi thêm hoặc sửa thành công
     */
    private void UpdateEvent(Object object) {
        // Receives every object published on the app bus. An edit result requests the detail again
        // so the views show the saved values, an add result closes this screen, and any other type
        // is ignored.
        try {
            if (object instanceof EditBookSuccsess) {
                fillDataToForm();
            } else if (object instanceof AddBookSuccsess) {
                onBack();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "BookingFragment UpdateEvent");
        }
    }

    /**
     * bindding dữ liệu để hiển thị
     */
    private void bindData(EventDetail event) {
        try {
            // A null event leaves every view as it was.
            if (event != null) {

                tvContent.setText(event.getName());
                tvEmail.setText(event.getUserName());

                // Calendar months start at 0, so one is added: a start in March gives MONTH 2 and
                // is shown as 3. The day-of-week text from MISACommon fills the first placeholder.
                Calendar cal = Calendar.getInstance();
                cal.setTime(event.getStartDate());
                tvStartDate.setText(String.format(this.getString(R.string.day_month_year),
                        MISACommon.getDayOfWeek(event.getStartDate(), this.getActivity()),
                        String.valueOf(cal.get(Calendar.DAY_OF_MONTH)),
                        String.valueOf((cal.get(Calendar.MONTH) + 1)),
                        String.valueOf(cal.get(Calendar.YEAR))));

                // Fills the formdate_todate pattern with the start and end clock times, such as
                // 09:00 and 10:30.
                tvStartTime.setText(String.format(getString(R.string.formdate_todate),
                        MISACommon.formatDateToDisplay(event.getStartDate(), "HH:mm"),
                        MISACommon.formatDateToDisplay(event.getEndDate(), "HH:mm")));

                // Cleared first so that a reload after an edit does not append the participants a
                // second time.
                lstJoin.clear();
                if (!MISACommon.isNullOrEmpty(event.getParticipantNames()) && !MISACommon.isNullOrEmpty(event.getParticipantIDs())) {

                    // Names and ids are parallel ';'-separated lists paired by position. Names
                    // "A;B" with ids "1;2" give a count of 2 and two Participate entries, while
                    // ids "1" fail the length check and hide the row. String.split drops trailing
                    // empty parts, so "A;B;" still counts 2.
                    String[] lstName = event.getParticipantNames().split(";");
                    String[] lstID = event.getParticipantIDs().split(";");
                    if (lstName.length > 0 && lstID.length == lstName.length) {
                        tvParticipants.setValue("" + lstName.length);
                        for (int i = 0; i < lstName.length; i++) {
                            lstJoin.add(new Participate(lstID[i], lstName[i]));
                        }
                        lnParticipate.setVisibility(View.VISIBLE);
                    } else {
                        lnParticipate.setVisibility(View.GONE);
                    }
                } else {
                    lnParticipate.setVisibility(View.GONE);
                }
                if (!MISACommon.isNullOrEmpty(event.getDescription())) {
                    lnNote.setVisibility(View.VISIBLE);
                    tvNote.setText(event.getDescription());
                } else {
                    lnNote.setVisibility(View.GONE);
                }

                // For a repeating event this branch only ever shows the delete-current row, and
                // only with the DELETE permission. checkPermission below makes the final choice.
                if (event.getIsRepeat() == 1) {
                    if (MISACommon.hasPermissionBookingRoom(CommonEnum.PermissionBookingRoomApp.DELETE.getValue())) {
                        lnDeleteCurrent.setVisibility(View.VISIBLE);
                    }
                    lnRepeat.setVisibility(View.VISIBLE);
                    // The repeat type code maps through TypeLoop to a string resource, which is
                    // lower-cased before it goes into the repeat_type sentence.
                    String strType = getString(TypeLoop.getType(event.getRepeatType()).getResource());
                    tvRepeatType.setText(String.format(this.getString(R.string.repeat_type), strType.toLowerCase()));
                    String endDate = MISACommon.convertDateToString("dd-MM-yyyy", event.getEndDateRepeat());
                    tvToDate.setText(String.format(this.getString(R.string.to_date), endDate));
                } else {
                    lnDeleteCurrent.setVisibility(View.GONE);
                    lnRepeat.setVisibility(View.GONE);
                }
                // This overwrites the user name set earlier, so the label ends up showing the
                // email, or empty text when the event has none.
                tvEmail.setText(event.getEmail() != null ? event.getEmail() : "");
                // Runs last so that its choices for the edit button and the delete row win over
                // those made above.
                checkPermission();

            }

        } catch (Exception e) {
            MISACommon.handleException(e, "BookingRoomDetailFragment bindData");
        }
    }

    /**
     * kiểm tra quyền
     */
    private void checkPermission() {
        try {
            // With no loaded event, no visibility is changed.
            if (event == null) return;
            if (event != null) {
                // Own events (isMyEvent 1) always get the edit button and the delete row. For
                // other events the EDIT permission decides the edit button, and the delete row
                // needs both the DELETE permission and an event that isEventOcurr does not report
                // as OutOfMasterDate.
                if (event.getIsMyEvent() == 1) {
                    customToolbar.visibleRightButton(true);
                    lnDeleteCurrent.setVisibility(View.VISIBLE);

                } else {
                    if (MISACommon.hasPermissionBookingRoom(CommonEnum.PermissionBookingRoomApp.EDIT.getValue()))
                        customToolbar.visibleRightButton(true);
                    else customToolbar.visibleRightButton(false);
                    if (!MISACommon.hasPermissionBookingRoom(CommonEnum.PermissionBookingRoomApp.DELETE.getValue())) {
                        lnDeleteCurrent.setVisibility(View.GONE);
                    } else {
                        if (MISACommon.isEventOcurr(event) == OutOfDate.OutOfMasterDate.getValue()) {  //Sự kiên đã diễn ra sẽ ẩn nút xoá
                            lnDeleteCurrent.setVisibility(View.GONE);
                        } else {
                            lnDeleteCurrent.setVisibility(View.VISIBLE);

                        }
                    }

                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BookingRoomDetailFragment checkPermission");
        }
    }


    /**
     * goi man sua
     */
    public final void directToAddBookingRoom(BookingRoomParam mBookingParam) {
        // requireNonNull throws when the fragment has no activity, and the catch reports this
        // instead of navigating. The param is passed as it is, so its type fields must be set
        // before this call.
        try {
            ((MISAFragmentActivity) Objects.requireNonNull(getActivity())).putContentToFragment(AddBookingFragment.newInstance(mBookingParam));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BookingRoomDetailFragment directToAddBookingRoom");
        }
    }

    /**
     * Khoi tao doi tuong can bookingroom
     */
    private void initObjectBooking(EventDetail event) {
        // Returns without touching mBookingParam when there is no event.
        if (event == null) return;
        try {
            // A fresh param is built on every load, so type fields set by an earlier edit or copy
            // click are not carried over. Null strings are stored as empty text.
            mBookingParam = new BookingRoomParam();
            mBookingParam.setRoomName(event.getRoomName() != null ? event.getRoomName() : "");
            mBookingParam.setRoomID(event.getRoomID());
            mBookingParam.setUserID(event.getUserID() != null ? event.getUserID() : "");
            mBookingParam.setName(event.getName() != null ? event.getName() : "");
            mBookingParam.setParticipantIDs(event.getParticipantIDs() != null ? event.getParticipantIDs() : "");
            mBookingParam.setParticipantNames(event.getParticipantNames() != null ? event.getParticipantNames() : "");
            mBookingParam.setServiceRequired(event.getIsServiceRequired());
            mBookingParam.setStartDate(event.getStartDate());
            mBookingParam.setEndDate(event.getEndDate());
            mBookingParam.setStartTime(event.getStartTime() != null ? event.getStartTime() : "");
            mBookingParam.setEndTime(event.getEndTime() != null ? event.getEndTime() : "");
            mBookingParam.setIsRepeat(event.getIsRepeat());
            mBookingParam.setRepeatType(event.getRepeatType());
            mBookingParam.setIsSendMail(event.getIsSendMail());
            mBookingParam.setServiceRequired(event.getServiceRequired() != null ? event.getServiceRequired() : "");
            mBookingParam.setEndDateRepeat(event.getEndDateRepeat());
            mBookingParam.setID(event.getID());
            mBookingParam.setEventID(event.getEventID());


        } catch (Exception ex) {
            MISACommon.handleException(ex, "BookingRoomDetailFragment initObjectBooking");
        }
    }

    /**
     * The id travels in the arguments Bundle so that it is there when initView reads it.
     */
    public static BookingRoomDetailFragment newInstance(long eventID) {
        Bundle args = new Bundle();
        args.putLong(KEY_EVENTID, eventID);
        BookingRoomDetailFragment fragment = new BookingRoomDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * show dialog confirm xóa
     */
    public final void showDialogConfirmDelete(int type) {
        try {
            // The listener receives this fragment and the delete type, so the choice made here
            // reaches the deletion step. A repeating event with type DETAIL uses the
            // single-occurrence text, any other type on a repeating event uses the master text,
            // and a non-repeating or not-yet-loaded event uses the room text.
            dialogConfirmDelete = DialogConfirmDelete
                    .newInstance("", new BookingDetailDeleteListener(this, type));
            if (event != null && event.getIsRepeat() == 1) {
                if (type == TypeDeleteBookingRoom.DETAIL.getValue()) {
                    dialogConfirmDelete.configDialog(getString(R.string.confirm_delete_detail));
                } else {
                    dialogConfirmDelete.configDialog(getString(R.string.confirm_delete_master));
                }
            } else {
                dialogConfirmDelete.configDialog(getString(R.string.confirm_delete_room));
            }

            dialogConfirmDelete.show(getFragmentManager(), "");
        } catch (Exception e) {
            MISACommon.handleException(e, "BookingRoomDetailFragment showDialogConfirmDelete");
        }
    }

    /**
     * Dialog chọn loại xóa khi sự kiện lặp lại
     */
    private void showDialogDelete() {
        try {
            // Repeating events first get a bottom sheet for picking what to delete. Its callback
            // holds this fragment so the flow can continue.
            new OptionEventBottomDialog(getContext(), event, new DeleteOptionCallback(this)).show();
        } catch (Exception e) {
            MISACommon.handleException(e, "BookingRoomDetailFragment showDialogDelete");
        }
    }

    @Override
    public void deleteSuccess(boolean isSuccess) {
        try {
            // On success, other screens learn of the deletion through the bus before this one
            // closes. On failure only an error toast is shown. The confirmation dialog is
            // dismissed in both cases.
            if (isSuccess) {
                MISAApplication.bus().publish(new DeleteBookingRoomSuccess());
                onBack();
            } else {
                MISACommon.showToastError(getContext(), getString(R.string.ApplicationError));
            }
            dialogConfirmDelete.dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e, "BookingRoomDetailFragment deleteSuccess");
        }
    }

    @Override
    public void fillDataToForm() {
        try {
            // The spinner stays visible until loadDetailSuccess or loadDetailFail hides it. The
            // presenter takes an int, so the long id is narrowed here.
            progress_bar.setVisibility(View.VISIBLE);
            presenter.getDetailEventByID((int) eventID);
        } catch (Exception e) {
            MISACommon.handleException(e, "DetailRoomFragment fillDataToForm");
        }
    }


    @Override
    public int getFormID() {
        return R.layout.fragment_detail_room;
    }

    @Override
    public CompositeDisposable initCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Override
    public IBookingRoomDetailPresenter getPresenter() {
        // Builds a presenter tied to this view and to the base class's compositeDisposable.
        return new BookingDetailPresenter(this, compositeDisposable);
    }

    @Override
    public void initView(View mFragmentView) {
        try {
            // Views are bound before anything else uses them. The bus subscription comes last, so
            // any event it delivers finds the views and the id in place.
            ButterKnife.bind(this, mFragmentView);
            if (getArguments() != null)
                eventID = getArguments().getLong(KEY_EVENTID);
            updateDisposable = MISAApplication.bus().subcribe(this::UpdateEvent);
        } catch (Exception e) {
            MISACommon.handleException(e, "DetailRoomFragment initView");
        }
    }

    @Override
    public void initialCustomToolbar(CustomToolbar customToolbar) {
        super.initialCustomToolbar(customToolbar);
        customToolbar.setOnclickLeftButton((View v) -> {
            onBack();
        });
        customToolbar.setOnclickRightButton((View v) -> {
            // A loaded, non-repeating event opens the edit screen directly, marked as an update of
            // this single booking. A repeating event, or one not loaded yet, opens the edit popup
            // anchored on the toolbar instead.
            if (event != null && event.getIsRepeat() != 1) {
                mBookingParam.setTypeChangeData(TypeChangeDataBookingRoom.UPDATE.getValue());
                mBookingParam.setTypeEdit(TypeDeleteBookingRoom.DETAIL.getValue());
                directToAddBookingRoom(mBookingParam);
            } else {
                openTopSheetDialog2(customToolbar);
            }

        });
    }

    @Override
    public void loadDetailFail() {
        try {
            // Replaces the content with the no-data text and hides the edit button.
            progress_bar.setVisibility(View.GONE);
            lnContainer.setVisibility(View.GONE);
            customToolbar.visibleRightButton(false);
            tvNodata.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            MISACommon.handleException(e, "BookingRoomDetailFragment loadDetailFail");
        }
    }

    @Override
    public void loadDetailSuccess(EventDetail booking) {
        try {
            // event is set first because checkPermission, reached through bindData, reads the
            // field rather than the argument.
            event = booking;
            progress_bar.setVisibility(View.GONE);
            lnContainer.setVisibility(View.VISIBLE);

            // An event past its master date hides the edit button here. The final state is still
            // decided by checkPermission inside bindData, which runs afterwards.
            if (MISACommon.isEventOcurr(booking) == OutOfDate.OutOfMasterDate.getValue()) {
                customToolbar.visibleRightButton(false);
            } else {
                customToolbar.visibleRightButton(true);
            }
            tvNodata.setVisibility(View.GONE);
            bindData(booking);
            // Built after binding, so the edit and copy actions get a payload that matches the
            // shown event.
            initObjectBooking(booking);

        } catch (Exception e) {
            MISACommon.handleException(e, "BookingRoomDetailFragment loadDetailSuccess");
        }
    }

    private boolean isBookingBySelf() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing the subscription stops UpdateEvent from running on this fragment once its
        // views are gone. ButterKnife.unbind then nulls the view fields.
        if (updateDisposable != null) {
            updateDisposable.dispose();
            updateDisposable = null;
        }
        ButterKnife.unbind(this);
    }

    public void onClick(View view) {
        try {
            MISACommon.enableView(view);
            switch (view.getId()){
                case R.id.lnDeleteCurrent:
                    // Repeating events open the option sheet. Single events go straight to
                    // confirmation with the MASTER type.
                    if (event.getIsRepeat() == 1) {
                        showDialogDelete();
                    } else {
                        showDialogConfirmDelete(TypeDeleteBookingRoom.MASTER.getValue());
                    }
                    break;
                case R.id.tvParticipants:
                    ((MISAFragmentActivity) Objects.requireNonNull(getActivity())).putContentToFragment(ListJoinerFragment.newInstance(null, new Gson().toJson((lstJoin))));
                    break;
                case R.id.lnCopy:
                    // The type change stays on mBookingParam until the next load rebuilds it.
                    mBookingParam.setTypeChangeData(TypeChangeDataBookingRoom.COPY.getValue());
                    directToAddBookingRoom(mBookingParam);
                    break;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BookingFragment onClick");
        }
    }

    public void openTopSheetDialog2(View v) {
        try {
            // Lấy chiều rộng màn hình
            int screenWidth = MISACommon.getScreenWidth(getActivity());
            // Giảm chiều rộng
            int reducedWidth;
            // Integer division halves the width: 1080 px gives 540, and 1081 also gives 540.
            reducedWidth = screenWidth / 2;

            // Tạo popup với kích thước giảm
            EditSchedulePopup popup = new EditSchedulePopup(
                    event,
                    MISAApplication.getMISAApplicationContext(),
                    v,
                    reducedWidth // Truyền chiều rộng giảm vào constructor của EditSchedulePopup
            );

            // The dim overlay is hidden 250 ms after the popup closes, the same delay used before
            // it is shown below.
            popup.setOnDismissListener(() -> {
                new Handler().postDelayed(() -> {
                    viewDim.setVisibility(View.GONE);
                }, 250);
            });
            // The popup's screen-switch callback is built around this fragment.
            popup.setiSwitchScreen(new SwitchScreenListener(this));
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.show();
            // The overlay becomes visible 250 ms after show is called.
            new Handler().postDelayed(() -> {
                viewDim.setVisibility(View.VISIBLE);
            }, 250);
        } catch (Exception e) {
            MISACommon.handleException(e, "BookingFragment openTopSheetDialog2");
        }
    }
}
