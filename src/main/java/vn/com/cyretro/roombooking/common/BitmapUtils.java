/*
 * Renders views into bitmaps and saves bitmaps as PNG files. getBitmapFromListView builds one view
 * per adapter row and draws each row with getBitmapFromView. It then stacks the row images top to
 * bottom on one tall canvas. The two convert methods save a bitmap either under a caller-given
 * directory path or under the context's cache directory, and they report failure as a null return
 * after passing the exception to MISACommon.handleException.
 */
package vn.com.cyretro.roombooking.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BitmapUtils {
    public static File convertBitmapToPNG(Bitmap bitmap, String directoryPath, String fileName) {
     try {
      File dirPath = new File(directoryPath);
      if (!dirPath.exists()) {
       dirPath.mkdirs();
      }
      // The path is joined by plain concatenation, so directoryPath must end with a separator:
      // "/sdcard/out/" with "a" gives "/sdcard/out/a.png". Deleting an existing file first lets
      // createNewFile succeed; if it still returns false, nothing is written but the File is
      // returned anyway.
      File fileSaved = new File(directoryPath + fileName + ".png");

      if (fileSaved.exists())
       fileSaved.delete();
      if (fileSaved.createNewFile()) {
       FileOutputStream fos = new FileOutputStream(fileSaved);
       // PNG is lossless, so the quality value 90 has no effect here.
       bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
       fos.flush();
       fos.close();
      }
      return fileSaved;
      

     } catch (Exception e) {
      MISACommon.handleException(e, "BitmapUtils convertBitmapToPNG");
      return null;
     }
    }
    
    public static File convertBitmapToPNGInternalStorage(Context activity, Bitmap bitmap, String directoryPath, String fileName) {
     try {
      // directoryPath is resolved under getCacheDir, so it is a relative subfolder name, not an
      // absolute path.
      File f = new File(activity.getCacheDir(), directoryPath);
      
      f.mkdirs();
      //Write File
      FileOutputStream stream = new FileOutputStream(f + "/"+fileName);
      
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
      //Cleanup
      stream.close();
      
      // Builds a new File for the same cacheDir/directoryPath/fileName location that was just
      // written.
      File fileInInternalStorage = new File(activity.getCacheDir(), directoryPath);
      File fileSavedd = new File(fileInInternalStorage, fileName);
      
      return fileSavedd;
      

     } catch (IOException e) {
      MISACommon.handleException(e, "BitmapUtils convertBitmapToPNGInternalStorage");
      return null;
     }
    }
    
    public static Bitmap getBitmapFromListView(ListView listView) {
     ListAdapter adapter = listView.getAdapter();
     
        if (adapter == null)
         return null;
        
        // Every row is laid out at the list's measured width, which is still 0 before the list has
        // been measured; in that case the method returns null.
        final int DESIRED_WIDTH = listView.getMeasuredWidth();
        if (DESIRED_WIDTH <= 0)
         return null;
        
        List<Bitmap> bmps = new ArrayList<Bitmap>();
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
         // Passing null as convertView makes the adapter create a fresh view for each row, so rows
         // that are off screen are rendered too. Each row is measured at an exact width with
         // unbounded height and then laid out, so getBitmapFromView sees its real size.
         View item = adapter.getView(i, null, listView);
         item.measure(View.MeasureSpec.makeMeasureSpec(DESIRED_WIDTH, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
         item.layout(0, 0, DESIRED_WIDTH, item.getMeasuredHeight());
         
         Bitmap bmp = getBitmapFromView(item);
                bmps.add(bmp);
                height += item.getMeasuredHeight();
        }

        // RGB_565 drops alpha. With an empty adapter the height is 0, so null is returned.
        if (height <= 0)
         return null;
        // For example, rows 40, 60 and 50 px tall at width 300 give a 300x150 canvas.
        Bitmap bigBitmap = Bitmap.createBitmap(DESIRED_WIDTH, height, Bitmap.Config.RGB_565);
        Canvas bigCanvas = new Canvas(bigBitmap);
        
        Paint paint = new Paint();
        int iHeight = 0;
        
        for (int i = 0; i < bmps.size(); i++) {
         Bitmap bmp = bmps.get(i);
         if(bmp == null) continue;
            // Rows are drawn at the running offset, which is 0, 40 and 100 in that example. Each
            // row bitmap is recycled right after it is drawn, so the list of row bitmaps cannot be
            // used afterwards.
            bigCanvas.drawBitmap(bmp, 0, iHeight, paint);
            iHeight += bmp.getHeight();

            if (!bmp.isRecycled()) {
                bmp.recycle();
            }
        }
        return bigBitmap;
    }
    
    public static Bitmap getBitmapFromView(View view) {
        // Uses the view's current laid-out size, and Bitmap.createBitmap throws for a width or
        // height of 0.
        return getBitmapFromView(view, view.getWidth(), view.getHeight());
    }
    
    public static Bitmap getBitmapFromView(View view, int totalWidth, int totalHeight) {
     Bitmap returnedBitmap = null;
     if(view != null){
      returnedBitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(returnedBitmap);
      // Forces the view to the requested bounds before drawing; a null view yields a null bitmap.
      view.layout(0, 0, totalWidth, totalHeight);
      view.draw(canvas);
     }
     
        return returnedBitmap;
    }
}
