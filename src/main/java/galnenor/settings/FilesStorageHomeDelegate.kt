/*
 * Backs a String property with one LocalStorage key: every get calls getData with the constructor
 * default and asserts non-null with !!, and every set calls setData with the same key.
 */
package galnenor.settings

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import galnenor.domain.storage.LocalStorage

internal class FilesStorageHomeDelegate(
    private val localStorage: LocalStorage,
    private val key: String,
    private val defaultValue: String
) : ReadWriteProperty<Any?, String> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): String {
        return localStorage.getData(key, String::class.java, defaultValue)!!
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
        localStorage.setData(key, String::class.java, value)
    }
}
