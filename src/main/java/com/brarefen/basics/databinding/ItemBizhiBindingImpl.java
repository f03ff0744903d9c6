/*
 * Binds one WallpaperInfo to a three-view item. The image at bindings[1] gets the info's URL
 * through the image-loading adapter, and the image at bindings[2] is shown or hidden from
 * showSvgManage and marked selected from checked. Setters and observable callbacks only OR bits
 * into mDirtyFlags under the object lock and ask for a rebind; executeBindings later takes and
 * clears those bits and touches only the views whose bits are set. The two ObservableField members
 * of the info are registered as local slots 0 and 1, so a change to either re-runs just its own
 * part without a new setWallpaperInfo call.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.BR;
import com.brarefen.basics.adapter.DatabindingAdapter;

public class ItemBizhiBindingImpl extends ItemBizhiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tables tell mapBindings there are no included layouts and no id-only views to
        // collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public ItemBizhiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 3 views, indexes 0 to 2, which the private
        // constructor casts to their types; a layout with other view types would fail at those
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBizhiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable slots, matching the registration ids 0 and 1 used in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setTag(null) clears the tag that mapBindings matched on, leaving the view's tag empty
        // for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough: 0x8 is part of every mask tested in
                // executeBindings (0xf, 0xd, 0xe and 0xc), so any older bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last executeBindings means the views are stale; the read is
            // under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the wallpaperInfo id is accepted; any other id returns false so the caller knows
        // nothing was applied, and a value of another type throws ClassCastException at the cast.
        if (BR.wallpaperInfo == variableId) {
            setWallpaperInfo((com.brarefen.basics.entitys.WallpaperInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallpaperInfo(@Nullable com.brarefen.basics.entitys.WallpaperInfo WallpaperInfo) {
        // The reference is stored before the bit is set, so the pass that sees 0x4 reads this
        // value; null is accepted and leads to a null URL, a GONE image and no selection.
        this.mWallpaperInfo = WallpaperInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners of the binding's own bindable property hear of the change before the views are
        // refreshed.
        notifyPropertyChanged(BR.wallpaperInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for checked and 1 for
        // showSvgManage; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWallpaperInfoChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeWallpaperInfoShowSvgManage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWallpaperInfoChecked(androidx.databinding.ObservableField<java.lang.Boolean> WallpaperInfoChecked, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set; only that marks
        // checked dirty, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWallpaperInfoShowSvgManage(androidx.databinding.ObservableField<java.lang.Boolean> WallpaperInfoShowSvgManage, int fieldId) {
        // Same rule for showSvgManage, raising bit 0x2 so only the visibility part reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a change arriving while views are being updated
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarefen.basics.entitys.WallpaperInfo wallpaperInfo = mWallpaperInfo;
        java.lang.String wallpaperInfoUrl = null;
        androidx.databinding.ObservableField<java.lang.Boolean> wallpaperInfoChecked = null;
        boolean wallpaperInfoCheckedGet = false;
        java.lang.Boolean wallpaperInfoCheckedGet1 = null;
        boolean wallpaperInfoShowSvgManageJavaLangObjectNullWallpaperInfoShowSvgManageGetBooleanGetWallpaperInfoShowSvgManage = false;
        int wallpaperInfoShowSvgManageJavaLangObjectNullWallpaperInfoShowSvgManageGetBooleanGetWallpaperInfoShowSvgManageViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> wallpaperInfoShowSvgManage = null;
        java.lang.Boolean wallpaperInfoShowSvgManageJavaLangObjectNullWallpaperInfoShowSvgManageGetBooleanGetWallpaperInfoShowSvgManage1 = null;

        // 0xf is the union of all four flags; model values are read only when at least one is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = checked (0x1) + wallpaperInfo (0x4) + full refresh (0x8); a change only to
            // showSvgManage (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (wallpaperInfo != null) {
                        // read wallpaperInfo.checked
                        wallpaperInfoChecked = wallpaperInfo.checked;
                    }
                    // Runs even when the field is null, so slot 0 stops watching the old
                    // ObservableField once a new or null info is set.
                    updateRegistration(0, wallpaperInfoChecked);


                    if (wallpaperInfoChecked != null) {
                        // read wallpaperInfo.checked.get()
                        wallpaperInfoCheckedGet1 = wallpaperInfoChecked.get();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing info, missing field
                    // or unset value leaves the image unselected.
                    wallpaperInfoCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(wallpaperInfoCheckedGet1);
            }
            // 0xe = showSvgManage (0x2) + wallpaperInfo (0x4) + full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {


                if (wallpaperInfo != null) {
                    // read wallpaperInfo.showSvgManage
                    wallpaperInfoShowSvgManage = wallpaperInfo.showSvgManage;
                }
                // Slot 1 follows the current showSvgManage object the same way slot 0 follows
                // checked.
                updateRegistration(1, wallpaperInfoShowSvgManage);


                if (wallpaperInfoShowSvgManage != null) {
                    // read wallpaperInfo.showSvgManage.get()
                    wallpaperInfoShowSvgManageJavaLangObjectNullWallpaperInfoShowSvgManageGetBooleanGetWallpaperInfoShowSvgManage1 = wallpaperInfoShowSvgManage.get();
                }


                // Null becomes false here, so the image ends up GONE unless the value is exactly
                // true.
                wallpaperInfoShowSvgManageJavaLangObjectNullWallpaperInfoShowSvgManageGetBooleanGetWallpaperInfoShowSvgManage = androidx.databinding.ViewDataBinding.safeUnbox(wallpaperInfoShowSvgManageJavaLangObjectNullWallpaperInfoShowSvgManageGetBooleanGetWallpaperInfoShowSvgManage1);
                if((dirtyFlags & 0xeL) != 0) {
                    if(wallpaperInfoShowSvgManageJavaLangObjectNullWallpaperInfoShowSvgManageGetBooleanGetWallpaperInfoShowSvgManage) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read wallpaperInfoShowSvgManage.get() ? View.VISIBLE : View.GONE
                    wallpaperInfoShowSvgManageJavaLangObjectNullWallpaperInfoShowSvgManageGetBooleanGetWallpaperInfoShowSvgManageViewVISIBLEViewGONE = ((wallpaperInfoShowSvgManageJavaLangObjectNullWallpaperInfoShowSvgManageGetBooleanGetWallpaperInfoShowSvgManage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0xc = wallpaperInfo (0x4) + full refresh (0x8): the URL is a plain getter, not
            // observable, so only a new info or invalidateAll rereads it.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (wallpaperInfo != null) {
                        // read wallpaperInfo.getUrl()
                        wallpaperInfoUrl = wallpaperInfo.getUrl();
                    }
            }
        }
        if ((0xcL & dirtyFlags) != 0) {

            // Also runs with a null URL, for example after setWallpaperInfo(null), passing null
            // and the fixed 5 to the adapter.
            DatabindingAdapter.ImgLoadBindingAdapter.imgload(this.mboundView1, wallpaperInfoUrl, 5);
        }
        if ((0xeL & dirtyFlags) != 0) {

            // Example: showSvgManage set to true raises only 0x2, so this pass applies
            // View.VISIBLE while the image URL and selection are left alone.
            this.mboundView2.setVisibility(wallpaperInfoShowSvgManageJavaLangObjectNullWallpaperInfoShowSvgManageGetBooleanGetWallpaperInfoShowSvgManageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Selection goes on the same view whose visibility is set above, driven by checked
            // rather than showSvgManage.
            this.mboundView2.setSelected(wallpaperInfoCheckedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallpaperInfo.checked
        flag 1 (0x2L): wallpaperInfo.showSvgManage
        flag 2 (0x4L): wallpaperInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
