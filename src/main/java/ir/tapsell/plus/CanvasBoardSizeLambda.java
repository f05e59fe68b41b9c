package ir.tapsell.plus;

import kotlin.jvm.functions.Function1;

import galnenor.design.ui.CanvasBoardSize;
import galnenor.design.ui.screens.background.frame.BackgroundFrameSizeViewModel;
import galnenor.design.ui.viewmodels.background.DesignBackgroundViewModel;

public final class CanvasBoardSizeLambda implements Function1 {
    // selects which view model state update is applied
    public final int variant;
    public final CanvasBoardSize size;

    public CanvasBoardSizeLambda(CanvasBoardSize canvasBoardSize, int i) {
        this.variant = i;
        this.size = canvasBoardSize;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 updates BackgroundFrameSizeViewModel state and any other value
        // DesignBackgroundViewModel state; the argument must match that State type or the cast
        // throws.
        switch (this.variant) {
            case 0:
                return BackgroundFrameSizeViewModel.withCanvasSize(this.size, (BackgroundFrameSizeViewModel.State) obj);
            default:
                return DesignBackgroundViewModel.withCanvasSize(this.size, (DesignBackgroundViewModel.State) obj);
        }
    }
}
