/*
 * Shows WallpaperInfo records in two layouts chosen per position. getItemViewType tests the
 * record's kind and classes text, and onCreateBinding inflates the binding that matches the
 * returned type.
 */
package com.brarefen.basics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.BR;
import com.brarefen.basics.databinding.ItemBizhiBinding;
import com.brarefen.basics.databinding.ItemTouxiangBinding;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.killua.ui.adapter.BaseRecyclerAdapter;

/** Wallpaper records as tall cards (item_bizhi), avatar records as square ones (item_touxiang). */
public class RecyclerWallpaperInfoAdapter extends BaseRecyclerAdapter<WallpaperInfo> {
    /**
     * These values link getItemViewType to onCreateBinding and must agree in both.
     */
    private static final int TYPE_BIZHI = 0;
    private static final int TYPE_TOUXIANG = 1;

    public RecyclerWallpaperInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        WallpaperInfo info = getItem(position);
        // String.valueOf turns a null kind or classes into "null", which does not match. A record
        // with a null kind but classes containing the marker text still gets TYPE_TOUXIANG.
        boolean avatar = String.valueOf(info.getKind()).contains("头像") || String.valueOf(info.getClasses()).contains("头像");
        return avatar ? TYPE_TOUXIANG : TYPE_BIZHI;
    }

    @Override
    protected ViewDataBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return viewType == TYPE_TOUXIANG ? ItemTouxiangBinding.inflate(inflater, parent, false) : ItemBizhiBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, WallpaperInfo item) {
        // both item layouts bind the record as the wallpaperInfo variable
        binding.setVariable(BR.wallpaperInfo, item);
    }
}
