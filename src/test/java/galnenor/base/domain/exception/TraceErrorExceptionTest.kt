package galnenor.base.domain.exception

import galnenor.domain.model.ApiError
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/**
 * How a failed request becomes the ApiError the screens show.
 */
class TraceErrorExceptionTest {

    private fun http(code: Int, body: String) = HttpException(Response.error<Any>(code, body.toResponseBody()))

    @Test
    fun fieldErrorsKeepTheFirstTextOfEachField() {
        val error = traceErrorException(http(422, """{"ok":false,"errors":{"comment":["too short","bad"],"report":[]}}"""))
        assertEquals(mapOf("comment" to "too short"), error.errors)
        assertEquals(422, error.code)
        assertNull(error.message)
    }

    @Test
    fun toastOfTheServerIsKeptWithItsType() {
        val error = traceErrorException(http(400, """{"toast":{"message":"no","toast_class":"danger"}}"""))
        assertEquals(ApiError.Toast("no", ApiError.ToastType.DANGER), error.toast)
    }

    @Test
    fun notFoundAsksToGoBack() {
        val error = traceErrorException(http(404, ""))
        assertEquals(ApiError.ErrorStatus.NOT_FOUND, error.errorStatus)
        assertTrue(error.shouldGoBack)
        assertEquals(ApiError.ErrorMessage.PROBLEM_OCCUR, error.message)
    }

    @Test
    fun networkFailureAsksToCheckTheConnection() {
        assertEquals(ApiError.ErrorMessage.CHECK_NETWORK_CONNECTION, IOException().traceErrorException().message)
    }

    @Test
    fun anyOtherFailureIsAGeneralProblem() {
        assertEquals(ApiError.ErrorMessage.PROBLEM_OCCUR, traceErrorException(IllegalStateException()).message)
    }
}
