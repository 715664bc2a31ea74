/*
 * Builds a side menu that shows either a login button or a profile block depending on whether the
 * user is logged in. It fills a menu list from MenuFDSViewModel's sidebar data and routes taps to
 * profile pages, in-app web pages, an email composer, a chat link or the auth flow. View
 * references are looked up once and held in nullable fields, so every later access goes through a
 * safe call and skips any view that was not found. onStart, onPause and onResume work together
 * over RxBus to keep the main toolbar hidden while this screen is showing, and onResume re-reads
 * the login state each time.
 */
package com.galtania.fds.presentation.sidebar

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galtania.analytics.referral.fduser.LoginReferral
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.OnMainToolbarVisibility
import com.galtania.commons.ext.openBrowser
import com.galtania.commons.ext.observeFreshly
import com.galtania.components.view.FdCircleImageView
import com.galtania.domain.fds.model.SidebarFDS
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaLoginOrSignup
import com.galtania.domainkmp.stringres.data.ctaViewMyProfile
import com.galtania.domainkmp.stringres.data.ctaWishlist
import com.galtania.domainkmp.stringres.data.fdsAboutUs
import com.galtania.domainkmp.stringres.data.fdsStory
import com.galtania.domainkmp.stringres.data.fdsFaq
import com.galtania.domainkmp.stringres.data.fdsPrivacyPolicy
import com.galtania.domainkmp.stringres.data.fdsRefundReturnPolicy
import com.galtania.domainkmp.stringres.data.fdsTermsConditions
import com.galtania.domainkmp.stringres.data.fdsContactUs
import com.galtania.domainkmp.stringres.data.fdsEmail
import com.galtania.domainkmp.stringres.data.fdsWhatsapp
import com.galtania.domainkmp.stringres.data.generalInstallWaAndroid
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.femaledailystudio.viewmodel.MenuFDSViewModel
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.fdcore.util.view.visible
import com.galtania.fds.R
import com.galtania.fds.adapter.SidebarFDSAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SidebarFDSFragment : FdFragment(R.layout.view_sidebar_fds) {

    /**
     * View references bound in initiateUiComponent; they stay null until then, and every use below
     * is a safe call, so an unbound view is simply not touched.
     */
    private var imageButtonCloseSidebar: ImageButton? = null
    private var imageUserProfile: FdCircleImageView? = null
    private var textUserName: TextView? = null
    private var textEmailUser: TextView? = null
    private var textViewMyProfile: TextView? = null
    private var textWishList: TextView? = null
    private var textFemaleDailyStory: TextView? = null
    private var textFaqBS: TextView? = null
    private var textPrivacyPolice: TextView? = null
    private var textRefundAndReturn: TextView? = null
    private var textTermsAndCondition: TextView? = null
    private var containerEmailSidebar: LinearLayout? = null
    private var containerWhatsappSidebar: LinearLayout? = null
    private var listMenuSidebar: RecyclerView? = null
    private var buttonLogin: AppCompatButton? = null
    private var containerProfileMenuFDS: ConstraintLayout? = null
    private var containerWishList: LinearLayout? = null
    private var labelAboutUs: TextView? = null
    private var LabelcontactUs: TextView? = null
    private var labelEmail: TextView? = null
    private var labelWhatsapp: TextView? = null

    /**
     * Both ViewModels come from ViewModelProvider(this) in initialize, so they are scoped to this
     * fragment rather than to the host activity.
     */
    private var menuFDSViewModel: MenuFDSViewModel? = null
    private var guestModeVm: GuestModeViewModel? = null

    /**
     * Created once in initUI; its items are replaced only through renderListMenuSidebar.
     */
    private var sidebarFDSAdapter: SidebarFDSAdapter? = null

    /**
     * Holds the delayed toolbar-show coroutine started in onPause so that onResume can cancel it
     * before it fires.
     */
    private var toolbarShowJob: Job? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        menuFDSViewModel = ViewModelProvider(this)[MenuFDSViewModel::class.java]
        guestModeVm = ViewModelProvider(this)[GuestModeViewModel::class.java]
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            imageButtonCloseSidebar = findViewById(R.id.imageButtonCloseSidebar)
            imageUserProfile = findViewById(R.id.imageUserProfile)
            textUserName = findViewById(R.id.textUserName)
            textEmailUser = findViewById(R.id.textEmailUser)
            textViewMyProfile = findViewById(R.id.textViewMyProfile)
            textWishList = findViewById(R.id.textWishList)
            textFemaleDailyStory = findViewById(R.id.textFemaleDailyStory)
            textFaqBS = findViewById(R.id.textFaqBS)
            textPrivacyPolice = findViewById(R.id.textPrivacyPolice)
            textRefundAndReturn = findViewById(R.id.textRefundAndReturn)
            textTermsAndCondition = findViewById(R.id.textTermsAndCondition)
            containerEmailSidebar = findViewById(R.id.containerEmailSidebar)
            containerWhatsappSidebar = findViewById(R.id.containerWhatsappSidebar)
            listMenuSidebar = findViewById(R.id.listMenuSidebar)
            buttonLogin = findViewById(R.id.buttonLogin)
            containerProfileMenuFDS = findViewById(R.id.containerProfileMenuFDS)
            containerWishList = findViewById(R.id.containerWishList)
            labelAboutUs = findViewById(R.id.labelAboutUs)
            LabelcontactUs = findViewById(R.id.LabelcontactUs)
            labelEmail = findViewById(R.id.labelEmail)
            labelWhatsapp = findViewById(R.id.labelWhatsapp)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // Labels come from FDString at runtime rather than from the layout, so they can only be
        // set after the views are bound.
        buttonLogin?.text = FDString.ctaLoginOrSignup()
        textViewMyProfile?.text = FDString.ctaViewMyProfile()
        textWishList?.text = FDString.ctaWishlist()

        labelAboutUs?.text = FDString.fdsAboutUs()
        textFemaleDailyStory?.text = FDString.fdsStory()
        textFaqBS?.text = FDString.fdsFaq()
        textPrivacyPolice?.text = FDString.fdsPrivacyPolicy()
        textRefundAndReturn?.text = FDString.fdsRefundReturnPolicy()
        textTermsAndCondition?.text = FDString.fdsTermsConditions()
        LabelcontactUs?.text = FDString.fdsContactUs()
        labelEmail?.text = FDString.fdsEmail()
        labelWhatsapp?.text = FDString.fdsWhatsapp()

        // The null check makes the adapter and RecyclerView setup run only on the first call;
        // later calls keep the existing adapter and its items. The adapter starts with an empty
        // mutable list that is filled when sidebar data arrives.
        if (sidebarFDSAdapter == null) {
            sidebarFDSAdapter = SidebarFDSAdapter(context, mutableListOf()) {

            }
            listMenuSidebar?.apply {
                // setHasFixedSize tells RecyclerView that item changes do not alter its own size,
                // so it can skip a full relayout on updates.
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = sidebarFDSAdapter
            }
        }
    }

    /**
     * Guest layout: login button shown and profile block hidden; renderProfileMenu is its exact
     * mirror.
     */
    private fun renderButtonLogin() {
        buttonLogin?.visible()
        containerProfileMenuFDS?.gone()
    }

    private fun renderProfileMenu(context: Context) {
        buttonLogin?.gone()
        containerProfileMenuFDS?.visible()
        // Fill in the user details after a short delay
        CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            fdActivity?.userProfile?.user?.let {
                textUserName?.text = it.username
                textEmailUser?.text = it.email
                // Glide's imageCircle extension loads the user's photo into the circular image
                // view with the passed context.
                imageUserProfile?.let { imageView ->
                    Glide.with(context).imageCircle(imageView, it.photo, context)
                }
            }
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // An FDError shows its meta message, and an FDSuccess whose payload data is null returns
        // early, leaving the current menu items in place.
        menuFDSViewModel?.sidebar?.observeFreshly(viewLifecycleOwner, {
            if (it is FDError) {
                showMessage(it.meta.message)
            } else if (it is FDSuccess) {
                val data = it.payload.data ?: return@observeFreshly
                renderListMenuSidebar(data)
            }
        })
    }

    /**
     * Hands the whole list to the adapter's addAndClear in one call; nothing is merged here.
     */
    private fun renderListMenuSidebar(data: List<SidebarFDS>) {
        sidebarFDSAdapter?.addAndClear(data)
    }

    override fun listener() {
        super.listener()
        imageButtonCloseSidebar?.setOnClickListener {
            // Closing goes through the activity's back handling, so the sidebar is dismissed the
            // same way as a system back press.
            fdActivity?.onBackPressed()
        }
        textViewMyProfile?.setOnClickListener {
            // The type values 1 and 11 are passed unchanged to goToModuleMainForSinglePage
            // together with the current user, which may be null.
            fdActivity?.goToModuleMainForSinglePage(
                type = 1,
                user = fdActivity?.userProfile?.user
            )
        }
        textWishList?.setOnClickListener {
            fdActivity?.goToModuleMainForSinglePage(
                type = 11,
                user = fdActivity?.userProfile?.user
            )
        }
        // Each info and policy row opens its page in the in-app web view, using the same FDString
        // text shown on the row as the page title.
        textFemaleDailyStory?.setOnClickListener {
            directToWebView(URL_STORY,FDString.fdsStory())
        }

        textFaqBS?.setOnClickListener {
            directToWebView(URL_FAQ,FDString.fdsFaq())
        }

        textPrivacyPolice?.setOnClickListener {
            directToWebView(URL_PRIVATE_POLICE,FDString.fdsPrivacyPolicy())
        }

        textRefundAndReturn?.setOnClickListener {
            directToWebView(URL_REFUND_AND_RETURN,FDString.fdsRefundReturnPolicy())
        }

        textTermsAndCondition?.setOnClickListener {
            directToWebView(URL_TERMS_AND_CONDITION,FDString.fdsTermsConditions())
        }

        containerEmailSidebar?.setOnClickListener {
            try {
                // ACTION_SENDTO with a bare mailto: scheme limits the choice to email apps, and
                // the recipient travels in EXTRA_EMAIL as a one-element array rather than in the
                // URI.
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse(INTENT_EMAIL_EXTERNAL)
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(HELP_EMAIL))
                }
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

        containerWhatsappSidebar?.setOnClickListener {
            fdActivity?.let { act ->
                openBrowser(WA_BEAUTY_STUDIO, act) { exp ->
                    if (exp is PackageManager.NameNotFoundException) {
                        showMessage(FDString.generalInstallWaAndroid())
                    }
                }
            }
        }

        buttonLogin?.setOnClickListener {
            fdActivity?.let { activity ->
                val referral = LoginReferral.SidebarFDS()
                guestModeVm?.navigateToAuth(activity, referral.key)
            }
        }

    }

    private fun directToWebView(url: String, title: String) {
        // The action carries the title and URL as arguments to the web destination and is handed
        // to the fragment's navigate helper.
        val directions = SidebarFDSFragmentDirections.actionToWeb(title, url)
        navigate(directions = directions)
    }

    override fun onStart() {
        super.onStart()
        // Hides the main toolbar as soon as the sidebar starts; onResume publishes the same event
        // again after cancelling any pending show.
        RxBus.publish(OnMainToolbarVisibility(false))
    }

    override fun onPause() {
        super.onPause()
        // Show the main toolbar again once the sidebar is left
        toolbarShowJob = CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            RxBus.publish(OnMainToolbarVisibility(true))
        }
    }

    override fun onResume() {
        super.onResume()
        // Cancelling first stops a show event from an earlier onPause from landing after the hide
        // below.
        toolbarShowJob?.cancel()
        toolbarShowJob = null
        RxBus.publish(OnMainToolbarVisibility(false))
        // Refreshes the login flag before reading it, so a login or logout made elsewhere is
        // picked up each time the sidebar resumes.
        guestModeVm?.updateValueIsUserLoggedIn()
        // A null guestModeVm falls back to true and counts as logged in, because !(true) is false
        // and the profile branch runs. Only an explicit false shows the guest layout with the
        // wishlist hidden.
        if (!(guestModeVm?.isUserLoggedIn() ?: true)) {
            containerWishList?.gone()
            renderButtonLogin()
            return
        }
        containerWishList?.visible()
        // If the fragment has no context, the wishlist row is shown but the login button and
        // profile block keep their previous visibility.
        context?.let { renderProfileMenu(it) }

    }

    companion object{
        /**
         * Pages opened through directToWebView by the row listeners.
         */
        const val URL_STORY = "https://shop.example/story"
        const val URL_FAQ = "https://shop.example/faq"
        const val URL_PRIVATE_POLICE = "https://shop.example/privacy-policy"
        const val URL_REFUND_AND_RETURN = "https://shop.example/terms-and-conditions#refund-return-policy"
        const val URL_TERMS_AND_CONDITION = "https://shop.example/terms-and-conditions"
        const val HELP_EMAIL = "help@shop.example"
        /**
         * Holds only the scheme; the recipient is added separately from HELP_EMAIL.
         */
        const val INTENT_EMAIL_EXTERNAL = "mailto:"
        /**
         * Passed to openBrowser by the chat row listener.
         */
        const val WA_BEAUTY_STUDIO = "https://wa.me/620000000000"
    }
}
