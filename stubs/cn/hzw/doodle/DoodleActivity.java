/*
 * Plain stand-in for the doodle library's drawing screen (cn.hzw.doodle): a white page, or the given
 * picture, that a finger draws on in the paint colour, and a save button that writes it as a PNG
 * into getMyPath().
 */
package cn.hzw.doodle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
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
        Bitmap picture = params.mImagePath == null ? null : BitmapFactory.decodeFile(params.mImagePath);
        mBitmap = picture != null ? picture.copy(Bitmap.Config.ARGB_8888, true) : Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        if (picture == null) {
            mBitmap.eraseColor(Color.WHITE);
        }
        Canvas canvas = new Canvas(mBitmap);
        Paint paint = new Paint();
        paint.setColor(params.mPaintColor);
        paint.setStrokeWidth(params.mPaintUnitSize * getResources().getDisplayMetrics().density);
        ImageView page = new ImageView(this);
        page.setScaleType(ImageView.ScaleType.FIT_XY);
        page.setImageBitmap(mBitmap);
        float[] last = new float[2];
        page.setOnTouchListener((v, e) -> {
            float x = e.getX() * mBitmap.getWidth() / v.getWidth();
            float y = e.getY() * mBitmap.getHeight() / v.getHeight();
            if (e.getAction() == MotionEvent.ACTION_MOVE) {
                canvas.drawLine(last[0], last[1], x, y, paint);
                v.invalidate();
            }
            last[0] = x;
            last[1] = y;
            return true;
        });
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
