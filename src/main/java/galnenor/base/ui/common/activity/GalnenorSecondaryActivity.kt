/*
 * Base for secondary screens that sets the secondary theme before super.onCreate, so the theme is
 * in place during setup, then enables edge-to-edge.
 */
package galnenor.base.ui.common.activity

import android.os.Bundle
import galnenor.base.R
import galnenor.base.ui.util.enableSecondaryEdgeToEdge

abstract class GalnenorSecondaryActivity: GalnenorActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Galnenor_AppTheme_Secondary)
        super.onCreate(savedInstanceState)
        enableSecondaryEdgeToEdge()
    }

}
