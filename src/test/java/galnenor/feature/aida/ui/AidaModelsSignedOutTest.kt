package galnenor.feature.aida.ui

import galnenor.domain.util.setTestAccount
import galnenor.feature.aida.domain.models.AidaModel
import galnenor.feature.aida.domain.models.AidaModelCost
import galnenor.feature.aida.domain.repository.AidaRepository
import galnenor.feature.aida.domain.usecase.GetAidaModelsUseCase
import galnenor.feature.aida.domain.usecase.GetAidaStarsUseCase
import galnenor.feature.aida.ui.ais.AidaModelsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AidaModelsSignedOutTest {
    /** Signed out, no stars are fetched and the models list still gets the models. */
    @Test
    fun signedOutTheModelsListGetsTheModels() {
        setTestAccount(loggedIn = false)
        val model = AidaModel(1, "Portrait", "thumb.png", AidaModelCost.Free)
        val repository = object : AidaRepository {
            override suspend fun getAidaModels(page: Int, limit: Int) = listOf(model)
            override suspend fun getAidaModel(id: Long) = throw UnsupportedOperationException()
            override suspend fun myStars() = throw UnsupportedOperationException()
        }
        val viewModel = AidaModelsViewModel(GetAidaModelsUseCase(repository), GetAidaStarsUseCase(repository))
        val state = runBlocking { withTimeout(5000) { viewModel.stateFlow.first { it.models.data?.isNotEmpty() == true } } }
        assertEquals(listOf(model), state.models.data)
    }
}
