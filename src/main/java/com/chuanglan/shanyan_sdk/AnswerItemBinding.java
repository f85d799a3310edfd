/*
 * The row takes two variables, the answer and a click listener, through abstract setters that a
 * subclass implements. The protected fields hold the values for that subclass, and only the answer
 * can be read back.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.data.AnswerItem;

/**
 * Binding of nps_option_item: one answer of the NPS question, its text taken from the answer.
 */
public abstract class AnswerItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAnswer;
    /**
     * Null until setData is called; getData returns whatever was last set, null included.
     */
    @Nullable
    protected AnswerItem mData;
    @Nullable
    protected View.OnClickListener mOnClick;

    public AnswerItemBinding(Object bindingComponent, View root, int localFieldCount, TextView tvAnswer) {
        super(bindingComponent, root, localFieldCount);
        this.tvAnswer = tvAnswer;
    }

    @Nullable
    public AnswerItem getData() {
        return mData;
    }

    public abstract void setData(@Nullable AnswerItem data);

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);
}
