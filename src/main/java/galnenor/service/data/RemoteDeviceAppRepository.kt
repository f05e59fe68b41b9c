/*
 * Registers this device with the backend or updates it, and links a device id to the session.
 * storeDevice picks an update or a full registration from the stored device id. Both paths return
 * the id from the API response. On registration, private helpers read the hardware, screen size
 * and carrier name from Android and turn the theme into a number code.
 */
package galnenor.service.data

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.telephony.TelephonyManager
import dagger.hilt.android.qualifiers.ApplicationContext
import galnenor.domain.model.InstallationInfo
import galnenor.domain.model.GalnenorTheme
import galnenor.service.domain.DeviceAppRepository

class RemoteDeviceAppRepository(
    private val appApi: AppApi,
    @ApplicationContext private val context: Context,
) : DeviceAppRepository {

    /**
     * Read from the system display metrics on each access, so 1080 by 2400 pixels gives
     * "1080x2400".
     */
    private val displaySizeString: String
        get() {
            val displayMetrics = Resources.getSystem().displayMetrics
            return displayMetrics.widthPixels.toString() + "x" + displayMetrics.heightPixels.toString()
        }

    /**
     * Looked up on every access through the application context's telephony service.
     */
    private val networkOperatorName: String
        get() {
            val telephonyManager = context.applicationContext
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return telephonyManager.networkOperatorName
        }

    /**
     * Codes used only on registration: LightMode 0, NightMode 1, System 2.
     */
    private fun GalnenorTheme.toInt(): Int = when (this) {
        GalnenorTheme.NightMode -> 1
        GalnenorTheme.LightMode -> 0
        GalnenorTheme.System -> 2
    }

    override suspend fun setSessionDevice(deviceId: Long) {
        appApi.updateSessionDevice(deviceId)
    }

    /**
     * Only a positive deviceId takes the update path, so zero or a negative id registers a new
     * device.
     */
    override suspend fun storeDevice(installationInfo: InstallationInfo): Long {
        // A known device id means the device is already registered and only needs updating
        val response = if (installationInfo.deviceId > 0) {
            // The Firebase token fills both firebase and isFcm, and versions go as both strings
            // and numbers.
            appApi.updateDevice(
                deviceId = installationInfo.deviceId,
                language = installationInfo.locale.name,
                firebase = installationInfo.firebaseToken,
                appVersion = installationInfo.appVersion.toString(),
                osVersion = installationInfo.osVersion.toString(),
                theme = installationInfo.theme.ordinal.toString(),
                market = installationInfo.market.marketId,
                isFcm = installationInfo.firebaseToken,
                appVersionNumber = installationInfo.appVersion,
                os = installationInfo.osVersion,
            )
        } else {
            // Unlike the update call, this sends the Build product, model and manufacturer, the
            // screen size and the carrier, and uses the locale's languageId instead of its name.
            appApi.registerDevice(
                deviceDto = DeviceDto(
                    lang = installationInfo.locale.languageId,
                    phoneName = Build.PRODUCT,
                    phoneModel = Build.MODEL,
                    manufacture = Build.MANUFACTURER,
                    screen = displaySizeString,
                    firebase = installationInfo.firebaseToken,
                    provider = networkOperatorName,
                    appVersion = installationInfo.appVersion,
                    osVersion = installationInfo.osVersion,
                    theme = installationInfo.theme.toInt(),
                    market = installationInfo.market.marketId
                )
            )
        }
        return response.id
    }

}
