/*
 * Forwards the outcome of a font request to a typeface callback. On success the retrieved typeface
 * is passed, and on failure the fallback typeface given at construction. Both paths are skipped
 * once cancelled is true.
 */
package ir.tapsell.plus;

import android.graphics.Typeface;

public final class FontCallbackWrapper extends FontRequestCallback {
    public final TypefaceCallback callback;
    /**
     * Nothing in this class sets or resets it. It starts false, so results are delivered until
     * another holder sets it.
     */
    public boolean cancelled;
    public final Typeface typeface;

    public FontCallbackWrapper(TypefaceCallback typefaceCallback, Typeface typeface2) {
        this.typeface = typeface2;
        this.callback = typefaceCallback;
    }

    @Override
    public final void onFontRequestFailed(int i) {
        // The failure code is ignored, and every failure yields the same fallback typeface.
        if (!this.cancelled) {
            this.callback.onTypefaceLoaded(this.typeface);
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface2, boolean z) {
        if (!this.cancelled) {
            this.callback.onTypefaceLoaded(typeface2);
        }
    }
}
