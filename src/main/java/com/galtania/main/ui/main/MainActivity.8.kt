package com.galtania.main.ui.main

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.galtania.analytics.referral.fdbr.ProductDetailReferral
import com.galtania.analytics.referral.fdbr.TreatmentDetailReferral
import com.galtania.analytics.referral.fdbr.VariantsReferral
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getParcelableData
import com.galtania.components.ext.dpToPx
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.domain.fdbr.model.livestream.VideoLiveStream
import com.galtania.domain.fdbr.model.review.Review
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.videowidget.VideoWidgetFragment
import com.galtania.fdcore.util.view.gone
import com.galtania.main.R
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainActivity: FdActivity() {
    private var bottomBar: BottomAppBar? = null
    private var butttonnMainPlus: ImageView? = null
    private var containerVideoWidget: FrameLayout? = null
    private var currentNavController: LiveData<NavController>? = null
    private var isAfterReview: Boolean = false
    private var navHostFragments: FragmentContainerView? = null
    private var navigationBottom: BottomNavigationView? = null
    private var videoLiveStream: VideoLiveStream? = null
    private var videoWidgetFragment: VideoWidgetFragment? = null
    private var lastReferralActive: String? = null
    private var isShowMarginMenu: Boolean = false

    // Opens the single page requested through the "type_page" extra of the intent
    private fun getIntentDataOtherModule() {
        intent.apply {
            // Defaults to 100, which matches no branch, so an intent without "type_page" opens
            // nothing here.
            val typePage = getIntExtra("type_page", 100)
            val referral = getStringExtra("referral")
            when (typePage) {
                0 -> {
                    handleOpenSinglePage(
                        type = typePage,
                        product = getParcelableData("products", Product::class.java),
                        referral = referral,
                        isFromFDS = getBooleanExtra(
                            "isFromFemaleDailyStudio",
                            false
                        )
                    )
                }

                1 -> {
                    handleOpenSinglePage(
                        type = typePage,
                        user = getParcelableData("user", User::class.java),
                        referral = referral
                    )
                }

                2 -> {
                    handleOpenSinglePage(
                        type = typePage,
                        referral = referral,
                        topic = getParcelableData("topic", Topic::class.java)
                    )
                }

                4 -> {
                    handleOpenSinglePage(
                        type = typePage,
                        review = getParcelableData("review", Review::class.java),
                        referral = referral
                    )
                }

                5 -> {
                    handleOpenSinglePage(
                        type = typePage,
                        referral = referral,
                        postId = getIntExtra("post_id", 0)
                    )
                }

                6 -> {
                    handleOpenSinglePage(
                        type = typePage,
                        referral = referral,
                        productSlug = getStringExtra("url") ?: ""
                    )
                }

                16 -> {
                    handleOpenSinglePage(
                        type = typePage,
                        referral = referral,
                        serviceSlug = getStringExtra("url") ?: ""
                    )
                }

                // Unlike type 1, the referral extra is not forwarded for the wishlist page.
                11 -> {
                    handleOpenSinglePage(
                        type = typePage,
                        user = getParcelableData("user", User::class.java),
                    )
                }

                12 -> {
                    handleOpenSinglePage(
                        type = typePage,
                        eventCode = getStringExtra("code"),
                    )
                }

                // Both read the same "url" extra; handleOpenSinglePage tells them apart by passing
                // "product" or "service" as the "type" argument.
                13, 17 -> {
                    handleOpenSinglePage(
                        type = typePage,
                        referral = referral,
                        categorySlug = getStringExtra("url") ?: ""
                    )
                }

                //navigate to notification
                15 -> {
                    // No referral is passed, so the parameter keeps its default.
                    handleOpenSinglePage(type = typePage)
                }

                //Review in page Product Review
                14 -> {
                    // Set before the page opens, so the flag is already true while type 14 is
                    // handled.
                    isAfterReview = true
                    handleOpenSinglePage(
                        type = typePage,
                        referral = referral,
                        userName = getStringExtra("userName"),
                        productId = getIntExtra("productId", 0),
                        reviewId = getIntExtra("reviewId", 0)
                    )
                }
            }
        }
    }

    private fun showMainMenu(isVisble: Boolean) {
        navigationBottom?.visibility = if (isVisble) View.VISIBLE else View.GONE
        butttonnMainPlus?.visibility = if (isVisble) View.VISIBLE else View.GONE
        // bottomBar is looked up on first use; navigationBottom and butttonnMainPlus are not, and
        // stay untouched while null.
        bottomBar?.let {
            it.visibility = if (isVisble) View.VISIBLE else View.GONE
        } ?: run {
            bottomBar = findViewById(R.id.bottomBar)
            bottomBar?.visibility = if (isVisble) View.VISIBLE else View.GONE
        }
        // isShowMarginMenu records the margin last applied, so the layout params are only
        // rewritten when the visibility actually changes.
        if (isVisble != isShowMarginMenu) {
            updateMarginBottom(isVisble)
        }
    }

    /**
     * Bottom margin is 56dp while the menu shows and 0 otherwise. The flag is only updated when
     * the view has CoordinatorLayout params, so a missing view leaves it unchanged and the next
     * call retries.
     */
    private fun updateMarginBottom(isShowMenuMargin: Boolean) {
        navHostFragments?.let {
            (it.layoutParams as CoordinatorLayout.LayoutParams?)?.let { param ->
                param.setMargins(
                    0,
                    0,
                    0,
                    if (isShowMenuMargin) dpToPx(value = 56) else 0
                )
                // Reassigning layoutParams makes the view request a new layout with the changed
                // margin.
                it.layoutParams = param
                isShowMarginMenu = isShowMenuMargin
            }
        } ?: run {
            navHostFragments = findViewById(R.id.navHostFragments)
            (navHostFragments?.layoutParams as CoordinatorLayout.LayoutParams?)?.let { param ->
                param.setMargins(
                    0,
                    0,
                    0,
                    if (isShowMenuMargin) dpToPx(value = 56) else 0
                )
                navHostFragments?.layoutParams = param
                isShowMarginMenu = isShowMenuMargin
            }
        }
    }

    private fun handleOpenSinglePage(
        type: Int,
        user: User? = null,
        product: Product? = null,
        review: Review? = null,
        referral: String? = emptyString(),
        talk: Talk? = null,
        topic: Topic? = null,
        postId: Int? = null,
        eventCode: String? = null,
        userName: String? = null,
        productId: Int? = null,
        reviewId: Int? = null,
        categorySlug: String? = null,
        productSlug: String? = null,
        serviceSlug: String? = null,
        isFromFDS: Boolean? = null,
    ) {
        // The cast throws if navHostFragments holds anything other than a NavHostFragment.
        val navHost =
            supportFragmentManager.findFragmentById(R.id.navHostFragments) as NavHostFragment
        val navController = navHost.navController
        // A fresh graph is inflated on every call, so the start destination set below never
        // carries over from a previous page.
        val navGraph =
            navController.navInflater.inflate(com.galtania.fdcore.R.navigation.home_navigation)
        val args = Bundle()
        when (type) {
            0 -> {
                navGraph.setStartDestination(com.galtania.fdcore.R.id.navigationProductDetail)
                // A missing product gives id 0.
                args.putInt("id", product?.id ?: 0)
                isFromFDS?.let {
                    args.putBoolean("isFromFemaleDailyStudio", isFromFDS)
                }
                args.putString("referral", referral)
            }

            1 -> {
                navGraph.setStartDestination(com.galtania.fdcore.R.id.navigationProfile)
                args.putInt("userId", user?.id ?: 0)
                args.putString("userName", user?.username ?: "")
            }

            2 -> {
                navGraph.setStartDestination(com.galtania.fdcore.R.id.navigationTopicDetail)
                args.putInt("topicId", topic?.id ?: 0)
                args.putString("groupTitle", topic?.title)
                args.putString("slug", topic?.slug)
                args.putString("referral", referral)
            }

            4 -> {
                navGraph.setStartDestination(com.galtania.fdcore.R.id.navigationReviewProfile)
                args.putString("userName", review?.user?.username)
                args.putInt("reviewId", review?.id ?: 0)
                args.putInt("productId", review?.productId ?: 0)
                args.putString("referral", referral)
                // Type 4 always marks the review as coming from the studio, unlike type 14 on the
                // same destination.
                args.putBoolean("isFromFemaleDailyStudio", true)
            }

            5 -> {
                navGraph.setStartDestination(com.galtania.fdcore.R.id.navigationPostDetail)
                args.putInt("postId", postId ?: 0)
            }

            6 -> {
                navGraph.setStartDestination(com.galtania.fdcore.R.id.navigationProductDetail)
                // The id is fixed to 0; only the slug identifies the product.
                args.putInt("id", 0)
                args.putString("referral", ProductDetailReferral.Browser().key)
                args.putString("slug", productSlug)
                // The intent's data is cleared only for the slug-based pages (6, 16, 13 and 17).
                intent?.data = null
            }

            16 -> {
                navGraph.setStartDestination(com.galtania.fdcore.R.id.navigationTreatmentDetail)
                args.putString("referral", TreatmentDetailReferral.Browser().key)
                args.putString("slug", serviceSlug)
                intent?.data = null
            }

            11 -> {
                navGraph.setStartDestination(com.galtania.fdcore.R.id.navigationWishlist)
                args.putInt("userId", user?.id ?: 0)
                args.putString("userName", user?.username ?: "")
            }

            12 -> {
                navGraph.setStartDestination(com.galtania.fdcore.R.id.navigationEventDetail)
                args.putString("referral", referral)
                args.putString("code", eventCode)
            }

            13 -> {
                navGraph.setStartDestination(com.galtania.fdcore.R.id.navigationVariants)
                args.putString("referral", VariantsReferral.Browser().key)
                args.putString("type", "product")
                args.putParcelable(
                    "category",
                    CategoryV2(
                        slug = (categorySlug ?: "")
                    )
                )
                intent?.data = null
            }

            17 -> {
                navGraph.setStartDestination(com.galtania.fdcore.R.id.navigationVariants)
                args.putString("referral", VariantsReferral.Browser().key)
                args.putString("type", "service")
                args.putParcelable(
                    "category",
                    CategoryV2(
                        slug = (categorySlug ?: "")
                    )
                )
                intent?.data = null
            }

            14 -> {
                //Review in page Product Review
                navGraph.setStartDestination(com.galtania.fdcore.R.id.navigationReviewProfile)
                args.putString("referral", referral)
                args.putString("userName", userName)
                args.putInt("productId", productId ?: 0)
                args.putInt("reviewId", reviewId ?: 0)
            }

            15 -> {
                navGraph.setStartDestination(com.galtania.fdcore.R.id.navigationNotification)
            }

            else -> {
                // Not reached from getIntentDataOtherModule, which passes only the types handled
                // above.
                handleErrorOpenPage()
            }
        }
        // args become the start destination's arguments, so the keys above must match what that
        // destination reads.
        navController.setGraph(navGraph, args)
        pageAppBarConfiguration(
            null,
            home = true,
            navController = navController,
            visibility = true
        )
        // Marks the screen as one with a back action instead of the home menu.
        pageBack(back = true)
        // A new LiveData wraps the controller on each call, replacing any previous one held in
        // currentNavController.
        val data = MutableLiveData<NavController>()
        data.value = navController
        currentNavController = data
        // The single page hides the bottom bar, which in turn empties getReferralMain.
        getMainVm().bottomBar(false)
    }

    private fun handleErrorOpenPage() {
        showMessage(FDString.generalSomethingWentWrong())
        finish()
    }

    private fun getVideoLiveStream(channelName: String) {
        getLiveStreamViewModel().videoLiveStream(channelName = channelName)
    }

    private fun isVideoWidgetShowed(): Boolean {
        // The tag must match the one used when the widget is added in showVideoWidget.
        return supportFragmentManager.findFragmentByTag("video_widget")?.isAdded ?: false
    }

    private fun showVideoWidget() {
        // Added only once, and only while the current destination is home, feed or discover.
        if (!isVideoWidgetShowed() && (listOf(
                com.galtania.fdcore.R.id.navigationHome,
                com.galtania.fdcore.R.id.navigationFeed,
                com.galtania.fdcore.R.id.navigationDiscover
            ).contains(getCurrentNav()))
        ) {
            // Nothing happens until videoWidgetFragment has been assigned.
            videoWidgetFragment?.let {
                supportFragmentManager.beginTransaction().replace(
                    R.id.containerVideoWidget,
                    it,
                    "video_widget"
                ).commitAllowingStateLoss()
            }
        }
    }

    private fun trackingViewVideoWidget(referralLocation: String) {
        videoWidgetFragment?.trackingViewVideoWidget(referralLocation)
    }

    private fun destroyVideoWidget() {
        // Teardown runs only while the fragment is added; otherwise videoLiveStream and the
        // container are left as they are.
        if (isVideoWidgetShowed()) {
            videoLiveStream = null
            containerVideoWidget?.gone()
            videoWidgetFragment?.destroyVideo()
        }
    }

    private fun playVideoWidget() {
        videoWidgetFragment?.playVideo()
    }

    private fun pauseVideoWidget() {
        videoWidgetFragment?.pauseVideo()
    }

    fun getReferralMain(): String? {
        // The referral is only reported while the bottom bar is visible. A bar that was never
        // found counts as hidden and gives an empty string.
        if (bottomBar?.visibility == View.VISIBLE) return lastReferralActive
        return emptyString()
    }
}
