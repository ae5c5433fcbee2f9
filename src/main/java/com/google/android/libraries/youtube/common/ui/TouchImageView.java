/*
 * Draws the image as usual and then centres its content description over it in white, anti-aliased
 * text, so a placeholder image still shows what the button does.
 */
package com.google.android.libraries.youtube.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An image button; over its placeholder art it writes its content description as a word. */
public class TouchImageView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        // The size is 14 scaled pixels, so it follows the user's font scale; at a scaledDensity of
        // 2 the text is 28 pixels.
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence word = getContentDescription();
        if (word != null) {
            // The baseline is (height + 0.7 × text size) / 2. For a 48-pixel view with 28-pixel
            // text that gives (48 + 19.6) / 2 = 33.8, which roughly centres the glyphs.
            canvas.drawText(word.toString(), getWidth() / 2f, (getHeight() + paint.getTextSize() * 0.7f) / 2f, paint);
        }
    }
}
