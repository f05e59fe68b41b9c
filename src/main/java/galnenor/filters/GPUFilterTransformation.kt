package galnenor.filters

import android.content.Context
import android.graphics.Bitmap
import galnenor.filters.contract.BitmapTransformation
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * Runs gpuImageFilter over the bitmap offscreen; filters without options keep the defaults below.
 */
abstract class GPUFilterTransformation(val gpuImageFilter: GPUImageFilter) : BitmapTransformation {

    override suspend fun transform(context: Context, bitmap: Bitmap): Bitmap {
        return GPUImage(context).apply { setFilter(gpuImageFilter) }.getBitmapWithFilterApplied(bitmap)
    }

    override fun options(): List<TransformationOptionType> = emptyList()

    override fun getOptionValue(option: TransformationOptionType): Float? = null

    override fun setOptionValue(option: TransformationOptionType, value: Float): BitmapTransformation = this
}
