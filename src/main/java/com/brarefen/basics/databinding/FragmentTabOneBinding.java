/*
 * Holds a tab screen's views: two recycler views and a top-title layout that is included as its
 * own binding.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTabOneBinding extends ViewDataBinding {
  @NonNull public final LayoutHomeToptitleBinding includeTop;
  @NonNull public final RecyclerView recyclerBanner;
  @NonNull public final RecyclerView recyclerRecoment;

  protected FragmentTabOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHomeToptitleBinding includeTop, RecyclerView recyclerBanner, RecyclerView recyclerRecoment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTop = includeTop;
    // Registering the included binding as contained routes its rebind requests through this
    // binding.
    setContainedBinding(this.includeTop);
    this.recyclerBanner = recyclerBanner;
    this.recyclerRecoment = recyclerRecoment;
  }
}
