/*
 * Stores the tint list and tint mode for one CompoundButton and applies them to its button
 * drawable. loadFromAttributes reads the button drawable and tint settings from XML, trying the
 * compat attribute before the framework one. The setters record a value and a has-flag, then call
 * applyButtonTint, which wraps and mutates the current drawable and sets it back on the button.
 * onCheckedChanged re-applies the tint on every other call, using skipNextApply to alternate.
 */
package com.chuanglan.shanyan_sdk;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.R;
import androidx.core.widget.CompoundButtonCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

public class CompoundButtonHelper {
  @NonNull
  public final CompoundButton compoundButton;

  public ColorStateList buttonTintList = null;

  public PorterDuff.Mode buttonTintMode = null;

  /**
   * Becomes true on the first setButtonTintList call, even for a null list, so applyButtonTint
   * then applies a null tint rather than leaving the drawable alone; it is never reset to false.
   */
  public boolean hasButtonTint = false;

  public boolean hasButtonTintMode = false;

  /**
   * Starts false, so the first onCheckedChanged applies the tint and sets it, the second only
   * clears it, and the third applies again.
   */
  public boolean skipNextApply;

  public CompoundButtonHelper(@NonNull CompoundButton compoundButton) {
    this.compoundButton = compoundButton;
  }

  /**
   * Alternates between re-applying the button tint and skipping it.
   */
  public void onCheckedChanged() {
    if (skipNextApply) {
      skipNextApply = false;
    } else {
      skipNextApply = true;
      applyButtonTint();
    }
  }

  public void loadFromAttributes(@Nullable AttributeSet attrs, int defStyleAttr) {
    // Attributes are resolved from the CompoundButton styleable with defStyleAttr and no default
    // style resource, and the same data is saved on the view through ViewCompat.
    StyledAttributes a = StyledAttributes.obtain(compoundButton.getContext(), attrs,
        R.styleable.CompoundButton, defStyleAttr, 0);
    ViewCompat.saveAttributeDataForStyleable(compoundButton, compoundButton.getContext(),
        R.styleable.CompoundButton, attrs, a.getWrappedTypedArray(), defStyleAttr, 0);
    try {
      boolean buttonDrawableLoaded = false;
      if (a.hasValue(R.styleable.CompoundButton_buttonCompat)) {
        int resourceId = a.getResourceId(R.styleable.CompoundButton_buttonCompat, 0);
        // getResourceId returns the default 0 when the attribute holds no resource reference, so
        // no drawable is loaded in that case.
        if (resourceId != 0) {
          try {
            compoundButton.setButtonDrawable(
                DrawableResolver.getDrawable(
                    compoundButton.getContext(), resourceId
                )
            );
            // The compat drawable was read, so the framework default drawable is skipped
            buttonDrawableLoaded = true;
          } catch (Resources.NotFoundException nfe) {
            // Fall back to the framework attribute below
          }
        }
      }

      if (!buttonDrawableLoaded) {
        if (a.hasValue(R.styleable.CompoundButton_android_button)) {
          final int resourceId = a.getResourceId(R.styleable.CompoundButton_android_button, 0);
          if (resourceId != 0) {
            compoundButton.setButtonDrawable(
                DrawableResolver.getDrawable(compoundButton.getContext(), resourceId)
            );
          }
        }
      }

      // Tint list and mode are set through CompoundButtonCompat, and only when the attribute is
      // actually present in the XML or style.
      if (a.hasValue(R.styleable.CompoundButton_buttonTint)) {
        CompoundButtonCompat.setButtonTintList(compoundButton,
            a.getColorStateList(R.styleable.CompoundButton_buttonTint));
      }

      if (a.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
        // -1 is the default if the attribute value cannot be read, and null is the fallback mode
        // handed to parseTintMode.
        CompoundButtonCompat.setButtonTintMode(compoundButton,
            DrawableUtils.parseTintMode(a.getInt(R.styleable.CompoundButton_buttonTintMode,
                -1), null));
      }
    } finally {
      // Recycling in finally releases the styled attributes even when a drawable lookup throws.
      a.recycle();
    }
  }

  public void setButtonTintList(ColorStateList tint) {
    buttonTintList = tint;
    hasButtonTint = true;

    applyButtonTint();
  }

  public ColorStateList getButtonTintList() {
    return buttonTintList;
  }

  public void setButtonTintMode(@Nullable PorterDuff.Mode tintMode) {
    buttonTintMode = tintMode;
    hasButtonTintMode = true;

    applyButtonTint();
  }

  public PorterDuff.Mode getButtonTintMode() {
    return buttonTintMode;
  }

  /**
   * Does nothing when the button has no drawable or when neither a tint nor a mode has been set.
   * mutate gives the wrapped drawable its own state, so the tint does not change other users of
   * the same drawable.
   */
  public void applyButtonTint() {
    Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(compoundButton);
    if (buttonDrawable != null) {
      if (hasButtonTint || hasButtonTintMode) {
        buttonDrawable = DrawableCompat.wrap(buttonDrawable).mutate();
        if (hasButtonTint) {
          DrawableCompat.setTintList(buttonDrawable, buttonTintList);
        }
        if (hasButtonTintMode) {
          DrawableCompat.setTintMode(buttonDrawable, buttonTintMode);
        }
        // The wrapped drawable takes the button's current drawable state so a stateful tint list
        // shows the colour for the present checked or pressed state.
        if (buttonDrawable.isStateful()) {
          buttonDrawable.setState(compoundButton.getDrawableState());
        }
        compoundButton.setButtonDrawable(buttonDrawable);
      }
    }
  }

  /**
   * Identity: returns its argument unchanged.
   */
  public int adjustValue(int value) {
    return value;
  }
}
