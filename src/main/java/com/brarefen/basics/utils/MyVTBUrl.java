package com.brarefen.basics.utils;

import com.brarefen.common.api.VTBUrl;

public class MyVTBUrl extends VTBUrl {
    public static String getWallpaperUrl() {
        return "https://wallpaper-static.example/moban/";
    }

}
