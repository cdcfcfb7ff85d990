package unnamed;

import org.joda.time.DateTimeZone;

public final class UtcDateTimeZone extends DateTimeZone {
    public static final DateTimeZone UTC = new UtcDateTimeZone();
    /**
     * Changing this breaks reading instances serialized earlier.
     */
    public static final long serialVersionUID = -3513011772763289092L;

    public UtcDateTimeZone() {
        super("UTC");
    }

    @Override
    public String b(long instant) {
        return "UTC";
    }

    @Override
    public int c(long instant) {
        // Every offset is zero, so g and h return the instant unchanged.
        return 0;
    }

    @Override
    public int d(long instant) {
        return 0;
    }

    @Override
    public int e(long instant) {
        return 0;
    }

    @Override
    public boolean h() {
        return true;
    }

    @Override
    public long g(long instant) {
        return instant;
    }

    @Override
    public long h(long instant) {
        return instant;
    }

    @Override
    public boolean equals(Object obj) {
        // Every instance equals every other, so hashCode must not depend on per-instance state.
        return obj instanceof UtcDateTimeZone;
    }

    @Override
    public int hashCode() {
        return e().hashCode();
    }
}
