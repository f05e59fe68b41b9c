/*
 * Callback interface with one method that receives a Typeface.
 */
package ir.tapsell.plus;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypefaceLoaded(Typeface typeface);
}
