/*
 * A header bar that inflates view_custom_toolbar_v2 into itself, keeps its child views in public
 * fields, and applies the CustomToolbar XML attributes once in init, which every constructor
 * calls. Afterwards, callers change the title, icons, visibility and click listeners through the
 * setters. The image and click setters check the visibility state that init left on the child
 * views, so visibility should be settled before images or listeners are assigned. Without
 * attributes (the code-only constructor), only the layout file's own values apply.
 */
package vn.com.cyretro.roombooking.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.common.MISACommon;

public class CustomToolbar extends LinearLayout {
	public static final int TYPE_IMAGE = 0;
	public static final int TYPE_TEXT = 1;

	// Các thông tin cho header
	public TextView tvTitle;
	// TextView trả về
	public TextView btnLeftText;
	public TextView btnRightText;
	// icon trả về
	public AppCompatImageView btnLeftImage;
	public AppCompatImageView btnRightImage;
	public RelativeLayout rlLeftButton;
	public RelativeLayout rlRightButton;
	/**
	 * Set only from tbShowIconLeft (default true) and tbShowIconRight (default false) in init;
	 * visibleLeftButton and visibleRightButton do not update these flags.
	 */
	public boolean isIconLeft;
	public boolean isIconRight;
	public TextView tvNumberNotification;


	/**
	 * Code-only constructor: init gets null attributes and skips all attribute handling, so title,
	 * icons, colors and visibility stay as the layout defines them, and both isIcon flags stay
	 * false.
	 */
	public CustomToolbar(Context context) {
		super(context);
		init(context, null);
	}

	/**
	 * Changes only the right button container's clickable flag; super is not called, so the
	 * toolbar's own clickable state is left as it was.
	 */
	@Override
	public void setClickable(boolean clickable) {
		rlRightButton.setClickable(clickable);
	}

