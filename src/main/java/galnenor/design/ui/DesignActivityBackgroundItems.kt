package galnenor.design.ui

import android.graphics.Color
import androidx.fragment.app.Fragment
import galnenor.base.domain.model.CropType
import galnenor.design.ui.screens.background.edit.PhotoFilterFragment
import galnenor.design.ui.screens.background.filter.OnlinePhotoFilterFragment
import galnenor.design.ui.screens.background.frame.BackgroundFrameSizeFragment
import galnenor.design.ui.screens.background.mask.OnlineMaskFragment
import galnenor.design.ui.screens.background.onlinegallery.fragment.OnlineGalleryFragment
import galnenor.design.ui.screens.background.vitrine.VitrineBackgroundFragment
import galnenor.design.ui.screens.shared.gallery.PhoneGalleryFragment
import galnenor.design.ui.screens.shared.palette.PaletteFragment
import galnenor.design.ui.screens.shared.palette.PaletteType
import galnenor.design.ui.tools.BackgroundItemType

/** Opens the screen of a background tool of the bottom bar, or applies the tool at once. */
internal fun DesignActivity.backgroundItemClicked(type: BackgroundItemType) {
    when (type) {
        // A chosen photo comes back as a Background update, which stores its own memento.
        BackgroundItemType.OnlineGallery -> showFragment(OnlineGalleryFragment())
        BackgroundItemType.PencilCase -> showFragment(VitrineBackgroundFragment.create())
        BackgroundItemType.PhoneGallery -> showFragment(PhoneGalleryFragment.create(CropType.Background))
        BackgroundItemType.PhotoSize -> showBackgroundScreen(
            BackgroundFrameSizeFragment.create(backgroundWidth, backgroundHeight)
        )
        BackgroundItemType.EditPhoto -> showBackgroundScreen(PhotoFilterFragment.create())
        BackgroundItemType.PhotoFilter -> showBackgroundScreen(OnlinePhotoFilterFragment.create())
        // With no color yet the palette starts at white, with no color filter at translucent white.
        BackgroundItemType.PhotoColor -> showBackgroundScreen(
            PaletteFragment.create(boardBackground.backgroundState.backgroundColor() ?: Color.WHITE, PaletteType.Background)
        )
        BackgroundItemType.ColorFilter -> showBackgroundScreen(
            PaletteFragment.create(
                boardBackground.backgroundState.backgroundColorFilter() ?: Color.argb(123, 255, 255, 255),
                PaletteType.BackgroundColorFilter
            )
        )
        BackgroundItemType.Mask -> {
            showToolScreen(
                OnlineMaskFragment.create(boardBackground.mask),
                ::setBackgroundMaskTemporaryMemento,
                ::storeBackgroundMaskTemporaryMemento
            )
        }
        // The photo or color is taken off the board; one undo puts it back.
        BackgroundItemType.RemoveBackground -> {
            storeBackgroundMemento()
            designBackgroundViewModel.resetBackground()
        }
    }
}

/** Shows a screen that changes the background; what it changed becomes one undo when it closes. */
private fun DesignActivity.showBackgroundScreen(screen: Fragment) =
    showToolScreen(screen, ::setBackgroundTemporaryMemento, ::storeBackgroundTemporaryMemento)
