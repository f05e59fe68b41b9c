/*
 * Wraps a stored file and a display name into a MyArtsModel.
 */
package galnenor.arts.data

import galnenor.data.storage.GalnenorFile

fun GalnenorFile.toArtModel(fileName: String): MyArtsModel =
    MyArtsModel(fileName, this)
