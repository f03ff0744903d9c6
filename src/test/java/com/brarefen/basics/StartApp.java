/*
 * Starts the app against the stub server and opens the first tab. It waits until the first banner
 * cell shows its image, so the screenshot holds loaded pictures. It then prints the tab titles and
 * the banner and recommended item counts. Last, it draws the whole window into a bitmap and saves
 * it as a PNG under target/screenshots. The qualifiers fix the screen at 360 by 640 dp at xhdpi,
 * and native graphics mode is what gives the drawn bitmap real pixels.
 */
package com.brarefen.basics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.ui.main.MainActivity;
import com.brarefen.basics.ui.main.fragment.TabOneFragment;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test run): the app's real start against the stub
 * wallpaper server, under Robolectric as its host; prints what the main screen shows and saves a screenshot.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        startServer();
        MainActivity main = launch();
        View home = showTab(main, 0, TabOneFragment.class).requireView();
        RecyclerView banner = home.findViewById(R.id.recycler_banner);
        // The banner's first child is cast to a ViewGroup whose first child is the ImageView, so
        // the wait ends once that image has a drawable set.
        waitFor(() -> ((ImageView) ((ViewGroup) banner.getChildAt(0)).getChildAt(0)).getDrawable() != null);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Puts no separator before the first title, so three tabs give "A | B | C".
            titles.append(i == 0 ? "" : " | ").append(tabs.getTabAt(i).getText());
        }
        System.out.println("Tabs: " + titles);
        System.out.println("Home: " + items(home, R.id.recycler_banner).size() + " banner items, "
                + items(home, R.id.recycler_recoment).size() + " recommended items");
        View root = main.getWindow().getDecorView();
        // Sized from the decor view's laid-out width and height; createBitmap throws if either is
        // zero, so the window must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/main.png");
        // Creates target/screenshots relative to the working directory when missing; the result is
        // ignored, so an existing folder is fine.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless and ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }
}
