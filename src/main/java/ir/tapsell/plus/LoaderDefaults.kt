package ir.tapsell.plus

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function1

import kotlinx.coroutines.Dispatchers

/**
 * Default values used for image requests that don't set their own.
 */
class LoaderDefaults(
    @JvmField val fileSystem: FileSystem,
    @JvmField val interceptorContext: CoroutineContext,
    @JvmField val fetcherContext: CoroutineContext,
    @JvmField val decoderContext: CoroutineContext,
    @JvmField val memoryCachePolicy: CachePolicy,
    @JvmField val diskCachePolicy: CachePolicy,
    @JvmField val networkCachePolicy: CachePolicy,
    @JvmField val placeholderFactory: Function1<*, *>,
    @JvmField val errorFactory: Function1<*, *>,
    @JvmField val fallbackFactory: Function1<*, *>,
    @JvmField val sizeResolver: SizeSource,
    @JvmField val scale: ContentScale2,
    @JvmField val precision: MatchPrecision,
    @JvmField val extras: Extras,
) {

    /**
     * Contexts, factories, size source and extras are compared with equals. The three cache
     * policies, scale and precision are compared by reference, so two distinct instances of those
     * types that are equal by equals still make the bundles unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoaderDefaults) {
            return false
        }
        if (fileSystem != other.fileSystem) {
            return false
        }
        if (interceptorContext != other.interceptorContext) {
            return false
        }
        if (fetcherContext != other.fetcherContext) {
            return false
        }
        if (decoderContext != other.decoderContext) {
            return false
        }
        if (memoryCachePolicy !== other.memoryCachePolicy) {
            return false
        }
        if (diskCachePolicy !== other.diskCachePolicy) {
            return false
        }
        if (networkCachePolicy !== other.networkCachePolicy) {
            return false
        }
        if (placeholderFactory != other.placeholderFactory) {
            return false
        }
        if (errorFactory != other.errorFactory) {
            return false
        }
        if (fallbackFactory != other.fallbackFactory) {
            return false
        }
        if (sizeResolver != other.sizeResolver) {
            return false
        }
        if (scale !== other.scale) {
            return false
        }
        if (precision !== other.precision) {
            return false
        }
        if (extras != other.extras) {
            return false
        }
        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 after each one and letting
     * Int overflow wrap. For example, if the first two fields hash to 1 and 2, result is 31 after
     * the first line and (2 + 31) * 31 = 1023 after the second. The last step hashes extras.values
     * rather than extras itself, so equal extras must also have equal values maps for hashCode to
     * agree with equals.
     */
    override fun hashCode(): Int {
        var result = fileSystem.hashCode() * 31
        result = (interceptorContext.hashCode() + result) * 31
        result = (fetcherContext.hashCode() + result) * 31
        result = (decoderContext.hashCode() + result) * 31
        result = (memoryCachePolicy.hashCode() + result) * 31
        result = (diskCachePolicy.hashCode() + result) * 31
        result = (networkCachePolicy.hashCode() + result) * 31
        result = (placeholderFactory.hashCode() + result) * 31
        result = (errorFactory.hashCode() + result) * 31
        result = (fallbackFactory.hashCode() + result) * 31
        result = (sizeResolver.hashCode() + result) * 31
        result = (scale.hashCode() + result) * 31
        result = (precision.hashCode() + result) * 31
        return extras.values.hashCode() + result
    }

    /**
     * The text starts with Defaults and uses the longer names interceptorCoroutineContext,
     * fetcherCoroutineContext and decoderCoroutineContext, so it does not match the field names
     * one for one.
     */
    override fun toString(): String {
        return "Defaults(fileSystem=" + fileSystem + ", interceptorCoroutineContext=" + interceptorContext +
            ", fetcherCoroutineContext=" + fetcherContext + ", decoderCoroutineContext=" + decoderContext +
            ", memoryCachePolicy=" + memoryCachePolicy + ", diskCachePolicy=" + diskCachePolicy +
            ", networkCachePolicy=" + networkCachePolicy + ", placeholderFactory=" + placeholderFactory +
            ", errorFactory=" + errorFactory + ", fallbackFactory=" + fallbackFactory +
            ", sizeResolver=" + sizeResolver + ", scale=" + scale + ", precision=" + precision +
            ", extras=" + extras + ")"
    }

    companion object {
        /**
         * Created once when the companion is initialized and shared by every caller that reads it.
         */
        @JvmField
        val DEFAULTS: LoaderDefaults = run {
            // The same factory instance serves as placeholder, error and fallback factory.
            val factory = DefaultImageFactory.INSTANCE
            // Interceptors run with no added context, while fetching and decoding move to
            // Dispatchers.IO. All three caches are enabled, and images are fitted at exact
            // precision.
            LoaderDefaults(
                fileSystem = FileSystem.SYSTEM,
                interceptorContext = EmptyCoroutineContext,
                fetcherContext = Dispatchers.IO,
                decoderContext = Dispatchers.IO,
                memoryCachePolicy = CachePolicy.ENABLED,
                diskCachePolicy = CachePolicy.ENABLED,
                networkCachePolicy = CachePolicy.ENABLED,
                placeholderFactory = factory,
                errorFactory = factory,
                fallbackFactory = factory,
                sizeResolver = SizeSource.instance,
                scale = ContentScale2.FIT,
                precision = MatchPrecision.EXACT,
                extras = Extras.EMPTY,
            )
        }
    }
}
