/*
 * Value object for a successful image result, carrying the image, the request, the data source,
 * optional memory and disk cache keys and two flags. Equality compares all seven fields. hashCode
 * folds them in the same order, so results that compare equal always hash alike.
 */
package ir.tapsell.plus

class SuccessResult(
    override val image: Image,
    override val request: ImageRequest2,
    val dataSource: DataSource,
    val memoryCacheKey: CacheKey?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean
) : ImageResult {
    override fun equals(other: Any?) = this === other ||
        other is SuccessResult &&
        image == other.image &&
        request == other.request &&
        dataSource == other.dataSource &&
        memoryCacheKey == other.memoryCacheKey &&
        diskCacheKey == other.diskCacheKey &&
        isSampled == other.isSampled &&
        isPlaceholderCached == other.isPlaceholderCached

    /**
     * Folding starts from the image's hash. For each later field, the running value is multiplied
     * by 31 and that field's hash is added, with a null key adding 0. Swapping two fields' values
     * therefore usually changes the hash.
     */
    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + request.hashCode()
        result = 31 * result + dataSource.hashCode()
        result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + isPlaceholderCached.hashCode()
        return result
    }

    override fun toString(): String {
        return "SuccessResult(image=$image, request=$request, dataSource=$dataSource, memoryCacheKey=$memoryCacheKey, " +
            "diskCacheKey=$diskCacheKey, isSampled=$isSampled, isPlaceholderCached=$isPlaceholderCached)"
    }
}
