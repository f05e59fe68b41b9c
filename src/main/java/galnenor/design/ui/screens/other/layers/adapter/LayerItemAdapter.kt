/*
 * Shows a list of layers in a RecyclerView and picks a text, shape or image row layout from each
 * item's subtype. Users reorder rows by dragging the sort handle. The lazily built itemTouchHelper
 * drives each drag: every move step swaps the two items in the backing list, notifies the adapter
 * and then forwards the positions to onItemMove. When the drag ends, onItemMoved fires and the
 * row's highlight is reset. Row holders wire their icons to nullable callbacks that receive the
 * current item and its layout position. The adapter never attaches itemTouchHelper to a
 * RecyclerView itself, and startDrag has an effect only once it is attached.
 */
package galnenor.design.ui.screens.other.layers.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import java.util.Collections

import galnenor.base.ui.getColorFromResources
import galnenor.base.ui.shake
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.getThemeColor
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.design.R
import galnenor.design.ui.layers.shape.ShapeLayerViewPreview
import galnenor.design.ui.screens.other.layers.LayerItemUiModel


/**
 * View type ids returned by getItemViewType and matched in onCreateViewHolder; any id other than 0
 * or 1 falls to the image row.
 */
private const val TEXT_ITEM_TYPE = 0
private const val SHAPE_ITEM_TYPE = 1
private const val STICKER_ITEM_TYPE = 2


class LayerItemAdapter : GalnenorDiffUtilAdapter<LayerItemUiModel>(), ItemTouchHelperAdapter {

    /**
     * Built on first access, so one callback and helper exist per adapter; drags are allowed only
     * up and down, and the swipe flags are 0, so onSwiped is never reached.
     */
    val itemTouchHelper by lazy {
        val simpleItemTouchCallback =
            object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    // Both positions come from layoutPosition. Returning true tells
                    // ItemTouchHelper the move was applied, so it keeps dragging from the new
                    // spot.
                    this@LayerItemAdapter.onItemMove(viewHolder.layoutPosition, target.layoutPosition)
                    // Forwarded after the local swap, so the outside listener sees positions
                    // already applied to items.
                    onItemMove?.invoke(viewHolder.layoutPosition, target.layoutPosition)
                    return true
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

                // ItemTouchHelper also calls this with a null holder when the drag is released;
                // the safe cast then yields null and no row is highlighted.
                override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                    super.onSelectedChanged(viewHolder, actionState)
                    val itemViewHolder = viewHolder as? ItemTouchHelperViewHolder
                    itemViewHolder?.onItemSelected()
                }

