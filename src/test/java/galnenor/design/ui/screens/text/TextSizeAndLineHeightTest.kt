package galnenor.design.ui.screens.text

import android.app.Application
import galnenor.design.data.repository.InMemoryLayerUpdateRepository
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.design.ui.screens.text.lineheight.LineHeightFragment
import galnenor.design.ui.screens.text.lineheight.LineHeightViewModel
import galnenor.design.ui.screens.text.size.TextSizeFragment
import galnenor.design.ui.screens.text.size.TextSizeViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The bounds of a text layer's size and line height, and how their sliders reach the layer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextSizeAndLineHeightTest {
    private val updates = InMemoryLayerUpdateRepository()
    private val publish = PublishLayerUpdateUseCase(updates)

    private fun nextUpdate(action: () -> Unit): LayerUpdateModel? = runBlocking {
        val next = async(start = CoroutineStart.UNDISPATCHED) { withTimeoutOrNull(3_000) { updates.updates.first() } }
        action()
        next.await()
    }

    private fun sizeOf(textSize: Float) = TextSizeFragment.create(textSize).requireArguments().getFloat("textSize")
    private fun lineHeightOf(lineHeight: Float) = LineHeightFragment.create(lineHeight).requireArguments().getFloat("lineHeight")

    @Test
    fun textSizeStaysWithin0And700OnHalfSteps() {
        assertEquals(700f, sizeOf(712.3f))
        assertEquals(0f, sizeOf(-4f))
        assertEquals(12.5f, sizeOf(12.74f))
    }

    @Test
    fun lineHeightStaysWithinMinus100And250() {
        assertEquals(250f, lineHeightOf(300f))
        assertEquals(-100f, lineHeightOf(-130f))
        assertEquals(-20f, lineHeightOf(-20.2f))
    }

    @Test
    fun aMovedSizeSliderResizesTheText() {
        val model = TextSizeViewModel(publish, 20f)
        assertEquals(LayerUpdateModel.TextSize(31.5f), nextUpdate { model.progressChanged(31.5f) })
    }

    @Test
    fun aSizeResetFromTheLayerIsNotSentBack() {
        val model = TextSizeViewModel(publish, 20f)
        val seen = mutableListOf<LayerUpdateModel>()
        runBlocking {
            val collecting = launch(start = CoroutineStart.UNDISPATCHED) { updates.updates.collect { seen += it } }
            model.resetProgress(40f)
            delay(500)
            collecting.cancel()
        }
        assertFalse(LayerUpdateModel.TextSize(40f) in seen)
    }

    @Test
    fun aMovedLineHeightSliderSpacesTheLines() {
        val model = LineHeightViewModel(publish, 0f)
        assertEquals(LayerUpdateModel.LineHeight(-20f), nextUpdate { model.progressChanged(-20f) })
    }
}
