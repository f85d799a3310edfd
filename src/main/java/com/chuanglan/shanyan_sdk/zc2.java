package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.noober.background.view.BLTextView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of fragment_biggie_home: an author's home with its collapsing header (G: avatar I, identity tag J, name O), the empty panel (K: text P, retry Q), the tab strip (L) over the pager (R) and the title bar (M).
 */
public abstract class zc2 extends ViewDataBinding {
    @NonNull
    public final AppBarLayout G;
    @NonNull
    public final ImageView I;
    @NonNull
    public final ImageView J;
    @NonNull
    public final LinearLayout K;
    @NonNull
    public final MagicIndicator L;
    @NonNull
    public final ee3 M;
    @NonNull
    public final TextView O;
    @NonNull
    public final TextView P;
    @NonNull
    public final BLTextView Q;
    @NonNull
    public final ViewPager R;

    /**
     * Ten views, each stored once; a subclass must pass them in this exact order, since several
     * share a type and a swap would not fail a cast.
     */
    public zc2(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, ImageView ivAvatar, ImageView ivSign, LinearLayout llNoData, MagicIndicator tabs, ee3 titleLayout, TextView tvNickname, TextView tvNoData, BLTextView tvRefresh, ViewPager vpContent) {
        super(bindingComponent, root, localFieldCount);
        this.G = appBar;
        this.I = ivAvatar;
        this.J = ivSign;
        this.K = llNoData;
        this.L = tabs;
        this.M = titleLayout;
        this.O = tvNickname;
        this.P = tvNoData;
        this.Q = tvRefresh;
        this.R = vpContent;
    }
}
