/*
 * Builds a labelled text-input row by inflating view_custom_edit_text_input_v2 and binding its
 * icon, title, CustomEdittext field, clear icon, separator and icon container. It then applies XML
 * attributes for icon, title, hint, line and length limits, and margins. The isShowTitle and
 * isShowClear flags are read once from XML and consulted again every time visibleTitleAndClearText
 * runs. That happens at the end of init, and again from setValue and clearValue, so the title and
 * clear icon appear only while the field holds text and their flag is set. Outside the layout
 * editor, init also attaches the DetailTextWatcher held in onTextChange to the field.
 */
package vn.com.cyretro.roombooking.customview;

import android.annotation.TargetApi;
import android.app.Service;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misa.roombooking.R;

import unnamed.DetailTextWatcher;

import vn.com.cyretro.roombooking.common.MISACommon;

public class CustomViewInputEditTextDetail extends LinearLayout {
    public View vSeparator;
    public LinearLayout lnIconContent;
    /**
     * isShowTitle and isShowClear come from XML in init. isShowAlertWhenClear is only set and
     * returned through its accessors.
     */
    public boolean isShowTitle, isShowAlertWhenClear;
    public boolean isShowClear;
    public TextView tvTitle;
    public ImageView imgIcon;
    public CustomEdittext txtValue;
    public ImageView imgClear;
    public OnValueChangeListener onValueChangeListener;
    public IClearValueListener clearValueListener;


    /**
     * Without attributes both flags stay false, so visibleTitleAndClearText hides the title and
     * the clear icon whatever text is entered.
     */
    public CustomViewInputEditTextDetail(Context context) {
        super(context);
        init(context, null);
    }

