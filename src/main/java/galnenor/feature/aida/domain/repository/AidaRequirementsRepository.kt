/*
 * Holds the inputs a model needs while the user fills them in, then sends them as one multipart
 * form. setRequirements must run first, because it seeds the state flow, makes the uuid and stores
 * the model id that uploadRequirements uses. After that, execute fills the first empty photo slot,
 * removeImage empties a slot and selectOption picks an item. Each of these writes a new copy into
 * the flow. uploadRequirements adds the option fields, then user_uuid, then the photo files.
 */
package galnenor.feature.aida.domain.repository

import android.content.Context
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import galnenor.base.domain.usecase.SetAidaImageUriUseCase
import galnenor.feature.aida.data.AidaApi
import galnenor.feature.aida.domain.models.AidaModelRequirementsInputs
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class AidaRequirementsRepository(
    private val aidaApi: AidaApi,
    @ApplicationContext private val context: Context,
) : SetAidaImageUriUseCase {
    private var id: Long = 0L
    private lateinit var uuId: UUID
    private val mutableRequirements =
        MutableStateFlow<AidaModelRequirementsInputs?>(null)
    val requirements: StateFlow<AidaModelRequirementsInputs?>
        get() = mutableRequirements

    suspend fun uploadRequirements(): Long? {
        // The flow starts as null, so this returns null with no request until setRequirements
        // runs. That also keeps the lateinit uuId from being read before it is set.
        val requirements = requirements.value ?: return null
        val formBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        attachInputs(formBody)
        formBody.addFormDataPart("user_uuid", uuId.toString())
        attachFiles(formBody)
        return aidaApi.submitAidaRequirements(formBody.build(), id).id
    }

    private fun attachFiles(formBody: MultipartBody.Builder) {
        val requirements = requirements.value ?: return
        requirements.photos.forEachIndexed { index, photo ->
            photo.uri?.let { uri ->
                val bytes = uri.toByteArray() ?: return@forEachIndexed
                val maskBytes = photo.maskUri?.toByteArray()
                // Parts are named after the photo key: for key k at index 2, the photo goes in
                // part k as image_2 and its mask in part k_mask as mask_2.
                formBody.addFormDataPart(photo.key, "image_$index", bytes.toRequestBody())
                maskBytes?.let {
                    formBody.addFormDataPart("${photo.key}_mask", "mask_$index", it.toRequestBody())
                }
            }
        }
    }

    private fun attachInputs(
        formBody: MultipartBody.Builder,
    ) {
        val requirements = requirements.value ?: return
        requirements.options?.forEach {
            // An option with nothing selected is still sent, with an empty value.
            formBody.addFormDataPart(it.key, it.selectedItem?.key.orEmpty())
        }
    }

    private fun Uri.toByteArray(): ByteArray? {
        val stream = context.contentResolver.openInputStream(this)
        val bytes = stream?.readBytes()
        stream?.close()
        return bytes
    }

    private fun ByteArray.toRequestBody(): RequestBody {
        return toRequestBody("multipart/form-data".toMediaTypeOrNull(), 0, size)
    }

    override fun execute(uri: Uri, mask: Uri?) {
        mutableRequirements.update {
            // This is the index of the first photo with no uri, or -1 when none is empty. With -1
            // no index matches, so the photos stay the same. For example, if only the first photo
            // has a uri, the new image goes to index 1.
            val slot = it?.photos?.indexOfFirst { photo -> photo.uri == null } ?: -1
            it?.copy(
                photos = it.photos.mapIndexed { index, photo ->
                    if (index == slot) photo.copy(
                        uri = uri,
                        maskUri = mask
                    ) else photo
                }
            )
        }
    }

    fun getImageMaxSize(): Long? {
        // Returns the size limit of the slot that execute will fill next.
        val upcomingUri = requirements.value?.photos?.firstOrNull { it.uri == null } ?: return null
        return upcomingUri.maxSize
    }

    fun removeImage(id: Long) {
        mutableRequirements.update {
            it?.copy(
                photos = it.photos.map { photo ->
                    if (photo.id == id) {
                        photo.copy(uri = null, maskUri = null)
                    } else {
                        photo
                    }
                }
            )
        }
    }

    fun selectOption(selectorKey: String, key: String) {
        mutableRequirements.update {
            it?.copy(
                options = it.options?.map { option ->
                    if (option.key == selectorKey) {
                        // If no item has this key, the selection is cleared to null.
                        option.copy(selectedItem = option.options.find { it.key == key })
                    } else {
                        option
                    }
                }
            )
        }
    }

    fun setRequirements(
        requirementsInputs: AidaModelRequirementsInputs,
        id: Long
    ) {
        mutableRequirements.value = requirementsInputs
        // Each call makes a new uuid, so each setup sends a different user_uuid.
        uuId = UUID.randomUUID()
        this.id = id
    }

    fun shouldMaskUpcomingPhoto(): Boolean =
        requirements.value?.photos?.firstOrNull { it.uri == null }?.mask == true
}
