/*
 * Shows a landing screen that reports which parts of the user's profile are complete (personal
 * info, beauty profile, beauty concern and email verification) and tells the host
 * BeautyProfileActivity which page to move to next. View references are looked up in
 * initiateUiComponent, and that must happen before initProcess sets the static labels, because
 * every setter is a safe call that does nothing on a null view. initProcess covers the content
 * with a shimmer placeholder and asks the activity to load the profile. A CompleteProfileEvent
 * from RxBus, handled only while the fragment is visible, then reads the activity's
 * complete-profile entity, updates each status row, picks the next page and swaps the placeholder
 * back out. The RxBus subscription is kept in a field and disposed in onDestroy.
 */
package com.galtania.profile.ui.beauty

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galtania.analytics.event.fdbr.completeprofile.AnalyticsViewLandingPage
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.CompleteProfileEvent
import com.galtania.commons.preference.Preferences
import com.galtania.components.view.FdTextView
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.titleCompleteProfile
import com.galtania.domainkmp.stringres.data.userBeautyConcern
import com.galtania.domainkmp.stringres.data.userBeautyConcernComplete
import com.galtania.domainkmp.stringres.data.userBeautyConcernIncomplete
import com.galtania.domainkmp.stringres.data.userBeautyProfile
import com.galtania.domainkmp.stringres.data.userBeautyProfileComplete
import com.galtania.domainkmp.stringres.data.userBeautyProfileIncomplete
import com.galtania.domainkmp.stringres.data.userCompleteYourProfile
import com.galtania.domainkmp.stringres.data.userDescriptionInspiration
import com.galtania.domainkmp.stringres.data.userDescriptionJoinTnr
import com.galtania.domainkmp.stringres.data.userEmailNotVerified
import com.galtania.domainkmp.stringres.data.userEmailVerification
import com.galtania.domainkmp.stringres.data.userEmailVerified
import com.galtania.domainkmp.stringres.data.userFeaturesAndBenefitsAvailable
import com.galtania.domainkmp.stringres.data.userFindTheBestProduct
import com.galtania.domainkmp.stringres.data.userGetBetterProduct
import com.galtania.domainkmp.stringres.data.userPersonalInfoComplete
import com.galtania.domainkmp.stringres.data.userPersonalInfoIncomplete
import com.galtania.domainkmp.stringres.data.userPersonalInformation
import com.galtania.domainkmp.stringres.data.userTitleInspiration
import com.galtania.domainkmp.stringres.data.userTitleJoinTnr
import com.galtania.domainkmp.stringres.data.userYourAccountStatus
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.profile.BeautyProfileActivity
import com.galtania.profile.R
import io.reactivex.disposables.Disposable

/**
 * The layout view_landing_page is passed to the FdFragment constructor, and every lookup in
 * initiateUiComponent expects its ids to be present.
 */
class LandingPageCompleteFragment : FdFragment(R.layout.view_landing_page)  {

