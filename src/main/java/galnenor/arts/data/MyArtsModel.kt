/*
 * Pairs a name with a stored file and orders these pairs by the file's modifiedAt value, smallest
 * first under natural ordering.
 */
package galnenor.arts.data

import galnenor.data.storage.GalnenorFile

data class MyArtsModel(
    val name: String,
    val file: GalnenorFile,
) : Comparable<MyArtsModel> {
    override fun compareTo(other: MyArtsModel): Int {
        return if (this.file.modifiedAt == other.file.modifiedAt) {
            0
        } else if (this.file.modifiedAt < other.file.modifiedAt) {
            -1
        } else {
            1
        }
    }
}
