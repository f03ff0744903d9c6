/*
 * Builds the wallpaper list for one type and class by running several database category queries
 * and joining their results into one LiveData value.
 */
package com.brarefen.basics.ui.wallpaper;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.DbController;

import java.util.List;

public class WallpaperListViewModel extends AndroidViewModel {
    
    public MutableLiveData<List<WallpaperInfo>> wallpaperLists = new MutableLiveData<>();
    
    public WallpaperListViewModel(Application application) {
        super(application);
    }

    /**
     * Type 1 joins three category queries and type 2 joins two, in the order written, adding onto
     * the list returned by the first query. For example, type 2 with 5 and 3 matching rows
     * publishes 8 items, the first five from the first category. Duplicates are kept. setValue
     * must run on the main thread.
     */
    public void initData( int wallpaperType,String classes) {
        if(wallpaperType== WallpaperListFragment.WALLPAPERTYPE_BIZHI){
            List<WallpaperInfo> recommendWallpaperInfo=DbController.getInstance(getApplication()).queryWallpaperInfo("nft风格",classes);
            List<WallpaperInfo> staticWallpaperInfo=DbController.getInstance(getApplication()).queryWallpaperInfo("静态壁纸",classes);
            List<WallpaperInfo> newStaticWallpaperInfo=DbController.getInstance(getApplication()).queryWallpaperInfo("最新静态壁纸",classes);
            recommendWallpaperInfo.addAll(staticWallpaperInfo);
            recommendWallpaperInfo.addAll(newStaticWallpaperInfo);
            wallpaperLists.setValue(recommendWallpaperInfo);
        }else if(wallpaperType== WallpaperListFragment.WALLPAPERTYPE_TOUXIANG){
            List<WallpaperInfo> recommendWallpaperInfo=DbController.getInstance(getApplication()).queryWallpaperInfo("nft风格",classes);
            List<WallpaperInfo> staticWallpaperInfo=DbController.getInstance(getApplication()).queryWallpaperInfo("头像壁纸",classes);
            recommendWallpaperInfo.addAll(staticWallpaperInfo);
            wallpaperLists.setValue(recommendWallpaperInfo);
        }
    }
}