    /**
     * Stays 0 until initialize reads the stored value.
     */
    private var userId: Int = 0
    /**
     * Holds the RxBus subscription made in listener so that onDestroy can end it; stays null if
     * listener ran without a host activity.
     */
    private var completeProfileDisposable: Disposable? = null
    /**
     * These view fields are null until initiateUiComponent fills them, and they stay null when an
     * id is absent from the layout, because findViewById then returns null.
     */
    private var imageVerifiedPersonalInfo: AppCompatImageView? = null
    private var imageVerifiedBeautyProfile: AppCompatImageView? = null
    private var imageVerifiedBeautyConcern: AppCompatImageView? = null
    private var imageVerifiedEmail: AppCompatImageView? = null
    private var textVerifiedPersonalInfo: FdTextView? = null
    private var textVerifiedBeautyProfile: FdTextView? = null
    private var textVerifiedBeautyConcern: FdTextView? = null
    private var textVerifiedEmail: FdTextView? = null
    private var textTitleLandingPage: FdTextView? = null
    private var textDescriptionLandingPage: FdTextView? = null
    private var textTitleProduct: FdTextView? = null
    private var textDescRecommended: FdTextView? = null
    private var textJoinTnr: FdTextView? = null
    private var textDescJoinTnr: FdTextView? = null
    private var textTitleInspiration: FdTextView? = null
    private var textDescInspiration: FdTextView? = null
    private var textAccountStatus: FdTextView? = null
    private var titlePersonalInfo: FdTextView? = null
    private var titleBeautyProfile: FdTextView? = null
    private var titleBeautyConcern: FdTextView? = null
    private var titleVerifyEmail: FdTextView? = null
    /**
     * Toggled as a pair with layoutLandingPage by showShimmer, so exactly one of them is visible.
     */
    private var shimmer: ConstraintLayout? = null
    private var layoutLandingPage: LinearLayout? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // Reads the user id stored under the "constPrefUserId" key; what is returned when no value
        // is stored depends on Preferences.
        userId = Preferences(context, "constPrefUserId").getInt()
        // The cast yields null when the host is not a BeautyProfileActivity, and registration as
        // the active fragment is then skipped; every later use of the activity follows the same
        // null-tolerant pattern.
        val fragment = (fdActivityCastTo<BeautyProfileActivity>() as? BeautyProfileActivity)
        fragment?.setActiveFragment(this)
        (fdActivity as? FdActivity)?.pageTitle(FDString.titleCompleteProfile())
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // If the view does not exist yet, no reference is assigned and all later UI updates
        // silently do nothing.
        view?.let {
            imageVerifiedPersonalInfo = it.findViewById(R.id.imageVerifiedPersonalInfo)
            imageVerifiedBeautyProfile = it.findViewById(R.id.imageVerifiedBeautyProfile)
            imageVerifiedBeautyConcern = it.findViewById(R.id.imageVerifiedBeautyConcern)
            imageVerifiedEmail = it.findViewById(R.id.imageVerifiedEmail)

            textVerifiedPersonalInfo = it.findViewById(R.id.textVerifiedPersonalInfo)
            textVerifiedBeautyProfile = it.findViewById(R.id.textVerifiedBeautyProfile)
            textVerifiedBeautyConcern = it.findViewById(R.id.textVerifiedBeautyConcern)
            textVerifiedEmail = it.findViewById(R.id.textVerifiedEmail)

            textTitleLandingPage = it.findViewById(R.id.textTitleLandingPage)
            textDescriptionLandingPage = it.findViewById(R.id.textDescriptionLandingPage)
            textTitleProduct = it.findViewById(R.id.textTitleProduct)
            textDescRecommended = it.findViewById(R.id.textDescRecommended)
            textJoinTnr = it.findViewById(R.id.textJoinTnr)
            textDescInspiration = it.findViewById(R.id.textDescInspiration)
            textDescJoinTnr = it.findViewById(R.id.textDescJoinTnr)
            textTitleInspiration = it.findViewById(R.id.textTitleInspiration)
            textAccountStatus = it.findViewById(R.id.textAccountStatus)

            titlePersonalInfo = it.findViewById(R.id.titlePersonalInfo)
            titleBeautyProfile = it.findViewById(R.id.titleBeautyProfile)
            titleBeautyConcern = it.findViewById(R.id.titleBeautyConcern)
            titleVerifyEmail = it.findViewById(R.id.titleVerifyEmail)
            shimmer = it.findViewById(R.id.shimmer)
            layoutLandingPage = it.findViewById(R.id.layoutLandingPage)
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // Only fixed labels are set here; of the status texts, only the personal-info one is
        // filled in, and the rest keep their layout text until initVerifiedView runs.
        textTitleLandingPage?.text = FDString.userCompleteYourProfile()
        textDescriptionLandingPage?.text = FDString.userFeaturesAndBenefitsAvailable()
        textTitleProduct?.text = FDString.userFindTheBestProduct()
        textDescRecommended?.text = FDString.userGetBetterProduct()
        textJoinTnr?.text = FDString.userTitleJoinTnr()
        textDescJoinTnr?.text = FDString.userDescriptionJoinTnr()
        textTitleInspiration?.text = FDString.userTitleInspiration()
        textDescInspiration?.text = FDString.userDescriptionInspiration()
        textAccountStatus?.text = FDString.userYourAccountStatus()

        titlePersonalInfo?.text = FDString.userPersonalInformation()
        // Starts as the incomplete wording so the row has text before profile data arrives;
        // initVerifiedView overwrites it with the real state.
        textVerifiedPersonalInfo?.text = FDString.userPersonalInfoIncomplete()
        titleBeautyProfile?.text = FDString.userBeautyProfile()
        titleBeautyConcern?.text = FDString.userBeautyConcern()
        titleVerifyEmail?.text = FDString.userEmailVerification()

        // The content stays hidden behind the placeholder until initVerifiedView calls
        // showShimmer(false), and in this file that happens only from the CompleteProfileEvent
        // handler.
        showShimmer(true)
        (fdActivityCastTo<BeautyProfileActivity>() as? BeautyProfileActivity)?.loadCompleteProfile()
    }

