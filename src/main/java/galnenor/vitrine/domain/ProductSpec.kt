/*
 * Models each row of a product's spec list as a sealed hierarchy. Every variant supplies a
 * string-resource title and may override an icon, a literal or resource bottom text, an image URL
 * and a description. Unoverridden fields stay null, so a consumer has to check which ones are
 * present.
 */
package galnenor.vitrine.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import galnenor.vitrine.R

sealed class ProductSpec {
    @get:StringRes
    abstract val title: Int

    @get:DrawableRes
    open val icon: Int? = null

    /**
     * bottomText and bottomTextRes are alternatives: Designer, Category and SpecialSpec set the
     * literal text, while DefaultSpec sets the resource.
     */
    open val bottomText: String? = null

    @get:StringRes
    open val bottomTextRes: Int? = null

    open val imageUrl: String? = null

    open val descriptionText:String? =null
    /**
     * The name and profile image come from the designer's userInformation, and the user icon is
     * fixed.
     */
    data class Designer(val designer: VitrineDesigner) : ProductSpec() {
        override val title: Int = R.string.designer
        override val bottomText: String = designer.userInformation.fullName
        override val imageUrl: String? = designer.userInformation.profile
        override val icon: Int = R.drawable.im_user
    }

    data class Category(val category: ProductCategory) : ProductSpec() {
        override val title: Int = R.string.vitrine_category
        override val bottomText: String = category.name
        /**
         * The icon follows the category's ProductType; for example, a Font category shows
         * ic_font_bold.
         */
        override val icon: Int = category.type.icon
    }

    data class DefaultSpec(
        @StringRes override val title: Int,
        @StringRes override val bottomTextRes: Int,
        override val descriptionText:String
        ) : ProductSpec()

    data class SpecialSpec(
        val productFilter: String,
        @StringRes override val title: Int,
        override val bottomText: String,
        override val imageUrl: String
    ) : ProductSpec()
    /**
     * Sets only the title and description; rate is kept as a field and is not mapped to bottom
     * text.
     */
    data class Rate(val rate:Float,override val descriptionText: String): ProductSpec() {
        override val title: Int = R.string.rate

    }
}
