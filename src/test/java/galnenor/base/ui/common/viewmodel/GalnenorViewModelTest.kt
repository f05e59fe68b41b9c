package galnenor.base.ui.common.viewmodel

import androidx.lifecycle.ViewModelStore
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The base view model's own resources, as the screens' view models share them.
 */
class GalnenorViewModelTest {

    private class PlainViewModel : GalnenorViewModel()

    @Test
    fun clearingTheViewModelShutsItsSingleThreadDown() {
        val store = ViewModelStore()
        val model = PlainViewModel()
        store.put("model", model)
        runBlocking { model.singleThread { } }

        store.clear()

        assertTrue((model.singleThread.executor as ExecutorService).isShutdown)
    }
}
