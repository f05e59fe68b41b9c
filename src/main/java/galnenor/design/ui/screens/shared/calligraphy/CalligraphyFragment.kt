package galnenor.design.ui.screens.shared.calligraphy

private const val LAYERS = "layers"
