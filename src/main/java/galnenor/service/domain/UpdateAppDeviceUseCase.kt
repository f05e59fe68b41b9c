/*
 * Stores the installation info and always returns the id from storeDevice. Only a positive id is
 * also passed to SetDeviceInfoUseCase.deviceStored.
 */
package galnenor.service.domain

import galnenor.domain.model.InstallationInfo
import galnenor.domain.util.SetDeviceInfoUseCase

class UpdateAppDeviceUseCase(
    private val deviceAppRepository: DeviceAppRepository,
    private val setDeviceInfoUseCase: SetDeviceInfoUseCase
) {
    suspend fun execute(installationInfo: InstallationInfo): Long {
        val result = deviceAppRepository.storeDevice(installationInfo)
        // For example, a result of 42 calls deviceStored(info, 42) and returns 42, while 0 or a
        // negative id skips that call.
        if (result > 0) {
            setDeviceInfoUseCase.deviceStored(installationInfo, result)
        }
        return result
    }
}
