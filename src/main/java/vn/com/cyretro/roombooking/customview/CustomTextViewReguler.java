/*
 * An AppCompatTextView that uses the Roboto_Regular.ttf asset font and keeps any bold or italic
 * textStyle given in XML.
 */
package vn.com.cyretro.roombooking.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import vn.com.cyretro.roombooking.common.MISAConstant;

public class CustomTextViewReguler extends AppCompatTextView {

    public CustomTextViewReguler(Context context) {
        super(context);
        init(null);
    }

    public CustomTextViewReguler(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomTextViewReguler(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Not applied in the layout editor preview, where isInEditMode is true.
        if (!isInEditMode())
        {
            Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "Roboto_Regular.ttf");
            if(attrs!=null) {
                // Looks up textStyle under the MISAConstant.ANDROID_SCHEMA namespace, falling back
                // to Typeface.NORMAL, and sets it as the style of the loaded font.
                int style = attrs.getAttributeIntValue(MISAConstant.ANDROID_SCHEMA, "textStyle", Typeface.NORMAL);
                setTypeface(myTypeface, style);
            }
            else
                setTypeface(myTypeface);
        }
    }
}
