/*
 * Decodes the request while holding a semaphore permit, so the number of permits caps how many
 * decodes run at once. The finally block releases the permit even when decoding throws or is
 * cancelled.
 */
package ir.tapsell.plus

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

class SemaphoreRunner(
    val request: ImageSource,
    val context: FetchContext,
    val semaphore: Semaphore,
    val dispatcher: DecoderConfig,
) : ScreenComponent {
    override suspend fun decode(): DecodeResult {
        semaphore.acquire()
        try {
            return runInterruptible { request.decode() }
        } finally {
            semaphore.release()
        }
    }
}
