/*
 * Opens wallpaper.db lazily, once per process, through DaoMaster's DevOpenHelper, and keeps one
 * DaoSession that all callers share.
 */
package com.brarefen.basics.greendao;

import android.content.Context;

/** Opens the app's database once and hands out its session. */
public class DaoManager {
    private static final String DB_NAME = "wallpaper.db";
    private static volatile DaoManager manager;
    private final DaoSession daoSession;

    private DaoManager(Context context) {
        // Uses the application context so that the singleton holds on to no activity.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static DaoManager getInstance(Context context) {
        // Double-checked locking: the volatile field publishes the fully built instance to other
        // threads, and any context passed after the first call is ignored.
        if (manager == null) {
            synchronized (DaoManager.class) {
                if (manager == null) {
                    manager = new DaoManager(context);
                }
            }
        }
        return manager;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
