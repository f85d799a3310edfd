/*
 * Holds the views of the information list item in final fields, handed in by a subclass that found
 * them in the inflated layout. Nothing here binds data, so whoever holds the binding fills, shows
 * and hides these views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_information: the select box, the avatar, the detail row, the last-read row, the button text, the comment, the content, the more toggle, the name, the date, the title and the divider.
 */
public abstract class ec3 extends ViewDataBinding {
    @NonNull
    public final CheckBox G;
    @NonNull
    public final ImageView H;
    @NonNull
    public final LinearLayout J;
    @NonNull
    public final LinearLayout K;
    @NonNull
    public final TextView L;
    @NonNull
    public final TextView M;
    @NonNull
    public final TextView N;
    @NonNull
    public final TextView O;
    @NonNull
    public final TextView P;
    @NonNull
    public final TextView Q;
    @NonNull
    public final TextView R;
    @NonNull
    public final View S;

    public ec3(Object bindingComponent, View root, int localFieldCount, CheckBox cbSelect, ImageView ivAvatar, ImageView ivSign, LinearLayout llH5, LinearLayout llLastTimeRead, TextView moreBtn, TextView tvCommentContent, TextView tvContent, TextView tvMore, TextView tvNickname, TextView tvTime, TextView tvType, View vLine) {
        super(bindingComponent, root, localFieldCount);
        this.G = cbSelect;
        this.H = ivAvatar;
        this.J = llH5;
        this.K = llLastTimeRead;
        this.L = moreBtn;
        this.M = tvCommentContent;
        this.N = tvContent;
        this.O = tvMore;
        this.P = tvNickname;
        this.Q = tvTime;
        this.R = tvType;
        this.S = vLine;
    }
}
