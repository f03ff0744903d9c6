/*
 * Binds a tab screen that has no variables of its own. It wires up an included top-title binding
 * and two recycler views found by id. Invalidation, pending checks, the lifecycle owner and
 * binding execution are all forwarded to the included binding. The single dirty bit, 0x1, means a
 * full refresh.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.R;

public class FragmentTabOneBindingImpl extends FragmentTabOneBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(4);
        // Slot 1 of the four-slot array holds the included top-title binding; slots 2 and 3 hold
        // the recycler views, located by id.
        sIncludes.setIncludes(0, new String[] {"layout_home_toptitle"}, new int[] {1}, new int[] {R.layout.layout_home_toptitle});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_banner, 2);
        sViewsWithIds.put(R.id.recycler_recoment, 3);
    }
    private long mDirtyFlags = -1;

    public FragmentTabOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentTabOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LayoutHomeToptitleBinding) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        includeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        // Reports pending work when either this binding or the included one still needs to run.
        return includeTop.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware bindings inside it
        // follow this screen's lifecycle.
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing here depends on the flags, so they are simply cleared before the included
        // binding runs its own pending work.
        synchronized (this) { mDirtyFlags = 0; }
        executeBindingsOn(includeTop);
    }
}
