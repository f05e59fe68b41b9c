package galnenor.base.domain.model

import android.content.Intent

/**
 * One input handed to an external app: addToIntent puts value into the intent under key.
 */
abstract class ExternalAppIntent<T>(val key: String, val value: T) {
    abstract fun addToIntent(intent: Intent, value: T)
}
