/*
 * Bundles several unrelated services behind one untyped delegate, which each method casts to its
 * own type. That type is io.sentry.android.core.q for a, a Constructor for createComponent, a
 * ComponentRegistry for the image memory-cache methods, a StackFrameFactory for buildThreadDump
 * and the application for get. An instance therefore works only for the methods that match what
 * its delegate holds. Images flow from resolveCacheKey, which builds the key, to
 * readFromMemoryCache, which looks it up and checks the hit against the request, and to
 * writeToMemoryCache, which stores under it; read and write hold the same cache lock.
 */
package ir.tapsell.plus

import android.graphics.Bitmap
import android.content.res.Configuration

import coil3.EventListener

import com.ma.textgraphy.GalnenorApplication

import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

import kotlin.reflect.KClass

class MemoryCacheAdapter : io.sentry.x4, PurchaseSource, ComponentSupplier {
    /**
     * The no-argument constructor leaves this null, and every method that casts it then fails. It
     * must therefore hold the type the called method expects.
     */
    @JvmField
    var delegate: Any? = null

    constructor()

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    override fun a(
        scopes: io.sentry.l1,
        options: io.sentry.h7
    ): io.sentry.w4? {
        io.sentry.q.z(scopes, "Scopes are required")
        io.sentry.q.z(options, "SentryOptions is required")
        // The outbox path is read from the delegate's b_3. A result is built only when that path
        // is non-null and io.sentry.f.d accepts it; otherwise an error is logged and null is
        // returned.
        val outboxPath = (this.delegate as io.sentry.android.core.q).b_3.getOutboxPath()
        return if (outboxPath != null && io.sentry.f.d(
                options.getLogger(),
                outboxPath
            )
        ) io.sentry.f.e(
            io.sentry.w3(
                scopes,
                options.getEnvelopeReader(),
                options.getSerializer(),
                options.getLogger(),
                options.getFlushTimeoutMillis(),
                options.getMaxQueueSize()
            ), outboxPath, options.getLogger()
        )
        else {
            options.getLogger()
                .h(io.sentry.SentryLevel.ERROR, "No outbox dir path is defined in options.")
            null
        }
    }

    override fun createComponent(): Any? {
        val constructor = this.delegate as Constructor<*>
        // InstantiationException is rethrown wrapped in a RuntimeException. A constructor that
        // throws is reported to Logger2 with the exception it threw, and IllegalAccessException
        // goes to ErrorUtils. The null returns run only if those calls return.
        try {
            return constructor.newInstance()
        } catch (exception1: InstantiationException) {
            throw RuntimeException("Failed to invoke " + constructor + " with no args", exception1)
        } catch (exception2: InvocationTargetException) {
            Logger2.failWithCause("Failed to invoke " + constructor + " with no args", exception2.targetException)
            return null
        } catch (exception3: IllegalAccessException) {
            ErrorUtils.throwUnexpectedAccess(exception3)
            return null
        }
    }

    override fun c(
        logger: io.sentry.e1,
        path: String?
    ): Boolean {
        return io.sentry.f.d(logger, path)
    }

