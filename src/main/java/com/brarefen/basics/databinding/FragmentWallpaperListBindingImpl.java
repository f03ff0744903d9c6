/*
 * Binds a layout made of a single RecyclerView root, with no variables and no observed fields; it
 * tracks only the full-refresh bit 0x1 that the binding base class checks.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentWallpaperListBindingImpl extends FragmentWallpaperListBinding {
    private long mDirtyFlags = -1;

    public FragmentWallpaperListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot and no id table: the root is slot 0, so the recycler view and the root
        // view are the same view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentWallpaperListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[0]);
        // The tag is cleared through recyclerView because it is the root, and this happens before
        // setRootTag stores this binding on that view.
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
    }
}
