package galnenor.design.ui.containers.design

import android.view.View
import ir.tapsell.plus.bw
import galnenor.design.ui.DesignErrorMessage

/**
 * Each check only returns a Boolean. Implementers must supply the two views and handle error
 * actions in errorActionClicked.
 */
interface DesignErrorContainer : BaseDesignTool {
    val errorCoordinatorLayout: View

    val errorAnchorView: View

    fun checkEditAnyLayer(isFromText: Boolean): Boolean {
        return bw.j(this, isFromText)
    }

    fun checkEditOnceLayer(isFromText: Boolean): Boolean {
        return bw.k(this, isFromText)
    }

    fun checkEditStickerAction(): Boolean {
        return bw.m(this)
    }

    fun checkEditTextAction(): Boolean {
        return bw.n(this)
    }

    fun checkEditShapeAction(): Boolean {
        return bw.l(this)
    }

    fun checkLayersLimits(): Boolean {
        return bw.o(this)
    }

    fun showError(message: DesignErrorMessage) {
        bw.v(this, message)
    }

    fun errorActionClicked(action: DesignErrorMessage.Action)
}
