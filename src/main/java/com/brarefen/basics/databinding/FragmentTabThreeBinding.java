/*
 * Declares the views of a tab screen with four function buttons, a tab strip, a ViewPager2 and a
 * container, plus one bindable click listener; the implementing subclass sets that listener on the
 * four buttons.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTabThreeBinding extends ViewDataBinding {
  @NonNull public final FrameLayout container;
  @NonNull public final AppCompatTextView ivFuncationFour;
  @NonNull public final AppCompatTextView ivFuncationOne;
  @NonNull public final AppCompatTextView ivFuncationThree;
  @NonNull public final AppCompatTextView ivFuncationTwo;
  @NonNull public final TabLayout tabLayout;
  @NonNull public final ViewPager2 viewPager2;
  /**
   * The implementation gives all four function buttons this same instance, so the clicked view is
   * the only way to tell them apart.
   */
  @Bindable protected View.OnClickListener mOnClickListener;

  protected FragmentTabThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatTextView ivFuncationFour, AppCompatTextView ivFuncationOne, AppCompatTextView ivFuncationThree, AppCompatTextView ivFuncationTwo, TabLayout tabLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivFuncationFour = ivFuncationFour;
    this.ivFuncationOne = ivFuncationOne;
    this.ivFuncationThree = ivFuncationThree;
    this.ivFuncationTwo = ivFuncationTwo;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
