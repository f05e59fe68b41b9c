package galnenor.design.ui.screens.shared.gallery

/**
 * Keys are matched by string value, so changing one breaks any reader.
 */
const val cropTypeKey = "cropTypeKey"

const val isFullScreen = "isFullScreen"

const val isReplaceKey = "isReplaceKey"


const val showBottomOverlay = "showBottomOverlay"
