/*
 * Adds a bearer token from the shared galnenorAccount state to each request and handles 401
 * replies by calling the refresh endpoint and retrying. intercept runs inside runBlocking so a
 * coroutine Mutex can serialize refreshes, while the Request extensions rebuild headers and
 * getUpdatedToken parses the new token pair. The token is read before sending and again after
 * refreshing, which lets a call see whether another call already replaced it.
 */
package galnenor.account.network.interceptor

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import galnenor.account.data.mapper.mapToAuthToken
import galnenor.account.data.model.OauthTokens
import galnenor.domain.model.AuthTokens
import galnenor.domain.util.galnenorAccount
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject

class OAuthInterceptor() : Interceptor {

    /**
     * This instance holds the mutex, so refreshes are serialized only among calls through this
     * interceptor.
     */
    private val mutex = Mutex()

    override fun intercept(chain: Interceptor.Chain): Response = runBlocking {

        var request = chain.request()

        val accessToken: String? = galnenorAccount.currentAccount.authTokens?.accessToken

        accessToken?.let {
            request = request.applyAccessToken(it)
        }

        var response = chain.proceed(request)

        if (response.isNotAuthorized()) {

            // Only one request at a time asks the server for a fresh token and stores it
            mutex.withLock {

                // Built from the failed request, so it keeps that request's headers while the URL
                // and POST body change.
                val refreshTokenRequest = request.buildRefreshTokenRequest()

                response.close()

                response = chain.proceed(refreshTokenRequest)

                val currentAccessToken = galnenorAccount.currentAccount.authTokens?.accessToken
                // This is true only if another call stored a non-null token while this one waited,
                // for example sent A and now B; a reset account (null) gives false.
                val tokenHasChanged =
                    accessToken != currentAccessToken
                            && currentAccessToken != null

                // A 401 from the refresh itself with no newer token means the session is gone, so
                // the account is reset and the refresh reply is returned.
                if (response.isNotAuthorized() && !tokenHasChanged) {
                    galnenorAccount.resetAccount()
                    return@runBlocking response
                } else if (!response.isSuccessful) {
                    if (tokenHasChanged) {
                        val newRequest = request.rebuildNewRequest()
                        response.close()
                        return@runBlocking chain.proceed(newRequest)
                    } else {

                        return@runBlocking response
                    }
                } else {

                    response.body.let { it1 ->
                        val tempResponse = getUpdatedToken(it1)
                        if (null != tempResponse) {
                            // Tokens are stored before the retry so later calls pick them up.
                            galnenorAccount.updateAuthTokens(tempResponse)
                            request = request.buildNewRequest(tempResponse)
                            response.close()
                            return@runBlocking chain.proceed(request)
                        }
                    }

                }
            }
        }

        response
    }

    private fun Response.isNotAuthorized(): Boolean {
        return this.code == 401
    }

    private fun Request.applyAccessToken(accessToken: String): Request {
        return this.newBuilder()
            .addHeader("Authorization", "Bearer $accessToken")
            .build()
    }

    private fun Request.buildNewRequest(tokens: AuthTokens): Request {
        return this.newBuilder()
            .removeHeader("Authorization")
            .addHeader("Authorization", "Bearer ${tokens.accessToken}")
            .build()
    }

    private fun Request.rebuildNewRequest(): Request {
        return this.newBuilder()
            .removeHeader("Authorization")
            .addHeader("Authorization", "Bearer ${galnenorAccount.currentAccount.authTokens?.accessToken}")
            .build()
    }

    private fun getUpdatedToken(itBody: ResponseBody): AuthTokens? {
        // string() consumes the body, and getString throws JSONException if either key is missing.
        val json = JSONObject(itBody.string())
        return json.run {
            OauthTokens(
                token = getString("token"),
                refreshToken = getString("refresh_token")
            ).mapToAuthToken()
        }
    }

    private fun Request.buildRefreshTokenRequest(): Request {
        // The base URL comes from the galnenor.server system property, falling back to a fixed
        // host; an absent refresh token is sent as an empty field.
        return this.newBuilder()
            .url((System.getProperty("galnenor.server") ?: "https://api.example/") + "restapi/v2/users/grant/refresh_token")
            .post(
                FormBody.Builder()
                    .add(
                        "refresh_token",
                        galnenorAccount.currentAccount.authTokens?.refreshToken ?: ""
                    )
                    .build()
            ).build()
    }

}
