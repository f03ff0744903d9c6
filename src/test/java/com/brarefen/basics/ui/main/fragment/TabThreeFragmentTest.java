/*
 * Tests the third tab's function views that need storage permission. tapFunction launches with the
 * server down, clicks one view on tab 2 and idles, so each test starts from whatever that click
 * started or requested. Making a wallpaper goes from picker to editor through two activity
 * results, and a denied permission ends in a toast. Doodling saves one PNG into the createFolders
 * folder.
 */
package com.brarefen.basics.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.brarefen.basics.AppTestBase;
import com.brarefen.basics.R;
import com.brarefen.basics.ui.MyDoodleActivity;
import com.brarefen.basics.ui.main.MainActivity;
import com.brarefen.basics.utils.FileUtils;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;
import com.xinlan.imageeditlibrary.picchooser.SelectPictureActivity;

import cn.hzw.doodle.DoodleParams;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class TabThreeFragmentTest extends AppTestBase {
    /**
     * Granted up front in two tests and left ungranted in the denial test.
     */
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private MainActivity tapFunction(int id) throws Exception {
        // With the server down, startup does no download. The idle after the click lets its work,
        // such as a permission check, finish before the test reads what was started.
        serverDown();
        MainActivity main = launch();
        showTab(main, 2, TabThreeFragment.class).requireView().findViewById(id).performClick();
        idle();
        return main;
    }

    @Test
    public void makeWallpaperPicksThenEditsAPicture() throws Exception {
        // Granting before the click lets it go straight to the picker with no permission request.
        shadowOf(app).grantPermissions(STORAGE);
        MainActivity main = tapFunction(R.id.iv_funcation_two);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SelectPictureActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The path need not exist; the test only checks that it is passed on as the editor's
        // file_path.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("imgPath", "/sdcard/a.jpg"));
        idle();

        ShadowActivity.IntentForResult edit = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(EditImageActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals("/sdcard/a.jpg", edit.intent.getStringExtra("file_path"));
        // The editor's output file must sit directly inside the createFolders folder.
        assertEquals(FileUtils.createFolders(), new File(edit.intent.getStringExtra("extra_output")).getParentFile());
        // An edited result, image_is_edit true, is what must produce the save toast.
        shadowOf(main).receiveResult(edit.intent, Activity.RESULT_OK, new Intent().putExtra("image_is_edit", true));
        assertEquals(main.getString(R.string.img_save_message), latestToast());
    }

    @Test
    public void makeWallpaperWithoutThePermissionToastsTheDenial() throws Exception {
        // The permission stays ungranted, so the click requests it. The denial is then fed back by
        // hand through onRequestPermissionsResult, using the request's own code.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        MainActivity main = tapFunction(R.id.iv_funcation_two);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(STORAGE, request.requestedPermissions[0]);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(main.getString(R.string.jujuequanxianhuoqu), latestToast());
    }

    @Test
    public void doodleSavesTheDrawingIntoThePicturesFolder() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        MainActivity main = tapFunction(R.id.iv_funcation_three);
        MyDoodleActivity doodle = follow(main, MyDoodleActivity.class);
        DoodleParams params = (DoodleParams) doodle.getIntent().getSerializableExtra("key_doodle_params");
        // A delta of 0 requires the paint unit size to be exactly 3.
        assertEquals(3, params.mPaintUnitSize, 0);
        // The doodle screen's content root is a LinearLayout, and its first child is taken to be
        // the save button.
        LinearLayout root = (LinearLayout) ((android.view.ViewGroup) doodle.findViewById(android.R.id.content)).getChildAt(0);
        ((Button) root.getChildAt(0)).performClick();
        idle();
        assertEquals("已保存作品到相册", latestToast());
        File[] saved = FileUtils.createFolders().listFiles();
        // Expects exactly one file, so the folder must hold nothing before the save.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png") && saved[0].length() > 0);
    }
}
