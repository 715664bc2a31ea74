/*
 * Runs the first screen of the auth flow. It looks up the text views and buttons, fills them with
 * strings from FDString and loads a background image into the image view. Button taps lead to
 * sign-in, sign-up or a web page. After the UI is set up, it starts a remote config fetch and
 * watches the shared status for the result. On success it reads the intro dialog's content and a
 * day interval and checks them against a timestamp kept in Preferences to decide whether to show
 * the dialog. initUI and listener write to fields that initiateUiComponent fills, and each write
 * uses ?., so nothing happens until those lookups have run.
 */
package com.galtania.auth.ui.welcome

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.galtania.analytics.event.fduser.AnalyticsClickCloseIntroductionMpc
import com.galtania.analytics.event.fduser.AnalyticsViewMoreInfoMpc
import com.galtania.analytics.event.fduser.AnalyticsViewPopupIntroductionMpc
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.auth.R
import com.galtania.commonkmp.enum_.ImageResEnum
import com.galtania.commons.ext.days
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.RemoteConfigUtils
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domainkmp.imageres.data.FDImageRes
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.authFootNoteWelcome
import com.galtania.domainkmp.stringres.data.authWelcomeFd
import com.galtania.domainkmp.stringres.data.authWelcomeSubtitle
import com.galtania.domainkmp.stringres.data.ctaLogin
import com.galtania.domainkmp.stringres.data.ctaPrivacyPolice
import com.galtania.domainkmp.stringres.data.ctaSignUp
import com.galtania.domainkmp.stringres.data.ctaTermsAndConditions
import com.galtania.domainkmp.stringres.data.generalAnd
import com.galtania.fdcore.AuthNavigationDirections
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.view.imageFlat
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each view field is nullable and set from findViewById, so an id missing from the layout leaves
 * its field null and every later use of it does nothing.
 */
class WelcomeFragment : FdFragment(R.layout.view_welcome) {

    private var buttonLogin: FdButton? = null
    private var labelFootNote: FdTextView? = null
    private var buttonSignUp: FdButton? = null
    private var labelN: FdTextView? = null
    private var labelWelcome: FdTextView? = null
    private var labelWelcomeNote: FdTextView? = null
    private var buttonTerms: FdTextView? = null
    private var buttonPrivacy: FdTextView? = null
    private var layoutError: ConstraintLayout? = null
    private var layoutLoader: ConstraintLayout? = null
    /**
     * Holds the last intro dialog created, so a second show request can be dropped while the first
     * is still on screen.
     */
    private var dialogMpc: Dialog? = null
    private var appCompatImageView: AppCompatImageView? = null

    /**
     * Glide request manager tied to this fragment's lifecycle, created in initialize.
     */
    private var glide: RequestManager? = null

    /**
     * Set to the Firebase singleton in remoteConfigure; the dialog logic reads its values from the
     * config carried by the success status, not from this field.
     */
    var remoteConfig: FirebaseRemoteConfig? = null

    /**
     * Registers the loader and error layouts with the base class and calls pageBack(true) on the
     * hosting activity; initUI passes the layouts again after they have been looked up.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        glide = Glide.with(this)
        setLayoutPageLoader(layoutLoader)
        setLayoutPageError(layoutError)

        fdActivity?.pageBack(true)
    }

    /**
     * view is null before the fragment's view exists, and in that case every field stays null.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        buttonLogin = view?.findViewById(R.id.buttonLoginWelcome)
        labelFootNote = view?.findViewById(R.id.labelFootNote)
        buttonSignUp = view?.findViewById(R.id.buttonSignUp)
        labelN = view?.findViewById(R.id.labelN)
        labelWelcome = view?.findViewById(R.id.labelWelcome)
        labelWelcomeNote = view?.findViewById(R.id.labelWelcomeNote)
        buttonTerms = view?.findViewById(R.id.buttonTerms)
        buttonPrivacy = view?.findViewById(R.id.buttonPrivacy)
        layoutError = view?.findViewById(R.id.layoutError)
        layoutLoader = view?.findViewById(R.id.layoutLoader)
        appCompatImageView = view?.findViewById(R.id.appCompatImageView)
    }

    /**
     * The FitCenter transform scales the onboarding background to fit inside the view, and
     * remoteConfigure runs last, after all text and the image are set.
     */
    override fun initUI(context: Context) {
        super.initUI(context)
        labelWelcome?.text = FDString.authWelcomeFd()
        labelWelcomeNote?.text = FDString.authWelcomeSubtitle()
        buttonLogin?.text = FDString.ctaLogin()
        buttonSignUp?.text = FDString.ctaSignUp()
        labelFootNote?.text = FDString.authFootNoteWelcome()
        buttonTerms?.text = FDString.ctaTermsAndConditions()
        labelN?.text = FDString.generalAnd()
        buttonPrivacy?.text = FDString.ctaPrivacyPolice()
        setLayoutPageLoader(layoutLoader)
        setLayoutPageError(layoutError)

        appCompatImageView?.imageFlat(
            with(FDImageRes) { FDImageRes.getImageURL(ImageResEnum.BG_ONBOARDING) },
            context,
            FitCenter()
        )

        remoteConfigure(context)
    }

