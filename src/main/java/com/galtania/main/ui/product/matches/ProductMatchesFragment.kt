/*
 * Shows a list of recommended products, fetched with query filters passed in as arguments, and
 * offers a button that opens the user's Beauty ID sheet. The fragment gets two view models, starts
 * a profile load for the stored user id, and requests recommendations once the adapter is built.
 * Results come back through observers that drive the loader, fill the adapter or show an error
 * view with retry. The Beauty ID sheet can open only after the profile has loaded, and tapping a
 * product opens its detail page with a match referral.
 */
package com.galtania.main.ui.product.matches

import android.content.Context
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galtania.analytics.event.fdbr.completeprofile.AnalyticsViewProductMatches
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.ProductDetailReferral
import com.galtania.analytics.referral.fdbr.completeprofile.LandingPageCompleteReferral
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.preference.Preferences
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.data.fdauth.local.relation.Profile
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaMyBeautyId
import com.galtania.domainkmp.stringres.data.titleProductMatches
import com.galtania.domainkmp.stringres.data.variantTitleMatches
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.ProductViewModel
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.gone
import com.galtania.main.R
import com.galtania.main.adapter.product.product.ProductAdapter
import com.galtania.main.ui.main.MainActivity
import com.galtania.main.ui.profile.dialog.BeautyIDBottomSheetFragment
import java.util.HashMap

class ProductMatchesFragment :
    FdFragment(R.layout.view_product_matches) {

    private var productVm: ProductViewModel? = null

    private var authVm: AuthViewModel? = null

    private var layoutLoader: ConstraintLayout? = null

    private var layoutError: ConstraintLayout? = null

    private var listProduct: RecyclerView? = null

    private var productAdapter: ProductAdapter? = null

    /**
     * Set only by the user observer; while it is null the Beauty ID button opens nothing.
     */
    private var profile: Profile? = null

    private var buttonBeautyProfile: FdButton? = null

    private var textTitleMatches: FdTextView? = null

    private var beautyPage = 3

    private var isCompleteBeautyId = true

    /**
     * Filters sent with the recommendations request, read from the "queries" argument.
     */
    private var queries: HashMap<String, String> = hashMapOf()

    // Guards against opening the Beauty ID sheet more than once at a time
    private var isDialogBeautyShowed: Boolean = false

    private var referral = emptyString()

    override fun onStart() {
        super.onStart()
        // Page back is turned on in onStart and off in onStop, so it is on only while the screen
        // is visible.
        fdActivity?.pageBack(true)
    }

    override fun onStop() {
        super.onStop()
        fdActivity?.pageBack(false)
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        productVm = ViewModelProvider(this).get(ProductViewModel::class.java)
        authVm =
            ViewModelProvider(this).get(AuthViewModel::class.java)
        // A missing "queries" argument gives an empty map, so recommendations are then requested
        // with no filters.
        queries = arguments?.getSerializable("queries") as HashMap<String, String>? ?: hashMapOf()
        val userID = Preferences(context, "constPrefUserId").getInt()
        // Only a positive stored id starts a profile request; otherwise profile stays null and the
        // sheet never opens.
        if (userID > 0) authVm?.profile(userID)

        fdActivity?.pageTitle(FDString.titleProductMatches())

    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        view?.apply {
            layoutLoader = findViewById(R.id.layoutLoader)
            layoutError = findViewById(R.id.layoutError)
            listProduct = findViewById(R.id.listProduct)
            buttonBeautyProfile = findViewById(R.id.buttonBeautyProfile)
            textTitleMatches = findViewById(R.id.textTitleMatches)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        textTitleMatches?.text = FDString.variantTitleMatches()
        buttonBeautyProfile?.text = FDString.ctaMyBeautyId()
        // Uses this screen's own loader and error layouts as the page loader and page error
        // layouts.
        layoutPageLoader = layoutLoader
        layoutPageError = layoutError
        list(context)
    }

    override fun initAnalytics() {
        super.initAnalytics()
        AnalyticsModule.sendAnalytics(
            AnalyticsViewProductMatches(
                referral
            )
        )
    }

    override fun listener() {
        super.listener()
        buttonBeautyProfile?.setOnClickListener {
            if (!isDialogBeautyShowed) {
                isDialogBeautyShowed = true
                showBeautyIDBottomSheet()
            }
        }
    }

    /**
     * Builds the adapter, attaches it and sends the first request only while productAdapter is
     * null, so any later call does nothing. If listProduct has not been found yet, the adapter is
     * still created but not attached.
     */
    private fun list(context: Context) {
        if (productAdapter == null) {
            // A product click opens product detail with the Match referral key and the clicked
            // product id; the first lambda argument is ignored.
            productAdapter = ProductAdapter(
                context,
                Glide.with(context),
                matches = true,
                itemClick = { _, idProduct ->
                    navigate(
                        null,
                        ProductMatchesFragmentDirections.actionToProductDetail(
                            ProductDetailReferral.Match().key,
                            idProduct
                        ),
                        null
                    )
                }
            )

            listProduct?.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                adapter = productAdapter
            }
            // Shows the loader before the request is sent; later FDLoading values turn it on or
            // off.
            loader(true)
            productVm?.recommendations(queries)
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        productVm?.recommendations?.observeFreshly(viewLifecycleOwner, {
            when (it) {
                is FDLoading -> {
                    loader(it.isLoading)
                }
                is FDSuccess -> {
                    // A success with null data leaves the list unchanged.
                    it.payload.data?.let { data ->
                        productAdapter?.add(data)
                    }
                }
                is FDError -> {
                    // FDError and FDErrorMeta are handled the same way, with the same message and
                    // retry view.
                    showError(it.meta)
                }
                is FDErrorMeta -> {
                    showError(it.meta)
                }
            }
        })

        authVm?.user?.observeFreshly(viewLifecycleOwner, {
            // Null values are ignored, so an earlier profile is kept.
            if (it != null) {
                profile = it
            }
        })
    }

    private fun showError(meta: MetaShared?) {
        // Shows an empty message when meta or its message is null.
        showMessage(meta?.message ?: "")
        // The retry action hides the error layout and asks the view model to repeat the request;
        // its result comes back through the same recommendations observer.
        viewErrorNewMeta(
            state = true,
            layoutCustom = layoutError,
            actionRetry = {
                layoutError?.gone()
                productVm?.retryRecommendations()
            }
        )
    }

    /**
     * Opens the sheet only once a profile is loaded, and dismissing it clears the guard flag so
     * the button works again. The edit action goes to Beauty ID editing. The add action runs only
     * when the host is a MainActivity and starts completion with beautyPage and the ProductMatches
     * referral key.
     */
    private fun showBeautyIDBottomSheet() {
        profile?.let {
            // `beautyPage` is passed as the page to `actionCompleteBeauty`.
            BeautyIDBottomSheetFragment.newInstance(
                profile = it,
                isOwenUser = true,
                actionEdit = {
                    navigate(com.galtania.fdcore.R.id.navigationEditBeautyId)
                },
                actionAddBeautyId = {
                    (activity as? MainActivity)?.actionCompleteBeauty(
                        page = beautyPage,
                        referral = LandingPageCompleteReferral.ProductMatches().key
                    )
                },
                actionDismiss = {
                    isDialogBeautyShowed = false
                }
            ).show(
                childFragmentManager,
                "BeautyIDBottomSheetFragment"
            )
        } ?: run {
            // No sheet was shown, so allow the next click to try again
            isDialogBeautyShowed = false
        }
    }
}
