/*
 * Pairs an image with its extras, held as an immutable map, and defines value equality and hashing
 * over both fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ir.tapsell.plus

import coil3.Image
import coil3.util.toImmutableMap

public class ImageValue(
    @JvmField public val image: Image,
    extras: Map<String, Any?>,
) {
    @JvmField public val extras: Map<String, Any?> = extras.toImmutableMap()

    override fun equals(other: Any?): Boolean {
        return this === other || other is ImageValue &&
            image == other.image &&
            extras == other.extras
    }

    override fun hashCode(): Int {
        // The hash is 31 times the image hash plus the extras hash, matching the two fields that
        // equals compares.
        return 31 * image.hashCode() + extras.hashCode()
    }

    override fun toString(): String {
        return "Value(image=$image, extras=$extras)"
    }
}
