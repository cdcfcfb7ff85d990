/*
 * Adapts the platform View.AccessibilityDelegate callbacks onto an AccessibilityDelegateCompat, so
 * the compat object answers the accessibility callbacks of any view that holds this delegate. Each
 * override passes its arguments straight through and returns the compat result, with two
 * exceptions. Node info is wrapped in AccessibilityNodeInfoCompat before it is handed on. The
 * compat node provider is unwrapped back to a platform AccessibilityNodeProvider.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v4.view.accessibility.AccessibilityNodeProviderCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

public class AccessibilityDelegateBridge
        extends View.AccessibilityDelegate {
    public final AccessibilityDelegateCompat.AccessibilityDelegateApi16Impl bridge;
    /**
     * Receives every forwarded callback, and the boolean overrides return exactly what it returns.
     */
    public final AccessibilityDelegateCompat delegateCompat;

    public AccessibilityDelegateBridge(AccessibilityDelegateCompat.AccessibilityDelegateApi16Impl impl, AccessibilityDelegateCompat accessibilityDelegateCompat) {
        this.bridge = impl;
        this.delegateCompat = accessibilityDelegateCompat;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        return this.delegateCompat.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        AccessibilityNodeProviderCompat provider = this.delegateCompat.getAccessibilityNodeProvider(view);
        // The compat wrapper's getProvider() is cast to the platform type. If the compat delegate
        // supplies no provider, null goes back to the view instead of a wrapper around nothing.
        return provider != null ? (AccessibilityNodeProvider) provider.getProvider() : null;
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegateCompat.onInitializeAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        // The platform node is wrapped, so the compat delegate fills in the node the system will
        // read through the compat API.
        this.delegateCompat.onInitializeAccessibilityNodeInfo(view, AccessibilityNodeInfoCompat.wrap(accessibilityNodeInfo));
    }

    @Override
    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegateCompat.onPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        // Returning false from the compat delegate stops the child's event from being sent further
        // up.
        return this.delegateCompat.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }

    @Override
    public boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        return this.delegateCompat.performAccessibilityAction(view, action, bundle);
    }

    @Override
    public void sendAccessibilityEvent(View view, int eventType) {
        this.delegateCompat.sendAccessibilityEvent(view, eventType);
    }

    @Override
    public void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        this.delegateCompat.sendAccessibilityEventUnchecked(view, accessibilityEvent);
    }
}
