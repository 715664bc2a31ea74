/*
 * Yes/no recommend question for a product or a place, holding the answer as a nullable Boolean
 * where null means unanswered. Button clicks go through setRecommend, which stores a changed
 * answer, clears the error and calls notifyChanged. bind then repaints both buttons from
 * isRecommend and isError. isProduct only picks the question text. Callers read recommend and
 * isRecommendValid, and call setError to mark the question on the next bind.
 */
package com.galtania.add.review.formVariant.section

import android.content.Context
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import com.galtania.add.databinding.RecommendFormSectionBinding
import com.galtania.commons.ext.changeStarColor
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaNo
import com.galtania.domainkmp.stringres.data.ctaYes
import com.galtania.domainkmp.stringres.data.formErrorNeedInformation
import com.galtania.domainkmp.stringres.data.formQuestionRecommendPlaceMandatory
import com.galtania.domainkmp.stringres.data.formQuestionRecommendProductMandatory
import com.galtania.retinol.R
import com.xwray.groupie.viewbinding.BindableItem

class RecommendFormSection(
    private val ctx: Context,
    private var isRecommend: Boolean?,
    private val isProduct: Boolean
) : BindableItem<RecommendFormSectionBinding>() {

    private var isError = false

    val recommend: Boolean? get() = isRecommend

    /**
     * Either answer is valid; only null fails.
     */
    val isRecommendValid
        get() = isRecommend != null

    fun setError() {
        isError = true
    }

    private fun setRecommend(isRecommend: Boolean) {
        // Tapping the answer already chosen does nothing: no rebind happens and the error flag
        // stays as it is.
        if (this.isRecommend != isRecommend) {
            this.isRecommend = isRecommend
            if (isError) isError = false
            notifyChanged()
        }
    }

    override fun bind(viewBinding: RecommendFormSectionBinding, position: Int) {
        viewBinding.apply {
            buttonYes.text = FDString.ctaYes()
            buttonNo.text = FDString.ctaNo()

            textError.text = FDString.formErrorNeedInformation()

            // isProduct picks the product or the place wording; both go through changeStarColor
            // with the importance color.
            textQuestion.text = SpannableString(
                if (isProduct)
                    FDString.formQuestionRecommendProductMandatory()
                else
                    FDString.formQuestionRecommendPlaceMandatory()
            ).run {
                ContextCompat.getColor(ctx, R.color.color_text_importance).let {
                    this.changeStarColor(it)
                }
            }

            // Listeners are set again on every bind and call setRecommend, which triggers the
            // rebind through notifyChanged.
            buttonYes.setOnClickListener {
                setRecommend(true)
            }

            buttonNo.setOnClickListener {
                setRecommend(false)
            }

            // isInvisible keeps the line's space, so the buttons do not move when the error
            // appears.
            textError.isInvisible = !isError

            buttonYes.apply {
                // The chosen answer wins over the error. After setError with nothing chosen, both
                // buttons get the error border. Once Yes is tapped, setRecommend clears isError,
                // so Yes turns accent and No returns to the default border.
                setStrokeColorResource(
                    when {
                        isRecommend == true -> R.color.color_bg_accent
                        isError -> R.color.color_text_error
                        else -> R.color.color_border_default
                    }
                )

                // Text and icon tint use the accent only on the chosen button; an unanswered
                // question leaves both buttons in the sub colors.
                setTextColor(
                    if (isRecommend == true)
                        ContextCompat.getColor(ctx, R.color.color_text_accent)
                    else
                        ContextCompat.getColor(ctx, R.color.color_text_sub)
                )

                iconTint = ContextCompat.getColorStateList(
                    ctx,
                    if (isRecommend == true)
                        R.color.color_text_accent
                    else
                        R.color.color_icon_sub
                )
            }

            buttonNo.apply {
                // Mirrors buttonYes, with false as the chosen answer.
                setStrokeColorResource(
                    when {
                        isRecommend == false -> R.color.color_bg_accent
                        isError -> R.color.color_text_error
                        else -> R.color.color_border_default
                    }
                )

                setTextColor(
                    if (isRecommend == false)
                        ContextCompat.getColor(ctx, R.color.color_text_accent)
                    else
                        ContextCompat.getColor(ctx, R.color.color_text_sub)
                )

                iconTint = ContextCompat.getColorStateList(
                    ctx,
                    if (isRecommend == false)
                        R.color.color_text_accent
                    else
                        R.color.color_icon_sub
                )
            }
        }
    }

    override fun getLayout(): Int = com.galtania.add.R.layout.recommend_form_section

    override fun initializeViewBinding(view: View): RecommendFormSectionBinding = RecommendFormSectionBinding.bind(view)
}
