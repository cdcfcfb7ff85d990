/*
 * Renderer that draws a rounded rectangle straight onto the canvas, using the given radius for
 * both the x and y corner radii.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RoundRectDrawer implements RoundRectDrawable.RoundRectRenderer {
    public final CardShapeHost owner;

    public RoundRectDrawer(CardShapeHost owner) {
        this.owner = owner;
    }

    public void drawRoundRect(Canvas canvas, RectF bounds, float cornerRadius, Paint paint) {
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
    }
}
