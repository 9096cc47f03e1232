/*
 * setNum clamps the level and asks for a redraw; onDraw sizes the dial to 80% of the smaller half
 * of the view and maps 0 to MAX onto one arc. The band arcs and the needle share that
 * value-to-angle mapping, so changing START_ANGLE, SWEEP_ANGLE or MAX moves both together.
 */
package com.example.module_hp_zao_yin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * Dial of the noise meter: an arc from 0 to 120 dB in a low, a middle and a high band, a needle at
 * the current level and the level as a number.
 */
public class ClockView extends View {
    private static final float MAX = 120f;
    /**
     * Canvas angles run clockwise from the positive x axis: 150° is lower left and 150 + 240 ends
     * at 30°, lower right, leaving the gap at the bottom.
     */
    private static final float START_ANGLE = 150f;
    private static final float SWEEP_ANGLE = 240f;
    private static final int[] BAND_COLORS = {Color.rgb(46, 158, 91), Color.rgb(242, 157, 31), Color.rgb(217, 58, 46)};
    /**
     * Paired with BAND_COLORS by index; the last end must be MAX for the arc to close.
     */
    private static final float[] BAND_ENDS = {60f, 90f, MAX};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float num;

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows [num] dB, kept within the dial. */
    public void setNum(float num) {
        // -5 shows as 0 and 130 as 120.
        this.num = Math.max(0f, Math.min(MAX, num));
        invalidate();
    }

    public float getNum() {
        return num;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.8f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.STROKE);
        // Stroke widths and text size scale with the radius, so the dial looks the same at any
        // view size.
        paint.setStrokeWidth(radius / 8);
        float from = 0f;
        for (int i = 0; i < BAND_ENDS.length; i++) {
            paint.setColor(BAND_COLORS[i]);
            // The middle band, 60 to 90, starts at 150 + 240·60/120 = 270° (straight up) and
            // sweeps 240·30/120 = 60°.
            canvas.drawArc(oval, START_ANGLE + SWEEP_ANGLE * from / MAX, SWEEP_ANGLE * (BAND_ENDS[i] - from) / MAX, false, paint);
            from = BAND_ENDS[i];
        }
        // 60 dB gives 270°; Canvas y grows downwards, so a negative sine points the needle up.
        double angle = Math.toRadians(START_ANGLE + SWEEP_ANGLE * num / MAX);
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(radius / 30);
        canvas.drawLine(cx, cy, cx + (float) Math.cos(angle) * radius * 0.9f, cy + (float) Math.sin(angle) * radius * 0.9f, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 4);
        canvas.drawText(String.format(Locale.US, "%.1f dB", num), cx, cy + radius * 0.6f, paint);
    }
}