    public CustomViewInputEditTextDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomViewInputEditTextDetail(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomViewInputEditTextDetail(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.view_custom_edit_text_input_v2, this, true);
            imgIcon = findViewById(R.id.imgIcon);
            tvTitle = findViewById(R.id.tvTile);
            txtValue = findViewById(R.id.txtValue);
            vSeparator = findViewById(R.id.vSeparator);
            imgClear = findViewById(R.id.imgClear);
            lnIconContent = findViewById(R.id.lnIconContent);
            if (attrs != null) {
                final TypedArray styled = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomViewInputEditTextDetail, 0, 0);
                // A positive dimension id sizes the icon as a square; otherwise
                // v2_icon_size_view_select_input is used for both width and height.
                int wh = styled.getResourceId(R.styleable.CustomViewInputEditTextDetail_vetIconSize, -1);
                if (wh > 0) {
                    imgIcon.getLayoutParams().width = context.getResources().getDimensionPixelSize(wh);
                    imgIcon.getLayoutParams().height = context.getResources().getDimensionPixelSize(wh);
                } else {
                    imgIcon.getLayoutParams().width = context.getResources().getDimensionPixelSize(R.dimen.v2_icon_size_view_select_input);
                    imgIcon.getLayoutParams().height = context.getResources().getDimensionPixelSize(R.dimen.v2_icon_size_view_select_input);
                }

                // Without vetIcon the icon shows the unknow drawable.
                int iconContent = styled.getResourceId(R.styleable.CustomViewInputEditTextDetail_vetIcon, -1);
                if (iconContent > 0) {
                    imgIcon.setImageDrawable(getResources().getDrawable(iconContent));
                } else {
                    imgIcon.setImageDrawable(getResources().getDrawable(R.drawable.unknow));
                }

                // The title is hidden by default and only shown when vetShowTitle is true;
                // visibleTitleAndClearText later hides it again while the field is empty.
                isShowTitle = styled.getBoolean(R.styleable.CustomViewInputEditTextDetail_vetShowTitle, false);
                if (isShowTitle) {
                    tvTitle.setVisibility(VISIBLE);
                } else {
                    tvTitle.setVisibility(GONE);
                }
                boolean isShowSeparator = styled.getBoolean(R.styleable.CustomViewInputEditTextDetail_vetShowSeparator, true);
                if (isShowSeparator) vSeparator.setVisibility(VISIBLE);
                else vSeparator.setVisibility(GONE);
                // The cast requires the separator's layout params to be LinearLayout.LayoutParams.
                // The default true gives a left margin of margin_left, and false removes all
                // margins.
                boolean isSparatorMarginLeft = styled.getBoolean(R.styleable.CustomViewInputEditTextDetail_vetSeparatorMarginLeft, true);
                if (isSparatorMarginLeft) {
                    LinearLayout.LayoutParams params = (LayoutParams) vSeparator.getLayoutParams();
                    params.setMargins(context.getResources().getDimensionPixelOffset(R.dimen.margin_left), 0, 0, 0);
                    vSeparator.setLayoutParams(params);
                } else {
                    LinearLayout.LayoutParams params = (LayoutParams) vSeparator.getLayoutParams();
                    params.setMargins(0, 0, 0, 0);
                    vSeparator.setLayoutParams(params);
                }


                //chỗ nầy chi xữ lý dành riêng cho show clear text
                isShowClear = styled.getBoolean(R.styleable.CustomViewInputEditTextDetail_vetShowClear, false);
                // Only the starting visibility; once the text is known, visibleTitleAndClearText
                // re-evaluates it at the end of init.
                if (isShowClear) imgClear.setVisibility(VISIBLE);
                else imgClear.setVisibility(GONE);


                int labelId = styled.getResourceId(R.styleable.CustomViewInputEditTextDetail_vetTitle, -1);
                if (labelId > 0) {
                    tvTitle.setText(labelId);
                } else {
                    tvTitle.setText("");
                }


                // A missing hint resource sets an empty hint.
                int hintId = styled.getResourceId(R.styleable.CustomViewInputEditTextDetail_vetHint, -1);
                if (hintId > 0) txtValue.setHint(hintId);
                else txtValue.setHint("");

                int maxLine = styled.getInt(R.styleable.CustomViewInputEditTextDetail_vetMaxLines, -1);
                // Only values above 1 limit the lines and install the touch handler; a single line
                // or a missing attribute leaves both untouched.
                if (maxLine > 1) {
                    txtValue.setMaxLines(maxLine);
                    txtValue.setOnTouchListener(new OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (v.getId() == R.id.txtValue) {
                                // When the text has more lines than fit, for example 5 lines with
                                // maxLines 3, the parent is asked not to intercept the touch so
                                // the field scrolls its own content. Otherwise the parent may take
                                // the gesture.
                                if (txtValue.getLineCount() > txtValue.getMaxLines()) {
                                    v.getParent().requestDisallowInterceptTouchEvent(true);
                                } else {
                                    v.getParent().requestDisallowInterceptTouchEvent(false);
                                }
                            }
                            // Returning false leaves the touch unconsumed, so the field still
                            // handles focus, cursor and selection normally.
                            return false;
                        }
                    });
                }

                int maxLength = styled.getInt(R.styleable.CustomViewInputEditTextDetail_vetMaxLength, -1);
                if (maxLength > 0) {
                    // setFilters replaces the whole filter array, so any filters the field had
                    // before are dropped in favour of this single length limit.
                    txtValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                }


                // Although these attributes are named padding, their dimension values become
                // margins on lnIconContent, and a missing side becomes 0.
                int start = styled.getResourceId(R.styleable.CustomViewInputEditTextDetail_vetPaddingStart, -1);
                int end = styled.getResourceId(R.styleable.CustomViewInputEditTextDetail_vetPaddingEnd, -1);
                int top = styled.getResourceId(R.styleable.CustomViewInputEditTextDetail_vetPaddingTop, -1);
                int bottom = styled.getResourceId(R.styleable.CustomViewInputEditTextDetail_vetPaddingBottom, -1);

                int marginStart = start == -1 ? 0 : context.getResources().getDimensionPixelSize(start);
                int marginTop = top == -1 ? 0 : context.getResources().getDimensionPixelSize(top);
                int marginEnd = end == -1 ? 0 : context.getResources().getDimensionPixelSize(end);
                int marginBottom = bottom == -1 ? 0 : context.getResources().getDimensionPixelSize(bottom);
                ((LayoutParams) lnIconContent.getLayoutParams()).setMargins(marginStart, marginTop, marginEnd, marginBottom);
                styled.recycle();
            }
            // In the layout editor preview, the visibility sync and the text watcher are skipped.
            if (!isInEditMode()) {
                visibleTitleAndClearText();
                // The initial visibility sync runs before the watcher is attached, so it uses the
                // text already present in the field.
                txtValue.addTextChangedListener(onTextChange);
            }


        } catch (Exception ex) {
            MISACommon.handleException(ex, "CustomViewInputEditTextDetail.java  init");
        }
    }

    /**
     * Field initializers run after the superclass constructor and before the constructor body, so
     * this watcher already exists when init registers it. It is given this view.
     */
    public TextWatcher onTextChange = new DetailTextWatcher(this);

    /**
     * Non-empty text shows the clear icon and the title, each only if its flag is set; empty text
     * hides both. For example, with isShowTitle true the title appears after the first character
     * is entered and disappears when the field is emptied.
     */
    public final void visibleTitleAndClearText() {
        if (!MISACommon.isNullOrEmpty(txtValue.getText().toString())) {
            if (isShowClear) imgClear.setVisibility(VISIBLE);
            else imgClear.setVisibility(GONE);
            if (isShowTitle) tvTitle.setVisibility(VISIBLE);
            else tvTitle.setVisibility(GONE);
        } else {
            imgClear.setVisibility(GONE);
            tvTitle.setVisibility(GONE);
        }
    }

    public interface OnValueChangeListener {
        void onTextChangeListener(String value);
    }

    public void setOnValueChangeListener(OnValueChangeListener onValueChangeListener) {
        this.onValueChangeListener = onValueChangeListener;
    }

    public boolean isShowAlertWhenClear() {
        return isShowAlertWhenClear;
    }

    public void setShowAlertWhenClear(boolean showAlertWhenClear) {
        isShowAlertWhenClear = showAlertWhenClear;
    }

    public void setValue(String value) {
        // setText also notifies the registered watcher; the explicit sync afterwards updates the
        // title and clear icon even in edit mode, where no watcher is attached.
        txtValue.setText(value);
        visibleTitleAndClearText();
    }

    public String getValue() {
        // Always returns a string, with "" for an empty field.
        String text = txtValue.getText().toString();
        if (MISACommon.isNullOrEmpty(text)) {
            text = "";
        }
        return text;
    }

    public CustomEdittext getEditText() {

        return txtValue;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }


    /**
     * V/v set lại hint
     */
    public void setHintText(String hint) {
        txtValue.setHint(hint);
    }

    public void setHintTextColor(int colorId) {
        // colorId is a colour resource id resolved through getColor.
        txtValue.setHintTextColor(getResources().getColor(colorId));
    }

    public void setHintTextColor2(int colorId) {
        // Despite the name, this changes the title's text colour, not the hint colour.
        tvTitle.setTextColor(getResources().getColor(colorId));
    }

    public void hideIcon() {
        // Hides the whole icon container, so its margins stop taking space as well.
        if (lnIconContent != null)
            lnIconContent.setVisibility(GONE);
    }

    /**
     * Empties the field, refreshes the title and clear visibility, and only then notifies
     * clearValueListener, so the listener sees the row already cleared.
     */
    private void clearValue() {
        try {
            txtValue.setText("");
            visibleTitleAndClearText();
            if (clearValueListener != null) {
                clearValueListener.onClearValue();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "CustomViewInputEditTextDetail clearValue");
        }
    }

    public interface IClearValueListener {
        void onClearValue();
    }

    public void setClearValueListener(IClearValueListener clearValueListener) {
        this.clearValueListener = clearValueListener;
    }

    public void setImeOptions(int imeOptionAction) {
        txtValue.setImeOptions(imeOptionAction);
    }


    /**
     * Removing the key listener stops typing even if focus returns, and the clear icon is hidden
     * and made non-clickable so the text cannot be emptied from the row.
     */
    public void disableEdit() {
        txtValue.setEnabled(false);
        txtValue.setFocusable(false);
        txtValue.setCursorVisible(false);
        txtValue.setKeyListener(null);
        imgClear.setClickable(false);
        imgClear.setVisibility(View.GONE);
    }
}
