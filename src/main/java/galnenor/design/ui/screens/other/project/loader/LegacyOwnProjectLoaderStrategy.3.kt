package galnenor.design.ui.screens.other.project.loader

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import galnenor.base.data.utils.getWithoutExtension
import galnenor.base.util.loadBitmap
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorFile
import galnenor.design.ui.layers.SerializedHatch
import galnenor.design.ui.layers.SerializedShadow
import galnenor.tools.palette.ui.getArgbInfo
import org.json.JSONObject

internal class LegacyOwnProjectLoaderStrategy(
    private val context: Context,
) : ProjectLoaderStrategy {

    private fun getHatches(cali: JSONObject, scale: Float): List<SerializedHatch> {
        val calligraphy = if (cali.has("calligraphy")) cali.getJSONArray("calligraphy") else null
        // A missing calligraphy key gives an empty list, and entries that are not objects are
        // dropped.
        val hatches = calligraphy?.let { array ->
            buildList {
                (0 until array.length()).map { array.get(it) }.filterIsInstance<JSONObject>().forEach { add(it) }
            }
        }
        return hatches.orEmpty().map { jsonHatch ->
            val width = jsonHatch.intToFloat("zposit") - jsonHatch.intToFloat("xposit")
            val height =
                jsonHatch.intToFloat("wposit") - jsonHatch.intToFloat("yposit")
            val roundness = jsonHatch.intToFloat("roundness")
            // Circle only when roundness exceeds half of both width and height. For example,
            // 100x60 with roundness 55 is a Circle (55 > 50 and 55 > 30), while roundness 40 gives
            // a RoundRect.
            val type = if (width / 2 < roundness && height / 2 < roundness) {
                SerializedHatch.HatchType.Circle
            } else {
                SerializedHatch.HatchType.RoundRect
            }
            SerializedHatch(
                xPos = jsonHatch.intToFloat("xposit"),
                yPos = jsonHatch.intToFloat("yposit"),
                width = width,
                height = height,
                roundness = jsonHatch.intToFloat("roundness"),
                blur = jsonHatch.intToFloat("blur"),
                rotate = jsonHatch.intToFloat("rotate"),
                layer = jsonHatch.getInt("layer"),
                color = jsonHatch.getInt("color").getArgbInfo().copy(alpha = jsonHatch.getInt("alpha_cali")).toARGB(),
                type = type,
                scale = scale,
                enable = false,
                isSquare = jsonHatch.getInt("square") == 1
            )
        }
    }

    // Returns the stored asset if it already exists, otherwise decodes the image and saves it as PNG.
    private suspend fun getOrSaveAsset(
        fileUri: Uri,
        directory: GalnenorDirectory,
        filename: String,
        index: Int,
        type: AssetType,
    ): GalnenorFile? {
        val fileNamePattern = String.format(
            type.pattern,
            filename.getWithoutExtension(),
            index
        )
        // A file with this name is returned as is, so the bitmap is not decoded again and the file
        // is not rewritten.
        directory.getFile(fileNamePattern)?.let { return it }
        val bitmap =
            context.loadBitmap(
                uri = fileUri,
                maxWidth = 4000
            ) ?: return null
        val savedFileName = String.format(
            type.pattern,
            filename.getWithoutExtension(),
            index
        )
        return directory.getOrCreateFile(
            savedFileName,
            "png",
            { outputStream -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream) }
        )
    }

    private fun getSerializedShadow(
        cali: JSONObject,
    ): SerializedShadow? {
        val isShadowAvaliable = cali.has("textSR")
        val jsonShadowRadius =
            if (isShadowAvaliable) cali.getInt("textSR") else null
        // Only textSR is checked, so textSC, textSX and textSY must also exist once it does, or
        // getInt throws.
        return if (jsonShadowRadius != null) {
            SerializedShadow(
                shadowColor = cali.getInt("textSC"),
                shadowRadius = cali.getInt("textSR"),
                shadowDx = cali.getInt("textSX"),
                shadowDy = cali.getInt("textSY")
            )
        } else {
            null
        }
    }

    private fun getSerializedStickerShadow(
        layer: JSONObject,
    ): SerializedShadow? {
        val isStickerShadowAvaliable = layer.has("shadow_radius")
        val jsonShadowRadius =
            if (isStickerShadowAvaliable) layer.getInt("shadow_radius") else null

        // A shadow_color of 0 counts as no shadow. If shadow_radius is present, shadow_color must
        // also exist, or getInt throws.
        return if (jsonShadowRadius != null && layer.getInt("shadow_color") != 0) {
            SerializedShadow(
                shadowColor = layer.getInt("shadow_color"),
                shadowRadius = layer.getInt("shadow_radius"),
                shadowDx = layer.getInt("shadow_dx"),
                shadowDy = layer.getInt("shadow_dy")
            )
        } else {
            null
        }
    }
}
