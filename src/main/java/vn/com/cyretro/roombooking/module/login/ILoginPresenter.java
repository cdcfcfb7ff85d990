/*
 * Marker contract implemented by LoginPresenter; it declares no methods.
 */
package vn.com.cyretro.roombooking.module.login;

public interface ILoginPresenter {
}
