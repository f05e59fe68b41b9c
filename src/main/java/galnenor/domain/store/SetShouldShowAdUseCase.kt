/*
 * Write side of the show-ad flag: execute takes the new boolean.
 */
package galnenor.domain.store

interface SetShouldShowAdUseCase {
    fun execute(shouldShow: Boolean)
}
