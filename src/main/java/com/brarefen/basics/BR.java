package com.brarefen.basics;

/** The data-binding variable ids, numbered as the databinding compiler would (sorted, _all = 0). */
public class BR {
    public static final int _all = 0;
    public static final int onClickListener = 1;
    public static final int recomentInfo = 2;
    public static final int rightStr = 3;
    public static final int title = 4;
    public static final int titleStr = 5;
    public static final int totalCacheSize = 6;
    public static final int viewModel = 7;
    public static final int wallpaperInfo = 8;
    public static final int wallpaperViewModel = 9;
}
