/*
 * Takes installation info together with a Long id, returning nothing.
 */
package galnenor.domain.util

import galnenor.domain.model.InstallationInfo

interface SetDeviceInfoUseCase {
    fun deviceStored(installationInfo: InstallationInfo, id: Long)
}
