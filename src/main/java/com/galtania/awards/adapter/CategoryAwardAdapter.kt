/*
 * Shows award categories as rows with a round image, the category name and a check mark once
 * voted. The adapter inflates one layout for every row and builds a view holder that finds its
 * views once. It binds each category on every call. A tap passes the category to the optional vote
 * callback only while neither isVoted nor isVotedLocal is true.
 */
package com.galtania.awards.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.RequestManager
import com.galtania.awards.R
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdboba.model.CategoryAward
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageCircle

/**
 * glide and itemVoteClickListener are optional: with no glide no image load is started, and with
 * no listener taps do nothing.
 */
class CategoryAwardAdapter(
    context: Context,
    data: List<CategoryAward>,
    private val glide: RequestManager? = null,
    private val itemVoteClickListener: ((CategoryAward) -> Unit)? = null
) : FdRecyclerAdapter<CategoryAward>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int = R.layout.item_category_award

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<CategoryAward> =
        CategoryAwardViewHolder(mContext, getView(parent, viewType))

    inner class CategoryAwardViewHolder(
        context: Context,
        itemView: View
    ) : BaseItemViewHolder<CategoryAward>(
        context,
        itemView,
        null,
        null
    ) {

        // These lookups are nullable and made once per holder, so bind skips any view the inflated
        // layout does not contain.
        private val imageCategory: AppCompatImageView? = itemView.findViewById(R.id.imageCategory)
        private val titleCategory: FdTextView? = itemView.findViewById(R.id.titleCategory)
        private val imageChecked: AppCompatImageView? = itemView.findViewById(R.id.imageChecked)

        override fun bind(data: CategoryAward) {
            glide?.apply {
                imageCategory?.let {
                    // A null categoryImg is passed as an empty string, with
                    // ic_category_default_circle given as the last argument.
                    this.imageCircle(it, data.categoryImg?:"", imageCategory.context, true,
                        com.galtania.components.R.drawable.ic_category_default_circle)
                }
            }
            titleCategory?.text = data.categoryName
            // Both flags are nullable, so only an explicit true counts: isVoted null with
            // isVotedLocal true still shows the check.
            imageChecked?.visibility = when(data.isVoted == true || data.isVotedLocal == true){
                true -> View.VISIBLE
                false -> View.GONE
            }
            // The listener is set again on each bind, so a recycled holder always acts on the
            // category it is bound to now.
            itemView.setOnClickListener{
                if(data.isVoted != true && data.isVotedLocal != true) {
                    itemVoteClickListener?.invoke(data)
                }
            }
        }
    }
}
