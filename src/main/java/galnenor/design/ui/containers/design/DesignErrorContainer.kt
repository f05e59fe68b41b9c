/*
 * Groups edit checks and error display for design tools. Each check passes this tool to a shared
 * helper and returns that helper's Boolean result. showError hands a message to the same helper.
 * Implementers supply two views for the error display and handle a tapped message action.
 */
package galnenor.design.ui.containers.design

import android.view.View
import ir.tapsell.plus.DesignHelpers
import galnenor.design.ui.DesignErrorMessage

interface DesignErrorContainer : BaseDesignTool {
    val errorCoordinatorLayout: View

    val errorAnchorView: View

    /**
     * isFromText is passed through unchanged, so one check can serve both text and non-text
     * callers.
     */
    fun checkEditAnyLayer(isFromText: Boolean): Boolean {
        return DesignHelpers.validateSelectableLayer(this, isFromText)
    }

    fun checkEditOnceLayer(isFromText: Boolean): Boolean {
        return DesignHelpers.validateSingleSelectableLayer(this, isFromText)
    }

    fun checkEditStickerAction(): Boolean {
        return DesignHelpers.validateResizableLayer(this)
    }

    fun checkEditTextAction(): Boolean {
        return DesignHelpers.validateTextLayer(this)
    }

    fun checkEditShapeAction(): Boolean {
        return DesignHelpers.validateShapeLayer(this)
    }

    fun checkLayersLimits(): Boolean {
        return DesignHelpers.validateLayerLimit(this)
    }

    fun showError(message: DesignErrorMessage) {
        DesignHelpers.showErrorSnackbar(this, message)
    }

    fun errorActionClicked(action: DesignErrorMessage.Action)
}
