package galnenor.data.storage

/**
 * Must be assigned before its first read; an earlier read throws
 * UninitializedPropertyAccessException.
 */
lateinit var GlobalStorageManager: StorageManager
