package com.brarefen.basics.utils;

import com.brarefen.common.api.VTBUrl;

public class MyVTBUrl extends VTBUrl {
    /** The system property wallpaper.url points the app at another server, such as the stub one on this machine. */
    public static String getWallpaperUrl() {
        return System.getProperty("wallpaper.url", "https://wallpaper-static.example/moban/");
    }

}
