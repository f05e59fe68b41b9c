/*
 * Backs a Boolean property with one LocalStorage key, so each read fetches the stored value with a
 * fallback default and each assignment writes straight through.
 */
package galnenor.splash.presentation.viewmodel

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import galnenor.domain.storage.LocalStorage

class AlternateBooleanStorageDelegate(
    private val storage: LocalStorage,
    private val key: String,
    private val defaultValue: Boolean,
) : ReadWriteProperty<Any?, Boolean> {
    /**
     * javaObjectType passes the boxed java.lang.Boolean class rather than primitive boolean; the
     * !! throws if storage still returns null.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
        storage.getData(key, Boolean::class.javaObjectType, defaultValue)!!

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) =
        storage.setData(key, Boolean::class.javaObjectType, value)
}
