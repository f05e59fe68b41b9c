package galnenor.design.ui

/*
 * The tools that the text and the sticker tabs share; isFromText tells which tab asked, as the
 * layer checks of DesignErrorContainer take it.
 */

internal fun DesignActivity.openMoveScreen(isFromText: Boolean) {
}

internal fun DesignActivity.openRotateScreen(isFromText: Boolean) {
}

internal fun DesignActivity.openStrokeScreen(isFromText: Boolean) {
}

internal fun DesignActivity.openShadowScreen(isFromText: Boolean) {
}

internal fun DesignActivity.openEraserScreen(isFromText: Boolean) {
}

internal fun DesignActivity.openGradientScreen(isFromText: Boolean) {
}

internal fun DesignActivity.openTextureScreen(isFromText: Boolean) {
}

internal fun DesignActivity.openEyeDropScreen(isFromText: Boolean) {
}

internal fun DesignActivity.openCalligraphyScreen(isFromText: Boolean) {
}

internal fun DesignActivity.replicateLayers(isFromText: Boolean) {
}
