/*
 * Binds the top header of a variant review form: the variant's first image, plus names chosen by
 * whether the variant is a product or a treatment. It only displays data and keeps no state beyond
 * its constructor values.
 */
package com.galtania.add.review.formVariant.section

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.galtania.add.databinding.HeaderTreatmentFormSectionBinding
import com.galtania.components.R
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.fdcore.util.view.imageFlat
import com.xwray.groupie.viewbinding.BindableItem

class HeaderVariantFormSection(
    private val context: Context,
    private val variant: Variant,
    private val isProduct: Boolean,
) : BindableItem<HeaderTreatmentFormSectionBinding>() {

    override fun bind(viewBinding: HeaderTreatmentFormSectionBinding, position: Int) =
        with(viewBinding) {
            // Only the first image asset is shown, and an empty list yields null.
            val assetImage = variant.imagesAsset.firstOrNull()
            imageBrandTreatment.imageFlat(
                assetImage,
                context,
                CenterInside(),
                placeholderImage = if (assetImage.isNullOrEmpty()) {
                    R.drawable.ic_error_image_1_1
                } else {
                    R.drawable.ic_broken_image_1_1
                }
            )

            // Products fill three lines (brand, product and variant name) and hide the variant
            // line when that name is empty. Treatments fill only two lines, with the treatment and
            // variant names.
            if (isProduct) {
                textBrandOrTreatmentName.text = variant.brand.name
                textBranchOrProductName.text = variant.product.name
                textVariantProductName.text = variant.name
                textVariantProductName.isVisible = variant.name.isNotEmpty()
            } else {
                textBrandOrTreatmentName.text = variant.treatment.name
                textBranchOrProductName.text = variant.name
            }
        }

    override fun getLayout(): Int {
        return com.galtania.add.R.layout.header_treatment_form_section
    }

    override fun initializeViewBinding(view: View): HeaderTreatmentFormSectionBinding {
        return HeaderTreatmentFormSectionBinding.bind(view)
    }
}
