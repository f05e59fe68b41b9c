/*
 * FetchResult carrying an ImageSource, its MIME type if known, and its DataSource.
 */
package ir.tapsell.plus

data class SourceFetchResult(val source: ImageSource, val mimeType: String?, val dataSource: DataSource) : FetchResult
