/*
 * Holds thirty-one views of the mine fragment as public final fields that screens read directly,
 * each set once by the constructor. A subclass gathers the views and passes them in one call. Each
 * parameter goes to the field at the same position, G first and G2 last. The class adds no
 * behavior of its own beyond what ViewDataBinding and the subclass provide.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_mine: the profile header, the gold card, the learning achievement entry, the
 * grid of entries, the operation capsules and the circle entries.
 */
public abstract class df2 extends ViewDataBinding {
    /**
     * G is typed as plain View although it comes from bgNickName, so only View methods are
     * available on it without a cast.
     */
    @NonNull
    public final View G;
    @NonNull
    public final FrameLayout H;
    @NonNull
    public final FrameLayout I;
    @NonNull
    public final FrameLayout J;
    @NonNull
    public final TextView K;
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
    public final ImageView Q;
    @NonNull
    public final ImageView R;
    @NonNull
    public final ImageView S;
    @NonNull
    public final ImageView T;
    @NonNull
    public final ImageView U;
    @NonNull
    public final ImageView V;
    /**
     * W, X and Y hold the oc3 objects passed as layoutCapsuleLeft, layoutCapsuleRight and
     * layoutCapsuleWhole, in that order.
     */
    @NonNull
    public final oc3 W;
    @NonNull
    public final oc3 X;
    @NonNull
    public final oc3 Y;
    @NonNull
    public final LinearLayout Z;
    @NonNull
    public final LinearLayout V0;
    @NonNull
    public final RelativeLayout V1;
    @NonNull
    public final RelativeLayout x2;
    /**
     * y2 comes from rlVip and is declared View, while V1 and x2, from the other rl parameters, are
     * RelativeLayout.
     */
    @NonNull
    public final View y2;
    @NonNull
    public final RecyclerView A2;
    @NonNull
    public final NestedScrollView B2;
    @NonNull
    public final TextView C2;
    @NonNull
    public final TextView D2;
    @NonNull
    public final TextView E2;
    @NonNull
    public final TextView F2;
    @NonNull
    public final ImageView G2;

    /**
     * The parameters run in alphabetical order of their names. With ten TextViews and seven
     * ImageViews among them, swapping two of one type still compiles but stores the wrong view.
     */
    public df2(Object bindingComponent, View root, int localFieldCount,
            View bgNickName,
            FrameLayout flAvatar,
            FrameLayout flLearnAchievement,
            FrameLayout flNews,
            TextView itemCircleCollect,
            TextView itemCircleComment,
            TextView itemCircleLike,
            TextView itemCircleRead,
            TextView itemEnterpriseQualification,
            TextView itemFriends,
            ImageView ivAvatar,
            ImageView ivBorderAvatar,
            ImageView ivGoldCard,
            ImageView ivInformation,
            ImageView ivLearnAchievement,
            ImageView ivLearnAchievementMedal,
            oc3 layoutCapsuleLeft,
            oc3 layoutCapsuleRight,
            oc3 layoutCapsuleWhole,
            LinearLayout llCapsule,
            LinearLayout llCircle,
            RelativeLayout rlGold,
            RelativeLayout rlNickName,
            View rlVip,
            RecyclerView rvContent,
            NestedScrollView scrollView,
            TextView tvGoldCardTime,
            TextView tvId,
            TextView tvNickName,
            TextView tvUnreadNum,
            ImageView vTopBg) {
        // super stores the root and localFieldCount first. @NonNull is not checked at run time, so
        // a null argument would be stored as is.
        super(bindingComponent, root, localFieldCount);
        this.G = bgNickName;
        this.H = flAvatar;
        this.I = flLearnAchievement;
        this.J = flNews;
        this.K = itemCircleCollect;
        this.L = itemCircleComment;
        this.M = itemCircleLike;
        this.N = itemCircleRead;
        this.O = itemEnterpriseQualification;
        this.P = itemFriends;
        this.Q = ivAvatar;
        this.R = ivBorderAvatar;
        this.S = ivGoldCard;
        this.T = ivInformation;
        this.U = ivLearnAchievement;
        this.V = ivLearnAchievementMedal;
        this.W = layoutCapsuleLeft;
        this.X = layoutCapsuleRight;
        this.Y = layoutCapsuleWhole;
        this.Z = llCapsule;
        this.V0 = llCircle;
        this.V1 = rlGold;
        this.x2 = rlNickName;
        this.y2 = rlVip;
        this.A2 = rvContent;
        this.B2 = scrollView;
        this.C2 = tvGoldCardTime;
        this.D2 = tvId;
        this.E2 = tvNickName;
        this.F2 = tvUnreadNum;
        this.G2 = vTopBg;
    }
}