    /**
     * Sign-in and sign-up go to fixed action ids, while terms and privacy both open the shared web
     * destination with a null title and a fixed page address.
     */
    override fun listener() {
        super.listener()
        buttonLogin?.setOnClickListener {
            navigate(R.id.actionToSignIn)
        }
        buttonSignUp?.setOnClickListener {
            navigate(R.id.actionToSignUp)
        }
        buttonTerms?.setOnClickListener {
            navigate(
                directions = AuthNavigationDirections.actionToWeb(
                    title = null,
                    urlTarget = "https://beautyportal.example/terms-and-conditions/"
                )
            )
        }
        buttonPrivacy?.setOnClickListener {
            navigate(
                directions = AuthNavigationDirections.actionToWeb(
                    title = null,
                    urlTarget = "https://beautyportal.example/privacy-policy/"
                )
            )
        }
    }

    /**
     * Stores the current time in epoch milliseconds under the preference key before any other
     * step, so the interval counts from the latest show request even when a dialog is already open
     * and the method returns early.
     */
    private fun showDialogMpcIntro(
        imageUrl: String,
        info: String,
        desc: String,
        cta: String,
        url: String,
        context: Context
    ) {
        Preferences(
            requireContext(),
            "constPrefLastTimeCloseDialog"
        ).setLong(
            (Date()).time
        )

        // A dialog that is still showing is kept, and the new content is dropped.
        if (dialogMpc?.isShowing == true) return
        // clickCTA logs the more-info event and opens url in the web destination; clickOK only
        // logs the close event.
        dialogMpc =
            FdDialog.showDialogMpcIntro(
                context,
                imageUrl,
                info,
                desc,
                cta,
                clickCTA = {
                    AnalyticsModule.sendAnalytics(AnalyticsViewMoreInfoMpc())
                    navigate(
                        directions = AuthNavigationDirections.actionToWeb(
                            title = null,
                            urlTarget = url
                        )
                    )
                },
                clickOK = {
                    AnalyticsModule.sendAnalytics(AnalyticsClickCloseIntroductionMpc())
                }
            )
        dialogMpc?.show()
        // The popup-view event is sent after show is called.
        AnalyticsModule.sendAnalytics(
            AnalyticsViewPopupIntroductionMpc()
        )
    }

    /**
     * Does nothing when there is no hosting fdActivity. It attaches an observer to the shared
     * fetchingStatus only when that status has no active observer yet, but it calls fetching()
     * every time.
     */
    private fun remoteConfigure(context: Context) {
        remoteConfig = Firebase.remoteConfig
        fdActivity?.let {
            if (!RemoteConfigUtils.fetchingStatus.hasActiveObservers()) {
                RemoteConfigUtils.fetchingStatus.observeFreshly(
                    viewLifecycleOwner,
                    {
                        // Only RemoteSuccess is acted on; every other status falls through to
                        // Unit.
                        when (it) {
                            is RemoteConfigUtils.RemoteSuccess -> {
                                val imageUrl =
                                    it.config.getString(RemoteConfigUtils.mpcImage)
                                val title =
                                    it.config.getString(RemoteConfigUtils.mpcTitle)
                                val desc =
                                    it.config.getString(RemoteConfigUtils.mpcDesc)
                                val ctaTitle =
                                    it.config.getString(RemoteConfigUtils.mpcCtaTitle)
                                val linkUrl =
                                    it.config.getString(RemoteConfigUtils.mpcLinkUrl)
                                // interval must hold a whole number of days, because it is parsed
                                // with toInt below.
                                val interval =
                                    it.config.getString(RemoteConfigUtils.mpcInterval)

                                // No stored time means the intro dialog has never been shown
                                val lastTimeCloseDialog = if (
                                    Preferences(
                                        requireContext(),
                                        "constPrefLastTimeCloseDialog"
                                    ).getLong() != 0L
                                ) {
                                    // A stored value other than zero is read back as text and
                                    // parsed as epoch milliseconds into a Date.
                                    Date(
                                        Preferences(
                                            requireContext(),
                                            "constPrefLastTimeCloseDialog"
                                        )
                                            .getString()
                                            .toLong()
                                    )
                                } else {
                                    null
                                }

                                // For example, with interval 7: a stored time 3 days back gives
                                // false and no dialog, while 7 or more days, or no stored time at
                                // all, gives true.
                                val shouldShowReminder =
                                    shouldShowReminderRating(
                                        lastTimeCloseDialog,
                                        interval.toInt()
                                    )

                                if (shouldShowReminder) {
                                    // Runs on the main dispatcher in the fragment's
                                    // lifecycleScope, so the show call is cancelled if the
                                    // fragment is destroyed first.
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        showDialogMpcIntro(
                                            imageUrl,
                                            title,
                                            desc,
                                            ctaTitle,
                                            linkUrl,
                                            context
                                        )
                                    }
                                }
                            }
                            else -> Unit
                        }
                    }
                )
            }
            RemoteConfigUtils.fetching()
        }
    }

    /**
     * Sets a 30 second minimum between fetches on a remote config settings builder.
     */
    private fun FirebaseRemoteConfigSettings.Builder.applyRemoteConfigSettings() {
        this.setMinimumFetchIntervalInSeconds(30L)
    }

    // True when the dialog was never closed or at least `interval` days have passed since then
    private fun shouldShowReminderRating(
        lastTimeCloseDialog: Date?,
        interval: Int
    ): Boolean {
        // The null check comes first, so days is only called when a stored date exists; with
        // interval 0 any stored date passes.
        return lastTimeCloseDialog == null || (Date().days(
            lastTimeCloseDialog
        ) >= interval)
    }
}
