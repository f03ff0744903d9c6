/*
 * Opens the doodle editor on an image and saves the result only after write storage permission is
 * granted. startDrawImage packs the editor settings into the launching Intent, getMyPath supplies
 * the folder for saved files, and onSave wraps the inherited save in a permission request whose
 * callback decides between saving and explaining the denial.
 */
package com.brarefen.basics.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import cn.hzw.doodle.DoodleActivity;
import cn.hzw.doodle.DoodleParams;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.brarefen.basics.R;
import com.brarefen.basics.utils.FileUtils;

import java.util.List;

public class MyDoodleActivity extends DoodleActivity {
    @Override
    protected String getMyPath() {
        // The folder path comes from FileUtils.createFolders, which is called on each request.
        return FileUtils.createFolders().getAbsolutePath();
    }


    @Override
    protected void onSave() {
        XXPermissions.with(this)
                // 申请单个权限
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The inherited save runs only inside the granted callback, so nothing is
                        // written without the permission.
                        MyDoodleActivity.super.onSave();
                        ToastUtils.showLong("已保存作品到相册");
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                        // never is true when the denial is permanent; the app's permission
                        // settings page is then opened so the user can enable it by hand.
                        if (never) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(MyDoodleActivity.this, permissions);
                            ToastUtils.showShort(getString(R.string.qingshoudongdakaiquanxian));
                        } else {
                            ToastUtils.showShort(getString(R.string.jujuequanxianhuoqu));
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    public static void startDrawImage(Context context, String imagePath) {
        DoodleParams params = new DoodleParams();
        params.mIsFullScreen = true;
        params.mImagePath = imagePath;
        // Editor defaults: paint unit size 3, black paint, and items can be scaled.
        params.mPaintUnitSize = 3;
        params.mPaintColor = Color.BLACK;
        params.mSupportScaleItem = true;
        Intent intent = new Intent(context, MyDoodleActivity.class);
        intent.putExtra("key_doodle_params", params);
        context.startActivity(intent);
    }

}
