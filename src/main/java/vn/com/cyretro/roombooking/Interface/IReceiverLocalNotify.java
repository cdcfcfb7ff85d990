/*
 * A single no-argument callback, fired through onReceiverLocalNotify.
 */
package vn.com.cyretro.roombooking.Interface;

public interface IReceiverLocalNotify {
    void onReceiverLocalNotify();
}
