/*
 * Shows backup files in a RecyclerView, one row per PairFile with the file's name without
 * extension, last-modified date and readable size. onCreateViewHolder builds each row, and
 * onBindViewHolder fills it from the file. Each holder forwards taps to the optional
 * OnItemClickListener with the tapped entry and its position.
 */
package com.ma.textgraphy.ui.backup.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ma.textgraphy.R
import com.ma.textgraphy.data.models.PairFile
import com.ma.textgraphy.helper.utils.FileUtils
import com.ma.textgraphy.helper.utils.Utils

import java.util.Date

class BackupFilesAdapter(private val context: Context,private val files : List<PairFile?>) : RecyclerView.Adapter<BackupFilesAdapter.RecyclerViewHolders>() {
    /**
     * Stays null until it is set; while it is null, row taps do nothing.
     */
    var onItemClickListener: OnItemClickListener? = null
    fun setClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolders {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_backup_v2, null)
        return RecyclerViewHolders(itemView)    }

    override fun onBindViewHolder(holder: RecyclerViewHolders, position: Int) {
        // Every entry read here is forced non-null, so a null item in files throws when its row is
        // bound.
        holder.textViewName.text = files[position]!!.f.nameWithoutExtension
        val date = Date(files[position]!!.f.lastModified())
        holder.textViewDate.text = Utils.getDate(date,context)
        holder.textViewSize.text = FileUtils.readableFileSize(files[position]!!.f.length(),context,true)
    }

    override fun getItemCount(): Int {
        return files.size    }

    fun interface OnItemClickListener {
        fun onItemClick(file: PairFile?, position: Int)
    }

    inner class RecyclerViewHolders(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textViewName : TextView = itemView.findViewById(R.id.textViewName)
        var textViewDate : TextView = itemView.findViewById(R.id.date)
        var textViewSize : TextView = itemView.findViewById(R.id.fileSize)

        init {
            itemView.setOnClickListener {
                // layoutPosition is read at tap time, so the index reported follows the row's
                // current place in the list.
                onItemClickListener?.onItemClick(files[layoutPosition], layoutPosition)
            }
        }
    }

}
