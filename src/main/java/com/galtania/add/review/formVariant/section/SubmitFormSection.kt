/*
 * Renders the form's submit button as a Groupie item, setting its localized label and forwarding
 * each click to the onSubmitClicked callback given by the owner.
 */
package com.galtania.add.review.formVariant.section

import android.view.View
import com.galtania.add.R
import com.galtania.add.databinding.SubmitFormSectionBinding
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaSubmit
import com.xwray.groupie.viewbinding.BindableItem

class SubmitFormSection(val onSubmitClicked: () -> Unit) :
    BindableItem<SubmitFormSectionBinding>() {
    private val FD = FDString
    override fun bind(viewBinding: SubmitFormSectionBinding, position: Int) {
        viewBinding.apply {
            buttonUnderstand.text = FD.ctaSubmit()
            // The listener is set again on every bind, and the item checks nothing itself before
            // calling back.
            buttonUnderstand.setOnClickListener {
                onSubmitClicked()
            }
        }
    }

    override fun getLayout(): Int = R.layout.submit_form_section
    override fun initializeViewBinding(view: View) = SubmitFormSectionBinding.bind(view)
}
