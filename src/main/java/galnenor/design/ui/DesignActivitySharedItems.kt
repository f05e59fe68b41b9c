package galnenor.design.ui

import android.view.View
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import galnenor.design.ui.containers.design.firstLayerOrNull
import galnenor.design.ui.layers.GradientLayer
import galnenor.design.ui.layers.HatchingLayer
import galnenor.design.ui.layers.LockableLayer
import galnenor.design.ui.layers.RotatableLayer
import galnenor.design.ui.layers.ShadowLayer
import galnenor.design.ui.layers.StrokeLayer
import galnenor.design.ui.layers.TextureLayer
import galnenor.design.ui.screens.EraserViewScreen
import galnenor.design.ui.screens.shared.calligraphy.CalligraphyFragment
import galnenor.design.ui.screens.shared.eraser.EraserFragment
import galnenor.design.ui.screens.shared.eyedrop.EyeDropFragment
import galnenor.design.ui.screens.shared.gradient.GradientFragment
import galnenor.design.ui.screens.shared.move.ViewMoveFragment
import galnenor.design.ui.screens.shared.rotate.ViewRotateFragment
import galnenor.design.ui.screens.shared.shadow.ShadowFragment
import galnenor.design.ui.screens.shared.stroke.StrokeFragment
import galnenor.design.ui.screens.shared.texture.TextureFragment

/*
 * The tools that the text and the sticker tabs share; isFromText tells which tab asked, as the
 * layer checks of DesignErrorContainer take it.
 */

/**
 * Shows [screen] with its memento pair: the selected layers' state is kept as the screen opens and
 * the changes made meanwhile become one undo when it closes. An eraser screen shows the eraser
 * view, in its mode, while it is open.
 */
internal fun DesignActivity.showToolScreen(screen: Fragment, setMemento: () -> Unit, storeMemento: () -> Unit) {
    setMemento()
    if (screen is EraserViewScreen) {
        eraserView.setEraserMode(screen.eraserMode)
        eraserView.visibility = View.VISIBLE
    }
    screen.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            if (screen is EraserViewScreen) eraserView.visibility = View.INVISIBLE
            storeMemento()
        }
    })
    showFragment(screen)
}

internal fun DesignActivity.openMoveScreen(isFromText: Boolean) {
    if (!checkEditAnyLayer(isFromText)) return
    showToolScreen(ViewMoveFragment.create(), ::setPositionTemporaryMemento, ::storePositionTemporaryMemento)
}

internal fun DesignActivity.openRotateScreen(isFromText: Boolean) {
    if (!checkEditAnyLayer(isFromText)) return
    val layer = firstLayerOrNull<RotatableLayer>()
    showToolScreen(
        ViewRotateFragment.create(
            layer?.defaultRotation ?: 0f,
            layer?.verticalRotation ?: 0f,
            layer?.horizontalRotation ?: 0f
        ),
        ::setRotationTemporaryMemento,
        ::storeRotationTemporaryMemento
    )
}

internal fun DesignActivity.openStrokeScreen(isFromText: Boolean) {
    if (!checkEditAnyLayer(isFromText)) return
    val layer = firstLayerOrNull<StrokeLayer>()
    showToolScreen(
        StrokeFragment.create(layer?.getStrokeColor(), layer?.getStrokeWidth()),
        ::setStrokeTemporaryMemento,
        ::storeStrokeTemporaryMemento
    )
}

internal fun DesignActivity.openShadowScreen(isFromText: Boolean) {
    if (!checkEditAnyLayer(isFromText)) return
    showToolScreen(
        ShadowFragment.create(firstLayerOrNull<ShadowLayer>()?.shadow),
        ::setShadowTemporaryMemento,
        ::storeShadowTemporaryMemento
    )
}

internal fun DesignActivity.openEraserScreen(isFromText: Boolean) {
    if (!checkEditAnyLayer(isFromText)) return
    showToolScreen(EraserFragment.create(), ::setEraseTemporaryMemento, ::storeEraseTemporaryMemento)
}

internal fun DesignActivity.openGradientScreen(isFromText: Boolean) {
    if (!checkEditAnyLayer(isFromText)) return
    showToolScreen(
        GradientFragment.create(firstLayerOrNull<GradientLayer>()?.gradient),
        ::setColorsTemporaryMemento,
        ::storeColorsTemporaryMemento
    )
}

internal fun DesignActivity.openTextureScreen(isFromText: Boolean) {
    if (!checkEditAnyLayer(isFromText)) return
    showToolScreen(
        TextureFragment.create(firstLayerOrNull<TextureLayer>()?.texture),
        ::setColorsTemporaryMemento,
        ::storeColorsTemporaryMemento
    )
}

/**
 * While the screen is open, a touch on the board (taken by the eraser view over it) picks the
 * color under the finger from a picture of the board, clamped to its bounds, as the older editor
 * did.
 */
internal fun DesignActivity.openEyeDropScreen(isFromText: Boolean) {
    if (!checkEditAnyLayer(isFromText)) return
    val screen = EyeDropFragment()
    val board by lazy { canvasBoard.drawToBitmap() }
    eraserView.setOnTouchListener { _, event ->
        screen.updateColor(
            board.getPixel(
                event.x.toInt().coerceIn(0, board.width - 1),
                event.y.toInt().coerceIn(0, board.height - 1)
            )
        )
        true
    }
    eraserView.visibility = View.VISIBLE
    screen.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            eraserView.setOnTouchListener(null)
            eraserView.visibility = View.INVISIBLE
        }
    })
    showToolScreen(screen, ::setColorsTemporaryMemento, ::storeColorsTemporaryMemento)
}

/** Hatching works on one layer at a time: the screen lists that layer's hatch layers. */
internal fun DesignActivity.openCalligraphyScreen(isFromText: Boolean) {
    if (!checkEditOnceLayer(isFromText)) return
    showToolScreen(
        CalligraphyFragment.create(firstLayerOrNull<HatchingLayer>()?.hatchLayers.orEmpty()),
        ::setHatchTemporaryMemento,
        ::storeHatchTemporaryMemento
    )
}

/**
 * Each selected layer gets an unlocked copy on top, and the copies become the selection. Each copy
 * is added before the next is built, so each takes its own id; each is one undo (viewAdded).
 */
internal fun DesignActivity.replicateLayers(isFromText: Boolean) {
    if (!checkEditAnyLayer(isFromText) || !checkLayersLimits()) return
    val layers = selectedLayers.mapNotNull { canvasBoard.findViewById<View>(it) }
    releaseAllLayers()
    layers.forEach { layer ->
        cloneLayer(layer, this)?.let { copy ->
            (copy as? LockableLayer)?.unlock()
            canvasBoard.addView(copy)
            addLayer(copy)
        }
    }
}