    fun readFromMemoryCache(
        request: ImageRequest2,
        cacheKey: CacheKey,
        size: SizeSpec,
        scale: ContentScale2
    ): ImageValue? {
        val policy = request.memoryCachePolicy
        val precision = request.precision
        // A policy with reads disabled skips the lookup entirely, so the result is a miss.
        if (!policy.getReadEnabled()) {
            return null
        } else {
            val memoryCache = (this.delegate as ComponentRegistry).memoryCache()
            val cached: ImageValue?
            if (memoryCache != null) {
                val realCache = memoryCache as RealMemoryCache
                // This is the same lock that writeToMemoryCache takes, so lookups and stores made
                // through this adapter do not overlap.
                cached = synchronized(realCache.lock) {
                    val store = realCache.strongMemoryCache.cache as DebounceStore
                    val entry = store.map.get(cacheKey) as DebounceEntry?
                    var value = if (entry != null) ImageValue(entry.image, entry.extras) else null

                    // Fall back to the weakly referenced entries when the strong cache has none.
                    if (value == null) {
                        val weakCache = realCache.weakMemoryCache
                        val entries = weakCache.cache.get(cacheKey) as java.util.ArrayList<*>?
                        if (entries != null) {
                            val count = entries.size
                            var index = 0
                            // Takes the first weak entry, in list order, whose image is still
                            // reachable. If every reference has been cleared, the scan ends with
                            // value set to null.
                            while (true) {
                                if (index >= count) {
                                    value = null
                                    break
                                }

                                val weakEntry = entries.get(index) as WeakCacheEntry
                                val image = weakEntry.imageReference().get() as Image?
                                value = if (image != null) ImageValue(image, weakEntry.extras()) else null
                                if (value != null) {
                                    break
                                }

                                ++index
                            }

                            // Runs after every weak lookup that found a list, whether it was a hit
                            // or a miss.
                            weakCache.cleanupExpired()
                        } else {
                            value = null
                        }
                    }

                    // A hit whose image is not shareable is removed from the cache but is still
                    // returned to this caller.
                    if (value != null && !value.image.isShareable()) {
                        realCache.remove(cacheKey)
                    }

                    value
                }
            } else {
                cached = null
            }

            if (cached == null) {
                return null
            }

            val image = cached.image
            val configValid: Boolean
            if (image is BitmapImage) {
                val config = image.bitmap.config
                // A bitmap with no config is checked as ARGB_8888, and images that are not a
                // BitmapImage skip this check.
                configValid = BitmapConfigChecker.isConfigValid(
                    request,
                    config ?: Bitmap.Config.ARGB_8888
                )
            } else {
                configValid = true
            }

            if (!configValid) {
                return null
            }

            // resolveCacheKey adds coil#size only when the request has transformations. Such an
            // entry then matches only a request whose size prints the same string.
            val cachedSize = cacheKey.extras.get("coil#size") as String?
            if (cachedSize != null) {
                if (cachedSize != size.toString()) {
                    return null
                }
            } else {
                val sampled = cached.extras.get("coil#is_sampled") as? Boolean
                // Without that extra, the dimensions are compared only for sampled images, or for
                // a non-original size at a precision other than INEXACT. In every other case the
                // hit stands.
                if (sampled == true || size != SizeSpec.ORIGINAL && precision != MatchPrecision.INEXACT) {
                    val width = image.getWidth()
                    val height = image.getHeight()
                    val maxSize = if (image is BitmapImage)
                        ImageUtils.getExtra(
                            request,
                            ImageKeys.MAX_BITMAP_SIZE
                        ) as SizeSpec
                    else
                        SizeSpec.ORIGINAL
                    // Each target axis is the smaller of the requested size and the maximum bitmap
                    // size. A dimension that is not Pixels counts as Integer.MAX_VALUE, and
                    // non-bitmap images have no maximum.
                    val minWidth = Math.min(
                        if (size.width is Pixels)
                            (size.width as Pixels).px
                        else
                            Integer.MAX_VALUE,
                        if (maxSize.width is Pixels)
                            (maxSize.width as Pixels).px
                        else
                            Integer.MAX_VALUE
                    )
                    val minHeight = Math.min(
                        if (size.height is Pixels)
                            (size.height as Pixels).px
                        else
                            Integer.MAX_VALUE,
                        if (maxSize.height is Pixels)
                            (maxSize.height as Pixels).px
                        else
                            Integer.MAX_VALUE
                    )
                    // For example, a 400x200 cached image and a 200x200 target give ratios of 0.5
                    // and 1.0. FIT takes the smaller, so multiplier is 0.5 and difference is 200.
                    // EXACT rejects this, and INEXACT accepts it because 0.5 is not above 1.0.
                    val widthRatio = minWidth.toDouble() / width
                    val heightRatio = minHeight.toDouble() / height
                    // When either axis is unbounded, FIT is used whatever the scale. Its huge
                    // ratio on that axis is then never chosen unless both axes are unbounded.
                    val effectiveScale = if (minWidth != Integer.MAX_VALUE && minHeight != Integer.MAX_VALUE)
                        scale
                    else
                        ContentScale2.FIT
                    val difference: Int
                    val multiplier: Double
                    when (effectiveScale) {
                        ContentScale2.FILL -> {
                            // FILL follows the axis with the larger ratio, while FIT follows the
                            // one with the smaller ratio.
                            if (widthRatio > heightRatio) {
                                difference = Math.abs(minWidth - width)
                                multiplier = widthRatio
                            } else {
                                difference = Math.abs(minHeight - height)
                                multiplier = heightRatio
                            }
                        }

                        ContentScale2.FIT -> {
                            if (widthRatio < heightRatio) {
                                difference = Math.abs(minWidth - width)
                                multiplier = widthRatio
                            } else {
                                difference = Math.abs(minHeight - height)
                                multiplier = heightRatio
                            }
                        }

                        else -> {
                            ErrorUtils.throwNoWhenBranchMatched()
                            return null
                        }
                    }

                    // A difference of one pixel or less always counts as a match. Beyond that,
                    // EXACT requires a multiplier of exactly 1.0, and INEXACT rejects only a
                    // cached image smaller than the target, that is, a multiplier above 1.0.
                    if (difference > 1) {
                        when (precision) {
                            MatchPrecision.EXACT -> if (multiplier != 1.0) {
                                return null
                            }

                            MatchPrecision.INEXACT -> if (multiplier > 1.0) {
                                return null
                            }

                            else -> {
                                ErrorUtils.throwNoWhenBranchMatched()
                                return null
                            }
                        }
                    }
                }
            }
            return cached
        }
    }

