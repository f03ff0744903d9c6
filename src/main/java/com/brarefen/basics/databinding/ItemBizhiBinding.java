/*
 * Typed binding for the item_bizhi layout. inflate builds it through the data binding runtime with
 * the default component. A concrete subclass supplies setWallpaperInfo, which carries the single
 * bound record into the item's views.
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

public abstract class ItemBizhiBinding extends ViewDataBinding {
  @Bindable
  protected WallpaperInfo mWallpaperInfo;

  protected ItemBizhiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWallpaperInfo(@Nullable WallpaperInfo wallpaperInfo);

  @NonNull
  public static ItemBizhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBizhiBinding>inflateInternal(inflater, R.layout.item_bizhi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
