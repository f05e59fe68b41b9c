/*
 * Lists Paths entries as checkboxes and keeps each entry's checked flag in step with its box, so
 * getPathList can later return the ticked ones. The flag lives on the Paths objects themselves,
 * not on the views, so it outlasts recycled rows.
 */
package com.ma.textgraphy.ui.backup.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.ma.textgraphy.R
import com.ma.textgraphy.data.enums.Paths

class BackupRadioButtonAdapter(private val context: Context, private val pathsList:List<Paths>) : RecyclerView.Adapter<BackupRadioButtonAdapter.RecyclerViewHolders>() {

    // Returns only the entries the user has ticked
    fun getPathList() : List<Paths> {
        val paths = arrayListOf<Paths>()
        pathsList.forEach {
            if (it.checked)
                paths.add(it)
        }
        return paths
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolders {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_backup_radio_button, null)
        return RecyclerViewHolders(itemView) }

    inner class RecyclerViewHolders(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var radioButton : CheckBox = itemView.findViewById<CheckBox>(R.id.radio).apply {
            // Writes the new state into the list entry at the holder's current position; it also
            // fires when onBindViewHolder changes isChecked.
            setOnCheckedChangeListener { button, isChecked ->
                pathsList[layoutPosition].checked = isChecked
            }
        }


    }

    override fun onBindViewHolder(holder: RecyclerViewHolders, position: Int) {
        // getString on a Paths entry gives a string resource id, resolved here to the row label.
        holder.radioButton.text = context.resources.getString(pathsList[position].getString())
        holder.radioButton.isChecked = pathsList[position].checked
    }

    override fun getItemCount(): Int {
        return pathsList.size    }
}
