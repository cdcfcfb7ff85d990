/*
 * A Joda-Time period of the time type in which every field reads as zero.
 */
package unnamed;

import org.joda.time.PeriodType;
import org.joda.time.base.AbstractPeriod;

public class EmptyPeriod extends AbstractPeriod {
    public PeriodType getPeriodType() {
        return PeriodType.time();
    }

    public int getValue(int index) {
        return 0;
    }
}
