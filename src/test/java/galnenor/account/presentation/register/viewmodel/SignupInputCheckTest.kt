package galnenor.account.presentation.register.viewmodel

import android.app.Application
import galnenor.account.domain.repository.account.SignupRepository
import galnenor.account.domain.usecase.account.CheckUserInputUseCase
import galnenor.account.domain.usecase.account.RegisterUserUseCase
import galnenor.domain.model.AccountModel
import galnenor.domain.model.EmptyResponse
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

/**
 * The live availability check of the register form: the server's answer for a taken value goes on
 * its field, and a free value takes that field's error away.
 */
@RunWith(RobolectricTestRunner::class)
// The app's own Application class needs the whole app; a plain one serves these classes.
@Config(application = Application::class)
class SignupInputCheckTest {

    /** Answers 422 with a field error for the taken username, and success for any other value. */
    private class Signup : SignupRepository {
        override suspend fun checkUserInput(checkInput: String, data: String, userId: Int): EmptyResponse {
            if (data == "taken") {
                val body = """{"errors":{"username":["username is taken"]}}"""
                throw HttpException(retrofit2.Response.error<Any>(422, body.toResponseBody()))
            }
            return EmptyResponse()
        }
        override suspend fun registerByMail(
            mail: String, username: String, password: String, repeatPassword: String, referral: String?, device: Long
        ) = AccountModel()
        override suspend fun registerByPhone(
            phone: String, username: String, password: String, repeatPassword: String, referral: String?, device: Long
        ) = AccountModel()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    @Test
    fun aTakenUsernameShowsTheServersErrorAndAFreeOneClearsIt() {
        val signup = Signup()
        val viewModel = SignupViewModel(CheckUserInputUseCase(signup), RegisterUserUseCase(signup))

        viewModel.checkInput("username", "taken")
        waitFor { viewModel.inputErrors.value != null }
        assertEquals(mapOf("username" to "username is taken"), viewModel.inputErrors.value)

        viewModel.checkInput("username", "free")
        waitFor { viewModel.inputErrors.value?.isEmpty() == true }
    }
}
