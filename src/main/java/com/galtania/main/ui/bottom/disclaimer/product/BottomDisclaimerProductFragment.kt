/*
 * Asks the user to confirm before adding a product. Confirming closes the sheet and navigates to
 * the add-product screen under the ADD_PRODUCT request code. When that screen returns RESULT_OK
 * with the same code, onNavigationResult opens BottomAddProductFragment with the returned data.
 */
package com.galtania.main.ui.bottom.disclaimer.product

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.galtania.android.application.base.AmBottomSheetFragment
import com.galtania.android.application.base.BackNavigationListener
import com.galtania.android.application.base.BackNavigationResult
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.components.AmButton
import com.galtania.components.AmTextView
import com.galtania.main.R
import com.galtania.main.ui.bottom.addproduct.BottomAddProductFragment
import com.galtania.main.ui.home.HomeFragmentDirections

class BottomDisclaimerProductFragment : AmBottomSheetFragment(R.layout.component_bottom_disclaimer_product), BackNavigationListener {

    override fun initView(context: Context, savedInstanceState: Bundle?) {}

    override fun listener() {
        super.listener()
        // requireView throws if there is no view yet, so listener must run only after the layout
        // is inflated.
        requireView().findViewById<AmTextView>(R.id.buttonCancel).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<AmButton>(R.id.buttonSure).setOnClickListener {
            dismiss()

            // Navigating for a result under ADD_PRODUCT is what lets onNavigationResult recognise
            // the reply.
            HomeFragmentDirections.actionAddProduct().also {
                navigateForResult(RequestCodeConstant.ADD_PRODUCT, it)
            }
        }
    }

    override fun onNavigationResult(result: BackNavigationResult) {
        when {
            // Both the result code and the request code must match; any other result is ignored.
            result.resultCode == Activity.RESULT_OK && result.requestCode == RequestCodeConstant.ADD_PRODUCT -> {
                // The returned data is passed as the bundle, which becomes the new sheet's
                // arguments and supplies its "products", "poin" and "brand" values.
                BottomAddProductFragment(bundle = result.data).also { fragment ->
                    fragment.show(
                        parentFragmentManager,
                        "BottomAddProductDialog"
                    )
                }
            }
        }
    }

}
