/*
 * Declares the account endpoints as Retrofit suspend calls covering sign-up, sign-in with a
 * password or one-time code, logout, field availability checks, profile and avatar edits, and
 * password change. Retrofit generates the implementation. Form-encoded methods send each parameter
 * as a body field. Calls that declare a return type have their JSON body converted into the named
 * DTO.
 */
package galnenor.account.network

import galnenor.account.data.model.AccountDto
import galnenor.account.data.model.OtpDto
import galnenor.account.data.model.OtpRequestTypeDto
import galnenor.account.data.model.UserAvatarDto
import galnenor.base.data.model.EmptyResponseDto
import okhttp3.MultipartBody
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface AccountApi {
    @GET("restapi/v2/users/grant/check/login")
    suspend fun getUserprofile(): AccountDto

    /**
     * Retrofit leaves a null referral out of the form, and device is sent as 0 unless the caller
     * passes an id; registerByMail below follows the same rules.
     */
    @FormUrlEncoded
    @POST("restapi/v2/users/register/phone")
    suspend fun registerByPhone(
        @Field("phone") phone: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("repeat_password") repeatPassword: String,
        @Field("referral") referral: String? = null,
        @Field("device") device: Long = 0
    ): AccountDto

    @FormUrlEncoded
    @POST("restapi/v2/users/register/mail")
    suspend fun registerByMail(
        @Field("mail") mail: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("repeat_password") repeatPassword: String,
        @Field("referral") referral: String? = null,
        @Field("device") device: Long = 0
    ): AccountDto

    @FormUrlEncoded
    @POST("restapi/v2/users/grant/login")
    suspend fun login(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("device") deviceId: Long
    ): AccountDto

    @FormUrlEncoded
    @POST("restapi/v4/user/grant/login/otp")
    suspend fun loginByOtp(
        @Field("username") username: String,
        @Field("otp_code") otpCode: String,
        @Field("device") deviceId: Long
    ): AccountDto

    /**
     * The username travels in the form body while the request type goes in the query string,
     * turned into text by Retrofit's string conversion.
     */
    @FormUrlEncoded
    @POST("restapi/v4/user/grant/otp")
    suspend fun sendOtp(
        @Field("username") username: String,
        @Query("otp") otpStatus: OtpRequestTypeDto
    ): OtpDto

    @GET("restapi/v2/users/grant/logout")
    suspend fun logout()

    /**
     * All three values become URL path segments. In a suspend call a non-2xx reply throws instead
     * of returning, so the caller learns availability from success or failure, not from the empty
     * body.
     */
    @GET("restapi/v2/users/check/{inputName}/{data}/{userId}")
    suspend fun checkUserInputAvailability(
        @Path("inputName") inputName: String,
        @Path("data") data: String,
        @Path("userId") userId: Int
    ): EmptyResponseDto

    @FormUrlEncoded
    @POST("restapi/v2/users/profile/edit")
    suspend fun updateProfile(
        @Field("username") username: String,
        @Field("phone") phone: String,
        @Field("mail") mail: String,
        @Field("firstname") firstname: String,
        @Field("lastname") lastname: String
    )

    /**
     * The annotation gives the part no name, so the caller must build a MultipartBody.Part that
     * carries its own form-data name and file.
     */
    @Multipart
    @POST("restapi/v2/users/profile/upload")
    suspend fun uploadAvatar(
        @Part photo: MultipartBody.Part
    ): UserAvatarDto

    @DELETE("restapi/v2/users/profile/remove")
    suspend fun deleteAvatar()

    @FormUrlEncoded
    @POST("restapi/v2/users/password/change")
    suspend fun changePassword(
        @Field("old_password") oldPassword: String,
        @Field("password") password: String,
        @Field("repeat_password") repeatPassword: String
    )
}
