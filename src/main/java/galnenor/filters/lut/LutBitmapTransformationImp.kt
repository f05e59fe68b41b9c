package galnenor.filters.lut

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter
import java.io.File
import galnenor.base.ui.model.FileSrc
import galnenor.filters.LutSerializedTransformation
import galnenor.filters.contract.BitmapFilter
import galnenor.filters.contract.SerializableBitmapTransformation

/**
 * Applies the 512x512 lookup image at fileUri with intensity progress / 100. A LUT that cannot be
 * read leaves the bitmap as it is.
 */
class LutBitmapTransformationImp(
    private val fileUri: FileSrc,
    private val progress: Int,
) : BitmapFilter, SerializableBitmapTransformation {

    override suspend fun transform(context: Context, bitmap: Bitmap): Bitmap {
        val lut = when (fileUri) {
            is FileSrc.Uri -> context.contentResolver.openInputStream(android.net.Uri.parse(fileUri.uri))
            is FileSrc.FileName -> File(fileUri.fileId).takeIf { it.exists() }?.inputStream()
        }?.use { BitmapFactory.decodeStream(it) } ?: return bitmap
        val filter = GPUImageLookupFilter(progress / 100f).apply { setBitmap(lut) }
        return GPUImage(context).apply { setFilter(filter) }.getBitmapWithFilterApplied(bitmap)
    }

    override fun toSerializable(): LutSerializedTransformation {
        return LutSerializedTransformation(fileUri, progress)
    }
}
