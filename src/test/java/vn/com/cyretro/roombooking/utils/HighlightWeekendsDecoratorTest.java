package vn.com.cyretro.roombooking.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HighlightWeekendsDecoratorTest {

    @Test
    public void decoratesOnlySaturdayAndSunday() {
        HighlightWeekendsDecorator decorator = new HighlightWeekendsDecorator();
        // 2026-12-19 is a Saturday, 2026-12-20 a Sunday, 2026-12-21 a Monday (months count from 0).
        assertTrue(decorator.shouldDecorate(CalendarDay.from(2026, 11, 19)));
        assertTrue(decorator.shouldDecorate(CalendarDay.from(2026, 11, 20)));
        assertFalse(decorator.shouldDecorate(CalendarDay.from(2026, 11, 21)));
    }
}
