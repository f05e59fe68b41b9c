/*
 * Maps social-link names from the domain and UI models to color resources, theme colors,
 * drawables, and view intents paired with web addresses. It also gathers small helpers used across
 * the UI layer. Number helpers parse locale digits into an Int and render Int or Long values with
 * the digits and separator of appSettings.currentLocale, or of LocalGalnenorLocale inside
 * composition. Other helpers launch coroutines on IO or Main, run integer animations, convert
 * values to pixels, resolve theme attributes, center image spans, find a FraggerController, and
 * forward snackbar requests to a SnackHolder. The functions at the end expose the same properties
 * under distinct JVM names.
 */
package galnenor.base.ui.util

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AlignmentSpan
import android.text.style.ImageSpan
import android.util.TypedValue

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.Fragment

import ir.tapsell.plus.FraggerController
import ir.tapsell.plus.FraggerControllerProvider

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import galnenor.base.R
import galnenor.base.ui.model.BackgroundStatus
import galnenor.base.ui.model.SocialLinkUiModel
import galnenor.base.ui.model.SocialLinkUiModel.SocialLinkNameUiModel
import galnenor.base.ui.theme.LocalGalnenorLocale
import galnenor.base.ui.theme.extendedColorScheme
import galnenor.base.ui.widget.contracts.SnackHolder
import galnenor.domain.model.ApiError
import galnenor.domain.model.GalnenorLocale
import galnenor.domain.model.SocialLink
import galnenor.domain.model.SocialLinkName
import galnenor.domain.util.appSettings

/**
 * Returns a color resource id, not a color int, so view code must resolve it through a Context.
 * These when expressions have no else branch, so a new enum entry fails compilation until each
 * table gets a branch.
 */
val SocialLinkName.tint: Int
    get() = when (this) {
        SocialLinkName.Instagram -> R.color.purple_default
        SocialLinkName.Telegram -> R.color.blue_default
        SocialLinkName.Aparat -> R.color.pink_default
        SocialLinkName.Rubika -> R.color.red_default
        SocialLinkName.Gap -> R.color.purple_default
        SocialLinkName.Soroush -> R.color.green_dark
        SocialLinkName.Youtube -> R.color.red_default
        SocialLinkName.Twitter -> R.color.blue_default
        SocialLinkName.Facebook -> R.color.blue_default
        SocialLinkName.Website -> R.color.purple_default
    }

/**
 * Composable because it reads MaterialTheme, so it can only be read during composition and follows
 * the current theme. Youtube takes the scheme's error color rather than an extended one.
 */
val SocialLinkNameUiModel.iconTint: Color
    @Composable get() = when (this) {
        SocialLinkNameUiModel.Instagram -> MaterialTheme.extendedColorScheme.purple.color
        SocialLinkNameUiModel.Telegram -> MaterialTheme.extendedColorScheme.blue.color
        SocialLinkNameUiModel.Aparat -> MaterialTheme.extendedColorScheme.pink.color
        SocialLinkNameUiModel.Rubika -> MaterialTheme.extendedColorScheme.orange.color
        SocialLinkNameUiModel.Gap -> MaterialTheme.extendedColorScheme.purple.color
        SocialLinkNameUiModel.Soroush -> MaterialTheme.extendedColorScheme.green.color
        SocialLinkNameUiModel.Youtube -> MaterialTheme.colorScheme.error
        SocialLinkNameUiModel.Twitter -> MaterialTheme.extendedColorScheme.blue.color
        SocialLinkNameUiModel.Facebook -> MaterialTheme.extendedColorScheme.blue.color
        SocialLinkNameUiModel.Website -> MaterialTheme.extendedColorScheme.purple.color
    }

val SocialLinkName.background: Int
    get() = when (this) {
        SocialLinkName.Instagram -> R.drawable.bg_circle_purple
        SocialLinkName.Telegram -> R.drawable.bg_circle_blue
        SocialLinkName.Aparat -> R.drawable.bg_circle_pink
        SocialLinkName.Rubika -> R.drawable.bg_circle_danger
        SocialLinkName.Gap -> R.drawable.bg_circle_purple
        SocialLinkName.Soroush -> R.drawable.bg_circle_success
        SocialLinkName.Youtube -> R.drawable.bg_circle_danger
        SocialLinkName.Twitter -> R.drawable.bg_circle_blue
        SocialLinkName.Facebook -> R.drawable.bg_circle_blue
        SocialLinkName.Website -> R.drawable.bg_circle_purple
    }

