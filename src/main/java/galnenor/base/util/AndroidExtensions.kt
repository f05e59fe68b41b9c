/*
 * Standalone extension helpers for views, navigation, colours, bundles, intents, haptics and unit
 * conversion, sharing no state. The URL openers build an intent through the navigator and fall
 * back from the app link to the web URL. The bundle and intent readers use the typed getters on
 * Android 13 and later and cast results from the untyped getters on older releases.
 */
package galnenor.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.Serializable
import kotlin.math.roundToInt
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator

/**
 * When enabled() is true the view scrolls off with the app bar and returns on any downward scroll,
 * otherwise it stays pinned; the params are reassigned so the view picks up the new flags.
 */
fun View.applyScrollBehaviour(enabled: () -> Boolean) {
    when (val layoutParams = layoutParams) {
        is AppBarLayout.LayoutParams -> {
            layoutParams.scrollFlags = if (enabled()) {
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            } else {
                AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            }
            this.layoutParams = layoutParams
        }

        else -> {
            // Not inside an AppBarLayout: fails with the usual cast exception
            layoutParams as AppBarLayout.LayoutParams
        }
    }
}

/**
 * Tries the app link, or the web URL when none is given; if that throws it retries once with the
 * web URL and swallows any second failure.
 */
fun Context.openAppLinkUrl(webUrl: String, appLink: String? = null) {
    runCatching {
        startActivity(navigator.navigateTo(context = this, screen = GalnenorScreen.Url(appLink ?: webUrl)))
    }.onFailure {
        runCatching {
            startActivity(navigator.navigateTo(context = this, screen = GalnenorScreen.Url(webUrl)))
        }
    }
}

fun Activity.openAppLinkUrl(webUrl: String, appLink: String? = null) {
    runCatching {
        startActivity(navigator.navigateTo(context = this, screen = GalnenorScreen.Url(appLink ?: webUrl)))
    }.onFailure {
        runCatching {
            startActivity(navigator.navigateTo(context = this, screen = GalnenorScreen.Url(webUrl)))
        }
    }
}

/**
 * Returns the HSV hue in whole degrees, and 0 when all channels match. For r=255, g=0, b=128, red
 * is the maximum, so (0 - 128) / 255 is about -0.502; times 60 gives -30.1, plus 360 gives 329.9,
 * rounded to 330.
 */
fun Int.getHue(): Int {
    val r = Color.red(this)
    val g = Color.green(this)
    val b = Color.blue(this)
    val min = minOf(r, g, b).toFloat()
    val max = maxOf(r, g, b).toFloat()
    if (min == max) {
        return 0
    }
    var hue = when (max) {
        r.toFloat() -> (g - b) / (max - min)
        g.toFloat() -> 2f + (b - r) / (max - min)
        else -> 4f + (r - g) / (max - min)
    }
    hue *= 60
    if (hue < 0) {
        hue += 360
    }
    return hue.roundToInt()
}

fun BottomNavigationView.discardBottomPadding() {
    // Bottom padding is forced to zero while the other sides keep their current values; the insets
    // are returned unchanged.
    ViewCompat.setOnApplyWindowInsetsListener(this) { viewGroup, windowInsets ->
        viewGroup.setPadding(
            viewGroup.paddingLeft,
            viewGroup.paddingTop,
            viewGroup.paddingRight,
            0
        )

        windowInsets
    }
}

fun bundleOf(vararg pairs: Pair<String, Serializable?>) = androidx.core.os.bundleOf(*pairs)


/**
 * Throws when the key is missing or holds another type: via the !! on Android 13 and later, via
 * the cast on older releases.
 */
inline fun <reified T : Serializable> Bundle.getData(key: String): T {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(
            key,
            T::class.java
        )!!
    } else {
        @Suppress("DEPRECATION") this.get(key) as T
    }
}

/**
 * Returns null instead of throwing for a missing key or a value of another type.
 */
inline fun <reified T : Serializable> Bundle.getOptional(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(
            key,
            T::class.java
        )
    } else {
        @Suppress("DEPRECATION") this.get(key) as? T
    }
}

/**
 * Uses the system display density, so 16 at density 2.625 gives 42 pixels.
 */
val Int.dpToPx: Int
    get() {
        val metrics = Resources.getSystem().displayMetrics
        return (this * metrics.density).roundToInt()
    }


inline fun <reified T : Parcelable> Bundle.parcelableBundle(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION") getParcelable<Parcelable>(key) as? T
    }
}

inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(
            key,
            T::class.java
        )
    } else {
        @Suppress("DEPRECATION") getParcelableExtra<Parcelable>(key) as? T
    }
}

/**
 * Swaps the value only when the whole string equals the fixed word; the next function replaces it
 * wherever it appears.
 */
fun String.localizedCurrency(): String = if (this == "تومان") "تومانءءء" else this

fun String.localizedCurrencyString(): String = this.replace("تومان", "تومانءءء")

fun Context.vibrate(duration: Long = 50L) {
    // Returns silently without a vibrator service; on Android 10 and later the duration is ignored
    // in favour of the predefined click effect.
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    val sdk = Build.VERSION.SDK_INT
    // Newer platforms take a VibrationEffect, older ones only a duration
    when {
        sdk >= Build.VERSION_CODES.Q -> vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
        sdk >= Build.VERSION_CODES.O -> vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
        else -> @Suppress("DEPRECATION") vibrator.vibrate(duration)
    }
}
