/*
 * Lets the fragment machinery find views inside one fragment's view, check whether that view
 * exists, and create fragments through that fragment's host. Callers can use onHasView before a
 * lookup to avoid the exception.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentContainer;
import android.view.View;

public class FragmentViewContainer extends FragmentContainer {
    public final Fragment fragment;

    public FragmentViewContainer(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Nullable
    public View onFindViewById(int id) {
        // With no view there is nothing to search, so the lookup throws rather than returning
        // null.
        if (this.fragment.mView == null) {
            throw new IllegalStateException("Fragment does not have a view");
        } else {
            return this.fragment.mView.findViewById(id);
        }
    }

    @Override
    public boolean onHasView() {
        return this.fragment.mView != null;
    }

    @Override
    public Fragment instantiate(Context context, String className, Bundle arguments) {
        return this.fragment.mHost.instantiate(context, className, arguments);
    }
}
