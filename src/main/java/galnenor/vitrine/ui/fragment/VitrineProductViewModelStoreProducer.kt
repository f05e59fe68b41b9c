/*
 * Yields the ViewModelStore of the lazily resolved owner; the Lazy creates that owner on first use
 * and reuses it afterwards.
 */
package galnenor.vitrine.ui.fragment

import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

internal class VitrineProductViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
        () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
