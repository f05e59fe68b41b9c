/*
 * Shows saved images in a three-column grid. onCreate checks that external storage is mounted,
 * gets the download directory from FileUtils and creates it if it is absent, then collects its
 * png, webp and jpg files. Each file is wrapped in a PairFile, sorted by PairFile's own ordering,
 * reversed, and passed to GalleryAdapter.
 */
package com.ma.textgraphy.ui.gallery

import android.os.Bundle
import android.os.Environment

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ma.textgraphy.R
import com.ma.textgraphy.Enums.Downloads
import com.ma.textgraphy.data.models.PairFile
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity
import com.ma.textgraphy.helper.utils.FileUtils
import com.ma.textgraphy.ui.gallery.adapters.GalleryAdapter
import com.ma.textgraphy.view.customViews.CustomFontToast

import java.io.File
import java.util.Arrays

class GalleryActivity : BaseLocalizationActivity() {
    private var filesList = mutableListOf<PairFile>()
    lateinit var recyclerView: RecyclerView
    lateinit var file: File

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.leftarrow)
        toolbar.setNavigationOnClickListener { finish() }

        recyclerView = findViewById(R.id.recyct)

        // When storage is unavailable a toast is shown and the activity finishes; the return keeps
        // the lateinit file from being read before it is set.
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            CustomFontToast(resources.getString(R.string.notfound), this)
            finish()
            return
        } else {
            file = FileUtils.fileDirectory(Downloads.MAIN_PATH, this)
            if (!file.exists()) file.mkdir()

        }
        if (file.isDirectory) {
            val files = FileUtils.getFiles(file, "png", "webp", "jpg")
            // When no images match, no adapter or layout manager is set, so the list stays empty.
            if (files.isNotEmpty()) {
                val pairFiles = files.map {
                    PairFile(it)
                }.toTypedArray()
                Arrays.sort(pairFiles)
                filesList.addAll(pairFiles)
                // Arrays.sort puts the list in ascending order, so reversing it shows it in
                // descending order.
                filesList.reverse()

                val adapter = GalleryAdapter(
                    this,
                    filesList,
                    applicationContext,
                )
                recyclerView.adapter = adapter

                val manager = GridLayoutManager(applicationContext, 3, GridLayoutManager.VERTICAL, false)
                recyclerView.layoutManager = manager
            }
        }
    }
}
