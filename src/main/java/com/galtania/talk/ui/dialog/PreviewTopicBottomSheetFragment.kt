/*
 * Fills a topic preview bottom sheet from the Topic that initialize reads back out of the
 * arguments. initUI first sets the fixed captions and an empty horizontal tag list. Then, if a
 * topic was read, initTopic writes the page title, text, tags, image and product card, and wires
 * the see-product button. isProductFoundOrNotAvailable chooses which product card is visible and
 * tells initTopic whether product details may be written. The close button only dismisses the
 * sheet.
 */
package com.galtania.talk.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.analytics.referral.fdbr.ProductDetailReferral
import com.galtania.commons.ext.getParcelableData
import com.galtania.commons.ext.orZero
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaSeeProduct
import com.galtania.domainkmp.stringres.data.talkDescriptionEmptyProduct
import com.galtania.domainkmp.stringres.data.talkEmptyProduct
import com.galtania.domainkmp.stringres.data.talkPreviewTopic
import com.galtania.fdcore.application.base.FdBottomSheetFragment
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.setTextOrDash
import com.galtania.fdcore.util.view.setTextOrGone
import com.galtania.fdcore.util.view.visible
import com.galtania.talk.R
import com.galtania.talk.adapter.PreviewTagAdapter
import com.galtania.talk.ui.talk.detail.TalkDetailFragmentDirections

/**
 * Bottom sheet previewing a topic: title, description, image, tags and the linked product card,
 * all filled from the Topic given to the constructor. The topic is kept in the arguments, so a sheet
 * the system rebuilds through the no-argument constructor still has it.
 */
