/*
 * Plain stand-in for the image-edit library's editor (com.xinlan.imageeditlibrary): shows the picture
 * from "file_path"; save writes it to "extra_output" and returns it as an edited image.
 */
package com.xinlan.imageeditlibrary.editimage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileOutputStream;
import java.io.IOException;

public class EditImageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String filePath = getIntent().getStringExtra("file_path");
        String output = getIntent().getStringExtra("extra_output");
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        ImageView image = new ImageView(this);
        image.setImageBitmap(bitmap);
        Button save = new Button(this);
        save.setText("保存");
        // No edit tools are offered, so the output file is always the original picture re-encoded
        // as JPEG at quality 90.
        save.setOnClickListener(v -> {
            try (FileOutputStream out = new FileOutputStream(output)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("file_path", filePath)
                    .putExtra("extra_output", output).putExtra("image_is_edit", true));
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(save);
        root.addView(image);
        setContentView(root);
    }
}
