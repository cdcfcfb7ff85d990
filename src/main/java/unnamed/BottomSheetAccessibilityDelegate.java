/*
 * Offers a bottom sheet dialog's dismiss action to accessibility services only while the dialog is
 * cancelable. The node info advertises the action and the dismissable state, and performing the
 * action cancels the dialog.
 */
package unnamed;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.View;

public class BottomSheetAccessibilityDelegate extends AccessibilityDelegateCompat {
        public final BottomSheetDialog dialog;

        public BottomSheetAccessibilityDelegate(BottomSheetDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            // mCancelable is read on each call, so a later change to the dialog's cancelable state
            // shows up the next time node info is built.
            if(dialog.mCancelable) {
                // 1048576 is the dismiss action
                info.addAction(1048576);
                info.setDismissable(true);
            } else {
                info.setDismissable(false);
            }

        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            if(action == 1048576 && dialog.mCancelable) {
                dialog.cancel();
                return true;
            } else {
                // Any other action, or this one while the dialog is not cancelable, falls back to
                // the default handling.
                return super.performAccessibilityAction(host, action, args);
            }
        }
    }
