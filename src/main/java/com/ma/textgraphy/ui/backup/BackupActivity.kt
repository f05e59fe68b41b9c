/*
 * Lists encrypted ".mnb" backup archives kept in the app's backup folder and lets the user create,
 * share, delete or restore them. Both the list and the backup dialog need a storage permission
 * first; when it is missing the request is made and tempCodeStatus records which action to resume
 * once onRequestPermissionsResult reports a grant. backupDialog gathers files from the chosen
 * Paths entries into one zip and then rebuilds the list with getFiles. The list items open
 * backupFileDialog, which leads to deleteFile or restoreBackup. Zipping and unzipping both use a
 * password made from packageName plus the same fixed suffix, so a backup can be restored only with
 * a matching password.
 */
package com.ma.textgraphy.ui.backup

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ma.textgraphy.R
import com.ma.textgraphy.Enums.Downloads
import com.ma.textgraphy.data.enums.Paths
import com.ma.textgraphy.data.models.PairFile
import com.ma.textgraphy.helper.functionary.ZipArchive
import com.ma.textgraphy.helper.functionary.ZipManager
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity
import com.ma.textgraphy.helper.utils.FileUtils
import com.ma.textgraphy.helper.utils.PermissionUtils
import com.ma.textgraphy.helper.utils.Utils
import com.ma.textgraphy.ui.backup.adapters.BackupFilesAdapter
import com.ma.textgraphy.ui.backup.adapters.BackupRadioButtonAdapter
import com.ma.textgraphy.view.customViews.CustomFontToast
import com.ma.textgraphy.view.customViews.LoadingButton
import java.io.File
import java.text.MessageFormat
import java.text.SimpleDateFormat
import java.util.Date

class BackupActivity : BaseLocalizationActivity() {

    /**
     * Compared with the request code that onRequestPermissionsResult receives, so that other
     * permission results are ignored.
     */
    private val requestCode = 9
    /**
     * Pending action after a permission grant: 1 reloads the file list, and any other value (2 is
     * set by the backup button) opens backupDialog.
     */
    private var tempCodeStatus: Int = 1

