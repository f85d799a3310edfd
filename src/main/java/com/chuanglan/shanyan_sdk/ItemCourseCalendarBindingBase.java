/*
 * Keeps two TextViews that a subclass passes in as public final fields, set once in the
 * constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The abstract binding that ItemCourseCalendarBinding implements: the views it hands on, named after their ids. */
public abstract class ItemCourseCalendarBindingBase extends ViewDataBinding {
    public final TextView tvDay;
    public final TextView tvWeek;

    protected ItemCourseCalendarBindingBase(Object bindingComponent, View root, int localFieldCount, TextView tvDay, TextView tvWeek) {
        // Both are TextViews, so passing tvDay and tvWeek in swapped order still compiles and
        // swaps the fields.
        super(bindingComponent, root, localFieldCount);
        this.tvDay = tvDay;
        this.tvWeek = tvWeek;
    }
}
