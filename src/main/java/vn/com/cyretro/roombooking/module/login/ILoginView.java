package vn.com.cyretro.roombooking.module.login;

/**
 * Empty view contract; LoginPresenter takes it as its view type.
 */
public interface ILoginView {
}
