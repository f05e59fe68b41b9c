package galnenor.design.ui.screens.other.project.loader

import android.net.Uri
import galnenor.base.data.utils.getWithoutExtension
import galnenor.base.ui.model.FileSrc
import galnenor.data.storage.GalnenorDirectory
import galnenor.design.ui.layers.SerializedRotation
import galnenor.design.ui.layers.StickerSerializationLayer
import org.json.JSONObject

class LegacyOwnProjectLoaderStrategy : ProjectLoaderStrategy {

    // Reads a sticker layer from its JSON description, loading or saving its image asset and then building the layer.
    private suspend fun getStickerLayer(
        jsonObject: JSONObject,
        index: Int,
        filename: String,
        directory: GalnenorDirectory
    ): StickerSerializationLayer? {

        // A drawable resource, when present, is tried first. If there is none, or saving it yields
        // null, the asset comes from the "logoimagesource" URI instead, and getString throws if
        // that key is missing.
        val file = getDrawableRes(jsonObject)?.let { drawable ->
            getOrSaveAsset(
                drawable,
                directory,
                filename,
                index,
                AssetType.Sticker
            )
        } ?: getOrSaveAsset(
            Uri.parse(jsonObject.getString("logoimagesource")),
            directory,
            filename,
            index,
            AssetType.Sticker

        )
        var stickerLayer: StickerSerializationLayer? = null

        file?.apply {
            // Only a lock value of exactly 1 counts as locked, and missing x/y rotations default
            // to 0. Alpha is multiplied by 100, so 0.5 becomes 50.
            stickerLayer = StickerSerializationLayer(
                FileSrc.FileName(fileName, getWithoutExtension(filename)),
                generateBrush(jsonObject, filename, directory, index, false),
                getErases(
                    jsonObject,
                    jsonObject.intToFloat("logosizeX")
                ),
                getHatches(
                    jsonObject,
                    jsonObject.intToFloat("logosizeX")
                ),
                jsonObject.intToFloat("logoDX"),
                jsonObject.intToFloat("logoDY"),
                SerializedRotation(
                    jsonObject.getInt("logorotation").toFloat(),
                    if (jsonObject.has("logorotationy")) jsonObject.getDouble("logorotationy").toFloat() else 0f,
                    if (jsonObject.has("logorotationx")) jsonObject.getDouble("logorotationx").toFloat() else 0f
                ),
                jsonObject.getInt("logolock") == 1,
                getSerializedStickerShadow(jsonObject),
                getSerializedStickerStroke(jsonObject),
                isLayerVisible(jsonObject),
                jsonObject.getFloat("logoalpha") * 100f,
                index,
                jsonObject.getInt("logosizeX"),
                index,
                1f,
                jsonObject.getInt("logosizeY"),
            )
            // Because apply is inline, this returns from getStickerLayer itself.
            return stickerLayer
        }

        // Reached only when no asset file was obtained, so the result is null.
        return stickerLayer
    }


}
