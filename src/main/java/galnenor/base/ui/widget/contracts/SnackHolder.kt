/*
 * Describes a host that owns a slide-down snack bar view with its text, button, tag and scope, and
 * routes every default method to SnackHolderHelper, which reads and writes these members. Call
 * snackHolderAttached before relying on auto-dismiss, and snackHolderDetached to stop it.
 */
package galnenor.base.ui.widget.contracts

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.appbar.AppBarLayout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

import galnenor.base.ui.model.BackgroundStatus

interface SnackHolder {
    val snackBarHolder: View
    val appBar: AppBarLayout?
    val snackContainerContext: Context
    val snackBarTextView: AppCompatTextView
    val snackBarButton: AppCompatTextView
    var onDismissSnack: () -> Unit
    /**
     * Carries the tag of the newest snack; each new value restarts the helper's dismiss wait.
     */
    val dismissSnackFlow: MutableStateFlow<String?>
    var snackTag: String?

    var snackCounter: Int
    /**
     * When null, attaching launches no dismiss collector, so snacks are not hidden automatically.
     */
    val scope: CoroutineScope?
    /**
     * Show a snack bar
     * */
    fun showSnack(
        title: String,
        background: BackgroundStatus = BackgroundStatus.SURFACE,
        actionText: String? = null,
        action: () -> Unit = {},
        onShow: () -> Unit = {},
        onDismiss: () -> Unit = {}
    ) = SnackHolderHelper.showSnack(this, title, background, actionText, action, onShow, onDismiss)


    /**
     * Attach the holder to the container activity or fragment
     * */
    fun snackHolderAttached() = SnackHolderHelper.startDismissDebounce(this)

    /**
     * Detach the holder from container activity or fragment
     * */
    fun snackHolderDetached() = SnackHolderHelper.stopDismissDebounce(this)
}
