/*
 * Declares the wallpaperInfo variable and the factory methods for the item_touxiang layout; it
 * exposes no view handles, so callers reach the views only through the root. Each inflate overload
 * ends in inflateInternal with R.layout.item_touxiang, using the default DataBindingComponent when
 * none is given, and bind wraps a view already inflated from that layout. A subclass stores the
 * value passed to setWallpaperInfo in mWallpaperInfo.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.R;
import com.brarefen.basics.entitys.WallpaperInfo;

public abstract class ItemTouxiangBinding extends ViewDataBinding {
  /**
   * Last value passed to setWallpaperInfo, returned as is by getWallpaperInfo; null until set.
   */
  @Bindable
  protected WallpaperInfo mWallpaperInfo;

  protected ItemTouxiangBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The count of observable slots comes from the subclass, which registers them while binding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWallpaperInfo(@Nullable WallpaperInfo wallpaperInfo);

  @Nullable
  public WallpaperInfo getWallpaperInfo() {
    return mWallpaperInfo;
  }

  @NonNull
  public static ItemTouxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemTouxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component arrives as Object and is handed on unchanged; null is allowed.
    return ViewDataBinding.<ItemTouxiangBinding>inflateInternal(inflater, R.layout.item_touxiang, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTouxiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemTouxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root keeps no container layout parameters.
    return ViewDataBinding.<ItemTouxiangBinding>inflateInternal(inflater, R.layout.item_touxiang, null, false, component);
  }

  public static ItemTouxiangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemTouxiangBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to create for view; the result is cast to this
    // type.
    return (ItemTouxiangBinding)bind(component, view, R.layout.item_touxiang);
  }
}
