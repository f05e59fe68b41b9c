/*
 * Performance tiers, each carrying a throttle value that falls to zero for the strongest tiers.
 */
package galnenor.base.util

enum class DeviceTier(val throttle: Long) {
    LEGACY(throttle = 2_000L),
    LOW_END(throttle = 1_000L),
    NORMAL(throttle = 100L),
    HIGH_END(throttle = 0L),
    VERY_HIGH(throttle = 0L)
}
