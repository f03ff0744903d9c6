/*
 * Tests the nine-grid cut screen, reached from the third tab's first function view. A cancelled
 * pick must write no pieces. A picked 90 by 60 picture of nine coloured 30 by 20 cells must yield
 * nine pieces numbered in reading order. cellColour gives each cell a colour that can be checked
 * at a piece's centre pixel. pieces finds output files in the createFolders folder by the gongge_
 * prefix and a suffix. pick drives the picker round trip through Robolectric's shadow activity.
 */
package com.brarefen.basics.ui.gonggeqietu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.brarefen.basics.AppTestBase;
import com.brarefen.basics.R;
import com.brarefen.basics.ui.main.MainActivity;
import com.brarefen.basics.ui.main.fragment.TabThreeFragment;
import com.brarefen.basics.utils.FileUtils;
import com.xinlan.imageeditlibrary.picchooser.SelectPictureActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GonggeqietuActivityTest extends AppTestBase {

    /**
     * Red rises and green falls by 28 per cell, so cell 0 is rgb(0, 255, 90) and cell 8 is
     * rgb(224, 31, 90), all within 0 to 255.
     */
    private static int cellColour(int cell) {
        return Color.rgb(cell * 28, 255 - cell * 28, 90);
    }

    private static File[] pieces(String suffix) {
        // The suffix ".png" counts every piece, while "_3.png" selects piece 3.
        return FileUtils.createFolders().listFiles((dir, name) -> name.startsWith("gongge_") && name.endsWith(suffix));
    }

    /**
     * Checks that the click started SelectPictureActivity for a result, then hands back the given
     * code and data as that picker's answer and idles so the screen's result handling runs.
     */
    private static void pick(Activity activity, int result, Intent data) {
        click(activity, R.id.tv_pick);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelectPictureActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, result, data);
        idle();
    }

    @Test
    public void cutsThePickedPictureIntoNinePiecesInReadingOrder() throws Exception {
        serverDown();
        MainActivity main = launch();
        showTab(main, 2, TabThreeFragment.class).requireView().findViewById(R.id.iv_funcation_one).performClick();
        GonggeqietuActivity activity = follow(main, GonggeqietuActivity.class);
        pick(activity, Activity.RESULT_CANCELED, null);
        // Runs before the picture is written, so any file found here came from the cancelled pick.
        assertEquals(0, pieces(".png").length);

        Bitmap picture = Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        Paint paint = new Paint();
        for (int cell = 0; cell < 9; cell++) {
            paint.setColor(cellColour(cell));
            // Cell n sits at column n % 3 and row n / 3; for example, cell 5 covers x 60 to 90 and
            // y 20 to 40.
            canvas.drawRect(cell % 3 * 30, cell / 3 * 20, cell % 3 * 30 + 30, cell / 3 * 20 + 20, paint);
        }
        File file = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pick(activity, Activity.RESULT_OK, new Intent().putExtra("imgPath", file.getPath()));

        assertEquals(9, pieces(".png").length);
        for (int cell = 0; cell < 9; cell++) {
            // Pieces are numbered from 1, so cell 0 is file _1.png. Each piece must be a third of
            // 90 by a third of 60, and its centre pixel (15, 10) lies inside one solid cell.
            Bitmap piece = BitmapFactory.decodeFile(pieces("_" + (cell + 1) + ".png")[0].getPath());
            assertEquals(30, piece.getWidth());
            assertEquals(20, piece.getHeight());
            assertEquals(cellColour(cell), piece.getPixel(15, 10));
        }
        assertEquals(activity.getString(R.string.gongge_saved), latestToast());
    }
}
