/*
 * Abstract binding for activity_gonggeqietu that holds the included title bar binding and the
 * tvPick view. The constructor registers the title bar as a contained binding. The subclass's
 * setOnClickListener stores mOnClickListener and schedules the rebind that applies it.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGonggeqietuBinding extends ViewDataBinding {
  @NonNull public final IncludeTitleBarBinding includeTitleBar;
  @NonNull public final AppCompatTextView tvPick;
  @Bindable protected View.OnClickListener mOnClickListener;

  protected ActivityGonggeqietuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBarBinding includeTitleBar, AppCompatTextView tvPick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    setContainedBinding(this.includeTitleBar);
    this.tvPick = tvPick;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
