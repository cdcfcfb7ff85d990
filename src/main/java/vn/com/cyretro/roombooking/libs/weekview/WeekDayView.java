/*
 * Draws one day of bookings for a room over a vertically scrolling hour grid. Every onDraw
 * recomputes the layout from the shared state (events, currentDay, startHour and endHour,
 * scrollY): it measures the hour axis width, then turns each booking into an EventRect box,
 * splitting overlapping bookings into columns. Touches go through the GestureDetector into
 * GestureListener, which changes scrollY on vertical drags, reports horizontal flings and double
 * taps, and hit-tests taps against the boxes. Tap handling recomputes the layout before it
 * hit-tests. A goToHour call made before the view has a height is stored and applied in
 * onSizeChanged.
 */
package vn.com.cyretro.roombooking.libs.weekview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import vn.com.cyretro.roombooking.model.CustomReponseEvent;
import vn.com.cyretro.roombooking.model.WeekViewEvent;

/**
 * Day view of one room: a header with the shown day, an hour axis on the left (the room's opening
 * hours, 0-24 by default) and the bookings of that day drawn as boxes over the hours, side by side
 * where they overlap, with a line at the current time when the day is today. The hours scroll
 * vertically. A tap on a booking goes to the EventClickListener, a tap on an empty slot to the
 * EmptyViewClickListener with the tapped day and time, a horizontal fling and a double tap to the
 * SimpleGestureListener.
 */
public class WeekDayView extends View {
    /**
     * Direction codes passed to SimpleGestureListener.onSwipe: SWIPE_LEFT when the fling ends left
     * of where it began, SWIPE_RIGHT otherwise.
     */
    public static final int SWIPE_LEFT = 3;
    public static final int SWIPE_RIGHT = 4;

    /**
     * Hours and their labels, as last set by setListHour.
     */
    public CustomReponseEvent reponseEvent;

    /**
     * Bookings that may be drawn; only those that overlap currentDay inside the shown hour range
     * get a box. setEvents, setEvent and the month-change listener replace this list.
     */
    public List<WeekViewEvent> events = new ArrayList<>();
    /**
     * Midnight of the shown day. Every hour position is measured from its millis, so goToDate and
     * setEvent zero its time fields whenever they set it.
     */
    public Calendar currentDay = today();
    /**
     * Shown hour range. setListHour changes it only when the given end is after the given start,
     * raising the start to at least 0 and capping the end at 24.
     */
    public int startHour = 0;
    public int endHour = 24;

    public DateTimeInterpreter dateTimeInterpreter;
    public EventClickListener eventClickListener;
    public EmptyViewClickListener emptyViewClickListener;
    public MonthChangeListener monthChangeListener;
    public ScrollListener scrollListener;
    public SimpleGestureListener gestureListener;
    public VerticalScrollListener verticalScrollListener;

    /**
     * Sizes in pixels: the constructor sets the hour height, header height and box inset from dp,
     * and computeLayout recomputes hourColumnWidth on each layout.
     */
    public float hourHeight;
    public float headerHeight;
    public float hourColumnWidth;
    public float eventPadding;
    /**
     * Pixels the grid is scrolled up; clampScroll keeps it between 0 and maxScroll().
     */
    public float scrollY;
    /**
     * Hour asked for by goToHour while the height was still 0; -1 means none is waiting.
     */
    public double pendingHour = -1;
    /**
     * True from the first vertical drag step until ACTION_UP or ACTION_CANCEL, so
     * verticalScrollListener hears true once and false once per drag.
     */
    public boolean isScrolling;

    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint hourTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint headerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint eventPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint eventTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint nowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * eventColor is used for a booking whose colour is 0; pastEventColor is used for every booking
     * that has ended, whatever its own colour.
     */
    public final int eventColor = Color.rgb(0x2E, 0x7D, 0x32);
    public final int pastEventColor = Color.rgb(0x9E, 0x9E, 0x9E);

    /**
     * Boxes of the bookings as last drawn, for hit-testing taps.
     */
    public final List<EventRect> eventRects = new ArrayList<>();
    public final GestureDetector gestureDetector;

    public WeekDayView(Context context) {
        this(context, null);
    }

