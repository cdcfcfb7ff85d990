/*
 * Inflates view_custom_setting into a settings row, then uses any XML attributes to set its label
 * from a string resource, pick its icon with ic_setting_24 as the fallback, and choose whether the
 * line view shows. Without attributes, the layout's own label, icon and line visibility stay as
 * defined.
 */
package vn.com.cyretro.roombooking.customview;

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

public class CustomViewSetting extends LinearLayout {

    public CustomViewSetting(Context context) {
        super(context);
        init(context, null);
    }

    public CustomViewSetting(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomViewSetting(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomViewSetting(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.view_custom_setting, this, true);
            TextView tvSetting = (TextView) findViewById(R.id.tvSetting);
            View viewLine = (View) findViewById(R.id.viewLine);
            ImageView ivSetting = (ImageView) findViewById(R.id.ivSetting);
            if (attrs != null) {
                final TypedArray styled = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomViewSetting, 0, 0);

                // A missing label resource sets empty text rather than keeping the layout's text.
                int textResource = styled.getResourceId(R.styleable.CustomViewSetting_settingText, -1);
                if (textResource > 0) {
                    tvSetting.setText(textResource);
                } else {
                    tvSetting.setText("");
                }

                int iconResource = styled.getResourceId(R.styleable.CustomViewSetting_settingIcon, -1);
                // Any id other than -1 is used as the icon drawable; only a missing attribute
                // falls back to ic_setting_24.
                if (iconResource != -1) {
                    ivSetting.setImageDrawable(context.getResources().getDrawable(iconResource));
                } else {
                    ivSetting.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_setting_24));
                }

                // The line is hidden unless settingShowLine is true.
                boolean isShowLine = styled.getBoolean(R.styleable.CustomViewSetting_settingShowLine, false);
                if (isShowLine) viewLine.setVisibility(VISIBLE);
                else viewLine.setVisibility(GONE);
                styled.recycle();

            }


        } catch (Exception ex) {
            MISACommon.handleException(ex, "CustomToolbarV2.java  init");
        }
    }
}
