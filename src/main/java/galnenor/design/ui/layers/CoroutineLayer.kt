/*
 * Declares a suspending call through which callers wait for a layer's jobs.
 */
package galnenor.design.ui.layers

interface CoroutineLayer {
    suspend fun joinLayerJobs()
}
