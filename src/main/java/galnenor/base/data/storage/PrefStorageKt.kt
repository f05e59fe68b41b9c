/*
 * Provides the shared JSON settings for serialized preferences and property delegates over
 * LocalStorage. A field declared with by data(...) or by optional(...) reads through getData on
 * every get and writes through setData on every set.
 */
package galnenor.base.data.storage

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import galnenor.domain.storage.LocalStorage

internal val prefJson = Json { configurePrefJson(this) }

private fun configurePrefJson(builder: JsonBuilder) {
    builder.ignoreUnknownKeys = true
    // Fields are written even when they equal their defaults. ignoreUnknownKeys lets stored JSON
    // that holds fields no longer in the class still decode.
    builder.encodeDefaults = true
}

inline fun <reified T : Any> LocalStorage.data(
    prefKey: PrefStorageKeyData<T>
) = data(prefKey.key, prefKey.defaultValue)

inline fun <reified T : Any> LocalStorage.optional(
    prefKey: PrefStorageKeyData<out T?>
) = optional(prefKey.key, prefKey.defaultValue)

inline fun <reified T : Any> LocalStorage.data(
    key: String,
    default: T
) = object : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // The non-null assertion relies on default being non-null and on getData returning it for
        // absent keys.
        return getData(key, T::class.java, default)!!
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        setData(key, T::class.java, value)
    }
}

inline fun <reified T : Any> LocalStorage.optional(
    key: String,
    default: T? = null
) = object : ReadWriteProperty<Any?, T?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return getData(key, T::class.java, default)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        setData(key, T::class.java, value)
    }
}
