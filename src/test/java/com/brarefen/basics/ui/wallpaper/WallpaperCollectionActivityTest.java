/*
 * Drives the collection screen's manage mode. Three records are stored, two are passed to
 * updateWallpaperInfo, and the screen must list exactly those two. Deleting with nothing checked
 * only toasts. Checking the first item and deleting removes it from the shown list and from the
 * database's collected query, then leaves manage mode. After cancel hides the marks, a tap opens
 * the detail screen for that record.
 */
package com.brarefen.basics.ui.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brarefen.basics.AppTestBase;
import com.brarefen.basics.R;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.DbController;
import com.brarefen.basics.ui.main.MainActivity;
import com.brarefen.basics.ui.main.fragment.TabFiveFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class WallpaperCollectionActivityTest extends AppTestBase {

    @Test
    public void manageModeChecksAndUncollects() throws Exception {
        WallpaperInfo kept = record("最新静态壁纸", "明星系列", "http://127.0.0.1:9/a.png");
        WallpaperInfo removed = record("最新静态壁纸", "汽车壁纸", "http://127.0.0.1:9/b.png");
        store(Arrays.asList(kept, removed, record("静态壁纸", "松鼠系列", "http://127.0.0.1:9/c.png")), Arrays.asList());
        DbController.getInstance(app).updateWallpaperInfo(kept);
        DbController.getInstance(app).updateWallpaperInfo(removed);
        serverDown();
        MainActivity main = launch();
        showTab(main, 3, TabFiveFragment.class).requireView().findViewById(R.id.layout_connection).performClick();
        WallpaperCollectionActivity activity = follow(main, WallpaperCollectionActivity.class);
        View root = activity.getWindow().getDecorView();
        List<WallpaperInfo> shown = items(root, R.id.recyclerView);
        // The later size and contains checks run on this same list object, so it must be the
        // adapter's list and shrink when an item is removed.
        assertEquals(2, shown.size());

        click(activity, R.id.tv_bt_right);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_delete).getVisibility());
        // Entering manage mode sets showSvgManage on the records, which shows their check marks.
        assertTrue(shown.get(0).showSvgManage.get());
        click(activity, R.id.tv_delete);
        // With nothing checked, delete only shows this toast and removes nothing.
        assertEquals(activity.getString(R.string.readychecked), latestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_canll).getVisibility());

        WallpaperInfo checked = shown.get(0);
        // In manage mode a tap toggles the record's checked flag instead of opening the detail
        // screen.
        tapItem(root, R.id.recyclerView, 0);
        assertTrue(checked.checked.get());
        click(activity, R.id.tv_delete);
        // The number in the toast is how many records were checked, here 1.
        assertEquals("取消收藏1个作品", latestToast());
        assertEquals(1, shown.size());
        assertFalse(shown.contains(checked));
        // Equality with the collected query shows that the screen and the database agree after the
        // removal.
        assertEquals(shown, DbController.getInstance(app).queryWallpaperInfoIsCollection());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_delete).getVisibility());

        click(activity, R.id.tv_bt_right);
        click(activity, R.id.tv_canll);
        // Cancel clears showSvgManage, so the next tap opens the detail screen instead of
        // checking.
        assertFalse(shown.get(0).showSvgManage.get());
        tapItem(root, R.id.recyclerView, 0);
        // Ids are compared because the intent carries a serialized copy, not the shown object.
        assertEquals(shown.get(0).get_id(), ((WallpaperInfo) follow(activity, WallpaperDetailActivity.class)
                .getIntent().getSerializableExtra(WallpaperDetailActivity.INTENTKEY_WALLPAPERINFO)).get_id());
    }
}
