/*
 * Contract for a Bitmap pool: get by width, height and config, put back, measure, describe, remove
 * last.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool2 {

  Bitmap get(int width, int height, Bitmap.Config config);

  void put(Bitmap bitmap);

  int getSize(Bitmap bitmap);

  String describe(int width, int height, Bitmap.Config config);

  String describe(Bitmap bitmap);

  Bitmap removeLast();
}
