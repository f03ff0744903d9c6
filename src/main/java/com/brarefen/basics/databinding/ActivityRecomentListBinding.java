/*
 * Abstract binding for activity_recoment_list that holds the included title bar binding and a
 * RecyclerView. The constructor registers the title bar as contained. The subclass's
 * setOnClickListener stores mOnClickListener and schedules the rebind that forwards it.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityRecomentListBinding extends ViewDataBinding {
  @NonNull public final IncludeTitleBarBinding includeTitleBar;
  @NonNull public final RecyclerView recyclerView;
  @Bindable protected View.OnClickListener mOnClickListener;

  protected ActivityRecomentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBarBinding includeTitleBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    setContainedBinding(this.includeTitleBar);
    this.recyclerView = recyclerView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
