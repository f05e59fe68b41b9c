/*
 * Implements the repository by forwarding each call to the API and turning responses into domain
 * models with toAidaModel.
 */
package galnenor.feature.aida.domain.repository

import galnenor.feature.aida.data.AidaApi
import galnenor.feature.aida.data.toAidaModel
import galnenor.feature.aida.domain.models.AidaModel
import galnenor.feature.aida.domain.models.AidaModelDetails

class AidaRepositoryImp(
    private val aidaApi: AidaApi
) : AidaRepository {
    override suspend fun getAidaModels(page: Int, limit: Int): List<AidaModel> {
        return aidaApi.getModels(page, limit).map { it.toAidaModel() }
    }

    override suspend fun getAidaModel(id: Long): AidaModelDetails {
        return aidaApi.getModel(id).toAidaModel()
    }

    /**
     * Only the stars field of the API response is returned.
     */
    override suspend fun myStars(): Long {
        return aidaApi.getStars().stars
    }
}
