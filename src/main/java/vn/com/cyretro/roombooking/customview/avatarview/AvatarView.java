/*
 * Shows a person's avatar either as a round image loaded by Glide or as a coloured circle with
 * short text, with one of the two visible and the other hidden. initView inflates the layout,
 * applies the optional text size attribute, then starts in image mode. The setters return the view
 * itself so calls can be chained, and those that get no usable input switch to text mode through
 * setupView. An id becomes a URL, a URL string gains session headers, and the resulting GlideUrl
 * is loaded into the image view.
 */
package vn.com.cyretro.roombooking.customview.avatarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.misa.roombooking.R;

import unnamed.AvatarLoadListener;

import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.common.MISAConstant;
import vn.com.cyretro.roombooking.customview.CircleImageView;

public class AvatarView extends ConstraintLayout {
    public TextView tvTextName;
    public CircleImageView ivAvatar;

    public AvatarView(Context context) {
        super(context);
        initView(context,null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        try {
            // Inflating with this as root attaches the layout's children directly to this view, so
            // findViewById on the returned view finds them.
            View parentView = LayoutInflater.from(context).inflate(R.layout.avatar_view, this);
            ivAvatar = parentView.findViewById(R.id.civImage);
            tvTextName = parentView.findViewById(R.id.tvTextName);
            if (attrs != null) {
                TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.AvatarView);
                // -1 marks an absent attribute; a present one comes back in pixels, for example
                // 14sp at a scaled density of 2 gives 28, hence the PX unit below.
                float getSizeText = styledAttributes.getDimension(R.styleable.AvatarView_avatarTextSize,-1);
                if (getSizeText > -1) {
                    tvTextName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSizeText);
                }
                // Returns the TypedArray for reuse; it must not be read after this call.
                styledAttributes.recycle();
            }
            setupView(true);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden child's space in the layout.
     */
    public final void setupView(boolean isShowImage) {
        if (isShowImage) {
            ivAvatar.setVisibility(VISIBLE);
            tvTextName.setVisibility(INVISIBLE);
        } else {
            ivAvatar.setVisibility(INVISIBLE);
            tvTextName.setVisibility(VISIBLE);
        }
    }

    /**
     * Returns to image mode with the default picture and empty text, so a reused view shows
     * nothing left over from the previous person.
     */
    public AvatarView resetState() {
        setupView(true);
        tvTextName.setText("");
        ivAvatar.setImageResource(R.drawable.ic_avatar_default);
        return this;
    }

    public AvatarView setAvatarFromId(String id) {
        // A null id switches to text mode and leaves the current text as it is.
        if (id == null) {
            setupView(false);
            return this;
        }
        String linkAvatar = MISACommon.getLinkAvatar(id);
        return setAvatarFromUrl(linkAvatar);
    }

    public AvatarView setAvatarFromUrl(String url) {
        if (MISACommon.isNullOrEmpty(url)) {
            setupView(false);
            return this;
        }
        // Each request sends the decrypted cached session cookie as x-sessionid, plus the app
        // permission token, both read when this GlideUrl is built.
        GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("x-sessionid", MISACache.getInstance().getStringDecrypt(MISAConstant.CACHE_COOKIE))
                .addHeader("Permission", MISACache.getInstance().getAppPermissionToken())
                .build());
        return setAvatarFromUrl(glideUrl);
    }

    public AvatarView setAvatarFromUrl(GlideUrl url) {
        if (url == null) {
            setupView(false);
            return this;
        }
        // The listener is given this view; Glide loads asynchronously, so this method returns at
        // once and the image appears later.
        Glide.with(this.getContext())
                .load(url)
                .listener(new AvatarLoadListener(this))
                .into(ivAvatar);
        return this;
    }

    public AvatarView setTextAvatar(String name, String colorString) {
        return setTextAvatar(name, MISACommon.parseColor(colorString));
    }

    /**
     * Does not change mode; the text shows only once setupView(false) has run.
     */
    public AvatarView setTextAvatar(String name, @ColorInt int color) {
        Drawable differentDrawable = ContextCompat.getDrawable(getContext(), R.drawable.circle_green);
        try {
            // SRC draws the given colour in place of the drawable's own, so one circle drawable
            // serves every colour.
            differentDrawable.setColorFilter(color, PorterDuff.Mode.SRC);
            tvTextName.setBackground(differentDrawable);
            if (MISACommon.isNullOrEmpty(name)) {
                tvTextName.setText("");
                return this;
            }

            // A one-character name is shown as it is; longer names are reduced by getShortName.
            if (name.length() == 1) {
                tvTextName.setText(name);
                return this;
            }

            String shortName = MISACommon.getShortName(name);
            tvTextName.setText(shortName);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return this;
    }
}
