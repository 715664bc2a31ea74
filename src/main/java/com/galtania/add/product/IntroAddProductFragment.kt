/*
 * Shows the introduction to adding a product: a title, a description, a banner image fetched from
 * a configured URL, and cancel and next buttons. The FdFragment hooks split the work: initialize
 * sets the activity back button and title, initiateUiComponent binds views, initUI fills them, and
 * listener attaches clicks. Next opens the rules screen for a result. An OK reply to that request
 * is passed back with RESULT_OK toward AddRecipient.mainNavHostFragments, so finishing the flow
 * also leaves this intro.
 */
package com.galtania.add.product

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.galtania.add.R
import com.galtania.add.recipient.AddRecipient
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaCancelId
import com.galtania.domainkmp.stringres.data.ctaNextId
import com.galtania.domainkmp.stringres.data.formDescriptionAddProduct
import com.galtania.domainkmp.stringres.data.formTitleAddProduct
import com.galtania.domainkmp.stringres.data.titleIntroAddProduct
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.view.imageFlat

class IntroAddProductFragment : FdFragment(R.layout.view_introduction_add_product),
    BackNavigationListener {

    /**
     * View references stay null until initiateUiComponent binds them, and every later use goes
     * through a safe call, so an unbound view is skipped rather than crashing.
     */
    private var buttonCancel: FdButton? = null
    private var buttonNext: FdButton? = null
    private var imageBanner: ImageView? = null
    private var addProductDesc: FdTextView? = null
    private var addProductTitle: FdTextView? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        fdActivity?.pageBack(true)
        fdActivity?.pageTitle(FDString.titleIntroAddProduct())
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // If the fragment has no view yet, nothing is bound and the text, image and click setup
        // that follow silently do nothing.
        view?.let {
            buttonNext = it.findViewById(R.id.buttonNext)
            buttonCancel = it.findViewById(R.id.buttonCancel)
            imageBanner = it.findViewById(R.id.addProductBanner)
            addProductDesc = it.findViewById(R.id.addProductDesc)
            addProductTitle = it.findViewById(R.id.addProductTitle)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        buttonNext?.setText(FDString.ctaNextId())
        buttonCancel?.setText(FDString.ctaCancelId())
        addProductDesc?.text = FDString.formDescriptionAddProduct()
        addProductTitle?.text = FDString.formTitleAddProduct()
        // The banner URL comes from BuildConfigUtils rather than the layout, so the image can
        // change without a layout edit.
        Glide.with(context).imageFlat(
            imageView = imageBanner,
            url = BuildConfigUtils.imageIntroAddProduct,
            context = context,
            false,
            FitCenter(),
            com.galtania.components.R.drawable.ic_error_image_4_3
        )
    }

    override fun listener() {
        super.listener()
        // Cancel only pops this screen and sends no result.
        buttonCancel?.setOnClickListener { findNavController().navigateUp() }
        buttonNext?.setOnClickListener {
            val direction = IntroAddProductFragmentDirections.actionRulesAddProduct()
            // The request code tags this navigation so onNavigationResult can tell its reply apart
            // from others.
            navigateForResult(REQUEST_CODE_PRODUCT, direction)
        }
    }

    override fun onNavigationResult(result: BackNavigationResult) {
        // Both checks must hold: for example, a RESULT_CANCELED reply with code 2010, or an OK
        // reply for another code, does nothing and the user stays here.
        if (result.resultCode == Activity.RESULT_OK &&
            result.requestCode == REQUEST_CODE_PRODUCT
            ) {
            val action = AddRecipient.mainNavHostFragments
            navigateBackWithResult(Activity.RESULT_OK, null, action)
        }
    }

    companion object {
        private const val REQUEST_CODE_PRODUCT = 2010
    }
}
