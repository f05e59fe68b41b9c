/*
 * Backs a String property with one LocalStorage key: each get calls getData with the given default
 * and asserts the result non-null with !!, and each set writes through setData.
 */
package galnenor.settings

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import galnenor.domain.storage.LocalStorage

internal class AppThemeDelegate(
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
