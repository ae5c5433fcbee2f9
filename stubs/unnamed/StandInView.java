/*
 * Draws its word centred on a solid colour; show() repaints from any thread via postInvalidate.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/** Stand-in for what a device or an engine would draw: one solid colour with a word on it. */
public class StandInView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color;
    private String word;

    public StandInView(Context context, int color, String word) {
        super(context);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
        show(color, word);
    }

    void show(int color, String word) {
        this.color = color;
        this.word = word;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(color);
        canvas.drawText(word, getWidth() / 2f, getHeight() / 2f, paint);
    }
}
