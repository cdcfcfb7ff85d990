/*
 * Fixed UTC time zone whose offsets are zero at every instant and which never has transitions. A
 * single shared instance is kept in UTC, and every UtcDateTimeZone counts as equal to every other.
 */
package unnamed;

import org.joda.time.DateTimeZone;

public final class UtcDateTimeZone extends DateTimeZone {
    /**
     * Shared instance, so callers need not create a new zone each time.
     */
    public static final DateTimeZone UTC = new UtcDateTimeZone();
    public static final long serialVersionUID = -3513011772763289092L;

    public UtcDateTimeZone() {
        super("UTC");
    }

    @Override
    public String getNameKey(long instant) {
        return "UTC";
    }

    @Override
    public int getOffset(long instant) {
        // Every offset is zero, so nextTransition and previousTransition return the instant
        // unchanged.
        return 0;
    }

    @Override
    public int getStandardOffset(long instant) {
        return 0;
    }

    /**
     * Zero offset means local and UTC instants are the same, so no conversion is needed.
     */
    @Override
    public int getOffsetFromLocal(long instant) {
        return 0;
    }

    @Override
    public boolean isFixed() {
        return true;
    }

    @Override
    public long nextTransition(long instant) {
        return instant;
    }

    @Override
    public long previousTransition(long instant) {
        return instant;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality uses the class alone, so all instances compare equal.
        return obj instanceof UtcDateTimeZone;
    }

    @Override
    public int hashCode() {
        // Every instance has the ID UTC, so equal zones get the same hash, as equals requires.
        return getID().hashCode();
    }
}
