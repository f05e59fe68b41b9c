/*
 * Flips a font's liked state by id, liking it only when unliked.
 */
package galnenor.design.ui.screens.text.font

internal suspend fun FontsViewModel.likeFontOnIo(font: DesignLocalFont) {
    if (!font.isLiked) {
        likeFontUseCase.execute(font.id)
    } else {
        unlikeFontUseCase.execute(font.id)
    }
}
