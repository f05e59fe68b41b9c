/*
 * Runs one image load through ImageLoadEngine.execute and turns its output into a SuccessResult.
 * After the load, and under a lock on systemCallbacks, it registers the component callbacks using
 * the context of the image loader if that loader is still reachable, or shuts them down if it is
 * gone. The result is then offered to the memory cache, and the memory cache key is reported only
 * when that store succeeded.
 */
package ir.tapsell.plus

class ResourceLoadCoroutine(
    private val imageSource: ImageLoadEngine,
    private val request: ImageRequest,
    private val data: Any,
    private val imageLoader: FetchContext,
    private val eventListener: LoadEventListener,
    private val target: CacheKey?,
    private val transition: RequestChain?,
) {
    suspend operator fun invoke(): Any {
        val options =
            ImageLoadEngine.execute(this.imageSource, this.request, this.data, this.imageLoader, this.eventListener)
        // The context field is set before registering, so a later load sees it as non-null and
        // does not register a second time.
        synchronized(this.imageSource.systemCallbacks) {
            val imageLoader = this.imageSource.systemCallbacks.imageLoaderRef.get() as ImageLoaderImpl?
            if (imageLoader != null) {
                if (this.imageSource.systemCallbacks.context == null) {
                    val context = imageLoader.config.context
                    this.imageSource.systemCallbacks.context = context
                    context.registerComponentCallbacks(this.imageSource.systemCallbacks.componentCallbacks)
                }
            } else {
                this.imageSource.systemCallbacks.shutdown()
            }
        }
        val targetDelegate = this.imageSource.memoryCacheService
        val z =
            targetDelegate.setCacheValue(this.target, this.request, options)
        // The last flag is true only when a transition exists and has isPlaceholderCached set.
        return SuccessResult(
            options.image,
            this.request,
            options.dataSource,
            if (z) this.target else null,
            options.diskCacheKey,
            options.isSampled,
            this.transition != null && this.transition.isPlaceholderCached,
        )
    }
}
