package galnenor.filters.filters

import ir.tapsell.plus.pn0

import galnenor.filters.GPUFilterTransformation
import galnenor.filters.SerializedTransformation
import galnenor.filters.TransformationOptionType
import galnenor.filters.contract.BitmapTransformation

/**
 * The shader snaps each coordinate down to a grid of pixel * imageWidthFactor by pixel *
 * imageHeightFactor and forces output alpha to 1.0; with dx = 0.01, uv.x 0.237 samples 0.23.
 */
data class PixelationFilterTransformation(
    private val pixel: Float = 10f
) : GPUFilterTransformation(
    gpuImageFilter = pn0(
        "attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
        "precision highp float;\nvarying vec2 textureCoordinate;\nuniform float imageWidthFactor;\nuniform float imageHeightFactor;\nuniform sampler2D inputImageTexture;\nuniform float pixel;\nvoid main()\n{\n  vec2 uv  = textureCoordinate.xy;\n  float dx = pixel * imageWidthFactor;\n  float dy = pixel * imageHeightFactor;\n  vec2 coord = vec2(dx * floor(uv.x / dx), dy * floor(uv.y / dy));\n  vec3 tc = texture2D(inputImageTexture, coord).xyz;\n  gl_FragColor = vec4(tc, 1.0);\n}"
    ).apply {
        /**
         * init below overwrites m with pixel.
         */
        m = 1f
    }
) {

    // Runs after the superclass constructor, so gpuImageFilter exists. copy() also goes through
    // the primary constructor, so each copy gets its own filter with its value applied here.
    init {
        setFilterValues()
    }

    private fun setFilterValues() {
        // The constructor always passes a pn0, so this cast holds.
        val pixelFilter = gpuImageFilter as pn0
        pixelFilter.m = pixel
        pixelFilter.j(pixelFilter.n, pixel)
    }

    override fun options(): List<TransformationOptionType> {
        return listOf(TransformationOptionType.Pixel)
    }

    override fun getOptionValue(option: TransformationOptionType): Float? {
        return when (option) {
            TransformationOptionType.Pixel -> pixel
            else -> super.getOptionValue(option)
        }
    }

    override fun setOptionValue(option: TransformationOptionType, value: Float): BitmapTransformation {
        val newPixelStrength = when (option) {
            TransformationOptionType.Pixel -> value
            else -> pixel
        }
        return this.copy(pixel = newPixelStrength)
    }

    override fun toSerializable(): SerializedTransformation {
        return SerializedTransformation(
            fqn = PixelationFilterTransformation::class.java.name,
            args = listOf(pixel)
        )
    }
}
