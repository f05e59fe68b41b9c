/*
 * Pairs an optional bitmap with a canvas board size, both unchanged.
 */
package galnenor.design.ui

import android.graphics.Bitmap

class BitmapSizePair {
    suspend operator fun invoke(value: Bitmap?, size: CanvasBoardSize): Pair<Bitmap?, CanvasBoardSize> {
        return Pair(value, size)
    }
}
