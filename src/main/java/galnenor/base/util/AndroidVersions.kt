package galnenor.base.util

import android.os.Build

/**
 * Entries are not in SDK order, so ordinals don't follow versions. compareTo takes a raw SDK int:
 * A12 compared with R's code is positive.
 */
enum class AndroidVersions(val versionNumber: Int) {
    A10(Build.VERSION_CODES.Q),
    A12(Build.VERSION_CODES.S),
    A16(36), // Build.VERSION_CODES.BAKLAVA, absent from the android.jar this builds against
    A15(Build.VERSION_CODES.VANILLA_ICE_CREAM),
    A11(Build.VERSION_CODES.R);

    operator fun compareTo(sdk: Int): Int {
        return versionNumber.compareTo(sdk)
    }
}
