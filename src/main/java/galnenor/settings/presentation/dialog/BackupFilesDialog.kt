/*
 * A bottom sheet where the user picks which backup files to include, names the backup, starts it
 * and can cancel it. Every user action goes to an activity-scoped view model: typing, checkbox
 * clicks and button taps. The view model's state flow is collected and redrawn into the filename
 * field, two lists and the buttons. While a backup runs, the selection list is hidden, the cancel
 * button is shown and the sheet stops being cancelable.
 */
package galnenor.settings.presentation.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import galnenor.base.domain.Granted
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.common.dialog.GalnenorDraggableNavigationBottomSheet
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.button.PrimaryButton
import galnenor.base.ui.widget.button.PrimaryOutlinedButton
import galnenor.settings.R
import galnenor.settings.presentation.adapter.BackupFileCheckboxAdapter
import galnenor.settings.presentation.adapter.BackupFileCheckboxDiffCallback
import galnenor.settings.presentation.adapter.BackupFileMovingDiffCallback
import galnenor.settings.presentation.adapter.BackupFilesMovingAdapter
import galnenor.settings.presentation.viewmodel.BackupFilesViewModel

class BackupFilesDialog : GalnenorDraggableNavigationBottomSheet(
    layoutId = R.layout.dialog_backup_files
) {

    /**
     * Scoped to the host activity, so other fragments of that activity using activityViewModels
     * share this instance.
     */
    private val viewModel: BackupFilesViewModel by activityViewModels()
    private val checkboxAdapter = BackupFileCheckboxAdapter()
    private val movingFilesAdapter = BackupFilesMovingAdapter()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one.
        viewModel.viewResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val filenameInput: TextInputEditText = view.findViewById(R.id.backupFilenameInput)
        val filenameInputLayout: TextInputLayout = view.findViewById(R.id.backupFilenameInputLayout)
        val backupButton: PrimaryButton = view.findViewById(R.id.backupFilesButton)
        val backupCancelButton: PrimaryOutlinedButton = view.findViewById(R.id.backupFilesCancelButton)
        val filesSelectionRecyclerView: RecyclerView = view.findViewById(R.id.backupFilesSelectionRecyclerView)
        val filesStateRecyclerView: RecyclerView = view.findViewById(R.id.backupFilesStateRecyclerView)
        filesSelectionRecyclerView.adapter = checkboxAdapter
        filesStateRecyclerView.adapter = movingFilesAdapter
        // Only the file's type reaches the view model; the clicked position is ignored.
        checkboxAdapter.setItemClickListener { file: BackupFilesViewModel.BackupViewModelState.File, position: Int ->
            viewModel.backupFileSelected(file.type)
        }
        filenameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Also fires for the programmatic setText below, so the view model gets the text
                // it just sent back.
                viewModel.backupFilenameChanged(text.toString())
            }
        })
        runWhenResumed {
            // Each emission closes the sheet.
            viewModel.shouldDismissDialog.collect { dismiss() }
        }
        runWhenResumed {
            // Only Granted states are drawn; any other state leaves the views as they were.
            viewModel.stateFlow.filterIsInstance<Granted<BackupFilesViewModel.BackupViewModelState>>().map {
                it.data
            }.collect {
                // Skipping equal text avoids resetting the cursor and re-sending the same value
                // through the watcher on every emission.
                if (filenameInput.text.toString() != it.inputText)
                    filenameInput.setText(it.inputText)
                // The diff is taken against the adapter's current items, so only changed rows
                // rebind.
                checkboxAdapter.updateItems(
                    BackupFileCheckboxDiffCallback(
                        checkboxAdapter.items,
                        it.files
                    )
                )
                // The error message and the error space are both driven by shouldFillInput, so
                // they appear and clear together.
                filenameInputLayout.error = if (it.shouldFillInput) getString(R.string.required_field_alert) else null
                filenameInputLayout.isErrorEnabled = it.shouldFillInput
                backupButton.setButtonEnabled(it.isReadyToBackup)
                backupButton.showLoading(it.isBackingUp)
                backupCancelButton.visibleIf(it.isBackingUp)
                filesSelectionRecyclerView.visibleIf(!it.isBackingUp)
                movingFilesAdapter.updateItems(
                    BackupFileMovingDiffCallback(
                        movingFilesAdapter.items,
                        it.movingFiles ?: listOf()
                    )
                )
                // Back press and outside touch cannot close the sheet while a backup is running.
                isCancelable = !it.isBackingUp
            }
        }
        backupButton.setOnClickListener { button: View ->
            viewModel.backupButtonClicked()
        }
        // This button is only visible while a backup is running.
        backupCancelButton.setOnClickListener { button: View ->
            viewModel.cancelBackupClicked()
        }
    }

}
