/*
 * Abstract binding for the item_social_topic_comment layout, holding typed references to the
 * avatar, like and reply icons, content container, nested comment list, five text views and a
 * divider. Construction only stores these references. Inflation and binding go through static
 * overloads that all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, using the default component when the caller omits one.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norretor.collegelive.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemSocialTopicCommentBinding extends ViewDataBinding {
  @NonNull
  public ImageView avatarImage;

  @NonNull
  public ImageView likeIcon;

  @NonNull
  public ImageView replyIcon;

  @NonNull
  public LinearLayout contentLayout;

  @NonNull
  public RecyclerView commentList;

  @NonNull
  public TextView nicknameText;

  @NonNull
  public TextView timeText;

  @NonNull
  public TextView contentText;

  @NonNull
  public TextView likeCountText;

  @NonNull
  public TextView replyCountText;

  @NonNull
  public View divider;

  /**
   * Stores the eleven views in parameter order after the base constructor; an exception during
   * assignment is logged rather than thrown, so construction still completes.
   */
  public ItemSocialTopicCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, ImageView likeIcon, ImageView replyIcon,
      LinearLayout contentLayout, RecyclerView commentList, TextView nicknameText, TextView timeText,
      TextView contentText, TextView likeCountText, TextView replyCountText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
        try {
            this.avatarImage = avatarImage;
            this.likeIcon = likeIcon;
            this.replyIcon = replyIcon;
            this.contentLayout = contentLayout;
            this.commentList = commentList;
            this.nicknameText = nicknameText;
            this.timeText = timeText;
            this.contentText = contentText;
            this.likeCountText = likeCountText;
            this.replyCountText = replyCountText;
            this.divider = divider;
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    } finally {
    }
  }

  @NonNull
  public static ItemSocialTopicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and attachToRoot false, so
    // the returned root is not yet part of any view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSocialTopicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves the same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSocialTopicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on this layout id producing an ItemSocialTopicCommentBinding.
    return (ItemSocialTopicCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_social_topic_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSocialTopicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSocialTopicCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_social_topic_comment, null, false, component);
  }

  public static ItemSocialTopicCommentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialTopicCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the layout id and casts the result.
    return (ItemSocialTopicCommentBinding) ViewDataBinding.bind(component, view, R.layout.item_social_topic_comment);
  }
}
