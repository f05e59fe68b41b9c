/*
 * Fetches the about-us text from the API using the type's itemType as the path segment, and
 * returns the text. Exceptions from the call reach the caller.
 */
package galnenor.settings.data

import galnenor.settings.domain.AboutUsRepository
import galnenor.settings.domain.AboutUsTextType

internal class RemoteAboutUsRepository(private val api: Api) : AboutUsRepository {
    override suspend fun getAboutUs(item: AboutUsTextType): String =
        galnenor.settings.domain.AboutUsText(api.getAboutUs(item.itemType).text).text
}
