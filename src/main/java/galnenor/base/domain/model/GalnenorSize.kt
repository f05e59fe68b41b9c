package galnenor.base.domain.model

import java.io.Serializable

data class GalnenorSize(val width: Int, val height: Int) : Serializable
