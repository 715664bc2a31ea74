/*
 * Runs a form that lets the user submit a brand, product name and shade. A tap on send validates
 * the three inputs, then asks the CSRF view model for a token. When the token arrives, the
 * fragment builds the add-product request, and the result shows either a thank-you dialog that
 * navigates back or an error snackbar. The send button stays disabled from the tap until one of
 * these outcomes re-enables it, so a request cannot be sent twice.
 */
package com.galtania.add.product

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galtania.add.R
import com.galtania.add.recipient.AddRecipient
import com.galtania.analytics.event.fdbr.AnalyticsClickAddProduct
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.helper.AsymetricEncryptUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.components.message.ResultType
import com.galtania.components.validator.FdEmptyValidator
import com.galtania.components.validator.FdMaxLengthValidator
import com.galtania.components.view.FdButton
import com.galtania.domain.fdbr.request.product.AddProductRequest
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaDoneId
import com.galtania.domainkmp.stringres.data.ctaSendRequest
import com.galtania.domainkmp.stringres.data.dialogDescriptionProductAdded
import com.galtania.domainkmp.stringres.data.dialogTitleThankYou
import com.galtania.domainkmp.stringres.data.titleFormAddProduct
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AddProductViewModel
import com.galtania.fdcore.business.viewmodel.CSRFViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.view.FdInputTextWithDivider

class AddProductFragment : FdFragment(R.layout.view_add_product) {
    private var inputBrandName: FdInputTextWithDivider? = null
    private var inputProductName: FdInputTextWithDivider? = null
    private var inputShadeVariant: FdInputTextWithDivider? = null
    private var buttonSend: FdButton? = null

    /**
     * Snapshots of the input texts, filled only in sendRequestAddProduct just before the request
     * is built; they stay empty until then.
     */
    private var brandName = emptyString()
    private var productName = emptyString()
    private var shadeVariant = emptyString()

    private var addProductVm: AddProductViewModel? = null
    private var csrfVm: CSRFViewModel? = null
    /**
     * Set only by the token observer and read by sendRequestAddProduct, which runs right after it
     * is set, so the request never uses a stale or empty token from this flow.
     */
    private var csrfToken: String = emptyString()


    override fun initialize(
        context: Context,
        savedInstanceState: Bundle?,
    ) {
        // Both view models are scoped to this fragment, so their results are observed through
        // viewLifecycleOwner and do not outlive the fragment instance.
        addProductVm = ViewModelProvider(this)[AddProductViewModel::class.java]
        csrfVm = ViewModelProvider(this)[CSRFViewModel::class.java]
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            inputBrandName = it.findViewById(R.id.inputBrandName)
            inputProductName = it.findViewById(R.id.inputProductName)
            inputShadeVariant = it.findViewById(R.id.inputShade)
            buttonSend = it.findViewById(R.id.buttonSendRequest)

            // Hands the base class the loader view from this layout.
            layoutPageLoader = it.findViewById(R.id.layoutLoader)
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // No branch shows the loader on FDLoading, because the token request already turned it on
        // and nothing turns it off before this result arrives.
        addProductVm?.addProduct?.observeFreshly(viewLifecycleOwner, { result ->
            when (result) {
                is FDLoading -> {}

                is FDSuccess -> {
                    // The success and error branches all re-enable the send button and hide the
                    // loader; without this, the button disabled in the click listener would stay
                    // disabled.
                    buttonSend?.isEnabled = true
                    fdActivity?.dialogLoader(false)

                    this.context?.let { cxt ->
                        FdDialog.showDialogSuccess(
                            context = cxt,
                            title = FDString.dialogTitleThankYou(),
                            desc = FDString.dialogDescriptionProductAdded(),
                            labelPositive = FDString.ctaDoneId(),
                            actionPositive = {
                                navigateBack()
                            },
                        ).show()
                    }

                    // Analytics are sent only once the server reports success, not when the button
                    // is tapped.
                    AnalyticsModule.sendAnalytics(AnalyticsClickAddProduct())
                }

                is FDError -> {
                    buttonSend?.isEnabled = true
                    fdActivity?.dialogLoader(false)
                    fdActivity?.showSnackBarMessageApp(
                        result.meta.message,
                        ResultType.ERROR
                    )
                }

                is FDErrorMeta -> {
                    buttonSend?.isEnabled = true
                    fdActivity?.dialogLoader(false)
                    fdActivity?.showSnackBarMessageApp(
                        result.meta.message,
                        ResultType.ERROR
                    )
                }
            }
        })

        // The second step of the send flow: a successful token response goes straight into the
        // add-product call, so this observer is what actually triggers the request.
        csrfVm?.getToken?.observeFreshly(viewLifecycleOwner, {
            when (it) {
                is FDLoading -> {
                    fdActivity?.dialogLoader(true)
                }

                is FDSuccess -> {
                    val data = it.payload.data
                    // The raw payload data is turned into the token string by
                    // AsymetricEncryptUtils before use.
                    csrfToken = AsymetricEncryptUtils.getToken(data)
                    sendRequestAddProduct()
                }

                is FDError -> {
                    buttonSend?.isEnabled = true
                    fdActivity?.dialogLoader(false)
                    fdActivity?.showSnackBarMessageApp(it.meta?.message ?: "", ResultType.ERROR)
                }

                is FDErrorMeta -> {
                    buttonSend?.isEnabled = true
                    fdActivity?.dialogLoader(false)
                    fdActivity?.showSnackBarMessageApp(it.meta?.message ?: "", ResultType.ERROR)
                }
            }
        })
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        buttonSend?.text = FDString.ctaSendRequest()

        fdActivity?.pageBack(true)
        fdActivity?.pageTitle(
            title = FDString.titleFormAddProduct()
        )
    }

