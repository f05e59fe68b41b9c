/*
 * Nullable Boolean property delegate over LocalStorage that passes a nullable default to getData
 * and returns its result without a cast.
 */
package galnenor.service.services

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import galnenor.domain.storage.LocalStorage

class LocalStorageOptionalDelegate(
    private val storage: LocalStorage,
    private val key: String,
    private val default: Boolean?,
) : ReadWriteProperty<Any?, Boolean?> {
    override operator fun getValue(thisRef: Any?, property: KProperty<*>): Boolean? {
        return storage.getData(key, Boolean::class.java, default)
    }

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean?) {
        // A null value is handed to setData as is.
        storage.setData(key, Boolean::class.java, value)
    }
}
