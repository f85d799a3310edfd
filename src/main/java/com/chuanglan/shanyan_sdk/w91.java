/*
 * Holds the three dialog views as final fields, filled once from the constructor arguments in the
 * order given. x91 supplies them from its mapped slots 1 to 3, so reordering these parameters must
 * be matched by its casts.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_gold_card: the close button, the buy button and the claim button over the card picture.
 */
public abstract class w91 extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView btnBuy;
    @NonNull
    public final TextView btnGetGoldCard;

    public w91(Object bindingComponent, View root, int localFieldCount, ImageView ivClose, TextView tvBuy, TextView tvReceive) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = ivClose;
        this.btnBuy = tvBuy;
        this.btnGetGoldCard = tvReceive;
    }
}