val SocialLinkName.icon: Int
    get() = when (this) {
        SocialLinkName.Instagram -> R.drawable.ic_instagram
        SocialLinkName.Telegram -> R.drawable.ic_telegram
        SocialLinkName.Aparat -> R.drawable.ic_aparat
        SocialLinkName.Rubika -> R.drawable.ic_rubika
        SocialLinkName.Gap -> R.drawable.ic_gap
        SocialLinkName.Soroush -> R.drawable.ic_soroush
        SocialLinkName.Youtube -> R.drawable.ic_youtube
        SocialLinkName.Twitter -> R.drawable.ic_twitter
        SocialLinkName.Facebook -> R.drawable.ic_facebook
        SocialLinkName.Website -> R.drawable.ic_world
    }

/**
 * Mirrors SocialLinkName.icon for the UI model, and the two tables must change together.
 */
val SocialLinkNameUiModel.icon: Int
    get() = when (this) {
        SocialLinkNameUiModel.Instagram -> R.drawable.ic_instagram
        SocialLinkNameUiModel.Telegram -> R.drawable.ic_telegram
        SocialLinkNameUiModel.Aparat -> R.drawable.ic_aparat
        SocialLinkNameUiModel.Rubika -> R.drawable.ic_rubika
        SocialLinkNameUiModel.Gap -> R.drawable.ic_gap
        SocialLinkNameUiModel.Soroush -> R.drawable.ic_soroush
        SocialLinkNameUiModel.Youtube -> R.drawable.ic_youtube
        SocialLinkNameUiModel.Twitter -> R.drawable.ic_twitter
        SocialLinkNameUiModel.Facebook -> R.drawable.ic_facebook
        SocialLinkNameUiModel.Website -> R.drawable.ic_world
    }

// Pairs an app-specific intent with a web fallback link.
val SocialLink.intent: Pair<Intent, String>
    get() = when (name) {
        // The first element is limited with setPackage to one app, so starting it fails with
        // ActivityNotFoundException when that app is not installed. The second element is the
        // https address for that case.
        SocialLinkName.Instagram -> Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/$id")).apply {
            setPackage("com.instagram.android")
        } to "https://instagram.com/_u/$id"
        SocialLinkName.Telegram -> Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=$id")).apply {
            setPackage("org.telegram.messenger")
        } to "https://telegram.me/$id"
        // Aparat, Youtube, Twitter and Facebook set no package, so any app handling the URL may
        // open them, and the pair holds the same address twice.
        SocialLinkName.Aparat -> Intent(Intent.ACTION_VIEW, Uri.parse("https://aparat.com/$id")) to
            "https://aparat.com/$id"
        SocialLinkName.Rubika -> Intent(Intent.ACTION_VIEW, Uri.parse("rubika://l.rubika.ir/$id")).apply {
            setPackage("ir.resaneh1.iptv")
        } to "https://rubika.ir/$id"
        SocialLinkName.Gap -> Intent(Intent.ACTION_VIEW, Uri.parse("gap://@$id")).apply {
            setPackage("com.gapafzar.messenger")
        } to "https://gap.im/$id"
        SocialLinkName.Soroush -> Intent(Intent.ACTION_VIEW, Uri.parse("soroush://channel/$id")).apply {
            setPackage("mobi.mmdt.ott")
        } to "https://sapp.ir/$id"
        SocialLinkName.Youtube -> Intent(Intent.ACTION_VIEW, Uri.parse("https://youtube.com/$id")) to
            "https://youtube.com/$id"
        SocialLinkName.Twitter -> Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/$id")) to
            "https://twitter.com/$id"
        SocialLinkName.Facebook -> Intent(Intent.ACTION_VIEW, Uri.parse("https://facebook.com/$id")) to
            "https://facebook.com/$id"
        // For Website, id is used as the whole URI in both elements, so it must already carry its
        // scheme.
        SocialLinkName.Website -> Intent(Intent.ACTION_VIEW, Uri.parse(id)) to id
    }

