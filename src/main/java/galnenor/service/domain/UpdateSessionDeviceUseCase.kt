/*
 * Marks a device as the session device, writing its id to the device repository and then to the
 * user account.
 */
package galnenor.service.domain

import galnenor.domain.util.UserAccount

class UpdateSessionDeviceUseCase(
    private val deviceAppRepository: DeviceAppRepository,
    private val userAccount: UserAccount
) {
    suspend fun execute (deviceId : Long){
        deviceAppRepository.setSessionDevice(deviceId = deviceId)
        userAccount.updateSessionDevice(id = deviceId)
    }
}
