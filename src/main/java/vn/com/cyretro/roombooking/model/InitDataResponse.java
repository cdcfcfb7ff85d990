/*
 * Pairs a validity flag with a list of Rooms, as public fields without accessors.
 */
package vn.com.cyretro.roombooking.model;

import java.util.List;

public class InitDataResponse {

    public boolean IsValid;
    public List<Rooms> Rooms;
}
