/*
 * Shows a titled linear progress indicator with an optional percentage label. indeterminate()
 * switches to an undetermined bar and hides the label. showProgress switches back to a determinate
 * bar, sets the value and shows a localized percentage text.
 */
package galnenor.base.ui.widget.layout

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.progressindicator.LinearProgressIndicator
import galnenor.base.R
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.localized
import galnenor.base.ui.util.visible

class GalnenorProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val progressBar: LinearProgressIndicator
    private val progressTextView: TextView
    private val progressTitleTextView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_progress_view, this, true)
        progressBar = findViewById(R.id.progressBar)
        progressTextView = findViewById(R.id.progressText)
        progressTitleTextView = findViewById(R.id.progressTitle)
    }

    fun indeterminate() {
        progressBar.isIndeterminate = true
        progressTextView.gone()
    }

    fun setTitle(text: String) {
        progressTitleTextView.text = text
    }

    fun setProgressTitle(@StringRes title: Int) = setTitle(resources.getString(title))

    /**
     * The value is passed to the indicator as given, so its fill depends on the indicator's max,
     * which is 100 by default. On API 24 and above the change is animated. Below that it jumps to
     * the new value.
     */
    fun showProgress(percentage: Int) {
        progressTextView.visible()
        this.progressBar.isIndeterminate = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.progressBar.setProgress(percentage, true)
        } else {
            this.progressBar.progress = percentage
        }
        // The number is formatted with localized() and then placed into the R.string.percentage
        // template.
        this.progressTextView.text = resources.getString(
            R.string.percentage,
            percentage.localized()
        )
    }
}
