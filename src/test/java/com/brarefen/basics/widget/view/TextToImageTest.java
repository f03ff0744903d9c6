/*
 * Checks that TextToImage.getNewBitMap, given height 60 before width 200, returns a 200 by 60
 * bitmap. The background pixel at the right edge must be black, and more than 20 pixels must be
 * exactly the text colour. Native graphics mode makes the drawing produce real pixels.
 */
package com.brarefen.basics.widget.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextToImageTest {

    @Test
    public void drawsTheTextInItsColourOnBlack() {
        Bitmap bitmap = TextToImage.getNewBitMap("Hi", 60, 200, Typeface.DEFAULT, Color.RED);
        assertEquals(200, bitmap.getWidth());
        assertEquals(60, bitmap.getHeight());
        // (199, 30) is mid-height on the last column, taken to lie beyond the short text.
        assertEquals(Color.BLACK, bitmap.getPixel(199, 30));
        int red = 0;
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 60; y++) {
                red += bitmap.getPixel(x, y) == Color.RED ? 1 : 0;
            }
        }
        // Only exact red pixels count, so antialiased edges are left out of the tally.
        assertTrue(red > 20);
    }
}
