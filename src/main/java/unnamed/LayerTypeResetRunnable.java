/*
 * Turns the listener's view back to no layer, which is View.LAYER_TYPE_NONE.
 */
package unnamed;

public class LayerTypeResetRunnable implements Runnable {
    public final LayerAnimationHelper.LayerListener listener;

    public LayerTypeResetRunnable(LayerAnimationHelper.LayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.view.setLayerType(0, null);
    }
}
