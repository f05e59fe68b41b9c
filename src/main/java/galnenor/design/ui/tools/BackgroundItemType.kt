/*
 * Lists the background tool types; each itemName returns the constant's own name, such as "Mask".
 */
package galnenor.design.ui.tools

enum class BackgroundItemType : BaseItemType {
    OnlineGallery,
    PencilCase,
    PhoneGallery,
    PhotoSize,
    EditPhoto,
    PhotoFilter,
    PhotoColor,
    Mask,
    RemoveBackground,
    ColorFilter,
    ;

    override val itemName: String
        get() = name
}
