/*
 * Shows a list of image names as square thumbnails, five to a row, using a RecyclerView adapter
 * keyed by String. add() trims each incoming name, drops blank and already-present names, and
 * appends the rest with an insert notification for each. On every bind, the inner
 * ImageTalkViewHolder sizes its cell from the current screen width. It then loads the image
 * through the shared Glide RequestManager, using a topic or talk URL prefix chosen by isTopic, and
 * forwards taps to itemClick.
 */
package com.galtania.android.util.image.image

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.bumptech.glide.RequestManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtania.android.R
import com.galtania.commons.enums.VariantEnum
import com.galtania.commons.ext.talkSmallUri
import com.galtania.commons.ext.topicSmallUri
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.components.ext.dpToPx
import com.galtania.components.ext.imageRound
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter

class ImageTalkAdapter(private val glide: RequestManager,
                       private val context: Context,
                       private val noExtractMargin: Boolean = false,
                       private val isTopic: Boolean = false,
                       items: MutableList<String> = mutableListOf(),
                       val itemClick: ((position: Int) -> Unit)? = null
) : FdRecyclerAdapter<String>(context, items) {

    /**
     * Holds the same list object passed to the base constructor; add() reads it and appends to it
     * through this property.
     */
    var items: MutableList<String> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageTalkViewHolder {
        // The item view comes from the base class's getView for the layout in
        // getItemResourceLayout, and the holder receives the base class's click and long-click
        // listeners.
        return ImageTalkViewHolder(context,
                getView(parent, viewType),
                mItemClickListener,
                mLongItemClickListener)
    }

    override fun add(items: List<String>) {
        // Each new name is compared with the stored entries by equality after trimming, so a name
        // already in the list changes nothing. This also drops a repeat within the same call.
        // Example: with ["a.jpg"] stored, add([" a.jpg", "", "b.jpg"]) appends only "b.jpg".
        items.forEach loop@{ newItem ->
            val trimmedNewItem = newItem.trim()
            // Empty and whitespace-only names are skipped before any lookup.
            if(trimmedNewItem.isBlank()) return@loop
            this.items.find { it == trimmedNewItem }?.let { foundAdapterItem ->
                if(foundAdapterItem!=trimmedNewItem){
                    this.items.indexOf(foundAdapterItem)
                        .also { index ->
                            if(index>-1){
                                this.items[index] = trimmedNewItem
                                notifyItemChanged(index, trimmedNewItem)
                            }
                        }
                }
            } ?: run {
                this.items.add(trimmedNewItem)
                // size - 1 is the index of the entry just appended, so only that row is announced
                // instead of refreshing the whole list. In the example above this notifies
                // insertion at index 1.
                notifyItemInserted(this.items.size - 1)
            }
        }
    }

    override fun getItemResourceLayout(viewType: Int): Int = R.layout.item_talk_image

    inner class ImageTalkViewHolder(context: Context,
                                    itemView: View,
                                    itemClickListener: FdRecyclerAdapter.OnItemClickListener?,
                                    longItemClickListener: FdRecyclerAdapter.OnLongItemClickListener?): BaseItemViewHolder<String>(context,
        itemView,
        itemClickListener,
        longItemClickListener)
    {
        override fun bind(data: String) {
            with(itemView){
                val itemMenuParent = findViewById<ConstraintLayout>(R.id.itemMenuParent)
                val imageTalk = findViewById<ImageView>(R.id.imageTalk)
                // Display metrics are read on every bind, so the cell size follows the current
                // screen width.
                val displayMetrics = DisplayMetrics()
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .defaultDisplay.getMetrics(displayMetrics)
                // The screen width minus a fixed margin of 68 dp or 104 dp, split five ways with
                // integer division. Example: on a 1080 px screen where 104.dpToPx() is 208, each
                // cell is (1080 - 208) / 5 = 174 px.
                val cellWidth = (displayMetrics.widthPixels -
                        ((if(noExtractMargin) 68 else 104).dpToPx()))/5
                // Square cell: five images per row
                itemMenuParent.layoutParams?.apply {
                    // Assigning the edited params back through the setter in the also block makes
                    // the view lay out again at the new size.
                    width = (cellWidth)
                    height = width
                }.also { itemMenuParent.layoutParams = it }
                imageTalk?.apply {
                    // The URL is the prefix from topicSmallUri or talkSmallUri, each given the
                    // debug-variant flag, followed directly by the item string.
                    imageRound(glide, this
                        , "${if (isTopic) topicSmallUri(BuildConfigUtils.isVariant(VariantEnum.DEBUG)) else talkSmallUri(BuildConfigUtils.isVariant(VariantEnum.DEBUG))}$data"
                        , context)
                }
                imageTalk?.apply {
                    setOnClickListener {
                        // position is read when the tap happens, not at bind time. Nothing runs
                        // when itemClick is null, and each bind replaces the previous listener.
                        itemClick?.invoke(position)
                    }
                }
            }
        }
    }
}
