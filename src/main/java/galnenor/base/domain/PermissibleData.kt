package galnenor.base.domain

/**
 * Data that can only be shown once a permission is granted; data is null until then.
 */
sealed class PermissibleData<out T> {
    abstract val data: T?
}

data class Granted<out T>(override val data: T) : PermissibleData<T>()

data object NotGranted : PermissibleData<Nothing>() {
    override val data: Nothing? get() = null
}

data object NotChecked : PermissibleData<Nothing>() {
    override val data: Nothing? get() = null
}