    override fun listener() {
        super.listener()

        // Validators need a Context, so without an attached context no fields get validators and
        // validate() has nothing to check.
        context?.let {
            inputBrandName?.addValidator(
                FdEmptyValidator(it),
                FdMaxLengthValidator(it, 100)
            )

            inputProductName?.addValidator(
                FdEmptyValidator(it),
                FdMaxLengthValidator(it, 100)
            )

            // Shade is optional, so it gets only the length limit and no empty check.
            inputShadeVariant?.addValidator(
                FdMaxLengthValidator(it, 100)
            )
        }

        buttonSend?.setOnClickListener {
            // Disabling first blocks repeat taps while the token and product requests are in
            // flight.
            it.isEnabled = false

            if (isFormValid()) {
                csrfVm?.getToken(BuildConfigUtils.codeAddProduct)
            } else {
                // On invalid input no request starts, so no observer would re-enable the button;
                // that has to happen here.
                it.isEnabled = true
            }
        }
    }

    private fun isFormValid(): Boolean {
        // Every field's validate() is called before it is combined into the result, so all invalid
        // fields show their errors at once instead of stopping at the first. For example, with
        // brand empty and product over 100 characters, both fields show errors and the result is
        // false.
        var isValid = true

        inputBrandName?.validate()?.let {
            isValid = isValid && it
        }

        inputProductName?.validate()?.let {
            isValid = isValid && it
        }

        inputShadeVariant?.validate()?.let {
            isValid = isValid && it
        }

        return isValid
    }

    private fun sendRequestAddProduct() {
        // Absent views fall back to empty strings, so the request never carries null fields.
        brandName = inputBrandName?.text ?: ""
        productName = inputProductName?.text ?: ""

        shadeVariant = inputShadeVariant?.text ?: ""

        addProductVm?.addProduct(
            csrfToken = csrfToken,
            request = AddProductRequest(
                brandName,
                shadeVariant,
                productName
            )
        )
    }

    private fun navigateBack() {
        // Returns RESULT_OK through the host graph named by AddRecipient, so the caller can tell a
        // product was added.
        navigateBackWithResult(Activity.RESULT_OK, null, AddRecipient.mainNavHostFragments)
    }
}
