/*
 * Displays panelist cards from a list of ListType items, filling in name, position and image only
 * for items that are Panelist. The view type comes from each item's own itemType, but every type
 * inflates the same grid_panelist layout. The base adapter's item click and long-click listeners
 * are handed to each holder. Each bind also sets the card container's width from the current
 * display width, so the card size follows the screen the row is shown on.
 */
package com.galtania.awards.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.galtania.awards.R
import com.galtania.commons.enums.ListType
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdboba.model.Panelist
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageFlat

class PanelistAdapter(private val glide: RequestManager,
                      context: Context,
                      data: List<ListType>,
                      private val panelistClick: (( String, String) -> Unit)? = null) :
    FdRecyclerAdapter<ListType>(context, data) {

    /**
     * Returns the item's itemType unchanged; getItemResourceLayout ignores it, so different types
     * still share one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    override fun getItemResourceLayout(viewType: Int): Int = R.layout.grid_panelist

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<ListType> {
        // mItemClickListener and mLongItemClickListener come from the base adapter and are passed
        // on to BaseItemViewHolder.
        return ArticleViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    inner class ArticleViewHolder(context: Context,
                                  itemView: View,
                                  itemClickListener: OnItemClickListener?,
                                  longItemClickListener: OnLongItemClickListener?) :
        BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {

        /**
         * with(itemView) makes findViewById and context act on the row view; views are looked up
         * again on every bind, not cached.
         */
        override fun bind(data: ListType) = with(itemView){
            // Items that are not Panelist match no branch, and nothing in the view is set for
            // them.
            when(data){
                is Panelist ->{
                    findViewById<FdTextView>(R.id.labelTitle)?.text = data.name
                    findViewById<FdTextView>(R.id.labelPosition)?.text = data.position
                    val image = data.image
                    // With a null image any pending load is cancelled and the recycled card's
                    // picture is cleared.
                    when{
                        image != null ->{
                            findViewById<ImageView>(R.id.imageGridPanelist)?.let {
                                // CenterCrop is passed as the transform for this load.
                                glide.imageFlat(it, image, context, transform = CenterCrop())
                            }
                        }
                        else ->{
                            findViewById<ImageView>(R.id.imageGridPanelist)?.let {
                                glide.clear(it)
                                it.setImageDrawable(null)
                            }
                        }
                    }
                    val itemParent = findViewById<ConstraintLayout>(R.id.itemParent)
                    when{
                        itemParent!=null -> {
                            // Each card takes the screen width divided by 2.5
                            val displayMetrics = DisplayMetrics()
                            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
                                displayMetrics
                            )
                            // widthPixels is the display width in pixels: 1080 gives 1080 / 2.5 =
                            // 432.0, which toInt truncates to 432.
                            val width = displayMetrics.widthPixels
                            // The safe call leaves the width unchanged if the container has no
                            // layout params yet.
                            itemParent.layoutParams ?.apply {
                                this.width = (width/2.5).toInt()
                            }
                            // Assigning the params back through the setter makes the view lay out
                            // again with the new width, which changing the width field alone does
                            // not do.
                            itemParent.layoutParams = itemParent.layoutParams
                        }
                    }
                }
            }
        }

    }

}
