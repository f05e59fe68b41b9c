/*
 * Shows a list of aspect-ratio choices: onCreateViewHolder inflates one cropper_aspect_ratio row
 * per item and wraps it in AspectRatioAdapterHolder, whose bind pushes an AspectRatioDetail into
 * the row's AspectRatioView and label. Item storage, diffing and the click listener come from
 * GalnenorDiffUtilAdapter, and each holder forwards taps on its row to that listener with the
 * tapped item and its position.
 */
package galnenor.cropper.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.getThemeColor
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.cropper.ui.widget.AspectRatioView
import tools.matnnegar.cropper.R

class AspectRatioAdapter : GalnenorDiffUtilAdapter<AspectRatioDetail>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalnenorViewHolder<AspectRatioDetail> {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.cropper_aspect_ratio, parent, false)
        return AspectRatioAdapterHolder(itemView)
    }

    /**
     * Inner so the holder can read the adapter's items and itemClickListener when a row is tapped.
     */
    inner class AspectRatioAdapterHolder(itemView: View) :
        GalnenorViewHolder<AspectRatioDetail>(itemView) {
        private val aspectRatioView: AspectRatioView = itemView.findViewById(R.id.aspectRatioView)
        private val aspectRatioTextView: TextView = itemView.findViewById(R.id.aspectRatioTextView)

        /**
         * The listener type is checked once, when the holder is built, so a holder created while
         * itemClickListener is not a RecyclerViewItemClickListener never gets a click handler; a
         * null safe position drops the tap.
         */
        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener)?.run {
                itemView.setOnSafeClickListener {
                    getSafeLayoutPosition(this@AspectRatioAdapterHolder)?.let {
                        onItemClick(items[it.toInt()], it.toInt())
                    }
                }
            }
        }

        override fun bind(item: AspectRatioDetail) {
            aspectRatioView.setAspectRatio(item.aspectRatioUiModel)
            aspectRatioView.setSelected(item.selected)
            aspectRatioView.setIcon(item.icon)
            // A title resource id takes precedence over the model's own title, which is used only
            // when title is null.
            val aspectRatioText = item.title?.let {
                itemView.context.resources.getString(it)
                    ?: item.aspectRatioUiModel.title
            } ?: item.aspectRatioUiModel.title
            aspectRatioTextView.text = aspectRatioText
            // Selection changes only the label colour here: colorSecondary when selected,
            // colorOnPrimary otherwise.
            val iconColor = if (item.selected) {
                itemView.context.getThemeColor(R.attr.colorSecondary)
            } else {
                itemView.context.getThemeColor(R.attr.colorOnPrimary)
            }
            aspectRatioTextView.setTextColor(iconColor)
        }
    }
}
