// Stand-in for WheelPicker (com.aigestudio.wheelpicker), a library that is not served: a vertical
// wheel of text items, a set number of rows high, with the selected item in the middle row. Dragging
// turns it; on release it settles on the nearest item and tells the listener.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    /**
     * Told of the item that the wheel settles on after the user turns it.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private static final int COLOR_SELECTED = 0xFF212121;
    private static final int COLOR_NORMAL = 0xFF9E9E9E;
    private static final int COLOR_DIVIDER = 0xFF00AFF0;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private List<?> data = new ArrayList<>();
    private int visibleItemCount = 5;
    private int selectedItemPosition;
    private OnItemSelectedListener onItemSelectedListener;
    private float lastTouchY;
    /** Distance the wheel is dragged from the selected item, in pixels; positive is downwards. */
    private float scrollOffset;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
        dividerPaint.setColor(COLOR_DIVIDER);
        dividerPaint.setStrokeWidth(2);
    }

    public void setData(List<?> data) {
        // Null data becomes an empty list in this stub, while the library's setData throws a
        // NullPointerException for null.
        this.data = data == null ? new ArrayList<>() : data;
        if (selectedItemPosition >= this.data.size()) {
            selectedItemPosition = Math.max(0, this.data.size() - 1);
        }
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    /**
     * Turns the wheel to the item without telling the listener. The stand-in turns it at once,
     * so {@code animated} only says how the caller wants it to look.
     */
    public void setSelectedItemPosition(int position, boolean animated) {
        if (data.isEmpty()) {
            return;
        }
        selectedItemPosition = Math.max(0, Math.min(position, data.size() - 1));
        scrollOffset = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private int getItemHeight() {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        return (int) Math.ceil((metrics.descent - metrics.ascent) * 1.6f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (Object item : data) {
            widest = Math.max(widest, textPaint.measureText(String.valueOf(item)));
        }
        int width = (int) Math.ceil(widest) + getPaddingLeft() + getPaddingRight();
        int height = getItemHeight() * visibleItemCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = getItemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float halfItem = itemHeight / 2f;
        canvas.drawLine(0, centerY - halfItem, getWidth(), centerY - halfItem, dividerPaint);
        canvas.drawLine(0, centerY + halfItem, getWidth(), centerY + halfItem, dividerPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        int half = visibleItemCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int position = selectedItemPosition + i;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + scrollOffset;
            textPaint.setColor(Math.abs(y - centerY) < halfItem ? COLOR_SELECTED : COLOR_NORMAL);
            canvas.drawText(String.valueOf(data.get(position)), centerX, y + baselineShift, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastTouchY;
                lastTouchY = event.getY();
                int itemHeight = getItemHeight();
                // Whole rows dragged past the middle move the selection; the wheel stops at both ends.
                while (scrollOffset > itemHeight / 2f && selectedItemPosition > 0) {
                    selectedItemPosition--;
                    scrollOffset -= itemHeight;
                }
                while (scrollOffset < -itemHeight / 2f && selectedItemPosition < data.size() - 1) {
                    selectedItemPosition++;
                    scrollOffset += itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release snaps back to the selected row at once, with no fling or animated
                // settling. The listener is told straight away, even on cancel and even when the
                // selection did not change.
                scrollOffset = 0;
                invalidate();
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(this, data.get(selectedItemPosition), selectedItemPosition);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
