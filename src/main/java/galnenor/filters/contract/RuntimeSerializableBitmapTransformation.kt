package galnenor.filters.contract

import galnenor.filters.SerializedTransformation

/**
 * Stored by class name and constructor arguments, rebuilt by reflection (SerializedTransformation).
 */
interface RuntimeSerializableBitmapTransformation {
    fun toSerializable(): SerializedTransformation
}
