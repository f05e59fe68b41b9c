package galnenor.service.data

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import galnenor.domain.storage.LocalStorage

/**
 * This stores an Int under key in LocalStorage, and default is given to getData as the
 * fallback.
 */
class VitrineSeenDelegate(
    private val storage: LocalStorage,
    private val key: String,
    private val default: Int
) : kotlin.properties.ReadWriteProperty<Any?, Int> {

    /**
     * Int::class.javaObjectType is java.lang.Integer, not primitive int, matching the type used by
     * setValue.
     */
    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): Int = storage.getData(key, Int::class.javaObjectType, default) ?: default

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: Int
    ) {
        // javaObjectType passes java.lang.Integer, not the primitive int class.
        storage.setData(key, Int::class.javaObjectType, value)
    }
}
