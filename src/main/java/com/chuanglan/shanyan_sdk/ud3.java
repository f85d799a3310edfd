/*
 * Abstract binding for a reply row that stores three text views from its generated subclass:
 * tvCommentContent goes to G, tvCommentMore to H and tvTimeIp to I. All three are TextViews, so a
 * swapped argument would go unnoticed.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_social_circle_comment: a reply's text (G), its "more replies" link (H) and its date line (I).
 */
public abstract class ud3 extends ViewDataBinding {
    @NonNull
    public final TextView G;
    @NonNull
    public final TextView H;
    @NonNull
    public final TextView I;

    public ud3(Object bindingComponent, View root, int localFieldCount, TextView tvCommentContent, TextView tvCommentMore, TextView tvTimeIp) {
        super(bindingComponent, root, localFieldCount);
        this.G = tvCommentContent;
        this.H = tvCommentMore;
        this.I = tvTimeIp;
    }
}
