/*
 * A RelativeLayout that inflates a layout holding a ProgressBar and keeps a reference to it in
 * progress_bar. Any exception during inflation or lookup goes to MISACommon.handleException
 * instead of propagating, so progress_bar can then remain null. Two private helpers build a
 * FoldingCirclesDrawable whose four colours come from the default shared preferences, each falling
 * back to a colour resource.
 */
package vn.com.cyretro.roombooking.customview;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.common.MISAConstant;
import vn.com.cyretro.roombooking.libs.googleprogressbar.library.FoldingCirclesDrawable;

/**
 * Custom progessbar
 */
public class CustomProgessBar extends RelativeLayout {
    public ProgressBar progress_bar;

    public CustomProgessBar(Context context) {
        super(context);
        // Views built in code have no attribute set, so null is passed.
        init(context, null);
    }
    public CustomProgessBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomProgessBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        try {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mInflater.inflate(R.layout.custom_progressbar, this, true);
            progress_bar = (ProgressBar)findViewById(R.id.progress);
            // Reads the indeterminate drawable's current bounds and applies the same rectangle
            // back to it.
            Rect bounds = progress_bar.getIndeterminateDrawable().getBounds();
            progress_bar.getIndeterminateDrawable().setBounds(bounds);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "CustomProgessBar init");
        }
    }

    /**
     * Builds the folding-circles drawable from the colour array below, in the order the array
     * holds them.
     */
    private Drawable getProgressDrawable(Context context) {
        return new FoldingCirclesDrawable.Builder(context)
                .colors(getProgressDrawableColors(context))
                .build();
    }

    /**
     * Indexes 0 to 3 read the first to fourth colour preference keys; when a key is absent, red,
     * blue, v2_yellow or green is used from resources.
     */
    private int[] getProgressDrawableColors(Context context) {
        int[] colors = new int[4];
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        colors[0] = preferences.getInt(MISAConstant.firstcolor_pref_key, context.getResources()
                .getColor(R.color.red));
        colors[1] = preferences.getInt(MISAConstant.secondcolor_pref_key, context.getResources()
                .getColor(R.color.blue));
        colors[2] = preferences.getInt(MISAConstant.thirdcolor_pref_key, context.getResources()
                .getColor(R.color.v2_yellow));
        colors[3] = preferences.getInt(MISAConstant.fourthcolor_pref_key, context.getResources()
                .getColor(R.color.green));

        return colors;
    }
}
