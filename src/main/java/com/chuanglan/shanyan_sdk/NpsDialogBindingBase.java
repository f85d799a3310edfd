/*
 * Keeps the views of the NPS dialog and the two click listeners it binds. The constructor stores
 * eight views in non-null final fields and hands only the binding component, root and local field
 * count to ViewDataBinding. The listener fields start null and change only through the abstract
 * setters, so how the listeners reach btnSubmit and ivClose is left to the subclass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLButton;

/**
 * Binding of dialog_nps: the question, the two score captions, the answer row and the submit
 * button (disabled until an answer is picked), with the submit and close click listeners.
 */
public abstract class NpsDialogBindingBase extends ViewDataBinding {
    @NonNull
    public final BLButton btnSubmit;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RecyclerView rvAnswers;
    @NonNull
    public final TextView tvMaxScoreDesc;
    @NonNull
    public final TextView tvMinScoreDesc;
    @NonNull
    public final TextView tvQuestionDesc;
    @NonNull
    public final TextView tvNpsName;
    @Nullable
    public View.OnClickListener mClickListener;
    @Nullable
    public View.OnClickListener mCancelClickListener;

    /**
     * tvMaxScoreDesc, tvMinScoreDesc, tvQuestionDesc and tvNpsName are all TextViews, and ivClose
     * and ivIcon are both ImageViews, so argument position alone decides which view each field
     * gets.
     */
    public NpsDialogBindingBase(Object bindingComponent, View root, int localFieldCount, BLButton btnSubmit,
            ImageView ivClose, ImageView ivIcon, RecyclerView rvAnswers, TextView tvMaxScoreDesc,
            TextView tvMinScoreDesc, TextView tvQuestionDesc, TextView tvNpsName) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.rvAnswers = rvAnswers;
        this.tvMaxScoreDesc = tvMaxScoreDesc;
        this.tvMinScoreDesc = tvMinScoreDesc;
        this.tvQuestionDesc = tvQuestionDesc;
        this.tvNpsName = tvNpsName;
    }

    /**
     * Implemented by the subclass; null is accepted, so the caller can clear a listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener listener);

    public abstract void setCancelClickListener(@Nullable View.OnClickListener listener);
}