    override fun initAnalytics() {
        super.initAnalytics()
        // The referral becomes an empty string when the host is not a BeautyProfileActivity or
        // when getReferral returns null.
        AnalyticsModule.sendAnalytics(
            AnalyticsViewLandingPage(
                (fdActivityCastTo<BeautyProfileActivity>() as? BeautyProfileActivity)?.getReferral().orEmpty()
            )
        )
    }

    /**
     * Chooses the first unfinished step in a fixed order: personal info 1, skin 2, hair 3, beauty
     * concern 4, email 5. For example, with personal info done and skin not done, page 2 is chosen
     * even if hair is also unfinished. Nothing happens when the activity or its entity is missing.
     */
    private fun setNextPageAfterLandingPage() {
        (fdActivityCastTo<BeautyProfileActivity>() as? BeautyProfileActivity)?.let {
            it.getCompleteProfileEntity()?.let { completeProfileDto ->
                when {
                    !completeProfileDto.completePersonalInfo -> setPositionPage(1)
                    !completeProfileDto.completeSkinProfile -> {
                        setPositionPage(2)
                    }
                    !completeProfileDto.completeHairProfile -> setPositionPage(3)
                    !completeProfileDto.completeBeautyConcern -> {
                        setPositionPage(4)
                    }
                    // An unverified email and a fully complete profile both resolve to page 5.
                    !completeProfileDto.completeVerifyEmail -> setPositionPage(5)
                    else -> setPositionPage(5)
                }
            }
        }
    }

    /**
     * Forwards the page index to the host activity; does nothing when the host is not a
     * BeautyProfileActivity.
     */
    private fun setPositionPage(i: Int) {
        (fdActivityCastTo<BeautyProfileActivity>() as? BeautyProfileActivity)?.setPositionPage(i)
    }


