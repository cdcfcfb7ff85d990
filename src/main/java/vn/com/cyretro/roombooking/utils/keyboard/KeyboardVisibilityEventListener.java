/*
 * Callback contract that receives one boolean flag, true when visibility turns open.
 */
package vn.com.cyretro.roombooking.utils.keyboard;

public interface KeyboardVisibilityEventListener {
    void onVisibilityChanged(boolean isOpen);
}
