/*
 * Abstract data-binding holder for the item_social_circle_detail_comment layout, holding the
 * avatar, like icon, reply list, name, content and time text views, and a divider. The constructor
 * forwards the root to ViewDataBinding and stores the views. Static inflate overloads inflate the
 * layout into a new binding, and bind overloads wrap an existing view. Versions without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norretor.collegelive.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemSocialCircleDetailCommentBinding extends ViewDataBinding {
  @NonNull
  public ImageView avatarView;

  @NonNull
  public ImageView likeIcon;

  @NonNull
  public RecyclerView replyList;

  @NonNull
  public TextView nameView;

  @NonNull
  public TextView contentView;

  @NonNull
  public TextView timeView;

  @NonNull
  public View divider;

  public ItemSocialCircleDetailCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarView, ImageView likeIcon, RecyclerView replyList,
      TextView nameView, TextView contentView, TextView timeView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
      // Any Exception from these assignments is logged and swallowed. Other throwables are caught
      // by the outer block and rethrown as they are.
      try {
        this.avatarView = avatarView;
        this.likeIcon = likeIcon;
        this.replyList = replyList;
        this.nameView = nameView;
        this.contentView = contentView;
        this.timeView = timeView;
        this.divider = divider;
      } catch (Exception e) {
        ExceptionLogger.log(e);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }

  }

  @NonNull
  public static ItemSocialCircleDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSocialCircleDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment. The cast fails if the library returns another
    // binding type for this layout.
    return (ItemSocialCircleDetailCommentBinding) inflateInternal(inflater,
        R.layout.item_social_circle_detail_comment, null, false, component);
  }

  @NonNull
  public static ItemSocialCircleDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSocialCircleDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSocialCircleDetailCommentBinding) inflateInternal(inflater,
        R.layout.item_social_circle_detail_comment, root, attachToRoot, component);
  }

  public static ItemSocialCircleDetailCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialCircleDetailCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_social_circle_detail_comment, since the layout id passed here
    // selects the binding class.
    return (ItemSocialCircleDetailCommentBinding) bind(component, view,
        R.layout.item_social_circle_detail_comment);
  }

  // Rethrows any throwable without declaring it as checked
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Casting to the inferred unchecked T lets any throwable escape without a throws clause. The
    // method never returns normally.
    throw (T) thrown;
  }
}
