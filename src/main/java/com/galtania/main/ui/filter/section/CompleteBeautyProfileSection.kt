/*
 * A stateless Groupie row that shows a title and a description, both taken from FDString. It has
 * no callbacks or fields, so the only thing bind does is set the two texts.
 */
package com.galtania.main.ui.filter.section

import android.view.View
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.variantCompleteBeautyProfile
import com.galtania.domainkmp.stringres.data.variantDescriptionCompleteBeautyProfile
import com.galtania.main.R
import com.galtania.main.databinding.CompleteBeautyProfileSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class CompleteBeautyProfileSection : BindableItem<CompleteBeautyProfileSectionBinding>() {

    /**
     * Both texts are set on every bind, and position is not used.
     */
    override fun bind(binding: CompleteBeautyProfileSectionBinding, position: Int) {
        binding.textTitle.setText(FDString.variantCompleteBeautyProfile())
        binding.textDescription.setText(FDString.variantDescriptionCompleteBeautyProfile())
    }

    override fun getLayout(): Int = R.layout.complete_beauty_profile_section

    override fun initializeViewBinding(view: View): CompleteBeautyProfileSectionBinding {
        return CompleteBeautyProfileSectionBinding.bind(view)
    }

}
