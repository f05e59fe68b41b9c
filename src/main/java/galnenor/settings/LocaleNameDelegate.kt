/*
 * Backs a String property with one LocalStorage key: each get calls getData with the given default
 * and throws NullPointerException through !! if that returns null, and each set calls setData.
 */
package galnenor.settings

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import galnenor.domain.storage.LocalStorage

internal class LocaleNameDelegate(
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
