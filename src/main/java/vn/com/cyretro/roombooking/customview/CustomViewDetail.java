/*
 * A detail row with a left label, a right value text, an icon on each side and a separator,
 * inflated from custom_row_detail into this LinearLayout. Every constructor runs init, which
 * stores the children in public fields. When XML attributes are present, init also applies the
 * CustomViewInputDetail attributes: separator, icon size and drawables, visibility, texts, hints,
 * colors and content padding. Afterwards, callers read and write the right-hand value with
 * getValue and setValue and adjust icons, colors and visibility through the setters.
 */
package vn.com.cyretro.roombooking.customview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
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

/**
 * 1 custom view dùng cho detail
 */
public class CustomViewDetail extends LinearLayout{

    public TextView tvTextLeft;
    public TextView tvTextRight;
    public ImageView ivNavigateLeft;
    public LinearLayout lnContent;
    public ImageView imgNavigate;
    /**
     * Set only from the XML attribute in init; setShowNavigateRight and setVisibleRightIcon change
     * the icon without updating it, so isShowNavigateRight() reports the initial setting.
     */
    public boolean isShowNavigateRight;
    public boolean isShowNavigateLeft;
    public boolean isShowClear;
    public OnValueClickListener onClick;
    public View vSeparator;
    public boolean isShowTitle;
    public IClearValueListener clearValueListener;

    /**
     * With null attributes, init applies no sizing, icons, texts, colors or padding, so the
     * layout's own values remain and all flags stay false.
     */
    public CustomViewDetail(Context context) {
        super(context);
        init(context, null);
    }

