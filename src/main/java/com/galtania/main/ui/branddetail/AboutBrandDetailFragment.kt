/*
 * Shows a brand's about text under a title that contains the brand name. The brand name, about
 * text and isService flag come in through the arguments bundle built by newInstance and are read
 * back in initialize. If the about text is null or empty, service pages show a fallback
 * description. Other pages hide the title and text and show the error layout instead.
 * layoutPageError has to point at layoutError before renderAbout runs, because viewError draws
 * into it.
 */
package com.galtania.main.ui.branddetail

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.components.ext.setStyleText
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdbrBrandAbout
import com.galtania.domainkmp.stringres.data.fdbrBrandDescriptionEmptyAboutProduct
import com.galtania.domainkmp.stringres.data.fdbrBrandDescriptionEmptyAboutTreatment
import com.galtania.domainkmp.stringres.data.fdbrBrandTitleEmptyAbout
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.view.gone
import com.galtania.main.R
import java.net.HttpURLConnection
import com.galtania.retinol.R as RetinolR

class AboutBrandDetailFragment : FdFragment(R.layout.fragment_about_brand_detail) {

    /**
     * Both stay null when the arguments lack them; renderAbout handles null for each.
     */
    private var aboutBrand: String? = null
    private var nameBrand: String? = null
    /**
     * Read from the arguments in onHandleIntent, like the name and about text, so a fragment the
     * system recreates keeps it.
     */
    private var isService = false

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        onHandleIntent()
    }

    /**
     * Without arguments, all three fields keep their defaults; getBoolean also returns false when
     * the key is missing.
     */
    private fun onHandleIntent() {
        arguments?.run {
            nameBrand = getString("nameBrand")
            aboutBrand = getString("aboutBrand")
            isService = getBoolean("isService")
        }
    }

    private var textAboutBrandTitle: TextView? = null
    private var textAboutBrandValue: TextView? = null
    private var layoutError: ConstraintLayout? = null
    override fun initiateUiComponent() {
        super.initiateUiComponent()

        view?.apply {
            textAboutBrandTitle = findViewById(R.id.textAboutBrandTitle)
            textAboutBrandValue = findViewById(R.id.textAboutBrandValue)
            layoutError = findViewById(R.id.layoutError)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // viewError in renderAbout uses layoutPageError, so it must be set here, before
        // initProcess.
        layoutPageError = layoutError
        fdActivity?.pageBottomLine(false)
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        renderAbout()
    }

    private fun renderAbout() {
        // True for both null and "", so the two cases take the same path.
        val config = aboutBrand.isNullOrEmpty()
        val about = if (config) FDString.fdbrBrandDescriptionEmptyAboutTreatment()
        else aboutBrand
        // A null brand name is replaced with "" before it goes into the about title.
        textAboutBrandTitle?.text = FDString.replace(FDString.fdbrBrandAbout(), nameBrand ?: "")
        textAboutBrandValue?.apply {
            text = about
            // Service pages get the sub-color body style; other pages get the plain body style.
            setStyleText(
                if (isService) RetinolR.style.FDFont_Body_Mid_Regular_ColorTextSub
                else RetinolR.style.FDFont_Body_Mid_Regular
            )
        }
        // Cases: with text present, the text is shown. With it empty on a service page, the
        // fallback description is shown. With it empty on any other page, title and text are
        // hidden and the error layout shows HTTP 204 with the empty-about product description and
        // title.
        if (config && !isService) {
            textAboutBrandTitle?.gone()
            textAboutBrandValue?.gone()
            viewError(
                true,
                layoutPageError,
                meta = MetaResponse(
                    HttpURLConnection.HTTP_NO_CONTENT,
                    FDString.fdbrBrandDescriptionEmptyAboutProduct(),
                    FDString.fdbrBrandTitleEmptyAbout()
                )
            )
        }
    }

    companion object {

        /**
         * The keys written here must match the ones onHandleIntent reads, or the values come back
         * as null or false.
         */
        fun newInstance(
            nameBrand: String?,
            aboutBrand: String?,
            isService: Boolean
        ) = AboutBrandDetailFragment().apply {
            arguments = Bundle().apply {
                putString("nameBrand", nameBrand)
                putString("aboutBrand", aboutBrand)
                putBoolean("isService", isService)
            }
        }
    }

}
