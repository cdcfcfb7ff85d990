/*
 * A Serializable pair of a repeat type and an end date. The one-argument constructor leaves
 * dateEnd null, while the two-argument one sets both. There is no no-arg constructor.
 */
package vn.com.cyretro.roombooking.model;

import java.io.Serializable;
import java.util.Date;

public class LoopBooking implements Serializable {
    public int typeLoop;
    /**
     * Holds the caller's Date reference, not a copy.
     */
    public Date dateEnd;

    public LoopBooking(int typeLoop) {
        this.typeLoop = typeLoop;
    }

    public Date getDateEnd() {
        return dateEnd;
    }

    public int getTypeLoop() {
        return typeLoop;
    }

    public void setDateEnd(Date dateEnd) {
        this.dateEnd = dateEnd;
    }

    public void setTypeLoop(int typeLoop) {
        this.typeLoop = typeLoop;
    }

    public LoopBooking(int typeLoop, Date dateEnd) {
        this.typeLoop = typeLoop;
        this.dateEnd = dateEnd;
    }
}
