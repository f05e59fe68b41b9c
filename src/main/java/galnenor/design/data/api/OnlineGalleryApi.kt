/*
 * Retrofit declaration of the remote gallery service, where each suspend call maps to one GET
 * relative to the client's base URL. Listing calls return DTOs decoded by the client's converter,
 * and paged listings take the page size as a String path segment and the page number as a query
 * parameter. Download calls return a raw ResponseBody. The caller must read that body and close it
 * to free the connection. Photo filters use the v4 routes with Long ids, and every other route
 * uses v2 with Int ids.
 */
package galnenor.design.data.api

import galnenor.design.data.dto.OnlineBackgroundGalleryDto
import galnenor.design.data.dto.OnlineGalleryDto
import galnenor.design.data.dto.OnlinePhotoFiltersDto

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface OnlineGalleryApi {

    @GET("restapi/v4/background-filter/list")
    suspend fun getPhotoFilters(): List<OnlinePhotoFiltersDto>

    @GET("restapi/v4/background-filter/download/{id}")
    @Streaming
    suspend fun downloadPhotoFilter(
        @Path("id") photoId: Long
    ): ResponseBody

    /**
     * limit fills {limit} verbatim, so any string the server accepts works; for example limit
     * "20", cat 3 and page 2 request restapi/v2/photos/gallery/20/3?page=2.
     */
    @GET("restapi/v2/photos/gallery/{limit}/{cat}")
    suspend fun getOnlineGallery(
        @Path("limit") limit: String,
        @Path("cat") category: Int,
        @Query("page") page: Int,
    ): OnlineBackgroundGalleryDto

    @GET("restapi/v2/photos/textures/{limit}")
    suspend fun getOnlineTextureGallery(
        @Path("limit") limit: String,
        @Query("page") page: Int,
    ): OnlineGalleryDto

    @GET("restapi/v2/photos/stickers/{limit}/{cat}")
    suspend fun getOnlineStickersGallery(
        @Path("cat") category: Int,
        @Path("limit") limit: String,
        @Query("page") page: Int,
    ): OnlineGalleryDto

    @GET("restapi/v2/photos/masks/{limit}")
    suspend fun getOnlineMasksGallery(
        @Path("limit") limit: String,
        @Query("page") page: Int,
    ): OnlineGalleryDto

    @GET("restapi/v2/downloads/mask/{id}")
    @Streaming
    suspend fun downloadMask(
        @Path("id") id: Int,
    ): ResponseBody

    @GET("restapi/v2/downloads/texture/{id}")
    @Streaming
    suspend fun downloadTexture(
        @Path("id") id: Int,
    ): ResponseBody

    @GET("restapi/v2/downloads/sticker/{id}")
    @Streaming
    suspend fun downloadSticker(
        @Path("id") id: Int,
    ): ResponseBody

    @GET("restapi/v2/downloads/gallery/{id}")
    @Streaming
    suspend fun downloadImage(
        @Path("id") id: Int,
    ): ResponseBody
}
