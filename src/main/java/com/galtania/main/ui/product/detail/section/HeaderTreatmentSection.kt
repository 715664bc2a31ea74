/*
 * Fills the treatment header of the product detail list from one Variant: recommendation
 * percentage, image, brand, name, address, collapsible description and rating breakdown. bind only
 * reads the Variant, except that the read-more callback writes the expand state back into
 * data.isViewMore. A later bind of this item therefore starts from the last chosen state. Taps on
 * the brand text pass the brand slug to onClickBrand.
 */
package com.galtania.main.ui.product.detail.section

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.galtania.commons.ext.addBold
import com.galtania.components.R
import com.galtania.components.enum_.ClickableAreaEnum
import com.galtania.components.model.RatingTreatmentModel
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.generalReadLessWithEnter
import com.galtania.domainkmp.stringres.data.generalReadMoreWithEnter
import com.galtania.domainkmp.stringres.data.variantDescriptionTreatment
import com.galtania.domainkmp.stringres.data.variantPercentageRecommendedVariant
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.main.databinding.HeaderTreatmentSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class HeaderTreatmentSection(
    private val context: Context,
    private val data: Variant,
    private val onClickBrand: (slugBrand: String) -> Unit,
) : BindableItem<HeaderTreatmentSectionBinding>() {

    override fun getLayout(): Int = com.galtania.main.R.layout.header_treatment_section

    override fun bind(viewBinding: HeaderTreatmentSectionBinding, position: Int) {
        with(viewBinding) {
            labelDescription.setText(FDString.variantDescriptionTreatment())

            // totalRecommendation becomes text unchanged; for example, 85 gives "85". Its length
            // sizes the bold span below.
            val percentageRecommended = data.totalRecommendation.toString()
            val percentage = FDString.variantPercentageRecommendedVariant()
            // FDString.replace puts the number into the localized template, and addBold receives
            // the number's length plus one, for example 3 for "85".
            textPercentageRecommended.setText(
                FDString.replace(percentage, percentageRecommended).addBold(percentageRecommended.length + 1)
            )

            // Only the first image asset is used. The placeholder is the error image when the list
            // is empty or its first entry is null or empty; otherwise it is the broken-image
            // drawable. R in the placeholder is the components module's R.
            imageTreatment.imageFlat(
                url = data.imagesAsset.firstOrNull(),
                context = context,
                transform = CenterInside(),
                placeholderImage = if (data.imagesAsset.firstOrNull().isNullOrEmpty()) R.drawable.ic_error_image_1_1 else R.drawable.ic_broken_image_1_1
            )
            textBrandTreatment.text = data.treatment.name
            // The shown text is data.treatment.name, but the click passes data.brand.slug.
            textBrandTreatment.setOnClickListener { onClickBrand(data.brand.slug) }
            textNameTreatment.text = data.name
            textAddressTreatment.text = data.address
            // isCollapse starts from data.isViewMore, and stateText stores each toggle back into
            // that field. This keeps the description's state across rebinds. Both toggle labels
            // use the accent color, and maxLine is 3.
            textDescriptionTreatment.setupReadMore(
                fullText = data.description,
                isCollapse = data.isViewMore,
                readMoreText = FDString.generalReadMoreWithEnter(),
                readLessText = FDString.generalReadLessWithEnter(),
                colorReadMore = ContextCompat.getColor(
                    context,
                    com.galtania.retinol.R.color.color_text_accent
                ),
                colorReadLess = ContextCompat.getColor(
                    context,
                    com.galtania.retinol.R.color.color_text_accent
                ),
                maxLine = 3,
                clickableAreaType = ClickableAreaEnum.READ_MORE,
                isTextReadBold = true,
                stateText = {
                    data.isViewMore = it
                }
            )
            // The five rating values and the total review count are copied from data into a
            // RatingTreatmentModel for the container to render.
            ratingTreatmentContainer.renderRatingTreatment(
                RatingTreatmentModel(
                    ratingOverall = data.rating.ratingOverall,
                    ratingFacility = data.rating.ratingFacility,
                    ratingHospitality = data.rating.ratingHospitality,
                    ratingQuality = data.rating.ratingQuality,
                    ratingCleanliness = data.rating.ratingCleanliness,
                    totalReview = data.totalReview
                )
            )
        }
    }

    override fun initializeViewBinding(view: View): HeaderTreatmentSectionBinding =
        HeaderTreatmentSectionBinding.bind(view)
}
