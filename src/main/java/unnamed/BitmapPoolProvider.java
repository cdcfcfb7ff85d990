package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class BitmapPoolProvider implements GifDecoder.BitmapProvider {

    public final BitmapPool bitmapPool;

    public BitmapPoolProvider(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Bitmap a(int width, int height, Bitmap.Config config) {
        return this.bitmapPool.b(width, height, config);
    }

    @Override
    public void a(Bitmap bitmap) {
        // When bitmapPool.a returns false the bitmap is recycled here. Do not use it after this
        // call.
        if (!this.bitmapPool.a(bitmap)) {
            bitmap.recycle();
        }
    }
}
