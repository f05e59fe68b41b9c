/*
 * Builds a permissive kotlinx Json that skips unknown keys, parses leniently, writes defaults and
 * allows structured map keys.
 */
package galnenor.design.di

import kotlinx.serialization.json.Json

object MementoModule {

    fun provideJsonSerializer(): Json =
        Json {
            ignoreUnknownKeys = true
            encodeDefaults = true
            isLenient = true
            allowStructuredMapKeys = true
        }
}
