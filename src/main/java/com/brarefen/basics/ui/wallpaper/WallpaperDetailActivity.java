/*
 * Shows one wallpaper record and lets the user save, share or collect it. The record's id comes in
 * through the launching intent; on each start the full row is reloaded from the database and
 * placed in the view model that the layout is bound to. Download fetches the image file through
 * Glide, decodes it and writes a JPEG to shared storage once the storage permission is granted.
 * The resulting path is kept in outputPicpath, which sharing then reads. Collect writes the shown
 * record back to the database and refreshes the bound views.
 */
package com.brarefen.basics.ui.wallpaper;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.R;
import com.brarefen.basics.databinding.ActivityWallpaperDetailBinding;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.DbController;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WallpaperDetailActivity extends BaseActivity<ActivityWallpaperDetailBinding, BasePresenter> {

    /**
     * Key of the intent extra that must hold a serializable WallpaperInfo; WallpaperListFragment
     * puts it and initData reads it.
     */
    public static final String INTENTKEY_WALLPAPERINFO="INTENTKEY_WALLPAPERINFO";

    private ViewModelProvider viewModelProvider;
    private WallpaperDetailViewModel wallpaperDetailViewModel;
    /**
     * Path of the last JPEG that saveImg wrote successfully in this activity instance; null until
     * then.
     */
    private String outputPicpath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_detail);
    }

    @Override
    public void initView() {
        // The provider is scoped to this activity, so the same view model comes back after a
        // configuration change.
        if (null == viewModelProvider) viewModelProvider = new ViewModelProvider(this);
        wallpaperDetailViewModel=viewModelProvider.get(WallpaperDetailViewModel.class);
        binding.setWallpaperViewModel(wallpaperDetailViewModel);
        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void onClickCallback(View v){
        switch (v.getId()){
            case R.id.iv_left_back:onBackPressed();break;
            case R.id.iv_download:{
                // Reads the URL from whatever record initData last placed in the observable field,
                // so onStart must have run first.
                String downloadUrl=wallpaperDetailViewModel.wallpaperInfoObservableField.get().getUrl();
                showLoadingDialog();
                // Both callbacks return false, so Glide still goes on to notify its target. The
                // loading dialog is hidden on success and on failure alike.
                RequestListener<File> fileRequestListener = new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        hideLoadingDialog();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        Bitmap bitmap = ImageUtils.getBitmap(resource);
                        saveImg(bitmap);
                        hideLoadingDialog();
                        return false;
                    }
                };

                // downloadOnly with preload fetches the file into Glide's disk cache without a
                // view, so the result arrives only through the listener.
                Glide.with(mContext).
                        downloadOnly().
                        load(downloadUrl).
                        listener(
                                fileRequestListener
                        ).
                        preload();

            }break;
            // Sharing needs a prior save in this activity instance, because only saveImg sets
            // outputPicpath.
            case R.id.iv_share:shareImg();break;
            case R.id.iv_collect:{
                WallpaperInfo wallpaperInfo=wallpaperDetailViewModel.wallpaperInfoObservableField.get();
                // Persists the record exactly as the bound view model currently holds it.
                DbController.getInstance(mContext).updateWallpaperInfo(wallpaperInfo);
                // ObservableField.set raises no event when it gets the same reference, so
                // notifyChange is what makes the bound views re-read the record.
                wallpaperDetailViewModel.wallpaperInfoObservableField.set(wallpaperInfo);
                wallpaperDetailViewModel.wallpaperInfoObservableField.notifyChange();
            }break;
        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so the onStart that follows reads the new wallpaper's extra
        // when this instance is reused.
        setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading on every start picks up database changes made while the screen was hidden.
        initData();
    }

    private void initData() {
        WallpaperInfo wallpaperInfo=(WallpaperInfo)getIntent().getSerializableExtra(INTENTKEY_WALLPAPERINFO);
        // Only the id of the passed record is used; the row stored in the database is what gets
        // shown. The extra must be present.
        WallpaperInfo wallpaperInfoByDb=DbController.getInstance(mContext).queryWallpaperInfoById(wallpaperInfo.get_id());
        wallpaperDetailViewModel.wallpaperInfoObservableField.set(wallpaperInfoByDb);
    }

    private void saveImg(Bitmap bitmap) {
        // Without permission this bitmap is dropped after the request is made, and onGranted does
        // nothing, so the user has to tap download again.
        if (!XXPermissions.isGranted(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            checkPermissions();
            return;
        }
        String path=getOutputPicpath();
        if (!saveImage(path,bitmap)) {
            ToastUtils.showShort("图片保存失败！");
            return;
        }
        // Set only after a successful write, so a failed save leaves sharing pointed at the
        // previous good file.
        outputPicpath=path;
        ToastUtils.showShort("图片已经保存在相册中！");
    }
    private void shareImg() {
        if(outputPicpath==null){
            ToastUtils.showShort("请先保存图片！");
            return;
        }
        File mFile = new File(outputPicpath);
        Uri mShareUri = UriUtils.file2Uri(mFile);
        startActivity(IntentUtils.getShareImageIntent(mShareUri));
    }

    /**
     * Writes the bitmap as a JPEG at quality 90, then broadcasts a media scan so the file shows up
     * in the gallery. Returns false when the file cannot be opened or an IOException occurs.
     */
    public boolean saveImage(String path,Bitmap mBitmap) {
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(path))) {
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            // The stream is flushed and closed before the scan request so the scanner sees the
            // finished file.
            bos.flush();
            bos.close();
            Uri uri = Uri.fromFile(new File(path));
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uri);
            sendBroadcast(intent);
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String getOutputPicpath() {
        // Uses the wallpaer folder under the external storage root. mkdir creates only that last
        // level.
        String dir=Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator+"wallpaer";
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdir();
        }
        // Names have one-second resolution, so two saves within the same second get the same path
        // and the second overwrites the first.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINESE);
        String datetime = dateFormat.format(new Date());
        String fileName = datetime+ ".jpg";
        return file.getPath() + "/" +fileName;
    }

    /**
     * Asks only for write-external-storage permission.
     */
    public void checkPermissions(){
        XXPermissions.with(this)
                // 申请单个权限
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                        // When the user has chosen never to be asked again, the settings page for
                        // these permissions is opened along with a hint toast; otherwise only a
                        // refusal toast appears.
                        if (never) {
                            XXPermissions.startPermissionActivity(mContext,permissions);
                            showToast(getString(R.string.qingshoudongdakaiquanxian));
                        } else {
                            showToast(getString(R.string.jujuequanxianhuoqu));
                        }
                    }
                });
    }
}
