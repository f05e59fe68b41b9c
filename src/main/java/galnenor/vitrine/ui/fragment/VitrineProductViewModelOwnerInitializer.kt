/*
 * Hands back whatever the wrapped owner producer returns, calling it again on every invoke.
 */
package galnenor.vitrine.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class VitrineProductViewModelOwnerInitializer(private val ownerProducer: () -> ViewModelStoreOwner) : 
        () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