    public CustomViewDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomViewDetail(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);

    }

    /**
     * The minimum height goes on the inner lnContent container, not on this row; exceptions are
     * reported through MISACommon.handleException instead of being thrown.
     */
    public void setMinHeight(int value) {
        try {
            lnContent.setMinimumHeight(value);
        } catch (Exception exception) {
            MISACommon.handleException(exception, "CustomViewInputDetail setMinHeight");
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomViewDetail(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Inflates with attachToRoot true, so the layout becomes a child of this view and the
     * findViewById lookups below search inside it; the lookups must come after inflation.
     */
    @SuppressLint("ResourceAsColor")
    private void init(Context context, AttributeSet attrs) {
        try {
            LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflate.inflate(R.layout.custom_row_detail, this, true);
            imgNavigate = (ImageView) findViewById(R.id.imgNavigate);
            ivNavigateLeft = (ImageView) findViewById(R.id.ivNavigateLeft);
            lnContent = (LinearLayout) findViewById(R.id.lnContent);
            tvTextRight = (TextView) findViewById(R.id.tvTextRight);
            tvTextLeft = (TextView) findViewById(R.id.tvTextLeft);
            vSeparator = findViewById(R.id.vSeparator);
            if (attrs != null) {
                TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomViewInputDetail, 0, 0);
                // The inner try/finally recycles the TypedArray even when a step throws; the outer
                // catch then reports the error.
                try {
                // vidShowSeparator: true, the default, shows the separator and false removes it.
                boolean hideSeparator = a.getBoolean(R.styleable.CustomViewInputDetail_vidShowSeparator, true);
                if (hideSeparator) {
                    vSeparator.setVisibility(VISIBLE);
                } else {
                    vSeparator.setVisibility(GONE);
                }
                isShowClear = a.getBoolean(R.styleable.CustomViewInputDetail_vidShowClear, false);
                int sizeIcon = a.getResourceId(R.styleable.CustomViewInputDetail_vidIconSize, -1);
                // One dimension resource sizes both icons as squares, e.g. with vidIconSize absent
                // both icons get v2_size_icon_check_selected for width and height; because
                // getResourceId is used, only a dimension reference is accepted.
                if (sizeIcon > 0) {
                    imgNavigate.getLayoutParams().width = context.getResources().getDimensionPixelSize(sizeIcon);
                    imgNavigate.getLayoutParams().height = context.getResources().getDimensionPixelSize(sizeIcon);
                    ivNavigateLeft.getLayoutParams().width = context.getResources().getDimensionPixelSize(sizeIcon);
                    ivNavigateLeft.getLayoutParams().height = context.getResources().getDimensionPixelSize(sizeIcon);
                } else {
                    imgNavigate.getLayoutParams().width = context.getResources().getDimensionPixelSize(R.dimen.v2_size_icon_check_selected);
                    imgNavigate.getLayoutParams().height = context.getResources().getDimensionPixelSize(R.dimen.v2_size_icon_check_selected);
                    ivNavigateLeft.getLayoutParams().width = context.getResources().getDimensionPixelSize(R.dimen.v2_size_icon_check_selected);
                    ivNavigateLeft.getLayoutParams().height = context.getResources().getDimensionPixelSize(R.dimen.v2_size_icon_check_selected);
                }
                int iconright = a.getResourceId(R.styleable.CustomViewInputDetail_vidIconRight, -1);
                // The right icon falls back to ic_arrow_white; the left icon has no fallback and
                // keeps the layout's drawable.
                if (iconright > 0) {
                    imgNavigate.setImageDrawable(getResources().getDrawable(iconright));
                } else {
                    imgNavigate.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_white));
                }
                int iconLeft = a.getResourceId(R.styleable.CustomViewInputDetail_vidIconLeft, -1);
                if (iconLeft > 0) {
                    ivNavigateLeft.setImageDrawable(getResources().getDrawable(iconLeft));
                }
                // By default the right icon is hidden and the left icon is shown.
                isShowNavigateRight = a.getBoolean(R.styleable.CustomViewInputDetail_vidShowNavigateRight, false);
                if (isShowNavigateRight) {
                    imgNavigate.setVisibility(VISIBLE);
                } else {
                    imgNavigate.setVisibility(GONE);
                }
                isShowNavigateLeft = a.getBoolean(R.styleable.CustomViewInputDetail_vidShowNavigateLeft, true);
                if (isShowNavigateLeft) {
                    ivNavigateLeft.setVisibility(VISIBLE);
                } else {
                    ivNavigateLeft.setVisibility(GONE);
                }
                int labelValue = a.getResourceId(R.styleable.CustomViewInputDetail_vidTextLeft, -1);
                if (labelValue > 0) {
                    tvTextLeft.setText(labelValue);
                } else {
                    tvTextLeft.setText("");
                }
                int rightValue = a.getResourceId(R.styleable.CustomViewInputDetail_vidTextRight, -1);
                if (rightValue > 0) {
                    tvTextRight.setText(rightValue);
                } else {
                    tvTextRight.setText("");
                }
                // vidHintLeft sets the hint of tvTextLeft and vidHintRight the hint of
                // tvTextRight; an unset hint is cleared to empty.
                int hintRight = a.getResourceId(R.styleable.CustomViewInputDetail_vidHintLeft, -1);
                if (hintRight > 0) {
                    tvTextLeft.setHint(hintRight);
                } else {
                    tvTextLeft.setHint("");
                }
                int hintLeft = a.getResourceId(R.styleable.CustomViewInputDetail_vidHintRight, -1);
                if (hintLeft > 0) {
                    tvTextRight.setHint(hintLeft);
                } else {
                    tvTextRight.setHint("");
                }
                //xử lý màu chữ bên left và bên right
                int colorValue = a.getResourceId(R.styleable.CustomViewInputDetail_vidTextColorRight, -1);
                // Colors are read with getResourceId, so only a reference to a color resource is
                // used; a literal color yields -1 here and the text becomes black.
                if (colorValue > 0) {
                    tvTextRight.setTextColor(getResources().getColor(colorValue));
                } else {
                    tvTextRight.setTextColor(getResources().getColor(R.color.black));
                }
                int colorLeft = a.getResourceId(R.styleable.CustomViewInputDetail_vidTextColorLeft, -1);
                if (colorLeft > 0) {
                    tvTextLeft.setTextColor(getResources().getColor(colorLeft));
                } else {
                    tvTextLeft.setTextColor(getResources().getColor(R.color.black));
                }
                // Each side needs a dimension reference; a missing one means 0, e.g. only
                // vidPaddingStart set gives setPadding(px, 0, 0, 0) on lnContent.
                int paddingLeft = a.getResourceId(R.styleable.CustomViewInputDetail_vidPaddingStart, -1);
                int paddingTop = a.getResourceId(R.styleable.CustomViewInputDetail_vidPaddingTop, -1);
                int paddingRight = a.getResourceId(R.styleable.CustomViewInputDetail_vidPaddingEnd, -1);
                int paddingBottom = a.getResourceId(R.styleable.CustomViewInputDetail_vidPaddingBottom, -1);
                int paddingLeftV = paddingLeft == -1 ? 0 : context.getResources().getDimensionPixelSize(paddingLeft);
                int paddingTopV = paddingTop == -1 ? 0 : context.getResources().getDimensionPixelSize(paddingTop);
                int paddingRightV = paddingRight == -1 ? 0 : context.getResources().getDimensionPixelSize(paddingRight);
                int paddingBottomV = paddingBottom == -1 ? 0 : context.getResources().getDimensionPixelSize(paddingBottom);
                lnContent.setPadding(paddingLeftV, paddingTopV, paddingRightV, paddingBottomV);
                } finally {
                    a.recycle();
                }
            }
        } catch (Exception exception) {
            MISACommon.handleException(exception, "CustomViewInputDetail.java  init");
        }
    }

    /**
     * Returns the right text, turned into "" when MISACommon.isNullOrEmpty reports it as empty.
     */
    public String getValue() {
        String value = tvTextRight.getText().toString();
        if (MISACommon.isNullOrEmpty(value)) {
            value = "";
        }
        return value;
    }

    public boolean isShowNavigateLeft() {
        return isShowNavigateLeft;
    }

    public boolean isShowNavigateRight() {
        return isShowNavigateRight;
    }

    public void setClearValueListener(IClearValueListener clearValueListener) {
        this.clearValueListener = clearValueListener;
    }

    /**
     * A non-positive id restores the default ic_arrow_white.
     */
    public void setIconRight(int id) {
        if (id > 0) {
            imgNavigate.setImageDrawable(getResources().getDrawable(id));
        } else {
            imgNavigate.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_white));
        }
    }

    /**
     * Resizes only the right icon to the large size; setImageParamLayoutDefault restores the size
     * init uses by default, and the left icon is never touched.
     */
    public void setImageParamLayout() {
        imgNavigate.getLayoutParams().width = getContext().getResources().getDimensionPixelSize(R.dimen.v2_icon_size_view_select_input_large);
        imgNavigate.getLayoutParams().height = getContext().getResources().getDimensionPixelSize(R.dimen.v2_icon_size_view_select_input_large);
    }

    public void setImageParamLayoutDefault() {
        imgNavigate.getLayoutParams().width = getContext().getResources().getDimensionPixelSize(R.dimen.v2_size_icon_check_selected);
        imgNavigate.getLayoutParams().height = getContext().getResources().getDimensionPixelSize(R.dimen.v2_size_icon_check_selected);
    }

    public void setOnValueClick(OnValueClickListener onClick) {
        this.onClick = onClick;
    }

    /**
     * Same effect as setVisibleRightIcon, without the exception handling.
     */
    public void setShowNavigateRight(boolean isVisible) {
        if (isVisible) {
            imgNavigate.setVisibility(VISIBLE);
        } else {
            imgNavigate.setVisibility(GONE);
        }
    }

    public void setShowSeparator(boolean isVisible) {
        if (isVisible) {
            vSeparator.setVisibility(VISIBLE);
        } else {
            vSeparator.setVisibility(GONE);
        }
    }

    /**
     * Expects a color resource id, not an ARGB value, and affects only the right text.
     */
    public void setTextColor(int value) {
        tvTextRight.setTextColor(getResources().getColor(value));
    }

    public void setTextLeft(String value) {
        tvTextLeft.setText(value);
    }

    /**
     * Null or empty data only makes tvTextRight INVISIBLE, which keeps its space, and leaves the
     * previous text in place, so getValue keeps returning that text.
     */
    public void setValue(String data) {
        if (!MISACommon.isNullOrEmpty(data)) {
            tvTextRight.setVisibility(VISIBLE);
            tvTextRight.setText(data);
        } else {
            tvTextRight.setVisibility(INVISIBLE);
        }
    }

    public void setVisibleRightIcon(boolean isVisible) {
        try {

            imgNavigate.setVisibility((isVisible) ? VISIBLE : GONE);
        } catch (Exception exception) {
            MISACommon.handleException(exception, "CustomViewInputDetail  setHideNavigation");
        }
    }

    public interface IClearValueListener {
        void onClearValue();
    }

    public interface OnValueClickListener {
        void onValueClick(View view);
    }

}
