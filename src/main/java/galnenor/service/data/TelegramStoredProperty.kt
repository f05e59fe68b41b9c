package galnenor.service.data

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import galnenor.domain.storage.LocalStorage

/**
 * Maps a String property to the storage key. Each read goes to storage with defaultValue, and
 * nothing is cached here.
 */
class TelegramStoredProperty(
    private val storage: LocalStorage,
    private val key: String,
    private val defaultValue: String
) : ReadWriteProperty<Any?, String> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): String =
        storage.getData(key, String::class.java, defaultValue) ?: defaultValue

    /**
     * Each assignment is written to storage at once under the same key.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
        storage.setData(key, String::class.java, value)
    }

}
