package galnenor.base.domain.model

/**
 * A request answered with a url to open.
 */
data class RedirectApi(val redirect: String)
