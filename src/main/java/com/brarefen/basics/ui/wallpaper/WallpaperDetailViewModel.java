/*
 * Holds the shown wallpaper record in an ObservableField that survives configuration changes and
 * that layouts can observe.
 */
package com.brarefen.basics.ui.wallpaper;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.brarefen.basics.entitys.WallpaperInfo;

public class WallpaperDetailViewModel extends ViewModel {
    public ObservableField<WallpaperInfo> wallpaperInfoObservableField = new ObservableField<>();
}
