/*
 * Presenter for the login screens; it adds no logic beyond handing a LoginModel to BasePresenter.
 */
package vn.com.cyretro.roombooking.module.login;

import io.reactivex.disposables.CompositeDisposable;

import vn.com.cyretro.roombooking.base.BasePresenter;

public class LoginPresenter extends BasePresenter<ILoginView, LoginModel> implements ILoginPresenter{
    public LoginPresenter(ILoginView iView, CompositeDisposable disposable) {
        super(iView, disposable);
    }

    @Override
    public LoginModel getModel() {
        // A new LoginModel is returned on every call.
        return new LoginModel();
    }
}
