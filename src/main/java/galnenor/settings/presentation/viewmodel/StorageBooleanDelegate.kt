/*
 * Exposes a Boolean stored in LocalStorage under a fixed key as a Kotlin property.
 */
package galnenor.settings.presentation.viewmodel

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import galnenor.domain.storage.LocalStorage

internal class StorageBooleanDelegate(
    private val storage: LocalStorage,
    private val key: String,
    private val default: Boolean
) : ReadWriteProperty<Any?, Boolean> {
    /**
     * A null from getData fails with a NullPointerException at the non-null assertion.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
        storage.getData(key, Boolean::class.javaObjectType, default)!!


    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        storage.setData(key, Boolean::class.javaObjectType, value)
    }
}
