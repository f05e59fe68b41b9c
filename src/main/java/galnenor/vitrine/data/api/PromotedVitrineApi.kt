/*
 * Declares a Retrofit call that fetches promoted products, placing the given type string into the
 * request path.
 */
package galnenor.vitrine.data.api

import galnenor.vitrine.data.PromotedVitrineProductsDto
import retrofit2.http.GET
import retrofit2.http.Path

interface PromotedVitrineApi {


    @GET("restapi/v3/vitrine/promoted/{type}/products")
    suspend fun getPromotedProducts(@Path("type") type: String): PromotedVitrineProductsDto
}
