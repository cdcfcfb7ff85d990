/*
 * Passes a TypeAddRoom value plus any number of untyped objects.
 */
package vn.com.cyretro.roombooking.Interface;

import vn.com.cyretro.roombooking.common.CommonEnum;

public interface ICallBackBookingRoom {
    void passData(CommonEnum.TypeAddRoom typeAddRoom, Object... objects);
}
