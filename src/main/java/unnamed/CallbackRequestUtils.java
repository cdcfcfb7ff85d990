/*
 * Holds two static notifyRequest overloads for an ICallbackRequest, one taking a String token and
 * one any Object.
 */
package unnamed;

import vn.com.cyretro.roombooking.listeners.ICallbackRequest;

public final class CallbackRequestUtils {

  // No default action.
  public static void notifyRequest(ICallbackRequest callbackRequest, String token) {
  }

  // No default action.
  public static void notifyRequest(ICallbackRequest callbackRequest, Object o) {
  }
}
