/*
 * Builds a two-sided selection row by inflating view_custom_select_input_v2 into this LinearLayout
 * and binding its left label, right value text, extra right text, navigate icon, separator and
 * content container. Every constructor calls init, so the public view fields are bound before any
 * setter runs. The XML attributes for texts, hints, colours, icon size, icon image, separator and
 * padding are applied only when an AttributeSet is supplied. A view created in code therefore
 * keeps the layout's own defaults, and isShowNavigateIcon and isShowClear stay false. Callers
 * write and read the displayed value through setValue and getValue, which both work on the
 * right-hand TextView.
 */
package vn.com.cyretro.roombooking.customview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Service;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.common.MISACommon;

public class CustomViewInputDetail extends LinearLayout {

    /**
     * Public so callers can change the inner views directly; each one is bound in init from the
     * inflated layout.
     */
    public TextView tvTextLeft, tvTextRight, tvtextRightBonus;
    public ImageView imgNavigate;
    public LinearLayout lnContent;
    public View vSeparator;
    public boolean isShowTitle;
    /**
     * Written only from the vidShowNavigateRight attribute in init. setShowNavigateIcon and
     * setVisibleRightIcon change the icon's visibility without updating this flag.
     */
    public boolean isShowNavigateIcon;
    public boolean isShowClear;
    public OnValueClickListener onClick;
    public IClearValueListener clearValueListener;

    /**
     * Code construction passes null attributes, so init inflates and binds the views but applies
     * no attribute styling.
     */
    public CustomViewInputDetail(Context context) {
        super(context);
        init(context, null);
    }

