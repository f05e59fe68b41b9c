package galnenor.base.ui.model

/**
 * Represents the state of data download.
 *
 * @param T The type of data being downloaded.
 */
sealed class DownloadData<out T> {
    /**
     * Ready to load state.
     */
    data object ReadyToLoad : DownloadData<Nothing>()

    /**
     * Granted state.
     */
    data object Granted : DownloadData<Nothing>()

    /**
     * Download info loaded state.
     *
     * @param downloadInfo The downloaded information.
     */
    data class DownloadInfoLoaded<out T>(override val downloadInfo: T?) : DownloadData<T>()

    /**
     * Both loaded state.
     *
     * @param downloadInfo The downloaded information.
     */
    data class BothLoaded<out T>(override val downloadInfo: T?) : DownloadData<T>()

    /**
     * The downloaded information.
     */
    open val downloadInfo: T? = null
}
