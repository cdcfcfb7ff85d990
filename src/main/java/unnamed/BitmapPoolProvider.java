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
    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        return this.bitmapPool.getDirty(width, height, config);
    }

    @Override
    public void release(Bitmap bitmap) {
        // When bitmapPool.put returns false the bitmap is recycled here. Do not use it after this
        // call.
        if (!this.bitmapPool.put(bitmap)) {
            bitmap.recycle();
        }
    }
}
