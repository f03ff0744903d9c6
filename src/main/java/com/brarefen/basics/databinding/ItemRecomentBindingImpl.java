/*
 * Fills a five-view recommendation item from a RecomentInfo: the image gets its URL through the
 * image-loading adapter and two text views get the title and type. The info has no observable
 * members here, so a change inside it shows only after setRecomentInfo or invalidateAll is called
 * again. The text view at bindings[4] gets fixed styling from two adapter calls that run only on a
 * full refresh, not on each new info.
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

public class ItemRecomentBindingImpl extends ItemRecomentBinding {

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
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ItemRecomentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views; the superclass gets index 1 as ivUrl, 3 as tvTitle and 2
        // as tvType, and this class keeps 0 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecomentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing in RecomentInfo is registered; onFieldChange
        // therefore always reports no change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags mapBindings matched on, for the three handles as well as the two private
        // views.
        this.ivUrl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        // Stores this binding on the root view, then sets the full-refresh bit so the first pass
        // fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is the full-refresh bit; it also passes the 0x3 test, so a full
                // refresh rebinds the info fields too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last executeBindings means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the recomentInfo id is accepted; any other id returns false, and a wrong value type
        // throws at the cast.
        if (BR.recomentInfo == variableId) {
            setRecomentInfo((com.brarefen.basics.entitys.RecomentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecomentInfo(@Nullable com.brarefen.basics.entitys.RecomentInfo RecomentInfo) {
        // Sets only 0x1, so the next pass rebinds the image and texts but skips the styling block
        // that needs 0x2.
        this.mRecomentInfo = RecomentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the binding's bindable property are told before the rebind is requested.
        notifyPropertyChanged(BR.recomentInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered slots there is never a field change to map to a flag.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so a change arriving mid-pass sets fresh bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.brarefen.basics.entitys.RecomentInfo recomentInfo = mRecomentInfo;
        java.lang.String recomentInfoUrl = null;
        java.lang.String recomentInfoTitle = null;
        java.lang.String recomentInfoType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // A null info leaves all three strings null, and they are still applied below,
                    // clearing the texts.
                    if (recomentInfo != null) {
                        // read recomentInfo.url
                        recomentInfoUrl = recomentInfo.getUrl();
                        // read recomentInfo.title
                        recomentInfoTitle = recomentInfo.getTitle();
                        // read recomentInfo.type
                        recomentInfoType = recomentInfo.getType();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setRecomentInfo(a) then setRecomentInfo(b) before the next frame leaves 0x1
            // set once, so these three calls run once with b's values.
            DatabindingAdapter.ImgLoadBindingAdapter.imgload(this.ivUrl, recomentInfoUrl, 5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, recomentInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, recomentInfoType);
        }
        // Only the constructor and invalidateAll set 0x2, so randomW with 8 and drawableLeft with
        // 16, 16 run once per full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            com.brarefen.basics.adapter.DatabindingAdapter.randomW(this.mboundView4, 8);
            com.brarefen.basics.adapter.DatabindingAdapter.DrawableBindingAdapter.drawableLeft(this.mboundView4, 16, 16);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recomentInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
