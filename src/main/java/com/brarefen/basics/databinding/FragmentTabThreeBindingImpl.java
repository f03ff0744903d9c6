/*
 * Binds the four-button tab screen, whose one variable, a click listener, is set on all four
 * buttons in executeBindings. The setter marks bit 0x1 and requests a rebind, and invalidateAll
 * marks bit 0x2. executeBindings copies and clears the bits under the lock before acting, so a
 * change made while a pass is running is kept for the next pass.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.basics.BR;
import com.brarefen.basics.R;
import com.google.android.material.tabs.TabLayout;

public class FragmentTabThreeBindingImpl extends FragmentTabThreeBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager2, 6);
        // The tab strip, the pager and the container have no expressions, so they are placed by id
        // into slots 5, 6 and 7 of the eight-slot array; slots 1 to 4 hold the tagged buttons.
        sViewsWithIds.put(R.id.container, 7);
    }
    private long mDirtyFlags = -1;

    public FragmentTabThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentTabThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices do not follow field order: slot 4 is passed as ivFuncationFour, slot 1
        // as ivFuncationOne, slot 3 as ivFuncationThree and slot 2 as ivFuncationTwo.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (TabLayout) bindings[5], (ViewPager2) bindings[6]);
        ((View) bindings[0]).setTag(null);
        ivFuncationFour.setTag(null);
        ivFuncationOne.setTag(null);
        ivFuncationThree.setTag(null);
        ivFuncationTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than onClickListener falls through and returns false, leaving the state
        // untouched.
        if (BR.onClickListener == variableId) setOnClickListener((View.OnClickListener) variable);
        else return false;
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        // 0x3 covers a new listener (0x1) or a full refresh (0x2), so the first pass after
        // construction always applies the listener, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            ivFuncationFour.setOnClickListener(mOnClickListener);
            ivFuncationOne.setOnClickListener(mOnClickListener);
            ivFuncationThree.setOnClickListener(mOnClickListener);
            ivFuncationTwo.setOnClickListener(mOnClickListener);
        }
    }
}
