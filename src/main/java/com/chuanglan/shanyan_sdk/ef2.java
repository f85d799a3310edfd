/*
 * Binds the mine page: one click listener, set through setClick or variable 16, is put on twelve
 * of its views, and three included capsule bindings are kept in step. setClick marks bit 0x1 and
 * invalidateAll marks 0x2; executeBindings takes and clears both, reapplies the listener if either
 * was set, then runs the children. The constructor ends in invalidateAll, so the first pass always
 * assigns the listener, even a null one.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


/**
 * fragment_mine's one variable (16) is the page, which handles its entries' clicks.
 */
public class ef2 extends df2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(33);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each include is recorded against its container. Slot 20 holds two item_mine_capsule
        // includes bound into slots 17 and 18, and slot 32 holds one bound into 19. The three
        // arrays pair up by position: tag, target slot, layout.
        sIncludes.setIncludes(20, new String[]{"item_mine_capsule", "item_mine_capsule"}, new int[]{17, 18},
                new int[]{com.norretor.collegelive.R.layout.item_mine_capsule, com.norretor.collegelive.R.layout.item_mine_capsule});
        sIncludes.setIncludes(32, new String[]{"item_mine_capsule"}, new int[]{19}, new int[]{com.norretor.collegelive.R.layout.item_mine_capsule});
        // Each id's slot number must match the cast at that index in the array constructor, or
        // construction fails with ClassCastException or binds the wrong view.
        sViewsWithIds.put(com.norretor.collegelive.R.id.bg_nick_name, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.fl_avatar, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.fl_learn_achievement, 3);
        sViewsWithIds.put(com.norretor.collegelive.R.id.fl_news, 4);
        sViewsWithIds.put(com.norretor.collegelive.R.id.item_circle_collect, 5);
        sViewsWithIds.put(com.norretor.collegelive.R.id.item_circle_comment, 6);
        sViewsWithIds.put(com.norretor.collegelive.R.id.item_circle_like, 7);
        sViewsWithIds.put(com.norretor.collegelive.R.id.item_circle_read, 8);
        sViewsWithIds.put(com.norretor.collegelive.R.id.item_enterprise_qualification, 9);
        sViewsWithIds.put(com.norretor.collegelive.R.id.item_friends, 10);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_avatar, 11);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_border_avatar, 12);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_gold_card, 13);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_information, 14);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_learn_achievement, 15);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_learn_achievement_medal, 16);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_circle, 21);
        sViewsWithIds.put(com.norretor.collegelive.R.id.rl_gold, 22);
        sViewsWithIds.put(com.norretor.collegelive.R.id.rl_nick_name, 23);
        sViewsWithIds.put(com.norretor.collegelive.R.id.rl_vip, 24);
        sViewsWithIds.put(com.norretor.collegelive.R.id.rv_content, 25);
        sViewsWithIds.put(com.norretor.collegelive.R.id.scroll_view, 26);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_gold_card_time, 27);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_id, 28);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_nick_name, 29);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_unread_num, 30);
        sViewsWithIds.put(com.norretor.collegelive.R.id.v_top_bg, 31);
    }

    /**
     * Shared by all twelve clickable views. Null is allowed and clears their listeners at the next
     * pass.
     */
    @Nullable
    public View.OnClickListener mClick;
    /**
     * Bit 0x1 means mClick changed and bit 0x2 means full invalidation. Every read and write of
     * this field in this class is inside synchronized(this).
     */
    public long mDirtyFlags;

    public ef2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills all 33 slots, included bindings among
        // them, before the array constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    public ef2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (ImageView) bindings[14]
                , (ImageView) bindings[15]
                , (ImageView) bindings[16]
                , (oc3) bindings[17]
                , (oc3) bindings[18]
                , (oc3) bindings[19]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[21]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[23]
                , (View) bindings[24]
                , (RecyclerView) bindings[25]
                , (NestedScrollView) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[30]
                , (ImageView) bindings[31]
        );
        // Registering the three children routes their rebind requests through this binding. The
        // overrides below also invalidate, check and execute them.
        setContainedBinding(this.W);
        setContainedBinding(this.X);
        setContainedBinding(this.Y);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock and the children are asked after it is released, so no
        // child's lock is ever taken while this one is held.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return W.hasPendingBindings() || X.hasPendingBindings() || Y.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. That loses nothing, because
            // 0x2 alone already makes executeBindings reapply mClick.
            mDirtyFlags = 0x2L;
        }
        W.invalidateAll();
        X.invalidateAll();
        Y.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so the caller learns the variable was not taken. A value
        // that is not a View.OnClickListener fails the cast with ClassCastException.
        if (16 == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about property 16. requestRebind schedules
        // executeBindings instead of running it now, and bit 0x1 stays set until that pass, so
        // several quick calls are all served by it.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed in one locked step, so a setClick arriving during the pass
        // sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves 0x2 and setClick ORs in 0x1, giving 0x3. Since 0x3 & 0x3
        // is nonzero, all twelve views get mClick. A pass with flags 0 skips the block and leaves
        // the listeners as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            H.setOnClickListener(mClick);
            I.setOnClickListener(mClick);
            J.setOnClickListener(mClick);
            K.setOnClickListener(mClick);
            L.setOnClickListener(mClick);
            M.setOnClickListener(mClick);
            N.setOnClickListener(mClick);
            O.setOnClickListener(mClick);
            P.setOnClickListener(mClick);
            V1.setOnClickListener(mClick);
            x2.setOnClickListener(mClick);
            D2.setOnClickListener(mClick);
        }
        // Children run only after this binding's own listeners are set.
        executeBindingsOn(W);
        executeBindingsOn(X);
        executeBindingsOn(Y);
    }
}
