/*
 * Write side of the application state, invoked with each new background or foreground state.
 */
package galnenor.domain.store

interface SetApplicationStateUseCase {
    operator fun invoke(state: ApplicationState)
}
