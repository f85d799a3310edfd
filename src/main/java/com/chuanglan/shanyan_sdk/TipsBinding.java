/*
 * Binds a course-introduction layout with no binding variables whose root is a scroll view. A
 * static table maps twelve child view ids to slots 1 to 12, and the two-argument constructor asks
 * mapBindings for thirteen slots. The three-argument constructor casts every slot, root included,
 * into the parent binding and keeps no root field of its own. A dirty flag under the instance lock
 * tracks whether a rebind is pending.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norretor.collegelive.R;
import com.norretor.collegelive.view.SelfAdapterModelScrollView;
import com.norretor.collegelive.view.round.RoundImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TipsBinding extends FragmentCourseIntroductionBinding {

    /** sIncludes：记录 include 的节点，此布局没有 */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;

    /** mDirtyFlags：用于标记当前 Binding 的变化状态 */
    public long mDirtyFlags;
    static {
        try {
            sViewsWithIds = new SparseIntArray();
            // Slots are read back by index in the three-argument constructor. For example,
            // iv_detail is put at 9 and passed first as bindings[9] cast to RoundImageView, so
            // renumbering must be mirrored there.
            sViewsWithIds.put(R.id.ll_tips_1, 1);
            sViewsWithIds.put(R.id.tv_title_1, 2);
            sViewsWithIds.put(R.id.tv_1, 3);
            sViewsWithIds.put(R.id.ll_tips_2, 4);
            sViewsWithIds.put(R.id.tv_title_2, 5);
            sViewsWithIds.put(R.id.tv_2, 6);
            sViewsWithIds.put(R.id.ll_tips_3, 7);
            sViewsWithIds.put(R.id.tv_title_3, 8);
            sViewsWithIds.put(R.id.iv_detail, 9);
            sViewsWithIds.put(R.id.ll_tips_4, 10);
            sViewsWithIds.put(R.id.tv_title_4, 11);
            sViewsWithIds.put(R.id.tv_user, 12);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    // bindingComponent: 在 View 初始化时使用
    // root: layout 根布局
    public TipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // ViewDataBinding.mapBindings 方法获取当前 Binding 实例中，布局内哪些 View 用到了绑定表达式或需要在初始化时设值
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public TipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the item bindings, slot 0 is handed to the parent constructor rather than kept in
        // a local root field.
        super(bindingComponent, root, 0, (RoundImageView)bindings[9], (LinearLayout)bindings[1], (LinearLayout)bindings[4], (LinearLayout)bindings[7], (LinearLayout)bindings[10], (SelfAdapterModelScrollView)bindings[0], (TextView)bindings[3], (TextView)bindings[6], (TextView)bindings[2], (TextView)bindings[5], (TextView)bindings[8], (TextView)bindings[11], (TextView)bindings[12]);
        try {
            // Nonzero at once; invalidateAll below sets it to 1 and requests a rebind.
            this.mDirtyFlags = -1L;
            // The tag is cleared on the inherited scrollView field, so the parent must have set it
            // by this point or this line throws and the exception is only logged.
            this.scrollView.setTag((Object)null);
            this.setRootTag(root);
            this.invalidateAll();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    // 是否还有待执行的绑定
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the initial -1, means a rebind is pending.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Requested after the lock is released.
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no expressions exist.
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
        // With no observed fields, no change ever asks for a rebind.
        return false;
    }
}
