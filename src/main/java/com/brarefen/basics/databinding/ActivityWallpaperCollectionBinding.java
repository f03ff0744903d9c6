/*
 * Abstract binding for activity_wallpaper_collection that exposes the included title bar binding,
 * a RecyclerView and the tvCanll and tvDelete views. Its two bindable fields, mViewModel and
 * mOnClickListener, are filled by the subclass through setViewModel and setOnClickListener. The
 * constructor registers the title bar as a contained binding.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.ui.wallpaper.WallpaperCollectionViewModel;

public abstract class ActivityWallpaperCollectionBinding extends ViewDataBinding {
  @NonNull public final IncludeTitleBarBinding includeTitleBar;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final AppCompatTextView tvCanll;
  @NonNull public final AppCompatTextView tvDelete;
  /**
   * Stays null until setViewModel runs, because the constructor sets neither bindable field.
   */
  @Bindable protected WallpaperCollectionViewModel mViewModel;
  @Bindable protected View.OnClickListener mOnClickListener;

  protected ActivityWallpaperCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBarBinding includeTitleBar, RecyclerView recyclerView, AppCompatTextView tvCanll, AppCompatTextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    setContainedBinding(this.includeTitleBar);
    this.recyclerView = recyclerView;
    this.tvCanll = tvCanll;
    this.tvDelete = tvDelete;
  }

  public abstract void setViewModel(@Nullable WallpaperCollectionViewModel viewModel);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
