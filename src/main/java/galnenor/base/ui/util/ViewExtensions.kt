/*
 * Provides Android view helpers: Picasso image loading, visibility toggles, click-listener
 * wrappers, required-field and server error display on Material text inputs, typed layout-param
 * edits, TypedArray readers that return null for absent attributes, edge-to-edge setup and
 * animation listener builders. The validation helpers reach a TextInputEditText's TextInputLayout
 * through parent.parent, so they rely on the edit text sitting two levels below that layout. The
 * helpers hold no state of their own.
 */
package galnenor.base.ui.util

import android.animation.Animator
import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Picasso


import galnenor.base.R
import galnenor.base.ui.model.ButtonType
import galnenor.base.ui.view.DoubleClickListener
import galnenor.base.ui.view.SafeClickListener

/**
 * A null error clears the text and disables the error state; any non-null string, even an empty
 * one, enables it.
 */
fun showInputError(textInputLayout: TextInputLayout, error: String? = null) {
    textInputLayout.apply {
        this.error = error
        isErrorEnabled = error != null
    }
}

/**
 * A null or empty url skips Picasso and shows the placeholder resource directly; otherwise the
 * placeholder shows until the request finishes.
 */
fun ImageView.load(@DrawableRes placeholder: Int, url: String? = null) {
    if (!url.isNullOrEmpty()) Picasso
        .get()
        .load(url)
        .placeholder(placeholder)
        .into(this)
    else setImageResource(placeholder)
}

/**
 * Unlike load, the url is always handed to Picasso, empty or not, and no placeholder is set.
 */
fun ImageView.loadNoPlaceholder(url: String) {
    Picasso
        .get()
        .load(url)
        .noPlaceholder()
        .into(this)
}

fun ImageView.loadWithDrawable(placeholderDrawable: Drawable, url: String) {
    Picasso
        .get()
        .load(url)
        .placeholder(placeholderDrawable)
        .into(this)
}

fun Context.isUsingNightModeResources(): Boolean {
    // Masking keeps only the night bits; undefined and any other value count as day, so only an
    // explicit night setting returns true.
    return when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_YES -> true
        Configuration.UI_MODE_NIGHT_NO -> false
        Configuration.UI_MODE_NIGHT_UNDEFINED -> false
        else -> false
    }
}

fun View.makeBackgroundUnClickable() {
    // Returning true consumes every touch, so this view never produces clicks and touches do not
    // pass through to views beneath it; it replaces any earlier touch listener.
    setOnTouchListener { _, _ -> true }
}

