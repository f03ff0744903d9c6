package com.brarefen.basics.utils;

import android.os.Environment;

import java.io.File;

public class FileUtils {
    /** The folder of the pictures the app saves (external storage's Pictures), made if missing. */
    public static File createFolders() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** A new file in that folder for an edited picture. */
    public static File genEditFile() {
        return new File(createFolders(), "edit_" + System.currentTimeMillis() + ".jpg");
    }
}
