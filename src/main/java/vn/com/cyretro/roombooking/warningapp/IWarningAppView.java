/*
 * Empty view contract for the warning screen; it declares no methods.
 */
package vn.com.cyretro.roombooking.warningapp;

public interface IWarningAppView {
}
