/*
 * Pairs a DocumentFile with its metadata snapshot and a creation flag.
 */
package galnenor.storage.manager.documentfile

data class GalnenorDocumentFileModel(val documentFile: DocumentFile,val info :DocumentFileInfo,val isCreated :Boolean =false)
