/*
 * Keeps a list of wallpaper records and a manage-mode flag as LiveData that survive configuration
 * changes.
 */
package com.brarefen.basics.ui.wallpaper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brarefen.basics.entitys.WallpaperInfo;

import java.util.List;

public class WallpaperCollectionViewModel extends ViewModel {
    public MutableLiveData<List<WallpaperInfo>> wallpaperInfos = new MutableLiveData<>();
    public MutableLiveData<Boolean> showManage = new MutableLiveData<>();
}
