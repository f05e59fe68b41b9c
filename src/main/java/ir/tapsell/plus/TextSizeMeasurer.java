/*
 * Caches the width and ascent of a string measured with its TextPaint and recomputes them only
 * while dirty is set. setTextStyle applies a new style to the paint, sets dirty and notifies the
 * weakly held TextStateDelegate. After that, getTextWidth remeasures on its next call.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextSizeMeasurer {
    public float ascent;
    public TextStyle textStyle;
    public float textWidth;
    public final TextPaint paint = new TextPaint(1);
    public final TextFontCallback callback = new TextFontCallback(this, 1);
    public boolean dirty = true;
    /**
     * Held weakly so the measurer does not keep the view alive; each use checks get() for null.
     */
    public WeakReference<TextStateDelegate> viewRef = new WeakReference<>(null);

    public TextSizeMeasurer(TextStateDelegate view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final float getTextWidth(String str) {
        if (this.dirty) {
            measureText(str);
        }
        return this.textWidth;
    }

    public final void measureText(String str) {
        // A null string measures as zero width and zero ascent. Ascent is stored as an absolute
        // value because font metrics report it as negative.
        this.textWidth = str == null ? 0.0f : this.paint.measureText((CharSequence) str, 0, str.length());
        this.ascent = str != null ? Math.abs(this.paint.getFontMetrics().ascent) : 0.0f;
        this.dirty = false;
    }

    public final void setTextStyle(TextStyle textStyle, Context context) {
        // The check compares references, so setting the same style object again does nothing, not
        // even the listener calls.
        if (this.textStyle != textStyle) {
            this.textStyle = textStyle;
            WeakReference<TextStateDelegate> weakReference = this.viewRef;
            if (textStyle != null) {
                TextPaint textPaint = this.paint;
                TextFontCallback fontCallback = this.callback;
                textStyle.updateMeasureState(context, textPaint, fontCallback);
                TextStateDelegate view = weakReference.get();
                // The view's drawable state is copied to the paint between the measure and draw
                // updates, so the draw update sees the current state.
                if (view != null) {
                    textPaint.drawableState = view.getState();
                }
                textStyle.updateDrawState(context, textPaint, fontCallback);
                this.dirty = true;
            }
            // The view is notified even when the style becomes null, although the paint and the
            // dirty flag are then left unchanged.
            TextStateDelegate view2 = weakReference.get();
            if (view2 != null) {
                view2.onTextSizeChange();
                view2.onStateChange(view2.getState());
            }
        }
    }
}
