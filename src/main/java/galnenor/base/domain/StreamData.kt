package galnenor.base.domain

/**
 * Download of a stream and the saving of it; only Streaming carries the request state.
 */
sealed class StreamData {
    open val data: DeferredData<Any?>? get() = null
}

/**
 * progress is the saved percentage, null while it is unknown.
 */
data class Streaming(override val data: DeferredData<Any?>, val progress: Int?) : StreamData()

data object LoadingStream : StreamData()

data object SavingStream : StreamData()

data object SavingStreamFailed : StreamData()

data object StreamEnded : StreamData()
