/*
 * Callback contract with one method for a failed font request and one for a retrieved Typeface.
 */
package ir.tapsell.plus;

import android.graphics.Typeface;

public abstract class FontRequestCallback {
    public abstract void onFontRequestFailed(int i);

    public abstract void onFontRetrieved(Typeface typeface, boolean z);
}
