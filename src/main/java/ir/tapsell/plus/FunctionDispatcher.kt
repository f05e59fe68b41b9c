/*
 * Adapts a target object and an integer selector into a no-argument function, so many unrelated
 * callbacks can share one Function0 class. invoke casts target to the type its selector expects
 * and forwards it to one static helper; a mismatched pair fails with ClassCastException. Selector
 * 23 instead decodes an image itself: it reads only the bounds and EXIF orientation from peeked
 * copies of the source, picks a sample size, density scaling and bitmap config, decodes once more,
 * and then mirrors or rotates the result on a canvas. Any selector outside 0 to 28 falls to the
 * ChallengeDetailsFragment case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package ir.tapsell.plus

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build

import androidx.activity.result.ActivityResultCallerLauncher
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.BottomSheetScaffoldKt
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.internal.DropdownMenuPositionProvider
import androidx.compose.material3.ripple.AndroidRippleNode
import androidx.compose.ui.draganddrop.AndroidDragAndDropManager
import androidx.compose.ui.draw.BlockDropShadowNode
import androidx.compose.ui.draw.BlockInnerShadowNode
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.platform.AndroidPlatformTextInputSession
import androidx.compose.ui.platform.AndroidTextToolbar
import androidx.compose.ui.text.AnnotatedString
import androidx.exifinterface.media.ExifInterface

import com.adivery.sdk.networks.adivery.AdActivity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlin.time.AbstractLongTimeSource

import galnenor.art.presentation.fragment.ArtsFragment
import galnenor.blog.presentation.blog.viewmodel.BasePostsViewModel
import galnenor.challenge.presentation.fragment.ChallengeDetailsFragment
import galnenor.design.ui.screens.background.frame.BackgroundFrameSizeFragment
import galnenor.design.ui.screens.text.blur.BlurFragment
import galnenor.domain.model.ApiError
import galnenor.feature.aida.ui.detail.AidaModelDetailsScreen
import galnenor.feature.aida.ui.selector.AidaOptionSelectorScreen
import galnenor.ui.viewmodel.BaseProjectsViewModel

/** Runs one of several deferred calls on [target], chosen by [selector]. */
class FunctionDispatcher(
    @JvmField val target: Any,
    @JvmField val selector: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (selector) {
            0 -> AbstractLongTimeSource.a(target as AbstractLongTimeSource)
            1 -> ActivityResultCallerLauncher.a(target as ActivityResultCallerLauncher)
            2 -> AdActivity.a(target as AdActivity)
            3 -> AidaModelDetailsScreen.produceValue(target as AidaModelDetailsScreen)
            4 -> AidaOptionSelectorScreen.produceValue(target as AidaOptionSelectorScreen)
            5 -> AndroidDragAndDropManager.a(target as Ref.BooleanRef)
            6 -> AndroidMenu_androidKt.d(target as DropdownMenuPositionProvider)
            7 -> AndroidPlatformTextInputSession.b(target as AndroidPlatformTextInputSession)
            8 -> AndroidRippleIndicationInstance.b(target as AndroidRippleIndicationInstance)
            9 -> AndroidRippleNode.f(target as AndroidRippleNode)
            10 -> androidx.compose.material.ripple.AndroidRippleNode.a(target as androidx.compose.material.ripple.AndroidRippleNode)
            11 -> AndroidTextContextMenuToolbarProvider.g(target as TextContextMenuDataProvider)
            12 -> AndroidTextToolbar.a(target as AndroidTextToolbar)
            13 -> ApiError.produceValue(target as ApiError)
            14 -> AppBarKt.w(target as TopAppBarScrollBehavior)
            15 -> ArtsFragment.produceValue(target as ArtsFragment)
            16 -> BackdropScaffoldState.c(target as BackdropScaffoldState)
            17 -> BackgroundFrameSizeFragment.produceValue(target as BackgroundFrameSizeFragment)
            18 -> BackwardsCompatNode.b(target as BackwardsCompatNode)
            19 -> BasePostsViewModel.produceValue(target as BasePostsViewModel)
            20 -> BaseProjectsViewModel.produceValue(target as BaseProjectsViewModel)
            21 -> BasicTextKt.c(target as AnnotatedString)
            22 -> BasicTextKt.r(target as SelectionRegistrar)
            23 -> {
                // Decodes the image with BitmapFactory, applying sampling, scaling and EXIF orientation
                val decoder = target as BitmapDecoder
                val options = BitmapFactory.Options()
                val fetchContext = decoder.fetchContext
                // The wrapper keeps any read error in its exception field; that field is checked
                // and rethrown after the bounds pass, after the EXIF read and after the full
                // decode.
                val safeSource = ExceptionCatchingSource(decoder.imageSource.source())
                // The bounds pass and the EXIF read each consume a peeked copy, so the final
                // decode still starts from the first byte of the source.
                val bufferedSource = PeekableSource(safeSource)

                // Read only the bounds first
                options.inJustDecodeBounds = true
                // With inJustDecodeBounds set, this pass fills only outWidth, outHeight,
                // outMimeType and outConfig and allocates no pixels.
                BitmapFactory.decodeStream(SourceInputStream(bufferedSource.peek()), null, options)
                safeSource.exception?.let { throw it }
                // This must be reset here, or the final decode would also return no bitmap.
                options.inJustDecodeBounds = false

                val mimeType = options.outMimeType
                // EXIF orientation is read only for JPEG, WebP, HEIC and HEIF; any other type, or
                // a null MIME type, gets ExifData.NONE.
                val exifData =
                    if (mimeType != null &&
                        (mimeType == "image/jpeg" ||
                            mimeType == "image/webp" ||
                            mimeType == "image/heic" ||
                            mimeType == "image/heif")
                    ) {
                        val exif = ExifInterface(ExifInputStream(SourceInputStream(bufferedSource.peek())))
                        ExifData(exif.isFlipped, exif.rotationDegrees)
                    } else {
                        ExifData.NONE
                    }
                val rotationDegrees = exifData.rotationDegrees
                val isFlipped = exifData.isFlipped
                safeSource.exception?.let { throw it }

                options.inMutable = false
                if (Build.VERSION.SDK_INT >= 26) {
                    // A preferred color space is applied only on API 26 and above, and only when
                    // the fetch options hold one.
                    val colorSpace = ImageUtils.getOption(fetchContext, ImageOptionKeys.colorSpace) as ColorSpace?
                    if (colorSpace != null) {
                        BitmapOptionsCompat.setPreferredColorSpace(options, colorSpace)
                    }
                }
                // The option is cast to a non-null Boolean, so it must be present in the fetch
                // options.
                options.inPremultiplied = ImageUtils.getOption(fetchContext, ImageOptionKeys.premultipliedAlpha) as Boolean
                val context = fetchContext.context

                var config = ImageUtils.getOption(fetchContext, ImageOptionKeys.bitmapConfig) as Bitmap.Config?
                // Transformed bitmaps are drawn on a canvas, so they need a software config
                if ((isFlipped || rotationDegrees > 0) && (config == null || ImageUtils.isHardware(config))) {
                    // For example, a JPEG rotated 90 degrees and requested as HARDWARE becomes
                    // ARGB_8888 here, and may then drop to RGB_565 just below.
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 replaces ARGB_8888 only for JPEG sources, and only when allowRgb565 is
                // on.
                if (ImageUtils.getOption(fetchContext, ImageOptionKeys.allowRgb565) as Boolean &&
                    config == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                // If the bounds pass reported RGBA_F16, that config is kept on API 26 and above
                // unless HARDWARE was chosen; otherwise the chosen config, which may be null, is
                // preferred.
                options.inPreferredConfig =
                    if (Build.VERSION.SDK_INT >= 26 &&
                        options.outConfig == Bitmap.Config.RGBA_F16 &&
                        config != Bitmap.Config.HARDWARE
                    ) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }

                // Sampling and scaling need known bounds; when the bounds pass found none, the
                // image is decoded at full size and unscaled.
                if (options.outWidth > 0 && options.outHeight > 0) {
                    // For 90 or 270 degrees, width and height are swapped, so that the target size
                    // is matched after the rotation.
                    val rotated = rotationDegrees == 90 || rotationDegrees == 270
                    val srcWidth = if (rotated) options.outHeight else options.outWidth
                    val srcHeight = if (rotated) options.outWidth else options.outHeight
                    val size = fetchContext.size
                    val scale = fetchContext.scale
                    val dstSize =
                        ImageUtils.computeDstSize(
                            srcWidth,
                            srcHeight,
                            size,
                            scale,
                            ImageUtils.getOption(fetchContext, SizeOptionKeys.maxBitmapSize) as ImageSize,
                        )
                    // computeDstSize packs both sides into one Long: the width in the high 32 bits
                    // and the height in the low 32 bits.
                    val dstWidth = (dstSize shr 32).toInt()
                    val dstHeight = (dstSize and 0xffffffffL).toInt()
                    // Each sample size is the largest power of two not above the integer
                    // source-to-target ratio: 4000 / 900 = 4 gives 4, and 3000 / 500 = 6 gives 4.
                    // A ratio of 0 gives 0, which coerceAtLeast(1) below turns into 1.
                    val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                    // FILL takes the smaller sample size, which keeps both sampled sides at or
                    // above the target; FIT takes the larger, and the scale factor below makes up
                    // the rest.
                    options.inSampleSize =
                        when (scale) {
                            ScaleMode.FILL -> minOf(widthSampleSize, heightSampleSize)
                            ScaleMode.FIT -> maxOf(widthSampleSize, heightSampleSize)
                        }.coerceAtLeast(1)

                    val sampleSize = options.inSampleSize.toDouble()
                    val sampledWidth = srcWidth / sampleSize
                    val sampledHeight = srcHeight / sampleSize
                    val maxSize = ImageUtils.getOption(fetchContext, SizeOptionKeys.maxBitmapSize) as ImageSize
                    val widthScale = dstWidth / sampledWidth
                    val heightScale = dstHeight / sampledHeight
                    // This factor finishes the resize from the sampled size. For example, a
                    // 4000x3000 source with a 900x900 target samples by 4 under FIT to 1000x750,
                    // which gives width and height scales of 0.9 and 1.2, and FIT keeps min = 0.9.
                    var scaleFactor =
                        when (scale) {
                            ScaleMode.FILL -> maxOf(widthScale, heightScale)
                            ScaleMode.FIT -> minOf(widthScale, heightScale)
                        }
                    // Pixel limits in maxBitmapSize cap the factor separately for each side; other
                    // dimension types leave it uncapped.
                    val maxWidth = maxSize.width
                    if (maxWidth is PixelDimension) {
                        scaleFactor = scaleFactor.coerceAtMost(maxWidth.px / sampledWidth)
                    }
                    val maxHeight = maxSize.height
                    if (maxHeight is PixelDimension) {
                        scaleFactor = scaleFactor.coerceAtMost(maxHeight.px / sampledHeight)
                    }
                    // With INEXACT precision the image is never enlarged beyond its sampled size.
                    if (fetchContext.precision == Precision.INEXACT) {
                        scaleFactor = scaleFactor.coerceAtMost(1.0)
                    }

                    val isUnscaled = scaleFactor == 1.0
                    options.inScaled = !isUnscaled
                    // BitmapFactory scales by inTargetDensity / inDensity, so one side of that
                    // ratio is pinned to Int.MAX_VALUE and the other is derived from the factor,
                    // which keeps as much precision as an Int allows; a factor of 0.9 gives a
                    // target density of about 0.9 * 2147483647.
                    if (!isUnscaled) {
                        if (scaleFactor > 1.0) {
                            options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                        }
                    }
                } else {
                    // Without bounds there is no target to work from, so the decode runs at full
                    // size.
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // use closes the buffered source once this full decode has read from the start of
                // the stream.
                var bitmap =
                    bufferedSource.use {
                        BitmapFactory.decodeStream(SourceInputStream(it), null, options)
                    }
                safeSource.exception?.let { throw it }
                // A null bitmap here becomes an IllegalStateException carrying the message below.
                checkNotNull(bitmap) {
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                }

                // Matching the display density keeps the BitmapDrawable built below from rescaling
                // the bitmap.
                bitmap.density = context.resources.displayMetrics.densityDpi
                // Mirroring is applied before rotation, both around the center; mapping the bounds
                // shows how far the result moved, and the translate shifts it back to the origin.
                if (isFlipped || rotationDegrees > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rect)
                    if (rect.left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-rect.left, -rect.top)
                    }
                    // A 90 or 270 degree turn needs swapped output dimensions; a null source
                    // config falls back to ARGB_8888.
                    val outBitmap =
                        if (rotationDegrees == 90 || rotationDegrees == 270) {
                            Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                        } else {
                            Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                        }
                    Canvas(outBitmap).drawBitmap(bitmap, matrix, DecodeUtils.paint)
                    // The source bitmap is recycled once it has been drawn, so only the
                    // transformed copy stays in use.
                    bitmap.recycle()
                    bitmap = outBitmap
                }
                val resources = context.resources
                // The second flag is true when a sample size above 1 or any density scaling was
                // used, and this includes upscaling.
                DecodeResult(
                    ImageConversions.asImage(BitmapDrawable(resources, bitmap)),
                    options.inSampleSize > 1 || options.inScaled,
                )
            }
            // From here, selectors 24 to 28 return to plain cast-and-forward calls.
            24 -> BlockDropShadowNode.a(target as BlockDropShadowNode)
            25 -> BlockInnerShadowNode.a(target as BlockInnerShadowNode)
            26 -> BlurFragment.produceValue(target as BlurFragment)
            27 -> BottomSheetScaffoldKt.i(target as BottomSheetScaffoldState)
            28 -> androidx.compose.material.BottomSheetScaffoldKt.n(target as androidx.compose.material.BottomSheetScaffoldState)
            else -> ChallengeDetailsFragment.produceValue(target as ChallengeDetailsFragment)
        }
}
