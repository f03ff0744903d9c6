/*
 * Builds the third tab's category names from wallpaper rows in the local database. Rows from three
 * queries are scanned in order, and each new raw category name is kept once, with any "系列" suffix
 * cut off at its first occurrence.
 */
package com.brarefen.basics.ui.main.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.DbController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TabThreeViewModel extends AndroidViewModel {


    public MutableLiveData<List<String>> tabClasses = new MutableLiveData<>();
    public TabThreeViewModel(@NonNull Application application) {
        super(application);
    }



    public void initData() {
        // The order of the three queries fixes the tab order: nft rows first, then latest static,
        // then static.
        List<WallpaperInfo> wallpaperInfoList = DbController.getInstance(getApplication()).queryWallpaperInfo("nft风格","nft壁纸");
        wallpaperInfoList.addAll(DbController.getInstance(getApplication()).queryWallpaperInfo("最新静态壁纸"));
        wallpaperInfoList.addAll(DbController.getInstance(getApplication()).queryWallpaperInfo("静态壁纸"));
        List<String> stringList = new ArrayList<>();
        Set<String> stringSet = new HashSet<>();
        for (WallpaperInfo wallpaperInfo : wallpaperInfoList) {
            // Duplicates are removed by the raw name, so first-seen order is kept. Two distinct
            // raw names that trim to the same text, such as "Foo系列" and "Foo", both add "Foo".
            if (stringSet.add(wallpaperInfo.getClasses())){
                if (wallpaperInfo.getClasses().contains("系列")){
                    // Cuts at the first "系列", so "A系列B系列" becomes "A".
                    stringList.add(wallpaperInfo.getClasses().substring(0, wallpaperInfo.getClasses().indexOf("系列")));
                }else {
                    stringList.add(wallpaperInfo.getClasses());
                }
            }
        }
        // setValue means initData must run on the main thread; TabThreeFragment's observer then
        // builds one page per name.
        tabClasses.setValue(stringList);
        LogUtils.d(stringList.toString());
    }

}
