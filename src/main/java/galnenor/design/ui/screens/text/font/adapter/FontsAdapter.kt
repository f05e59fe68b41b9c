/*
 * Shows a mixed list of fonts and storage entries, choosing one of four row layouts by the item's
 * subtype. getItemViewType turns each DesignFont subtype into a number, onCreateViewHolder
 * inflates the layout for that number, and each holder's bind draws only its own subtype. Click
 * handlers are attached once, when a holder is created, and only if the adapter's
 * itemClickListener is the nested kind. So the listener has to be set before rows are created.
 * Handlers read the item from the shared items list at click time rather than keeping the bound
 * item.
 */
package galnenor.design.ui.screens.text.font.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible
import galnenor.design.R
import galnenor.design.ui.screens.text.font.DesignFont
import galnenor.design.ui.screens.text.font.DesignLocalFont
import galnenor.design.ui.screens.text.font.DesignStorageDirectory
import galnenor.design.ui.screens.text.font.DesignStorageDirectoryUp
import galnenor.design.ui.screens.text.font.DesignStorageFont

class FontsAdapter : GalnenorDiffUtilAdapter<DesignFont>() {

    /**
     * There is no else branch, so a new DesignFont subtype must be added here before this
     * compiles. The numbers 0 to 3 must match the cases in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is DesignLocalFont -> 0
            is DesignStorageFont -> 1
            is DesignStorageDirectory -> 2
            is DesignStorageDirectoryUp -> 3
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GalnenorViewHolder<DesignFont> {
        // Each layout is inflated with attachToRoot false, because the RecyclerView attaches the
        // row itself. Type 3, and any number not handled above, falls through to the directory-up
        // layout.
        return when (viewType) {
            0 -> FontItemHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_font, parent, false)
            )

            1 -> FontFileItemHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_font_file, parent, false)
            )

            2 -> FontDirectoryItemHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_font_directory, parent, false)
            )
            else -> FontDirectoryUpItemHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_font_directory_up, parent, false)
            )
        }
    }

    /**
     * Row for a storage directory, with its name and a tinted folder icon.
     */
    inner class FontDirectoryItemHolder(itemView: View) :
        GalnenorViewHolder<DesignFont>(itemView) {

        private val cardView: MaterialCardView = itemView.findViewById(R.id.fontCardView)
        private val directoryName: TextView = itemView.findViewById(R.id.directoryName)
        private val directoryIcon: ImageView = itemView.findViewById(R.id.directoryIcon)

        init {
            // The listener is read once here. If it is null or not the nested kind, the row gets
            // no click handler at all, and setting a listener later does not affect rows already
            // created.
            val clickListener = itemClickListener
            if (clickListener is RecyclerViewItemClick.RecyclerViewNestedItemClickListener<DesignFont>) {
                cardView.setOnSafeClickListener {
                    // A click on a holder with no usable position is dropped. Otherwise the item
                    // at that position in the current list is passed on, so the click sees the
                    // latest data after a diff.
                    val position = safeLayoutPosition ?: return@setOnSafeClickListener
                    clickListener.onItemClick(
                        items[position],
                        position
                    )
                }
            }
        }


        override fun bind(item: DesignFont) {
            // If the item is not this holder's subtype, bind returns and the views keep whatever
            // they showed before.
            if (item !is DesignStorageDirectory) return
            directoryName.text = item.name
            // ContextCompat.getColor turns the item's color resource id into a color int for the
            // icon tint.
            directoryIcon.setColorFilter(
                ContextCompat.getColor(
                    itemView.context,
                    item.uiColor.color
                )
            )
        }
    }

    /**
     * Row for the entry that goes up one directory; it shows only a name.
     */
    inner class FontDirectoryUpItemHolder(itemView: View) :
        GalnenorViewHolder<DesignFont>(itemView) {

        private val cardView: MaterialCardView = itemView.findViewById(R.id.fontCardView)
        private val directoryName: TextView = itemView.findViewById(R.id.directoryName)

        init {
            val clickListener = itemClickListener
            if (clickListener is RecyclerViewItemClick.RecyclerViewNestedItemClickListener<DesignFont>) {
                cardView.setOnSafeClickListener {
                    val position = safeLayoutPosition ?: return@setOnSafeClickListener
                    clickListener.onItemClick(
                        items[position],
                        position
                    )
                }
            }
        }


        override fun bind(item: DesignFont) {
            if (item !is DesignStorageDirectoryUp) return
            directoryName.text = item.name
        }
    }

    /**
     * Row for a font file from storage, previewed in its own typeface.
     */
    inner class FontFileItemHolder(itemView: View) :
        GalnenorViewHolder<DesignFont>(itemView) {

        private val cardView: MaterialCardView = itemView.findViewById(R.id.fontCardView)
        private val fontName: TextView = itemView.findViewById(R.id.itemFontName)
        private val fontPreview: TextView = itemView.findViewById(R.id.itemFontPreview)

        init {
            val clickListener = itemClickListener
            if (clickListener is RecyclerViewItemClick.RecyclerViewNestedItemClickListener<DesignFont>) {
                cardView.setOnSafeClickListener {
                    val position = safeLayoutPosition ?: return@setOnSafeClickListener
                    clickListener.onItemClick(
                        items[position],
                        position
                    )
                }
            }
        }

        override fun bind(item: DesignFont) {
            if (item !is DesignStorageFont) return
            // The fixed sample mixes Arabic letters and a Latin A, so one preview shows how the
            // typeface draws both scripts.
            fontPreview.text = "الف A أ"
            fontPreview.run {
                typeface = item.typeface
                setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        item.uiColor.color
                    )
                )
            }
            // The card uses the highlight color while the text uses the main color, both from the
            // same uiColor.
            cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    item.uiColor.highlightColor
                )
            )
            fontName.text = item.name
        }
    }

    /**
     * Row for a bundled font, with a heart icon that can be tapped on its own.
     */
    inner class FontItemHolder(itemView: View) :
        GalnenorViewHolder<DesignFont>(itemView) {

        private val cardView: MaterialCardView = itemView.findViewById(R.id.fontCardView)
        private val fontName: TextView = itemView.findViewById(R.id.itemFontName)
        private val likeImageView: ImageView = itemView.findViewById(R.id.fontLikeImageView)

        init {
            val clickListener = itemClickListener
            if (clickListener is RecyclerViewItemClick.RecyclerViewNestedItemClickListener<DesignFont>) {
                cardView.setOnSafeClickListener {
                    val position = safeLayoutPosition ?: return@setOnSafeClickListener
                    clickListener.onItemClick(
                        items[position],
                        position
                    )
                }

                // Tapping the heart goes to onNestedItemClick, while tapping the card goes to
                // onItemClick, so the listener can tell the two actions apart.
                likeImageView.setOnSafeClickListener {
                    val position = safeLayoutPosition ?: return@setOnSafeClickListener
                    clickListener.onNestedItemClick(
                        items[position],
                        position
                    )
                }
            }
        }

        override fun bind(item: DesignFont) {
            if (item !is DesignLocalFont) return
            fontName.text = item.name
            // The typeface is loaded through the row's context on every bind.
            fontName.typeface = item.getTypeface(itemView.context)
            fontName.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    item.color.color
                )
            )
            cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    item.color.highlightColor
                )
            )

            likeImageView.visible()
            // The heart is filled when isLiked is true; toggling it redraws this row only if the
            // diff reports changed contents.
            likeImageView.setImageResource(if (item.isLiked) R.drawable.ic_heart_filled else R.drawable.ic_heart)
        }
    }
}
