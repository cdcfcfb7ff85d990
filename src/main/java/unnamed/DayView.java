/*
 * Draws one calendar day as a checkable text cell with centered text. The label comes from a
 * DayFormatter applied to the day. Visibility and the enabled state come from the in-month,
 * enabled and decorator-disabled flags, combined with the showOtherDates bit mask. The background
 * drawable is painted behind the text inside a square centered in the view. applyFacade and
 * setCheckedDay change this state from outside, and onLayout recomputes the square regions on
 * every layout pass.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.R;
import com.prolificinteractive.materialcalendarview.format.DayFormatter;

import java.util.Calendar;
import java.util.List;

/**
 * Display one day
 */
@SuppressLint("ViewConstructor")
public class DayView extends CheckedTextView {

    public CalendarDay day;
    /**
     * Default grey, which the constructor passes to setSelectionColor as the initial selection
     * color.
     */
    public int textColor = 0xFF888888;

    public Drawable customDrawable;
    public Drawable backgroundDrawable = null;
    public Drawable selectionDrawable;

    public DayFormatter formatter = DayFormatter.DEFAULT;
    public boolean enabled = true;
    public boolean inMonth = true;
    /**
     * Set only from a facade in applyFacade, and combined with inMonth and enabled in
     * updateVisibility.
     */
    public boolean daysDisabled = false;
    /**
     * Bit mask that MaterialCalendarView's showOtherMonths, showOutOfRange and
     * showDecoratedDisabled helpers decode.
     */
    @MaterialCalendarView.ShowOtherDates
    public int showOtherDates = 4;

    /**
     * Squares filled by updateBounds and reused on every draw, so onDraw allocates no rectangles.
     */
    public final Rect backgroundBounds = new Rect();
    public final Rect customBounds = new Rect();

    public final int fadeTime;

    /**
     * Create a new DayView
     *
     * @param context used to create drawables and views
     * @param day     the {@linkplain CalendarDay} represented by this view
     */
    public DayView(Context context, CalendarDay day) {
        super(context);
        // Platform short animation duration, read once from resources at construction.
        this.fadeTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        setSelectionColor(textColor);
        setGravity(Gravity.CENTER);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            setTextAlignment(TEXT_ALIGNMENT_CENTER);
        }

