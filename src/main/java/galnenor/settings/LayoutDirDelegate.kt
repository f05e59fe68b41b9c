/*
 * Backs a String property with one LocalStorage key: every get reads through getData with the
 * constructor default and asserts non-null with !!, and every set writes through setData.
 */
package galnenor.settings

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import galnenor.domain.storage.LocalStorage

internal class LayoutDirDelegate(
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
