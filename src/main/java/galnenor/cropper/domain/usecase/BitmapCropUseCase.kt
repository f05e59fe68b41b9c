package galnenor.cropper.domain.usecase

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.OutputStream
import kotlin.math.roundToInt
import galnenor.analytics.events.PhotoCropFormatEvent
import galnenor.analytics.services.AnalyticsService
import galnenor.cropper.domain.CropData
import galnenor.cropper.domain.CropParameters
import galnenor.cropper.domain.ImageState

/**
 * Loads the image, applies the filter, scales it down to the maximum result size, rotates it by
 * the current angle and cuts out the crop rectangle, then writes it to outputStream. When nothing
 * changed (see ShouldCropBitmapUseCase) the whole image is written.
 */
internal class BitmapCropUseCase(
    private val shouldCropBitmapUseCase: ShouldCropBitmapUseCase,
    private val bitmapResizeUseCase: BitmapResizeUseCase,
    private val bitmapRotateUseCase: BitmapRotateUseCase,
    private val bitmapLoadUseCase: BitmapLoadUseCase,
    private val analyticsService: AnalyticsService,
    private val context: Context,
) {
    suspend fun execute(
        uri: Uri,
        imageState: ImageState,
        cropParameters: CropParameters,
        outputStream: OutputStream,
    ): CropData {
        val loadedBitmap = checkNotNull(bitmapLoadUseCase.execute(context, uri)) { "Bitmap could not be decoded from the Uri: [$uri]" }
        analyticsService.logEvent(PhotoCropFormatEvent(cropParameters.compressFormat.name))
        var bitmap = cropParameters.filter?.transform(context, loadedBitmap.bitmapResult) ?: loadedBitmap.bitmapResult
        val resized = bitmapResizeUseCase.execute(
            bitmap,
            imageState.currentScale,
            cropParameters.maxResultImageSizeX,
            cropParameters.maxResultImageSizeY,
            imageState.cropRect
        )
        bitmap = resized.bitmap ?: bitmap
        if (imageState.currentAngle != 0F) bitmap = bitmapRotateUseCase.execute(bitmap, imageState.currentAngle)

        val width = (imageState.cropRect.width() / resized.scale).roundToInt()
        val height = (imageState.cropRect.height() / resized.scale).roundToInt()
        val offsetX = ((imageState.cropRect.left - imageState.currentImageRect.left) / resized.scale).roundToInt()
        val offsetY = ((imageState.cropRect.top - imageState.currentImageRect.top) / resized.scale).roundToInt()
        val shouldCrop = shouldCropBitmapUseCase.execute(
            width,
            height,
            cropParameters.maxResultImageSizeX,
            cropParameters.maxResultImageSizeY,
            imageState.cropRect,
            imageState.currentImageRect,
            imageState.currentAngle
        )
        if (shouldCrop) bitmap = Bitmap.createBitmap(bitmap, offsetX, offsetY, width, height)
        bitmap.compress(cropParameters.compressFormat.compressFormat, cropParameters.compressQuality, outputStream)
        return CropData(offsetX, offsetY, width, height)
    }
}
