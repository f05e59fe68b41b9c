/*
 * Retrofit suspend endpoint that returns one decoded page of quotes.
 */
package galnenor.design.data.quote

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface OnlineQuoteApi {

    /**
     * Limit and category fill the URL path; page goes in the query string.
     */
    @GET("restapi/v2/quotes/all/{limit}/{cat}")
    suspend fun getOnlineQuotes(
        @Path("limit") limit: String,
        @Path("cat") cat: Int,
        @Query("page") page: Int
    ): OnlineQuoteDto
}
