/*
 * Persists typed values in a private SharedPreferences file chosen by name, behind the
 * LocalStorage interface. getData and setData branch on the requested Class. Ints, strings, longs,
 * floats and booleans use the matching SharedPreferences calls, doubles are stored as raw long
 * bits, and any other type is written as a kotlinx.serialization JSON string. The serializer comes
 * from the injected Json's module, while the text conversion uses the shared prefJson settings.
 */
package galnenor.base.data.storage

import android.content.Context
import android.content.SharedPreferences
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import galnenor.domain.storage.LocalStorage

class PrefStorage(
    private val name: String,
    context: Context,
    private val json: Json
) : LocalStorage {
    /**
     * Opened on first use and at most once, even under concurrent access; the lambda keeps the
     * constructor's context until then.
     */
    private val sharedPreferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getData(
        key: String,
        clazz: Class<T>,
        defaultValue: T?
    ): T? {
        // An absent key returns the caller's default for every type, so the fallbacks passed to
        // the typed getters below are not what callers see for missing keys. A key stored under
        // another primitive type makes those getters throw ClassCastException.
        if (!sharedPreferences.contains(key)) return defaultValue
        
        // Primitive and boxed class objects differ in Kotlin, so each numeric and Boolean branch
        // lists both, and either form matches.
        return when (clazz) {
            Int::class.java, java.lang.Integer::class.java -> 
                sharedPreferences.getInt(key, defaultValue as Int? ?: 0) as T?
            
            String::class.java -> 
                sharedPreferences.getString(key, defaultValue as String?) as T?
            
            Long::class.java, java.lang.Long::class.java -> 
                sharedPreferences.getLong(key, defaultValue as Long? ?: 0L) as T?

            Float::class.java, java.lang.Float::class.java ->
                sharedPreferences.getFloat(key, defaultValue as Float? ?: 0f) as T?

            Double::class.java, java.lang.Double::class.java ->
                Double.fromBits(sharedPreferences.getLong(key, 0L)) as T?
            
            Boolean::class.java, java.lang.Boolean::class.java -> 
                sharedPreferences.getBoolean(key, defaultValue as Boolean? ?: false) as T?
            
            else -> 
                decodeSerializable(key, clazz, defaultValue, json)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> setData(
        key: String,
        clazz: Class<T>,
        value: T?
    ) {
        val editor = sharedPreferences.edit()
        
        // Handle null values by removing the key
        if (value == null) {
            // Once removed, the key makes the next getData return the caller's default.
            editor.remove(key)
        } else {
            when (clazz) {
                Int::class.java, java.lang.Integer::class.java -> 
                    editor.putInt(key, value as Int)
                
                String::class.java, java.lang.String::class.java -> 
                    editor.putString(key, value as String)
                
                Long::class.java, java.lang.Long::class.java -> 
                    editor.putLong(key, value as Long)
                
                Float::class.java, java.lang.Float::class.java -> 
                    editor.putFloat(key, value as Float)
                
                // Doubles go in as Long raw bits, so a value such as 1.5 written with toRawBits
                // and read back with fromBits returns exactly 1.5.
                Double::class.java, java.lang.Double::class.java -> 
                    editor.putLong(key, (value as Double).toRawBits())
                
                Boolean::class.java, java.lang.Boolean::class.java -> 
                    editor.putBoolean(key, value as Boolean)
                
                else -> 
                    encodeSerializable(key, clazz, value, editor, json)
            }
        }
        
        // apply updates the in-memory map at once and writes to disk in the background, so an
        // immediate getData already sees the new value.
        editor.apply()
    }

    private fun <T> decodeSerializable(
        key: String,
        clazz: Class<T>,
        default: T?,
        json: Json
    ): T? {
        // A missing string yields the default. A malformed string makes decodeFromString throw,
        // and a class with no serializer reaches error with IllegalStateException.
        val string = sharedPreferences.getString(key, null) ?: return default
        val serializer = getSerializer(clazz, json)
        
        return serializer?.let {
            prefJson.decodeFromString(it, string)
        } ?: error("Type ${clazz.name} is not a supported preference type and is not kotlinx.serialization @Serializable")
    }

    private fun <T> encodeSerializable(
        key: String,
        clazz: Class<T>,
        data: T,
        editor: SharedPreferences.Editor,
        json: Json
    ) {
        val serializer = getSerializer(clazz, json)
        // putString returns the editor, so a null result means no serializer was found. The error
        // that follows throws before setData reaches apply, so nothing from this call is written.
        val result = serializer?.let {
            editor.putString(key, prefJson.encodeToString(it, data))
        }
        
        if (result == null) {
            error("Type ${clazz.name} is not a supported preference type and is not kotlinx.serialization @Serializable")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> getSerializer(
        clazz: Class<T>,
        json: Json
    ): KSerializer<T>? = runCatching {
        json.serializersModule.serializer(clazz) as KSerializer<T>
    }.getOrNull()
}
