/*
 * Plain stand-in for the doodle library's drawing screen (cn.hzw.doodle): shows a white page, or the
 * given picture, and a save button that writes it as a PNG into getMyPath(). It draws nothing itself.
 */
package cn.hzw.doodle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DoodleActivity extends AppCompatActivity {
    private Bitmap mBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DoodleParams params = (DoodleParams) getIntent().getSerializableExtra("key_doodle_params");
        // Only mImagePath is read from the params; the full-screen, paint size, paint colour and
        // item-scaling settings are ignored here, while the real doodle screen applies them.
        mBitmap = params.mImagePath == null ? null : BitmapFactory.decodeFile(params.mImagePath);
        if (mBitmap == null) {
            mBitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            mBitmap.eraseColor(Color.WHITE);
        }
        ImageView page = new ImageView(this);
        page.setImageBitmap(mBitmap);
        Button save = new Button(this);
        save.setText("保存");
        save.setOnClickListener(v -> onSave());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(save);
        root.addView(page, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
    }

    protected String getMyPath() {
        return getExternalFilesDir(null).getAbsolutePath();
    }

    protected void onSave() {
        File file = new File(getMyPath(), "doodle_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
