package galnenor.base.data.repository

import galnenor.domain.storage.LocalStorage
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegates storing the latest time the account subscription promotion was dismissed.
 *
 * @property storage The local storage to use.
 * @property key The key to store the value under.
 * @property defaultValue The default value to return if not present.
 */
class LatestAccountTimeDelegate(
    private val storage: LocalStorage,
    private val key: String,
    private val defaultValue: Long?,
) : ReadWriteProperty<Any?, Long?> {
    
    /**
     * javaObjectType passes the boxed java.lang.Long class, which matches the nullable Long? value
     * instead of primitive long.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long?) {
        storage.setData(key, Long::class.javaObjectType, value)
    }
    
    /**
     * Null means no account dismissal time, which makes shouldResetIntervals return false; the
     * cast throws on a non-Long value.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Long? {
        return storage.getData(key, Long::class.javaObjectType, defaultValue)
    }
}