    /**
     * Draws one status row per section from the activity's complete-profile entity: a complete
     * section gets ic_complete with green text, and an incomplete one gets ic_incomplete with
     * yellow text. It also requests the next page.
     */
    private fun initVerifiedView(context: Context) {
        (fdActivityCastTo<BeautyProfileActivity>() as? BeautyProfileActivity)?.let {
            it.getCompleteProfileEntity()?.let { completeProfileDto ->

                setNextPageAfterLandingPage()

                if (completeProfileDto.completePersonalInfo) {
                    imageVerifiedPersonalInfo?.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            com.galtania.components.R.drawable.ic_complete
                        )
                    )
                    textVerifiedPersonalInfo?.let { textField ->
                        textField.text = FDString.userPersonalInfoComplete()
                        textField.setTextColor(
                            ContextCompat.getColor(
                                context,
                                com.galtania.fdcore.R.color.colorGreen
                            )
                        )
                    }
                } else {
                    imageVerifiedPersonalInfo?.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            com.galtania.components.R.drawable.ic_incomplete
                        )
                    )
                    textVerifiedPersonalInfo?.let { textField ->
                        textField.text = FDString.userPersonalInfoIncomplete()
                        textField.setTextColor(
                            ContextCompat.getColor(
                                context,
                                com.galtania.fdcore.R.color.colorYellow
                            )
                        )
                    }
                }

                // The beauty-profile row combines two flags. For example, skin true and hair false
                // shows it as incomplete, while setNextPageAfterLandingPage picks page 3 for the
                // same data.
                if (completeProfileDto.completeSkinProfile && completeProfileDto.completeHairProfile) {
                    imageVerifiedBeautyProfile?.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            com.galtania.components.R.drawable.ic_complete
                        )
                    )
                    textVerifiedBeautyProfile?.let { textField ->
                        textField.text = FDString.userBeautyProfileComplete()
                        textField.setTextColor(
                            ContextCompat.getColor(
                                context,
                                com.galtania.fdcore.R.color.colorGreen
                            )
                        )
                    }
                } else {
                    imageVerifiedBeautyProfile?.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            com.galtania.components.R.drawable.ic_incomplete
                        )
                    )
                    textVerifiedBeautyProfile?.let { textField ->
                        textField.text = FDString.userBeautyProfileIncomplete()
                        textField.setTextColor(
                            ContextCompat.getColor(
                                context,
                                com.galtania.fdcore.R.color.colorYellow
                            )
                        )
                    }
                }

                if (completeProfileDto.completeBeautyConcern) {
                    imageVerifiedBeautyConcern?.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            com.galtania.components.R.drawable.ic_complete
                        )
                    )
                    textVerifiedBeautyConcern?.let { textField ->
                        textField.text = FDString.userBeautyConcernComplete()
                        textField.setTextColor(
                            ContextCompat.getColor(
                                context,
                                com.galtania.fdcore.R.color.colorGreen
                            )
                        )
                    }
                } else {
                    imageVerifiedBeautyConcern?.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            com.galtania.components.R.drawable.ic_incomplete
                        )
                    )
                    textVerifiedBeautyConcern?.let { textField ->
                        textField.text = FDString.userBeautyConcernIncomplete()
                        textField.setTextColor(
                            ContextCompat.getColor(
                                context,
                                com.galtania.fdcore.R.color.colorYellow
                            )
                        )
                    }
                }

                if (completeProfileDto.completeVerifyEmail) {
                    imageVerifiedEmail?.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            com.galtania.components.R.drawable.ic_complete
                        )
                    )
                    textVerifiedEmail?.let { textField ->
                        textField.text = FDString.userEmailVerified()
                        textField.setTextColor(
                            ContextCompat.getColor(
                                context,
                                com.galtania.fdcore.R.color.colorGreen
                            )
                        )
                    }
                } else {
                    imageVerifiedEmail?.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            com.galtania.components.R.drawable.ic_incomplete
                        )
                    )
                    textVerifiedEmail?.let { textField ->
                        textField.text = FDString.userEmailNotVerified()
                        textField.setTextColor(
                            ContextCompat.getColor(
                                context,
                                com.galtania.fdcore.R.color.colorYellow
                            )
                        )
                    }
                }
            }
        }
        // Placed outside both null checks so the placeholder is removed even when the host or its
        // entity is missing, leaving the rows as they were.
        showShimmer(false)
    }

    override fun listener() {
        super.listener()
        // The host activity at subscription time is captured as the context for every later event;
        // when fdActivity is null, no subscription is made.
        fdActivity?.let { context ->
            completeProfileDisposable = RxBus.listen(CompleteProfileEvent::class.java)
                .subscribe {
                    // Events that arrive while the fragment is not visible cause no update from
                    // this handler.
                    if (isVisible) {
                        // The placeholder shown here is hidden again at the end of
                        // initVerifiedView within the same call, after which the activity is asked
                        // to reload user data.
                        showShimmer(true)
                        initVerifiedView(context)
                        (fdActivityCastTo<BeautyProfileActivity>() as? BeautyProfileActivity)?.loadDataUser()
                    }
                }
        }
    }

    override fun onDestroy() {
        // Disposal happens before super.onDestroy, and the isDisposed check skips a subscription
        // that has already ended.
        completeProfileDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
        super.onDestroy()
    }

    /**
     * Switches between the loading placeholder and the real content so that one is visible and the
     * other is gone.
     */
    private fun showShimmer(isShow:Boolean){
        if (isShow){
            shimmer?.visible()
            layoutLandingPage?.gone()
        }else{
            shimmer?.gone()
            layoutLandingPage?.visible()
        }
    }

}
