/*
 * Reports that a backup has finished, taking no arguments and returning nothing.
 */
package galnenor.settings.domain

interface SetBackupEndedUseCase {
    fun ended()
}
