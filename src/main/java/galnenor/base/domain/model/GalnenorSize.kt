package galnenor.base.domain.model

import java.io.Serializable

data class GalnenorSize(val width: Int, val height: Int) : Serializable {
    val aspectRatio: Float get() = width.toFloat() / height
}
