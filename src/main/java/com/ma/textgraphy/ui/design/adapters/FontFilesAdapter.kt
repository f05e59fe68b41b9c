/*
 * Shows a folder listing of font files in a RecyclerView with three row kinds: an up-one-level
 * row, folder rows, and font rows that preview each font in its own typeface. files keeps the full
 * listing while cacheFiles holds the rows on screen; filtering rebuilds cacheFiles from files by a
 * case-insensitive name match. A click on any row reports that row's File to the listener, which
 * is lateinit and so must be set before the first click.
 */
package com.ma.textgraphy.ui.design.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ma.textgraphy.R
import com.ma.textgraphy.data.models.PairFile

import java.io.File
import java.text.MessageFormat
import java.util.Locale

class FontFilesAdapter(private var files : MutableList<PairFile>,
                       private var context: Context,
                       private var hasUpperDirectory : Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    interface OnItemClickListener {
        fun onItemClick(file: File)
    }
    /**
     * Starts as a copy of files, so filtering can replace it without touching the full listing.
     */
    private var cacheFiles : MutableList<PairFile> = mutableListOf()

    init {
        cacheFiles.addAll(files)
    }
    private lateinit var onItemClickListener: OnItemClickListener

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener ){
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemCount() = cacheFiles.size

    override fun getItemViewType(position: Int): Int {
        // Type 0 is the up row, chosen only when hasUpperDirectory is set and the item is the very
        // same object as files[0], so that row disappears if a filter drops that entry. Type 1 is
        // any other directory, and type 2 any non-directory.
        return if (cacheFiles[position].f.isDirectory){
            if (hasUpperDirectory && cacheFiles[position] === files[0])
                0
            else
                1}
        else 2
    }

    abstract inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // layoutPosition is read at click time, so the click maps to whatever item the row
            // currently shows in cacheFiles.
            itemView.setOnClickListener {
                onItemClickListener.onItemClick(cacheFiles[layoutPosition].f)
            }
        }
        abstract fun onBindViewHolder(position: Int)
    }

    inner class RecyclerViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val title = itemView.findViewById<TextView>(R.id.tex1)
        val num = itemView.findViewById<TextView>(R.id.tex2)

        override fun onBindViewHolder(position :Int) {
            // createFromFile throws for files it cannot load as a font. Such rows fall back to an
            // X and a one-based index; for example, position 4 shows 5.
            try {
                val tf: Typeface = Typeface.createFromFile(cacheFiles[position].f)
                title.text = "الف A أ"
                num.text = cacheFiles[position].f.nameWithoutExtension
                title.typeface = tf
            } catch (e: Exception) {
                title.text = "X"
                num.text = MessageFormat.format("{0}", position + 1)
            }
        }
    }

    /**
     * Open so that the up row can reuse its image and title views.
     */
    open inner class DirectoryViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val imageView = itemView.findViewById<ImageView>(R.id.imageView)
        val title = itemView.findViewById<TextView>(R.id.title)

        override fun onBindViewHolder(position: Int) {
            title.visibility = View.VISIBLE
            title.text = cacheFiles[position].f.nameWithoutExtension
            imageView.setImageResource(R.drawable.items_ic_stop_black_24dp)
        }
    }

    inner class BackDirectoryViewHolder(itemView: View) : DirectoryViewHolder(itemView) {
        override fun onBindViewHolder(position: Int) {
            // The up row hides the title and shows only the undo icon.
            title.visibility = View.GONE
            imageView.setImageResource(R.drawable.ic_undo_black_24dp)
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filtered: MutableList<PairFile> = mutableListOf()
                // A null or blank constraint restores the whole listing. Otherwise each name and
                // the constraint are lowercased in the root locale, so "AN" keeps Sans.ttf. The
                // scan always runs over files, so successive filters do not narrow each other.
                if (constraint!= null && constraint.trim().isNotEmpty()){
                    for (f in files){
                        if (f.f.name.lowercase(Locale.ROOT).contains(constraint.toString().lowercase(Locale.ROOT))){
                            filtered.add(f)
                        }
                    }
                } else {
                    filtered.addAll(files)
                }
                val results = FilterResults()
                results.values = filtered
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // results holds the newly built list, which replaces cacheFiles before a full
                // refresh.
                @Suppress("UNCHECKED_CAST")
                cacheFiles = results.values as MutableList<PairFile>
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // All three holder classes extend BaseViewHolder, so each row binds through its own
        // override.
        if (holder is BaseViewHolder)
            holder.onBindViewHolder(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // View type 0 falls to the else branch and gets the up row, which shares the folder layout
        // with type 1.
        when (viewType) {
            1 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_fonts_folder, parent, false)
                holder = DirectoryViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_fonts, parent, false)
                holder = RecyclerViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_fonts_folder, parent, false)
                holder = BackDirectoryViewHolder(view)
            }
        }
        return holder
    }

}
