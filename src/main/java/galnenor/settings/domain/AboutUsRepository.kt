/*
 * Fetches the text of one about-us section, suspending until it arrives.
 */
package galnenor.settings.domain

interface AboutUsRepository {
    suspend fun getAboutUs(item: AboutUsTextType): String
}
