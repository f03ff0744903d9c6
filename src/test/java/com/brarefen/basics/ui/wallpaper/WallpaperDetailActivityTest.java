/*
 * Tests the detail screen for one stored record. Collecting flips the ISCOLLECTION column for that
 * row only, and the view model's record and the selected icon follow it. Downloading saves a JPEG
 * under the external wallpaer folder, which share then sends. Share before any save only toasts.
 * Download without the permission requests it. open starts the activity with the record under
 * INTENTKEY_WALLPAPERINFO. collectedInDb reads the column with raw SQL, so that check does not go
 * through DbController.
 */
package com.brarefen.basics.ui.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.brarefen.basics.AppTestBase;
import com.brarefen.basics.R;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.DaoManager;
import com.brarefen.basics.greendao.DbController;

import java.io.File;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class WallpaperDetailActivityTest extends AppTestBase {

    private ActivityController<WallpaperDetailActivity> open(WallpaperInfo info) {
        Intent intent = new Intent(app, WallpaperDetailActivity.class).putExtra(WallpaperDetailActivity.INTENTKEY_WALLPAPERINFO, info);
        // setup runs the activity through create, start and resume, so its views are ready to
        // click.
        return Robolectric.buildActivity(WallpaperDetailActivity.class, intent).setup();
    }

    private boolean collectedInDb(long id) {
        try (Cursor c = DaoManager.getInstance(app).getDaoSession().getDatabase()
                .rawQuery("SELECT ISCOLLECTION FROM WALLPAPER_INFO WHERE _id = ?", new String[]{String.valueOf(id)})) {
            // A missing row fails the test instead of reading as uncollected.
            assertTrue(c.moveToFirst());
            return c.getInt(0) == 1;
        }
    }

    @Test
    public void collectFlipsTheStoredRecordAndTheScreen() {
        WallpaperInfo first = record("最新静态壁纸", "明星系列", "http://127.0.0.1:9/a.png");
        WallpaperInfo second = record("头像壁纸", "狗狗系列", "http://127.0.0.1:9/b.png");
        // The second record is stored in the other list so the test can show that collecting
        // changes only the first record's row.
        store(Collections.singletonList(first), Collections.singletonList(second));
        WallpaperDetailActivity activity = open(first).get();
        // Built on the activity's own ViewModelStore, so the provider returns any instance of this
        // class the activity already created there.
        WallpaperDetailViewModel viewModel = new ViewModelProvider(activity).get(WallpaperDetailViewModel.class);

        assertEquals(first.get_id(), viewModel.wallpaperInfoObservableField.get().get_id());
        activity.findViewById(R.id.iv_collect).performClick();
        idle();

        assertTrue(collectedInDb(first.get_id()));
        assertFalse(collectedInDb(second.get_id()));
        assertTrue(viewModel.wallpaperInfoObservableField.get().isCollection());
        // The view model must hold the very object the DbController query returns.
        assertSame(DbController.getInstance(app).queryWallpaperInfoById(first.get_id()), viewModel.wallpaperInfoObservableField.get());
        // The icon's selected state mirrors the collected flag, and the second click below clears
        // both.
        assertTrue(activity.findViewById(R.id.iv_collect).isSelected());

        activity.findViewById(R.id.iv_collect).performClick();
        idle();
        assertFalse(collectedInDb(first.get_id()));
        assertFalse(activity.findViewById(R.id.iv_collect).isSelected());
    }

    private static File savedFolder() {
        // The folder name is kept as spelled here, since the saved file is looked for under it.
        return new File(Environment.getExternalStorageDirectory(), "wallpaer");
    }

    @Test
    public void downloadSavesAJpegThatShareSends() throws Exception {
        startServer();
        WallpaperInfo info = record("最新静态壁纸", "明星系列", server.address() + "/img/mingxing.png");
        store(Collections.singletonList(info), Collections.emptyList());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WallpaperDetailActivity activity = open(info).get();
        ImageView image = activity.findViewById(R.id.iv_wallpaper);
        // The download is tried only after the image has loaded from the stub server.
        waitFor(() -> image.getDrawable() != null);

        // a file in the folder's place: the save fails, and share still asks for one
        assertTrue(savedFolder().createNewFile());
        click(activity, R.id.iv_download);
        // Saving finishes asynchronously, so the test waits for the failure toast instead of
        // reading it at once.
        waitFor(() -> "图片保存失败！".equals(latestToast()));
        click(activity, R.id.iv_share);
        assertEquals("请先保存图片！", latestToast());
        // Deleting the blocking file lets the next download create the folder.
        assertTrue(savedFolder().delete());

        click(activity, R.id.iv_download);
        // Waits until the folder exists and holds exactly one file.
        waitFor(() -> savedFolder().list() != null && savedFolder().list().length == 1);
        File saved = savedFolder().listFiles()[0];
        assertTrue(saved.getName().endsWith(".jpg") && saved.length() > 0);
        assertEquals("图片已经保存在相册中！", latestToast());

        click(activity, R.id.iv_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share wraps an ACTION_SEND intent in a chooser, and the inner intent is read from
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream Uri's last path segment must be the saved file's name.
        assertEquals(saved.getName(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
    }

    @Test
    public void shareBeforeASaveAsksForTheSave() {
        WallpaperInfo info = record("头像壁纸", "狗狗系列", "http://127.0.0.1:9/a.png");
        store(Collections.emptyList(), Collections.singletonList(info));
        WallpaperDetailActivity activity = open(info).get();
        click(activity, R.id.iv_share);
        assertEquals("请先保存图片！", latestToast());
        // A null next intent proves that share started nothing without a save.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void downloadWithoutThePermissionAsksForItAndSavesNothing() throws Exception {
        startServer();
        WallpaperInfo info = record("最新静态壁纸", "明星系列", server.address() + "/img/mingxing.png");
        store(Collections.singletonList(info), Collections.emptyList());
        // Same setup as the download test, but the permission is never granted.
        WallpaperDetailActivity activity = open(info).get();
        click(activity, R.id.iv_download);
        waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Passes when the folder is missing or empty.
        assertFalse(savedFolder().exists() && savedFolder().list().length > 0);
    }
}
