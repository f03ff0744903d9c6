/*
 * Wraps wallpaper database access behind one process-wide instance. getInstance builds it lazily
 * from a Context, and each method fetches the DAO from DaoManager's session to insert, query or
 * update WallpaperInfo rows. Text filters use SQL LIKE with wildcards on both sides, so they match
 * substrings.
 */
package com.brarefen.basics.greendao;

import android.content.Context;

import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.gen.WallpaperInfoDao;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DbController {

    private static final String TAG = DbController.class.getName();

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance; only the Context of the first call is ever used.
     */
    private static volatile DbController dbController;
    private DaoManager mManager;

    public static DbController getInstance( Context context){
        if (dbController == null){
            synchronized(DbController.class) {
                if (dbController == null) {
                    dbController = new DbController(context);
                }
            }
        }
        return dbController;
    }

    private DbController( Context context){
        mManager =DaoManager.getInstance(context);
    }

     //壁纸信息
    public void insertWallpaperInfo(Map<String, List<WallpaperInfo>> objMap) {
        // Both lists are shuffled in place, so the caller's lists change order; a missing key
        // yields null and shuffle throws before anything is inserted.
        List<WallpaperInfo> list = objMap.get("new_wallpaper_data");
        Collections.shuffle(list);
        List<WallpaperInfo> list1 = objMap.get("touxiang_wallpaper_data");
        Collections.shuffle(list1);
        // Each list goes in its own transaction, so a failure in the second leaves the first
        // already inserted.
        mManager.getDaoSession().getWallpaperInfoDao().insertInTx(list);
        mManager.getDaoSession().getWallpaperInfoDao().insertInTx(list1);
    }
    public List<WallpaperInfo> queryWallpaperInfoAll() {
        return mManager.getDaoSession().getWallpaperInfoDao().queryBuilder().list();
    }
    public List<WallpaperInfo> queryWallpaperInfo(String kind) {
        return mManager.getDaoSession().getWallpaperInfoDao().queryBuilder()
                .where(WallpaperInfoDao.Properties.kind.like("%"+kind+"%"))
                .list();
    }

    public List<WallpaperInfo> queryWallpaperInfo(String kind, String classes) {
        return mManager.getDaoSession().getWallpaperInfoDao().queryBuilder()
                .where(WallpaperInfoDao.Properties.kind.eq(kind),WallpaperInfoDao.Properties.classes.like("%"+classes+"%"))
                .list();
    }

    public WallpaperInfo queryWallpaperInfoById(Long id) {
        // unique returns null when no row has this id.
        return mManager.getDaoSession().getWallpaperInfoDao().queryBuilder()
                .where(WallpaperInfoDao.Properties._id.eq(id))
                .unique();
    }

    public List<WallpaperInfo> queryWallpaperInfo(String kind, int limit) {
        return mManager.getDaoSession().getWallpaperInfoDao().queryBuilder()
                .where(WallpaperInfoDao.Properties.kind.like("%"+kind+"%"))
                .limit(limit)
                .list();
    }

    public List<WallpaperInfo> queryWallpaperInfoIsCollection() {
        return mManager.getDaoSession().getWallpaperInfoDao().queryBuilder()
                .where(WallpaperInfoDao.Properties.iscollection.eq(true))
                .list();
    }

    public void updateWallpaperInfo(WallpaperInfo wallpaperInfo) {
        // Flips the collection flag before writing, so this toggles rather than saving as-is;
        // calling it twice restores the original state.
        wallpaperInfo.setCollection(!wallpaperInfo.isCollection());
        mManager.getDaoSession().getWallpaperInfoDao().update(wallpaperInfo);
    }


}
