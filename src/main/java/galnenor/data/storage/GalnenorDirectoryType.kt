/*
 * Names the fixed set of base directories used by openBaseDirectory and MovingDirectoryState.
 */
package galnenor.data.storage

enum class GalnenorDirectoryType {
    Vitrine,
    Gallery,
    Projects,
    Project,
    Arts,
    Tops,
    Fonts,
    Backup,
    Textures,
    Masks,
    Stickers,
    Drawings,
    OnlineAssets,
    PhotoFilters
}
