/*
 * Lets the user pick a picture with the image editor's chooser and decodes it from the path the
 * chooser returns. It then saves the picture as nine PNG tiles in the public Pictures folder and
 * shows a toast. Control runs from the tv_pick click to startActivityForResult, then back through
 * onActivityResult into saveGrid.
 */
package com.brarefen.basics.ui.gonggeqietu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.basics.R;
import com.brarefen.basics.databinding.ActivityGonggeqietuBinding;
import com.brarefen.basics.utils.FileUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.xinlan.imageeditlibrary.picchooser.SelectPictureActivity;

import java.io.File;

//宫格切图: cuts a picked picture into a 3×3 grid and saves the nine pieces
public class GonggeqietuActivity extends BaseActivity<ActivityGonggeqietuBinding, BasePresenter> {
    /**
     * Request code that ties the chooser's result back to this screen in onActivityResult.
     */
    public static final int SELECT_GALLERY_IMAGE_CODE = 7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_gonggeqietu);
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_left_back) {
            onBackPressed();
        } else if (v.getId() == R.id.tv_pick) {
            startActivityForResult(new Intent(mContext, SelectPictureActivity.class), SELECT_GALLERY_IMAGE_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request or a missing intent does nothing. A path that cannot
        // be decoded gives a null bitmap, which is also ignored.
        if (requestCode == SELECT_GALLERY_IMAGE_CODE && resultCode == Activity.RESULT_OK && data != null) {
            Bitmap picture = BitmapFactory.decodeFile(data.getStringExtra("imgPath"));
            if (picture != null) {
                saveGrid(picture);
            }
        }
    }

    /** Saves the nine pieces in reading order, each a third of the width and of the height. */
    private void saveGrid(Bitmap picture) {
        // Integer division drops the remainder. For a 1000×700 picture each tile is 333×233, so
        // the last column and the last row of pixels are not saved.
        int width = picture.getWidth() / 3;
        int height = picture.getHeight() / 3;
        // All nine file names share one timestamp, which keeps the set together and apart from
        // earlier grids.
        String name = "gongge_" + System.currentTimeMillis() + "_";
        for (int i = 0; i < 9; i++) {
            // i % 3 is the column and i / 3 is the row. For example, i = 5 gives column 2 and row
            // 1, so that tile starts at (2·width, height).
            Bitmap piece = Bitmap.createBitmap(picture, i % 3 * width, i / 3 * height, width, height);
            ImageUtils.save(piece, new File(FileUtils.createFolders(), name + (i + 1) + ".png"), Bitmap.CompressFormat.PNG);
        }
        ToastUtils.showShort(R.string.gongge_saved);
    }
}
