/*
 * Turns views, files, URIs and resources into bitmaps, and resizes or crops them. URI strings are
 * sorted by StickerDrawable kind. Content URIs are resolved to a file path through RealPath,
 * resource kinds are decoded from app resources, and any other kind is read as a project-relative
 * or absolute path. Decoding from a file applies the EXIF rotation afterwards. Resizing keeps the
 * aspect ratio by dividing both sides by one factor from getAspectRatio.
 */
package com.ma.textgraphy.helper.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri
import android.view.View

import androidx.exifinterface.media.ExifInterface

import com.ma.textgraphy.R
import com.ma.textgraphy.data.enums.StickerDrawable
import com.ma.textgraphy.helper.functionary.RealPath

import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.net.URI
import java.net.URISyntaxException

class BitmapUtils {

    companion object {

        @JvmStatic
        fun loadBitmapFromView(v: View): Bitmap {
            // Renders at the view's current size. A view with zero width or height makes
            // Bitmap.createBitmap throw.
            val returnedBitmap: Bitmap = Bitmap.createBitmap(
                v.width, v.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(returnedBitmap)
            // Lays the view out at the origin with its own size, so drawing starts at the bitmap's
            // top-left corner.
            v.layout(0, 0, v.width, v.height)
            v.draw(canvas)
            return returnedBitmap
        }

        @JvmStatic
        fun getBitmap(uri: Uri, context: Context): Bitmap? {
            // A URI that cannot be resolved to a path gives null instead of a bitmap.
            val path = getPathFromUri(context, uri) ?: return null
            return getBitmap(File(path), context)
        }

        // Decodes the file and rotates it according to its EXIF orientation
        @JvmStatic
        fun getBitmap(file: File, context: Context): Bitmap {
            var inputStream: InputStream? = null
            try {
                inputStream = context.contentResolver.openInputStream(Uri.fromFile(file))
            } catch (e: FileNotFoundException) {
            }
            var bitmap = BitmapFactory.decodeStream(inputStream)
            // Orientation is read from the file itself, apart from the decoded stream. A file
            // without the tag reports ORIENTATION_UNDEFINED and is returned as decoded.
            val orientation = ExifInterface(file).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            )
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> bitmap = rotateBitmap(bitmap, 90)
                ExifInterface.ORIENTATION_ROTATE_180 -> bitmap = rotateBitmap(bitmap, 180)
                ExifInterface.ORIENTATION_ROTATE_270 -> bitmap = rotateBitmap(bitmap, 270)
                // Normal, flipped and transposed orientations are left unchanged. Only the three
                // pure rotations are applied.
                ExifInterface.ORIENTATION_NORMAL -> {
                }
                else -> {
                }
            }
            return bitmap
        }

        @JvmStatic
        fun scaleDown(realImage: Bitmap?, maxImageSize: Float, filter: Boolean): Bitmap? {
            // The same value limits both width and height, so the longer side ends at that size.
            // Example: 2000x1000 with 500 becomes 500x250.
            return if (realImage == null) null else resizeBitmap(
                realImage,
                maxImageSize.toInt(),
                maxImageSize.toInt()
            )
        }

