/*
 * Shows a landing screen in BeautyProfileActivity that reports four profile-completion statuses:
 * personal info, beauty profile, beauty concern and email. It also moves the host to the first
 * unfinished step. The base fragment's hooks run this flow: initialize registers the fragment with
 * the host, initiateUiComponent binds the views, initUI fills the fixed labels, and initProcess
 * shows the shimmer and asks the host to load completion data. The views must be bound before
 * initUI or initVerifiedView write to them, because every write is a safe call that silently skips
 * a null view. When a CompleteProfileEvent arrives on RxBus while the fragment is visible,
 * initVerifiedView reads the host's completion entity, sets the page position and paints each
 * status.
 */
package com.galtania.profile.ui.beauty

import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.CompleteProfileEvent
import com.galtania.commons.preference.Preferences
import com.galtania.components.view.FdTextView
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.alloBeautyConcern
import com.galtania.domainkmp.stringres.data.alloBeautyConcernComplete
import com.galtania.domainkmp.stringres.data.alloBeautyConcernIncomplete
import com.galtania.domainkmp.stringres.data.alloBeautyProfile
import com.galtania.domainkmp.stringres.data.alloBeautyProfileComplete
import com.galtania.domainkmp.stringres.data.alloBeautyProfileIncomplete
import com.galtania.domainkmp.stringres.data.alloCompleteYourProfile
import com.galtania.domainkmp.stringres.data.alloDescriptionCompleteYourProfile
import com.galtania.domainkmp.stringres.data.alloDescriptionInspiration
import com.galtania.domainkmp.stringres.data.alloDescriptionJoinTryReview
import com.galtania.domainkmp.stringres.data.alloEmailVerification
import com.galtania.domainkmp.stringres.data.alloFindTheBestProduct
import com.galtania.domainkmp.stringres.data.alloGetBetterProduct
import com.galtania.domainkmp.stringres.data.alloMpcEmailNotVerified
import com.galtania.domainkmp.stringres.data.alloMpcEmailVerified
import com.galtania.domainkmp.stringres.data.alloPersonalInfo
import com.galtania.domainkmp.stringres.data.alloPersonalInfoComplete
import com.galtania.domainkmp.stringres.data.alloPersonalInfoIncomplete
import com.galtania.domainkmp.stringres.data.alloTitleInspiration
import com.galtania.domainkmp.stringres.data.alloTitleJoinTryReview
import com.galtania.domainkmp.stringres.data.alloYourAccountStatus
import com.galtania.domainkmp.stringres.data.titleCompleteProfileAllo
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.profile.BeautyProfileActivity
import com.galtania.profile.R
import io.reactivex.disposables.Disposable

