/*
 * Supplies a fixed SizeSpec through the suspending size() without ever suspending; two resolvers
 * are equal exactly when their sizes are equal, and the hash follows the size.
 */
package ir.tapsell.plus

class RealSizeResolver(
    @JvmField val size: SizeSpec
) : SizeSource {

    override suspend fun size(): SizeSpec {
        return size
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is RealSizeResolver && size == other.size
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }

    override fun toString(): String {
        return "RealSizeResolver(size=$size)"
    }
}
