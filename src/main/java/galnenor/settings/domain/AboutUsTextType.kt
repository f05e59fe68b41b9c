/*
 * Lists the about-us sections, each carrying its string key.
 */
package galnenor.settings.domain

enum class AboutUsTextType(val itemType: String) {
    AboutUs("aboutus"),
    TermsOfUse("terms"),
    PrivacyPolicy("privacypolicy"),
    ChangeLog("changes"),
}
