package galnenor.design.ui.screens.other.project.loader

import android.content.Context
import android.net.Uri
import galnenor.base.ui.model.FileSrc
import galnenor.data.storage.GalnenorDirectory
import galnenor.design.ui.layers.SerializedBrush
import org.json.JSONArray
import org.json.JSONObject

class LegacyOwnProjectLoaderStrategy(
    private val context: Context,
    private val baseDirectory: GalnenorDirectory
) : ProjectLoaderStrategy {

    private lateinit var fontsDirectory: GalnenorDirectory
    private val typefacesDirectories: MutableMap<String, GalnenorDirectory> = mutableMapOf()

    private suspend fun generateBrush(
        jsonObject: JSONObject,
        filename: String,
        directory: GalnenorDirectory,
        index: Int,
        isText: Boolean?
    ): SerializedBrush {

        // Gradient colours are stored either as "shd1"/"shd2" or as a "shaderColors" array
        var shaderColors =
            if (jsonObject.has("shdava") && jsonObject.getInt("shdava") == 1 && !jsonObject.has(
                    "texture"
                )
            ) {
                // When "shd1" is present, "shd2" must be present too, or getInt throws.
                if (jsonObject.has("shd1"))
                    listOf(
                        jsonObject.getInt(
                            "shd1"
                        ),
                        jsonObject.getInt(
                            "shd2"
                        )
                    )
                else if (jsonObject.has("shaderColors")) {
                    val colors: JSONArray = jsonObject.getJSONArray("shaderColors")
                    buildList<Any?> {
                        for (i in 0 until colors.length()) {
                            add(colors.get(i))
                        }
                    }.mapNotNull {
                        // Only Int entries are kept, so strings or other number types in the array
                        // are dropped.
                        when (it) {
                            is Int -> {
                                it
                            }

                            else -> {
                                null
                            }
                        }
                    }
                } else listOf()
            } else null
        // An empty colour list, from an empty or all-non-Int "shaderColors" or from neither key
        // being present, becomes null, so no gradient is built.
        if (shaderColors?.isEmpty() == true) shaderColors = null
        val texture = if (jsonObject.has("texture")) jsonObject.getString("texture") else null
        val texturedFile = if (texture != null) {
            // If the asset cannot be obtained, the brush has no texture and the load does not
            // fail.
            getOrSaveAsset(Uri.parse(texture), directory, filename, index, AssetType.Texture)?.let {
                SerializedBrush.Texture(
                    FileSrc.Uri(it.uri.toString()),
                    if (jsonObject.has("texturew")) jsonObject.getInt("texturew") else 0
                )
            }
        } else {
            null
        }

        val shaderWidth = if (jsonObject.has("shaderWidth")) {
            jsonObject.getInt("shaderWidth")
        } else if (jsonObject.has("shd1")) {
            jsonObject.getInt("shd1")
        } else {
            0
        }
        // false reads the optional "logofilter", true requires "textColor", and null requires
        // "shColor". getInt throws if a required key is missing, and a missing "logofilter"
        // becomes 0.
        val color = when (isText) {
            false -> {
                if (jsonObject.has("logofilter")) jsonObject.getInt("logofilter") else null
            }

            true -> {
                jsonObject.getInt("textColor")
            }

            else -> {
                jsonObject.getInt("shColor")
            }
        } ?: 0
        val gradient = shaderColors?.let {
            // Stops are evenly spaced from 0 and never reach 1: three colours give 0, 0.333 and
            // 0.667.
            val percentages = it.indices.map { i ->
                i.toFloat() / it.size
            }
            SerializedBrush.Gradient(
                it,
                percentages,
                SerializedBrush.Gradient.GradientType.Legacy(shaderWidth)
            )
        }
        return SerializedBrush(color, gradient, texturedFile)
    }

}
