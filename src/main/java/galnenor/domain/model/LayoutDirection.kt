/*
 * Maps the two layout directions to their lowercase names.
 */
package galnenor.domain.model

enum class LayoutDirection(val directionName: String) {
    LTR("ltr"),
    RTL("rtl"),
}
