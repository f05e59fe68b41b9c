/*
 * A Hilt-injected activity whose only work on creation is inflating the aida_activity layout as
 * its content.
 */
package galnenor.feature.aida.ui

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import galnenor.feature.aida.R

@AndroidEntryPoint
class AidaActivity : Hilt_AidaActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aida_activity)
    }
}
