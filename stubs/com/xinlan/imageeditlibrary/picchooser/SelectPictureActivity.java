/*
 * Plain stand-in for the image-edit library's picture picker (com.xinlan.imageeditlibrary): lists the
 * pictures in external storage's Pictures folder; a tap returns its path as "imgPath".
 */
package com.xinlan.imageeditlibrary.picchooser;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

public class SelectPictureActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        for (File file : files == null ? new File[0] : files) {
            Button item = new Button(this);
            item.setText(file.getName());
            item.setOnClickListener(v -> {
                setResult(RESULT_OK, new Intent().putExtra("imgPath", file.getAbsolutePath()));
                finish();
            });
            list.addView(item);
        }
        setContentView(list);
    }
}
