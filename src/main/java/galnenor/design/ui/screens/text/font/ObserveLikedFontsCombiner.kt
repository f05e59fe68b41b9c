/*
 * Packs the liked ids, the source type and the likes filter flag into one triple, and drops the
 * other two values.
 */
package galnenor.design.ui.screens.text.font

class ObserveLikedFontsCombiner {
    suspend operator fun invoke(
        likedFonts: List<Int>,
        triple: Triple<FontsSourceType, Boolean, List<String>>,
        isLikesFiltered: Boolean,
    ) = Triple(likedFonts,triple.first,isLikesFiltered)
}
