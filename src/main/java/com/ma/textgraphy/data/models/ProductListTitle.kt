/*
 * Gson target for a product list entry. icon may be null, while reading slug or title throws if
 * the JSON lacked them.
 */
package com.ma.textgraphy.data.models

import com.google.gson.annotations.SerializedName

class ProductListTitle{
	@SerializedName("slug")
	lateinit var slug : String

    @SerializedName("title")
	lateinit var title : String

	@SerializedName("icon")
	var icon : String? = null
}
