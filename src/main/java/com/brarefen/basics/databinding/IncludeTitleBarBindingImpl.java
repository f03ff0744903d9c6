/*
 * Binds the title bar: the click listener goes to the back and right buttons, and the title string
 * goes to the title view. The right string sets both the right button's text and its visibility.
 * Each setter sets its own bit (0x1 listener, 0x2 title, 0x4 right text) and requests a rebind.
 * invalidateAll sets 0x8, which every mask in executeBindings includes.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brarefen.basics.BR;

public class IncludeTitleBarBindingImpl extends IncludeTitleBarBinding {
    private long mDirtyFlags = -1;

    public IncludeTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private IncludeTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ivLeftBack.setTag(null);
        tvBtRight.setTag(null);
        tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        if (BR.onClickListener == variableId) setOnClickListener((View.OnClickListener) variable);
        else if (BR.titleStr == variableId) setTitleStr((String) variable);
        else if (BR.rightStr == variableId) setRightStr((String) variable);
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
    public void setTitleStr(@Nullable String titleStr) {
        this.mTitleStr = titleStr;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(BR.titleStr);
        super.requestRebind();
    }

    @Override
    public void setRightStr(@Nullable String rightStr) {
        this.mRightStr = rightStr;
        synchronized (this) { mDirtyFlags |= 0x4L; }
        notifyPropertyChanged(BR.rightStr);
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
        // 0x9 is a listener change or a full refresh; both buttons get the same listener, so the
        // clicked view is what tells them apart.
        if ((dirtyFlags & 0x9L) != 0) {
            ivLeftBack.setOnClickListener(mOnClickListener);
            tvBtRight.setOnClickListener(mOnClickListener);
        }
        // 0xa is a title change or a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(tvTitle, mTitleStr);
        }
        // 0xc is a right-text change or a full refresh. The collection screen sets a constant
        // right text, so its button shows; a host that never sets one keeps the null default, and
        // the button stays GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(tvBtRight, mRightStr);
            tvBtRight.setVisibility(mRightStr == null ? View.GONE : View.VISIBLE);
        }
    }
}
