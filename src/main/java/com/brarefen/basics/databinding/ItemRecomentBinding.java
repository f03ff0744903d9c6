/*
 * Declares the typed view handles and the recomentInfo variable for the item_recoment layout, plus
 * the factory methods that build or attach it. Every inflate overload ends in inflateInternal with
 * R.layout.item_recoment, and the overloads without a component pass the default
 * DataBindingComponent; bind wraps a view already inflated from the layout. Setting recomentInfo
 * is left to a subclass, which stores the value in mRecomentInfo for getRecomentInfo to return.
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
import com.brarefen.basics.entitys.RecomentInfo;

public abstract class ItemRecomentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivUrl;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Holds the last value given to setRecomentInfo; null until one is set.
   */
  @Bindable
  protected RecomentInfo mRecomentInfo;

  protected ItemRecomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivUrl, AppCompatTextView tvTitle, AppCompatTextView tvType) {
    // _localFieldCount is how many observable slots the subclass will register; the three view
    // handles are fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUrl = ivUrl;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  public abstract void setRecomentInfo(@Nullable RecomentInfo recomentInfo);

  @Nullable
  public RecomentInfo getRecomentInfo() {
    return mRecomentInfo;
  }

  @NonNull
  public static ItemRecomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemRecomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component arrives as Object and is handed on unchanged; null is allowed.
    return ViewDataBinding.<ItemRecomentBinding>inflateInternal(inflater, R.layout.item_recoment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemRecomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the new root takes no layout parameters from a container.
    return ViewDataBinding.<ItemRecomentBinding>inflateInternal(inflater, R.layout.item_recoment, null, false, component);
  }

  public static ItemRecomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemRecomentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to create for view; the result is cast to this
    // type.
    return (ItemRecomentBinding)bind(component, view, R.layout.item_recoment);
  }
}
