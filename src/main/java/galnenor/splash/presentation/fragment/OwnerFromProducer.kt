/*
 * Adapts an owner producer to a function, and each invoke calls the producer again.
 */
package galnenor.splash.presentation.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerFromProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner =
        ownerProducer()
}
