/*
 * Hosts the shopping section as one activity with a bottom navigation bar whose four tabs each own
 * a navigation graph, and routes deep links, in-app navigation requests and event-bus messages to
 * destinations in the current tab's controller. The bottom bar and nav controllers are built in
 * setupBottomNavigationBar; every destination change then drains a pending deep link and, once,
 * the parcelable navigation request from the launching intent. Referral strings are stored in
 * fields before each navigation because the navigate helpers read them from there. Profile loading
 * feeds a one-time phone-verification module launch, and a static reference to the live instance
 * lets resetNavigation replace it.
 */
package com.galtania.fds

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController

import com.galtania.analytics.event.fds.AnalyticsViewFDStudioHome
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fds.BrandDetailFDSReferral
import com.galtania.analytics.referral.fds.CartFDSReferral
import com.galtania.analytics.referral.fds.HomeFDSReferral
import com.galtania.analytics.referral.fds.ProductCatalogFDSReferral
import com.galtania.analytics.referral.fds.ProductDetailFDSReferral
import com.galtania.analytics.referral.fduser.CompleteProfileReferral
import com.galtania.analytics.referral.fduser.LoginReferral
import com.galtania.commons.constants.ConfigureConstant
import com.galtania.commons.enums.GoToBrandDetail
import com.galtania.commons.enums.GoToCatalog
import com.galtania.commons.enums.GoToCatalogFlashSale
import com.galtania.commons.enums.GoToHomePage
import com.galtania.commons.enums.GoToProductDetail
import com.galtania.commons.enums.NavBrandFDS
import com.galtania.commons.enums.NavBrandsFDS
import com.galtania.commons.enums.NavCartFDS
import com.galtania.commons.enums.NavCategoryFDS
import com.galtania.commons.enums.NavFinishedPaymentFDS
import com.galtania.commons.enums.NavFlashSaleFDS
import com.galtania.commons.enums.NavProductFDS
import com.galtania.commons.enums.ParamsModuleFDS
import com.galtania.commons.enums.VideoStateEnum
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.MyOrderPage
import com.galtania.commons.eventbus.event.OnMainToolbarVisibility
import com.galtania.commons.eventbus.event.StateVideoEvent
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getParcelableData
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.setupWithNavController
import com.galtania.commons.helper.SentryHelper
import com.galtania.commons.network.base.state.Status
import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.domain.fds.model.CategoryFDS
import com.galtania.domain.fds.model.ProductCatalogFDS
import com.galtania.domain.fds.model.QuantityCart
import com.galtania.domain.utils.FDSuccess
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.messageFailedLoadCategoryProduct
import com.galtania.fdcore.R as CoreR
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.base.FdSplash
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.business.viewmodel.auth.SsoViewModel
import com.galtania.fdcore.femaledailystudio.viewmodel.BrandFDSViewModel
import com.galtania.fdcore.femaledailystudio.viewmodel.CategoryFDSViewModel
import com.galtania.fdcore.femaledailystudio.viewmodel.MagentoViewModel
import com.galtania.fdcore.femaledailystudio.viewmodel.ProductFDSViewModel
import com.galtania.fdcore.util.bottom.guest.BottomGuestLoginFragment
import com.galtania.fdcore.util.extension.navigateDeeplink
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fds.enum_.SectionHomeFDS
import com.galtania.fds.presentation.payment.PaymentFDSActivity
import com.google.android.material.bottomnavigation.BottomNavigationView

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Single-instance tracking is through the companion's currentFdsActivity, which is set in onCreate
 * and cleared in onDestroy only when it still points at this instance.
 */
