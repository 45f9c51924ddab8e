// Stands in for CamomileSpinner of com.gmail.samehadar:iosdialog (not served here): a spinner in a
// given colour, with the default colour and the configure(context, colour, size, clockwise) that
// DialogViewBinder calls.
package com.gmail.samehadar.iosdialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class CamomileSpinner extends View {

    public static final int DEFAULT_COLOR = Color.WHITE;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int turn = 1;
    private int step;

    public CamomileSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(DEFAULT_COLOR);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Spins in colour, size dp wide and high, clockwise or not. */
    public void configure(Context context, int colour, int size, boolean clockwise) {
        paint.setColor(colour);
        turn = clockwise ? 1 : -1;
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = params.height = Math.round(size * context.getResources().getDisplayMetrics().density);
        setLayoutParams(params);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Twelve spokes fading behind the brightest, which moves on one spoke every 80 ms.
        float c = getWidth() / 2f;
        paint.setStrokeWidth(c / 6);
        for (int i = 0; i < 12; i++) {
            paint.setAlpha(255 * (i + 1) / 12);
            canvas.save();
            canvas.rotate(turn * 30 * (step + i), c, c);
            canvas.drawLine(c, c / 6, c, c / 2, paint);
            canvas.restore();
        }
        step++;
        postInvalidateDelayed(80);
    }
}
