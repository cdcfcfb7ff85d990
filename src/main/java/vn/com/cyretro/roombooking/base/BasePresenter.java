/*
 * Generic presenter base tying a view V to a BaseModel M that comes from getModel. It shares a
 * CompositeDisposable supplied by the caller. setContext stores the context and forwards it to the
 * model when one exists.
 */
package vn.com.cyretro.roombooking.base;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.Subscribe;

public abstract class BasePresenter<V, M extends BaseModel> {
    public CompositeDisposable compositeDisposable;
    public M model;
    public V view;
    public Context context;

    public BasePresenter(V view, CompositeDisposable compositeDisposable) {
        // getModel runs inside this constructor, before subclass field initializers, so it must
        // not depend on subclass fields.
        this.model = getModel();
        this.compositeDisposable = compositeDisposable;
        if (this.model != null) {
            model.setContext(context);
        }
        this.view = view;
    }

    public boolean isUseEventPost() {
        return true;
    }

    public abstract M getModel();

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public void setContext(Context context) {
        this.context = context;
        if (this.model != null) {
            model.setContext(context);
        }
    }

    /**
     * Receives events of any type once this presenter is registered with EventBus; it does nothing
     * unless overridden.
     */
    @Subscribe
    public void onEvent(Object object) {

    }


}
