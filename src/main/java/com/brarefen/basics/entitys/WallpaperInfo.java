/*
 * Holds one catalogue record: its row id, kind, class, picture url and collection flag.
 * WallpaperInfoDao writes it to the WALLPAPER_INFO table and reads it back, and screens pass it
 * between them as a Serializable extra.
 */
package com.brarefen.basics.entitys;

import androidx.databinding.ObservableField;

import java.io.Serializable;

/**
 * One wallpaper or avatar record of the catalogue (greenDAO entity, table WALLPAPER_INFO).
 * checked and showSvgManage are screen state for manage mode and are not stored.
 */
public class WallpaperInfo implements Serializable {
    /**
     * Null until the row is inserted; the DAO then writes the new row id back here.
     */
    private Long _id;
    private String kind;
    private String classes;
    private String url;
    private boolean iscollection;

    /**
     * These flags are mapped to no column, so every record read from the database starts with both
     * set to false.
     */
    public ObservableField<Boolean> checked = new ObservableField<>(false);
    public ObservableField<Boolean> showSvgManage = new ObservableField<>(false);

    public WallpaperInfo() {
    }

    public WallpaperInfo(Long _id, String kind, String classes, String url, boolean iscollection) {
        this._id = _id;
        this.kind = kind;
        this.classes = classes;
        this.url = url;
        this.iscollection = iscollection;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isCollection() {
        return iscollection;
    }

    public void setCollection(boolean iscollection) {
        this.iscollection = iscollection;
    }
}
