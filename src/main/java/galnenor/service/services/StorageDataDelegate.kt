/*
 * Backs a Boolean property with a LocalStorage entry under one key: each read calls getData with
 * the default, and each assignment calls setData.
 */
package galnenor.service.services

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import galnenor.domain.storage.LocalStorage

internal class StorageDataDelegate(private val storage: LocalStorage, private val key: String, private val default: Boolean) :
    ReadWriteProperty<Any?, Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        // The !! throws if getData still returns null.
        return storage.getData(key, Boolean::class.java, default)!!
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        storage.setData<Boolean>(key, Boolean::class.java, value)
    }
}