// Pairs an app-specific intent with a web fallback link.
val SocialLinkUiModel.intent: Pair<Intent, String>
    get() = when (name) {
        // Same table as SocialLink.intent, keyed by the UI model. The package names and URL
        // templates must stay identical between the two.
        SocialLinkNameUiModel.Instagram -> Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/$id")).apply {
            setPackage("com.instagram.android")
        } to "https://instagram.com/_u/$id"
        SocialLinkNameUiModel.Telegram -> Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=$id")).apply {
            setPackage("org.telegram.messenger")
        } to "https://telegram.me/$id"
        SocialLinkNameUiModel.Aparat -> Intent(Intent.ACTION_VIEW, Uri.parse("https://aparat.com/$id")) to
            "https://aparat.com/$id"
        SocialLinkNameUiModel.Rubika -> Intent(Intent.ACTION_VIEW, Uri.parse("rubika://l.rubika.ir/$id")).apply {
            setPackage("ir.resaneh1.iptv")
        } to "https://rubika.ir/$id"
        SocialLinkNameUiModel.Gap -> Intent(Intent.ACTION_VIEW, Uri.parse("gap://@$id")).apply {
            setPackage("com.gapafzar.messenger")
        } to "https://gap.im/$id"
        SocialLinkNameUiModel.Soroush -> Intent(Intent.ACTION_VIEW, Uri.parse("soroush://channel/$id")).apply {
            setPackage("mobi.mmdt.ott")
        } to "https://sapp.ir/$id"
        SocialLinkNameUiModel.Youtube -> Intent(Intent.ACTION_VIEW, Uri.parse("https://youtube.com/$id")) to
            "https://youtube.com/$id"
        SocialLinkNameUiModel.Twitter -> Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/$id")) to
            "https://twitter.com/$id"
        SocialLinkNameUiModel.Facebook -> Intent(Intent.ACTION_VIEW, Uri.parse("https://facebook.com/$id")) to
            "https://facebook.com/$id"
        SocialLinkNameUiModel.Website -> Intent(Intent.ACTION_VIEW, Uri.parse(id)) to id
    }

// Strips separators and maps Arabic-Indic and Persian digits to ASCII before parsing.
fun String.toSafeInt(): Int {
    return runCatching {
        // Each character that is not a digit becomes a space that is removed afterwards. So "1a2"
        // yields 12 and "-5" yields 5, and because dots are stripped, "1.5" yields 15.
        val mappedArray = replace("٬", "").replace(",", "").replace(".", "")
            .toCharArray()
            .map {
                when {
                    it.isDigit() -> it
                    // Worked case: code 1635 minus 1584 is 51, the ASCII '3'. The next range
                    // subtracts 1728, so both ranges land on 48..57.
                    it.code in 1632..1641 -> (it.code - 1584).toChar()
                    it.code in 1776..1785 -> (it.code - 1728).toChar()
                    else -> ' '
                }
            }
            .joinToString("")
            .replace(" ", "")
            .trim()
        // Empty input, a value too large for Int, or any thrown exception all give 0, so callers
        // cannot tell 0 from a parse failure.
        mappedArray.toIntOrNull() ?: 0
    }.getOrNull() ?: 0
}

/**
 * Returns the Job so callers can cancel or join it; the block's result of type T is discarded.
 */
fun <T> CoroutineScope.runOnIO(coroutine: suspend () -> T): Job {
    return launch(Dispatchers.IO) {
        coroutine()
    }
}

/**
 * Unlike runOnIO, this returns nothing, so the launched work can only be cancelled through the
 * scope.
 */
fun <T> CoroutineScope.runOnUI(coroutine: suspend () -> T) {
    launch(Dispatchers.Main) {
        coroutine()
    }
}

/**
 * Throws NoSuchElementException for lists with fewer than two elements, in the same way first()
 * does on an empty list.
 */
fun <T> List<T>.second(): T {
    if (this.size >= 2) {
        return this[1]
    } else {
        throw NoSuchElementException("List size is less than 2.")
    }
}

