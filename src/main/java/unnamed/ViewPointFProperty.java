/*
 * Property for animating a view's position with a PointF. set rounds the point to whole pixels and
 * moves the view's top-left corner there, keeping its current width and height.
 */
package unnamed;

import android.graphics.PointF;
import android.util.Property;
import android.view.View;

public final class ViewPointFProperty extends Property<View, PointF> {
        public ViewPointFProperty(Class type, String name) {
            super(type, name);
        }

        public PointF get(View view) {
            return null;
        }

        public void set(View view, PointF point) {
            // For example, point (10.6, 3.2) on a 50x20 view gives bounds (11, 3, 61, 23).
            int i = Math.round(point.x);
            int j = Math.round(point.y);
            ViewBoundsSetter.setLeftTopRightBottom(view, i, j, i + view.getWidth(), j + view.getHeight());
        }
    }
