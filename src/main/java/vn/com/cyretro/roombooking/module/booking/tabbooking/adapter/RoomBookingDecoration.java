/*
 * Spaces room cells apart. Every cell gets a right offset of one space unit. Any cell not at
 * adapter position 0 also gets a left offset of two units, so neighbours sit three units apart and
 * the first cell is flush left.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.intuit.sdp.R;

public class RoomBookingDecoration extends RecyclerView.ItemDecoration {
    public int space;

    public RoomBookingDecoration(Context context) {
        // The _8sdp dimension from the sdp library is resolved to whole pixels.
        space = context.getResources().getDimensionPixelSize(R.dimen._8sdp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getChildAdapterPosition(view) != 0)
            outRect.left = space * 2;

        outRect.right = space;
    }
}
