/*
 * Draws a fixed grey track arc and, over it, a coloured arc whose length follows the current
 * value. setValue clamps the value and asks for a redraw, and onDraw fits both arcs to the largest
 * square centred in the view.
 */
package vn.com.cyretro.roombooking.customview.customgause;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.misa.roombooking.R;

/**
 * Round gauge of the booking detail: a grey 270 degree track, and over it an arc as long as the
 * share of the value in the scale (0..60, the scale of BookingDetailV2Fragment.PROCESS_MAX_VALUE).
 */
public class CustomGauge extends View {
    /**
     * Android angles run clockwise from three o'clock, so the arc starts at lower left, passes
     * over the top and ends at lower right at 45 degrees, which leaves a 90 degree gap at the
     * bottom.
     */
    private static final int START_ANGLE = 135;
    private static final int SWEEP_ANGLE = 270;
    private static final int END_VALUE = 60;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int value;

    public CustomGauge(Context context) {
        super(context);
        init(context);
    }

    public CustomGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomGauge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Eight dp; both paints share this width, so the value arc lies exactly over the track.
        float strokeWidth = 8 * context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.textGray));
        pointerPaint.setStyle(Paint.Style.STROKE);
        pointerPaint.setStrokeWidth(strokeWidth);
        pointerPaint.setStrokeCap(Paint.Cap.ROUND);
        pointerPaint.setColor(ContextCompat.getColor(context, R.color.main_v2));
    }

    /**
     * Sets the value, kept within 0..60, and redraws.
     */
    public void setValue(int value) {
        this.value = Math.max(0, Math.min(END_VALUE, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bounds are pulled in by half the stroke so that the stroke, which is centred on the
        // arc line, stays inside the view.
        float inset = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        rect.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawArc(rect, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        if (value > 0) {
            // Dividing by a float keeps fractions: value 30 sweeps 135 degrees, and value 1 sweeps
            // 4.5 rather than 4.
            canvas.drawArc(rect, START_ANGLE, SWEEP_ANGLE * value / (float) END_VALUE, false, pointerPaint);
        }
    }
}
