/*
 * Backs a String property with one LocalStorage key: each get reads through getData with the given
 * default and asserts non-null with !!, and each set writes the string through setData.
 */
package galnenor.settings

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import galnenor.domain.storage.LocalStorage

internal class StoredAppThemeDelegate(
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