class PreviewTopicBottomSheetFragment() :
    FdBottomSheetFragment(R.layout.view_preview_topic_bottom_sheet) {

    /**
     * The topic is stored under the "topic" key, and initialize reads that same key, so the two
     * keys must stay in step.
     */
    constructor(topic: Topic) : this() {
        arguments = Bundle().apply { putParcelable("topic", topic) }
    }

    /**
     * This stays null when the arguments hold no topic, and initUI then leaves the layout as
     * inflated apart from the fixed captions.
     */
    private var topic: Topic? = null

    private var buttonClose: ImageView? = null
    private var textTopicTitle: FdTextView? = null
    private var textTopicDescription: FdTextView? = null
    private var imageTopic: ImageView? = null
    private var listTag: RecyclerView? = null

    private var cardProduct: CardView? = null
    private var cardEmptyProduct: CardView? = null
    private var imageProduct: ImageView? = null
    private var textBrandName: TextView? = null
    private var textProductName: TextView? = null
    private var textShadeName: TextView? = null
    private var textRating: TextView? = null
    private var textSeeProduct: TextView? = null
    private var textTitleEmptyProduct: TextView? = null
    private var textProductNameEmpty: TextView? = null
    private var textTotalReview: TextView? = null
    private var buttonSeeProduct: RelativeLayout? = null

    private var tagAdapter: PreviewTagAdapter? = null

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            buttonClose = it.findViewById(R.id.buttonClose)
            textTopicTitle = it.findViewById(R.id.textTopicTitle)
            textTopicDescription = it.findViewById(R.id.textTopicDescription)
            imageTopic = it.findViewById(R.id.imageTopic)
            listTag = it.findViewById(R.id.listTag)

            cardProduct = it.findViewById(R.id.cardProduct)
            cardEmptyProduct = it.findViewById(R.id.cardEmptyProduct)
            imageProduct = it.findViewById(com.galtania.components.R.id.imageProduct)
            textBrandName = it.findViewById(com.galtania.components.R.id.textBrandName)
            textProductName = it.findViewById(com.galtania.components.R.id.textProductName)
            textShadeName = it.findViewById(com.galtania.components.R.id.textShadeName)
            textRating = it.findViewById(com.galtania.components.R.id.textRating)
            textSeeProduct = it.findViewById(com.galtania.components.R.id.textSeeProduct)
            textTitleEmptyProduct = it.findViewById(com.galtania.components.R.id.textTitleEmptyProduct)
            textProductNameEmpty = it.findViewById(com.galtania.components.R.id.textProductNameEmpty)
            textTotalReview = it.findViewById(com.galtania.components.R.id.textTotalReview)
            buttonSeeProduct = it.findViewById(com.galtania.components.R.id.buttonSeeProduct)
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        topic = arguments?.getParcelableData("topic", Topic::class.java)
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        textTitleEmptyProduct?.text = FDString.talkEmptyProduct()
        textProductNameEmpty?.text = FDString.talkDescriptionEmptyProduct()
        textSeeProduct?.text = FDString.ctaSeeProduct()
        // This caption is replaced by the product's review count whenever initTopic shows the
        // product card.
        textTotalReview?.text = FDString.talkPreviewTopic()
        tagListInit(context)
        topic?.let { initTopic(it, context) }
    }

    override fun listener() {
        super.listener()

        buttonClose?.setOnClickListener {
            dismiss()
        }
    }

    private fun tagListInit(context: Context) {
        // Each call sets a fresh adapter that starts with an empty list, and initTopic then
        // appends tags to it one at a time.
        tagAdapter = PreviewTagAdapter(context, arrayListOf())
        listTag?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = tagAdapter
        }
    }

    /**
     * All filling depends on a non-empty description. A topic whose description is null or empty
     * sets no page title or text, wires no see-product button, and leaves the tags, image and
     * cards as the layout left them.
     */
    private fun initTopic(data: Topic, context: Context) {
        val desc = data.description
        if (desc.isNullOrEmpty().not()) {
            fdActivity?.pageTitle(data.group?.title.orEmpty())
            textTopicTitle?.text = data.title
            textTopicDescription?.setTextOrDash(data.trimCaption())
            // A tap closes the sheet and then navigates to product detail with the group-detail
            // referral key. A missing product gives id 0 and an empty slug.
            buttonSeeProduct?.setOnClickListener {
                dismiss()
                val ref = ProductDetailReferral.GroupDetail().key
                val productId = data.product?.id.orZero()
                val slug = data.product?.mapToProduct()?.productSlug?.orEmpty().orEmpty()
                val action = TalkDetailFragmentDirections
                    .actionToProductDetail(ref, productId, slug)
                navigate(directions = action)
            }

            listTag?.removeAllViews()
            // an empty tag list leaves the tag row untouched, a missing one hides it
            if (data.tags != null) {
                if (data.tags.isNullOrEmpty().not()) {
                    listTag?.let {
                        // With at least one tag present, each tag is appended to the adapter and
                        // the row is made visible.
                        data.tags?.forEach { tag ->
                            tagAdapter?.add(tag)
                        }
                        it.visibility =
                            if (data.tags?.size.orZero() > 0) View.VISIBLE else View.GONE
                    } ?: listTag?.gone()
                }
            } else listTag?.gone()

            // Only whether the images list is non-empty decides visibility; the picture shown
            // comes from photoFull().
            if (data.images.isNullOrEmpty().not()) {
                imageTopic?.visible()
                imageTopic.imageFlat(data.photoFull(), context, null, null)
            } else imageTopic?.gone()

            data.product?.let { data.product = it }
            // Card fields are written only when the helper returns true, meaning a product exists
            // and is available. Otherwise the captions set in initUI stay in place.
            if (isProductFoundOrNotAvailable(data)) {
                data.product?.mapToProduct()?.let { product ->
                    imageProduct?.imageFlat(
                        product.image.orEmpty(),
                        context,
                        null
                    )
                    textBrandName?.setTextOrDash(product.brandName.orEmpty())
                    textProductName?.setTextOrDash(product.name.orEmpty())
                    // An empty shade hides its line, whereas an empty brand or name shows a dash.
                    textShadeName?.setTextOrGone(product.shadeName.orEmpty())
                    textRating?.text = product.rating.toString()
                    textTotalReview?.text = product.totalReviewHomeFormat()
                }
            }
        }
    }

    /**
     * The checks run in order, so productNotAvailable wins over hasProduct. An unavailable product
     * shows the empty-product card, a missing product hides both cards, and only the remaining
     * case shows the product card and returns true.
     */
    private fun isProductFoundOrNotAvailable(data: Topic): Boolean {
        when {
            data.productNotAvailable() -> {
                cardProduct?.gone()
                cardEmptyProduct?.visible()
                return false
            }
            data.hasProduct().not() -> {
                cardProduct?.gone()
                cardEmptyProduct?.gone()
                return false
            }
            else -> {
                cardProduct?.visible()
                cardEmptyProduct?.gone()
                return true
            }
        }
    }
}
