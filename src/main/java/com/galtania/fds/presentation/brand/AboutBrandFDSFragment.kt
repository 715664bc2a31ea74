/*
 * Shows a brand's description under a title, reading the text from the fragment arguments that
 * newInstance sets. initialize copies the argument into the description field, initiateUiComponent
 * finds the two TextViews, and initProcess fills them. Both the field and the views must be set
 * before initProcess runs for the text to appear. An empty description shows a fallback string
 * instead.
 */
package com.galtania.fds.presentation.brand

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.galtania.commons.ext.emptyString
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdsDescription
import com.galtania.domainkmp.stringres.data.fdsEmptyDescriptionBrand
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fds.R

class AboutBrandFDSFragment : FdFragment(R.layout.view_about_brand_fds) {

    private var textDescriptionTitle: TextView? = null
    private var textDescriptionValue: TextView? = null

    /**
     * Holds the description taken from the arguments; it keeps its initial value when the fragment
     * has no arguments.
     */
    private var description: String = emptyString()

    companion object {
        // The "description" key written here must match the key that onHandleIntent reads.
        fun newInstance(description: String): AboutBrandFDSFragment {
            return AboutBrandFDSFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        "description",
                        description
                    )
                }
            }
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        onHandleIntent()
    }

    private fun onHandleIntent() {
        description = arguments?.getString("description", emptyString()) ?: description
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // Without a view both TextView fields stay null, and the safe calls in initProcess then
        // leave the text unset.
        val currentView = view ?: return
        textDescriptionTitle = currentView.findViewById(R.id.textDescriptionTitle)
        textDescriptionValue = currentView.findViewById(R.id.textDescriptionValue)
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        textDescriptionTitle?.text = FDString.fdsDescription()
        // An empty description, for example one passed as "" to newInstance, is replaced by the
        // empty-brand text.
        textDescriptionValue?.text =
            if (description.isEmpty()) FDString.fdsEmptyDescriptionBrand() else description
    }
}
