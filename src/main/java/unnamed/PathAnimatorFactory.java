/*
 * Builds an ObjectAnimator that moves any target's PointF property along a given Path.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

public interface PathAnimatorFactory {
    <T> ObjectAnimator createPathAnimator(T target, Property<T, PointF> property, Path path);
}
