/*
 * Binds one product variant's summary card in a Groupie list. The card covers the image, brand,
 * name, shade, price, Beauty ID match, review hint, buy buttons, rating, and an About/Ingredients
 * pill switcher. Each call to bind refills every view from the Variant, and updateUserProfile
 * swaps the profile image URL and asks for a rebind. The read-more state is stored on the Variant
 * itself as data.isViewMore. showReadMore reads that flag on every setup and writes toggles back
 * through stateText, so the expanded or collapsed state survives rebinds.
 */
package com.galtania.main.ui.product.detail.section

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.galtania.commons.ext.addBold
import com.galtania.commons.ext.getScreenWidth
import com.galtania.components.R
import com.galtania.components.enum_.ClickableAreaEnum
import com.galtania.components.model.EllipseModel
import com.galtania.components.view.ReadMoreTextView
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaBuyNow
import com.galtania.domainkmp.stringres.data.generalReadLessWithEnter
import com.galtania.domainkmp.stringres.data.generalReadMoreWithEnter
import com.galtania.domainkmp.stringres.data.variantDescriptionProduct
import com.galtania.domainkmp.stringres.data.variantEmptyReview
import com.galtania.domainkmp.stringres.data.variantIngredientsTreatment
import com.galtania.domainkmp.stringres.data.variantMatchYourBeautyId
import com.galtania.domainkmp.stringres.data.variantPercentageRecommendedVariant
import com.galtania.domainkmp.stringres.data.variantSimilarProductsOnFds
import com.galtania.domainkmp.stringres.data.variantSummaryAbout
import com.galtania.domainkmp.stringres.data.variantSummaryAboutEmpty
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.setTextOrGone
import com.galtania.fdcore.util.view.visible
import com.galtania.main.databinding.ProductSummarySectionBinding
import com.xwray.groupie.viewbinding.BindableItem
import kotlin.math.roundToInt

/**
 * The context must be an Activity, because bind casts it to size the product image from the screen
 * width. imageProfileUrl is a var so that updateUserProfile can replace it after the item is
 * created.
 */
