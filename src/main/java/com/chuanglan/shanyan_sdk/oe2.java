/*
 * Abstract binding base for the invite-friend page. It holds twenty views plus the included
 * error-status binding and the title-bar object, all public and final and assigned once by the
 * constructor in parameter order. Besides views it carries one bound variable, mHasRecord, which a
 * concrete subclass sets through Y1. The three TickerView fields each hold one digit: S hundreds,
 * Y tens and X units.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.robinhood.ticker.TickerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_invite_friend: the extra-reward box, the reward badge, the banner, the error
 * panel (K), the reward progress, the refreshable scroll page with the record list, the title bar
 * (Q), the digit tickers, the texts and the notice flipper.
 */
public abstract class oe2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout G;
    @NonNull
    public final ImageView H;
    @NonNull
    public final ImageView I;
    @NonNull
    public final ImageView J;
    /**
     * A nested binding rather than a view, so the error panel's views are reached through its own
     * fields.
     */
    @NonNull
    public final LayoutErrorStatusBinding K;
    @NonNull
    public final LinearLayout L;
    @NonNull
    public final ProgressBar M;
    @NonNull
    public final SmartRefreshLayout N;
    @NonNull
    public final RecyclerView O;
    @NonNull
    public final NestedScrollView P;
    @NonNull
    public final ee3 Q;
    @NonNull
    public final TextView R;
    /**
     * Hundreds digit. X holds the units and Y the tens, so the field letters do not follow place
     * order.
     */
    @NonNull
    public final TickerView S;
    @NonNull
    public final TextView T;
    @NonNull
    public final TextView U;
    @NonNull
    public final TextView V;
    @NonNull
    public final TextView W;
    @NonNull
    public final TickerView X;
    @NonNull
    public final TickerView Y;
    @NonNull
    public final TextView Z;
    /**
     * V0 and V1 come after Z in parameter order: tvVipRemaining fills V0 and vfNotice fills V1.
     */
    @NonNull
    public final TextView V0;
    @NonNull
    public final ViewFlipper V1;

    /** Whether the invite record list has rows. */
    protected Boolean mHasRecord;

    /**
     * The constructor does not touch mHasRecord, so it stays null until a value is set through Y1.
     */
    public oe2(Object bindingComponent, View root, int localFieldCount, LinearLayout flExtra,
            ImageView ivInviteFinish, ImageView ivTitleImg, ImageView ivTop,
            LayoutErrorStatusBinding layoutErrorStatus, LinearLayout llExtraReward,
            ProgressBar progressBar, SmartRefreshLayout refreshLayout, RecyclerView rv,
            NestedScrollView scrollView, ee3 itemTitleLayout, TextView tvExpiredTime,
            TickerView tvHundredsDigit, TextView tvInviteFriend, TextView tvInviteNum,
            TextView tvInviteTitle, TextView tvInvitedNum, TickerView tvSingleDigits,
            TickerView tvTensDigit, TextView tvVipCount, TextView tvVipRemaining,
            ViewFlipper vfNotice) {
        super(bindingComponent, root, localFieldCount);
        this.G = flExtra;
        this.H = ivInviteFinish;
        this.I = ivTitleImg;
        this.J = ivTop;
        this.K = layoutErrorStatus;
        this.L = llExtraReward;
        this.M = progressBar;
        this.N = refreshLayout;
        this.O = rv;
        this.P = scrollView;
        this.Q = itemTitleLayout;
        this.R = tvExpiredTime;
        this.S = tvHundredsDigit;
        this.T = tvInviteFriend;
        this.U = tvInviteNum;
        this.V = tvInviteTitle;
        this.W = tvInvitedNum;
        this.X = tvSingleDigits;
        this.Y = tvTensDigit;
        this.Z = tvVipCount;
        this.V0 = tvVipRemaining;
        this.V1 = vfNotice;
    }

    /** Sets whether the invite record list has rows; the list shows only when it has. */
    public abstract void Y1(Boolean hasRecord);
}
