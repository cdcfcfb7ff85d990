package vn.com.cyretro.roombooking.utils.keyboard;

/**
 * Keyboard visibility event unregistrar
 * Call unregister to remove the registered keyboard visibility listener
 */
public interface Unregistrar {
    /**
     * Removes the registered keyboard visibility listener
     */
    void unregister();
}
