/*
 * Abstract binding for activity_recoment with a FrameLayout container, the included title bar
 * binding and a RecyclerView. The constructor registers the title bar as a contained binding, and
 * no variables are declared.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityRecomentBinding extends ViewDataBinding {
  @NonNull public final FrameLayout container;
  @NonNull public final IncludeTitleBarBinding includeTitleBar;
  @NonNull public final RecyclerView recyclerView;

  protected ActivityRecomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, IncludeTitleBarBinding includeTitleBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.includeTitleBar = includeTitleBar;
    setContainedBinding(this.includeTitleBar);
    this.recyclerView = recyclerView;
  }
}