	public CustomToolbar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public CustomToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public CustomToolbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		try {
			LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			inflate.inflate(R.layout.view_custom_toolbar_v2, this, true);
			rlLeftButton = (RelativeLayout) findViewById(R.id.rlLeftButton);
			rlRightButton = (RelativeLayout) findViewById(R.id.rlRightButton);
			btnLeftImage = (AppCompatImageView) findViewById(R.id.btnLeftImage);
			btnRightImage = (AppCompatImageView) findViewById(R.id.btnRightImage);
			btnRightText = (TextView) findViewById(R.id.btnRightText);
			btnLeftText = (TextView) findViewById(R.id.btnLeftText);
			tvTitle = (TextView) findViewById(R.id.tvTitle);
			if (attrs != null) {
				TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
						R.styleable.CustomToolbar, 0, 0);
				// lấy tiêu đề.
				int titleText = a.getResourceId(R.styleable.CustomToolbar_tbTitle, -1);
				// getResourceId returns -1 when tbTitle is absent or is not a resource reference,
				// so the title is then cleared; only a positive id is treated as a string
				// resource.
				if (titleText > 0) {
					tvTitle.setText(titleText);
				} else {
					tvTitle.setText("");
				}
				// icon trẫi nếu không cài đặt thì mặc đinh là iconback.
				int leftIcon = a.getResourceId(R.styleable.CustomToolbar_tbLeftIcon, -1);
				// The left icon defaults to ic_nav_back; this check tests != -1, while the text
				// checks test > 0.
				if (leftIcon != -1) {
					btnLeftImage.setImageResource(leftIcon);
				} else {
					btnLeftImage.setImageResource(R.drawable.ic_nav_back);
				}
				int leftText = a.getResourceId(R.styleable.CustomToolbar_tbLeftText, -1);
				if (leftText > 0) {
					btnLeftText.setText(leftText);
				} else {
					btnLeftText.setText(R.string.empty);
				}
				int rightIcon = a.getResourceId(R.styleable.CustomToolbar_tbRightIcon, -1);
				// With tbRightIcon unset, the right icon falls back to
				// v2_selector_button_done_toolbar.
				if (rightIcon != -1) {
					btnRightImage.setImageDrawable(context.getResources().getDrawable(rightIcon));
				} else {
					btnRightImage.setImageDrawable(context.getResources().getDrawable(R.drawable.v2_selector_button_done_toolbar));
				}
				int rightText = a.getResourceId(R.styleable.CustomToolbar_tbRightText, -1);
				if (rightText > 0) {
					btnRightText.setText(rightText);
				} else {
					btnRightText.setText(R.string.empty);
				}
				// tbShowIconLeft toggles the whole left container, text included, whereas
				// tbShowIconRight below hides only the right image and leaves btnRightText and its
				// container visible.
				isIconLeft = a.getBoolean(R.styleable.CustomToolbar_tbShowIconLeft, true);
				if (isIconLeft) {
					rlLeftButton.setVisibility(VISIBLE);
				} else {
					rlLeftButton.setVisibility(GONE);
				}
				isIconRight = a.getBoolean(R.styleable.CustomToolbar_tbShowIconRight, false);
				if (isIconRight) {
					btnRightImage.setVisibility(VISIBLE);
				} else {
					btnRightImage.setVisibility(GONE);
				}
                int textcolor = a.getColor(R.styleable.CustomToolbar_tbTitleTextColor,-1);
				if (textcolor != -1){
					tvTitle.setTextColor(textcolor);
				}else {
					tvTitle.setTextColor(textcolor);
				}
				// getColor returns -1 when the attribute is unset, so both button texts fall back
				// to selector_text_white_color; an explicit color of -1 (opaque white) takes the
				// same path.
				int rightTextColor = a.getColor(R.styleable.CustomToolbar_tbRightTextColor, -1);
				if (rightTextColor != -1){
					btnRightText.setTextColor(rightTextColor);
				}else {
					btnRightText.setTextColor(getResources().getColor(R.color.selector_text_white_color));
				}

				int leftTextColor = a.getColor(R.styleable.CustomToolbar_tbLeftTextColor, -1);
				if (leftTextColor != -1){
					btnLeftText.setTextColor(leftTextColor);
				}else {
					btnLeftText.setTextColor(getResources().getColor(R.color.selector_text_white_color));
				}

				// The style int is passed straight to setTypeface together with the current
				// typeface as a Typeface style, e.g. 1 gives BOLD; when the attribute is absent
				// the style is NORMAL.
				int rightTextStyle = a.getInt(R.styleable.CustomToolbar_tbRightTextStyle, -1);
				if (rightTextStyle != -1) {
					btnRightText.setTypeface(btnRightText.getTypeface(),rightTextStyle);
				} else {
					btnRightText.setTypeface(btnRightText.getTypeface(), Typeface.NORMAL);
				}

				int leftTextStyle = a.getInt(R.styleable.CustomToolbar_tbLeftTextStyle,-1);
				if (leftTextStyle != -1) {
					btnLeftText.setTypeface(btnLeftText.getTypeface(),leftTextStyle);
				} else {
					btnLeftText.setTypeface(btnLeftText.getTypeface(), Typeface.NORMAL);
				}
				a.recycle();
			}
		} catch (Exception ex) {
			// Any failure while inflating or applying attributes goes to
			// MISACommon.handleException, and the rest of init is skipped, so fields assigned
			// after the failing step stay null.
			MISACommon.handleException(ex, "CustomToolbarV2.java  init");
		}
	}

	public ImageView getRightButton() {
		return btnRightImage;
	}

	public RelativeLayout getRlRightButton() {
		return rlRightButton;
	}

	public TextView getTvTitle() {
		return tvTitle;
	}

	/**
	 * Does nothing unless the right image is VISIBLE; with the default tbShowIconRight=false it is
	 * GONE, so the call is ignored until the image is made visible.
	 */
	public void setImageDrawableRightImage(Context context, int id) {
		if (btnRightImage.getVisibility() == VISIBLE) {
			btnRightImage.setImageDrawable(context.getResources().getDrawable(id));
		}
	}

	public void setImageDrawbleLeftImage(Context context, int id) {
		if (btnLeftImage.getVisibility() == VISIBLE) {
			btnLeftImage.setImageDrawable(context.getResources().getDrawable(id));
		}
	}

	/**
	 * The listener goes on rlLeftButton, so the whole container responds, but only if the image or
	 * the text child has its own visibility set to VISIBLE; otherwise it is silently dropped.
	 * Hiding the container with visibleLeftButton does not affect this check.
	 */
	public void setOnclickLeftButton(android.view.View.OnClickListener click) {
		if (btnLeftImage.getVisibility() == VISIBLE) {
			rlLeftButton.setOnClickListener(click);
		} else if (btnLeftText.getVisibility() == VISIBLE) {
			rlLeftButton.setOnClickListener(click);
		}
	}

	public void setOnclickRightButton(android.view.View.OnClickListener click) {
		// With the right image hidden by default, whether the listener is attached depends on
		// btnRightText's own visibility.
		if (btnRightImage.getVisibility() == VISIBLE) {
			rlRightButton.setOnClickListener(click);
		} else if (btnRightText.getVisibility() == VISIBLE) {
			rlRightButton.setOnClickListener(click);
		}
	}

	public void setTitle(String title) {
		tvTitle.setText(title);
	}

	/**
	 * @param isVisible {@true}: hiện icon;{@false}: ẩn icon
	 */
	public void visibleLeftButton(boolean isVisible) {
		// Shows or hides the whole left container, icon and text together.
		if (isVisible) {
			rlLeftButton.setVisibility(View.VISIBLE);
		} else {
			rlLeftButton.setVisibility(View.GONE);
		}
	}

	/**
	 * @param isVisible {@true}: hiện icon;{@false}: ẩn icon
	 */
	public void visibleRightButton(boolean isVisible) {
		if (isVisible) {
			rlRightButton.setVisibility(View.VISIBLE);
		} else {
			rlRightButton.setVisibility(View.GONE);
		}
	}
}
