/*
 * Stores an Int property in LocalStorage under the given key, so each read or write of the
 * delegated property goes straight to storage and no value is kept in memory.
 */
package galnenor.service.data

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import galnenor.domain.storage.LocalStorage

class ChallengeSeenDelegate(
    private val localStorage: LocalStorage,
    private val key: String,
    private val defaultValue: Int
) : kotlin.properties.ReadWriteProperty<Any?, Int> {

    /**
     * Uses defaultValue as the storage default, and again if storage returns null.
     */
    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): Int = localStorage.getData(key, Int::class.javaObjectType, defaultValue) ?: defaultValue

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: Int
    ) {
        localStorage.setData(key, Int::class.javaObjectType, value)
    }
}