class ProductSummarySection(
    private val context: Context,
    private val data: Variant,
    private var imageProfileUrl: String,
    private val onBrandClicked: (String) -> Unit,
    private val onButtonBuyClicked: (Variant) -> Unit,
    private val onButtonSimilarProductFDSClicked: (Variant) -> Unit,
    private val onTextProductName: (TextView) -> Unit
) : BindableItem<ProductSummarySectionBinding>() {
    fun updateUserProfile(
        url: String
    ) {
        imageProfileUrl = url
        // notifyChanged makes Groupie call bind again, but the new URL only loads if
        // containerMatchBeautyId is visible on that bind.
        notifyChanged()
    }
    override fun bind(viewBinding: ProductSummarySectionBinding, position: Int) {
        with(viewBinding) {
            labelMatchBeautyId.text = FDString.variantMatchYourBeautyId()
            textBeFirstReview.text = FDString.variantEmptyReview()
            buttonBuy.text = FDString.ctaBuyNow()
            buttonSimilarProduct.text = FDString.variantSimilarProductsOnFds()
            labelDescription.text = FDString.variantDescriptionProduct()
            // The value is turned into integer text once and reused twice: inside the
            // recommended-percentage message and to size the bold span.
            val recommendedPercentage = data.recommendPercentage.toInt().toString()

            // This is null when the variant has no images, and the placeholder choice below
            // depends on that.
            val imageProductUrl = data.imagesAsset.firstOrNull()

            // set container image size
            imageProduct.layoutParams?.let {
                // The cast assumes imageProduct sits in a LinearLayout; any other parent makes it
                // throw.
                with(it as LinearLayout.LayoutParams) {
                    val size =
                        (getScreenWidth(context as Activity) * 0.375).roundToInt()
                    height = size
                    width = size
                }
                // The params are assigned back so the view requests a new layout with the changed
                // size.
                imageProduct.layoutParams = it
            }

            imageProduct.imageFlat(
                url = imageProductUrl,
                context = context,
                transform = CenterInside(),
                placeholderImage = if (imageProductUrl.isNullOrEmpty()) R.drawable.ic_error_image_1_1 else R.drawable.ic_broken_image_1_1
            )

            textBrandName.apply {
                text = data.brand.name

                setOnClickListener {
                    // The callback receives the brand slug, not the displayed brand name.
                    onBrandClicked(data.brand.slug)
                }
            }
            textProductName.text = data.product.name
            textShadeName.setTextOrGone(data.name)
            textProductPrice.setTextOrGone(data.priceDecimalFormat)

            // The visibility is written first and then read back, so the profile picture is only
            // loaded for Beauty ID matches.
            containerMatchBeautyId.isVisible = data.isMatchBeautyId
            if(containerMatchBeautyId.isVisible){
                imageProfileMatchBeautyId.imageCircle(
                    url = imageProfileUrl,
                    context = context,
                    placeHolderImage = R.drawable.ic_new_image_profile
                )
            }
            // show text review or show percentage recommended
            if (data.totalReview == 0) {
                textBeFirstReview.visible()
                textPercentageRecommended.gone()
            } else {
                textBeFirstReview.gone()
                textPercentageRecommended.visible()
                // The percentage is substituted into the template, and addBold gets its length
                // plus one, e.g. 3 for "87".
                textPercentageRecommended.text = FDString.replace(FDString.variantPercentageRecommendedVariant(), recommendedPercentage).addBold(
                    recommendedPercentage.length + 1
                )
            }

            // Both buttons are made visible and wired only in this branch.
            if (data.isAvailableMarketplace) {
                buttonBuy.apply {
                    visible()

                    setOnClickListener {
                        onButtonBuyClicked(data)
                    }
                }

                buttonSimilarProduct.apply {
                    visible()

                    setOnClickListener {
                        onButtonSimilarProductFDSClicked(data)
                    }
                }


            }
            // The rating widget gets the overall score, the total review count and the per-star
            // counts.
            ratingProduct.renderProductRating(
                totalOverallReview = data.rating.ratingOverall,
                totalReview = data.totalReview,
                totalOneStar = data.rating.ratingOverallDetail.totalOneStar,
                totalTwoStars = data.rating.ratingOverallDetail.totalTwoStars,
                totalThreeStars = data.rating.ratingOverallDetail.totalThreeStars,
                totalFourStars = data.rating.ratingOverallDetail.totalFourStars,
                totalFiveStars = data.rating.ratingOverallDetail.totalFiveStars
            )
            // The card first shows the description; an empty description falls back to the
            // empty-about text inside showReadMore.
            showReadMore(
                readMoreTextView = textAboutProduct,
                fullText = data.description
            )
            // The label is kept in a variable because the pill callback compares a tapped pill's
            // text against it to tell the two pills apart.
            val labelIngredients = FDString.variantIngredientsTreatment()
            pillsDescription.apply {

                // The pills appear only when an ingredients summary exists; without one, the
                // description set above is the only text shown.
                isVisible = data.ingredientsSummary.isNotEmpty()

                if (isVisible) {
                    setUpList(
                        pillsDescription.context,
                        mutableListOf(
                            EllipseModel(
                                drawableStart = R.drawable.ic_info_red,
                                text = FDString.variantSummaryAbout(),
                                data = data.description,
                                isSelected = true
                            ),
                            EllipseModel(
                                drawableStart = R.drawable.ic_ingredients_red,
                                text = labelIngredients,
                                data = data.ingredientsSummary,
                                isSelected = false
                            )
                        )
                    ) {
                        // The visible text view follows the pill tapped: the ingredients text for
                        // the ingredients pill, and the about text for any other.
                        textAboutProduct.isVisible = it.text != labelIngredients
                        textIngredientsProduct.isVisible = it.text == labelIngredients
                        // The ingredients pill stops here, because its text view was already
                        // filled outside the callback.
                        if (it.text == labelIngredients) return@setUpList

                        // Switching back to About resets the stored flag to true before
                        // showReadMore, which passes it on as isCollapse.
                        data.isViewMore = true

                        showReadMore(
                            readMoreTextView = textAboutProduct,
                            fullText = it.data as? String ?: ""
                        )
                    }
                }
            }
            // The ingredients text is set up front so the view already has content when its pill
            // is first tapped.
            if (data.ingredientsSummary.isNotEmpty()) textIngredientsProduct.text =
                data.ingredientsSummary

            // The caller gets the product name view only after its text has been set.
            onTextProductName(textProductName)

        }


    }

    /**
     * The empty-about string replaces empty text, and the text is cut to 3 lines with
     * accent-coloured toggle labels. stateText stores each toggle on data.isViewMore so the next
     * bind restores it.
     */
    private fun showReadMore(
        readMoreTextView: ReadMoreTextView,
        fullText: CharSequence
    ) {
        val descriptionProduct =
            if (fullText.isEmpty()) FDString.variantSummaryAboutEmpty() else fullText
        with(readMoreTextView){
            setupReadMore(
                fullText = descriptionProduct,
                isCollapse = data.isViewMore,
                readMoreText = FDString.generalReadMoreWithEnter(),
                readLessText = FDString.generalReadLessWithEnter(),
                colorReadMore = ContextCompat.getColor(this@ProductSummarySection.context, com.galtania.retinol.R.color.color_text_accent),
                colorReadLess = ContextCompat.getColor(this@ProductSummarySection.context, com.galtania.retinol.R.color.color_text_accent),
                maxLine = 3,
                clickableAreaType = ClickableAreaEnum.ALL,
                isTextReadBold = false,
                stateText = { isViewMore ->
                    data.isViewMore = isViewMore
                }
            )
        }
    }

    override fun getLayout(): Int = com.galtania.main.R.layout.product_summary_section
    override fun initializeViewBinding(view: View): ProductSummarySectionBinding =
        ProductSummarySectionBinding.bind(view)
}
