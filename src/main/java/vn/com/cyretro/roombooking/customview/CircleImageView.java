/*
 * Clips the drawn image to a circle centred in the padded content area, with a radius of half the
 * shorter side of that area.
 */
package vn.com.cyretro.roombooking.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Image view that shows its picture cut to the largest circle that fits in the view.
 */
public class CircleImageView extends AppCompatImageView {
    /**
     * Reused on each draw; reset clears the previous circle first.
     */
    public final Path circlePath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        circlePath.reset();
        // Example: a 100 by 80 view with no padding gives centre (50, 40) and radius 40.
        circlePath.addCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f,
                Math.min(width, height) / 2f, Path.Direction.CW);
        // The save count is restored after drawing so the clip does not stay on the canvas for
        // what is drawn after this view's image.
        int save = canvas.save();
        canvas.clipPath(circlePath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
