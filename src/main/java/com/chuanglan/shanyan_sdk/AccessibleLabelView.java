package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.view.View;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class AccessibleLabelView extends AccessibilityDelegateHelper {
    public final AccessibilityNodeInfoCompat.AccessibilityActionCompat accessibilityAction;

    public AccessibleLabelView(Context context, int i) {
        // Action id 16 is the click action. Its label comes from string resource i, so
        // accessibility services announce that label for clicking.
        this.accessibilityAction = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, context.getString(i));
    }

    @Override // com.chuanglan.shanyan_sdk.AccessibilityDelegateHelper
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // The base info is filled in before the custom click label is added.
        accessibilityNodeInfoCompat.addAction(this.accessibilityAction);
    }
}
