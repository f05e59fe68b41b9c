/*
 * Wraps, as one value, the list of third-party libraries to start.
 */
package galnenor.base.app

data class ThirdPartyLibraries(

    val libraries: List<ThirdPartyLibrary>

)
