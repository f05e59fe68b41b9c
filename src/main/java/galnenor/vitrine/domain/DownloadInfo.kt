/*
 * Describes a downloadable file by its id, extension and size.
 */
package galnenor.vitrine.domain

data class DownloadInfo(
    val id: Int,
    val extension: String,
    val size: Long
)