/**
 * Exhaustive over ApiError.ErrorMessage, so a new message needs a string resource branch here.
 */
fun Context.getApiMessage(message: ApiError.ErrorMessage): String = resources.getString(
    when (message) {
        ApiError.ErrorMessage.CHECK_NETWORK_CONNECTION -> R.string.check_network_connection
        ApiError.ErrorMessage.PROBLEM_OCCUR -> R.string.problem_occur
    }
)

fun integerAnimator(start: Int, end: Int, duration: Long, action: (Int) -> Unit): ValueAnimator {
    val animator = ValueAnimator.ofInt(start, end)
    // duration is per unit of change. Going from 0 to 50 with duration 10 gives 500 ms, 0 to 5
    // gives 50 ms raised to 100, and 0 to 1000 gives 10000 ms cut to 2000.
    val truncatedDuration = (abs(end - start) * duration).coerceIn(100L, 2000L)
    animator.duration = truncatedDuration
    animator.addUpdateListener {
        action(it.animatedValue as Int)
    }
    // The animator is already running when returned, so callers cancel it to stop further action
    // calls.
    animator.start()
    return animator
}

/**
 * Uses the system display density rather than a Context, and truncates the result. At density
 * 2.75, 16.px is 44 and 3.px is 8 (from 8.25).
 */
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Int.formatAsTime(): String {
    // The receiver is seconds: 125 becomes "02 : 05" before its digits are localized. The !! holds
    // because the formatted string is never null.
    return String.format("%02d : %02d", this / 60, this % 60).localized()!!
}

private fun Long.localized(
    separate: Boolean,
    locale: GalnenorLocale,
): String {
    val separator = locale.numberSeparator
    // A locale without exactly ten digit characters gets plain toString output, with no separators
    // even when separate is true.
    if (locale.numbers.size != 10) return this.toString()
    val localized = buildString {
        // Only digits are appended, so the minus sign is dropped here and added back below as a
        // prefix.
        this@localized.toString().forEach {
            if (it.isDigit()) append(locale.numbers[it.toString().toInt()])
        }
    }
    // Groups digits in threes counting from the right.
    val sign = if (this < 0) "-" else ""
    // Example: 1234567 reversed is "7654321", chunked into "765", "432", "1". Joined with "," and
    // reversed back, it gives "1,234,567".
    return sign + if (separate) localized
        .reversed()
        .chunked(3)
        .joinToString(separator)
        .reversed()
    else localized
}

/**
 * Reads appSettings.currentLocale on every call, so the output follows whatever locale is current
 * at that moment.
 */
fun Long.localized(separate: Boolean = false): String {
    return localized(separate, appSettings.currentLocale)
}

fun String.localize(): String = localized()!!

/**
 * Keeps characters that are not digits and swaps each digit for the locale's own; null in gives
 * null out.
 */
fun String?.localized(): String? {
    if (this == null) return null
    val numbers = appSettings.currentLocale.numbers
    return localizeDigits(numbers)
}

private fun String.localizeDigits(localizedArray: Array<Char>): String {
    // Same ten-entry guard as Long.localized: any other size returns the string unchanged.
    if (localizedArray.size != 10) return this
    return buildString {
        this@localizeDigits.forEach {
            if (it.isDigit()) append(localizedArray[it.toString().toInt()])
            else append(it)
        }
    }
}

fun Int.localized(separate: Boolean = false): String {
    return toLong().localized(separate)
}

/**
 * Groups from the right while walking left to right. For "12345" (length 5), a separator follows
 * index 1 because 5 minus 1 leaves remainder 1 modulo 3, giving "12,345". None is placed after the
 * last character.
 */
fun Int.localizedSeparatedDigits(): String {
    val unseparated = localized()
    return buildString {
        unseparated.forEachIndexed { index, char ->
            append(char)
            if ((unseparated.length - index) % 3 == 1 && index != unseparated.lastIndex) {
                append(appSettings.currentLocale.numberSeparator)
            }
        }
    }
}

/**
 * Caps a displayed count: 150.max(99) gives "99+" and 50.max(99) gives "50". The string is
 * remembered for each receiver and value pair.
 */
