/*
 * Shows a bottom sheet with the rules for adding a photo, laid out as a numbered list of titles
 * and descriptions, with a terms label and one confirm button. newInstance passes the two arrays
 * through the arguments bundle and initialize reads them back. initiateUiComponent finds the views
 * and initUI fills them, so the list shows the arrays read from the arguments.
 */
package com.galtania.add.bottom

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.galtania.components.R
import com.galtania.components.view.FdNumberTitleAndDescListTextView
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaYesIUnderstand
import com.galtania.domainkmp.stringres.data.formTermsAndConditions
import com.galtania.fdcore.application.base.FdBottomSheetFragment

class BottomRulesAddPhotoFragment : FdBottomSheetFragment(R.layout.component_bottom_rules_add_photo) {

    private var textRules: FdNumberTitleAndDescListTextView? = null
    private var buttonUnderstand: AppCompatButton? = null
    private var labelTermsAndCondition: TextView? = null
    private var titleArrayRes = arrayOf<String>()
    private var descriptionArrayRes = arrayOf<String>()


    companion object {
        fun newInstance(
            titleArrayRes: Array<String>,
            descriptionArrayRes: Array<String>,
        ) = BottomRulesAddPhotoFragment().apply {
            arguments = Bundle().apply {
                putStringArray("title_array_res", titleArrayRes)
                putStringArray("description_array_res", descriptionArrayRes)
            }
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // Unlike the fake-review sheet, this one leaves isCancelable untouched, so whatever the
        // base sheet allows for back press and outside taps applies here.
        arguments?.let {
            // A missing key falls back to an empty array, so the list is given empty input rather
            // than null.
            titleArrayRes = it.getStringArray("title_array_res") ?: arrayOf<String>()
            descriptionArrayRes =
                it.getStringArray("description_array_res") ?: arrayOf<String>()
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            textRules = findViewById(R.id.textRules)
            buttonUnderstand = findViewById(R.id.buttonUnderstand)
            labelTermsAndCondition = findViewById(R.id.labelTermsAndCondition)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        labelTermsAndCondition?.text = FDString.formTermsAndConditions()
        buttonUnderstand?.text = FDString.ctaYesIUnderstand()
        textRules?.setData(
            context,
            titleArrayRes,
            descriptionArrayRes,
        )
    }

    override fun listener() {
        super.listener()
        // The only action is dismissal, and no result is sent back to the caller.
        buttonUnderstand?.setOnClickListener {
            dismiss()
        }
    }
}
