/*
 * Describes a crop aspect ratio as an optional title, X and Y parts, and free-crop and reverse
 * flags, and travels as Serializable or through a hand-written Parcelable. writeToParcel and
 * CREATOR.createFromParcel mirror each other field by field.
 */
package galnenor.cropper.domain

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class AspectRatio(
    val aspectRatioTitle: String?,
    val aspectRatioX: Float,
    val aspectRatioY: Float,
    val isFreeCrop: Boolean = false,
    val reverseSize: Boolean = false
) : Serializable, Parcelable {

    /**
     * Write order must match the read order in createFromParcel; reordering either side shifts
     * every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aspectRatioTitle)
        parcel.writeFloat(aspectRatioX)
        parcel.writeFloat(aspectRatioY)
        // Booleans go as ints: true writes 1, and any nonzero reads back as true.
        parcel.writeInt(if (isFreeCrop) 1 else 0)
        parcel.writeInt(if (reverseSize) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AspectRatio> {
        override fun createFromParcel(parcel: Parcel): AspectRatio {
            return AspectRatio(
                parcel.readString(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AspectRatio?> {
            return arrayOfNulls(size)
        }
    }
}
