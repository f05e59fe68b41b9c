package galnenor.filters.contract

import galnenor.filters.LutSerializedTransformation

interface SerializableBitmapTransformation {
    fun toSerializable(): LutSerializedTransformation
}
