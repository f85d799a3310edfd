/*
 * Keeps the two text views of a setting row and the three variables the layout binds into them.
 * The getters read mName, mTitle and mTitleColor, which start as null, null and 0 until a subclass
 * setter fills them.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_common, one permission row: the permission's name (variable name, set by the
 * including layout) and its state (variables title and titleColor).
 */
public abstract class SettingItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;

    @Nullable
    protected String mName;
    @Nullable
    protected String mTitle;
    protected int mTitleColor;

    public SettingItemBinding(Object bindingComponent, View root, int localFieldCount, TextView tvName, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    /**
     * The three setters are implemented by the subclass; a null name or title is accepted, while
     * the color is a plain int.
     */
    public abstract void setName(@Nullable String name);

    public abstract void setTitle(@Nullable String title);

    public abstract void setTitleColor(int titleColor);

    @Nullable
    public String getName() {
        return mName;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public int getTitleColor() {
        return mTitleColor;
    }
}
