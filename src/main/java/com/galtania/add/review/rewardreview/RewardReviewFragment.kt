/*
 * Shows a reward screen for a review: a title, a points line built from the review's reward, a
 * description chosen by variant type, a one-time confetti animation, a background image and a
 * share banner switched by remote config. initialize copies the navigation args and the host
 * activity's referral into fields, initiateUiComponent binds the views, and initUI fills them, so
 * initUI needs both to have run first. listener wires three clicks to two exits. "See review"
 * hands a result back to the host activity and finishes it, while "share review" and the banner
 * navigate to the share screen with the mapped review.
 */
package com.galtania.add.review.rewardreview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.galtania.add.AddActivity
import com.galtania.add.R
import com.galtania.commonkmp.enum_.ImageResEnum
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.commons.utils.RemoteConfigUtils
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domainkmp.imageres.data.FDImageRes
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaSeeReview
import com.galtania.domainkmp.stringres.data.ctaShareReview
import com.galtania.domainkmp.stringres.data.formDescriptionRewardReviewProduct
import com.galtania.domainkmp.stringres.data.formDescriptionRewardReviewService
import com.galtania.domainkmp.stringres.data.formRewardGetPoint
import com.galtania.domainkmp.stringres.data.formRewardReview
import com.galtania.domainkmp.stringres.data.formTemplateShareIg
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.event.EditOrAddFromReviewProduct
import com.galtania.fdcore.util.view.imageFlat

/**
 * Relies on the FdFragment lifecycle hooks below, and all of them read or write the fields that
 * follow.
 */
class RewardReviewFragment :
    FdFragment(R.layout.view_reward_review) {
    /***
     * How to get data from intent / arguments on classes with FdFragment !!!
     * we use like this .. ** arguments as [RewardReviewFragmentArgs] **
     * later on that class will have parameters.
     */
    private val args: RewardReviewFragmentArgs? by navArgs()

    /**
     * View references stay null until initiateUiComponent finds them, so every use goes through ?.
     * and quietly does nothing while they are unbound.
     */
    private var buttonSeeReview: AppCompatButton? = null
    private var buttonShareReview: AppCompatButton? = null
    private var containerNewFeature: ConstraintLayout? = null
    private var image: ImageView? = null
    private var lottieConfetti: LottieAnimationView? = null
    private var textDesc: TextView? = null
    private var textPoint: TextView? = null
    private var textTitle: TextView? = null
    private var textNewFeature: AppCompatTextView? = null

    /**
     * Stays empty when args are missing, and an empty value matches neither "product" nor
     * "service": the description is then left as the layout set it and see-review publishes no
     * event.
     */
    private var variantType: String = emptyString()
    private var review: ReviewV2? = null
    private var variant: Variant? = null
    private var referral: String = emptyString()
    /**
     * Lives on the fragment instance rather than the view, so when initUI runs again on the same
     * instance the confetti is not replayed.
     */
    private var isInitialize: Boolean = false

    /**
     * If args is null the fields keep their defaults; referral comes from the host only when it is
     * an AddActivity, otherwise it is "".
     */
    override fun initialize(context: Context, savedInstance: Bundle?) {
        args?.let {
            variantType = it.variantType
            review = it.reviewV2
            variant = it.variant
        }
        referral = fdActivityCastTo<AddActivity>()?.referral ?: ""
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // With no view nothing is bound, all view fields stay null and initUI and listener become
        // no-ops.
        view?.let {
            lottieConfetti = it.findViewById(R.id.lottieConfetti)
            textDesc = it.findViewById(R.id.textDesc)
            textPoint = it.findViewById(R.id.textPoint)
            textTitle = it.findViewById(R.id.textTitle)
            textNewFeature = it.findViewById(R.id.textNewFeature)
            containerNewFeature = it.findViewById(R.id.containerNewFeature)
            buttonSeeReview = it.findViewById(R.id.buttonSeeReview)
            buttonShareReview = it.findViewById(R.id.buttonShareReview)
            image = it.findViewById(R.id.image)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        // set title
        textTitle?.apply {
            text = FDString.formRewardReview()
        }

        textNewFeature?.apply {
            text = FDString.formTemplateShareIg()
        }

        // set cta 'see review'
        buttonSeeReview?.apply {
            text = FDString.ctaSeeReview()
        }

        // set cta
        buttonShareReview?.apply {
            text = FDString.ctaShareReview()
        }

        // Sets the flag before starting the animation so only the first initUI on this instance
        // plays it.
        if (!isInitialize) {
            isInitialize = true
            lottieConfetti?.apply {
                setAnimation(com.galtania.components.R.raw.confetti_animation)
                playAnimation()
            }
        }

        // background image
        image?.imageFlat(
            FDImageRes.run { getImageURL(ImageResEnum.BG_REWARD_REVIEW) },
            context,
            FitCenter()
        )

        // A missing or null remote value counts as false through orFalse, which hides the banner.
        containerNewFeature?.visibility = if (
            RemoteConfigUtils.getData(
                RemoteConfigUtils.isShareReviewInstagramNew,
                Boolean::class.java
            ).orFalse()
        ) View.VISIBLE else View.GONE

        // text desc
        if (variantType == "product") textDesc?.text =
            FDString.formDescriptionRewardReviewProduct()
        else if (variantType == "service") textDesc?.text =
            FDString.formDescriptionRewardReviewService()

        // point
        val reward = review?.reward
        textPoint?.apply {
            text = FDString.replace(
                FDString.formRewardGetPoint(),
                reward?.amount.orZero().toInt().toString(),
                reward?.unit.orEmpty()
            )
        }
    }

    /**
     * The banner and the share button lead to the same navigation, so changing one exit changes
     * both.
     */
    override fun listener() {
        super.listener()

        containerNewFeature?.setOnClickListener {
            navigateToShareReview()
        }

        buttonSeeReview?.setOnClickListener {
            navigateToSeeReview()
        }

        buttonShareReview?.setOnClickListener {
            navigateToShareReview()
        }
    }

    /**
     * The toolbar is hidden only while this fragment is started.
     */
    override fun onStart() {
        super.onStart()
        fdActivity?.pageHideToolbar(true)
    }

    override fun onStop() {
        // Restores the toolbar before super.onStop so the host is back to normal before the
        // fragment finishes stopping.
        fdActivity?.pageHideToolbar(false)
        super.onStop()
    }

    /**
     * Marks the host process as done, packs variant type, referral and add type into a result
     * Intent, and for products publishes an event with the variant id (0 when the variant is null)
     * before returning RESULT_OK.
     */
    private fun navigateToSeeReview() {
        fdActivityCastTo<AddActivity>()?.setDoneProcess(true)
        // addType is null when the host is not an AddActivity, and it is sent as "" in that case.
        val addType: String? = fdActivityCastTo<AddActivity>()?.addType
        val intent = Intent().apply {
            putExtra("variant_type", variantType)
            putExtra("referral", referral)
            putExtra("add_type", addType ?: "")
        }
        // Without an attached FdActivity no event, result or finish happens.
        fdActivity?.run {
            if (variantType == "product") {
                RxBus.publish(EditOrAddFromReviewProduct(variant?.id.orZero()))
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun navigateToShareReview() {
        val type = this.variantType
        // Maps the review together with the variant and the current user into the form the share
        // screen expects; a null review passes null onward.
        val review = this.review?.mapForShareReview(this.variant, this.fdActivity?.userProfile?.user)

        // Referral is the one read from the host activity in initialize, not the args field.
        val action = RewardReviewFragmentDirections.actionToShareReview(referral, review, type)
        navigate(directions = action)
    }
}
