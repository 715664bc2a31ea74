/*
 * Groupie list row that shows the localized see-all-articles label and passes taps to the
 * onSeeMore callback supplied by whoever builds the list.
 */
package com.galtania.event.adapter.viewholder.event

import android.view.View
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.eventSeeAllArticle
import com.galtania.event.R
import com.galtania.event.databinding.ViewSeeMoreEventBinding
import com.xwray.groupie.viewbinding.BindableItem

internal class EventSeeMoreViewHolder(
    private val onSeeMore: () -> Unit
) : BindableItem<ViewSeeMoreEventBinding>() {

    override fun bind(viewBinding: ViewSeeMoreEventBinding, position: Int) {
        viewBinding.textSeeAllArticle.text = FDString.eventSeeAllArticle()
        // The listener sits on the container rather than on the text, so the whole row is
        // tappable. Each bind replaces any earlier listener.
        viewBinding.containerSeeMore.setOnClickListener {
            onSeeMore()
        }
    }

    override fun getLayout(): Int {
        return R.layout.view_see_more_event
    }

    override fun initializeViewBinding(view: View): ViewSeeMoreEventBinding {
        return ViewSeeMoreEventBinding.bind(view)
    }
}
