package galnenor.art.presentation.viewmodel

import android.app.Application
import galnenor.art.data.ArtRemoteRepository
import galnenor.art.data.ArtsApi
import galnenor.art.data.InMemoryArtDeleteRepository
import galnenor.art.domain.Art
import galnenor.art.domain.DeleteArtUseCase
import galnenor.art.domain.EditTalarArtUseCase
import galnenor.art.domain.SetArtUseCase
import galnenor.art.domain.SetTalarArtUseCase
import galnenor.art.domain.model.TalarPost
import galnenor.base.domain.FailedApi
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The server refuses a caption edit or a delete: the post keeps its caption and stays in the lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArtChangeFailureTest {

    /** The arts API of a server that answers every call with 403, as for a post that is not the user's. */
    private val refusingRepository = ArtRemoteRepository(
        Retrofit.Builder().baseUrl("https://service.example/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(403).message("")
                    .body("""{"message":"This post is not yours"}""".toResponseBody("application/json".toMediaType())).build()
            }.build())
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(ArtsApi::class.java)
    )

    private fun awaitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!check() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(check())
    }

    @Test
    fun aRefusedCaptionEditFailsAndIsNotStored() {
        val stored = mutableListOf<TalarPost>()
        val model = EditArtViewModel(
            EditTalarArtUseCase(refusingRepository),
            object : SetArtUseCase { override fun invoke(art: Art) = Unit },
            object : SetTalarArtUseCase { override fun invoke(art: TalarPost) { stored += art } },
        )
        model.submitButtonClicked(TalarPost(1, "", "", "old", 0, false, true, null), "new")
        awaitUntil { model.currentState.edit is FailedApi }
        assertEquals(emptyList<TalarPost>(), stored)
    }

    @Test
    fun aRefusedDeleteFailsAndKeepsThePost() {
        val deleted = InMemoryArtDeleteRepository()
        val model = DeleteArtViewModel(DeleteArtUseCase(refusingRepository), deleted)
        model.deleteSelectedPhotoRequested(1)
        awaitUntil { model.currentState.deleteState is FailedApi }
        assertNull(deleted().value)
    }
}
