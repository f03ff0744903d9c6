/*
 * Declares the typed handles and two bound variables, a title string and a click listener, for the
 * layout_home_toptitle header, plus its factory methods. The four view handles are passed in by a
 * subclass constructor and stay fixed for the binding's life; setTitle and setOnClickListener are
 * abstract, and the subclass stores their values in mTitle and mOnClickListener for the getters to
 * return. Every inflate overload ends in inflateInternal with R.layout.layout_home_toptitle, and
 * bind wraps a view already inflated from that layout.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.R;

public abstract class LayoutHomeToptitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSyZs;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Last title given to setTitle; null until one is set.
   */
  @Bindable
  protected String mTitle;

  /**
   * Listener given to setOnClickListener; getOnClickListener returns this stored reference.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutHomeToptitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSearch, AppCompatImageView ivSyZs, AppCompatTextView tvTitle,
      AppCompatTextView tvWelcome) {
    // The view fields are final, so they are assigned here right after the base binding is built.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.ivSyZs = ivSyZs;
    this.tvTitle = tvTitle;
    this.tvWelcome = tvWelcome;
  }

  /**
   * The subclass records the value and decides how it reaches the views.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Null is accepted, so a listener can be cleared as well as set.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutHomeToptitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the header is added to
    // root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeToptitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component arrives as Object and is handed on unchanged; null is allowed.
    return ViewDataBinding.<LayoutHomeToptitleBinding>inflateInternal(inflater, R.layout.layout_home_toptitle, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeToptitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeToptitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root keeps no container layout parameters.
    return ViewDataBinding.<LayoutHomeToptitleBinding>inflateInternal(inflater, R.layout.layout_home_toptitle, null, false, component);
  }

  public static LayoutHomeToptitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutHomeToptitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to create for view; the result is cast to this
    // type.
    return (LayoutHomeToptitleBinding)bind(component, view, R.layout.layout_home_toptitle);
  }
}
