package galnenor.filters.contract

import galnenor.filters.TransformationOptionType

/**
 * A filter with adjustable options; setOptionValue returns a new transformation.
 */
interface BitmapTransformation : BitmapFilter, RuntimeSerializableBitmapTransformation {
    fun options(): List<TransformationOptionType>

    fun getOptionValue(option: TransformationOptionType): Float?

    fun setOptionValue(option: TransformationOptionType, value: Float): BitmapTransformation
}
