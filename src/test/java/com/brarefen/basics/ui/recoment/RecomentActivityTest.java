/*
 * Follows the recommendation cards opened by the third tab's fourth function view. There are nine
 * cards: the first four have one type and the rest another. Card 4 opens its class list, a list
 * item opens the detail screen, and the back buttons close both lists. Card 4's title must match
 * the list's header and every listed record's classes. Its URL must match the first record's URL,
 * which ties the two screens to the same catalogue data.
 */
package com.brarefen.basics.ui.recoment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarefen.basics.AppTestBase;
import com.brarefen.basics.R;
import com.brarefen.basics.entitys.RecomentInfo;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.ui.main.MainActivity;
import com.brarefen.basics.ui.main.fragment.TabThreeFragment;
import com.brarefen.basics.ui.wallpaper.WallpaperDetailActivity;

import java.util.List;

import org.junit.Test;

public class RecomentActivityTest extends AppTestBase {

    @Test
    public void cardsOpenTheirClassListWhichOpensDetail() throws Exception {
        startServer();
        MainActivity main = launch();
        showTab(main, 2, TabThreeFragment.class).requireView().findViewById(R.id.iv_funcation_four).performClick();
        RecomentActivity cards = follow(main, RecomentActivity.class);
        View root = cards.getWindow().getDecorView();
        List<RecomentInfo> infos = items(root, R.id.recyclerView);
        assertEquals(9, infos.size());
        for (int i = 0; i < infos.size(); i++) {
            // Indices 0 to 3 must be 头像 and 4 to 8 壁纸.
            assertEquals(i < 4 ? "头像" : "壁纸", infos.get(i).getType());
        }
        // Tapping card 4 starts the list screen followed below; the card's view is read afterwards
        // to check its count label and cover.
        tapItem(root, R.id.recyclerView, 4);
        View card = itemView(root, R.id.recyclerView, 4);
        // The label must be one digit from 1 to 8 followed by w, such as "5w"; "9w" or "10w" would
        // fail.
        assertTrue(((TextView) card.findViewById(R.id.tv_count)).getText().toString().matches("[1-8]w"));
        ImageView cover = card.findViewById(R.id.iv_url);
        // Waits until the cover has loaded from the stub server.
        waitFor(() -> cover.getDrawable() != null);

        RecomentListActivity list = follow(cards, RecomentListActivity.class);
        String classes = infos.get(4).getTitle();
        assertEquals(classes, ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        List<WallpaperInfo> records = items(list.getWindow().getDecorView(), R.id.recyclerView);
        // At least two records, so the list holds more than the one record whose URL the card
        // shows.
        assertTrue(records.size() >= 2);
        for (WallpaperInfo info : records) {
            assertEquals(classes, info.getClasses());
        }
        assertEquals(infos.get(4).getUrl(), records.get(0).getUrl());
        tapItem(list.getWindow().getDecorView(), R.id.recyclerView, 0);
        WallpaperDetailActivity detail = follow(list, WallpaperDetailActivity.class);
        // The detail screen receives the tapped record serialized under INTENTKEY_WALLPAPERINFO,
        // and its classes must still match.
        assertEquals(classes, ((WallpaperInfo) detail.getIntent().getSerializableExtra("INTENTKEY_WALLPAPERINFO")).getClasses());

        click(list, R.id.iv_left_back);
        // A back tap only marks the list as finishing; the card screen is then closed the same
        // way.
        assertTrue(list.isFinishing());
        click(cards, R.id.iv_left_back);
        assertTrue(cards.isFinishing());
    }
}
