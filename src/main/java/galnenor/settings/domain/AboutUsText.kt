/*
 * Wraps one about-us text as a value type with structural equality.
 */
package galnenor.settings.domain

data class AboutUsText(
    val text: String,
)
