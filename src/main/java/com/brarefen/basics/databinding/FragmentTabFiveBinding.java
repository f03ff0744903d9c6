/*
 * Declares the views of a tab screen with five tappable rows, a switch, a cache-size label and a
 * container. It also declares two bindable variables: one click listener shared by the rows and
 * the cache-size text. The implementing subclass supplies the setters and applies the values to
 * the views.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTabFiveBinding extends ViewDataBinding {
  @NonNull public final FrameLayout container;
  @NonNull public final LinearLayout layout1;
  @NonNull public final AppCompatTextView layout2;
  @NonNull public final AppCompatTextView layout3;
  @NonNull public final AppCompatTextView layout5;
  @NonNull public final AppCompatTextView layoutConnection;
  @NonNull public final SwitchCompat stGxh;
  @NonNull public final AppCompatTextView tvCacheSize;
  /**
   * The implementation sets this single listener on all five rows, so the tapped view passed to
   * onClick is the only way to tell the rows apart.
   */
  @Bindable protected View.OnClickListener mOnClickListener;
  /**
   * The implementation writes this text into tvCacheSize as given, and a null value is passed
   * through to the text adapter.
   */
  @Bindable protected String mTotalCacheSize;

  protected FragmentTabFiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout layout1, AppCompatTextView layout2, AppCompatTextView layout3, AppCompatTextView layout5, AppCompatTextView layoutConnection, SwitchCompat stGxh, AppCompatTextView tvCacheSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout5 = layout5;
    this.layoutConnection = layoutConnection;
    this.stGxh = stGxh;
    this.tvCacheSize = tvCacheSize;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setTotalCacheSize(@Nullable String totalCacheSize);
}