fun View.setOnSafeClickListener(onSafeClick: (View) -> Unit) {
    // A view holds one click listener, so this replaces any listener set before, including one set
    // by setOnDoubleClickListener.
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

fun View.setOnDoubleClickListener(onDoubleClick: (View) -> Unit) {
    val safeDoubleClickListener = DoubleClickListener(callback = {
        onDoubleClick(it)
    })
    setOnClickListener(safeDoubleClickListener)
}

fun View.showIf(condition: Boolean) {
    // Hidden views keep their layout space here, while visibleIf uses GONE and removes it.
    visibility =
        if (condition) View.VISIBLE
        else View.INVISIBLE
}

fun View.visibleIf(condition: Boolean) {
    visibility =
        if (condition) View.VISIBLE
        else View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun TextInputLayout.clearError() {
    isErrorEnabled = false
    error = null
}

fun TextInputLayout.addError(error: String) {
    isErrorEnabled = true
    setError(error)
}

/**
 * Returns true as soon as any one field has text, clearing errors on all fields; only when every
 * field is empty does each get the same message. For fields "" and "a", the first is skipped, the
 * second clears both and true is returned. With no fields, false is returned and nothing is shown.
 */
fun checkRequiredField(
    context: Context,
    @StringRes error: Int,
    vararg textFields: TextInputEditText
): Boolean {
    // Check for blank input
    for (input in textFields) {
        if (input.text.isNullOrEmpty()) continue
        // If one of the inputs isn't empty, clear the errors of all fields
        textFields.forEach { it.clearError() }
        return true
    }
    // All inputs are empty, then show required fields' error
    textFields.forEach {
        val errorText = context.resources.getString(error)
        it.addError(errorText)
    }
    return false
}

fun checkRequiredFields(
    context: Context,
    vararg textFields: TextInputEditText,
): Boolean {
    // Each field is judged on its own; validated stays true only if every field with a layout two
    // levels up has text.
    var validated = true
    textFields.forEach {
        // Fields not inside a TextInputLayout are skipped and never fail the check.
        if (it.parent.parent !is TextInputLayout) return@forEach
        if (!it.text.isNullOrEmpty()) it.clearError()
        else {
            val errorText = context.resources.getString(R.string.required_field_alert)
            it.addError(errorText)
            validated = false
        }
    }
    return validated
}

/**
 * The JvmName avoids a JVM signature clash, as both functions compile to static methods taking a
 * Context and a TextInputEditText array.
 */
@JvmName("checkRequiredFieldsOf")
fun Context.checkRequiredFields(vararg textFields: TextInputEditText): Boolean =
    checkRequiredFields(this, *textFields)

fun checkRequiredField(context: Context, textField: TextInputEditText, itemTitle: String): Boolean {
    // A field outside a TextInputLayout counts as valid.
    if (textField.parent.parent !is TextInputLayout) return true

    if (!textField.text.isNullOrEmpty()) {
        textField.clearError()
        return true
    } else {
        // The message is formatted with itemTitle as its argument.
        val errorText = context.resources.getString(R.string.required_field_title_alert, itemTitle)
        textField.addError(errorText)
        return false
    }
}

//Unsafe method
fun TextInputEditText.addError(error: String) {
    (parent.parent as? TextInputLayout)?.addError(error)
}

//Unsafe method
fun TextInputEditText.clearError() {
    (parent.parent as? TextInputLayout)?.clearError()
}

/**
 * Every listed layout is cleared first, so fields missing from errors end with no error; a null
 * errors map just clears them all, and keys without a matching input are ignored.
 */
fun checkInputErrors(errors: Map<String, String?>?, inputs: Map<String, TextInputLayout>) {
    inputs.forEach {
        it.value.error = null
        it.value.isErrorEnabled = false
    }
    errors?.forEach { entry ->
        inputs[entry.key]?.let { layout ->
            layout.error = entry.value
            // A present key with a null message still enables the error state with no text.
            layout.isErrorEnabled = true
        }
    }
}

fun checkApiInputErrors(errors: Map<String, String?>, inputs: Map<String, View>) {
    // Nothing is cleared beforehand; only keys found in inputs are touched, and views that are
    // neither TextInputLayout nor TextView are left alone.
    errors.forEach {
        when (val view = inputs[it.key] ?: return@forEach) {
            is TextInputLayout -> {
                view.error = it.value
                view.isErrorEnabled = true
            }

            is TextView -> {
                view.visible()
                view.text = it.value
            }
        }
    }
}

/**
 * Reified T lets the is-check test the real LayoutParams subtype; reassigning layoutParams applies
 * the edited values. For example, applyOnLayoutParams<ViewGroup.MarginLayoutParams> { topMargin =
 * 8 } throws ClassCastException if the params are another type.
 */
inline fun <reified T : ViewGroup.LayoutParams> View.applyOnLayoutParams(action: T.() -> Unit) {
    val params = layoutParams
    if (params is T) {
        params.action()
        layoutParams = params
    } else throw ClassCastException("$params cannot be cast to ${T::class.java.name}")
}

/**
 * The when has no else branch, so every ButtonType value needs an entry here for this to compile.
 */
fun ButtonType.drawable() = when (this) {
    ButtonType.Browse -> R.drawable.ic_caret_arrow_end
    ButtonType.Play -> R.drawable.ic_play
    ButtonType.Refresh -> R.drawable.ic_refresh
    ButtonType.Download -> R.drawable.ic_download
}

internal fun TypedArray.getNullableResourceId(index: Int): Int? {
    // An attribute that is present but not a resource reference yields 0 rather than null.
    return if (hasValue(index)) getResourceId(index, 0) else null
}

internal fun TypedArray.getNullableDimen(index: Int): Float? {
    // -3f serves as the fallback marker, so a dimension that resolves to exactly -3 also returns
    // null.
    return if (hasValue(index)) getDimension(index, -3f).takeIf { it != -3f } else null
}

internal fun TypedArray.getNullableInteger(index: Int): Int? {
    return if (hasValue(index)) getInt(index, 0) else null
}

internal fun TypedArray.getNoneTransparentColor(index: Int): Int? {
    // A color of 0, fully transparent black, is treated as absent and returns null even when set
    // explicitly.
    return if (hasValue(index)) getColor(index, 0).takeIf { it != 0 } else null
}

/**
 * lastIndex + 1 equals the length: "abc" has lastIndex 2, giving 3, and an empty builder gives 0.
 */
val StringBuilder.previousIndex: Int
    get() = lastIndex + 1


@JvmName("previousIndexOf")
fun StringBuilder.getPreviousIndex() = previousIndex

fun ComponentActivity.enablePrimaryEdgeToEdge() {
    enableEdgeToEdge(
        statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
        navigationBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
    )
    // isNavigationBarContrastEnforced exists only from API 29; turning it off stops the system
    // adding a scrim behind the transparent navigation bar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        window.isNavigationBarContrastEnforced = false
    }
}

/**
 * Differs from enablePrimaryEdgeToEdge only in the status bar's dark-mode test.
 */
fun ComponentActivity.enableSecondaryEdgeToEdge() {
    enableEdgeToEdge(
        // The status bar is treated as dark unless the night UI mode is active
        statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT) { resources ->
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES
        },
        navigationBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
    )
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        window.isNavigationBarContrastEnforced = false
    }
}

