/*
 * An image view whose measured height follows its width times a ratio read from the
 * imageAspectRatio XML attribute. The ratio is 1 when the attribute is absent, or when the view is
 * built from code with the single-argument constructor, which does not call init. The ratio is
 * public, so code may change it before the next measure.
 */
package vn.com.cyretro.roombooking.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.common.MISACommon;

public class AspectRatioImageView extends AppCompatImageView {
    public static final float DEFAULT_RATIO = 1.f;
    public Float ratio = DEFAULT_RATIO;

    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * hàm khởi tạo
     *
     * @param context
     * @param attrs
     */
    private void init(Context context, AttributeSet attrs) {
        try {
            if (attrs != null) {
                final TypedArray a = context
                        .obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView);
                try {
                    // Without the attribute, the ratio is 1.
                    ratio = a.getFloat(R.styleable.AspectRatioImageView_imageAspectRatio, DEFAULT_RATIO);
                } catch (Exception ex) {
                    MISACommon.handleException(ex,
                            "AspectRatioImageView init");
                } finally {
                    // The TypedArray is recycled even if reading fails, as obtainStyledAttributes
                    // requires.
                    a.recycle();
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "AspectRatioImageView init");
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            int width = getMeasuredWidth();
            int height = getMeasuredHeight();

            // When both sides measure 0, the parent's result stands.
            if (width == 0 && height == 0)
                return;
            // With width 300 and ratio 0.5, the height becomes 150. When width is 0, the width is
            // derived from the height instead, so height 200 gives width 400. The computed size
            // replaces whatever the measure spec asked for.
            if (width > 0) {
                height = (int) (width * ratio);
            } else {
                width = (int) (height / ratio);
            }
            setMeasuredDimension(width, height);
        } catch (Exception e) {
            MISACommon.handleException(e, "AspectRatioImageView init");
        }

    }
}
