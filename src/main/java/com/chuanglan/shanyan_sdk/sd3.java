/*
 * Abstract holder for a circle post row that keeps seventeen of the constructor's views in final
 * fields with short names. A generated subclass passes all the views in parameter order, and each
 * field takes the argument named in its assignment.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.norretor.collegelive.ui.main.circle.depend.NineGridView;
import com.norretor.collegelive.ui.main.circle.depend.VerticalCommentWidget;
import com.norretor.collegelive.utils.markdown.MarkdownPreviewView;
import com.norretor.collegelive.view.SampleCoverVideo;
import com.norretor.collegelive.view.round.RoundImageView;

/**
 * Binding of item_social_circle: a circle post with its image or video frame (I), single image (O),
 * mantle header (Q) in its frame (W), image grid (Y) and video (H2), with the author, text and counters
 * the list and detail screens fill.
 */
public abstract class sd3 extends ViewDataBinding {
    @NonNull
    public final FrameLayout I;
    @NonNull
    public final RoundImageView O;
    /**
     * The included binding passed in as mantle. It sits inside the frame W.
     */
    @NonNull
    public final kk3 Q;
    @NonNull
    public final RelativeLayout W;
    @NonNull
    public final NineGridView Y;
    /**
     * Holds ivAiEntry. K holds ivAvatar and N holds ivSign.
     */
    @NonNull
    public final ImageView J;
    @NonNull
    public final ImageView K;
    @NonNull
    public final ImageView N;
    /**
     * Holds markdownView.
     */
    @NonNull
    public final MarkdownPreviewView U;
    /**
     * Holds tvCommentNum. x2 holds tvContent, z2 holds tvMantleContent and A2 holds tvNickname.
     */
    @NonNull
    public final TextView V0;
    @NonNull
    public final TextView x2;
    @NonNull
    public final TextView z2;
    @NonNull
    public final TextView A2;
    /**
     * Holds tvThumbsUpNum. E2 holds tvTime and F2 holds tvTitle.
     */
    @NonNull
    public final TextView D2;
    @NonNull
    public final TextView E2;
    @NonNull
    public final TextView F2;
    @NonNull
    public final SampleCoverVideo H2;

    /**
     * Arguments are taken purely by position. When the layout changes, the subclass must keep its
     * argument order in step with this list. Otherwise views of matching types end up in the wrong
     * fields without any error.
     */
    public sd3(Object bindingComponent, View root, int localFieldCount, CheckBox cbSelect, FrameLayout flContent,
            FrameLayout flImageVideo, ImageView ivAiEntry, ImageView ivAvatar, ImageView ivComment, ImageView ivReport,
            ImageView ivSign, RoundImageView ivSingleImage, ImageView ivThumbsUp, kk3 mantle, LinearLayout llComment,
            LinearLayout llShare, LinearLayout llThumbsUp, MarkdownPreviewView markdownView, RelativeLayout rlCircle,
            RelativeLayout rlMantle, VerticalCommentWidget rvComment, NineGridView rvImage, TextView tvCommentContent,
            TextView tvCommentNum, TextView tvCommentTabNum, TextView tvContent, BLTextView tvLabel,
            TextView tvMantleContent, TextView tvNickname, TextView tvShareNum, TextView tvThumbsUpContent,
            TextView tvThumbsUpNum, TextView tvTime, TextView tvTitle, View vTopLine, SampleCoverVideo video) {
        super(bindingComponent, root, localFieldCount);
        this.I = flImageVideo;
        this.O = ivSingleImage;
        this.Q = mantle;
        this.W = rlMantle;
        this.Y = rvImage;
        this.J = ivAiEntry;
        this.K = ivAvatar;
        this.N = ivSign;
        this.U = markdownView;
        this.V0 = tvCommentNum;
        this.x2 = tvContent;
        this.z2 = tvMantleContent;
        this.A2 = tvNickname;
        this.D2 = tvThumbsUpNum;
        this.E2 = tvTime;
        this.F2 = tvTitle;
        this.H2 = video;
    }
}
