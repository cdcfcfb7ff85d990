package unnamed;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.misa.roombooking.R;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.event.AddBookSuccsess;
import vn.com.cyretro.roombooking.model.BookingRoomParam;
import vn.com.cyretro.roombooking.model.ResponseDuplicate;
import vn.com.cyretro.roombooking.module.booking.tabbooking.adapter.DuplicateHeadersAdapter;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.addeditbookingdialogv2.ICallbackListener;

/**
 * Result of a booking sent from the main screen's booking sheet. A saved booking (with or without
 * the invitation mails) closes and clears the sheet and is posted as AddBookSuccsess, so the
 * booking tab and the schedule reload. A clash shows the bookings it clashes with, by day; the
 * sheet stays open. Every outcome hides the loading dialog first.
 */
public class BookingResultCallback implements ICallbackListener {
    public final MainActivity activity;

    public BookingResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    private void onSaved(int message) {
        activity.hideDialogLoading();
        MISACommon.showToastSuccessful(activity, activity.getString(message));
        BookingRoomParam bookingRoomParam = activity.mBookingParam;
        activity.onCloseBottomSheet();
        activity.clearBottomSheetData();
        EventBus.getDefault().post(new AddBookSuccsess(bookingRoomParam));
    }

    @Override
    public void bookingSuccess() {
        onSaved(R.string.booking_success);
    }

    @Override
    public void onBookingAndSenEmailSuccess() {
        onSaved(R.string.booking_success);
    }

    @Override
    public void onBookingSuccessAndSenEmailFail() {
        onSaved(R.string.booking_success_send_mail_fail);
    }

    @Override
    public void onBookingSuccessAndNotConfigEmail() {
        onSaved(R.string.booking_success_not_config_mail);
    }

    @Override
    public void onFail() {
        activity.hideDialogLoading();
        MISACommon.showToastError(activity, activity.getString(R.string.ApplicationError));
    }

    @Override
    public void onValidateError() {
        activity.hideDialogLoading();
        MISACommon.showToastWarning(activity, activity.getString(R.string.please_enter_data_in_form));
    }

    @Override
    public void onBookingSlipped(BookingRoomParam dataPost, ResponseDuplicate response) {
        activity.hideDialogLoading();
        DuplicateHeadersAdapter adapter = new DuplicateHeadersAdapter(activity);
        if (response != null) {
            adapter.addAll(response.getListDuplicate());
        }
        RecyclerView rvDuplicate = new RecyclerView(activity);
        rvDuplicate.setLayoutManager(new LinearLayoutManager(activity));
        rvDuplicate.setAdapter(adapter);
        rvDuplicate.addItemDecoration(new StickyRecyclerHeadersDecoration(adapter));
        new AlertDialog.Builder(activity)
                .setTitle(R.string.booking_duplicate_title)
                .setView(rvDuplicate)
                .setPositiveButton(R.string.Close, null)
                .show();
    }

    /**
     * Only reached when an occurrence is edited; a new booking never gets here.
     */
    @Override
    public void onNotSlipped() {
    }
}
