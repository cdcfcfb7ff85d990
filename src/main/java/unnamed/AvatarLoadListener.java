/*
 * Glide calls one of the two methods for each request; each passes a success flag to
 * AvatarView.setupView and lets Glide go on as usual.
 */
package unnamed;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import vn.com.cyretro.roombooking.customview.avatarview.AvatarView;

/**
 * Shows the loaded avatar image, or the initials when the image cannot be loaded.
 */
public class AvatarLoadListener implements RequestListener<GlideUrl, GlideDrawable> {
    public final AvatarView avatarView;

    public AvatarLoadListener(AvatarView avatarView) {
        this.avatarView = avatarView;
    }

    @Override
    public boolean onException(Exception e, GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
        avatarView.setupView(false);
        // Returning false leaves the failure to Glide's normal handling, such as setting an error
        // placeholder on the target if one is set.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, GlideUrl model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        avatarView.setupView(true);
        // Returning false lets Glide still set the drawable on the target itself, so the listener
        // only switches the view's mode.
        return false;
    }
}
