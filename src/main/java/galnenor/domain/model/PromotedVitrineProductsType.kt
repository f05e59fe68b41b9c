/*
 * Enumerates five kinds of promoted products, from backgrounds to projects.
 */
package galnenor.domain.model

enum class PromotedVitrineProductsType {
    Background,
    Font,
    Sticker,
    HandDrawn,
    Project,
}