    public CustomViewInputDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomViewInputDetail(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomViewInputDetail(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    @SuppressLint("ResourceAsColor")
    private void init(Context context, AttributeSet attrs) {
        try {
            // Inflating with attachToRoot true adds the layout's children under this view, which
            // is why the findViewById calls below can find them.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.view_custom_select_input_v2, this, true);
            imgNavigate = findViewById(R.id.imgNavigate);
            lnContent = findViewById(R.id.lnContent);
            tvTextRight = findViewById(R.id.tvTextRight);
            tvTextLeft = findViewById(R.id.tvTextLeft);
            vSeparator = findViewById(R.id.vSeparator);
            tvtextRightBonus = (TextView) findViewById(R.id.tvTextRightBonus);
            if (attrs != null) {
                // Read with no default style; the array is recycled once every attribute has been
                // read.
                final TypedArray styled = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomViewInputDetail, 0, 0);
                // The separator is shown unless the attribute is explicitly false.
                boolean isShowSeparator = styled.getBoolean(R.styleable.CustomViewInputDetail_vidShowSeparator, true);
                if (isShowSeparator) vSeparator.setVisibility(VISIBLE);
                else vSeparator.setVisibility(GONE);
                //chỗ nầy chi xữ lý dành riêng cho show clear text
                isShowClear = styled.getBoolean(R.styleable.CustomViewInputDetail_vidShowClear, false);
                // getResourceId returns -1 when the attribute is missing. A positive id is read as
                // a dimension and used for both width and height, so the icon stays square;
                // otherwise icon_medium is used for both sides.
                int navigateIcon = styled.getResourceId(R.styleable.CustomViewInputDetail_vidIconSize, -1);
                if (navigateIcon > 0) {
                    imgNavigate.getLayoutParams().width = context.getResources().getDimensionPixelSize(navigateIcon);
                    imgNavigate.getLayoutParams().height = context.getResources().getDimensionPixelSize(navigateIcon);
                } else {
                    imgNavigate.getLayoutParams().width = context.getResources().getDimensionPixelSize(R.dimen.icon_medium);
                    imgNavigate.getLayoutParams().height = context.getResources().getDimensionPixelSize(R.dimen.icon_medium);
                }
                // Without vidIconRight the image defined in the layout is kept.
                int iconNav = styled.getResourceId(R.styleable.CustomViewInputDetail_vidIconRight, -1);
                if (iconNav > 0) {
                    imgNavigate.setImageDrawable(getResources().getDrawable(iconNav));
                }
                isShowNavigateIcon = styled.getBoolean(R.styleable.CustomViewInputDetail_vidShowNavigateRight, true);
                if (isShowNavigateIcon) imgNavigate.setVisibility(VISIBLE);
                else imgNavigate.setVisibility(GONE);
                // Text and hint attributes take string resources. A missing one sets empty text or
                // hint rather than keeping whatever the layout defined.
                int labelId = styled.getResourceId(R.styleable.CustomViewInputDetail_vidTextLeft, -1);
                if (labelId > 0) {
                    tvTextLeft.setText(labelId);
                } else {
                    tvTextLeft.setText("");
                }
                int labelIdRight = styled.getResourceId(R.styleable.CustomViewInputDetail_vidTextRight, -1);
                if (labelIdRight > 0) {
                    tvTextRight.setText(labelIdRight);
                } else {
                    tvTextRight.setText("");
                }


                int hintLeft = styled.getResourceId(R.styleable.CustomViewInputDetail_vidHintLeft, -1);
                if (hintLeft > 0) tvTextLeft.setHint(hintLeft);
                else tvTextLeft.setHint("");


                int hinRightId = styled.getResourceId(R.styleable.CustomViewInputDetail_vidHintRight, -1);
                if (hinRightId > 0) tvTextRight.setHint(hinRightId);
                else tvTextRight.setHint("");

                // Colour attributes are colour resource ids resolved through getColor; when one is
                // missing, the layout's colour stays.
                int textColorRight = styled.getResourceId(R.styleable.CustomViewInputDetail_vidTextColorRight, -1);
                if (textColorRight > 0)
                    tvTextRight.setTextColor(getResources().getColor(textColorRight));

                int textColorLeft = styled.getResourceId(R.styleable.CustomViewInputDetail_vidTextColorLeft, -1);
                if (textColorLeft > 0)
                    tvTextLeft.setTextColor(getResources().getColor(textColorLeft));

                // Each padding side is an optional dimension resource, and a missing side becomes
                // 0. The four values replace all padding on lnContent, so setting only
                // vidPaddingStart to a 16px dimen gives padding (16, 0, 0, 0).
                int start = styled.getResourceId(R.styleable.CustomViewInputDetail_vidPaddingStart, -1);
                int end = styled.getResourceId(R.styleable.CustomViewInputDetail_vidPaddingEnd, -1);
                int top = styled.getResourceId(R.styleable.CustomViewInputDetail_vidPaddingTop, -1);
                int bottom = styled.getResourceId(R.styleable.CustomViewInputDetail_vidPaddingBottom, -1);

                int paddingStart = start == -1 ? 0 : context.getResources().getDimensionPixelSize(start);
                int paddingTop = top == -1 ? 0 : context.getResources().getDimensionPixelSize(top);
                int paddingEnd = end == -1 ? 0 : context.getResources().getDimensionPixelSize(end);
                int paddingBottom = bottom == -1 ? 0 : context.getResources().getDimensionPixelSize(bottom);
                lnContent.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
                styled.recycle();

            }
        } catch (Exception ex) {
            // Any exception during inflation or attribute reading is caught here and handed to
            // MISACommon.handleException, so the constructor does not throw from init.
            MISACommon.handleException(ex, "CustomViewInputDetail.java  init");
        }
    }

    // dung de set gia tri
    public void setValue(String value) {
        // A non-empty value is shown. Null or empty input only makes the right text INVISIBLE,
        // which keeps its space in the row and leaves the old text in place, so getValue still
        // returns the earlier value after setValue("").
        if (!MISACommon.isNullOrEmpty(value)) {
            tvTextRight.setVisibility(View.VISIBLE);
            tvTextRight.setText(value);
        } else {
            tvTextRight.setVisibility(View.INVISIBLE);
        }
    }

    public interface OnValueClickListener {
        void onValueClick(View v);
    }

    public void setOnValueClick(OnValueClickListener onClick) {
        this.onClick = onClick;
    }

    // dung de lay gia tri
    public String getValue() {
        // The value is read back from the TextView itself rather than from a stored field, so it
        // reflects whatever text XML or setValue last put there.
        String text = tvTextRight.getText().toString();
        if (MISACommon.isNullOrEmpty(text)) {
            text = "";
        }
        return text;
    }

    public boolean isShowNavigateIcon() {
        return isShowNavigateIcon;
    }

    public interface IClearValueListener {
        void onClearValue();
    }

    public void setClearValueListener(IClearValueListener clearValueListener) {
        this.clearValueListener = clearValueListener;
    }
    /**
     * V/v chỉ set lại icon bên phải, mặc định là ic_nav_forward
     */
    public void setIconRight(int resId) {
        // Any id of 0 or below falls back to ic_nav_forward.
        if (resId > 0) {
            imgNavigate.setImageDrawable(getResources().getDrawable(resId));
        } else {
            imgNavigate.setImageDrawable(getResources().getDrawable(R.drawable.ic_nav_forward));
        }
    }


    /**
     * Changes only the visibility: GONE removes the icon's space from the row. The
     * isShowNavigateIcon field and its getter keep the value read from XML.
     */
    public void setShowNavigateIcon(boolean showNavigateIcon) {
        if (showNavigateIcon)
            imgNavigate.setVisibility(VISIBLE);
        else
            imgNavigate.setVisibility(GONE);
    }


    public void setTextLeft(String label) {
        tvTextLeft.setText(label);
    }


    public void setShowSeparator(boolean isShow) {
        if (isShow) vSeparator.setVisibility(VISIBLE);
        else vSeparator.setVisibility(GONE);
    }

    /**
     * Same visibility switch as setShowNavigateIcon, but failures are routed to
     * MISACommon.handleException.
     */
    public void setVisibleRightIcon(boolean isShow) {
        try {
            if (isShow) imgNavigate.setVisibility(VISIBLE);
            else imgNavigate.setVisibility(GONE);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "CustomViewInputDetail  setHideNavigation");
        }
    }

    /**
     * The height is in pixels and applies to the lnContent container, not to this outer layout.
     */
    public void setMinHeight(int height) {
        try {
            lnContent.setMinimumHeight(height);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "CustomViewInputDetail setMinHeight");
        }
    }

    public void setTextColor(int id) {
        // Expects a colour resource id such as R.color.something, not an ARGB value, because the
        // id is resolved through getColor.
        tvTextRight.setTextColor(getResources().getColor(id));
    }

    public void setTextRightBonus(String text) {
        try {
            // Empty text hides the extra label with GONE, so it takes no space, unlike setValue,
            // which uses INVISIBLE.
            if(!text.isEmpty()){
                tvtextRightBonus.setVisibility(VISIBLE);
                tvtextRightBonus.setText(text);
            }
            else tvtextRightBonus.setVisibility(GONE);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