    /**
     * Backing list for the adapter set in getFiles; deleteFile removes entries from it by adapter
     * position.
     */
    private lateinit var filesList: MutableList<PairFile>
    lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_backup)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.leftarrow)
        toolbar.setNavigationOnClickListener { finish() }
        val button: LoadingButton = this.findViewById(R.id.loadingButton)
        //AlertProject
        val layout: LinearLayout = this.findViewById(R.id.alert_layout)
        val alertProjects: TextView = this.findViewById(R.id.alertProjects)
        val collapseView: ImageView = this.findViewById(R.id.collapseView)
        //List
        recyclerView = this.findViewById(R.id.recyclerView)
        val mLayoutManager: LinearLayoutManager
        mLayoutManager = LinearLayoutManager(this.applicationContext, LinearLayoutManager.VERTICAL, false)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mLayoutManager.reverseLayout = false
        recyclerView.layoutManager = mLayoutManager
        recyclerView.hasFixedSize()
        // Without permission the list is not loaded here; it is filled only after the grant
        // arrives in onRequestPermissionsResult.
        if (!PermissionUtils.checkPermission(this)) {
            PermissionUtils.requestPermission(this)
            tempCodeStatus = 1
        } else {
            getFiles()
        }
        layout.setOnClickListener {
            // The icon is chosen from the visibility before the toggle: a visible text gets the
            // down arrow and is then hidden, and a hidden text gets the up arrow and is then
            // shown.
            collapseView.setImageResource(if (alertProjects.visibility == View.VISIBLE) R.drawable.items_ic_keyboard_arrow_down_black_24dp else R.drawable.items_ic_keyboard_arrow_up_black_24dp)
            alertProjects.visibility = if (alertProjects.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        button.setOnClickListener {
            if (!PermissionUtils.checkPermission(this)) {
                PermissionUtils.requestPermission(this)
                tempCodeStatus = 2
            } else {
                backupDialog()
            }
        }
    }

    /**
     * Rebuilds the list from every "mnb" file in the backup directory and replaces the adapter, so
     * it is called again after each new backup is zipped.
     */
    fun getFiles() {
        val file: File = FileUtils.fileDirectory(Downloads.BACKUP, applicationContext)
        val files = FileUtils.getFiles(file, "mnb")
        val PairFileList = Array(files.size) { i -> PairFile(files[i]) }
        // Sorts by PairFile's own ordering and then reverses it, so the list is shown in
        // descending order of that comparison; for example, an ascending order A, B, C is shown as
        // C, B, A.
        PairFileList.sort()
        filesList = PairFileList.toMutableList()
        filesList.reverse()

        val mAdapter = BackupFilesAdapter(this.applicationContext, filesList)

        // Items whose PairFile or wrapped file is null are ignored; the others open the detail
        // sheet with their list position.
        mAdapter.setClickListener { file, pos -> file?.f?.let { backupFileDialog(it, pos) } }
        recyclerView.adapter = mAdapter
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == this.requestCode) {
            // An empty grantResults array means the request was interrupted and is treated as a
            // denial, which shows the toast.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (tempCodeStatus == 1) {
                    getFiles()
                } else {
                    backupDialog()
                }
            } else {
                CustomFontToast(resources.getString(R.string.acceptperm), this)
            }

        }
    }

    /**
     * Builds the create-backup sheet: a name field filled with a default, a two-column grid of
     * selectable Paths, and a button that starts the zip.
     */
    private fun backupDialog() {
        val dialog = BottomSheetDialog(this, R.style.GalnenorTheme_AppTheme_BottomSheetDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bottomsheet_backup)
        val closeModal = dialog.findViewById<ImageView>(R.id.closeModal)
        val recyclerView: RecyclerView? = dialog.findViewById(R.id.recyclerView)
        val name: TextInputEditText? = dialog.findViewById(R.id.name_edit_text)
        val nameInputLayout: TextInputLayout? = dialog.findViewById(R.id.name_text_input)
        val button: LoadingButton? = dialog.findViewById(R.id.loadingButton)
        val mLayoutManager: GridLayoutManager
        mLayoutManager = GridLayoutManager(this.applicationContext, 2)
        // The default name is "Backup_" followed by the current time in yyyyMMdd_HHmmss form,
        // which also becomes the archive file name.
        name!!.setText(MessageFormat.format("Backup_{0}", SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())))
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mLayoutManager.reverseLayout = false
        recyclerView!!.layoutManager = mLayoutManager
        recyclerView.hasFixedSize()
        val pathItems: List<Paths> = Paths.values().asList()
        val adapter = BackupRadioButtonAdapter(this.applicationContext, pathItems)

        recyclerView.adapter = adapter
        button!!.setOnClickListener {
            // All controls are locked and the sheet is made non-cancelable before validation;
            // every branch below must undo this, or the sheet stays stuck.
            button.textDirection = View.TEXT_DIRECTION_LTR
            nameInputLayout!!.isErrorEnabled = false
            button.isEnabled = false
            dialog.setCancelable(false)
            closeModal!!.isEnabled = false
            if (name.text != null && name.text.toString().isNotEmpty()) {
                // Only the paths selected in the adapter are collected; an empty selection just
                // unlocks the sheet without a message.
                if (adapter.getPathList().isNotEmpty()) {

                    val list = ArrayList<File>()
                    for (paths in adapter.getPathList()) {
                        list.addAll(paths.getFiles(applicationContext))
                    }
                    val fileDir: File = FileUtils.fileDirectory(Downloads.BACKUP, applicationContext)
                    if (!fileDir.exists()) {
                        // mkdir creates only the last folder, so this works only if the parent of
                        // the backup directory already exists.
                        fileDir.mkdir()
                    }
                    // The typed name is used as is, with ".mnb" added, so an existing backup of
                    // the same name becomes the target file.
                    val file = File(fileDir, "${name.text}.mnb")
                    ZipManager.zipFiles(list.toTypedArray(), file, "${packageName}BACKUP_PASSWORD_PLACEHOLDER", object : ZipManager.OnZipFilesListener {
                        override fun onZipped() {
                            // The list is reloaded only after a successful zip so the new archive
                            // appears; the sheet is dismissed first.
                            dialog.dismiss()
                            getFiles()

                            button.setShowLoading(false)
                            button.isEnabled = true
                            closeModal.isEnabled = true
                            dialog.setCancelable(true)
                            button.text = resources.getString(R.string.backup)
                        }


                        override fun onZipProcess(process: Int) {
                            // Shows progress against the total file count, for example "3 / 10"
                            // after three of ten collected files.
                            button.text = "${process} / ${list.size}"
                        }

                        // On failure the sheet is unlocked and the button label is reset, but the
                        // sheet stays open so the user can try again.
                        override fun onFailed(e: Exception) {
                            button.setShowLoading(false)
                            button.isEnabled = true
                            closeModal.isEnabled = true
                            dialog.setCancelable(true)
                            button.text = resources.getString(R.string.backup)
                        }
                    })
                } else {
                    button.setShowLoading(false)
                    button.isEnabled = true
                    closeModal.isEnabled = true
                    dialog.setCancelable(true)
                }
            } else {
                button.setShowLoading(false)
                button.isEnabled = true
                closeModal.isEnabled = true
                dialog.setCancelable(true)
                // An empty or null name turns on the input layout's error state after the controls
                // are unlocked again.
                nameInputLayout.isErrorEnabled = true
            }


        }
        closeModal!!.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Detail sheet for one archive, showing its name without extension, a readable size and the
     * last-modified date, with share, delete and restore actions.
     */
    private fun backupFileDialog(file: File, position: Int) {
        val dialog = BottomSheetDialog(this, R.style.GalnenorTheme_AppTheme_BottomSheetDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bottomsheet_backup_file)
        val closeModal = dialog.findViewById<ImageView>(R.id.closeModal)
        val shareFile = dialog.findViewById<ImageView>(R.id.shareFile)
        val deleteFile = dialog.findViewById<ImageView>(R.id.deleteFile)
        val dividerLine = dialog.findViewById<View>(R.id.dividerLine)
        dividerLine?.visibility = View.GONE
        shareFile!!.setOnClickListener {
            try {
                // The share URI comes from the FileProvider authority in resources; any exception
                // while building or starting the chooser is caught and ignored.
                val uriForFile = FileProvider.getUriForFile(applicationContext, resources.getString(R.string.file_provider_authority), file)
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "*/*"
                shareIntent.putExtra(Intent.EXTRA_STREAM, uriForFile)
                startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.sharer)))
            } catch (e: Exception) {
            }
        }
        deleteFile!!.setOnClickListener {
            // The sheet closes right away; the actual deletion waits for confirmation in
            // deleteFile.
            deleteFile(file, position)
            dialog.dismiss()
        }
        val button: LoadingButton? = dialog.findViewById(R.id.loadingButton)
        val textViewName: TextView? = dialog.findViewById(R.id.textViewName)
        val fileSize: TextView? = dialog.findViewById(R.id.fileSize)
        val date: TextView? = dialog.findViewById(R.id.date)

        textViewName!!.text = file.nameWithoutExtension
        val length: Long = file.length()
        fileSize!!.text = FileUtils.readableFileSize(length, applicationContext, true)
        date!!.text = Utils.getDate(Date(file.lastModified()), this@BackupActivity.applicationContext)

        button!!.setOnClickListener {
            restoreBackup(file, button)
        }
        closeModal!!.setOnClickListener { dialog.dismiss() }

        dialog.show()


    }

    /**
     * Removes the list entry only when File.delete returns true, so a failed delete leaves the
     * list unchanged.
     */
    private fun deleteFile(file: File, position: Int) {
        val builder = MaterialAlertDialogBuilder(this)
        builder.setMessage(R.string.rempicmess)
        builder.setCancelable(false)
            .setPositiveButton(R.string.yes) { _, _ ->
                if (file.delete()) {
                    filesList.removeAt(position)
                    // Notifies the whole adapter, since position is the index given when the sheet
                    // was opened.
                    recyclerView.adapter?.notifyDataSetChanged()
                }
            }
            .setNegativeButton(R.string.no) { di, _ ->
                di.cancel()
            }
        builder.show()

    }


    /**
     * Asks for confirmation before extracting the archive into the main app directory with the
     * same package-based password used when zipping.
     */
    private fun restoreBackup(file: File, loadingButton: LoadingButton) {
        // The loading state is turned on before the dialog opens, so both dialog buttons turn it
        // off again.
        loadingButton.setShowLoading(true)
        val builder = MaterialAlertDialogBuilder(this)
        builder.setMessage(R.string.restore_backup_alert)
        builder.setCancelable(false)
            .setPositiveButton(R.string.restore_backup) { _, _ ->
                val mainDirectory = FileUtils.fileDirectory(Downloads.MAIN_PATH, applicationContext)
                ZipArchive.unzip(file.absolutePath, mainDirectory.absolutePath,
                    "${packageName}BACKUP_PASSWORD_PLACEHOLDER")
                loadingButton.setShowLoading(false)
            }
            .setNegativeButton(R.string.no) { di, _ ->
                di.cancel()
                // Cancelling also clears the loading spinner, because it was set before the choice
                // was made.
                loadingButton.setShowLoading(false)
            }
        builder.show()

    }
}
