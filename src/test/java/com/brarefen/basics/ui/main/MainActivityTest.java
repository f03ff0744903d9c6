/*
 * Exercises MainActivity's first-start download of the wallpaper catalogue from the stub server,
 * and the tabs built from the stored records. After a successful download the records are in the
 * database read through DbController, and the KEY_INITDATA preference is true. A later start then
 * needs no server. A failed download leaves the flag false and the home lists empty. One test
 * holds the download on a TestScheduler and recreates the activity around it, to check the records
 * are stored only once. The helpers at the end check list kinds, per-tab titles and the page shown
 * for one title.
 */
package com.brarefen.basics.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.basics.AppTestBase;
import com.brarefen.basics.R;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.DbController;
import com.brarefen.basics.ui.main.fragment.TabOneFragment;
import com.brarefen.basics.ui.main.fragment.TabThreeFragment;
import com.brarefen.basics.ui.main.fragment.TabTwoFragment;
import com.brarefen.basics.ui.wallpaper.WallpaperDetailActivity;
import com.google.android.material.tabs.TabLayout;
import com.killua.ui.utils.SharedPreferencesFactory;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppTestBase {

    @Test
    public void firstStartStoresTheCatalogueAndALaterStartNeedsNoServer() throws Exception {
        startServer();
        MainActivity first = launch();
        // the loading dialog was shown while downloading, and is gone
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // every list but the expression one (表情包, 2 records) is stored
        List<WallpaperInfo> all = DbController.getInstance(app).queryWallpaperInfoAll();
        // The 18 is the catalogue's records without the two the comment above excludes.
        assertEquals(18, all.size());
        // Stored URLs point at the stub server's /img/ path, so the images are fetched from it.
        assertTrue(all.get(0).getUrl().startsWith(server.address() + "/img/"));
        assertTrue(SharedPreferencesFactory.getBoolean(app, "KEY_INITDATA", false));
        assertEquals("我的", ((TabLayout) first.findViewById(R.id.tab_layout)).getTabAt(3).getText());

        // With the server gone, any network use on the second launch would fail, so the four
        // banner items and the 18 records must come from what the first launch stored.
        server.stop();
        server = null;
        MainActivity second = launch();
        View home = showTab(second, 0, TabOneFragment.class).requireView();
        assertEquals(4, items(home, R.id.recycler_banner).size());
        assertEquals(18, DbController.getInstance(app).queryWallpaperInfoAll().size());
    }

    @Test
    public void serverDownEndsLoadingWithEmptyTabs() throws Exception {
        serverDown();
        MainActivity activity = launch();
        // The flag stays false after a failed download, so a later start would try again.
        assertFalse(SharedPreferencesFactory.getBoolean(app, "KEY_INITDATA", false));
        assertTrue(items(showTab(activity, 0, TabOneFragment.class).requireView(), R.id.recycler_banner).isEmpty());
    }

    @Test
    public void recreationDuringTheFirstDownloadStoresTheCatalogueOnce() throws Exception {
        startServer();
        // A TestScheduler installed as the io scheduler keeps the download queued until
        // triggerActions, so the activity can be recreated while the loading dialog is still
        // showing.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            // setup then recreate puts a fresh activity in front of a download the first instance
            // started.
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().recreate();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // Runs the queued io work. The loop then recreates the activity twice more, each time
            // after its tabs are built, and the final count of 18 shows the catalogue was not
            // stored twice.
            io.triggerActions();
            for (int i = 0; i < 2; i++) {
                // Waits until the pager has an adapter, meaning the tabs exist, before selecting
                // tab 2.
                waitFor(() -> ((ViewPager2) controller.get().findViewById(R.id.view_pager2)).getAdapter() != null);
                showTab(controller.get(), 2, TabThreeFragment.class);
                controller.recreate();
            }
        } finally {
            // Resetting in finally restores the default io scheduler even when an assertion fails,
            // so later tests do not inherit the TestScheduler.
            RxJavaPlugins.reset();
        }
        assertEquals(18, DbController.getInstance(app).queryWallpaperInfoAll().size());
    }

    @Test
    public void homeTabShowsFourNewestAndTheNftRecommendations() throws Exception {
        startServer();
        MainActivity activity = launch();
        View home = showTab(activity, 0, TabOneFragment.class).requireView();
        assertKinds(items(home, R.id.recycler_banner), "最新静态壁纸");
        assertKinds(items(home, R.id.recycler_recoment), "nft风格");
        tapItem(home, R.id.recycler_recoment, 0);
        assertEquals(WallpaperDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void avatarAndWallpaperTabsShowAPagePerClass() throws Exception {
        startServer();
        MainActivity activity = launch();
        TabTwoFragment avatars = showTab(activity, 1, TabTwoFragment.class);
        assertEquals(Set.of("nft头像", "狗狗", "猫咪", "古风"), tabTitles(avatars.requireView()));
        showPage(avatars, "狗狗", 2);

        TabThreeFragment wallpapers = showTab(activity, 2, TabThreeFragment.class);
        assertEquals(Set.of("nft壁纸", "明星", "汽车壁纸", "海贼王", "松鼠"), tabTitles(wallpapers.requireView()));
        View page = showPage(wallpapers, "明星", 3);
        tapItem(page, R.id.recyclerView, 0);
        assertEquals(WallpaperDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static void assertKinds(List<WallpaperInfo> shown, String kind) {
        // Each list must hold exactly four records, all of the given kind.
        assertEquals(4, shown.size());
        for (WallpaperInfo info : shown) {
            assertEquals(kind, info.getKind());
        }
    }

    private static Set<String> tabTitles(View tabRoot) {
        TabLayout tabs = tabRoot.findViewById(R.id.tab_layout);
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        // Fails if two tabs share a title, because the set would then be smaller than the tab
        // count.
        assertEquals(tabs.getTabCount(), titles.size());
        return titles;
    }

    /** Shows the page of the tab titled title: it lists that class's records, each once. */
    private static View showPage(Fragment tab, String title, int count) {
        TabLayout tabs = tab.requireView().findViewById(R.id.tab_layout);
        int i = 0;
        // Searches from tab 0. A title that is absent runs past the last tab, where getTabAt
        // returns null and the loop throws.
        while (!tabs.getTabAt(i).getText().toString().equals(title)) {
            i++;
        }
        ((ViewPager2) tab.requireView().findViewById(R.id.view_pager2)).setCurrentItem(i, false);
        // Idling lets ViewPager2 create and attach the fragment for the selected page.
        idle();
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which defaults to the
        // position, so "f" + i finds the page for tab i.
        View page = tab.getChildFragmentManager().findFragmentByTag("f" + i).requireView();
        List<WallpaperInfo> records = items(page, R.id.recyclerView);
        assertEquals(count, records.size());
        for (WallpaperInfo info : records) {
            // startsWith rather than equals, because a record's classes value can extend the tab
            // title; for example, "明星系列" begins with "明星".
            assertTrue(info.getClasses().startsWith(title));
        }
        return page;
    }
}
