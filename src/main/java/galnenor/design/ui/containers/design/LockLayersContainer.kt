/*
 * Keeps a lock toggle icon in step with the lock state of the board's layers. lockLayersUpdated
 * picks the icon from allLayersAreLock, and registerLockLayerClickListener sends taps on it to the
 * implementer's lockLayersClicked.
 */
package galnenor.design.ui.containers.design

import android.widget.ImageView
import ir.tapsell.plus.areAllLayersLocked
import ir.tapsell.plus.getLockableLayers
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.design.R
import galnenor.design.ui.layers.LockableLayer

interface LockLayersContainer : BaseDesignTool {
    val lockLayersImageView: ImageView

    fun allLayersAreLock(): Boolean {
        return areAllLayersLocked()
    }

    /**
     * The unlocked icon shows whenever allLayersAreLock is false, even if some layers are locked.
     */
    fun lockLayersUpdated() {
        if (allLayersAreLock().not()) lockLayersImageView.setImageResource(R.drawable.ic_unlock)
        else lockLayersImageView.setImageResource(R.drawable.ic_lock)
    }

    fun lockableLayers(): List<LockableLayer> = getLockableLayers(this)

    fun registerLockLayerClickListener() {
        lockLayersImageView.setOnSafeClickListener { lockLayersClicked() }
    }

    fun lockLayersClicked()
}
