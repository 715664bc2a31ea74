/*
 * Draws a horizontal divider between review form sections as a stateless Groupie item, setting the
 * divider's size and color again on each bind.
 */
package com.galtania.add.review.formVariant.section

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.galtania.components.databinding.DividerSectionBinding
import com.galtania.fdcore.util.view.setWidthHeight
import com.galtania.retinol.R
import com.xwray.groupie.viewbinding.BindableItem

class DividerSection(
    private val ctx: Context
) : BindableItem<DividerSectionBinding>() {

    override fun bind(viewBinding: DividerSectionBinding, position: Int) {
        with(viewBinding) {
            divider.apply {
                // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, so the divider spans the
                // row; the height is a fixed 8.
                setWidthHeight(widthSize = -1, heightSize = 8)
                setBackgroundColor(ContextCompat.getColor(ctx, R.color.color_bg_secondary))
            }
        }
    }

    override fun getLayout(): Int = com.galtania.components.R.layout.divider_section

    override fun initializeViewBinding(view: View): DividerSectionBinding =
        DividerSectionBinding.bind(view)
}
