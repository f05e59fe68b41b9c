/*
 * Receives a newly assigned Firebase token string and returns nothing.
 */
package galnenor.domain.util

interface SetFirebaseTokenUseCase {
    fun onNewTokenAssigned(token: String)
}
