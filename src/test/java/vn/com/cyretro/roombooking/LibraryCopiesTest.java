package vn.com.cyretro.roombooking;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.MatchResult;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.chrono.BuddhistChronology;
import org.joda.time.chrono.ISOChronology;
import org.junit.Test;

import unnamed.MatchResultWrapper;
import unnamed.ReadablePartialConverter;

/** The app's own copies of library classes work as their interfaces say. */
public class LibraryCopiesTest {

    /** A partial converts to its own field values and chronology, not to the current time's. */
    @Test
    public void aPartialConvertsToItsOwnFields() {
        LocalDate past = new LocalDate(2001, 2, 3, BuddhistChronology.getInstanceUTC());
        int[] values = ReadablePartialConverter.INSTANCE.getPartialValues(new LocalDate(2020, 1, 1), past, ISOChronology.getInstanceUTC());
        assertArrayEquals(new int[]{2001, 2, 3}, values);
        assertEquals(BuddhistChronology.getInstance(DateTimeZone.forOffsetHours(7)),
                ReadablePartialConverter.INSTANCE.getChronology(past, DateTimeZone.forOffsetHours(7)));
    }

    /** A match reads its value, range and groups from the matcher, and next() finds the following match. */
    @Test
    public void aMatchReadsItsGroupsAndFindsTheNext() {
        String input = "a12 b3x";
        Matcher matcher = Pattern.compile("(\\d+)(x)?").matcher(input);
        matcher.find();
        MatchResult first = new MatchResultWrapper(matcher, input);
        assertEquals("12", first.getValue());
        assertEquals(1, first.getRange().getFirst());
        assertEquals(2, first.getRange().getLast());
        assertEquals(Arrays.asList("12", "12", ""), first.getGroupValues());
        assertNull(first.getGroups().get(2));
        MatchResult second = first.next();
        assertEquals("3x", second.getValue());
        assertEquals("x", second.getGroups().get(2).getValue());
        assertNull(second.next());
    }
}
