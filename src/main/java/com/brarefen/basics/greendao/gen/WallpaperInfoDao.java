/*
 * Maps WallpaperInfo to the WALLPAPER_INFO table for greenDAO. Properties fixes the column order 0
 * to 4, which both statement binding and cursor reading rely on. bindValues writes parameters 1 to
 * 5 from the entity, readEntity reads columns offset to offset+4 back, and updateKeyAfterInsert
 * stores the new row id on the entity. The key is the nullable Long _id.
 */
package com.brarefen.basics.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WALLPAPER_INFO", in the shape of greenDAO's generated code.
 */
public class WallpaperInfoDao extends AbstractDao<WallpaperInfo, Long> {

    public static final String TABLENAME = "WALLPAPER_INFO";

    /**
     * Each entry gives the ordinal, Java type, field name, primary-key flag and column name. The
     * ordinals must match the positions used in bindValues and readEntity.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property kind = new Property(1, String.class, "kind", false, "KIND");
        public final static Property classes = new Property(2, String.class, "classes", false, "CLASSES");
        public final static Property url = new Property(3, String.class, "url", false, "URL");
        public final static Property iscollection = new Property(4, boolean.class, "iscollection", false, "ISCOLLECTION");
    }

    public WallpaperInfoDao(DaoConfig config) {
        super(config);
    }

    public WallpaperInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, an existing table is left as it is instead of making the statement
        // fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"WALLPAPER_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"KIND\" TEXT," +
                "\"CLASSES\" TEXT," +
                "\"URL\" TEXT," +
                "\"ISCOLLECTION\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WALLPAPER_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WallpaperInfo entity) {
        // A reused statement would otherwise keep the previous entity's values in the slots that
        // are skipped below for null fields. After clearing, a skipped slot binds as SQL NULL.
        stmt.clearBindings();
        Long _id = entity.get_id();
        // A null id leaves parameter 1 NULL, so SQLite assigns the next row id on insert.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        String kind = entity.getKind();
        if (kind != null) {
            stmt.bindString(2, kind);
        }
        String classes = entity.getClasses();
        if (classes != null) {
            stmt.bindString(3, classes);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
        // The boolean is stored as 1 or 0 because the column is INTEGER NOT NULL.
        stmt.bindLong(5, entity.isCollection() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WallpaperInfo entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WallpaperInfo readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. For example, offset 0
        // reads _id at column 0 and ISCOLLECTION at column 4, and any non-zero value in that
        // column reads as true.
        return new WallpaperInfo(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // kind
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // classes
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // url
                cursor.getShort(offset + 4) != 0 // iscollection
        );
    }

    @Override
    public void readEntity(Cursor cursor, WallpaperInfo entity, int offset) {
        // Refills an existing instance in place rather than allocating a new one, with the same
        // null handling as the constructor path.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKind(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClasses(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCollection(cursor.getShort(offset + 4) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(WallpaperInfo entity, long rowId) {
        // Writes the row id that SQLite assigned back onto the entity, so hasKey and later updates
        // or deletes can find the row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WallpaperInfo entity) {
        return entity != null ? entity.get_id() : null;
    }

    @Override
    public boolean hasKey(WallpaperInfo entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