class LandingPageCompleteAlloFragment : FdFragment(
    R.layout.view_landing_page_allo
) {
    
    /**
     * View references stay null until initiateUiComponent binds them, so any write made earlier is
     * skipped.
     */
    private var textTitleLanding: FdTextView? = null
    private var textDescLanding: FdTextView? = null
    private var textFindProduct: FdTextView? = null
    private var textDescProduct: FdTextView? = null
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
     * Each icon shows the ic_complete or ic_incomplete drawable, chosen in initVerifiedView.
     */
    private var imageVerifiedPersonalInfo: AppCompatImageView? = null
    private var imageVerifiedBeautyProfile: AppCompatImageView? = null
    private var imageVerifiedBeautyConcern: AppCompatImageView? = null
    private var imageVerifiedEmail: AppCompatImageView? = null
    
    /**
     * Status labels whose text and colour follow the entity flags: green with the complete text,
     * or yellow with the incomplete text.
     */
    private var textVerifiedPersonalInfo: FdTextView? = null
    private var textVerifiedBeautyProfile: FdTextView? = null
    private var textVerifiedBeautyConcern: FdTextView? = null
    private var textVerifiedEmail: FdTextView? = null
    
    /**
     * The shimmer placeholder and the real content; showShimmer always shows exactly one of them.
     */
    private var shimmer: ConstraintLayout? = null
    private var layoutLandingPage: LinearLayout? = null
    
    /**
     * Holds 0 until initialize reads the stored value from preferences.
     */
    private var userId: Int = 0
    /**
     * Kept so that onDestroy can end the RxBus subscription.
     */
    private var completeProfileDisposable: Disposable? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // Preferences bound to the constPrefUserId key; getInt returns the integer stored there.
        val preferences = Preferences(context, "constPrefUserId")
        userId = preferences.getInt()
        
        // Sets the flag once; later calls leave it true.
        if (!isAlreadyShowScreen) {
            isAlreadyShowScreen = true
        }

        (fdActivityCastTo() as BeautyProfileActivity?)?.setActiveFragment(this)
        // fdActivity is null-checked, so when no activity is attached the title is not set.
        fdActivity?.pageTitle(FDString.titleCompleteProfileAllo())
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        
        // view is null when no view exists, and the whole block is then skipped, leaving every
        // field null.
        view?.let { view ->
            imageVerifiedPersonalInfo = view.findViewById(R.id.imageVerifiedPersonalInfo)
            imageVerifiedBeautyProfile = view.findViewById(R.id.imageVerifiedBeautyProfile)
            imageVerifiedBeautyConcern = view.findViewById(R.id.imageVerifiedBeautyConcern)
            imageVerifiedEmail = view.findViewById(R.id.imageVerifiedEmail)
            
            textTitleLanding = view.findViewById(R.id.textTitleLanding)
            textDescLanding = view.findViewById(R.id.textDescLanding)
            textFindProduct = view.findViewById(R.id.textFindProduct)
            textDescProduct = view.findViewById(R.id.textDescProduct)
            textDescInspiration = view.findViewById(R.id.textDescInspiration)
            titlePersonalInfo = view.findViewById(R.id.titlePersonalInfo)
            textJoinTnr = view.findViewById(R.id.textJoinTnr)
            textDescJoinTnr = view.findViewById(R.id.textDescJoinTnr)
            titleBeautyProfile = view.findViewById(R.id.titleBeautyProfile)
            textTitleInspiration = view.findViewById(R.id.textTitleInspiration)
            titleBeautyConcern = view.findViewById(R.id.titleBeautyConcern)
            textAccountStatus = view.findViewById(R.id.textAccountStatus)
            titleVerifyEmail = view.findViewById(R.id.titleVerifyEmail)
            textVerifiedPersonalInfo = view.findViewById(R.id.textVerifiedPersonalInfo)
            textVerifiedBeautyProfile = view.findViewById(R.id.textVerifiedBeautyProfile)
            textVerifiedBeautyConcern = view.findViewById(R.id.textVerifiedBeautyConcern)
            textVerifiedEmail = view.findViewById(R.id.textVerifiedEmail)
            
            shimmer = view.findViewById(R.id.shimmer)
            layoutLandingPage = view.findViewById(R.id.layoutLandingPage)
        }
    }

    /**
     * Sets only the fixed labels; the status labels are filled later by initVerifiedView.
     */
    override fun initUI(context: Context) {
        super.initUI(context)
        
        textTitleLanding?.text = FDString.alloCompleteYourProfile()
        textDescLanding?.text = FDString.alloDescriptionCompleteYourProfile()
        textFindProduct?.text = FDString.alloFindTheBestProduct()
        textDescProduct?.text = FDString.alloGetBetterProduct()
        textJoinTnr?.text = FDString.alloTitleJoinTryReview()
        textDescJoinTnr?.text = FDString.alloDescriptionJoinTryReview()
        textTitleInspiration?.text = FDString.alloTitleInspiration()
        textDescInspiration?.text = FDString.alloDescriptionInspiration()
        textAccountStatus?.text = FDString.alloYourAccountStatus()
        titlePersonalInfo?.text = FDString.alloPersonalInfo()
        titleBeautyProfile?.text = FDString.alloBeautyProfile()
        titleBeautyConcern?.text = FDString.alloBeautyConcern()
        titleVerifyEmail?.text = FDString.alloEmailVerification()
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // The shimmer covers the content until initVerifiedView, run from the CompleteProfileEvent
        // listener, hides it again.
        showShimmer(true)
        (fdActivityCastTo() as BeautyProfileActivity?)?.loadCompleteProfile()
    }

    /**
     * Picks the first incomplete step in a fixed order: personal info 1, skin 2, hair 3, concern
     * 4, email 5. For example, if personal info is done but skin and hair are not, the result is
     * 2. If there is no host or no entity, nothing moves.
     */
    private fun setNextPageAfterLandingPage() {
        // fdActivityCastTo yields null when there is no activity or the host is a different
        // activity type.
        val activity = fdActivityCastTo() as BeautyProfileActivity?
        activity?.getCompleteProfileEntity()?.let {
            // The branches are tested top to bottom, so the earliest false flag wins even when
            // later flags are also false.
            when {
                !it.completePersonalInfo -> setPositionPage(1)
                !it.completeSkinProfile -> setPositionPage(2)
                !it.completeHairProfile -> setPositionPage(3)
                !it.completeBeautyConcern -> setPositionPage(4)
                // A missing email verification and a fully complete profile both lead to position
                // 5.
                !it.completeVerifyEmail -> setPositionPage(5)
                else -> setPositionPage(5)
            }
        }
    }

    /**
     * Forwards the position to the host; it does nothing when the host is not a
     * BeautyProfileActivity.
     */
    private fun setPositionPage(position: Int) {
        val activity = fdActivityCastTo() as BeautyProfileActivity?
        activity?.let {
            it.setPositionPage(position)
        }
    }

    private fun initVerifiedView(context: Context) {
        // With no host or no entity the status block is skipped, the labels keep their earlier
        // content, and only the shimmer is hidden.
        val activity = fdActivityCastTo() as BeautyProfileActivity?
        val entity = activity?.getCompleteProfileEntity()
        
        entity?.let {
            // Moves the host to the next step before the statuses are painted.
            setNextPageAfterLandingPage()
            
            if (it.completePersonalInfo) {
                imageVerifiedPersonalInfo?.setImageDrawable(ContextCompat.getDrawable(context, com.galtania.components.R.drawable.ic_complete))
                textVerifiedPersonalInfo?.text = FDString.alloPersonalInfoComplete()
                textVerifiedPersonalInfo?.setTextColor(ContextCompat.getColor(context, com.galtania.fdcore.R.color.colorGreen))
            } else {
                imageVerifiedPersonalInfo?.setImageDrawable(ContextCompat.getDrawable(context, com.galtania.components.R.drawable.ic_incomplete))
                textVerifiedPersonalInfo?.text = FDString.alloPersonalInfoIncomplete()
                textVerifiedPersonalInfo?.setTextColor(ContextCompat.getColor(context, com.galtania.fdcore.R.color.colorYellow))
            }
            
            // The beauty profile counts as complete only when both skin and hair are complete. For
            // example, skin true and hair false gives the yellow incomplete state.
            if (it.completeSkinProfile && it.completeHairProfile) {
                imageVerifiedBeautyProfile?.setImageDrawable(ContextCompat.getDrawable(context, com.galtania.components.R.drawable.ic_complete))
                textVerifiedBeautyProfile?.text = FDString.alloBeautyProfileComplete()
                textVerifiedBeautyProfile?.setTextColor(ContextCompat.getColor(context, com.galtania.fdcore.R.color.colorGreen))
            } else {
                imageVerifiedBeautyProfile?.setImageDrawable(ContextCompat.getDrawable(context, com.galtania.components.R.drawable.ic_incomplete))
                textVerifiedBeautyProfile?.text = FDString.alloBeautyProfileIncomplete()
                textVerifiedBeautyProfile?.setTextColor(ContextCompat.getColor(context, com.galtania.fdcore.R.color.colorYellow))
            }
            
            if (it.completeBeautyConcern) {
                imageVerifiedBeautyConcern?.setImageDrawable(ContextCompat.getDrawable(context, com.galtania.components.R.drawable.ic_complete))
                textVerifiedBeautyConcern?.text = FDString.alloBeautyConcernComplete()
                textVerifiedBeautyConcern?.setTextColor(ContextCompat.getColor(context, com.galtania.fdcore.R.color.colorGreen))
            } else {
                imageVerifiedBeautyConcern?.setImageDrawable(ContextCompat.getDrawable(context, com.galtania.components.R.drawable.ic_incomplete))
                textVerifiedBeautyConcern?.text = FDString.alloBeautyConcernIncomplete()
                textVerifiedBeautyConcern?.setTextColor(ContextCompat.getColor(context, com.galtania.fdcore.R.color.colorYellow))
            }
            
            if (it.completeVerifyEmail) {
                imageVerifiedEmail?.setImageDrawable(ContextCompat.getDrawable(context, com.galtania.components.R.drawable.ic_complete))
                textVerifiedEmail?.text = FDString.alloMpcEmailVerified()
                textVerifiedEmail?.setTextColor(ContextCompat.getColor(context, com.galtania.fdcore.R.color.colorGreen))
            } else {
                imageVerifiedEmail?.setImageDrawable(ContextCompat.getDrawable(context, com.galtania.components.R.drawable.ic_incomplete))
                textVerifiedEmail?.text = FDString.alloMpcEmailNotVerified()
                textVerifiedEmail?.setTextColor(ContextCompat.getColor(context, com.galtania.fdcore.R.color.colorYellow))
            }
        }
        
        // Runs even when there is no entity, so the shimmer never stays on after this call.
        showShimmer(false)
    }

    override fun listener() {
        super.listener()
        // The subscription is made only when fdActivity is non-null; that activity is captured as
        // the context used for painting.
        fdActivity?.let { context ->
            completeProfileDisposable = RxBus.listen(CompleteProfileEvent::class.java).subscribe {
                // Events that arrive while the fragment is not visible are dropped, so the
                // statuses refresh only when the screen is visible.
                if (isVisible) {
                    // initVerifiedView, called on the next line, hides the shimmer again before
                    // loadDataUser is requested.
                    showShimmer(true)
                    initVerifiedView(context)
                    (fdActivityCastTo() as BeautyProfileActivity?)?.loadDataUser()
                }
            }
        }
    }

    /**
     * Disposes the subscription before the base teardown, so the lambda that holds the activity
     * stops receiving events.
     */
    override fun onDestroy() {
        completeProfileDisposable?.let { disposable ->
            if (!disposable.isDisposed) disposable.dispose()
        }
        super.onDestroy()
    }

    /**
     * true shows the placeholder and hides the content; false does the reverse.
     */
    private fun showShimmer(show: Boolean) {
        if (show) {
            shimmer?.visible()
            layoutLandingPage?.gone()
        } else {
            shimmer?.gone()
            layoutLandingPage?.visible()
        }
    }
}
