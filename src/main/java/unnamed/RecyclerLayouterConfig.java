/*
 * Supplies a chips layout manager with anchor rectangles and with layouter builders for filling
 * downward and upward. Both rectangles come from the anchor view state. When the anchor has no
 * rectangle, values fall back to 0 or to the layout manager's padding.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.anchor.AnchorViewState;
import com.beloo.widget.chipslayoutmanager.layouter.AbstractLayouter;
import com.beloo.widget.chipslayoutmanager.layouter.LTRDownLayouter;
import com.beloo.widget.chipslayoutmanager.layouter.LTRUpLayouter;

public class RecyclerLayouterConfig implements LayouterConfig {

    public RecyclerView.LayoutManager layoutManager;

    public RecyclerLayouterConfig(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override public Rect createAnchorRect(AnchorViewState anchorState) {
        Rect rect = anchorState.getAnchorViewRect();

        // Keeps the anchor's top and bottom but puts its left edge in the right slot and 0 on the
        // left, so the result spans from the parent start to the anchor. Anchor (40, 10, 120, 60)
        // gives (0, 10, 40, 60); a null anchor rectangle gives an all-zero Rect.
        return new Rect(0, rect == null ? 0 : rect.top, rect == null ? 0 : rect.left,
                rect == null ? 0 : rect.bottom);
    }

    /**
     * Without an anchor rectangle, left falls back to the layout manager's left padding. Top and
     * bottom use its padding only when anchorState.getPosition() is 0, otherwise 0. Right is always 0.
     */
    @Override public Rect createPaddedRect(AnchorViewState anchorState) {
        Rect anchorRect = anchorState.getAnchorViewRect();

        // Unlike createAnchorRect, this keeps the anchor's left edge as left and sets right to 0.
        // Anchor (40, 10, 120, 60) gives (40, 10, 0, 60).
        return new Rect(
                anchorRect == null ? layoutManager.getPaddingLeft() : anchorRect.left,
                anchorRect == null ? anchorState.getPosition() == 0 ? layoutManager.getPaddingTop() : 0 : anchorRect.top,
                0,
                anchorRect == null ? anchorState.getPosition() == 0 ? layoutManager.getPaddingBottom() : 0 : anchorRect.bottom);
    }

    /**
     * Both the down and up builders are the left-to-right variants, so rows fill left to right in
     * either direction.
     */
    @Override public AbstractLayouter.Builder createDownLayouterBuilder() {
        return LTRDownLayouter.newBuilder();
    }

    @Override public AbstractLayouter.Builder createUpLayouterBuilder() {
        return LTRUpLayouter.newBuilder();
    }
}
