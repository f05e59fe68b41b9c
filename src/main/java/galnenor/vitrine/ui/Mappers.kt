package galnenor.vitrine.ui

import android.os.Bundle
import galnenor.vitrine.domain.VitrineProductsParams

/**
 * Only the first present key applies, in the order category, tag, custom; with none, only page 1
 * and limit 21 are set.
 */
fun Bundle.toVitrineProductsParams(): VitrineProductsParams {
    var params = VitrineProductsParams(page = 1, limit = 21)
    if (containsKey("category")) {
        params = params.copy(category = getInt("category"))
    } else if (containsKey("tag")) {
        params = params.copy(tag = getInt("tag"))
    } else if (containsKey("custom")) {
        params = params.copy(response = getString("custom"))
    }
    return params
}