class FemaleDailyStudioActivity :
    FdActivity(R.layout.activity_beauty_studio) {

    // Toolbar
    private var componentToolbar: ConstraintLayout? = null
    private var toolbarTitle: TextView? = null


    /**
     * Injected with Koin; its completeProfileFlow is observed in observer, and loadCompleteProfile
     * is called from onResume.
     */
    private val ssoViewModel by viewModel<SsoViewModel>()

    // View Model
    private var authVm: AuthViewModel? = null
    /**
     * Activity-scoped view models obtained in initialize, so they outlive configuration changes of
     * this activity.
     */
    private var categoryVM: CategoryFDSViewModel? = null
    private var magentoVm: MagentoViewModel? = null
    private var brandBSVm: BrandFDSViewModel? = null
    private var productVm: ProductFDSViewModel? = null
    private var guestModeVm: GuestModeViewModel? = null


    /**
     * Deep link waiting to be handled; it stays non-null until processDeepLink clears it, so the
     * destination listener handles it only once.
     */
    private var deepLink: Uri? = null
    /**
     * Value of the "type_page" extra, or -1 when absent; only 7 has an effect (My Order tab in
     * initProcess).
     */
    private var typePage = -1

    // Variable
    private var isActivityVisible = false
    /**
     * LiveData of the controller for the selected tab; navigation helpers silently do nothing
     * while it holds no value.
     */
    private var currentNavController: LiveData<NavController>? = null
    /**
     * Guards navigateToVerifyPhone so the verification module is launched at most once per
     * activity instance.
     */
    private var isReadyOpen = false
    /**
     * Referral handed to the next catalog, product or brand destination; it is overwritten before
     * each routed navigation and never reset to empty.
     */
    private var referral = emptyString()
    /**
     * Referral describing how the user reached this section; exposed through getReferral and set
     * from a deep link or from the in-app navigation request.
     */
    private var referralToFDS = emptyString()
    /**
     * Slug or id of the last requested category, kept so a flash-sale catalog can be built with it
     * once the category fetch returns.
     */
    private var pathCategory: String? = null

    /**
     * Returns referralToFDS, not the per-destination referral field.
     */
    fun getReferral(): String {
        return referralToFDS
    }

    private var navigationBottom: BottomNavigationView? = null
    private var toolbarDisposable: Disposable? = null
    private var myOrderDisposable: Disposable? = null

    /**
     * True until processNavigationInApp runs; it makes the launching intent's navigation request
     * run on the first destination change only.
     */
    private var isHandleNavigation = true
    /**
     * True only during the first onCreate call on this instance, so the restart check below
     * applies to that call alone.
     */
    private var isFirstOnCreate = true

    /**
     * A non-null saved state on the first onCreate means the activity is being recreated from a
     * stored state; in that case the app is sent back through the splash screen instead of
     * rebuilding from stale data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        currentFdsActivity = this
        if (isFirstOnCreate && savedInstanceState != null) {
            restartApp()
        }
        isFirstOnCreate = false
        super.onCreate(savedInstanceState)
    }

    /**
     * When the guest-mode view model reports that the page needs a refresh, the profile is
     * reloaded; the result comes back through completeProfileFlow in observer, which may then open
     * phone verification.
     */
    override fun onResume() {
        super.onResume()
        isActivityVisible = true
        if (guestModeVm?.checkPageNeedRefresh().orFalse()) {
            ssoViewModel.loadCompleteProfile()
            fetchLocalDataUser()
        }
    }

    override fun onPause() {
        super.onPause()
        isActivityVisible = false
    }

    /**
     * View models must be created here before observer and listener use them; the bottom
     * navigation is built only on a fresh start, because onRestoreInstanceState rebuilds it after
     * recreation.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        productVm = ViewModelProvider(this).get(ProductFDSViewModel::class.java)
        magentoVm = ViewModelProvider(this).get(MagentoViewModel::class.java)
        categoryVM = ViewModelProvider(this).get(CategoryFDSViewModel::class.java)
        brandBSVm = ViewModelProvider(this).get(BrandFDSViewModel::class.java)
        guestModeVm = ViewModelProvider(this).get(GuestModeViewModel::class.java)
        if (authVm == null) authVm = ViewModelProvider(this).get(AuthViewModel::class.java)

        // BottomNavigationView
        navigationBottom = findViewById(R.id.navigationBottom)
        // A null tint list makes the bar draw the menu icons in their own colors.
        navigationBottom?.itemIconTintList = null

        // The null check keeps a second call from adding a duplicate toolbar-visibility
        // subscription.
        if (toolbarDisposable == null) {
            toolbarDisposable = RxBus.listen(OnMainToolbarVisibility::class.java)
                .subscribe {
                    checkVisibilityToolbar(it.isShow)
                }
        }

        // Publishes a DESTROY video state so any playing video widget stops when this screen is
        // set up.
        destroyVideoWidget()
        if (savedInstanceState == null) {
            onHandleIntent()
            setupBottomNavigationBar()
        }
    }

    /**
     * Only records the page type and deep link; the deep link is handled later by the destination
     * listener, once a nav controller exists to navigate with.
     */
    private fun onHandleIntent() {
        intent.getIntExtra("type_page", -1).apply {
            this@FemaleDailyStudioActivity.typePage = this
        }
        intent.data.apply {
            deepLink = this
            deepLink?.let {
                referralToFDS = HomeFDSReferral.URL().key
            }
        }
    }

    /**
     * Unlike the launch intent, a new intent's deep link is processed at once because the nav
     * controllers already exist.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val data = intent?.data
        deepLink = data
        deepLink?.let {
            processDeepLink(it.toString())
        }
    }

    /**
     * Assigns the base activity's toolbar callbacks: burger opens the sidebar, cart opens the cart
     * for logged-in users or shows the guest login sheet.
     */
    override fun listener() {
        super.listener()
        actionBurgerMenu = {
            currentNavController?.value?.navigate(CoreR.id.actionToSidebarFDS)
        }

        actionCart = {
            guestModeVm?.let {
                if (it.isUserLoggedIn()) {
                    val bundle = Bundle().apply {
                        putString("referral", CartFDSReferral.Icon().key)
                    }
                    currentNavController?.value?.navigate(CoreR.id.actionCartFDS, bundle)
                } else {
                    guestToModuleAuth(LoginReferral.CartButton().key)
                }
            } ?: let {
                val bundle = Bundle().apply {
                    putString("referral", CartFDSReferral.Icon().key)
                }
                currentNavController?.value?.navigate(CoreR.id.actionCartFDS, bundle)
            }

        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        componentToolbar = findViewById(R.id.componentToolbar)
        toolbarTitle = findViewById(CoreR.id.toolbarTitle)
    }


    /**
     * Subscribes to MyOrderPage events, which select the My Order tab, and applies the launch page
     * type.
     */
    override fun initProcess() {
        super.initProcess()
        if (myOrderDisposable == null) {
            myOrderDisposable = RxBus.listen(MyOrderPage::class.java).subscribe {
                navigationBottom?.selectedItemId = CoreR.id.myOrderFDS
            }
        }

        // Page type 7 opens the "My Order" menu
        if (typePage != -1 && typePage == 7) {
            navigateToMenu(3)
        }
    }

    /**
     * Runs at most once per instance: after the first launch isReadyOpen stays true, so later
     * profile updates do not reopen verification.
     */
    private fun navigateToVerifyPhone() {
        if (isReadyOpen.not()) {
            actionCompleteBeauty(0)
            isReadyOpen = true
        }
    }

    /**
     * Launches the profile-completion module at the given step with request code 600; negative
     * pages do nothing. The video widget is destroyed first so playback stops before the module
     * opens.
     */
    private fun actionCompleteBeauty(
        page: Int,
        referral: String = CompleteProfileReferral.VerifyStep().key
    ) {
        if (page >= 0) {
            destroyVideoWidget()
            val bundle = Intent().apply {
                putExtra("changeData", false)
                putExtra("pageStep", page)
                putExtra("referral", referral)
            }

            loadAndLaunchModule(
                name = ConfigureConstant.Feature(
                    this
                ).moduleBeauty,
                data = bundle,
                requestCode = 600
            )
        }
    }

    /**
     * Wires the cart badge, the category lookup used by deep links and in-app catalog requests,
     * and the complete-profile result.
     */
    override fun observer() {
        super.observer()


        productVm?.cart?.observeFreshly(this, { cart ->
            updateCartValue(cart)
        })

        // Result of getCategory. The loader follows the loading state; on success only the first
        // category is used, so an empty or null list navigates nowhere, and on error a message is
        // shown.
        categoryVM?.categoriesById?.observeFreshly(this, { response ->
            dialogLoader(state = response.status.isLoading())
            when (response.status) {
                Status.SUCCESS -> {
                    val data = response.payload?.data
                    data?.firstOrNull()?.let { category ->
                        navigateToProductCatalog(category, category.isFlashSaleCategory)
                    }
                }

                Status.ERROR -> {
                    showMessage(FDString.messageFailedLoadCategoryProduct())
                }

                else -> Unit
            }
        })

        // Stores a loaded profile and then checks phone verification inside a main-thread
        // coroutine, so the check runs after insertCompleteProfile returns.
        ssoViewModel.completeProfileFlow.observeIn(this){ result ->
            if (result is FDSuccess) {
                val completeProfile = result.payload?.data
                completeProfile?.let { profile ->
                    CoroutineScope(Dispatchers.Main).launch {
                        authVm?.insertCompleteProfile(profile)
                        checkPhoneVerified(profile)
                    }
                }
            }
        }
    }

    /**
     * Opens phone verification only when the profile's phone is not verified;
     * navigateToVerifyPhone adds its own once-only guard.
     */
    fun checkPhoneVerified(completeProfile: CompleteProfile) {
        if (completeProfile.completeVerifyPhone.not()) {
            navigateToVerifyPhone()
        }
    }

    /**
     * A null cart sets the badge to 0 rather than leaving the previous count.
     */
    private fun updateCartValue(cart: QuantityCart?) {
        cart?.let {
            setCartCount(count = it.cartCount)
        } ?: let {
            setCartCount(count = 0)
        }
    }


    /**
     * After recreation the bar is rebuilt here because initialize skipped it when a saved state
     * was present.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigationBar()
    }

    /**
     * Builds one nav graph per tab and republishes the tab controller LiveData; when selectedPage
     * is given, that tab is selected after setup. The graph list, visible root destinations and
     * menu ids follow the same Home, Brand, Category, My Order order.
     */
    private fun setupBottomNavigationBar(selectedPage: Int? = null) {
        val navGraphIds = listOf(
            CoreR.navigation.home_fds_navigation,
            CoreR.navigation.brand_fds_navigation,
            CoreR.navigation.category_fds_navigation,
            CoreR.navigation.my_order_fds_navigation,
        )

        // The bottom bar is shown only on these four tab root destinations and hidden everywhere
        // else.
        val visibleDestinationIdList = listOf(
            CoreR.id.navigationHomeFDS,
            CoreR.id.navigationBrandFDS,
            CoreR.id.navigationCategoryFDS,
            CoreR.id.navigationMyOrderFDS
        )


        // Menu items that require a logged-in user
        val needsAuthenticationDestinations = listOf(
            CoreR.id.myOrderFDS
        )

        // Tabs in menusUserNeedLogin call userNotLogin; if the user has logged in meanwhile, the
        // whole bar is rebuilt with that tab selected, otherwise the guest login sheet opens with
        // the My Order referral.
        val navControllerLiveData = navigationBottom?.setupWithNavController(
            navGraphIds,
            supportFragmentManager,
            R.id.navHostFragments,
            intent,
            isUserNotLogin = guestModeVm?.isUserLoggedIn().orFalse().not(),
            userNotLogin = { itemId ->
                if (guestModeVm?.isUserLoggedIn().orFalse()) {
                    setupBottomNavigationBar(itemId)
                } else {
                    guestToModuleAuth(LoginReferral.MyOrderButton().key)
                }
            },
            menusUserNeedLogin = needsAuthenticationDestinations
        )


        // Each emitted controller gets a destination listener and its app bar configuration; the
        // listener is where pending deep links and the launch navigation request are executed.
        navControllerLiveData?.observe(this) { navController ->
            navController.addOnDestinationChangedListener { _, destination, _ ->
                navigationBottom?.visibility =
                    if (visibleDestinationIdList.contains(destination.id)) View.VISIBLE else View.GONE
                // processDeepLink clears deepLink, so a link is handled on the first destination
                // change after it arrives and not again.
                deepLink?.let {
                    processDeepLink(it.toString())
                }

                if (isHandleNavigation) {
                    processNavigationInApp()
                }
            }
            setupPageConfiguration(navController)
        }
        currentNavController = navControllerLiveData

        selectedPage?.let {
            navigationBottom?.selectedItemId = it
        }

    }

    /**
     * Maps 0 to Home, 1 to Brand, 2 to Category; any other value, including 3 and negatives,
     * selects My Order.
     */
    fun navigateToMenu(
        menu: Int
    ) {
        val value = when (menu) {
            0 -> CoreR.id.homeFDS
            1 -> CoreR.id.brandFDS
            2 -> CoreR.id.categoryFDS
            else -> {
                CoreR.id.myOrderFDS
            }
        }

        navigationBottom?.selectedItemId = value
    }

    /**
     * Shows the guest login bottom sheet; only its confirm callback starts the auth flow, carrying
     * the referral that explains which action asked for login.
     */
    private fun guestToModuleAuth(
        referral: String
    ) {
        val bottomLoginFragment = BottomGuestLoginFragment.newInstance({
            guestModeVm?.navigateToAuth(this, referral)
        })

        bottomLoginFragment.show(
            supportFragmentManager,
            BottomGuestLoginFragment::class.java.simpleName
        )
    }

    /**
     * Reports the restart, starts the splash screen and finishes every activity of this task
     * affinity so the app starts from a clean stack.
     */
    private fun restartApp() {
        SentryHelper.captureAppRestarted()
        startActivity(
            Intent(
                this,
                FdSplash::class.java
            )
        )
        ActivityCompat.finishAffinity(this)
    }

    /**
     * On a touch-down outside the focused EditText, focus is cleared and the keyboard hidden; raw
     * screen coordinates are compared with the field's global visible rectangle, which is in the
     * same screen space.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let { focusView ->
                if (focusView is EditText) {
                    val rect = Rect()
                    focusView.getGlobalVisibleRect(rect)

                    // Hapus fokus hanya jika sentuhan berada di luar area EditText
                    if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                        focusView.clearFocus()

                        // Tutup keyboard
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(focusView.windowToken, 0)
                    }
                }
            }
        }
        // The event is always passed on, so the tap still reaches its target after the keyboard is
        // dismissed.
        return super.dispatchTouchEvent(ev)
    }




    private fun checkVisibilityToolbar(isShow: Boolean) {
        componentToolbar?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Disposes both event-bus subscriptions; without this the lambdas would keep referencing this
     * activity's views after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (currentFdsActivity === this) currentFdsActivity = null
        toolbarDisposable?.let {
            if (it.isDisposed.not()) it.dispose()
        }

        myOrderDisposable?.let {
            if (it.isDisposed.not()) it.dispose()
        }
    }

    /**
     * A back callback from the base activity takes precedence; otherwise, when the current tab has
     * no previous entry and the screen came from a deep link, the main module is launched and this
     * activity finished instead of just closing.
     */
    override fun onBackPressed() {
        back?.invoke() ?: let {
            if (!isHasBackStack() && isFromDeepLink) {
                // The flag is static in the companion, so it is reset here to keep a later back
                // press from relaunching the main module again.
                isFromDeepLink = false
                loadAndLaunchModule(
                    name = ConfigureConstant.Feature(this).moduleMain
                )
                finish()
            } else {
                super.onBackPressed()
            }
        }



    }

    /**
     * Checks only the selected tab's controller, so entries in other tabs' stacks do not count.
     */
    private fun isHasBackStack(): Boolean {
        return currentNavController?.value?.previousBackStackEntry != null
    }

    /**
     * Forwards an activity result to FdFragment instances among the top-level fragments and their
     * direct children, which reaches fragments hosted one level down such as in a nav host; deeper
     * descendants are not reached.
     */
    override fun onResult(activityResult: ActivityResult, requestCode: Int) {
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is FdFragment) {
                fragment.onResult(activityResult, requestCode)
            }
            fragment.childFragmentManager.fragments.forEach { childFragment ->
                if (childFragment is FdFragment) {
                    childFragment.onResult(activityResult, requestCode)
                }
            }

        }

        super.onResult(activityResult, requestCode)
    }

    /**
     * Builds destination sets and passes them to the app bar setup: burger icon on the tab roots
     * and listing screens, the search container only on Home, no up button on Home, and the cart
     * icon on the listed browsing screens.
     */
    private fun setupPageConfiguration(navController: NavController) {
        val topLevelDestinations = setOf(CoreR.id.navigationHomeFDS)
        val bottomNavBarDestination = setOf(
            CoreR.id.navigationHomeFDS,
            CoreR.id.navigationCategoryFDS,
            CoreR.id.navigationMyOrderFDS,
            CoreR.id.navigationProductCatalogFDS,
            CoreR.id.navigationPromotionFDS,
            CoreR.id.navigationBrandDetailFDS,
            CoreR.id.navigationCartFDS,
            CoreR.id.navigationBrandFDS
        )


        val includeBottomNavBarDestination = setOf(
            CoreR.id.navigationHomeFDS
        )

        val setBottomNav = setOf(
            CoreR.id.navigationProductCatalogFDS,
            CoreR.id.navigationCategoryFDS,
            CoreR.id.navigationBrandDetailFDS,
        )

        val hideStatusBarDestinations = setOf(
            CoreR.id.navigationDetailPromotionFDS
        )
        val destinationShowBackButtonToolbar = setOf(
            CoreR.id.navigationFilterFDS,
            CoreR.id.navigationBrandFDS,
            CoreR.id.navigationCategoryFDS,
            CoreR.id.navigationMyOrderFDS
        )

        val destinationShowGlideBurgerToolbar = setOf(
            CoreR.id.navigationHomeFDS,
            CoreR.id.navigationMyOrderFDS,
            CoreR.id.navigationBrandFDS,
            CoreR.id.navigationCategoryFDS,
            CoreR.id.navigationBrandDetailFDS,
            CoreR.id.navigationProductCatalogFDS,
            CoreR.id.navigationPromotionFDS
        )

        // Configure Page App Bar
        pageAppBarConfigurationBeautyStudio(
           navController,
            pageNeedIconBurgerMenu = destinationShowGlideBurgerToolbar,
            pageNeedContainerActionSearch = includeBottomNavBarDestination,
            pageNoHomeUpBack = topLevelDestinations,
            pageCart = bottomNavBarDestination
        )
    }

    private fun destroyVideoWidget() {
        RxBus.publish(StateVideoEvent(VideoStateEnum.DESTROY))
    }

    fun openHomePage() {
        navigationBottom?.selectedItemId = CoreR.id.homeFDS
    }

    /**
     * Stores the path for a possible flash-sale catalog and starts the category fetch; navigation
     * happens later in the categoriesById observer.
     */
    private fun getCategory(path: String) {
        pathCategory = path
        categoryVM?.getCategoriesById(path)
    }

    /**
     * Marks the screen as entered from a deep link, which changes the back behavior and the
     * catalog referral, and clears the pending link before routing it.
     */
    private fun processDeepLink(path: String) {
        isFromDeepLink = true
        deepLink = null
        handleDeeplink(url = path)
    }

    /**
     * Routes a parsed deep link to a tab, detail screen, cart, flash sale or payment result. The
     * referral field is set before each navigation because the navigate helpers read it rather
     * than taking it as a parameter.
     */
    fun handleDeeplink(url: String) {
        navigateDeeplink(
            url = url,
            navigateToApp = { type ->
                when (type) {
                    is NavBrandsFDS -> {
                        navigateToMenu(1)
                    }

                    is NavBrandFDS -> {
                        referral = BrandDetailFDSReferral.URL().key
                        navigateToBrandDetail(slug = type.brandSlugOrId)
                    }

                    is NavCategoryFDS -> {
                        referral = ProductCatalogFDSReferral.URL().key
                        getCategory(path = type.categorySlugOrId)
                    }

                    is NavProductFDS -> {
                        referral = ProductDetailFDSReferral.URL().key
                        navigateToProductDetail(
                            type.slugOrId,
                            type.type
                        )
                    }

                    is NavFinishedPaymentFDS -> {
                        PaymentFDSActivity.startActivity(this, true)
                    }

                    is NavCartFDS -> {
                        navigateToCart()
                    }

                    is NavFlashSaleFDS -> {
                        navigateToProductCatalogDeeplinkFlashSale()
                    }
                }
            }, isUserLoggedIn = guestModeVm?.isUserLoggedIn().orFalse()
        )
    }

    /**
     * Runs once, on the first destination change, because it sets isHandleNavigation to false
     * before reading the intent's "navigationFDS" request; an absent or unknown request does
     * nothing.
     */
    private fun processNavigationInApp() {
        isHandleNavigation = false
        intent!!.getParcelableData(
            "navigationFDS",
            ParamsModuleFDS::class.java
        ).apply {
            when (this) {
                is GoToCatalog -> {
                    this@FemaleDailyStudioActivity.referral = this.referral.orEmpty()
                    this@FemaleDailyStudioActivity.referralToFDS = this.referralToFDS.orEmpty()
                    getCategory(path = this.slugOrId)
                }

                is GoToCatalogFlashSale -> {
                    navigateToProductCatalogDeeplinkFlashSale()
                }

                is GoToBrandDetail -> {
                    this@FemaleDailyStudioActivity.referral = this.referral.orEmpty()
                    this@FemaleDailyStudioActivity.referralToFDS = this.referralToFDS.orEmpty()
                    navigateToBrandDetail(slug = this.slugOrId)
                }

                is GoToProductDetail -> {
                    this@FemaleDailyStudioActivity.referral = this.referral.orEmpty()
                    navigateToProductDetail(
                        productId = this.productId,
                        sectionProduct = this.sectionProduct
                    )
                }

                is GoToHomePage -> {
                    // Home requests do not navigate, since Home is the start tab; they only log
                    // the home view with the incoming referral and keep it.
                    AnalyticsModule.sendAnalytics(AnalyticsViewFDStudioHome(this.referralToFDS))
                    this@FemaleDailyStudioActivity.referralToFDS = this.referralToFDS
                }

                else -> Unit
            }
        }
    }

    /**
     * A deep-link arrival sets the URL referral first, and a non-empty referral field then
     * overwrites it; for example an in-app catalog request with referral "x" sends "x", while a
     * deep link with no stored referral sends the URL key. Flash-sale categories carry the stored
     * path and the flash-sale section type; others get an empty path and "general".
     */
    private fun navigateToProductCatalog(category: CategoryFDS, isFLashSale: Boolean) {
        val catalog = ProductCatalogFDS(
            category.entityId,
            category.categoryName,
            category.bannerCategory,
            category.remainingTime,
            if (isFLashSale) pathCategory else emptyString(),
            statusFlashSale = category.statusFlashSale
        )
        val bundle = Bundle().apply {
            if (isFromDeepLink) {
                putString(
                    "referral",
                    ProductCatalogFDSReferral.URL().key
                )
            }
            if (referral.isNotEmpty()) {
                putString("referral", referral)
            }

            val section = if (isFLashSale) SectionHomeFDS.FLASH_SALE.value else "general"
            putString("type", section)
            putParcelable("product_catalog", catalog)
        }

        currentNavController?.value?.navigate(
            CoreR.id.navigationProductCatalogFDS,
            bundle
        )
    }

    /**
     * Opens the catalog without a category, with only a flag telling the catalog screen to load
     * the flash sale itself.
     */
    private fun navigateToProductCatalogDeeplinkFlashSale() {
        val bundle = Bundle().apply {
            putBoolean("is_deeplink_flash_sale", true)
        }

        currentNavController?.value?.navigate(
            CoreR.id.navigationProductCatalogFDS,
            bundle
        )
    }

    /**
     * The referral field is passed as is, so it can be an empty string if nothing set it before.
     */
    private fun navigateToProductDetail(productId: String, sectionProduct: String) {
        val bundle = Bundle().apply {
            putString("productId", productId)
            putString("sectionProduct", sectionProduct)
            putString("referral", referral)
        }

        currentNavController?.value?.navigate(
            CoreR.id.navigationProductDetailFDS, bundle
        )
    }

    /**
     * An empty referral field falls back to the Brand referral key.
     */
    private fun navigateToBrandDetail(slug: String) {
        val bundle = Bundle().apply {
            putString(
                "referral",
                referral.ifEmpty { BrandDetailFDSReferral.Brand().key }
            )
            putString("brandSlug", slug)
        }

        currentNavController?.value?.navigate(
            CoreR.id.navigationBrandDetailFDS,
            bundle
        )
    }

    private fun navigateToCart() {
        currentNavController?.value?.navigate(
            CoreR.id.navigationCartFDS
        )
    }


    /**
     * Process-wide state shared between instances; isFromDeepLink is read and reset by
     * onBackPressed and read when building catalog arguments.
     */
    companion object {
        var isFromDeepLink = false
        var currentFdsActivity: FemaleDailyStudioActivity? = null

        /**
         * Finishes the running instance, if any, and starts a fresh one from the given activity;
         * with isMyOrder the new instance opens on the My Order tab through type_page 7.
         */
        fun resetNavigation(activity: Activity, isMyOrder: Boolean = false) {
            currentFdsActivity?.finish()
            val intent = Intent(activity, FemaleDailyStudioActivity::class.java).apply {
                if (isMyOrder) {
                    putExtra("type_page", 7)
                }
            }
            activity.startActivity(intent)
        }
    }
}
