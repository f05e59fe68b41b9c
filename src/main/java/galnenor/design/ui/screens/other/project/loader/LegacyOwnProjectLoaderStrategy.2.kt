package galnenor.design.ui.screens.other.project.loader

import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.design.ui.layers.SerializedErase
import org.json.JSONArray
import org.json.JSONObject

class LegacyOwnProjectLoaderStrategy(private val baseDirectory: GalnenorDirectory) : ProjectLoaderStrategy {
    // Parses the legacy "eraser" entries of a project into serialized erases.
    private fun getErases(jsonObject: JSONObject, canvasSize: Float): List<SerializedErase> {
        // A missing "eraser" key yields an empty list. A value under that key that is not an array
        // makes getJSONArray throw a JSONException.
        val eraserArray: JSONArray? = if (jsonObject.has("eraser")) {
            jsonObject.getJSONArray("eraser")
        } else null
        val totalEraser = eraserArray?.let { array ->
            buildList {
                // Array elements that are not JSON objects are dropped without error.
                addAll((0 until array.length()).map { array.get(it) }.filterIsInstance<JSONObject>())
            }
        }
        return (totalEraser ?: emptyList()).map {
            // With "circleheight" present, width is "circleshoa" minus "xposit" and height is
            // "circleheight" minus "yposit". Otherwise "circleshoa" shifts the origin back from
            // "xposit"/"yposit".
            if (it.has("circleheight")) {
                val lef = it.intToFloat("circleshoa") - it.intToFloat("xposit")
                val topp = (it.intToFloat("circleheight") - it.intToFloat("yposit"))
                val round = it.intToFloat("circleround")
                // A circle is used when the rounding exceeds half of both sides
                val type = if ((lef / 2f) < round && (topp / 2f) < round) {
                    SerializedErase.EraseType.Circle
                } else SerializedErase.EraseType.RoundRect
                SerializedErase(
                    it.intToFloat("xposit"),
                    it.intToFloat("yposit"),
                    lef,
                    topp,
                    round,
                    it.intToFloat("circleblur"),
                    it.intToFloat("squ"),
                    type,
                    canvasSize,
                    (if (it.has("src_in")) it.getBoolean("src_in") else null) ?: false,
                )
            } else {
                val lef = it.intToFloat("circleshoa") + it.intToFloat("xposit")
                val topp = it.intToFloat("circleshoa") + it.intToFloat("yposit")
                val round = it.intToFloat("circleround")
                val type = if ((lef / 2f) < round && (topp / 2f) < round) {
                    SerializedErase.EraseType.Circle
                } else SerializedErase.EraseType.RoundRect
                SerializedErase(
                    it.intToFloat("xposit") - it.intToFloat("circleshoa"),
                    it.intToFloat("yposit") - it.intToFloat("circleshoa"),
                    lef,
                    topp,
                    round,
                    (if (it.has("circleblur")) it.getInt("circleblur") else null)?.toFloat() ?: 0.0f,
                    (if (it.has("squ")) it.getInt("squ") else null)?.toFloat() ?: 0.0f,
                    type,
                    canvasSize,
                    (if (it.has("src_in")) it.getBoolean("src_in") else null) ?: false,
                )
            }
        }
    }

    private var fontsDirectory : GalnenorDirectory? = null
    private suspend fun getFontsDirectory() : GalnenorDirectory{
        // The fonts directory is opened on the first call and reused after that.
        if (fontsDirectory!=null) return fontsDirectory!!
        fontsDirectory = baseDirectory.openBaseDirectory(GalnenorDirectoryType.Fonts)
        return fontsDirectory!!
    }
}
