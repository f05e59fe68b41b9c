package galnenor.account.data.remote.account

import galnenor.account.network.AccountApi
import galnenor.domain.model.OtpRequestModel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Asking for a one-time code: the forced flag travels in the query, and the server's answer
 * decides whether a code was sent, a password is needed or the contact must register.
 */
class OtpRequestTest {

    /** Answers every request with one body, without a network, and keeps the last request. */
    private class Server(private val body: String) : Interceptor {
        lateinit var request: Request
        override fun intercept(chain: Interceptor.Chain): Response {
            request = chain.request()
            return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }
    }

    private fun repository(server: Server) = LoginRemoteRepository(
        Retrofit.Builder().baseUrl("https://service.example/")
            .client(OkHttpClient.Builder().addInterceptor(server).build())
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(AccountApi::class.java)
    )

    @Test
    fun forcedRequestSendsTheCodeWithTheDefaultTimeout() {
        val server = Server("""{"type":"otp","message":"sent"}""")
        val answer = runBlocking { repository(server).requestOTP("09120000000", forcedOtp = true) }
        assertEquals(OtpRequestModel.Success("sent", 120), answer)
        assertEquals("forced", server.request.url.queryParameter("otp"))
        assertEquals("09120000000", (server.request.body as FormBody).value(0))
    }

    @Test
    fun optionalRequestForAnUnknownContactAsksToRegister() {
        val server = Server("""{"type":"register","id":"MAIL","predefinedPassword":"p4ss"}""")
        val answer = runBlocking { repository(server).requestOTP("a@b.c", forcedOtp = false) }
        assertEquals(OtpRequestModel.RegistrationRequired(OtpRequestModel.RegistrationRequired.Type.Mail, "p4ss"), answer)
        assertEquals("optional", server.request.url.queryParameter("otp"))
    }

    @Test
    fun accountWithAPasswordIsAskedForIt() {
        val answer = runBlocking { repository(Server("""{"type":"password"}""")).requestOTP("user", forcedOtp = false) }
        assertEquals(OtpRequestModel.PasswordRequired, answer)
    }
}
