/*
 * Checks the fourth tab. It shows the cache folder's size and empties the folder when tapped. It
 * opens the collection, feedback, privacy and about screens. It passes the personalisation
 * switch's state to VTBEventMgr. tap clicks a view and returns the next started-activity intent
 * that Robolectric recorded, so each assertion reads the screen that one click opened.
 */
package com.brarefen.basics.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.AppTestBase;
import com.brarefen.basics.R;
import com.brarefen.basics.ui.main.MainActivity;
import com.brarefen.basics.ui.wallpaper.WallpaperCollectionActivity;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class TabFiveFragmentTest extends AppTestBase {

    private static Intent tap(MainActivity main, View tab, int id) {
        // If the click started nothing, getNextStartedActivity gives null and the caller's
        // getComponent throws.
        tab.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void mineTabClearsTheCacheOpensItsScreensAndReportsPersonalisation() throws Exception {
        // A 2048-byte file makes the expected label exactly 2.0KB, since 2048 / 1024 is 2 shown to
        // one decimal.
        Files.write(new File(app.getCacheDir(), "old").toPath(), new byte[2048]);
        serverDown();
        MainActivity main = launch();
        View tab = showTab(main, 3, TabFiveFragment.class).requireView();
        TextView size = tab.findViewById(R.id.tv_cache_size);
        assertEquals("2.0KB", size.getText().toString());
        tab.findViewById(R.id.layout_1).performClick();
        idle();
        // An empty folder proves layout_1 deleted the file, and the label must fall to 0.0B.
        assertEquals(0, app.getCacheDir().list().length);
        assertEquals("0.0B", size.getText().toString());

        assertEquals(WallpaperCollectionActivity.class.getName(), tap(main, tab, R.id.layout_connection).getComponent().getClassName());
        assertEquals(FeedbackActivity.class.getName(), tap(main, tab, R.id.layout_2).getComponent().getClassName());
        Intent privacy = tap(main, tab, R.id.layout_3);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        // Only the presence of these two extras is checked, not their values.
        assertTrue(privacy.hasExtra("replayCompanyName") && privacy.hasExtra("replayAppName"));
        assertEquals(AboutActivity.class.getName(), tap(main, tab, R.id.layout_5).getComponent().getClassName());

        CompoundButton personal = tab.findViewById(R.id.st_gxh);
        // Switching off and then on checks that both directions reach isPersonalType, whatever
        // state the switch started in.
        personal.setChecked(false);
        assertFalse(VTBEventMgr.getInstance().isPersonalType());
        personal.setChecked(true);
        assertTrue(VTBEventMgr.getInstance().isPersonalType());
    }
}