/**
 * Defaults are no-ops, so callers pass only the callbacks they need; a trailing lambda binds to
 * onRepeat, the last parameter, so onEnd is named explicitly by the shortcuts below. crossinline
 * is required because the lambdas are called inside the object.
 */
inline fun addAnimationListener(
    crossinline onEnd: (Animation) -> Unit = {},
    crossinline onStart: (Animation) -> Unit = {},
    crossinline onRepeat: (Animation) -> Unit = {}
) =
    object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            onStart(animation)
        }

        override fun onAnimationEnd(animation: Animation) {
            onEnd(animation)
        }

        override fun onAnimationRepeat(animation: Animation) {
            onRepeat(animation)
        }

    }

/**
 * Same pattern for Animator, adding onCancel; here too a trailing lambda binds to onRepeat.
 */
inline fun addViewAnimationListener(
    crossinline onEnd: (Animator) -> Unit = {},
    crossinline onStart: (Animator) -> Unit = {},
    crossinline onCancel: (Animator) -> Unit = {},
    crossinline onRepeat: (Animator) -> Unit = {}
) =
    object : Animator.AnimatorListener {
        override fun onAnimationEnd(animator: Animator) {
            onEnd(animator)
        }

        override fun onAnimationStart(animator: Animator) {
            onStart(animator)
        }

        override fun onAnimationRepeat(animator: Animator) {
            onRepeat(animator)
        }

        override fun onAnimationCancel(animator: Animator) {
            onCancel(animator)
        }

    }

inline fun onAnimationEnd(
    crossinline onEnd: (Animation) -> Unit
) =
    addAnimationListener(onEnd = onEnd)

inline fun onAnimationStart(
    crossinline onStart: (Animation) -> Unit
) =
    addAnimationListener(onStart = onStart)

inline fun onViewAnimationEnd(crossinline onEnd: (Animator) -> Unit) =
    addViewAnimationListener(onEnd = {
        onEnd(it)
    })

inline fun onViewAnimationStart(crossinline onStart: (Animator) -> Unit) =
    addViewAnimationListener(onStart = {
        onStart(it)
    })
