/*
 * Abstract data-binding holder for the item_my_order layout, exposing its check box, container,
 * cover image, icon, action layout, text views and divider. The constructor passes the root to
 * ViewDataBinding and keeps the given views. The inflate overloads create a binding by inflating
 * the layout, and the bind overloads wrap an existing view. Variants without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import com.norretor.collegelive.view.round.RoundImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemMyOrderBinding extends ViewDataBinding {
  @NonNull
  public CheckBox checkBox;

  @NonNull
  public ConstraintLayout container;

  @NonNull
  public RoundImageView coverImage;

  @NonNull
  public ImageView iconView;

  @NonNull
  public LinearLayout actionLayout;

  @NonNull
  public TextView titleView;

  @NonNull
  public TextView priceView;

  @NonNull
  public TextView countView;

  @NonNull
  public TextView timeView;

  @NonNull
  public TextView statusView;

  /**
   * Typed as a plain View, so no subclass-specific methods are available without a cast.
   */
  @NonNull
  public View divider;

  public ItemMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ConstraintLayout container, RoundImageView coverImage, ImageView iconView,
      LinearLayout actionLayout, TextView titleView, TextView priceView, TextView countView,
      TextView timeView, TextView statusView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
      // An Exception here is logged through ExceptionLogger and the object is still built. Errors
      // pass to the outer catch, which rethrows them.
      try {
        this.checkBox = checkBox;
        this.container = container;
        this.coverImage = coverImage;
        this.iconView = iconView;
        this.actionLayout = actionLayout;
        this.titleView = titleView;
        this.priceView = priceView;
        this.countView = countView;
        this.timeView = timeView;
        this.statusView = statusView;
        this.divider = divider;
      } catch (Exception e) {
        ExceptionLogger.log(e);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }

  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The cast throws ClassCastException if the
    // layout yields a different binding class.
    return (ItemMyOrderBinding) inflateInternal(inflater, R.layout.item_my_order, null, false, component);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMyOrderBinding) inflateInternal(inflater, R.layout.item_my_order, root, attachToRoot, component);
  }

  public static ItemMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_my_order and passes that layout id to the library.
    return (ItemMyOrderBinding) bind(component, view, R.layout.item_my_order);
  }

  // Rethrows any throwable without declaring it as checked
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T hides a checked throwable from the compiler. The call never
    // completes normally, which is why callers can write throw rethrow(x).
    throw (T) thrown;
  }
}
