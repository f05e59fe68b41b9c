/*
 * Caches promoted products per type after fetching them from the API, and serves each type as a
 * flow that also reacts to dismissals. execute fetches only for a type missing from the cache,
 * then combines the cache with the dismissed list. A later dismissed(type) therefore switches that
 * type's live flow to null.
 */
package galnenor.vitrine.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

import galnenor.domain.model.PromotedVitrineProducts
import galnenor.domain.model.PromotedVitrineProductsType
import galnenor.domain.usecase.GetPromotedVitrineProductsUseCase
import galnenor.domain.usecase.PromotedVitrineDismissedUseCase
import galnenor.vitrine.data.api.PromotedVitrineApi
import galnenor.vitrine.data.mappers.mapToPromotedVitrineProducts

class PromotedVitrineProductsRepositoryImp(
    private val api: PromotedVitrineApi
) : GetPromotedVitrineProductsUseCase, PromotedVitrineDismissedUseCase {

   private val productsMap = MutableStateFlow<Map<PromotedVitrineProductsType,PromotedVitrineProducts>>(emptyMap())
   private val dismissedProductTypes = MutableStateFlow<List<PromotedVitrineProductsType>>(emptyList())

    override fun dismissed(type: PromotedVitrineProductsType) {
         dismissedProductTypes.update { it + type }
    }

    override suspend fun execute(type: PromotedVitrineProductsType): Flow<PromotedVitrineProducts?> {
        // runCatching swallows failures, and empty results are not stored. In both cases the type
        // stays absent, so the next execute call fetches again.
        if (productsMap.value[type] == null) { // Only fetch if not already loaded
            runCatching {
                api.getPromotedProducts(type.name.lowercase())
                    ?.mapToPromotedVitrineProducts()
                    ?.takeIf { it.products.isNotEmpty() } // Don't store empty lists
                    ?.let { products ->
                        productsMap.update { currentData ->
                            currentData + (type to products)
                        }
                    }
            }
        }
        return productsMap
            .combine(dismissedProductTypes) { map, dismissed -> map to dismissed }
            .map {(map,dismissed)->
                if(!dismissed.contains(type)){
                    map[type]
                }else null
            }
    }
}
