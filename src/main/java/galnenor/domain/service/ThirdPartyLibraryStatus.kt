/*
 * Declares a start call and a flag reporting whether starting has happened.
 */
package galnenor.domain.service

interface ThirdPartyLibraryStatus {
    val isStarted:Boolean
    fun start()
}
