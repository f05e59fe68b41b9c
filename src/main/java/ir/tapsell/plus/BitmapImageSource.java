/*
 * Serves an already-decoded Bitmap as an ImageFetcher result: fetch ignores its context and wraps
 * the bitmap as an image marked as coming from memory.
 */
package ir.tapsell.plus;

import android.graphics.Bitmap;

public final class BitmapImageSource implements ImageFetcher {
    public final Bitmap bitmap;

    public BitmapImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override // ir.tapsell.plus.ImageFetcher
    public final Object fetch(FetchContext fetchContext) {
        return new FetchedImage(new BitmapImage(this.bitmap), false, DataSource.MEMORY);
    }
}
