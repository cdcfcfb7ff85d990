/*
 * Scrollbar math for a layout manager, worked out from the first and last laid-out children.
 * Offset, extent and range are given in item counts when smooth scrollbars are off, and in pixels
 * estimated from the average child size when they are on. Each one returns 0 when there are no
 * children, no items, or a null child. Keeping all three in the same unit lets the scrollbar size
 * its thumb as extent over range and place it at offset.
 */
package unnamed;

import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ScrollCalculator {

    public static int computeScrollOffset(RecyclerView.State state, OrientationHelper orientationHelper, View startChild, View endChild, RecyclerView.LayoutManager host, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (host.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            int minPosition = Math.min(host.getPosition(startChild), host.getPosition(endChild));
            int maxPosition = Math.max(host.getPosition(startChild), host.getPosition(endChild));
            // Counts the items before the visible block. For example, 100 items with positions 10
            // to 14 visible give 10, or 100 - 14 - 1 = 85 when the layout is reversed.
            int itemsBefore = reverseLayout ? Math.max(0, state.getItemCount() - maxPosition - 1) : Math.max(0, minPosition);
            if (!smoothScrollbarEnabled) {
                return itemsBefore;
            } else {
                int laidOutArea = Math.abs(orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild));
                int itemRange = Math.abs(host.getPosition(startChild) - host.getPosition(endChild)) + 1;
                float avgSizePerRow = (float) laidOutArea / (float) itemRange;
                // For example, 5 rows over 500 px average 100 px each. With 10 rows before them
                // and the first child starting 30 px above the padded start, the offset is 10*100
                // + 30 = 1030.
                return Math.round((float) itemsBefore * avgSizePerRow + (float) (orientationHelper.getStartAfterPadding() - orientationHelper.getDecoratedStart(startChild)));
            }
        } else {
            return 0;
        }
    }

    public static int computeScrollExtent(RecyclerView.State state, OrientationHelper orientationHelper, View startChild, View endChild, RecyclerView.LayoutManager host, boolean smoothScrollbarEnabled) {
        if (host.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbarEnabled) {
                // Visible item count; for example, positions 14 and 10 give 5.
                return Math.abs(host.getPosition(startChild) - host.getPosition(endChild)) + 1;
            } else {
                int extend = orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild);
                // The pixel span is capped at the available space, so the thumb can never be
                // larger than the track.
                return Math.min(orientationHelper.getTotalSpace(), extend);
            }
        } else {
            return 0;
        }
    }

    public static int computeScrollRange(RecyclerView.State state, OrientationHelper orientationHelper, View startChild, View endChild, RecyclerView.LayoutManager host, boolean smoothScrollbarEnabled) {
        if (host.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbarEnabled) {
                return state.getItemCount();
            } else {
                int laidOutArea = orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild);
                int itemRange = Math.abs(host.getPosition(startChild) - host.getPosition(endChild)) + 1;
                float avgSize = (float) laidOutArea / (float) itemRange;
                // For example, 100 items at an average of 100 px give 10000. The cast truncates
                // the value instead of rounding it.
                return (int) ((float) state.getItemCount() * avgSize);
            }
        } else {
            return 0;
        }
    }

}
