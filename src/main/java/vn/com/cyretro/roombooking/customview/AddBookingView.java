/*
 * A compound view for the booking form. Every constructor inflates the
 * add_booking_room_bottom_sheet layout into this LinearLayout and copies its child views into
 * public fields, which callers use directly to fill and read the form. The booking data travels
 * separately in mBookingRoomParam, which stays null until setBookingRoomParam is first called.
 */
package vn.com.cyretro.roombooking.customview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.model.BookingRoomParam;

public class AddBookingView extends LinearLayout {
    public LinearLayout bookingBottomSheet;
    public AppCompatImageView icCloseBottomSheet;
    public View vMarginTop;
    public CustomTextView tvTitle;
    public AppCompatImageView imgArrow;
    public CustomEditTextV2 etContentBooking;
    public CustomViewInputDetail tvRoom;
    public CustomViewInputDetail tvStartTime;
    public CustomViewInputDetail tvEndTime;
    public CustomViewInputDetail tvRepeat;
    public CustomViewInputDetail tvEndRepeat;
    public CustomViewInputDetail tvParticipants;
    public RecyclerView rvJoiner;
    public CustomEditTextV2 etNote;
    public TextView tvCancel;
    public TextView tvAddRoom;
    /**
     * Booking data behind the form; once the setter has run it is never null.
     */
    public BookingRoomParam mBookingRoomParam;

    public AddBookingView(Context context) {
        super(context);
        initView(context);
    }

    public AddBookingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AddBookingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public AddBookingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * hàm khởi tạo view
     *
     * @param context
     */
    private void initView(Context context) {
        // Each constructor ends here, so the fields are filled whichever way the view is created.
        LayoutInflater mInflater = LayoutInflater.from(context);
        // With this view as the root, inflate attaches the layout's views to it and returns it, so
        // the lookups below search its own children.
        View view = mInflater.inflate(R.layout.add_booking_room_bottom_sheet, this);
        // A lookup yields null if the layout has no view with that id, so an id renamed in the
        // layout must be renamed here too.
        bookingBottomSheet = view.findViewById(R.id.bookingBottomSheet);
        icCloseBottomSheet = view.findViewById(R.id.icCloseBottomSheet);
        vMarginTop = view.findViewById(R.id.vMarginTop);
        tvTitle = view.findViewById(R.id.tvTitle);
        imgArrow = view.findViewById(R.id.imgArrow);
        etContentBooking = view.findViewById(R.id.etContentBooking);
        tvRoom = view.findViewById(R.id.tvRoom);
        tvStartTime = view.findViewById(R.id.tvStartTime);
        tvEndTime = view.findViewById(R.id.tvEndTime);
        tvRepeat = view.findViewById(R.id.tvRepeat);
        tvEndRepeat = view.findViewById(R.id.tvEndRepeat);
        tvParticipants = view.findViewById(R.id.tvParticipants);
        rvJoiner = view.findViewById(R.id.rvJoiner);
        etNote = view.findViewById(R.id.etNote);
        tvCancel = view.findViewById(R.id.tvCancel);
        tvAddRoom = view.findViewById(R.id.tvAddRoom);
    }

    public BookingRoomParam getBookingRoomParam() {
        return mBookingRoomParam;
    }

    /**
     * A null argument is replaced by a new empty BookingRoomParam, so later calls to
     * getBookingRoomParam do not return null.
     */
    public void setBookingRoomParam(BookingRoomParam bookingRoomParam) {
        if (bookingRoomParam != null) {
            mBookingRoomParam = bookingRoomParam;
        } else {
            mBookingRoomParam = new BookingRoomParam();
        }
    }
}
