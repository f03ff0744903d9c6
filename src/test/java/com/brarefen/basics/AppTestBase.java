package com.brarefen.basics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.DaoManager;
import com.brarefen.basics.greendao.DbController;
import com.brarefen.basics.ui.main.MainActivity;
import com.bumptech.glide.Glide;
import com.killua.ui.adapter.BaseRecyclerAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.WallpaperServer;

/** Shared set-up: a fresh database per test, the stub wallpaper server, and waits on the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Application app;
    protected WallpaperServer server;

    @Before
    public void setUpApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        resetSingletons();
    }

    @After
    public void tearDownApp() throws Exception {
        if (server != null) {
            server.stop();
        }
        Glide.tearDown();
        resetSingletons();
    }

    /** Singletons that would otherwise keep the previous test's application (one per process on a device). */
    private static void resetSingletons() throws Exception {
        for (Field field : Arrays.asList(DbController.class.getDeclaredField("dbController"), DaoManager.class.getDeclaredField("manager"),
                ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance"))) {
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** Starts the stub wallpaper server on a free loopback port and points the app at it. */
    protected void startServer() throws Exception {
        server = new WallpaperServer(0);
        System.setProperty("wallpaper.url", server.address() + "/");
    }

    /** Points the app at a loopback port where nothing listens. */
    protected void serverDown() {
        System.setProperty("wallpaper.url", "http://127.0.0.1:9/");
    }

    /** Starts the app as its launcher does and waits until loading has ended and the tabs show. */
    protected MainActivity launch() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.view_pager2);
        waitFor(() -> pager.getAdapter() != null);
        return activity;
    }

    /** The tab fragment of the given class that the main screen shows, after switching to its page. */
    protected static <T extends Fragment> T showTab(MainActivity activity, int position, Class<T> type) {
        ((ViewPager2) activity.findViewById(R.id.view_pager2)).setCurrentItem(position, false);
        idle();
        return only(activity.getSupportFragmentManager(), type);
    }

    protected static <T extends Fragment> T only(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    protected static <T> List<T> items(View root, int recyclerId) {
        return ((BaseRecyclerAdapter<T>) ((RecyclerView) root.findViewById(recyclerId)).getAdapter()).getAllDatas();
    }

    protected static View itemView(View root, int recyclerId, int position) {
        RecyclerView recycler = root.findViewById(recyclerId);
        recycler.scrollToPosition(position);
        idle();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void tapItem(View root, int recyclerId, int position) {
        itemView(root, recyclerId, position).performClick();
        idle();
    }

    /** Starts the activity that the given one asked for, from its intent. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            idle();
            Thread.sleep(10);
        }
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stores wallpapers and avatars through the app's own DbController, as the catalogue download does. */
    protected void store(List<WallpaperInfo> wallpapers, List<WallpaperInfo> avatars) {
        Map<String, List<WallpaperInfo>> map = new HashMap<>();
        map.put("new_wallpaper_data", new ArrayList<>(wallpapers));
        map.put("touxiang_wallpaper_data", new ArrayList<>(avatars));
        DbController.getInstance(app).insertWallpaperInfo(map);
    }

    protected static WallpaperInfo record(String kind, String classes, String url) {
        return new WallpaperInfo(null, kind, classes, url, false);
    }

    protected static String latestToast() {
        idle();
        // utilcodex shows its toasts in a view of its own
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
