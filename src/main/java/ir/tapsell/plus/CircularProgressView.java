/*
 * Draws a circular progress arc and the current progress number in its centre. Arc geometry, sweep
 * angle, paints and the value all come from a shared ProgressState that this view only reads.
 * Changes to that state show up on the next frame.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public final class CircularProgressView extends View {
    public final ProgressState state;

    public CircularProgressView(ProgressState progressState, Context context) {
        super(context);
        this.state = progressState;
        setWillNotDraw(false);
        try {
            // Calls setLayerType reflectively with layer type 1, which is software rendering. Any
            // failure, such as the method being absent, is ignored and the view keeps its default
            // layer.
            View.class.getMethod("setLayerType", Integer.TYPE, Paint.class).invoke(this, 1, null);
        } catch (Exception e) {
        }
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ProgressState progressState = this.state;
        RectF rectF = progressState.bounds;
        // Start angle 270 is measured clockwise from three o'clock, so the arc begins at the top
        // of the circle.
        canvas.drawArc(rectF, 270.0f, progressState.sweepAngle, false, progressState.arcPaint);
        String str = progressState.progress + "";
        float centerX = rectF.centerX();
        // Moves the baseline down by 1.35 times the font's bottom metric so the digits sit roughly
        // centred vertically in the bounds.
        float centerY = (float) (rectF.centerY() + (progressState.textPaint.getFontMetrics().bottom * 1.35d));
        canvas.drawText(str, centerX, centerY, progressState.textPaint);
        // Requesting another draw from inside onDraw makes the view redraw every frame and pick up
        // state changes without any other trigger.
        invalidate();
    }
}
