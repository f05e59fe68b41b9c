/*
 * Compares image requests by the fields that decide the loaded result, and falls back to ordinary
 * equality and hashing for anything that is not an AsyncImageRequest.
 */
package ir.tapsell.plus

public class AsyncImageModelEquality : ObjectEquivalence {

    override fun equals(left: Any?, right: Any?): Boolean {
        if (this === right) return true
        if (left !is AsyncImageRequest || right !is AsyncImageRequest) return left == right
        // Scale and precision are compared by identity; the other four fields are compared with
        // equals.
        return left.context == right.context &&
            left.data == right.data &&
            left.cacheKey == right.cacheKey &&
            left.sizeResolver == right.sizeResolver &&
            left.scale === right.scale &&
            left.precision === right.precision
    }

    override fun hashCode(left: Any?): Int {
        if (left !is AsyncImageRequest) return left.hashCode()
        var result = left.context.hashCode()
        result = 31 * result + left.data.hashCode()
        // 961 == 31 * 31
        result = 961 * result + left.cacheKey.hashCode()
        // The hash mixes the same six fields that equals compares, so equal requests hash alike.
        result = 961 * result + left.sizeResolver.hashCode()
        result = 31 * result + left.scale.hashCode()
        result = 31 * result + left.precision.hashCode()
        return result
    }

    override fun toString() = "AsyncImageModelEqualityDelegate.Default"
}