    public WeekDayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are converted from dp and sp so that they scale with screen density, and text also
        // scales with the user's font size.
        hourHeight = dp(60);
        headerHeight = dp(32);
        eventPadding = dp(2);
        linePaint.setColor(Color.rgb(0xE0, 0xE0, 0xE0));
        linePaint.setStrokeWidth(dp(1));
        hourTextPaint.setColor(Color.rgb(0x61, 0x61, 0x61));
        hourTextPaint.setTextSize(sp(12));
        headerTextPaint.setColor(Color.rgb(0x21, 0x21, 0x21));
        headerTextPaint.setTextSize(sp(14));
        headerTextPaint.setFakeBoldText(true);
        eventTextPaint.setColor(Color.WHITE);
        eventTextPaint.setTextSize(sp(12));
        nowPaint.setColor(Color.rgb(0xE5, 0x39, 0x35));
        nowPaint.setStrokeWidth(dp(2));
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /**
     * The current local time cut back to midnight.
     */
    private static Calendar today() {
        Calendar calendar = Calendar.getInstance();
        startOfDay(calendar);
        return calendar;
    }

    /**
     * Changes the calendar in place: the date is kept and only the time of day is zeroed.
     */
    private static void startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    // ---------------------------------------------------------------- what the screens set

    public void setEvents(List<WeekViewEvent> events) {
        // A null list becomes empty, so layoutEvents can loop without a check. The caller's list
        // is kept as it is, so later changes to it show on the next draw.
        this.events = events != null ? events : new ArrayList<>();
        invalidate();
    }

    /**
     * Shows a single booking, on its own day.
     */
    public void setEvent(WeekViewEvent event) {
        // Replaces any earlier list. The view moves to the booking's start day so that its box is
        // visible. A null event leaves an empty view on the current day.
        events = new ArrayList<>();
        if (event != null) {
            events.add(event);
            if (event.getStartTime() != null) {
                currentDay = (Calendar) event.getStartTime().clone();
                startOfDay(currentDay);
            }
        }
        invalidate();
    }

    /**
     * Takes the hour range (start to end hour) and the label of each hour.
     */
    public void setListHour(CustomReponseEvent reponseEvent) {
        this.reponseEvent = reponseEvent;
        // A range whose end is not after its start keeps the previous hours, though the labels are
        // stored either way. For example, start 7 and end 19 give 12 hour rows and 13 axis lines.
        if (reponseEvent != null && reponseEvent.getEndHour() > reponseEvent.getStartHour()) {
            startHour = Math.max(0, reponseEvent.getStartHour());
            endHour = Math.min(24, reponseEvent.getEndHour());
        }
        // A shorter grid lowers maxScroll, so the old offset may now be too far down.
        clampScroll();
        invalidate();
    }

    /**
     * Number of hour rows shown after the start hour.
     */
    public void setCountHours(int countHours) {
        // Counts of zero or below are ignored. For example, startHour 8 with a count of 20 gives
        // endHour min(24, 28) = 24.
        if (countHours > 0) {
            endHour = Math.min(24, startHour + countHours);
            clampScroll();
            invalidate();
        }
    }

    /**
     * Shows the given day. When it is another day, the scroll listener hears of it and, with a
     * month-change listener, the bookings are asked from that listener.
     */
    public void goToDate(Calendar date) {
        if (date == null) return;
        Calendar oldDay = currentDay;
        currentDay = (Calendar) date.clone();
        startOfDay(currentDay);
        // The two midnights are compared, so another time on the same day is no change and the
        // scroll listener is not called. The month-change listener is still asked on every call.
        boolean changed = oldDay == null || oldDay.getTimeInMillis() != currentDay.getTimeInMillis();
        if (changed && scrollListener != null) {
            // Listeners get copies of the new day, so they cannot move currentDay.
            scrollListener.onFirstVisibleDayChanged((Calendar) currentDay.clone(), oldDay);
            scrollListener.onSelectedDaeChange((Calendar) currentDay.clone());
        }
        loadFromMonthChangeListener();
        invalidate();
    }

    /**
     * Scrolls so that the given hour, counted from the first shown hour, is in the middle.
     */
    public void goToHour(double hour) {
        // Before the first layout the height is 0, and the centring below would be wrong;
        // onSizeChanged applies the stored hour later.
        if (getHeight() == 0) {
            pendingHour = hour;
            return;
        }
        // The hour is taken relative to the first shown hour. For example, hour 3 with hourHeight
        // 180, height 1296 and header 96 gives 540 - 600 = -60, which clampScroll raises to 0.
        scrollY = (float) (hour * hourHeight - (getHeight() - headerHeight) / 2f);
        clampScroll();
        invalidate();
    }

