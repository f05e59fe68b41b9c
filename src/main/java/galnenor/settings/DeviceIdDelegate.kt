/*
 * Backs a Long property with one LocalStorage key, passing the boxed java.lang.Long class as the
 * type; get asserts getData's result non-null with !!, and set writes through setData.
 */
package galnenor.settings

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import galnenor.domain.storage.LocalStorage

internal class DeviceIdDelegate(
    private val localStorage: LocalStorage,
    private val key: String,
    private val defaultValue: Long
) : ReadWriteProperty<Any?, Long> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Long {
        return localStorage.getData(key, Long::class.javaObjectType, defaultValue)!!
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) {
        localStorage.setData(key, Long::class.javaObjectType, value)
    }
}
