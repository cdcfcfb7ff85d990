/*
 * Handles the booking detail's more menu and the edit-scope popup. Edit and delete branch on
 * whether the event repeats: a repeating edit opens EditSchedulePopup, whose chosen position
 * returns to doClickItem, and a repeating delete opens the fragment's delete choice. A single
 * booking goes straight to the form or to a MASTER delete confirmation. Every form is opened by
 * showForm with a MasterUpdateCallback, so a save reloads the detail. Add reminder needs
 * READ_CALENDAR and hands the booking to a calendar app by an insert intent.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.CalendarContract;
import android.support.v4.content.ContextCompat;

import com.misa.roombooking.R;

import java.util.List;

import vn.com.cyretro.roombooking.common.CalendarUtil;
import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.dialog.EditSchedulePopup;
import vn.com.cyretro.roombooking.event.CalendarEvent;
import vn.com.cyretro.roombooking.model.EventDetail;
import vn.com.cyretro.roombooking.model.HomeMenu;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.addeditbookingdialogv2.AddEditBookingV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2.BookingDetailMenuPopup;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2.BookingDetailV2Fragment;

/**
 * The detail's more menu. Edit: a repeating booking first asks "this occurrence" (the form on the
 * occurrence) or "the whole series" (the series is loaded, then the form opens on it); a single
 * booking opens the form at once. Delete: a repeating booking asks which, a single one is
 * confirmed and deleted as a whole. Duplicate opens the form as a copy. Add reminder puts the
 * booking in the device calendar unless it is there already.
 */
public class MenuActionCallback implements BookingDetailMenuPopup.BookingDetailMenuCallback, EditSchedulePopup.ISwitchScreen {
    public final BookingDetailV2Fragment fragment;

    public MenuActionCallback(BookingDetailV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickEdit() {
        try {
            EventDetail event = fragment.event;
            if (event.getIsRepeat() == CommonEnum.Repeat.TYPE_Repeat.getValue()) {
                // The popup is anchored to the more icon and given half the screen width;
                // registering this object as its listener routes the chosen position to
                // doClickItem.
                EditSchedulePopup popup = new EditSchedulePopup(event, fragment.getContext(), fragment.ivMore,
                        MISACommon.getScreenWidth(fragment.getActivity()) / 2);
                popup.setiSwitchScreen(this);
                popup.show();
            } else {
                showForm(CommonEnum.TypeChangeDataBookingRoom.UPDATE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onClickDelete() {
        try {
            if (fragment.event.getIsRepeat() == CommonEnum.Repeat.TYPE_Repeat.getValue()) {
                fragment.showDialogDelete();
            } else {
                // A single booking has no occurrence to choose, so it goes straight to
                // confirmation as MASTER.
                fragment.showDialogConfirmDelete(CommonEnum.TypeDeleteBookingRoom.MASTER.getValue());
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onClickAddReminder() {
        try {
            EventDetail event = fragment.event;
            if (ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                // Without read access the calendar can't be checked for a duplicate, so the
                // permission is requested under the fragment's request code and this tap ends
                // without a reminder.
                fragment.requestPermissions(new String[]{Manifest.permission.READ_CALENDAR}, BookingDetailV2Fragment.READ_CALENDAR_REQUEST_CODE);
                return;
            }
            List<CalendarEvent> list = CalendarUtil.readCalendarEvent(fragment.getContext());
            // The booking is compared with the events read from the device calendar; a match gives
            // a warning instead of a second entry.
            if (fragment.checkEventExist(event, list)) {
                MISACommon.showToastWarning(fragment.getActivity(), fragment.getString(R.string.reminder_exists));
                return;
            }
            // ACTION_INSERT on the events URI opens a calendar app's new-event screen, prefilled
            // with name, description, room, and start and end as epoch milliseconds.
            Intent intent = new Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.Events.TITLE, event.getName())
                    .putExtra(CalendarContract.Events.DESCRIPTION, event.getDescription())
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, event.getRoomName())
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.getStartDate().getTime())
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.getEndDate().getTime());
            fragment.startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onClickDuplicate() {
        // Duplicate uses the same form in COPY mode, whether or not the event repeats.
        showForm(CommonEnum.TypeChangeDataBookingRoom.COPY);
    }

    /**
     * Position 0 of the edit choice of a repeating booking is this occurrence, 1 the whole series.
     */
    @Override
    public void doClickItem(int position) {
        try {
            if (position == 0) {
                showForm(CommonEnum.TypeChangeDataBookingRoom.UPDATE);
            } else {
                // Any position other than 0 is treated as the whole series; the EventID Long is
                // narrowed with intValue, so it must fit in an int.
                fragment.presenter.getDetailMaster(fragment.event.getEventID().intValue());
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void swtichScreen(HomeMenu homeMenu) {
    }

    private void showForm(CommonEnum.TypeChangeDataBookingRoom type) {
        try {
            // Always opens on the current fragment.event with DETAIL as the delete type; the
            // MasterUpdateCallback reloads the detail after a save, and the empty tag names the
            // dialog with no tag.
            AddEditBookingV2Fragment.newInstance(fragment.event, type, CommonEnum.TypeDeleteBookingRoom.DETAIL, new MasterUpdateCallback(fragment))
                    .show(fragment.getChildFragmentManager(), "");
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
