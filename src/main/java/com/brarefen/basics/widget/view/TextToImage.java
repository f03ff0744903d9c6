/*
 * Renders a string into a black bitmap, wrapped at the bitmap width, with text size and top offset
 * both scaled from the height.
 */
package com.brarefen.basics.widget.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextToImage {
    public static Bitmap getNewBitMap(String str, int height, int width, Typeface typeface, int color) {

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);//设置为黑色背景
        canvas.drawBitmap(bitmap, 0, 0, null);
        TextPaint textPaint = new TextPaint();
        textPaint.setTypeface(typeface);
        textPaint.setAntiAlias(true);
        // Integer division sizes text to two thirds of the height, e.g. height 90 gives 60.
        textPaint.setTextSize(height * 2 / 3);
        textPaint.setColor(color);

        StaticLayout sl = new StaticLayout(str, textPaint, bitmap.getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, false);
        textPaint.setStyle(Paint.Style.FILL);


        // Integer division again: height 90 shifts the text down 9 pixels.
        canvas.translate(0, height / 10);//文字向下偏移高度的十分之一
        sl.draw(canvas);
        return bitmap;
    }
}
