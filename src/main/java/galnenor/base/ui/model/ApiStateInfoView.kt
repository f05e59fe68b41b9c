package galnenor.base.ui.model

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

/**
 * Data class to hold the views for API state information.
 * 
 * @property title The text view for the title.
 * @property imageView The image view for the icon.
 * @property button The button for the error action.
 */
data class ApiStateInfoView(
    val title: TextView,
    val imageView: ImageView,
    val button: Button
)
