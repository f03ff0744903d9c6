/*
 * Builds the greenDAO session for WallpaperInfo. The constructor clones the shared DaoConfig,
 * gives the copy an identity scope of the requested type and registers a WallpaperInfoDao on it,
 * which callers then reach through the getter.
 */
package com.brarefen.basics.greendao;

import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.gen.WallpaperInfoDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final WallpaperInfoDao wallpaperInfoDao;

    private DaoConfig wallpaperConfig;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope on this session's own copy, so sessions built from the
        // same config map don't share cached entities.
        wallpaperConfig = daoConfigMap.get(WallpaperInfoDao.class).clone();
        wallpaperConfig.initIdentityScope(type);

        wallpaperInfoDao = new WallpaperInfoDao(wallpaperConfig, this);
        registerDao(WallpaperInfo.class, wallpaperInfoDao);
    }
    
    public void clear() {
        wallpaperConfig.clearIdentityScope();
    }

    public WallpaperInfoDao getWallpaperInfoDao() {
        return wallpaperInfoDao;
    }

}
