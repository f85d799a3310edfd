/*
 * Holds seven views as final fields, set once from the constructor in argument order. xd3 supplies
 * them from the ids iv_avatar, iv_sign, rv_comment, tv_content, tv_nickname, tv_time_ip and
 * v_top_line, so G through M follow that order. The parameter order must not change without
 * changing xd3's casts to match.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of item_social_circle_detail_comment: a comment on a post with avatar (G), identity tag (H), replies (I), text (J), name (K), date line (L) and divider (M).
 */
public abstract class wd3 extends ViewDataBinding {
    @NonNull
    public final ImageView G;
    @NonNull
    public final ImageView H;
    @NonNull
    public final RecyclerView I;
    @NonNull
    public final TextView J;
    @NonNull
    public final TextView K;
    @NonNull
    public final TextView L;
    @NonNull
    public final View M;

    public wd3(Object bindingComponent, View root, int localFieldCount, ImageView ivAvatar, ImageView ivSign, RecyclerView rvComment, TextView tvContent, TextView tvNickname, TextView tvTimeIp, View vTopLine) {
        super(bindingComponent, root, localFieldCount);
        this.G = ivAvatar;
        this.H = ivSign;
        this.I = rvComment;
        this.J = tvContent;
        this.K = tvNickname;
        this.L = tvTimeIp;
        this.M = vTopLine;
    }
}
