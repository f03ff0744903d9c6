/*
 * Declares the three text views of a reusable title bar: a back button, a right-hand button and a
 * title. It also declares bindable variables for a shared click listener, the title text and the
 * right-button text, which the subclass applies to the views.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeTitleBarBinding extends ViewDataBinding {
  @NonNull public final AppCompatTextView ivLeftBack;
  @NonNull public final AppCompatTextView tvBtRight;
  @NonNull public final AppCompatTextView tvTitle;
  @Bindable protected View.OnClickListener mOnClickListener;
  @Bindable protected String mTitleStr;
  /**
   * When this is null, the implementation hides the right button with GONE; any non-null text,
   * even an empty one, shows it.
   */
  @Bindable protected String mRightStr;

  protected IncludeTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView ivLeftBack, AppCompatTextView tvBtRight, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftBack = ivLeftBack;
    this.tvBtRight = tvBtRight;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setTitleStr(@Nullable String titleStr);

  public abstract void setRightStr(@Nullable String rightStr);
}
