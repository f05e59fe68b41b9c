/*
 * Path segments and query map of a URI, handed to the URL handlers.
 */
package galnenor.splash.presentation.url

internal data class UrlInfo(
    val path: List<String>,
    val queryParameters: Map<String, String>
)