@Composable
fun Int.max(value: Int): String {
    return remember(this, value) {
        if (value < this) "$value+"
        else "$this"
    }
}

/**
 * Takes a theme attribute id, whatever its parameter name says, and resolves references so the
 * result is the final data, such as an ARGB color. The Boolean returned by resolveAttribute is
 * ignored.
 */
fun Context.getThemeColor(colorRes: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(colorRes, typedValue, true)
    return typedValue.data
}

@Composable
fun String.localeString(): String {
    // Reads the locale from composition rather than appSettings, so it follows the
    // LocalGalnenorLocale provided above it. The remember key is only the string.
    val locale = LocalGalnenorLocale.current
    return remember(this) {
        localizeDigits(locale.numbers)
    }
}

fun Fragment.findFraggerController(): FraggerController? {
    // Throws if the fragment is not attached. Returns null when the host activity is not a FraggerControllerProvider.
    val activity = requireActivity()
    if (activity is FraggerControllerProvider) {
        return activity.findFraggerController()
    }
    return null
}

/**
 * Same check as the Fragment version, but made on the activity itself with no attachment
 * requirement.
 */
fun Activity.findFraggerNavController(): FraggerController? {
    if (this is FraggerControllerProvider) return this.findFraggerController()
    return null
}

fun Spanned.centerImageSpans(): Spanned {
    // Returns the original Spanned untouched when it holds no image spans, so no copy is made.
    val imageSpans = getSpans(0, length, ImageSpan::class.java) ?: return this
    if (imageSpans.isEmpty()) return this
    // Copying into a SpannableString keeps the existing spans and makes the text accept new ones.
    val spannableString = SpannableString(this)

    for (span in imageSpans) {
        val start = spannableString.getSpanStart(span)
        val end = spannableString.getSpanEnd(span)

        // Each image's exact start and end range gets a centering AlignmentSpan with flags 0.
        spannableString.setSpan(
            AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
            start, end, 0
        )
    }

    return spannableString
}

fun Activity.showActivitySnack(
    snackHolder: SnackHolder,
    title: String,
    background: BackgroundStatus = BackgroundStatus.SURFACE,
    actionText: String? = null,
    onAnimationStart: () -> Unit = {},
    action: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The Activity receiver is not used. Arguments go positionally with action ahead of
    // onAnimationStart, the order the SnackHolder call takes rather than this function's own
    // parameter order.
    snackHolder.showSnack(
        title,
        background,
        actionText,
        action,
        onAnimationStart,
        onDismiss,
    )
}

fun SnackHolder.showSnack(
    title: String,
    background: BackgroundStatus = BackgroundStatus.SURFACE,
    actionText: String? = null,
    onAnimationStart: (BackgroundStatus) -> Unit = {},
    action: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Adapts onAnimationStart to receive the chosen background by wrapping it in a lambda that
    // takes no argument.
    this.showSnack(
        title,
        background,
        actionText,
        action,
        { onAnimationStart(background) },
        onDismiss,
    )
}

/**
 * The same values through their getter names, as some callers read them.
 */
@JvmName("pxOf")
fun Int.getPx() = px

/**
 * JvmName is required here: this function, Int.getPx() and the px getter would otherwise all
 * compile to a static getPx(int), which is a JVM signature clash. The functions below clash with
 * their properties' getters in the same way.
 */
@JvmName("pxOfValue")
fun getPx(value: Int) = value.px

@JvmName("tintOf")
fun getTint(name: SocialLinkName) = name.tint

@JvmName("backgroundOf")
fun getBackground(name: SocialLinkName) = name.background

@JvmName("iconOf")
fun getIcon(name: SocialLinkName) = name.icon

@JvmName("iconOfUiModel")
fun SocialLinkNameUiModel.getIcon() = icon

@JvmName("iconTintOf")
@Composable
fun SocialLinkNameUiModel.getIconTint() = iconTint

/**
 * SocialLink.getIntent() and getIntent(link) each take one SocialLink on the JVM, so each needs
 * its own name apart from the intent getter.
 */
@JvmName("intentOf")
fun SocialLink.getIntent() = intent

@JvmName("intentOfLink")
fun getIntent(link: SocialLink) = link.intent
