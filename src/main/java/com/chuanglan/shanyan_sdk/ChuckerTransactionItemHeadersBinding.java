/*
 * View binding for a layout whose root is a single TextView. inflate builds the view and attaches
 * it to the parent only on request, then bind wraps it. rootView and responseHeaders end up as the
 * same TextView.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChuckerTransactionItemHeadersBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView responseHeaders;

  public ChuckerTransactionItemHeadersBinding(@NonNull TextView rootView,
      @NonNull TextView responseHeaders) {
    this.rootView = rootView;
    this.responseHeaders = responseHeaders;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChuckerTransactionItemHeadersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChuckerTransactionItemHeadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters and
    // attaching happens explicitly below. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(com.chuckerteam.chucker.R.layout.chucker_transaction_item_headers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChuckerTransactionItemHeadersBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the headers view, so a root that is not a TextView fails this cast.
    TextView responseHeaders = (TextView) rootView;

    return new ChuckerTransactionItemHeadersBinding((TextView) rootView, responseHeaders);
  }
}
