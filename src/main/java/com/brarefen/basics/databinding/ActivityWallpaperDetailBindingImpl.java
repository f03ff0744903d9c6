/*
 * Binds the wallpaper-detail screen: it loads the current wallpaper's image, marks the collect
 * button selected when the wallpaper is collected, and sends four buttons to one click listener.
 * Besides its two setters, it observes the view model's ObservableField of wallpaper info as local
 * field 0. Putting a new value into that field therefore triggers a rebind without the view model
 * being set again. The dirty bits are 0x1 for a field change, 0x2 for the view model, 0x4 for the
 * listener and 0x8 for a full refresh.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.brarefen.basics.BR;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.DatabindingAdapter;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.ui.wallpaper.WallpaperDetailViewModel;

public class ActivityWallpaperDetailBindingImpl extends ActivityWallpaperDetailBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the container has no expression; it goes to slot 6 of the seven-slot array, while
        // slots 1 to 5 hold the tagged image and text views.
        sViewsWithIds.put(R.id.container, 6);
    }
    private long mDirtyFlags = -1;

    public ActivityWallpaperDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityWallpaperDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves the one observed-field slot that updateRegistration uses in
        // executeBindings.
        super(bindingComponent, root, 1,
                (FrameLayout) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ivCollect.setTag(null);
        ivDownload.setTag(null);
        ivLeftBack.setTag(null);
        ivShare.setTag(null);
        ivWallpaper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x8 is enough, because both masks in executeBindings (0xb and 0xc) include
        // it.
        synchronized (this) { mDirtyFlags = 0x8L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.wallpaperViewModel == variableId) setWallpaperViewModel((WallpaperDetailViewModel) variable);
        else if (BR.onClickListener == variableId) setOnClickListener((View.OnClickListener) variable);
        else return false;
        return true;
    }

    @Override
    public void setWallpaperViewModel(@Nullable WallpaperDetailViewModel wallpaperViewModel) {
        this.mWallpaperViewModel = wallpaperViewModel;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(BR.wallpaperViewModel);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) { mDirtyFlags |= 0x4L; }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0: wallpaperViewModel.wallpaperInfoObservableField
        if (localFieldId != 0 || fieldId != BR._all) return false;
        // This point is reached only for local field 0 reporting BR._all, which
        // ObservableField.set sends; any other id returns false without scheduling work.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        // 0xb is 0x1 | 0x2 | 0x8, meaning a new value in the field, a new view model or a full
        // refresh; a listener change alone (0x4) skips reloading the image.
        if ((dirtyFlags & 0xbL) != 0) {
            ObservableField<WallpaperInfo> field = mWallpaperViewModel == null ? null : mWallpaperViewModel.wallpaperInfoObservableField;
            // Local field 0 is registered again on each pass, so swapping the view model moves the
            // observation to the new model's field; a null field removes it.
            updateRegistration(0, field);
            // With no view model, no field or an empty field, info is null, so the image loader
            // gets a null url and the collect button is left unselected.
            WallpaperInfo info = field == null ? null : field.get();
            DatabindingAdapter.ImgLoadBindingAdapter.imgload(ivWallpaper, info == null ? null : info.getUrl(), 0);
            ivCollect.setSelected(info != null && info.isCollection());
        }
        // 0xc is a listener change (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            ivCollect.setOnClickListener(mOnClickListener);
            ivDownload.setOnClickListener(mOnClickListener);
            ivLeftBack.setOnClickListener(mOnClickListener);
            ivShare.setOnClickListener(mOnClickListener);
        }
    }
}
