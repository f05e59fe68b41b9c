/*
 * Backs a Boolean property with one LocalStorage key, passing the boxed java.lang.Boolean class as
 * the type; get asserts getData's result non-null with !!, and set writes the flag through
 * setData.
 */
package galnenor.settings

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import galnenor.domain.storage.LocalStorage

internal class PushEnabledDelegate(
    private val localStorage: LocalStorage,
    private val key: String,
    private val defaultValue: Boolean
) : ReadWriteProperty<Any?, Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        return localStorage.getData(key, Boolean::class.javaObjectType, defaultValue)!!
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        localStorage.setData(key, Boolean::class.javaObjectType, value)
    }
}
