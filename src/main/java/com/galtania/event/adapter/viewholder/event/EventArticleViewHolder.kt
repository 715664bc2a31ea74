/*
 * Shows an editorial article as a clickable card row in an event list. It fills the image, a fixed
 * by-label, and the category, title, author and date texts from the article given at construction.
 * Tapping the card hands that whole article to the callback.
 */
package com.galtania.event.adapter.viewholder.event

import android.content.Context
import android.view.View
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.eventLabelBy
import com.galtania.event.R
import com.galtania.event.databinding.ViewEventArticleBinding
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.setTextOrDash
import com.xwray.groupie.viewbinding.BindableItem

class EventArticleViewHolder(
    private val context: Context,
    private val data: Article,
    private val onArticleClick: (Article) -> Unit
) : BindableItem<ViewEventArticleBinding>() {

    override fun bind(viewBinding: ViewEventArticleBinding, position: Int) {

        viewBinding.apply {
            // CenterCrop fills the image bounds and crops any overflow instead of letterboxing.
            imageArticle.imageFlat(data.image, context, CenterCrop(), null)

            // The label comes from the shared string resources, not from the article.
            textBy.text = FDString.eventLabelBy()

            // Every article text field goes through setTextOrDash rather than being assigned
            // directly.
            textTag.setTextOrDash(data.categoryName)

            textTitle.setTextOrDash(data.title)

            textAuthor.setTextOrDash(data.author.name)

            textDate.setTextOrDash(data.editorialTime)

            // The listener is set again on each bind and always passes the article this item was
            // built with.
            root.setOnClickListener {
                onArticleClick(data)
            }
        }
    }

    override fun getLayout(): Int = R.layout.view_event_article

    override fun initializeViewBinding(view: View): ViewEventArticleBinding {
        return ViewEventArticleBinding.bind(view)
    }
}
