/*
 * Holds a device type number, a device token and a token ID.
 */
package vn.com.cyretro.roombooking.model;

public class DeviceParamEntity {
    public int DeviceType;
    public String DeviceToken;
    public String DeviceTokenID;

    public DeviceParamEntity(String deviceTokenID, int deviceType, String deviceToken) {
        DeviceTokenID = deviceTokenID;
        DeviceType = deviceType;
        DeviceToken = deviceToken;
    }

    /**
     * Leaves DeviceTokenID null; the three-argument form takes the token ID first, then the type
     * and token.
     */
    public DeviceParamEntity(int deviceType, String deviceToken) {
        DeviceType = deviceType;
        DeviceToken = deviceToken;
    }
}
