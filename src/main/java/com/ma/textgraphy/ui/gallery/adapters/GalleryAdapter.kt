/*
 * Shows a list of image files from disk, each with delete and share buttons. Each row's bitmap is
 * loaded through Glide at a capped size with no caching. Delete asks for confirmation, removes the
 * file from storage, and only then drops it from the list passed in, which is changed in place.
 * Share sends the file through a chooser, using a content URI on newer Android versions and a file
 * URI on older ones.
 */
package com.ma.textgraphy.ui.gallery.adapters

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ma.textgraphy.R
import com.ma.textgraphy.data.models.PairFile

/**
 * The activity hosts the confirmation dialog and starts the share chooser. The context serves
 * Glide, FileProvider and string lookups. Each PairFile's f is the file a row shows and acts on.
 */
class GalleryAdapter(
    private val activity: Activity,
    private val files: MutableList<PairFile>,
    private val context: Context
) : RecyclerView.Adapter<GalleryAdapter.RecyclerViewHolders>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolders {
        val layoutView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_gallery, null)
        return RecyclerViewHolders(layoutView)
    }

    inner class RecyclerViewHolders(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val photo: ImageView = itemView.findViewById(R.id.im1)
        val remove: ImageView = itemView.findViewById(R.id.tt1)
        val share: ImageView = itemView.findViewById(R.id.tt2)

        /**
         * The delete listener is set once per holder, so it reads layoutPosition when clicked
         * instead of keeping a bound position.
         */
        init {
            remove.setOnClickListener {
                val builder = MaterialAlertDialogBuilder(activity)
                builder.setMessage(R.string.rempicmess)
                // Because the dialog is not cancelable, only the Yes or No buttons can close it.
                builder.setCancelable(false)
                    .setPositiveButton(R.string.yes) { _: DialogInterface?, _: Int ->
                        val file = files[layoutPosition].f
                        // The list entry is removed only when the file was really deleted. If
                        // deletion fails, the row stays and the dialog just closes.
                        if (file.delete()) {
                            files.removeAt(layoutPosition)
                            // Redraws every row, which also rebinds each share listener with its
                            // row's current position.
                            notifyDataSetChanged()
                        }
                    }
                    .setNegativeButton(R.string.no) { dialog: DialogInterface, _: Int -> dialog.cancel() }
                builder.show()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerViewHolders, position: Int) {
        // Skipping the memory cache and turning off the disk cache means every bind decodes the
        // file from storage again. The override caps the decoded bitmap at 300 by 300.
        Glide.with(context).asBitmap().load(files[position].f)
            .apply(
                RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(300, 300)
                    .format(DecodeFormat.PREFER_ARGB_8888)
            )
            .into(holder.photo)
        // A new listener replaces the old one on every bind and captures this bind's position.
        holder.share.setOnClickListener { v: View? ->
            val file = files[position].f
            // API 24 and above share a content URI issued under the FileProvider authority string.
            // Older versions share a plain file URI instead.
            if (Build.VERSION.SDK_INT > 23) {
                val intent = Intent()
                // FileProvider throws IllegalArgumentException if the file lies outside the paths
                // set up for this authority.
                val uri = FileProvider.getUriForFile(
                    context,
                    context.resources.getString(R.string.file_provider_authority), file
                )
                intent.action = Intent.ACTION_SEND
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                // The new-task flag is set only in this branch. The older branch starts the
                // chooser without it.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(
                    Intent.createChooser(
                        intent,
                        context.resources.getString(R.string.sharer)
                    )
                )
            } else {
                val uri = Uri.fromFile(file)
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                activity.startActivity(
                    Intent.createChooser(
                        intent,
                        context.resources.getString(R.string.sharer)
                    )
                )
            }
        }
    }

    /**
     * The count follows the shared list, so it drops by one after each successful delete.
     */
    override fun getItemCount(): Int {
        return files.size
    }
}
