package galnenor.design.ui.screens.sticker

import android.app.Application
import galnenor.design.data.repository.InMemoryLayerUpdateRepository
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.design.ui.screens.sticker.edit.EditStickerData
import galnenor.design.ui.screens.sticker.edit.EditStickerViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** How the sticker edit screen's sliders reach the sticker layer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditStickerTest {
    private val updates = InMemoryLayerUpdateRepository()
    private val model = EditStickerViewModel(PublishLayerUpdateUseCase(updates), EditStickerData(width = 100, height = 80, alpha = 100))

    private fun nextUpdate(waitMillis: Long = 3_000, action: () -> Unit): LayerUpdateModel? = runBlocking {
        val next = async(start = CoroutineStart.UNDISPATCHED) { withTimeoutOrNull(waitMillis) { updates.updates.first() } }
        action()
        next.await()
    }

    @Test
    fun aResizedStickerTakesTheWholePixelWidth() {
        assertEquals(LayerUpdateModel.Width(120), nextUpdate { model.widthChanged(120.9f) })
    }

    @Test
    fun aFadedStickerTakesTheSliderOpacity() {
        assertEquals(LayerUpdateModel.Opacity(40f), nextUpdate { model.alphaChanged(40f) })
    }

    @Test
    fun dataFromTheSelectedStickerIsNotSentBack() {
        assertNull(nextUpdate(waitMillis = 500) { model.updateStickerData(EditStickerData(width = 60, height = 50, alpha = 30)) })
    }
}
