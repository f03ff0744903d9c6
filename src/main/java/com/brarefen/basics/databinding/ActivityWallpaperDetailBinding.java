/*
 * Declares the wallpaper-detail screen's views that carry ids or expressions, plus two bindable
 * variables. The variable setters are left to the implementing subclass, which stores each value,
 * marks it dirty and schedules a rebind.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.ui.wallpaper.WallpaperDetailViewModel;

public abstract class ActivityWallpaperDetailBinding extends ViewDataBinding {
  @NonNull public final FrameLayout container;
  @NonNull public final AppCompatTextView ivCollect;
  @NonNull public final AppCompatTextView ivDownload;
  @NonNull public final AppCompatTextView ivLeftBack;
  @NonNull public final AppCompatTextView ivShare;
  @NonNull public final AppCompatImageView ivWallpaper;
  /**
   * The image shown and the collected state both come from this view model; the implementation
   * observes its wallpaperInfoObservableField.
   */
  @Bindable protected WallpaperDetailViewModel mWallpaperViewModel;
  @Bindable protected View.OnClickListener mOnClickListener;

  /**
   * The local field count sizes the parent's table of observed fields; the implementation passes 1
   * for the wallpaper info field.
   */
  protected ActivityWallpaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatTextView ivCollect, AppCompatTextView ivDownload, AppCompatTextView ivLeftBack, AppCompatTextView ivShare, AppCompatImageView ivWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivCollect = ivCollect;
    this.ivDownload = ivDownload;
    this.ivLeftBack = ivLeftBack;
    this.ivShare = ivShare;
    this.ivWallpaper = ivWallpaper;
  }

  public abstract void setWallpaperViewModel(@Nullable WallpaperDetailViewModel wallpaperViewModel);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
