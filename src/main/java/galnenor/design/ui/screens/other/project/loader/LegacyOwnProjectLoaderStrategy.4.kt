package galnenor.design.ui.screens.other.project.loader

import galnenor.data.storage.GalnenorDirectory
import galnenor.design.ui.layers.SerializedDrawStyle
import galnenor.design.ui.layers.SerializedRotation
import galnenor.design.ui.layers.SerializedShapeOptions
import galnenor.design.ui.layers.ShapeSerializationLayer
import galnenor.design.ui.layers.shape.ShapeDrawType
import org.json.JSONObject

class LegacyOwnProjectLoaderStrategy : ProjectLoaderStrategy {

    private suspend fun getShapeLayer(jsonObject: JSONObject, curIndex: Int, filename: String, directory: GalnenorDirectory): ShapeSerializationLayer {
        val shapeType = jsonObject.getInt("shT")
        // shT is 1-based, so 1 maps to the first entry; 0 or a value past the entry count throws
        // instead of falling back.
        val shape = LegacyShapes.entries[shapeType - 1]
        val brush = generateBrush(jsonObject, filename, directory, curIndex, null)
        val erases = getErases(jsonObject, intToFloat(jsonObject, "shWidth"))
        val hatches = getHatches(jsonObject, intToFloat(jsonObject, "shWidth"))
        val x = getFloat(jsonObject, "shX")
        val y = getFloat(jsonObject, "shY")
        val rotation = SerializedRotation(
            rotation = getFloat(jsonObject, "shRotation"),
            rotationY = getFloat(jsonObject, "shRotationY"),
            rotationX = getFloat(jsonObject, "shRotationX")
        )
        // Any value other than 1 leaves the layer unlocked.
        val locked = jsonObject.getInt("shlock") == 1
        val shadow = getSerializedStickerShadow(jsonObject)
        val stroke = getSerializedStickerStroke(jsonObject)
        val isLayerVisible = isLayerVisible(jsonObject)

        // The legacy alpha is a fraction, so 0.5 becomes 50.
        val alpha = getFloat(jsonObject, "shAlpha") * 100
        val width = jsonObject.getInt("shWidth")
        // circles keep width as both dimensions
        val height = when(shape){
            LegacyShapes.CIRCLE -> {
                jsonObject.getInt("shWidth")
            }else->{
                jsonObject.getInt("shHeight")
            }
        }
        // Dashed applies only to unfilled shapes; a missing "dashed" key counts as false, and a
        // filled shape ignores it.
        val drawStyle = if (!jsonObject.getBoolean("shFilled") && jsonObject.has("dashed") && jsonObject.getBoolean("dashed")) {
            SerializedDrawStyle(
                shape = shape.shapeType,
                drawType = ShapeDrawType.Dashed
            )
        } else if (!jsonObject.getBoolean("shFilled")) {
            SerializedDrawStyle(
                shape = shape.shapeType,
                drawType = ShapeDrawType.Stroke
            )
        } else
            SerializedDrawStyle(
                shape = shape.shapeType,
                drawType = ShapeDrawType.Fill
            )
        // Optional keys become null rather than throwing, unlike the getInt reads above, which
        // fail on a missing key.
        val round: Int? = if (jsonObject.has("shRound")) {
            jsonObject.getInt("shRound")
        } else null
        val shStrokeWidth: Int? = if (jsonObject.has("shStrokeWidth")) {
            jsonObject.getInt("shStrokeWidth")
        } else null
        val shapeOptions = SerializedShapeOptions(round = round, strokeWidth = shStrokeWidth)
        // curIndex fills both id and orderIndex, so the two always match for loaded shapes.
        return ShapeSerializationLayer(
            brush = brush,
            erases = erases,
            hatches = hatches,
            xOffset = x,
            yOffset = y,
            rotation = rotation,
            locked = locked,
            shadow = shadow,
            stroke = stroke,
            isVisible = isLayerVisible,
            alpha = alpha,
            id = curIndex,
            width = width,
            height = height,
            drawstyle = drawStyle,
            shapeOptions = shapeOptions,
            orderIndex = curIndex,
            scaleFactor = 1f
        )
    }
}
