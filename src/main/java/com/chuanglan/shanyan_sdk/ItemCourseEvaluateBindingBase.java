/*
 * Keeps the single BLTextView a subclass passes in as the public final field evaluateText,
 * assigned once in the constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.noober.background.view.BLTextView;

/** The abstract binding that ItemCourseEvaluateBinding implements: the views it hands on, named after their ids. */
public abstract class ItemCourseEvaluateBindingBase extends ViewDataBinding {
    public final BLTextView evaluateText;

    protected ItemCourseEvaluateBindingBase(Object bindingComponent, View root, int localFieldCount, BLTextView evaluateText) {
        super(bindingComponent, root, localFieldCount);
        // There is no null check; the field holds exactly what the subclass passed.
        this.evaluateText = evaluateText;
    }
}
