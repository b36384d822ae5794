// Stand-in for the Croller knob widget: a small knob View written here. It draws a ring, the progress
// arc and an indicator (in the indicator colour) over 270 degrees, turns with touch, and tells its
// progress listener of every setProgress call and of each change made by touch. Progress runs 0..max.
package com.sdsmdg.harjot.crollerTest;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class Croller extends View {
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private int max = 100;
    private int progress = 0;
    private onProgressChangedListener progressListener;

    public Croller(Context context) {
        super(context);
        this.init();
    }

    /**
     * Both constructors ignore the knob's own XML attributes and start from the fixed defaults set
     * in init, unlike the library's Croller, which reads its styling (colours, max, progress and
     * the like) from the AttributeSet.
     */
    public Croller(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    private void init() {
        float density = this.getResources().getDisplayMetrics().density;
        this.ringPaint.setStyle(Paint.Style.STROKE);
        this.ringPaint.setStrokeWidth(6f * density);
        this.ringPaint.setColor(Color.LTGRAY);
        this.progressPaint.setStyle(Paint.Style.STROKE);
        this.progressPaint.setStrokeWidth(6f * density);
        this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
        this.knobPaint.setStyle(Paint.Style.FILL);
        this.knobPaint.setColor(Color.GRAY);
        this.indicatorPaint.setStyle(Paint.Style.STROKE);
        this.indicatorPaint.setStrokeWidth(4f * density);
        this.indicatorPaint.setStrokeCap(Paint.Cap.ROUND);
        this.setIndicatorColor(Color.CYAN);
    }

    /**
     * One colour here paints both the progress arc and the indicator, whereas the library's
     * Croller sets the progress arc colour through its own separate setter.
     */
    public void setIndicatorColor(int color) {
        this.progressPaint.setColor(color);
        this.indicatorPaint.setColor(color);
        this.invalidate();
    }

    public int getMax() {
        return this.max;
    }

    public void setMax(int max) {
        this.max = Math.max(1, max);
        this.progress = Math.min(this.progress, this.max);
        this.invalidate();
    }

    public int getProgress() {
        return this.progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, this.max));
        this.invalidate();
        if (this.progressListener != null) {
            this.progressListener.onProgressChanged(this.progress);
        }
    }

    public void setOnProgressChangedListener(onProgressChangedListener listener) {
        this.progressListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = this.getWidth() / 2f;
        float centerY = this.getHeight() / 2f;
        float radius = Math.min(centerX, centerY) - this.ringPaint.getStrokeWidth();
        if (radius <= 0f) {
            return;
        }
        this.arcBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        canvas.drawArc(this.arcBounds, START_ANGLE, SWEEP_ANGLE, false, this.ringPaint);
        float sweep = SWEEP_ANGLE * this.progress / this.max;
        canvas.drawArc(this.arcBounds, START_ANGLE, sweep, false, this.progressPaint);
        float knobRadius = radius * 0.7f;
        canvas.drawCircle(centerX, centerY, knobRadius, this.knobPaint);
        double angle = Math.toRadians(START_ANGLE + sweep);
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        canvas.drawLine(centerX + cos * knobRadius * 0.4f, centerY + sin * knobRadius * 0.4f,
                centerX + cos * knobRadius * 0.9f, centerY + sin * knobRadius * 0.9f, this.indicatorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!this.isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (this.getParent() != null) {
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }
                this.turnTo(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                this.turnTo(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                this.performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    // Turns the knob to the touched point: its angle past the start of the arc, clamped to the arc's ends.
    private void turnTo(float x, float y) {
        double degrees = Math.toDegrees(Math.atan2(y - this.getHeight() / 2f, x - this.getWidth() / 2f));
        double fromStart = ((degrees - START_ANGLE) % 360d + 360d) % 360d;
        if (fromStart > SWEEP_ANGLE) {
            fromStart = fromStart > (SWEEP_ANGLE + 360d) / 2d ? 0d : SWEEP_ANGLE;
        }
        int touched = (int) Math.round(fromStart / SWEEP_ANGLE * this.max);
        if (touched != this.progress) {
            this.setProgress(touched);
        }
    }

    public interface onProgressChangedListener {
        void onProgressChanged(int progress);
    }
}
