/*
 * Write side for app updates: record a retrieved, possibly null, update and mark it notified.
 */
package galnenor.domain.store

import galnenor.domain.model.AppUpdate

interface SetAppUpdateUseCase {
    fun appUpdateRetrieved(appUpdate: AppUpdate?)
    fun appUpdateNotified()
}
