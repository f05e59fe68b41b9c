package galnenor.filters.contract

import android.content.Context
import android.graphics.Bitmap

interface BitmapFilter {
    suspend fun transform(context: Context, bitmap: Bitmap): Bitmap
}
