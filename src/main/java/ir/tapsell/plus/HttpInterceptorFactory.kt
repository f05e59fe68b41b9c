/*
 * Creates a fetcher only for inputs whose scheme is http or https, and returns null for every
 * other scheme. The three factory-level lazies and the context-built holder are shared by every
 * create call. The services-bound lazy is new on each call. All of them are handed to StateHolder.
 */
package ir.tapsell.plus

import android.content.Context

class HttpInterceptorFactory(i: IndexedInitializer) : ResourceFetcherFactory {
    val engineLazy = lazy(i)
    val networkRequestLazy = lazy(IndexedInitializer(10))
    val loggerHolder =
        io.sentry.internal.debugmeta.c(21, false).also {
            it.b = ContextValueFactory.INSTANCE
            it.c = UninitializedValue.INSTANCE
        }
    val requestLoggerLazy = lazy(IndexedInitializer(11))

    override fun create(
        input: Any,
        context: FetchContext,
        services: LoaderServices
    ): ResourceFetcher? {
        val coilLogger = input as ConvertedValue
        // The comparison is exact, so a scheme written as "HTTP" returns null.
        if (coilLogger.scheme != "http" && coilLogger.scheme != "https") return null

        val value = coilLogger.uriString
        val engineProvider = engineLazy
        val cacheStrategy = lazy(StaticCallInvoker(services, 18))
        val networkRequest = networkRequestLazy
        val logger = loggerHolder
        val androidContext = context.context
        // The holder's value is created once from the context, on first use.
        var instance = logger.c
        // The value is read again under the lock, so a thread that lost the race keeps the
        // winner's value instead of running the initializer twice. Clearing b afterwards drops the
        // initializer.
        if (instance === UninitializedValue.INSTANCE) {
            synchronized(logger) {
                instance = logger.c
                if (instance === UninitializedValue.INSTANCE) {
                    @Suppress("UNCHECKED_CAST")
                    val init = logger.b as Function1<Context, Any?>
                    instance = init(androidContext)
                    logger.c = instance
                    logger.b = null
                }
            }
        }
        val okHttpLogger = lazyOf(instance)
        val requestLogger = requestLoggerLazy
        return StateHolder(value, context, engineProvider, cacheStrategy, networkRequest, okHttpLogger, requestLogger)
    }
}
