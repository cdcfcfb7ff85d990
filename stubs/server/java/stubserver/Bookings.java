// Part of the replacement room-booking backend: the booking store, kept in memory. A series
// (EventID) holds the booking as entered and its repetition; its occurrences (ID) are the single
// meetings that the queries return, each with its own copy of title, note, room and participants
// so that one occurrence can be edited alone.
package stubserver;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Bookings {

    /** At most this many occurrences are made for one series. */
    static final int MAX_OCCURRENCES = 1000;

    static final class Series {
        int eventId;
        String tenantId;
        String ownerId;
        String name;
        String description;
        int roomId;
        /** Start and end of the first occurrence, on the creator's wall clock. */
        LocalDateTime start;
        LocalDateTime end;
        /** The creator's {timezone}. */
        int timezone;
        int isRepeat;
        int repeatType;
        LocalDate until;
        String participantIds;
        String participantNames;
        int isSendMail;
        int isServiceRequired;
        String serviceRequired;
        int applyApprove;
        int status;
        final List<Occurrence> occurrences = new ArrayList<>();

        ZoneOffset offset() {
            return Times.offset(timezone);
        }
    }

    static final class Occurrence {
        int id;
        Series series;
        String name;
        String description;
        int roomId;
        Instant start;
        Instant end;
        String participantIds;
        String participantNames;
    }

    /** A proposed meeting time, before it is stored. */
    static final class Slot {
        final Instant start;
        final Instant end;

        Slot(Instant start, Instant end) {
            this.start = start;
            this.end = end;
        }
    }

    private final Map<Integer, Series> series = new LinkedHashMap<>();
    private final Map<Integer, Occurrence> occurrences = new LinkedHashMap<>();
    /** One counter for series and occurrences, so that no number names both. */
    private int nextId = 1;

    /**
     * The occurrences of a series starting at start..end on the creator's clock: one, or one per
     * day, week, month or year while the start date is not after until.
     */
    static List<LocalDateTime[]> expand(LocalDateTime start, LocalDateTime end, int isRepeat, int repeatType, LocalDate until) {
        List<LocalDateTime[]> list = new ArrayList<>();
        list.add(new LocalDateTime[]{start, end});
        if (isRepeat != Codes.REPEAT_YES || repeatType == Codes.LOOP_NEVER || until == null) {
            return list;
        }
        for (int n = 1; n < MAX_OCCURRENCES; n++) {
            LocalDateTime s;
            switch (repeatType) {
                case Codes.LOOP_DAILY:
                    s = start.plusDays(n);
                    break;
                case Codes.LOOP_WEEKLY:
                    s = start.plusWeeks(n);
                    break;
                case Codes.LOOP_MONTHLY:
                    s = start.plusMonths(n);
                    break;
                case Codes.LOOP_YEARLY:
                    s = start.plusYears(n);
                    break;
                default:
                    return list;
            }
            if (s.toLocalDate().isAfter(until)) {
                break;
            }
            LocalDateTime e = s.plus(java.time.Duration.between(start, end));
            list.add(new LocalDateTime[]{s, e});
        }
        return list;
    }

    static List<Slot> slots(List<LocalDateTime[]> times, ZoneOffset offset) {
        List<Slot> slots = new ArrayList<>();
        for (LocalDateTime[] t : times) {
            slots.add(new Slot(Times.toInstant(t[0], offset), Times.toInstant(t[1], offset)));
        }
        return slots;
    }

    static boolean overlaps(Instant aStart, Instant aEnd, Instant bStart, Instant bEnd) {
        return aStart.isBefore(bEnd) && aEnd.isAfter(bStart);
    }

    /**
     * Stored occurrences in that room overlapping any of the slots, in start order. The occurrence
     * excludeOccurrence and all occurrences of the series excludeSeries are left out (0 = none).
     */
    synchronized List<Occurrence> conflicts(int roomId, List<Slot> slots, int excludeSeries, int excludeOccurrence) {
        List<Occurrence> found = new ArrayList<>();
        for (Occurrence o : occurrences.values()) {
            if (o.roomId != roomId || o.id == excludeOccurrence || o.series.eventId == excludeSeries) {
                continue;
            }
            for (Slot slot : slots) {
                if (overlaps(slot.start, slot.end, o.start, o.end)) {
                    found.add(o);
                    break;
                }
            }
        }
        sort(found);
        return found;
    }

    static void sort(List<Occurrence> list) {
        Collections.sort(list, new Comparator<Occurrence>() {
            @Override
            public int compare(Occurrence a, Occurrence b) {
                int c = a.start.compareTo(b.start);
                return c != 0 ? c : Integer.compare(a.id, b.id);
            }
        });
    }

    /** Stores a new series and makes its occurrences from the given slots. */
    synchronized Series add(Series s, List<Slot> slots) {
        s.eventId = nextId++;
        series.put(s.eventId, s);
        fill(s, slots, new ArrayList<Integer>());
        return s;
    }

    /**
     * Replaces the occurrences of a stored series by new ones from the slots, all carrying the
     * series' current fields; the old occurrence numbers are given again in order.
     */
    synchronized void regenerate(Series s, List<Slot> slots) {
        List<Integer> ids = new ArrayList<>();
        for (Occurrence o : s.occurrences) {
            ids.add(o.id);
            occurrences.remove(o.id);
        }
        s.occurrences.clear();
        fill(s, slots, ids);
    }

    private void fill(Series s, List<Slot> slots, List<Integer> reuse) {
        for (int i = 0; i < slots.size(); i++) {
            Occurrence o = new Occurrence();
            o.id = i < reuse.size() ? reuse.get(i) : nextId++;
            o.series = s;
            o.name = s.name;
            o.description = s.description;
            o.roomId = s.roomId;
            o.start = slots.get(i).start;
            o.end = slots.get(i).end;
            o.participantIds = s.participantIds;
            o.participantNames = s.participantNames;
            s.occurrences.add(o);
            occurrences.put(o.id, o);
        }
    }

    synchronized Series series(int eventId) {
        return series.get(eventId);
    }

    synchronized Occurrence occurrence(int id) {
        return occurrences.get(id);
    }

    /** Removes one occurrence, and its series when it was the last one. */
    synchronized void removeOccurrence(Occurrence o) {
        occurrences.remove(o.id);
        o.series.occurrences.remove(o);
        if (o.series.occurrences.isEmpty()) {
            series.remove(o.series.eventId);
        }
    }

    synchronized void removeSeries(Series s) {
        for (Occurrence o : s.occurrences) {
            occurrences.remove(o.id);
        }
        s.occurrences.clear();
        series.remove(s.eventId);
    }

    /** All occurrences of the tenant, in start order. */
    synchronized List<Occurrence> all(String tenantId) {
        List<Occurrence> list = new ArrayList<>();
        for (Occurrence o : occurrences.values()) {
            if (o.series.tenantId.equals(tenantId)) {
                list.add(o);
            }
        }
        sort(list);
        return list;
    }
}
