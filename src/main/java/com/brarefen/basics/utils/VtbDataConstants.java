/*
 * Shared string constants: Chinese labels for wallpaper kinds and NFT classes, lowercase keys
 * ending in _data, and two search-type values. Private arrays hold series names, each paired with
 * a _res array of identical contents.
 */
package com.brarefen.basics.utils;

public class VtbDataConstants {
    public static final String KIND_WALLPAPER="静态壁纸";
    public final static String KIND_NFT="nft风格";
    public final static String KIND_NEW_WALLPAPER="最新静态壁纸";
    public static final String TOUXIANG="touxiang_wallpaper_data";
    public static final String JINGTAI="jingtai_wallpaper_data";
    public static final String JINGTAINEW="new_wallpaper_data";
    public static final String NFT="nft_wallpaper_data";
    public static final String BIAOQING="biaoqing_bao_data";

    public static final String CLASSES_NFT_TOUXIANG="nft头像";
    public static final String CLASSES_NFT_BIZHI="nft壁纸";
    /**
     * Only these two search-type values are defined here, both plain lowercase words.
     */
    public static final String SEARCHTYPE_ORDINARY="ordinary";
    public static final String SEARCHTYPE_HOT="hot";
    public static final String KIND_TOUXIANG="头像壁纸";

    /**
     * The _res array repeats this one element for element, so both share length and order.
     */
    static private final String recoment_touxiang[] = {"狗狗系列", "猫咪系列", "漫画少女系列", "古风系列", "素描系列", "动漫系列", "漫画少男系列"};
    static private final String recoment_touxiang_res[] = {"狗狗系列", "猫咪系列", "漫画少女系列", "古风系列", "素描系列", "动漫系列", "漫画少男系列"};

    static private final String recoment_bizhi[] = {"蜡笔小新系列", "aokizy系列", "海贼王系列", "明星系列", "松鼠系列", "个性时尚系列", "视觉艺术系列", "汽车壁纸系列"};
    static private final String recoment_bizhi_res[] = {"蜡笔小新系列", "aokizy系列", "海贼王系列", "明星系列", "松鼠系列", "个性时尚系列", "视觉艺术系列", "汽车壁纸系列"};

}
