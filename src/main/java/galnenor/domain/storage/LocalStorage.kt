package galnenor.domain.storage

interface LocalStorage {
    /**
     * Sets or remove a data to the local storage
     * Set the value to null to purge the data from the local storage
     */
    fun <T : Any> setData(key: String, clazz: Class<T>, value: T?)

    /**
     * The default may be null, so callers must handle a null result.
     */
    fun <T : Any> getData(key: String, clazz: Class<T>, default: T?): T?
}
