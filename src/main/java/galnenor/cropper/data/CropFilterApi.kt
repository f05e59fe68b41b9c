/*
 * Retrofit declarations for listing crop filters and for downloading one filter's content by id.
 */
package galnenor.cropper.data

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming

internal interface CropFilterApi {
    @Streaming
    @GET("restapi/v4/crop-filter/download/{id}")
    suspend fun downloadCropFilter(@Path("id") id: Int): ResponseBody

    @GET("restapi/v4/crop-filter/executorch/list")
    suspend fun getCropBackgroundFilters(): List<CropFilterDto>
}
