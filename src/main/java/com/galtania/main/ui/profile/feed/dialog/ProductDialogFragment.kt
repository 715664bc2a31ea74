/*
 * Shows a user's products from a feed entry in a horizontal, snapping list inside a dialog, with
 * like, detail and comment actions. Setup picks the page title from the discover flag, reads the
 * feed from the arguments and requests the profile by user id. The profile observer hides the
 * loader, stores the user and builds the list. The list is built at most once, and only when both
 * the user and the hosting activity are present, so the early call from the listener does nothing
 * until the profile has arrived. Like results come back through the review view model and update
 * the adapter.
 */
package com.galtania.main.ui.profile.feed.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galtania.analytics.referral.fdbr.ProductDetailReferral
import com.galtania.commons.ext.getParcelableData
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.model.temporary.FeedDetailResponse
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.commons.ext.isError
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.titleDiscoverUser
import com.galtania.domainkmp.stringres.data.titleFeedUser
import com.galtania.domainkmp.stringres.data.userTotalProduct
import com.galtania.domainkmp.stringres.data.userTotalProducts
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdDialogFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.ReviewViewModel
import com.galtania.main.R
import com.galtania.main.adapter.profile.product.ProfileProductGridAdapter
import com.galtania.main.commons.OffsetItemDecoration
import com.galtania.main.ui.home.HomeFragmentDirections

class ProductDialogFragment :
    FdDialogFragment(R.layout.dialog_product) {

    private val args: ProductDialogFragmentArgs by navArgs()

    /**
     * Parsed from the "feed_detail" argument; its products fill the list, and a null feed gives an
     * empty list with a count of 0.
     */
    private var feed: FeedDetailResponse? = null
    private val authVm by lazy { ViewModelProvider(this)[AuthViewModel::class.java] }
    private val reviewVm by lazy { ViewModelProvider(this)[ReviewViewModel::class.java] }
    private var layoutLoader: FrameLayout? = null
    private var buttonClose: AppCompatImageButton? = null
    private var listProducts: RecyclerView? = null
    private var labelProductNum: FdTextView? = null
    private var productAdapter: ProfileProductGridAdapter? = null
    /**
     * Set by the profile observer; lists() does nothing while this is null.
     */
    private var user: User? = null

    override fun initialize(
        context: Context,
        savedInstanceState: Bundle?
    ) {
        if (args.discover) fdActivity?.pageTitle(FDString.titleDiscoverUser())
        else fdActivity?.pageTitle(FDString.titleFeedUser())
        arguments?.let {
            // The feed is read straight from the arguments bundle under its own key rather than
            // through args.
            feed = it.getParcelableData("feed_detail", FeedDetailResponse::class.java)
        }

        authVm.profile(args.userId)
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            layoutLoader = it.findViewById(R.id.layoutLoader)
            buttonClose = it.findViewById(R.id.buttonClose)
            labelProductNum = it.findViewById(R.id.labelProductNum)
            listProducts = it.findViewById(R.id.listProducts)
        }
        // Hands the loader view to the base class field so the shared loader handling acts on this
        // view.
        layoutPageLoader = layoutLoader
    }

    override fun observer(activity: FdActivity) {
        authVm.user?.observe(this) {
            // The loader is hidden on every emission, including a null profile, in which case the
            // list stays unbuilt.
            layoutLoader?.visibility = View.GONE
            it?.let {
                user = it.user
                lists()
            }
        }
        reviewVm.like.observe(this) { resource ->
            resource.meta.isError { error -> message(error) }.let {
                error(it)
                // A true error flag ends the callback here, so a failed like never changes the
                // adapter.
                if (it) return@observe
                resource.payload?.data?.let { data ->
                    productAdapter?.updateLike(data)
                }
            }
        }
    }

    private fun likeReview(state: Boolean, reviewId: Int) {
        // Sends the inverse of the current state, so a review shown as liked (true) is requested
        // as unliked (false).
        reviewVm.likeReview(reviewId,state.not())
    }

    override fun listener() {
        loader(true)
        // This builds the list only if the profile has already arrived; otherwise the profile
        // observer builds it later.
        lists()
        buttonClose?.setOnClickListener { dismiss() }
    }

    private fun lists() {
        // The null check keeps the adapter, item decoration and snap helper from being created
        // twice when lists() runs from both the listener and the observer.
        if (productAdapter == null) {
            getActivity()?.applicationContext?.let {
                user?.let { user ->
                    fdActivity?.let { fdActivity ->
                        productAdapter = ProfileProductGridAdapter(
                            Glide.with(this),
                            fdActivity, user, likeClick = { state, product, _ ->
                                product?.let { likeReview(state, it) }
                            }, productDetail = { _, product ->
                                navigate(
                                    directions = HomeFragmentDirections.actionToProductDetail(
                                        ProductDetailReferral.Feed().key,
                                        product ?: return@ProfileProductGridAdapter
                                    )
                                )
                            }, commentClick = { review, ownerId, username ->
                                goToComment(review = review, userId = ownerId, targetUsername = username)
                            })
                        listProducts?.apply {
                            layoutManager =
                                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                            setHasFixedSize(true)
                            adapter = productAdapter
                            addItemDecoration(
                                OffsetItemDecoration(
                                    fdActivity
                                )
                            )
                        }

                        // Attached after the adapter is set, so the nearest item snaps to the
                        // centre when scrolling stops.
                        LinearSnapHelper().attachToRecyclerView(listProducts)

                        val products = feed?.products.orEmpty()
                        productAdapter?.add(products)

                        products.size.let {
                            // Counts above one use the plural template, while 0 and 1 use the
                            // singular. For example, 3 products give userTotalProducts with "3",
                            // and an empty feed gives userTotalProduct with "0".
                            labelProductNum?.text = if (it > 1) FDString.replace(FDString.userTotalProducts(), it.toString()) else FDString.replace(FDString.userTotalProduct(), it.toString())
                        }

                    }
                }
            }
        }
    }

    private fun goToComment(feed: Int? = null, review: Int? = null, userId: Int, targetUsername: String? = null) {
        // A feed id takes priority over a review id. The adapter passes only a review, so review
        // 42 gives id 42 and type "review". If both are null, the id is 0 and the type is
        // "review".
        val id = feed ?: review ?: 0
        val type = if (feed != null) "post" else "review"
        navigate(
            directions = ProductDialogFragmentDirections.actionToComment(id, userId, type, targetUsername)
        )
    }
}