    /**
     * Returns null for an empty map. Otherwise it adds the calling thread to the caller's own map
     * if absent, then builds one io.sentry.protocol.e0 per entry in map order. Each one gets the
     * thread's name, priority, id, daemon flag, state name and crash flag.
     */
    fun buildThreadDump(
        threads: MutableMap<Thread, Array<StackTraceElement>>,
        crashedThreadIds: ArrayList<Long>?,
        ignoreCurrentThread: Boolean,
        attachStackTrace: Boolean
    ): ArrayList<io.sentry.protocol.e0>? {
        val current = Thread.currentThread()
        return if (threads.isEmpty()) {
            null
        } else {
            val result = ArrayList<io.sentry.protocol.e0>()
            if (!threads.containsKey(current)) {
                threads.put(current, current.stackTrace)
            }

            for (entry in threads.entries) {
                val key = entry.key
                // A thread is marked crashed when it is the current thread or its id is in
                // crashedThreadIds. ignoreCurrentThread switches off both cases.
                val crashed = key === current && !ignoreCurrentThread ||
                    crashedThreadIds != null && crashedThreadIds.contains(key.id) && !ignoreCurrentThread

                val frames = entry.value
                val thread = entry.key
                val sentryThread = io.sentry.protocol.e0()
                sentryThread.k(thread.name)
                sentryThread.l(thread.priority)
                sentryThread.i(thread.id)
                sentryThread.h(thread.isDaemon)
                sentryThread.n(thread.state.name)
                sentryThread.f(crashed)
                if (attachStackTrace) {
                    // Frames are attached only when attachStackTrace is set and the delegate, as a
                    // StackFrameFactory, returns a non-empty list.
                    val stackFrames = (this.delegate as StackFrameFactory).getStackFrames(frames, false)
                    if (stackFrames != null && !stackFrames.isEmpty()) {
                        val stackTrace = io.sentry.protocol.c0(stackFrames)
                        stackTrace.b()
                        sentryThread.m(stackTrace)
                    }
                }

                result.add(sentryThread)
            }

            result
        }
    }

