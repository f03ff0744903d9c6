/*
 * Loads the first tab's two wallpaper lists from the local database and publishes them. One
 * filtered query with an extra argument feeds the banner LiveData, and a second query feeds the
 * recommendations.
 */
package com.brarefen.basics.ui.main.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.DbController;

import java.util.Collections;
import java.util.List;

public class TabOneViewModel extends AndroidViewModel {

    public MutableLiveData<List<WallpaperInfo>> wallpaperInfos_BaseBanner = new MutableLiveData<>();
    public MutableLiveData<List<WallpaperInfo>> wallpaperInfos_recoment = new MutableLiveData<>();

    public TabOneViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The queries run synchronously on the calling thread. setValue requires that thread to be the
     * main thread, and callers must handle the declared Exception.
     */
    public void initData() throws Exception {
        List<WallpaperInfo> wallpaperInfoList_BaseBanner = DbController.getInstance(getApplication()).queryWallpaperInfo("最新静态壁纸",4);
        wallpaperInfos_BaseBanner.setValue(wallpaperInfoList_BaseBanner);
        List<WallpaperInfo> wallpaperInfoList_recoment = DbController.getInstance(getApplication()).queryWallpaperInfo("nft风格");
        // Shuffles the list returned by the query in place, so the recommendation order changes on
        // every call.
        Collections.shuffle(wallpaperInfoList_recoment);
        wallpaperInfos_recoment.setValue(wallpaperInfoList_recoment);
    }
}
