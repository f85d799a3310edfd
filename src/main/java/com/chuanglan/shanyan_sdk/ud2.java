/*
 * Abstract binding for a course detail page that stores fourteen references from its generated
 * subclass: plain views, the tab indicator, the pager, and two included bindings, K for the error
 * state and O for the title bar. The constructor copies each parameter with a trailing underscore
 * into the field of the same letter, skipping M.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of fragment_course_detail as the old course detail page reads it: the app bar (G), the content (H), the bottom bar (I),
 * the banner (J), the error status (K), the service entry (L), the tabs (N), the title bar (O), the toolbar (P), the buy button (Q),
 * the price (R), the free-claim button (S), the pager (T) and the cover image.
 */
public abstract class ud2 extends ViewDataBinding {
    @NonNull
    public final AppBarLayout G;
    @NonNull
    public final View H;
    @NonNull
    public final View I;
    @NonNull
    public final View J;
    /**
     * An included binding, not a view; its own views are reached through it.
     */
    @NonNull
    public final LayoutErrorStatusBinding K;
    @NonNull
    public final View L;
    @NonNull
    public final MagicIndicator N;
    @NonNull
    public final ee3 O;
    @NonNull
    public final View P;
    @NonNull
    public final TextView Q;
    @NonNull
    public final TextView R;
    @NonNull
    public final TextView S;
    @NonNull
    public final ViewPager T;
    @NonNull
    public final ImageView coverImage;

    /**
     * The underscore suffix only separates parameters from fields. Order matters, because the
     * subclass passes the slots by position and several share the type View.
     */
    public ud2(Object bindingComponent, View root, int localFieldCount, AppBarLayout G_, View H_, View I_, View J_, LayoutErrorStatusBinding K_, View L_, MagicIndicator N_, ee3 O_, View P_, TextView Q_, TextView R_, TextView S_, ViewPager T_, ImageView coverImage_) {
        super(bindingComponent, root, localFieldCount);
        this.G = G_;
        this.H = H_;
        this.I = I_;
        this.J = J_;
        this.K = K_;
        this.L = L_;
        this.N = N_;
        this.O = O_;
        this.P = P_;
        this.Q = Q_;
        this.R = R_;
        this.S = S_;
        this.T = T_;
        this.coverImage = coverImage_;
    }
}
