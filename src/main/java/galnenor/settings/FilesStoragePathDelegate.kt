/*
 * Backs a nullable String property with one LocalStorage key: get passes a nullable default to
 * getData and returns its result unchecked, so null can come back, and set writes any value, null
 * included.
 */
package galnenor.settings

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import galnenor.domain.storage.LocalStorage

internal class FilesStoragePathDelegate(
    private val localStorage: LocalStorage,
    private val key: String,
    private val defaultValue: String?
) : ReadWriteProperty<Any?, String?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): String? {
        return localStorage.getData(key, String::class.java, defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        localStorage.setData(key, String::class.java, value)
    }
}
