/*
 * Backs a nullable Boolean property with a LocalStorage entry: reads return getData's result, null
 * included, with no non-null check, and assignments pass the value, null included, to setData.
 */
package galnenor.service.services

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import galnenor.domain.storage.LocalStorage

internal class StorageOptionalDelegate(private val storage: LocalStorage, private val key: String, private val default: Boolean?) :
    ReadWriteProperty<Any?, Boolean?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean? {
        return storage.getData<Boolean>(key, Boolean::class.java, default)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean?) {
        storage.setData<Boolean>(key, Boolean::class.java, value)
    }
}
