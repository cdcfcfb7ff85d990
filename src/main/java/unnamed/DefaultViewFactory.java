/*
 * Supplies the default attachment and token wrappers, each built directly around the given view.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

public class DefaultViewFactory extends ViewWrapperFactory {

    @Override
    public ViewAttachment createAttachment(@NonNull View view) {
        return new DefaultViewAttachment(view);
    }

    @Override
    public ViewToken createToken(@NonNull View view) {
        return new DefaultViewToken(view);
    }


}
