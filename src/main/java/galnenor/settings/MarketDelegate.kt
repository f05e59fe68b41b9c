/*
 * Backs a nullable String property with one LocalStorage key: get returns whatever getData gives,
 * with no non-null check, so null can come back, and set hands any value, null included, to
 * setData.
 */
package galnenor.settings

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import galnenor.domain.storage.LocalStorage

internal class MarketDelegate(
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
