package galnenor.design.ui.layers

interface LockableLayer {
    val isLocked: Boolean

    /**
     * lock layer modifications
     */
    fun lock()

    /**
     * unlock layer modifications
     */
    fun unlock()
}
