/*
 * Binds a comment-item layout that declares no binding variables. A static table gives each of
 * seven child views a fixed slot, and the two-argument constructor uses that table to collect the
 * views into an array. The three-argument constructor casts that array by slot and hands it to the
 * parent binding, keeping slot 0, the root, for itself. One dirty flag, guarded by the instance
 * lock, tracks pending work: construction and invalidateAll set it and request a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norretor.collegelive.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommentItemBinding4 extends ItemSocialCircleDetailCommentBinding {

    /**
     * sIncludes：记录 include 的节点，此布局没有
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;

    /**
     * mDirtyFlags：用于标记当前 Binding 的变化状态
     */
    public long mDirtyFlags;

    @NonNull
    public LinearLayout rootLayout;

    static {
        try {
            // Slot numbers here must match the indexes read in the three-argument constructor. For
            // example, the avatar is put at 2 and read back as bindings[2] cast to ImageView, so
            // changing only one side would hand the parent the wrong view or throw a
            // ClassCastException.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.v_top_line, 1);
            sViewsWithIds.put(R.id.iv_avatar, 2);
            sViewsWithIds.put(R.id.tv_nickname, 3);
            sViewsWithIds.put(R.id.iv_sign, 4);
            sViewsWithIds.put(R.id.tv_content, 5);
            sViewsWithIds.put(R.id.tv_time_ip, 6);
            sViewsWithIds.put(R.id.rv_comment, 7);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    // bindingComponent: 在 View 初始化时使用
    // root: layout 根布局
    public CommentItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // ViewDataBinding.mapBindings 方法获取当前 Binding 实例中，布局内哪些 View 用到了绑定表达式或需要在初始化时设值
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public CommentItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 7 go to the parent in its own parameter order, not slot order, and the 0
        // means no observable local fields.
        super(bindingComponent, root, 0, (ImageView)bindings[2], (ImageView)bindings[4], (RecyclerView)bindings[7], (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[6], (View)bindings[1]);
        try {
            // Starts with every bit set; invalidateAll below narrows it to 1, so either way a new
            // binding reports pending work until executeBindings runs.
            this.mDirtyFlags = -1L;
            this.rootLayout = (LinearLayout)bindings[0];
            // The root view's tag is cleared first, then setRootTag stores this binding on the
            // root so the view can be mapped back to it.
            this.rootLayout.setTag((Object)null);
            this.setRootTag(root);
            this.invalidateAll();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    // 是否还有待执行的绑定
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // Runs after the synchronized block, so the lock is not held while the rebind is
        // requested.
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables or expressions to evaluate, executing bindings only marks the
            // state clean.
            mDirtyFlags = 0L;
        }
    }

    // 此布局没有变量，始终返回 true
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    // 当field对象变化时，也就是所绑定的Model/ViewModel属性变化时，调用
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (local field count 0), so no change is ever reported as
        // needing a rebind.
        return false;
    }
}