    /**
     * Returns null when the memory cache policy is DISABLED. Otherwise the keyer pairs are tried
     * in registry order, and a pair applies when its KClass accepts data. The first applicable
     * keyer that yields a non-null key wins, and a null from one lets the next be tried.
     */
    fun resolveCacheKey(
        request: ImageRequest2,
        data: Any?,
        options: FetchContext,
        eventListener: EventListener
    ): CacheKey? {
        val policy: CachePolicy = request.memoryCachePolicy
        val extras = request.memoryCacheKeyExtras
        return if (policy == CachePolicy.DISABLED) {
            null
        } else {
            val keyers = (this.delegate as ComponentRegistry).components.keyers as List<*>
            val count = keyers.size
            var index = 0

            var key: String? = null
            while (true) {
                if (index >= count) {
                    key = null
                    break
                }

                val pair = keyers.get(index) as Pair<*, *>
                val keyer = pair.component1() as UriKeyer
                if ((pair.component2() as KClass<*>).isInstance(data)) {
                    // Keyer type 0 keys only android.resource URIs, adding the night bits of the
                    // UI mode so the two modes get different keys. Other schemes get null.
                    key = when (keyer.type) {
                        0 -> {
                            val uri = data as ParsedUri
                            if (uri.scheme == "android.resource") {
                                val configuration: Configuration = options.context.resources.configuration
                                val configs = BitmapConfigs.VALUES
                                // Key resources by the night mode bits of the current UI mode.
                                val nightMode = configuration.uiMode and 0x30
                                uri.toString() + ":" + nightMode
                            } else {
                                null
                            }
                        }

                        1 -> {
                            val uri = data as ParsedUri
                            val scheme = uri.scheme
                            // Keyer type 1 accepts only URIs that have no scheme or the file
                            // scheme, and that have a path.
                            if (scheme != null && scheme != "file" || uri.path == null) {
                                null
                            } else {
                                val configs = BitmapConfigs.VALUES
                                // Files under android_asset, and requests whose ADD_LAST_MODIFIED
                                // option is false, get no key from this keyer. Later keyers are
                                // then tried.
                                if (uri.scheme == "file" && ImageUtils.pathSegments(uri).firstOrNull() == "android_asset" ||
                                    !(ImageUtils.getOption(
                                        options,
                                        ImageKeys.ADD_LAST_MODIFIED
                                    ) as Boolean)
                                ) {
                                    null
                                } else {
                                    val filePath: String? = ImageUtils.filePath(uri)
                                    if (filePath != null) {
                                        val fileSystem = options.fileSystem
                                        val separator = FsPath.separator
                                        val lastModified = fileSystem.metadata(
                                            ConfigBuilder.toPath(filePath, false)
                                        ).lastModifiedAtMillis
                                        // The key is the URI, a hyphen and the file's
                                        // last-modified millis, so a rewritten file produces a new
                                        // key and the older cached entry is not matched.
                                        uri.toString() + "-" + lastModified
                                    } else {
                                        null
                                    }
                                }
                            }
                        }

                        else -> (data as ParsedUri).value
                    }

                    if (key != null) {
                        break
                    }
                }

                ++index
            }

            if (key == null) {
                null
            } else if (!(ImageUtils.getExtra(
                    request,
                    ImageKeys.TRANSFORMATIONS
                ) as List<*>).isEmpty()
            ) {
                // With transformations present, the size string is added to a copy of the extras
                // under coil#size, which readFromMemoryCache later compares exactly. The request's
                // own extras map is left unchanged.
                val sizedExtras = extras.toMutableMap()
                sizedExtras.put("coil#size", options.size.toString())
                CacheKey(key, sizedExtras)
            } else {
                CacheKey(key, extras)
            }
        }
    }

    override fun get(): Any? {
        // Builds the application component from the delegate, which must be the
        // GalnenorApplication.
        return ApplicationComponentImpl(ApplicationContextModule(this.delegate as GalnenorApplication))
    }

    fun writeToMemoryCache(
        cacheKey: CacheKey?,
        request: ImageRequest2,
        writeRequest: CacheWriteRequest
    ): Boolean {
        // Nothing is stored unless there is a key, the policy allows writes and the image is
        // shareable; otherwise false is returned. A registry without a memory cache also returns
        // false.
        if (cacheKey != null && request.memoryCachePolicy.getWriteEnabled() && writeRequest.image.isShareable()) {
            val memoryCache = (this.delegate as ComponentRegistry).memoryCache()
            if (memoryCache != null) {
                val extras = LinkedHashMap<String, Any?>()
                // readFromMemoryCache reads coil#is_sampled back to decide whether a size check is
                // needed.
                extras.put("coil#is_sampled", writeRequest.isSampled)
                val diskCacheKey = writeRequest.diskCacheKey
                if (diskCacheKey != null) {
                    extras.put("coil#disk_cache_key", diskCacheKey)
                }

                val image = writeRequest.image
                val immutableExtras = ImageUtils.toImmutableMap(extras)
                val realCache = memoryCache as RealMemoryCache
                synchronized(realCache.lock) {
                    val imageSize = image.getSize()
                    // A negative image size throws IllegalStateException while the lock is held,
                    // before anything is stored.
                    if (imageSize < 0L) {
                        val message = "Image size must be non-negative: $imageSize"
                        throw IllegalStateException(message.toString())
                    }
                    realCache.strongMemoryCache.set(cacheKey, image, immutableExtras, imageSize)
                }
                return true
            }
        }

        return false
    }

    companion object {
        @JvmField
        var instance: MemoryCacheAdapter? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): MemoryCacheAdapter? {
            // The instance is created on the first call and reused afterwards. @Synchronized keeps
            // concurrent first calls from creating two instances.
            if (instance == null) {
                instance = MemoryCacheAdapter()
                (instance as MemoryCacheAdapter).delegate = ""
            }
            return instance
        }
    }
}
