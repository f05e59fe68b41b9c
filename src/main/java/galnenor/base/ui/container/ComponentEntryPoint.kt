/*
 * Wraps an activity or a fragment behind one interface that exposes a lifecycle and the hosting
 * activity.
 */
package galnenor.base.ui.container

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle

sealed interface ComponentEntryPoint {

    data class Activity(
        val activity: ComponentActivity
    ) : ComponentEntryPoint {
        override fun lifecycle(): Lifecycle = activity.lifecycle
        override fun requireActivity(): ComponentActivity = activity
    }

    data class Fragment(
        val fragment: androidx.fragment.app.Fragment
    ) : ComponentEntryPoint {
        /**
         * Uses the fragment's view lifecycle, which is only available while the fragment has a
         * view.
         */
        override fun lifecycle(): Lifecycle = fragment.viewLifecycleOwner.lifecycle
        override fun requireActivity(): android.app.Activity = fragment.requireActivity()
    }

    fun lifecycle(): Lifecycle

    fun requireActivity(): android.app.Activity
}
