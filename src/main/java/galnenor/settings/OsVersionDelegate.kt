/*
 * Backs an Int property with one LocalStorage key, passing the boxed java.lang.Integer class as
 * the type; get asserts getData's result non-null with !!, and set stores through setData.
 */
package galnenor.settings

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import galnenor.domain.storage.LocalStorage

internal class OsVersionDelegate(
    private val localStorage: LocalStorage,
    private val key: String,
    private val defaultValue: Int
) : ReadWriteProperty<Any?, Int> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Int {
        return localStorage.getData(key, Int::class.javaObjectType, defaultValue)!!
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        localStorage.setData(key, Int::class.javaObjectType, value)
    }
}
