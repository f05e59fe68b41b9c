/*
 * Classifies the device into a DeviceTier using total RAM, CPU core count and Android SDK level,
 * and caches the result in the object for the rest of the process. getDeviceTier reads RAM through
 * ActivityManager and cores through Runtime. It then checks the tiers from highest to lowest, and
 * the first match wins. Once a tier is cached, later calls return it without touching the context.
 */
package galnenor.base.util

import android.app.ActivityManager
import android.content.Context
import android.os.Build

object DevicePerformanceManager {

    private var cachedTier: DeviceTier? = null

    private fun getNumberOfCores(): Int {
        return try {
            Runtime.getRuntime().availableProcessors()
        } catch (_: Exception) {
            1
        }
    }

    // Total device memory in GiB; 2.0 if it can't be read.
    private fun getTotalRam(context: Context): Double {
        return try {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            am.getMemoryInfo(memoryInfo)
            val totalMem = memoryInfo.totalMem
            (totalMem / (1024.0 * 1024.0 * 1024.0))
        } catch (_: Exception) {
            2.0
        }
    }

    fun getDeviceTier(context: Context): DeviceTier {
        if (cachedTier != null) return cachedTier!!

        val ram = getTotalRam(context)
        val cores = getNumberOfCores()
        val androidVersion = Build.VERSION.SDK_INT

        val tier = when {
            androidVersion >= Build.VERSION_CODES.S && ram > 7.5 && cores >= 8 -> {
                DeviceTier.VERY_HIGH
            }
            androidVersion >= Build.VERSION_CODES.Q && ram > 5.5 && cores >= 8 -> {
                DeviceTier.HIGH_END
            }
            // Any device on Q or later that missed both top tiers lands here whatever its RAM;
            // below Q, more than 3.5 GiB is enough, so a P device with 4 GiB is NORMAL.
            ram > 3.5 || androidVersion >= Build.VERSION_CODES.Q -> {
                DeviceTier.NORMAL
            }
            androidVersion >= Build.VERSION_CODES.P -> {
                DeviceTier.LOW_END
            }
            else -> {
                DeviceTier.LEGACY
            }
        }
        cachedTier = tier
        return tier
    }
}
