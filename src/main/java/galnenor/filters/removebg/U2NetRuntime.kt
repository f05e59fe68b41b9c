/*
 * Keeps one model loaded for the whole process and reloads it only when a different file name is
 * requested. All loading and inference run on one dedicated thread, so the module and fileName
 * fields are only ever touched one call at a time.
 */
package galnenor.filters.removebg

import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import galnenor.filters.removebg.utils.FileUtils
import org.pytorch.executorch.EValue
import org.pytorch.executorch.Module
import org.pytorch.executorch.Tensor

object U2NetRuntime {
    private var module: Module? = null
    private var fileName: String? = null

    private val dispatcher =
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    suspend fun getModule(modelFileName: String): Module = withContext(dispatcher) {
        if (module == null || fileName != modelFileName) {
            fileName = modelFileName
            module = FileUtils.assetFilePath(modelFileName).let { Module.load(it) }
        }
        module!!
    }

    suspend fun forward(tensor: Tensor): Tensor = withContext(dispatcher) {
        val outputs = module!!.forward(EValue.from(tensor))
        // Only the first output is used as the mask.
        outputs[0].toTensor()
    }
}
