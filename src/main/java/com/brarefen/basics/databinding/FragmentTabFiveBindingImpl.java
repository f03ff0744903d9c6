/*
 * Binds the tab screen by pushing one click listener onto five rows and a cache-size string into
 * its label. Each setter records a dirty bit and requests a rebind. executeBindings copies and
 * clears the bits under the lock, then updates only the views whose bits are set. The bits are 0x1
 * for the listener, 0x2 for the cache size and 0x4 for a full refresh; the switch and the
 * container are looked up by id but never bound.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brarefen.basics.BR;
import com.brarefen.basics.R;

public class FragmentTabFiveBindingImpl extends FragmentTabFiveBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The switch and the container carry no expressions, so they are placed by id into slots 7
        // and 8 of the nine-slot array.
        sViewsWithIds.put(R.id.st_gxh, 7);
        sViewsWithIds.put(R.id.container, 8);
    }
    private long mDirtyFlags = -1;

    public FragmentTabFiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentTabFiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: both variables are plain values, so changes arrive only through
        // the setters.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[8], (LinearLayout) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1], (SwitchCompat) bindings[7], (AppCompatTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        layout1.setTag(null);
        layout2.setTag(null);
        layout3.setTag(null);
        layout5.setTag(null);
        layoutConnection.setTag(null);
        tvCacheSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Resetting to 0x4 alone is enough, because both masks in executeBindings include that
        // bit.
        synchronized (this) { mDirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.onClickListener == variableId) setOnClickListener((View.OnClickListener) variable);
        else if (BR.totalCacheSize == variableId) setTotalCacheSize((String) variable);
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
    public void setTotalCacheSize(@Nullable String totalCacheSize) {
        this.mTotalCacheSize = totalCacheSize;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(BR.totalCacheSize);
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
        // 0x5 is a listener change (0x1) or a full refresh (0x4); setting a null listener removes
        // click handling from all five rows.
        if ((dirtyFlags & 0x5L) != 0) {
            layout1.setOnClickListener(mOnClickListener);
            layout2.setOnClickListener(mOnClickListener);
            layout3.setOnClickListener(mOnClickListener);
            layout5.setOnClickListener(mOnClickListener);
            layoutConnection.setOnClickListener(mOnClickListener);
        }
        // 0x6 is a cache-size change (0x2) or a full refresh, so a new size string updates the
        // label even when the listener has not changed.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(tvCacheSize, mTotalCacheSize);
        }
    }
}