    private void loadFromMonthChangeListener() {
        if (monthChangeListener != null) {
            // The month is passed 1-based (Calendar.MONTH + 1) along with the day of month. A null
            // answer keeps the current bookings.
            List<WeekViewEvent> list = monthChangeListener.onMonthChange(currentDay.get(Calendar.YEAR),
                    currentDay.get(Calendar.MONTH) + 1, currentDay.get(Calendar.DAY_OF_MONTH));
            if (list != null) {
                events = list;
            }
        }
    }

    public void setDateTimeInterpreter(DateTimeInterpreter dateTimeInterpreter) {
        this.dateTimeInterpreter = dateTimeInterpreter;
        invalidate();
    }

    public void setOnEventClickListener(EventClickListener eventClickListener) {
        this.eventClickListener = eventClickListener;
    }

    public void setEmptyViewClickListener(EmptyViewClickListener emptyViewClickListener) {
        this.emptyViewClickListener = emptyViewClickListener;
    }

    public void setMonthChangeListener(MonthChangeListener monthChangeListener) {
        this.monthChangeListener = monthChangeListener;
        // The shown day's bookings are asked for right away, so the listener must be able to
        // answer when it is set.
        loadFromMonthChangeListener();
        invalidate();
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setGestureListener(SimpleGestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    public void setVerticalScrollListener(VerticalScrollListener verticalScrollListener) {
        this.verticalScrollListener = verticalScrollListener;
    }

    // ---------------------------------------------------------------- geometry

    private float gridHeight() {
        return (endHour - startHour) * hourHeight;
    }

    private float maxScroll() {
        // The grid height plus one text height leaves room for half a label above the first line
        // and below the last. For example, 12 hours × 180 + 36 - (1296 - 96) = 996.
        return Math.max(0, gridHeight() + hourTextPaint.getTextSize() - (getHeight() - headerHeight));
    }

    private void clampScroll() {
        scrollY = Math.max(0, Math.min(scrollY, maxScroll()));
    }

    /**
     * Y on screen of a time given in hours since midnight of the shown day.
     */
    private float yOfHour(double hour) {
        // Half a text height is added so the first hour's label is not cut by the header. For
        // example, header 96, text 36, startHour 7, hour 9.5, hourHeight 180 and scrollY 100 give
        // 96 + 18 + 450 - 100 = 464.
        return (float) (headerHeight + hourTextPaint.getTextSize() / 2f + (hour - startHour) * hourHeight - scrollY);
    }

    private double hourOfMillis(long millis) {
        // Fractional hours since midnight of the shown day. The result is negative or above 24 for
        // times on other days.
        return (millis - currentDay.getTimeInMillis()) / 3600000d;
    }

    private String hourLabel(int index) {
        int hour = startHour + index;
        // Labels from setListHour are used only while startHour still equals their start hour and
        // the index is inside the list. Otherwise the interpreter is used, and otherwise "HH:00";
        // for example, startHour 8 and index 2 with no labels give "10:00".
        if (reponseEvent != null && reponseEvent.getListHours() != null
                && reponseEvent.getStartHour() == startHour && index < reponseEvent.getListHours().size()) {
            return reponseEvent.getListHours().get(index);
        }
        if (dateTimeInterpreter != null) {
            return dateTimeInterpreter.interpretTime(hour);
        }
        return String.format(Locale.US, "%02d:00", hour);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A waiting hour is applied once and then cleared as soon as the view has a real height.
        // Otherwise the offset is only clamped, because a new height moves maxScroll.
        if (pendingHour >= 0 && h > 0) {
            double hour = pendingHour;
            pendingHour = -1;
            goToHour(hour);
        } else {
            clampScroll();
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // A negative direction asks whether the content can move back toward the first hour; a
        // positive one asks whether it can move further down.
        return direction < 0 ? scrollY > 0 : scrollY < maxScroll();
    }

    // ---------------------------------------------------------------- drawing

    /**
     * Width of the hour axis and the boxes of the shown day's bookings, for drawing and for taps.
     */
    public void computeLayout() {
        // The widest of the endHour - startHour + 1 labels, plus 16 dp of margin. Booking boxes
        // and grid lines start at this x.
        hourColumnWidth = 0;
        for (int i = 0; i <= endHour - startHour; i++) {
            hourColumnWidth = Math.max(hourColumnWidth, hourTextPaint.measureText(hourLabel(i)));
        }
        hourColumnWidth += dp(16);
        // layoutEvents positions the boxes from hourColumnWidth, so it must run after the width is
        // known.
        layoutEvents();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Because the layout is redone on every draw, changes to bookings, hours or scroll need
        // only invalidate().
        computeLayout();

        canvas.save();
        // The clip stops labels and boxes that are scrolled above the grid from painting over the
        // header.
        canvas.clipRect(0, headerHeight, getWidth(), getHeight());
        for (int i = 0; i <= endHour - startHour; i++) {
            float y = yOfHour(startHour + i);
            // Adding a third of the text size to y roughly centres each label on its hour line.
            canvas.drawText(hourLabel(i), dp(8), y + hourTextPaint.getTextSize() / 3f, hourTextPaint);
            canvas.drawLine(hourColumnWidth, y, getWidth(), y, linePaint);
        }
        drawEvents(canvas);
        drawNowLine(canvas);
        canvas.restore();

        if (dateTimeInterpreter != null) {
            String date = dateTimeInterpreter.interpretDate((Calendar) currentDay.clone());
            if (date != null) {
                canvas.drawText(date, dp(8), headerHeight / 2f + headerTextPaint.getTextSize() / 3f, headerTextPaint);
            }
        }
        canvas.drawLine(0, headerHeight, getWidth(), headerHeight, linePaint);
    }

    private void drawNowLine(Canvas canvas) {
        double hour = hourOfMillis(System.currentTimeMillis());
        // The line appears only when the present time falls on the shown day and inside the hour
        // range; on other days hourOfMillis is outside 0 to 24.
        if (hour >= startHour && hour <= endHour && hour < 24 && hour >= 0) {
            float y = yOfHour(hour);
            canvas.drawLine(hourColumnWidth, y, getWidth(), y, nowPaint);
        }
    }

    private void layoutEvents() {
        eventRects.clear();
        List<EventRect> rects = new ArrayList<>();
        long dayStart = currentDay.getTimeInMillis();
        // The day is taken as 24 hours from midnight.
        long dayEnd = dayStart + 24 * 3600000L;
        for (WeekViewEvent event : events) {
            if (event == null || event.getStartTime() == null || event.getEndTime() == null) continue;
            // Each booking is cut to the shown day and then to the hour range. For example, a
            // booking from 22:00 to 02:00 the next day, with range 7-24, gets startH 22 and endH
            // 24.
            long start = Math.max(event.getStartTime().getTimeInMillis(), dayStart);
            long end = Math.min(event.getEndTime().getTimeInMillis(), dayEnd);
            if (end <= start) continue;
            double startH = Math.max(hourOfMillis(start), startHour);
            double endH = Math.min(hourOfMillis(end), endHour);
            if (endH <= startH) continue;
            rects.add(new EventRect(event, startH, endH));
        }
        // Sorting by start lets the clustering below find every overlap group in one pass.
        Collections.sort(rects, (a, b) -> Double.compare(a.startHour, b.startHour));
        // Overlapping bookings share the width: each cluster of overlaps is split in columns.
        List<EventRect> cluster = new ArrayList<>();
        double clusterEnd = -1;
        for (EventRect rect : rects) {
            // A new cluster begins when a box starts at or after the latest end so far, so a box
            // ending at 10 and one starting at 10 do not share width.
            if (!cluster.isEmpty() && rect.startHour >= clusterEnd) {
                layoutCluster(cluster);
                cluster.clear();
            }
            cluster.add(rect);
            clusterEnd = Math.max(clusterEnd, rect.endHour);
        }
        // The last cluster is still open after the loop; with no boxes it is empty and nothing
        // changes.
        layoutCluster(cluster);

        float left = hourColumnWidth;
        // The width runs from the hour axis to 8 dp before the right edge, and each box takes
        // width / columns of it. For example, 900 px and 3 columns put column 1 at 300 to 600 px
        // after the axis, less the padding.
        float width = getWidth() - left - dp(8);
        for (EventRect rect : rects) {
            float columnWidth = width / rect.columns;
            rect.rectF = new RectF(left + rect.column * columnWidth + eventPadding,
                    yOfHour(rect.startHour) + eventPadding,
                    left + (rect.column + 1) * columnWidth - eventPadding,
                    yOfHour(rect.endHour) - eventPadding);
            eventRects.add(rect);
        }
    }

    private void drawEvents(Canvas canvas) {
        long now = System.currentTimeMillis();
        for (EventRect rect : eventRects) {
            // A booking is past when its real end, not the cut one, is before now.
            boolean isPast = rect.event.getEndTime().getTimeInMillis() < now;
            eventPaint.setColor(isPast ? pastEventColor : (rect.event.getColor() != 0 ? rect.event.getColor() : eventColor));
            canvas.drawRoundRect(rect.rectF, dp(4), dp(4), eventPaint);
            drawEventText(canvas, rect);
        }
    }

    private void layoutCluster(List<EventRect> cluster) {
        // columnEnds[i] is the end hour of the last box placed in column i. Each box goes into the
        // first column already free at its start, or into a new one. For example, bookings 8-10,
        // 9-11 and 10-12 land in columns 0, 1 and 0, for 2 columns.
        List<Double> columnEnds = new ArrayList<>();
        for (EventRect rect : cluster) {
            int column = -1;
            for (int i = 0; i < columnEnds.size(); i++) {
                if (columnEnds.get(i) <= rect.startHour) {
                    column = i;
                    break;
                }
            }
            if (column < 0) {
                column = columnEnds.size();
                columnEnds.add(rect.endHour);
            } else {
                columnEnds.set(column, rect.endHour);
            }
            rect.column = column;
        }
        for (EventRect rect : cluster) {
            // Every box in a cluster gets the same column count, so all of them have equal width
            // even if a box overlaps only some of the others.
            rect.columns = Math.max(1, columnEnds.size());
        }
    }

    private void drawEventText(Canvas canvas, EventRect rect) {
        canvas.save();
        // The clip keeps long names and times inside short boxes.
        canvas.clipRect(rect.rectF);
        float x = rect.rectF.left + dp(4);
        float lineHeight = eventTextPaint.getTextSize() * 1.2f;
        float y = rect.rectF.top + lineHeight;
        String name = rect.event.getName();
        if (name != null) {
            canvas.drawText(name, x, y, eventTextPaint);
            y += lineHeight;
        }
        // The times come from the booking's own start and end, not the cut hours, so a booking
        // crossing midnight shows its real times.
        String time = String.format(Locale.US, "%02d:%02d - %02d:%02d",
                rect.event.getStartTime().get(Calendar.HOUR_OF_DAY), rect.event.getStartTime().get(Calendar.MINUTE),
                rect.event.getEndTime().get(Calendar.HOUR_OF_DAY), rect.event.getEndTime().get(Calendar.MINUTE));
        canvas.drawText(time, x, y, eventTextPaint);
        if (rect.event.getIsRepeat() == 1) {
            // a repeating booking carries a small dot in its top right corner
            float radius = dp(3);
            canvas.drawCircle(rect.rectF.right - radius * 2, rect.rectF.top + radius * 2, radius, eventTextPaint);
        }
        canvas.restore();
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector always sees the event first; the end-of-drag check below runs after it has
        // handled the event.
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && isScrolling) {
            isScrolling = false;
            if (verticalScrollListener != null) verticalScrollListener.onScrolling(false);
        }
        // onDown always returns true, so ACTION_DOWN counts as handled and the view keeps
        // receiving the rest of the gesture.
        return handled || super.onTouchEvent(event);
    }

    /**
     * The booking under a point, or null.
     */
    public EventRect findEventAt(float x, float y) {
        // The layout is recomputed so hits match the current scroll and size even with no draw
        // since the last change. The search runs from the last box, so the box drawn on top wins.
        computeLayout();
        for (int i = eventRects.size() - 1; i >= 0; i--) {
            EventRect rect = eventRects.get(i);
            if (rect.rectF != null && rect.rectF.contains(x, y)) {
                return rect;
            }
        }
        return null;
    }

    /**
     * The day and time at a point of the hour grid, or null outside it.
     */
    public Calendar getTimeFromPoint(float x, float y) {
        computeLayout();
        if (x < hourColumnWidth || y < headerHeight) return null;
        // This is the inverse of yOfHour. For example, header 96, text 36, scrollY 100, hourHeight
        // 180, startHour 7 and y 464 give 7 + 450 / 180 = 9.5.
        double hour = startHour + (y - headerHeight - hourTextPaint.getTextSize() / 2f + scrollY) / hourHeight;
        if (hour < startHour || hour >= endHour) return null;
        Calendar time = (Calendar) currentDay.clone();
        // The time is floored to the whole minute, so 9.5 becomes 570 minutes, which is 9:30.
        // Seconds and millis stay zero from currentDay.
        int minutes = (int) Math.floor(hour * 60);
        time.set(Calendar.HOUR_OF_DAY, minutes / 60);
        time.set(Calendar.MINUTE, minutes % 60);
        return time;
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true lets the detector go on to report scrolls, flings and taps for this
            // touch.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Mostly vertical drags scroll the grid. Other moves return false so a horizontal
            // gesture can end as a fling.
            if (Math.abs(distanceY) >= Math.abs(distanceX)) {
                if (!isScrolling) {
                    isScrolling = true;
                    if (verticalScrollListener != null) verticalScrollListener.onScrolling(true);
                }
                // distanceY is the previous position minus the new one, so dragging the finger up
                // increases scrollY and shows later hours.
                scrollY += distanceY;
                clampScroll();
                invalidate();
                return true;
            }
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling counts as a swipe only when its horizontal speed is more than twice its
            // vertical speed. The check on e1 avoids reading a missing first event.
            if (gestureListener != null && e1 != null && Math.abs(velocityX) > Math.abs(velocityY) * 2) {
                gestureListener.onSwipe(e2.getX() < e1.getX() ? SWIPE_LEFT : SWIPE_RIGHT);
                return true;
            }
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A booking box takes the tap before the empty grid below it. A tap on a box is
            // consumed even when no click listener is set.
            EventRect rect = findEventAt(e.getX(), e.getY());
            if (rect != null) {
                if (eventClickListener != null) {
                    eventClickListener.onEventClick(rect.event, rect.rectF);
                    playSoundEffect(android.view.SoundEffectConstants.CLICK);
                }
                return true;
            }
            Calendar time = getTimeFromPoint(e.getX(), e.getY());
            if (time != null && emptyViewClickListener != null) {
                emptyViewClickListener.onEmptyViewClicked(time);
                playSoundEffect(android.view.SoundEffectConstants.CLICK);
                return true;
            }
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (gestureListener != null) {
                gestureListener.onDoubleTap();
                return true;
            }
            return false;
        }
    }

    /**
     * A booking with its hours on the shown day and its place among overlapping bookings.
     */
    public static class EventRect {
        /**
         * Hours already cut to the shown day and hour range, possibly fractional. column is
         * 0-based and less than columns.
         */
        public final WeekViewEvent event;
        public final double startHour;
        public final double endHour;
        public int column;
        public int columns = 1;
        public RectF rectF;

        public EventRect(WeekViewEvent event, double startHour, double endHour) {
            this.event = event;
            this.startHour = startHour;
            this.endHour = endHour;
        }
    }

    // ---------------------------------------------------------------- listeners

    /**
     * Texts of the header (the shown day) and of an hour of the axis.
     */
    public interface DateTimeInterpreter {
        String interpretDate(Calendar date);

        String interpretTime(int hour);
    }

    public interface EventClickListener {
        void onEventClick(WeekViewEvent event, RectF eventRect);
    }

    public interface EventLongPressListener {
        void onEventLongPress(WeekViewEvent event, RectF eventRect);
    }

    public interface EmptyViewClickListener {
        void onEmptyViewClicked(Calendar time);
    }

    /**
     * Gives the bookings of a day; month is 1-based.
     */
    public interface MonthChangeListener {
        List<WeekViewEvent> onMonthChange(int newYear, int newMonth, int day);
    }

    public interface IChangeMonth {
        void iChangeMonth(Calendar monthCalendar);
    }

    public interface ScrollListener {
        void onFirstVisibleDayChanged(Calendar newFirstVisibleDay, Calendar oldFirstVisibleDay);

        void onSelectedDaeChange(Calendar selectedDay);
    }

    /**
     * A horizontal fling (SWIPE_LEFT or SWIPE_RIGHT) and a double tap.
     */
    public interface SimpleGestureListener {
        void onSwipe(int direction);

        void onDoubleTap();
    }

    /**
     * True while the user drags the hours, false when the drag ends.
     */
    public interface VerticalScrollListener {
        void onScrolling(boolean scrolling);
    }
}
