/*
 * Renders one home-feed product recommendation row as a Groupie item, and keeps the row's state in
 * the first entry of its product adapter. ProductViewModel and AuthViewModel are fetched from the
 * owner under keys built from the section position, so sections at different positions get
 * separate instances. loadProducts subscribes to the recommendation stream and then sends the
 * request. Each emitted state replaces the adapter contents, either with real products or with one
 * placeholder Product whose itemType marks loading, guest, error or type 2, and then calls
 * notifyChanged. bind reads that first entry back to pick the background and decide whether the
 * view-all link shows, and retry and observer check it before refetching.
 */
package com.galtania.main.adapter.home.section

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.observeFreshly
import com.galtania.components.R
import com.galtania.domain.fdbr.model.home.HomeSection
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.ProductViewModel
import com.galtania.fdcore.util.helper.PercentageStatusHelper
import com.galtania.fdcore.util.view.setUpBackground
import com.galtania.main.adapter.home.ProductRecommendAdapter
import com.galtania.main.databinding.ViewProductRecommendationsBinding
import com.xwray.groupie.viewbinding.BindableItem

class ProductRecommendationSection(owner: ViewModelStoreOwner,
                                   private val activity: FdActivity,
                                   private val section: HomeSection,
                                   private val queries: HashMap<String, String>,
                                   private val productClick: ((String, String) -> Unit),
                                   private val completeClick: (() -> Unit),
                                   private val moreClick: ((String) -> Unit),
                                   private val loginClick: (() -> Unit),
                                   private val retry: (() -> Unit)) : BindableItem<ViewProductRecommendationsBinding>() {
    // product adapter
    private val productAdapter = ProductRecommendAdapter(activity,
            productClick = { productSlug, deeplink -> productClick.invoke(productSlug, deeplink) },
            completeClick = { completeClick.invoke() },
            retryClick = { retry.invoke() },
            loginClick = { loginClick.invoke() })
    // viewmodel
    private var productVm: ProductViewModel? = null
    private var authVm: AuthViewModel? = null

    init {
        if (productVm == null) {
            // The product view model is keyed by the bare position while the auth one appends the
            // class name, so the two keys differ in the same store; position 3 gives "3" and "3:"
            // followed by the class name.
            productVm = ViewModelProvider(owner).get(section.position.toString(), ProductViewModel::class.java)
        }
        if (authVm == null) {
            authVm = ViewModelProvider(owner).get("${section.position}:${AuthViewModel::class.java.name}", AuthViewModel::class.java)
        }
    }


    fun loadProducts() {
        // The observer is registered before the request is sent, and each emission replaces the
        // whole adapter list, so only the latest state is shown.
        productVm?.recommendations?.observeFreshly(activity, { recommendationState ->
            when (recommendationState) {
                is FDLoading -> {
                    // A loading state whose isLoading is false is ignored and leaves the previous
                    // content in place.
                    if (recommendationState.isLoading) {
                        loading()
                    }
                }
                is FDSuccess -> {
                    // A null data list is treated like an empty one, so both show the type 2
                    // placeholder rather than an error. Null entries inside a non-empty list are
                    // dropped, so a list of only nulls reaches addProducts as an empty list.
                    val products = recommendationState.payload.data ?: listOf()
                    if (products.isEmpty()) {
                        profileNotCompleted()
                    } else {
                        addProducts(products.filterNotNull())
                    }
                }
                is FDError -> {
                    // Both error variants render the same single error placeholder.
                    error()
                }
                is FDErrorMeta -> {
                    error()
                }
            }
        })
        productVm?.recommendations(queries)
    }

    fun observer() {
        // A refetch happens only when the locally stored profile reports a completed beauty
        // profile while the row still shows the type 2 placeholder. A row that already shows
        // products is not reloaded.
        authVm?.getCompleteProfileLocal?.observeFreshly(activity) { completeProfile ->
            completeProfile?.let { response ->

                val percentageStatusHelper = PercentageStatusHelper(response)
                val isBeautyProfileComplete = percentageStatusHelper.isCompletedBeautyProfile()
                val products = productAdapter.mDatas

                if (isBeautyProfileComplete && products.isNotEmpty()) {
                    val product = products.firstOrNull()
                    if (product != null && product.itemType == 2) {
                        productVm?.recommendations(queries)
                    }
                }

            }
        }
    }

    /**
     * Each placeholder helper puts a single Product(0) into the adapter and replaces everything in
     * it, then calls notifyChanged so Groupie rebinds this item and bind reads the new first
     * entry.
     */
    private fun loading() {
        val product = Product(0)
        product.itemType = ListType.TYPE_LOADING
        productAdapter.addAndClear(product)
        notifyChanged()
    }

    private fun addProducts(products: List<Product>) {
        for (product in products) {
            // Every product is tagged as a normal item so that isSuccess finds TYPE_ITEM on the
            // first entry.
            product.itemType = ListType.TYPE_ITEM
        }

        productAdapter.addAndClear(products)
        notifyChanged()
    }

    private fun profileNotCompleted() {
        val product = Product(0)
        product.itemType = 2
        productAdapter.addAndClear(product)
        notifyChanged()
    }

    /**
     * This is public so the host can switch the row to the guest state, because neither view model
     * here drives it.
     */
    fun userNotLoggedIn() {
        val product = Product(0)
        product.itemType = ListType.TYPE_GUEST
        productAdapter.addAndClear(product)
        notifyChanged()
    }

    private fun error() {
        val product = Product(0)
        product.itemType = ListType.TYPE_ERROR
        productAdapter.addAndClear(product)
        notifyChanged()
    }

    fun retry() {
        // The request is skipped only when products are already showing; the loading, error, guest
        // and type 2 states all refetch.
        if (isSuccess()) {
            return
        }

        productVm?.recommendations(queries)
    }

    private fun isSuccess(): Boolean {
        // These checks look only at the first adapter entry, which works because each state writes
        // either one marker or a list made only of TYPE_ITEM products.
        val product = productAdapter.mDatas.firstOrNull()
        return product != null && product.itemType == ListType.TYPE_ITEM
    }

    private fun isGuestUser(): Boolean {
        val product = productAdapter.mDatas.firstOrNull()
        return product != null && product.itemType == ListType.TYPE_GUEST
    }

    private fun isBeautyNotCompleted(): Boolean {
        val product = productAdapter.mDatas.firstOrNull()
        return product != null && product.itemType == 2
    }

    override fun bind(viewBinding: ViewProductRecommendationsBinding, position: Int) {
        // A guest gets a light yellow background and loaded products get the section's color or
        // image; every other state, including loading and error, gets white.
        if (isGuestUser()) {
            viewBinding.background.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorLightYellow))
        } else if (isSuccess()) {
            viewBinding.background.setUpBackground(activity, section.colorBackground, section.imageBackground)
        } else {
            viewBinding.background.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorWhite))
        }

        val titleBinding = viewBinding.componentTitleSection
        titleBinding.textTitleSection.text = section.title
        titleBinding.textViewAll.apply {
            val buttonUrl = section.button?.buttonUrl ?: ""
            // The view-all link is hidden in the type 2 and guest states, or when the section has
            // no button URL.
            visibility = if (isBeautyNotCompleted() || isGuestUser() || buttonUrl.isEmpty()) View.GONE else View.VISIBLE
            text = section.button?.title ?: ""
        }

        viewBinding.listProductRecommendations.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // The same adapter instance is reattached on every bind, so the list keeps the data
            // this item holds.
            adapter = productAdapter
        }

        titleBinding.textViewAll.setOnClickListener {
            // The URL is read again at click time, and an empty string is passed when the section
            // has no button.
            val buttonUrl = section.button?.buttonUrl ?: ""
            moreClick.invoke(buttonUrl)
        }
    }

    override fun getLayout(): Int {
        return com.galtania.main.R.layout.view_product_recommendations
    }

    override fun initializeViewBinding(view: View): ViewProductRecommendationsBinding {
        return ViewProductRecommendationsBinding.bind(view)
    }
}
