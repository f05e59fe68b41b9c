/*
 * Property delegate that reads and writes an Int under one key in LocalStorage on every access.
 */
package galnenor.design.ui.screens.sticker.glass

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import galnenor.domain.storage.LocalStorage

class StorageIntDelegate(
    private val storage: LocalStorage,
    private val key: String,
    private val defaultValue: Any
) : ReadWriteProperty<Any?, Int> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Int {
        // defaultValue must be an Int or this cast throws.
        return storage.getData(key, Int::class.javaObjectType, defaultValue as Int) as Int
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        storage.setData(key, Int::class.javaObjectType, value)
    }
}