                override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                    super.clearView(recyclerView, viewHolder)
                    // clearView runs once per finished drag, after the row settles, so onItemMoved
                    // reports the end of a whole drag rather than each swap step.
                    onItemMoved?.invoke()
                    val itemViewHolder = viewHolder as? ItemTouchHelperViewHolder
                    itemViewHolder?.onItemClear()
                }
            }
        ItemTouchHelper(simpleItemTouchCallback)
    }
    /**
     * Each row callback receives the item and its layout position at tap time; while left null,
     * the tap does nothing.
     */
    var onLockClicked: ((LayerItemUiModel, Int) -> Unit)? = null
    var onSelectClicked: ((LayerItemUiModel, Int) -> Unit)? = null
    var onEyeClicked: ((LayerItemUiModel, Int) -> Unit)? = null
    var onEyeLongClicked: ((LayerItemUiModel, Int) -> Unit)? = null
    var onRemoveClicked: ((LayerItemUiModel, Int) -> Unit)? = null
    /**
     * onItemMove fires on every swap step during a drag; onItemMoved fires once when the dragged
     * row is released.
     */
    var onItemMove: ((Int, Int) -> Unit)? = null
    var onItemMoved: (() -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it must stay exhaustive over the three subtypes; adding
        // a subtype of LayerItemUiModel requires a case here.
        return when (items[position]) {
            is LayerItemUiModel.TextLayerUiModel -> TEXT_ITEM_TYPE
            is LayerItemUiModel.ShapeLayerUiModel -> SHAPE_ITEM_TYPE
            is LayerItemUiModel.ImageLayerUiModel -> STICKER_ITEM_TYPE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GalnenorViewHolder<LayerItemUiModel> {
        return when (viewType) {
            TEXT_ITEM_TYPE -> TextLayerItemAdapterHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_layer_text, parent, false)
            )

            SHAPE_ITEM_TYPE -> ShapeLayerItemAdapterHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_layer_shape, parent, false)
            )

            else -> StickerLayerItemAdapterHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_layer_sticker, parent, false)
            )
        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // Adjacent steps compose into a move. For example, dragging the first row two places down
        // arrives as (0,1) then (1,2), turning [A, B, C] into [B, C, A].
        Collections.swap(items, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Shared row holder: it wires the lock, select, visibility, remove and sort icons and paints
     * the drag highlight. Subclasses add their own preview and call super.bind.
     */
    open inner class BaseLayerItemAdapterHolder(itemView: View) :
        GalnenorViewHolder<LayerItemUiModel>(itemView), ItemTouchHelperViewHolder {

        private val lockIcon: ImageView = itemView.findViewById(R.id.unlockIcon)
        private val selectedIcon: ImageView = itemView.findViewById(R.id.checkedIcon)
        private val visibleIcon: ImageView = itemView.findViewById(R.id.eyeIcon)
        private val removeIcon: ImageView = itemView.findViewById(R.id.removeIcon)
        private val sortIcon: ImageView = itemView.findViewById(R.id.sortIcon)
        private val layerCardView: CardView = itemView.findViewById(R.id.layerCardView)

        /**
         * Listeners are set once per holder and look up the item by safeLayoutPosition on each
         * tap, so they stay correct after rows are swapped. When the position is null, the tap is
         * ignored.
         */
        init {

            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<LayerItemUiModel>)?.let { listener ->
                itemView.setOnSafeClickListener {
                    safeLayoutPosition?.let { position ->
                        listener.onItemClick(items[position], position)
                    }
                }
            }

            lockIcon.setOnSafeClickListener {
                safeLayoutPosition?.let { position ->
                    onLockClicked?.invoke(items[position], position)
                }
            }
            selectedIcon.setOnSafeClickListener {
                safeLayoutPosition?.let { position ->
                    onSelectClicked?.invoke(items[position], position)
                }
            }
            visibleIcon.setOnSafeClickListener {
                safeLayoutPosition?.let { position ->
                    onEyeClicked?.invoke(items[position], position)
                }
            }
            // Returning true consumes the long press, so it does not also trigger the eye's short
            // click.
            visibleIcon.setOnLongClickListener {
                safeLayoutPosition?.let { position ->
                    onEyeLongClicked?.invoke(items[position], position)
                }
                true
            }
            removeIcon.setOnSafeClickListener {
                safeLayoutPosition?.let { position ->
                    // A locked layer can't be removed; hint at the lock instead
                    if (items[position].isLocked) {
                        lockIcon.shake()
                    } else {
                        onRemoveClicked?.invoke(items[position], position)
                    }
                }
            }
            // Dragging starts as soon as the sort handle is pressed
            sortIcon.setOnTouchListener { _, event ->
                when (event.actionMasked) {
                    // Consuming ACTION_DOWN keeps the press on the handle. Later events return
                    // false while the helper tracks the drag itself.
                    MotionEvent.ACTION_DOWN -> {
                        itemTouchHelper.startDrag(this)
                        true
                    }

                    else -> false
                }
            }
        }


        /**
         * Every flag sets its drawable and tint in both branches, so a recycled holder never keeps
         * a previous row's icons.
         */
        override fun bind(item: LayerItemUiModel) {
            lockIcon.setImageResource(if (item.isLocked) R.drawable.ic_lock else R.drawable.ic_unlock)
            selectedIcon.setImageResource(if (item.isSelected) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_unchecked)
            selectedIcon.setColorFilter(itemView.context.getThemeColor(if (item.isSelected) R.attr.colorSecondary else R.attr.colorOnBackground))
            visibleIcon.setImageResource(if (item.isVisible) R.drawable.ic_eye else R.drawable.ic_eye_crossed)
            visibleIcon.setColorFilter(itemView.context.getThemeColor(if (item.isVisible) R.attr.colorSecondary else R.attr.colorOnBackground))
        }

        /**
         * Highlight shown while the row is picked up; onItemClear restores the theme background
         * when the drag ends.
         */
        override fun onItemSelected() {
            layerCardView.setCardBackgroundColor(itemView.context.getColorFromResources(R.color.selected_layer_adapter))
        }

        override fun onItemClear() {
            layerCardView.setCardBackgroundColor(itemView.context.getThemeColor(R.attr.background))
        }
    }

    inner class TextLayerItemAdapterHolder(itemView: View) :
        BaseLayerItemAdapterHolder(itemView) {

        private val textView: TextView = itemView.findViewById(R.id.textView)

        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<LayerItemUiModel>)?.let { listener ->
                itemView.setOnSafeClickListener {
                    safeLayoutPosition?.let { position ->
                        listener.onItemClick(items[position], position)
                    }
                }
            }
        }

        override fun bind(item: LayerItemUiModel) {
            // A model of another subtype returns before super.bind, leaving the whole row
            // unchanged; getItemViewType pairs each item with its matching holder.
            if (item !is LayerItemUiModel.TextLayerUiModel) {
                return
            }
            super.bind(item)
            textView.text = item.text
        }

    }

    inner class ShapeLayerItemAdapterHolder(itemView: View) :
        BaseLayerItemAdapterHolder(itemView) {

        private val shapeView: ShapeLayerViewPreview = itemView.findViewById(R.id.shapeView)

        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<LayerItemUiModel>)?.let { listener ->
                itemView.setOnSafeClickListener {
                    safeLayoutPosition?.let { position ->
                        listener.onItemClick(items[position], position)
                    }
                }
            }
        }

        override fun bind(item: LayerItemUiModel) {
            if (item !is LayerItemUiModel.ShapeLayerUiModel) {
                return
            }
            super.bind(item)
            // The preview takes the shape kind, the draw type and the colour straight from the
            // model.
            shapeView.layerShape = item.type
            shapeView.shapeDrawType = item.drawType
            shapeView.setColorLayer(item.color)

        }
    }

    inner class StickerLayerItemAdapterHolder(itemView: View) :
        BaseLayerItemAdapterHolder(itemView) {

        private val stickerView: ImageView = itemView.findViewById(R.id.stickerView)

        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<LayerItemUiModel>)?.let { listener ->
                itemView.setOnSafeClickListener {
                    safeLayoutPosition?.let { position ->
                        listener.onItemClick(items[position], position)
                    }
                }
            }
        }

        override fun bind(item: LayerItemUiModel) {
            if (item !is LayerItemUiModel.ImageLayerUiModel) {
                return
            }
            super.bind(item)
            // With a null image, the bitmap already in stickerView stays as it is.
            item.image?.let { stickerView.setImageBitmap(it) }

        }
    }

}
