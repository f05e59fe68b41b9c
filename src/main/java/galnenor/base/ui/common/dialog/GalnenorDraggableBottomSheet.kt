/*
 * Bottom sheet base that wraps a subclass layout in a shared draggable container. From a set API
 * level it zeroes the root's vertical padding whenever insets are applied. It optionally resolves
 * a NavController once the view exists.
 */
package galnenor.base.ui.common.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import galnenor.base.databinding.DialogDraggableDialogBinding
import galnenor.base.util.AndroidVersions

abstract class GalnenorDraggableBottomSheet(@LayoutRes private val layoutId: Int, private val hasNavController: Boolean): BottomSheetDialogFragment() {

    private lateinit var binding: DialogDraggableDialogBinding
    /**
     * Set in onViewCreated only when hasNavController is true. Reading it earlier, or in any other
     * case, throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    /**
     * Returns the insets unconsumed and sets only the root's own top and bottom padding to zero.
     */
    private fun removeVerticalInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        view.updatePadding(top = 0, bottom = 0)
        return windowInsets
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDraggableDialogBinding.inflate(inflater, container, false)

        binding.draggableDialogContent.removeAllViews()
        // The layout is inflated with no parent, so its root's layout_ attributes are dropped and
        // addView applies default params.
        binding.draggableDialogContent.addView(LayoutInflater.from(context).inflate(layoutId, null, false))

        val targetApi = AndroidVersions.A15.versionNumber
        // Applies only from the API level in AndroidVersions.A15; below it the root keeps the
        // default inset handling.
        if (Build.VERSION.SDK_INT >= targetApi) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
                removeVerticalInsets(view, windowInsets)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (hasNavController) {
            navController = findNavController()
        }
    }

}