        // setDay runs last, so the label is formatted only after gravity and alignment are
        // configured.
        setDay(day);

    }

    /**
     * Set the date the DayView represents
     *
     * @param date to show
     */
    public void setDay(CalendarDay date) {
        this.day = date;
        setText(getLabel());
    }

    /**
     * Get the formatted label for this day. Useful if day label customization is needed.
     *
     * @return the day of the month as a string
     */
    @NonNull
    public String getLabel() {
        return formatter.format(day);
    }

    public final void refresh() {
    }

    /**
     * A day starts visible only if it is in the month, enabled and not disabled by a decorator,
     * and the showOtherDates flags can then reveal further cases. The view's enabled state ignores
     * inMonth. A hidden day uses INVISIBLE, so the cell keeps its slot in the grid.
     */
    public final void updateVisibility() {
        boolean visible =
                inMonth &&
                        enabled &&
                        !daysDisabled;

        super.setEnabled(enabled && !daysDisabled);

        final boolean showOtherMonths =
                MaterialCalendarView.showOtherMonths(showOtherDates);
        // Showing other months also turns on showing out-of-range days.
        final boolean showOutOfRange =
                MaterialCalendarView.showOutOfRange(showOtherDates) || showOtherMonths;
        final boolean showDecoratedDisabled =
                MaterialCalendarView.showDecoratedDisabled(showOtherDates);

        if (!inMonth && showOtherMonths) {
            visible = true;
        }
        // An in-month day that is out of range (enabled false) becomes visible when showOutOfRange
        // is set. An out-of-month day is not changed by this branch.
        if (!enabled && showOutOfRange) {
            visible |= inMonth;
        }
        // A day disabled by a decorator is revealed only if it is also in the month and in range.
        if (daysDisabled && showDecoratedDisabled) {
            visible |= inMonth && enabled;
        }

        if (!inMonth && visible) {
            // If this day is visible, make sure the text color is different
            setTextColor(getTextColors().getColorForState(new int[]{-android.R.attr.state_enabled}, 0xFF888888));
        }
        setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        // The background is drawn first, using the view's current drawable state so that
        // state-list backgrounds follow checked and enabled. super.onDraw then paints the text
        // over it.
        if (backgroundDrawable != null) {
            backgroundDrawable.setBounds(backgroundBounds);
            backgroundDrawable.setState(getDrawableState());
            backgroundDrawable.draw(canvas);
        }

        if (customDrawable != null) {
            customDrawable.setBounds(customBounds);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int w = right - left;
        int h = bottom - top;
        updateBounds(w, h);
        refresh();
    }

    /**
     * Centers a square of side min(width, height) along the longer axis. For example, width 120
     * and height 80 give shift 20 and background bounds (20, 0, 100, 80). On API 21 only, the
     * custom bounds use half the shift, 10, giving (10, 0, 90, 80).
     */
    public final void updateBounds(int width, int height) {
        int min = Math.min(width, height);

        int shift = Math.abs(width - height) / 2;
        int customShift = Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP ? shift / 2 : shift;
        if (width >= height) {
            backgroundBounds.set(shift, 0, min + shift, height);
            customBounds.set(customShift, 0, min + customShift, height);
        } else {
            backgroundBounds.set(0, shift, width, min + shift);
            customBounds.set(0, customShift, width, min + customShift);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
    }

    /**
     * @param drawable Custom selection drawable
     */
    public void setSelectionDrawable(Drawable drawable) {
        if (drawable == null) {
            this.selectionDrawable = null;
        } else {
            // newDrawable gives this view its own Drawable instance, so setting bounds and state
            // here does not touch the caller's drawable.
            this.selectionDrawable = drawable.getConstantState().newDrawable(getResources());
        }
        refresh();
    }

    public void setFormatter(DayFormatter formatter) {
        // A null formatter falls back to DayFormatter.DEFAULT.
        this.formatter = (formatter == null) ? DayFormatter.DEFAULT : formatter;

        final Object[] spans;
        CharSequence curText = getText();
        // Spans on the current text are carried over and each is reapplied across the whole new
        // label, so styling from applyFacade survives a formatter change.
        Object finalSpans[] = null;
        if (curText instanceof Spanned) {
            Spanned spanned = (Spanned) curText;
            spans = spanned.getSpans(0, curText.length(), Object.class);
            finalSpans = new Object[spans.length];
            System.arraycopy(spans, 0, finalSpans, 0, spans.length);
        }
        SpannableString newText = new SpannableString(getLabel());
        if (finalSpans != null) {
            for (Object span : finalSpans) {
                newText.setSpan(span, 0, newText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(newText);
    }

    /**
     * Set text color, accepts a single color for the day of month text color
     *
     * @param color text color to set
     */
    public void setSelectionColor(int color) {
        this.textColor = color;
        refresh();
    }

    /**
     * @param drawable drawable to display to as a background
     */
    public void setDayBackground(Drawable drawable) {
        if (drawable == null) {
            this.backgroundDrawable = null;
        } else {
            this.backgroundDrawable = drawable.getConstantState().newDrawable(getResources());
        }
        invalidate();
    }

    public CalendarDay getDay() {
        return day;
    }

    /**
     * Stores the mask and the flags, then recomputes visibility and the enabled state immediately.
     */
    public void setDayState(@MaterialCalendarView.ShowOtherDates int showOtherDates, boolean enabled, boolean inMonth) {
        this.showOtherDates = showOtherDates;
        this.inMonth = inMonth;
        this.enabled = enabled;
        updateVisibility();
    }

    /**
     * Sets the checked state first, then a checked day gets the blue circle background and an
     * unchecked day gets none. Any exception is printed and swallowed, and the checked state set
     * before it stays in place.
     */
    public void setCheckedDay(boolean cheked, CalendarDay day) {
        try {
            super.setChecked(cheked);

            Calendar currentDate = Calendar.getInstance(); // get the current date
            Calendar date = day.getCalendar();
            if (cheked) {
                setDayBackground(getResources().getDrawable(R.drawable.custom_circle_current_date_blue));
            } else {
                setDayBackground(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Apply a DayViewFacade to this view
     *
     * @param facade view specification
     */
    public void applyFacade(DayViewFacade facade) {

        // Visibility is recomputed first because the facade may mark the day disabled.
        daysDisabled = facade.areDaysDisabled();
        updateVisibility();

        //Apply background (behind everything)
        setDayBackground(facade.getBackgroundDrawable());

        setSelectionDrawable(facade.getSelectionDrawable());

        // Each facade span covers the whole label. With no spans, the plain label replaces any
        // earlier styled text.
        List<DayViewFacade.Span> spans = facade.getSpans();
        if (!spans.isEmpty()) {
            String label = getLabel();
            SpannableString formattedDay = new SpannableString(getLabel());

            for (DayViewFacade.Span span : spans) {
                formattedDay.setSpan(span.span, 0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            setText(formattedDay);
        } else {
            setText(getLabel());
        }

    }
}
