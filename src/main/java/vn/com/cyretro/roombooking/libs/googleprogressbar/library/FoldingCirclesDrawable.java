package vn.com.cyretro.roombooking.libs.googleprogressbar.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Indeterminate progress drawable: a circle of four coloured quarters. One quarter after the other
 * folds over onto the next one, taking its place, so the colours turn round the circle.
 */
public class FoldingCirclesDrawable extends Drawable implements Animatable {

    /** Time one quarter takes to fold over, in milliseconds. */
    private static final long FOLD_DURATION = 400;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int[] colors;
    private boolean running;
    private long startTime;

    private FoldingCirclesDrawable(int[] colors) {
        this.colors = colors;
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        float size = Math.min(bounds.width(), bounds.height());
        oval.set(bounds.exactCenterX() - size / 2, bounds.exactCenterY() - size / 2,
                bounds.exactCenterX() + size / 2, bounds.exactCenterY() + size / 2);
    }

    @Override
    public void draw(Canvas canvas) {
        long elapsed = running ? SystemClock.uptimeMillis() - startTime : 0;
        int step = (int) (elapsed / FOLD_DURATION);
        float fraction = (elapsed % FOLD_DURATION) / (float) FOLD_DURATION;
        int folding = step % 4;
        // The quarters that are not moving keep the colours of the current step.
        for (int quarter = 0; quarter < 4; quarter++) {
            if (quarter == folding) {
                continue;
            }
            paint.setColor(colors[(quarter + step) % colors.length]);
            canvas.drawArc(oval, quarter * 90f - 90f, 90f, true, paint);
        }
        // The folding quarter turns over its edge onto the next quarter: it shrinks across the
        // circle for the first half of the fold and grows on the other side for the second half.
        float sweep = 90f * Math.abs(1f - 2f * fraction);
        int color = fraction < 0.5f ? colors[(folding + step) % colors.length] : colors[(folding + step + 1) % colors.length];
        paint.setColor(color);
        float start = fraction < 0.5f ? folding * 90f - 90f + (90f - sweep) : folding * 90f;
        canvas.drawArc(oval, start, sweep, true, paint);
        if (running) {
            invalidateSelf();
        }
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            startTime = SystemClock.uptimeMillis();
            invalidateSelf();
        }
    }

    @Override
    public void stop() {
        running = false;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Builds the drawable with the four colours of its quarters.
     */
    public static class Builder {
        private int[] colors = {0xFFC93437, 0xFF375BF1, 0xFFF7D23E, 0xFF34A350};

        /**
         * The drawable needs nothing of the context: its colours come from {@link #colors}.
         */
        public Builder(Context context) {
        }

        public Builder colors(int[] colors) {
            if (colors == null || colors.length == 0) {
                throw new IllegalArgumentException("The folding circles need at least one colour");
            }
            this.colors = colors;
            return this;
        }

        public Drawable build() {
            return new FoldingCirclesDrawable(colors);
        }
    }
}
