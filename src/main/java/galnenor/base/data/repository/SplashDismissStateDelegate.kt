package galnenor.base.data.repository

import galnenor.domain.storage.LocalStorage
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegates storing splash promotion dismiss state in persistent storage.
 *
 * @property storage The local storage to use.
 * @property key The key to store the state under.
 * @property defaultValue The default value to return if not present.
 */
class SplashDismissStateDelegate(
    private val storage: LocalStorage,
    private val key: String,
    private val defaultValue: String?,
) : ReadWriteProperty<Any?, String?> {
    
    /**
     * Writing null clears the splash dismissal; the repository does this once the promotion
     * interval elapses, letting the splash promotion show again.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        storage.setData(key, String::class.java, value)
    }
    
    /**
     * A null result means no splash dismissal is on record; the cast throws if a non-String,
     * non-null value comes back for this key.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): String? {
        return storage.getData(key, String::class.java, defaultValue)
    }
}
