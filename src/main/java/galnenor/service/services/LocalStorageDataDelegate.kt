/*
 * Boolean property delegate over LocalStorage: reads call getData with a non-null default and cast
 * the result to Boolean, and writes call setData under the same key.
 */
package galnenor.service.services

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import galnenor.domain.storage.LocalStorage

internal class LocalStorageDataDelegate(
    private val storage: LocalStorage,
    private val key: String,
    private val default: Boolean
) : ReadWriteProperty<Any?, Boolean> {
    override operator fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        // If getData yields null or a non-Boolean, this cast throws.
        return storage.getData(key, Boolean::class.java, default) as Boolean
    }

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        storage.setData(key, Boolean::class.java, value)
    }
}
