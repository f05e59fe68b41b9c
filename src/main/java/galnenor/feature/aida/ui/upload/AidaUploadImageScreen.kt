/*
 * Shows the upload screen's progress view and, through runWhenResumed, sets it to indeterminate
 * mode on each view model state emission, ignoring the emitted value.
 */
package galnenor.feature.aida.ui.upload

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.widget.layout.GalnenorProgressView
import galnenor.feature.aida.R

@AndroidEntryPoint
class AidaUploadImageScreen :
  Hilt_AidaUploadImageScreen(R.layout.dialog_upload_requirements) {
  lateinit var processView: GalnenorProgressView
  private val viewModel by viewModels<AidaUploadImageViewModel>()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Assigned before collection starts, since reading the lateinit field while unset would throw.
    processView = view.findViewById(R.id.progressView)
    runWhenResumed {
      viewModel.stateFlow.collect { _ ->
        processView.indeterminate()
      }
    }
  }
}
