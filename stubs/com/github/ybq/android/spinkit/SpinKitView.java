/*
 * Stand-in for SpinKitView of com.github.ybq:Android-SpinKit, which no registry serves. Like the
 * library's default style (DoubleBounce) it is an indeterminate ProgressBar whose drawable draws two
 * circles growing and shrinking half a cycle apart, in SpinKit_Color (white unless the layout sets it).
 */
package com.github.ybq.android.spinkit;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

public class SpinKitView extends ProgressBar {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int color = Color.WHITE;
        if (attrs != null) {
            int res = attrs.getAttributeResourceValue(APP_NS, "SpinKit_Color", 0);
            color = res != 0 ? ContextCompat.getColor(context, res)
                    : attrs.getAttributeIntValue(APP_NS, "SpinKit_Color", Color.WHITE);
        }
        setIndeterminateDrawable(new DoubleBounce(color));
        setIndeterminate(true);
    }

    private static final class DoubleBounce extends Drawable implements Animatable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        private int alpha = 255;
        private float t;

        DoubleBounce(int color) {
            paint.setColor(color);
            animator.setDuration(2000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(a -> {
                t = (Float) a.getAnimatedValue();
                invalidateSelf();
            });
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float radius = Math.min(b.width(), b.height()) / 2f;
            paint.setAlpha(alpha * 153 / 255);
            for (int i = 0; i < 2; i++) {
                float phase = (t + i * 0.5f) % 1f;
                float scale = phase < 0.5f ? phase * 2f : (1f - phase) * 2f;
                canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), radius * scale, paint);
            }
        }

        @Override
        public void start() {
            if (!animator.isStarted()) animator.start();
        }

        @Override
        public void stop() {
            animator.end();
        }

        @Override
        public boolean isRunning() {
            return animator.isRunning();
        }

        @Override
        public void setAlpha(int alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
