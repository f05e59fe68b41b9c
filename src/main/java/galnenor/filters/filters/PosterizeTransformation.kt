package galnenor.filters.filters

import ir.tapsell.plus.qn0

import galnenor.filters.GPUFilterTransformation
import galnenor.filters.SerializedTransformation
import galnenor.filters.TransformationOptionType
import galnenor.filters.contract.BitmapTransformation

/**
 * The shader rounds every channel, alpha included, to the nearest multiple of 1/colorLevels: with
 * 10 levels, 0.34 becomes floor(3.4 + 0.5) / 10 = 0.3.
 */
data class PosterizeTransformation(
    private val colorLevel: Int = 10,
) : GPUFilterTransformation(
    gpuImageFilter = qn0(
        "attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
        "varying highp vec2 textureCoordinate;\n\nuniform sampler2D inputImageTexture;\nuniform highp float colorLevels;\n\nvoid main()\n{\n   highp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n   \n   gl_FragColor = floor((textureColor * colorLevels) + vec4(0.5)) / colorLevels;\n}"
    ).apply {
        /**
         * init below overwrites l with colorLevel.
         */
        l = 10
    }
) {

    // copy() runs the primary constructor again, so every copy builds a new qn0 and reapplies
    // colorLevel here.
    init {
        setFilterValues()
    }

    private fun setFilterValues() {
        val colorLevelFilter = gpuImageFilter as qn0
        colorLevelFilter.l = colorLevel
        colorLevelFilter.j(colorLevelFilter.k, colorLevel)
    }

    override fun options(): List<TransformationOptionType> {
        return listOf(TransformationOptionType.ColorLevel)
    }

    override fun getOptionValue(option: TransformationOptionType): Float? {
        return when (option) {
            TransformationOptionType.ColorLevel -> colorLevel.toFloat()
            else -> super.getOptionValue(option)
        }
    }

    override fun setOptionValue(option: TransformationOptionType, value: Float): BitmapTransformation {
        val newColorLevel = when (option) {
            // toInt truncates, so 7.9 gives 7 levels.
            TransformationOptionType.ColorLevel -> value.toInt()
            else -> colorLevel
        }
        return this.copy(colorLevel = newColorLevel)
    }

    override fun toSerializable(): SerializedTransformation {
        return SerializedTransformation(
            fqn = PosterizeTransformation::class.java.name,
            args = listOf(colorLevel)
        )
    }
}
