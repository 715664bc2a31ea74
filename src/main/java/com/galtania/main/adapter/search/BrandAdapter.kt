/*
 * Lists brands as fixed-width tiles in search results, each showing a logo and a name.
 * FdRecyclerAdapter supplies the data list and the inflated item_search_brand view, and
 * BrandViewHolder fills that view in bind. Taps go to the optional brandClick callback with the
 * tapped BrandV2.
 */
package com.galtania.main.adapter.search

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.galtania.commons.ext.getScreenWidth
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.main.R

class BrandAdapter(
    context: Context,
    data: MutableList<BrandV2> = mutableListOf(),
    val brandClick: ((BrandV2) -> Unit)? = null,
) :
    FdRecyclerAdapter<BrandV2>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_search_brand
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<BrandV2> {
        return BrandViewHolder(
            mContext,
            getView(parent, viewType),
            mItemClickListener,
            mLongItemClickListener
        )
    }

    inner class BrandViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<BrandV2>(
        context,
        itemView,
        itemClickListener,
        longItemClickListener
    ) {

        private var containerBrand: ConstraintLayout? = itemView.findViewById(R.id.containerBrand)

        private var imageBrand: AppCompatImageView? = itemView.findViewById(R.id.imageBrand)

        private var textBrand: FdTextView = itemView.findViewById(R.id.textBrand)

        override fun bind(data: BrandV2) {
            itemView.run {

                mContext?.run {

                    containerBrand?.apply {
                        // Sizes the tile to a third (0.33) of the value getScreenWidth gives,
                        // truncated to an Int; a 1080 px width gives 356 px. mContext must be an
                        // Activity, otherwise the cast throws.
                        val widthPx = (getScreenWidth(mContext as Activity) * 0.33).toInt()
                        val params = layoutParams
                        params.width = widthPx
                        layoutParams = params
                    }

                    imageBrand?.let {
                        // Loads the logo with a Glide CenterInside transformation and passes a
                        // drawable resource to the image helper alongside it.
                        it.imageFlat(
                            data.logo,
                            this,
                            CenterInside(),
                            com.galtania.components.R.drawable.ic_error_image_2_1
                        )
                    }

                    textBrand.text = data.name

                }

                // The listener is set on each bind, so a recycled holder reports the brand it
                // currently shows. With no brandClick, a tap does nothing.
                setOnClickListener {
                    brandClick?.invoke(data)
                }

            }
        }
    }
}
