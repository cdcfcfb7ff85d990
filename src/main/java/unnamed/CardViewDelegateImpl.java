/*
 * Lets shared card drawing code read and set a CardView's background, padding and minimum size.
 * Shadow padding is stored in mShadowBounds and added to the card's content padding before it
 * becomes the view's real padding.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.view.View;

public class CardViewDelegateImpl implements CardViewDelegate {
    /**
     * Holds the last drawable given to setCardBackground. getCardBackground returns it, or null
     * before the first call.
     */
    public Drawable cardBackground;
    public final CardView cardView;

    public CardViewDelegateImpl(CardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void setCardBackground(Drawable drawable) {
        this.cardBackground = drawable;
        this.cardView.setBackgroundDrawable(drawable);
    }

    @Override
    public boolean getPreventCornerOverlap() {
        return this.cardView.getPreventCornerOverlap();
    }

    @Override
    public boolean getUseCompatPadding() {
        return this.cardView.getUseCompatPadding();
    }

    @Override
    public Drawable getCardBackground() {
        return this.cardBackground;
    }

    @Override
    public View getCardView() {
        return this.cardView;
    }

    @Override
    public void setShadowPadding(int i, int i2, int i3, int i4) {
        // mShadowBounds is set before padding is applied, so the card keeps the bare shadow sizes
        // apart from the combined padding.
        this.cardView.mShadowBounds.set(i, i2, i3, i4);
        CardView card = this.cardView;
        // Example: shadow 4,4,4,4 with content padding 8,0,8,0 gives view padding 12,4,12,4.
        Rect rect = card.mContentPadding;
        // Shadow padding plus the content padding becomes the view's padding
        card.setPadding(i + rect.left, i2 + rect.top, i3 + rect.right, i4 + rect.bottom);
    }

    @Override
    public void setMinWidthHeightInternal(int i, int i2) {
        // Each value is passed on only when it exceeds the card's current mUserSetMinWidth or
        // mUserSetMinHeight. Equal or smaller values leave the card unchanged.
        if (i > this.cardView.mUserSetMinWidth) {
            this.cardView.setMinimumWidth(i);
        }
        if (i2 > this.cardView.mUserSetMinHeight) {
            this.cardView.setMinimumHeight(i2);
        }
    }
}
