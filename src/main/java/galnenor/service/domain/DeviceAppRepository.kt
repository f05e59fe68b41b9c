/*
 * Device persistence contract. UpdateAppDeviceUseCase treats a returned id above zero as a stored
 * device.
 */
package galnenor.service.domain

import galnenor.domain.model.InstallationInfo

interface DeviceAppRepository {
    suspend fun storeDevice(installationInfo: InstallationInfo): Long
    suspend fun setSessionDevice(deviceId: Long)
}
