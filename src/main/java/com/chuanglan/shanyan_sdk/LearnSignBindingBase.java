/*
 * Keeps the thirteen views of a learning sign-in row: learned, medal and status images, root and
 * sign rows, medal and VIP areas, day, diamond, medal, no-learn and VIP texts, and a bottom view.
 * Only the binding component, root and local field count go up to SignVideoHeaderBinding. Every
 * view stays in this class's own final fields, set once.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

/** The abstract binding that LearnSignBinding implements: the views it hands on, named after their ids. */
public abstract class LearnSignBindingBase extends SignVideoHeaderBinding {
    public final ImageView ivLearned;
    public final ImageView ivMedal;
    public final ImageView ivStatus;
    public final BLLinearLayout llRoot;
    public final LinearLayout llSign;
    public final RelativeLayout rlMedal;
    /**
     * rlVip is declared as a LinearLayout, while rlMedal is a RelativeLayout, so a cast based on
     * the rl prefix would fail for rlVip.
     */
    public final LinearLayout rlVip;
    public final BLTextView tvDay;
    public final TextView tvDiamondNum;
    public final TextView tvMedal;
    public final BLTextView tvNoLearn;
    public final TextView tvVip;
    public final BLView viewBottom;

    /**
     * Parameters follow field order; tvDay and tvNoLearn are both BLTextViews, and tvDiamondNum,
     * tvMedal and tvVip are all TextViews, so argument position alone decides which view each
     * field gets.
     */
    protected LearnSignBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView ivLearned, ImageView ivMedal, ImageView ivStatus, BLLinearLayout llRoot, LinearLayout llSign, RelativeLayout rlMedal, LinearLayout rlVip, BLTextView tvDay, TextView tvDiamondNum, TextView tvMedal, BLTextView tvNoLearn, TextView tvVip, BLView viewBottom) {
        super(bindingComponent, root, localFieldCount);
        this.ivLearned = ivLearned;
        this.ivMedal = ivMedal;
        this.ivStatus = ivStatus;
        this.llRoot = llRoot;
        this.llSign = llSign;
        this.rlMedal = rlMedal;
        this.rlVip = rlVip;
        this.tvDay = tvDay;
        this.tvDiamondNum = tvDiamondNum;
        this.tvMedal = tvMedal;
        this.tvNoLearn = tvNoLearn;
        this.tvVip = tvVip;
        this.viewBottom = viewBottom;
    }
}
