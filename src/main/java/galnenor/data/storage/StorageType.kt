/*
 * Four fixed storage kinds with no attached data, compared only by identity.
 */
package galnenor.data.storage

enum class StorageType {
    Cache,
    Photos,
    SelectedFolder,
    MainFiles,
}