        @JvmStatic
        fun resizeBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
            var bitmap = bitmap
            // A zero or negative limit returns the bitmap unchanged.
            if (maxHeight > 0 && maxWidth > 0) {
                // Example: 1200x800 into 600x600 gives a ratio of 1.5, which is at least 1, so the
                // factor is 1200/600 = 2 and the result is 600x400. Smaller images are enlarged:
                // 300x200 gives a factor of 0.5 and also becomes 600x400.
                val aspectRatio = getAspectRatio(bitmap.width, bitmap.height, maxWidth, maxHeight)
                bitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width / aspectRatio).toInt(),
                    (bitmap.height / aspectRatio).toInt(), true
                )
            }
            return bitmap
        }

        // Center-crops the bitmap to the aspect ratio of width x height
        @JvmStatic
        fun cropBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
            val wf = width.toFloat()
            val hf = height.toFloat()
            val scaleX = wf / bitmap.width
            val scaledHeight = bitmap.height * scaleX
            var left = 0.0f
            val top: Float
            // If the image, scaled to the target width, is taller than the target, rows are
            // trimmed equally from top and bottom. Otherwise columns are trimmed from both sides.
            // Example: 200x400 to 100x100 gives scaledHeight 200 and top = 400 / (200/100*2) =
            // 100, which leaves a 200x200 square. When the proportions match exactly, the divisor
            // is infinite, left is 0, and nothing is cut.
            if (scaledHeight > hf) {
                top = bitmap.height / (scaledHeight / (scaledHeight - hf) * 2)
            } else {
                val scaleY = hf / bitmap.height
                val scaledWidth = bitmap.width * scaleY
                left = bitmap.width / (scaledWidth / (scaledWidth - wf) * 2)
                top = 0.0f
            }
            // The output keeps source resolution. Only the target's proportions are used, not its
            // size.
            return Bitmap.createBitmap(
                bitmap, left.toInt(), top.toInt(),
                (bitmap.width - left * 2).toInt(),
                (bitmap.height - top * 2).toInt()
            )
        }

        @JvmStatic
        fun getPathFromUri(context: Context, uri: Uri): String? {
            return RealPath.getRealPath(uri, context)
        }

        @JvmStatic
        @Throws(URISyntaxException::class) fun getBitmapFile(uri: String,context: Context,projectPath: File?=null): File {
            // The result of a content URI is forced non-null, so an unresolvable one throws. Other
            // kinds are a path under projectPath when it is given. Otherwise they are parsed as a
            // java.net.URI, which throws URISyntaxException on bad input.
            return when(StickerDrawable.getStickerDrawable(uri)){
                StickerDrawable.CONTENT->{
                    File(getPathFromUri(context, Uri.parse(uri))!!)
                }
                else ->{
                    if (projectPath != null) File(projectPath, uri) else File(URI(uri).path)
                }
            }
        }

        @JvmStatic
        fun getBitmapFromResources(resources: Resources?, resImage: Int): Bitmap? {
            val opt = BitmapFactory.Options()
            // Decodes at full size in ARGB_8888 with density scaling off, so the bitmap keeps the
            // resource's pixel size on any screen density.
            opt.inJustDecodeBounds = false
            opt.inSampleSize = 1
            opt.inScaled = false
            opt.inPreferredConfig = Bitmap.Config.ARGB_8888
            return BitmapFactory.decodeResource(resources, resImage, opt)
        }
        @JvmStatic
        fun getBitmapFromInputStream(resources: InputStream?): Bitmap? {
            val opt = BitmapFactory.Options()
            opt.inJustDecodeBounds = false
            opt.inSampleSize = 1
            opt.inScaled = false
            opt.inPreferredConfig = Bitmap.Config.ARGB_8888
            return BitmapFactory.decodeStream(resources,null, opt)
        }

        @JvmStatic
        @Throws(FileNotFoundException::class, URISyntaxException::class) fun getBitmapFromURI(uri: String,context: Context,projectPath: File? = null): Bitmap? {
            return when (StickerDrawable.getStickerDrawable(uri)) {
                StickerDrawable.MIPMAP -> {
                    // Every MIPMAP kind decodes the same fixed resource, whatever the uri says.
                    BitmapFactory.decodeResource(context.resources,R.mipmap.log)
                }
                StickerDrawable.DRAWABLE -> {
                    // The uri string itself is looked up as a drawable name in this package.
                    BitmapFactory.decodeResource(context.resources,context.resources.getIdentifier(uri,"drawable",context.packageName))
                }
                else -> {
                    // Other kinds are resolved to a file by getBitmapFile and opened through the
                    // content resolver. A missing file throws FileNotFoundException to the caller.
                    val inputStream: InputStream?=context.contentResolver.openInputStream(Uri.fromFile(getBitmapFile(uri,context,projectPath)))
                    getBitmapFromInputStream(inputStream)
                }
            }
        }

        private fun rotateBitmap(bitmap: Bitmap, rotation: Int): Bitmap {
            val matrix = Matrix()
            // Bitmap.createBitmap shifts the rotated result into its own bounds. Rotations of 90
            // and 270 swap width and height.
            matrix.postRotate(rotation.toFloat())
            return Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.width,
                bitmap.height, matrix, true
            )
        }

        private fun getAspectRatio(imageWidth: Int, imageHeight: Int, maxWidth: Int, maxHeight: Int): Float {
            // Compares the image's width-to-height ratio with the box's ratio. A relatively taller
            // image is bounded by height, otherwise by width. The factor returned is the matching
            // source-to-limit ratio.
            val widthRatio = imageWidth.toFloat() / imageHeight.toFloat()
            val maxRatio = maxWidth.toFloat() / maxHeight.toFloat()
            return if (widthRatio < maxRatio) imageHeight.toFloat() / maxHeight.toFloat() else imageWidth.toFloat() / maxWidth.toFloat()
        }
    }
}
