/*
 * Declares suspending calls to page through models, load one model's details and read the user's
 * star count.
 */
package galnenor.feature.aida.domain.repository

import galnenor.feature.aida.domain.models.AidaModel
import galnenor.feature.aida.domain.models.AidaModelDetails

interface AidaRepository {
    suspend fun getAidaModels(page: Int, limit: Int): List<AidaModel>
    suspend fun getAidaModel(id: Long): AidaModelDetails
    suspend fun myStars(): Long
}
