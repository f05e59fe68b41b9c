/*
 * Describes the three kinds of product-list parameters, each turning itself into a Bundle that
 * holds its id or payload under its own key, plus the title.
 */
package galnenor.vitrine.ui

import android.os.Bundle
import java.io.Serializable
import galnenor.base.util.bundleOf

sealed class ProductsParamsModel : Serializable {

    /**
     * Declared nullable so that Custom can have no title, while Tag and Category always have one.
     */
    abstract val title: String?

    abstract fun bundle(): Bundle

    /**
     * Tag and Category write the same Int id, but under different keys ("tag" and "category"), so
     * the key tells the two kinds apart.
     */
    data class Tag(val id: Int, override val title: String) : ProductsParamsModel() {
        override fun bundle(): Bundle = bundleOf(
            "tag" to id,
            "title" to title
        )
    }

    data class Category(val id: Int, override val title: String) : ProductsParamsModel() {
        override fun bundle(): Bundle = bundleOf(
            "category" to id,
            "title" to title
        )
    }

    /**
     * The title is put into the bundle even when it is null.
     */
    data class Custom(val payload: String, override val title: String?) : ProductsParamsModel() {
        override fun bundle(): Bundle = bundleOf(
            "custom" to payload,
            "title" to title
        )
    }
}
