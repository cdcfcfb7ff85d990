/*
 * Callbacks a view implements to show and hide a loading dialog.
 */
package vn.com.cyretro.roombooking.Interface;

public interface IBaseView {
    void showDiloagLoading();
    void hideDialogLoading();
}
