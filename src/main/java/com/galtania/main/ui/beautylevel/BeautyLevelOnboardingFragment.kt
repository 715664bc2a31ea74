/*
 * Shows an intro screen for the beauty-level feature. It fills a title, a description and a button
 * label from FDString and loads an image URL from FDImageRes, and a tap on the button moves on to
 * the beauty-level user screen. initUI and listener act only on the view fields bound in
 * initiateUiComponent, so that hook must run first; if a field is still null, the safe calls leave
 * it untouched. The screen also sends a view analytics event with the user's email, and it hides
 * the main toolbar when the host is MainActivity.
 */
package com.galtania.main.ui.beautylevel

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.galtania.analytics.event.fduser.AnalyticsViewBeautyLevel
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commonkmp.enum_.ImageResEnum
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domainkmp.imageres.data.FDImageRes
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaCheckMyLevel
import com.galtania.domainkmp.stringres.data.userDescriptionBeautyOnBoarding
import com.galtania.domainkmp.stringres.data.userTitleBeautyOnBoarding
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.main.R
import com.galtania.main.ui.main.MainActivity

class BeautyLevelOnboardingFragment : FdFragment(R.layout.view_beauty_level_onboarding) {

    /**
     * These four fields stay null until initiateUiComponent finds the views in the inflated
     * layout.
     */
    private var buttonCheckMyLevel: FdButton? = null
    private var onboardingTitle: FdTextView? = null
    private var onboardingDesc: FdTextView? = null
    private var imageBeautyLevelOnboarding: ImageView? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        fdActivity?.pageBack(true)
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        // Binding is skipped entirely when the fragment has no view yet, and the later hooks then
        // do nothing.
        view?.let { v ->
            buttonCheckMyLevel = v.findViewById(R.id.buttonCheckMyLevel)
            onboardingTitle = v.findViewById(R.id.onboardingTitle)
            onboardingDesc = v.findViewById(R.id.onboardingDesc)
            imageBeautyLevelOnboarding = v.findViewById(R.id.imageBeautyLevelOnboarding)
        }

        // With the safe call, the toolbar is left as it is when the cast gives no MainActivity.
        val mainActivity = fdActivityCastTo<MainActivity>()
        mainActivity?.showToolbar(false)
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        onboardingTitle?.text = FDString.userTitleBeautyOnBoarding()
        onboardingDesc?.text = FDString.userDescriptionBeautyOnBoarding()
        buttonCheckMyLevel?.text = FDString.ctaCheckMyLevel()
        // Glide's FitCenter scales the image to fit inside the view and keeps its aspect ratio.
        imageBeautyLevelOnboarding?.imageFlat(
            with(FDImageRes) { FDImageRes.getImageURL(ImageResEnum.IMAGE_BEAUTYLEVEL_ONBOARDING) },
            context,
            FitCenter()
        )
    }

    override fun initAnalytics() {
        super.initAnalytics()

        // The email falls back to an empty string when the activity, profile, user or email is
        // null, so the event is still sent.
        val email = fdActivity?.userProfile?.user?.email.orEmpty()
        AnalyticsModule.sendAnalytics(AnalyticsViewBeautyLevel(email))
    }

    override fun listener() {
        super.listener()
        buttonCheckMyLevel?.setOnClickListener {
            goToBeautyLevelPage()
        }
    }

    private fun goToBeautyLevelPage() {
        // The destination id comes from the fdcore module's R, not from this module's R.
        navigate(com.galtania.fdcore.R.id.actionToBeautyLevelUser)
    }
}
