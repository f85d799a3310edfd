/*
 * Binds a layout whose only mapped view is a FrameLayout root. mapBindings fills a one-slot array
 * with no include or id tables. The constructor stores slot 0 and calls invalidateAll, and
 * executeBindings just clears the dirty flags because there are no variables or observed fields.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 单一帧布局绑定类
 */
public class SingleFrameBinding extends FragmentEmptyViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final FrameLayout frameRoot;

  public long dirtyFlags;

  /**
   * 构造函数
   * @param bindingComponent 数据绑定组件
   * @param root 根视图
   */
  public SingleFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 1 holds just the root view at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public SingleFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means nothing is observed, which matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0);
    // 先写入局部变量，异常时仍能为 final 字段赋值
    FrameLayout layout = null;
    try {
      dirtyFlags = -1L;
      layout = (FrameLayout) bindings[0];
      layout.setTag(null);
      setRootTag(root);
      invalidateAll();
    } catch (Exception e) {
      // 异常处理逻辑（如日志记录）
      ExceptionLogger.log(e);
    }
    frameRoot = layout;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 only marks a pending rebind; executeBindings has nothing to push to views.
        dirtyFlags = 0x1;
    }
    requestRebind();
  }

  /**
   * 执行绑定逻辑
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  /**
   * 处理字段变化
   * @param localFieldId 字段ID
   * @param object 字段值
   * @param fieldId 字段ID
   * @return 字段变化是否处理
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * 设置变量值
   * @param variableId 变量ID
   * @param variable 变量值
   * @return 变量设置是否成功
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and stores nothing, so the value passed in is dropped.
    return true;
  }
}
