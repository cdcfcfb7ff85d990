/*
 * Request parameters that default to OptionType 1, LocationID 0 and an empty OptionValue.
 */
package vn.com.cyretro.roombooking.model;

public class AddFavoriteRoomParam extends BaseEntity {
    public int OptionType = 1;
    public int LocationID = 0;
    public String OptionValue = "";
}
