/*
 * Shows the details of one product review chosen by id. Navigation arguments supply the id and
 * referral, ReviewDetailViewModel loads the review, and the observer on reviewDetailProduct
 * switches between the shimmer loader, the error layout and the content. A successful load is kept
 * in the `review` field, sets the page title from the reviewer's username, binds every view
 * through renderReviewDetail and sends a view analytics event. The click listeners, the back
 * handler and the image preview bundle all read that same `review` field. A BlockedUserEvent
 * clears it, and onStart asks for the review again on every start.
 */
package com.galtania.main.ui.profile.review

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.event.fdbr.AnalyticsViewReviewDetail
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.ProductDetailReferral
import com.galtania.analytics.referral.fduser.ProfileReferral
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.BlockedUserEvent
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.userNameText
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.view.FdLabelInformationText
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.generalDot
import com.galtania.domainkmp.stringres.data.generalEmptyValue
import com.galtania.domainkmp.stringres.data.titleReviewDetail
import com.galtania.domainkmp.stringres.data.titleUserBlocked
import com.galtania.domainkmp.stringres.data.userMaxRating
import com.galtania.domainkmp.stringres.data.userNotRecommendProductOtherUser
import com.galtania.domainkmp.stringres.data.userOwnerNoRecommendProduct
import com.galtania.domainkmp.stringres.data.userOwnerRecommendProduct
import com.galtania.domainkmp.stringres.data.userRecommendProductOtherUser
import com.galtania.domainkmp.stringres.data.userReviewGotItFrom
import com.galtania.domainkmp.stringres.data.userReviewUsagePeriod
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.ReviewViewModel
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.FdImageViewList
import com.galtania.fdcore.util.view.FdRating
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.visible
import com.galtania.main.R
import com.galtania.main.di.viewmodel.FDBRVmInjector
import com.galtania.main.factory.ReviewDetailViewModelFactory
import com.galtania.main.ui.home.HomeFragmentDirections
import com.galtania.main.ui.main.MainActivity
import io.reactivex.disposables.Disposable

class ReviewDetailFragment : FdFragment(R.layout.view_review){
    private val viewModelFactory: ReviewDetailViewModelFactory by lazy {
        FDBRVmInjector.reviewDetailFactory
    }
    /**
     * Scoped to this fragment. The factory is looked up lazily, so FDBRVmInjector is only read
     * when the view model is first created.
     */
    private val viewModel : ReviewDetailViewModel by viewModels { viewModelFactory }

    private val args by navArgs<ReviewDetailFragmentArgs>()

    /**
     * @see ReviewViewModel
     */
    private var reviewVm : ReviewViewModel? = null

    /**
     * @see AuthViewModel
     */
    private var authVM : AuthViewModel? = null

    /**
     * User Id
     */
    private var userId = 0
    private var imageProductReview  : ImageView? = null
    private var contentProduct : LinearLayout? = null
    private var brandProduct : TextView? = null
    private var nameProduct : TextView? = null
    private var shadeProduct : TextView? = null
    private var maxRatingOverall : TextView? = null
    private var profileReviewCard : ConstraintLayout? = null
    private var imageUser : ImageView? = null
    private var imageVerified : ImageView? = null
    private var textUserName : TextView? = null
    private var textAgeUser : TextView? = null
    private var imageBeautyLevel : ImageView? = null
    private var textBeautyLevelUser : TextView? = null
    private var viewDotAge : TextView? = null
    private var textTypeUser : TextView? = null
    private var ratingReview : FdRating? = null
    private var textRatingOverall : TextView? = null
    private var textDateReviewCreated : TextView? = null
    private var containerRecommendUser : LinearLayout? = null
    private var textUserRecommend : TextView? = null
    private var descriptionReview : TextView? = null
    private var imageReviewList : FdImageViewList? = null
    private var containerInformationVariant : LinearLayout? = null
    private var layoutError : ConstraintLayout? = null
    private var layoutLoader : ShimmerFrameLayout? = null
    private var layoutScroll : ScrollView? = null
    /**
     * Subscription to BlockedUserEvent. It is created at most once in listener and disposed in
     * onDestroy.
     */
    private var blockDisposable: Disposable? = null
    private var isFromFemaleDailyStudio : Boolean = false

    /**
     * Null until the first successful load. While it is non-null, initProcess skips its request. A
     * BlockedUserEvent sets it back to null, and the back handler returns whatever value it holds
     * at that moment.
     */
    private var review : ReviewV2? = null //data state of the review
    /**
     * Zero until onHandleIntent copies it from the navigation arguments. Every load request and
     * retry uses this value.
     */
    private var reviewId  = 0
    private var referral = emptyString()
    /**
     * Empty until a successful load. initUI reads it, so a recreated view gets its title back
     * without waiting for a new load.
     */
    private var username = emptyString()

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        userId = Preferences(context, "constPrefUserId").getInt()
        fdActivity?.pageBack(true)
        // Both view models are tied to this fragment through a plain ViewModelProvider, separately
        // from the factory-built viewModel.
        reviewVm = ViewModelProvider(this).get(ReviewViewModel::class.java)
        authVM = ViewModelProvider(this).get(AuthViewModel::class.java)
        onHandleIntent()
    }

    private fun onHandleIntent(){
        referral = args.referral
        // Read from the raw arguments bundle instead of navArgs. A missing key or a null bundle
        // both give false.
        isFromFemaleDailyStudio = arguments?.getBoolean("isFromFemaleDailyStudio", false).orFalse()
        reviewId = args.reviewId
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // If the view is null, none of the fields are assigned. Every later access uses a safe
        // call, so nothing is bound and nothing throws.
        view?.let {
            imageProductReview =  it.findViewById(R.id.imageProductReview)
            contentProduct =  it.findViewById(R.id.contentProduct)
            brandProduct =  it.findViewById(R.id.brandProduct)
            nameProduct =  it.findViewById(R.id.nameProduct)
            shadeProduct =  it.findViewById(R.id.shadeProduct)
            maxRatingOverall =  it.findViewById(R.id.maxRatingOverall)
            profileReviewCard = it.findViewById(R.id.profileReviewCard)
            // These ids come from the components module's R class, not this module's R.
            imageUser = it.findViewById(com.galtania.components.R.id.imageUser)
            imageVerified = it.findViewById(com.galtania.components.R.id.imageVerified)
            textUserName = it.findViewById(com.galtania.components.R.id.textUserName)
            textAgeUser = it.findViewById(com.galtania.components.R.id.textAgeUser)
            imageBeautyLevel = it.findViewById(com.galtania.components.R.id.imageBeautyLevel)
            textBeautyLevelUser = it.findViewById(com.galtania.components.R.id.textBeautyLevelUser)
            textTypeUser = it.findViewById(com.galtania.components.R.id.textTypeUser)
            ratingReview = it.findViewById(R.id.ratingReview)
            textRatingOverall = it.findViewById(R.id.textRatingOverall)
            textDateReviewCreated = it.findViewById(R.id.textDateReviewCreated)
            containerRecommendUser = it.findViewById(R.id.containerRecommendUser)
            textUserRecommend = it.findViewById(R.id.textUserRecommend)
            descriptionReview = it.findViewById(R.id.descriptionReview)
            imageReviewList = it.findViewById(R.id.imageReviewList)
            containerInformationVariant = it.findViewById(R.id.containerInformationVariant)
            layoutError = it.findViewById(R.id.layoutError)
            layoutLoader = it.findViewById(R.id.layoutLoader)
            layoutScroll = it.findViewById(R.id.layoutScroll)
            viewDotAge = it.findViewById(R.id.viewDotAge)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        viewDotAge?.text = FDString.generalDot()
        maxRatingOverall?.text = FDString.userMaxRating()
        // Points the base class's error slot at this layout, so viewErrorNewMeta and viewError
        // show and hide it.
        layoutPageError = layoutError

        // On a first show the username is still empty and the title is cleared. After a load, the
        // titleReviewDetail template gets the userNameText form of the username substituted in.
        if (username.isNotEmpty()){
            fdActivity?.pageTitle(FDString.replace(FDString.titleReviewDetail(), username.userNameText().orEmpty()))
        } else{
            fdActivity?.pageTitle(emptyString())
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // Loads only when nothing is cached yet. onStart also requests the review unconditionally.
        if (review == null){
            viewModel.getReviewsProfileTreatment(id = reviewId)
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        viewModel.reviewDetailProduct.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> {
                    // Loader and scroll content are mutually exclusive. isLoading true shows the
                    // shimmer and hides the content; false does the reverse.
                    layoutLoader?.visibility = if (it.isLoading) View.VISIBLE else View.GONE
                    layoutScroll?.visibility = if (!it.isLoading) View.VISIBLE else View.GONE
                }
                is FDError ->{
                    // A blocked-user error gets its own title and an error view with no retry
                    // callback. The return keeps the generic branch below from also running.
                    if (it.meta.code == TypeConstant.NetworkType.BLOCK_USER){
                        fdActivity?.pageTitle(FDString.titleUserBlocked())
                        viewErrorNewMeta(true, layoutPageError, false, meta = it.meta)
                        return@observeIn
                    }
                    // Any other error shows the error layout with a retry that requests the same
                    // reviewId again.
                    viewErrorNewMeta(true, layoutPageError, meta = it.meta ){
                        viewModel.getReviewsProfileTreatment(reviewId)
                    }
                }
                is FDErrorMeta ->{
                    viewErrorNewMeta(true, layoutPageError, meta = it.meta ){
                        viewModel.getReviewsProfileTreatment(reviewId)
                    }
                }
                is FDSuccess -> {
                    // The payload is expected to be a PayloadShared whose data is a ReviewV2 or
                    // null. When data is null, nothing below runs and the screen keeps its current
                    // state.
                    val payload = ((it.payload as PayloadShared).data as ReviewV2?)
                    payload?.let { review ->
                        this.review = review
                        // Stored before the title update, so the title and a later initUI both see
                        // the new name.
                        this.username = review.user.username.orEmpty()
                        if (username.isNotEmpty()){
                            fdActivity?.pageTitle(FDString.replace(FDString.titleReviewDetail(), username.userNameText().orEmpty()))
                        } else{
                            fdActivity?.pageTitle(emptyString())
                        }
                        // The activity is passed as the Context used for image loading, drawables
                        // and colours.
                        renderReviewDetail(activity)
                    }
                }
            }
        }
    }

    private fun renderReviewDetail(context: Context){
        review?.let { rv ->
            if (layoutPageError?.visibility == View.VISIBLE){
                viewError(false, layoutPageError)
            }

            // Uses only the first asset image. A non-empty URL gets the broken-image drawable in
            // case loading fails. A null or empty one gets the error-image drawable.
            val image = rv.variant.imagesAsset.firstOrNull()
            imageProductReview.imageFlat(image, context, CenterInside(), if (!image.isNullOrEmpty()) com.galtania.components.R.drawable.ic_broken_image_1_1 else com.galtania.components.R.drawable.ic_error_image_1_1)
            brandProduct?.text = rv.variant.brand.name
            nameProduct?.text = rv.variant.product.name
            shadeProduct?.text = rv.variant.name
            shadeProduct?.visibility = if (rv.variant.name.isNotEmpty()) View.VISIBLE else View.GONE
            imageUser?.let {
                // An empty photo URL falls back to the new-profile placeholder. Otherwise the
                // broken circle image covers a failed load.
                it.imageCircle(rv.user.userPhoto, context, placeHolderImage = if (rv.user.userPhoto.isEmpty()) com.galtania.components.R.drawable.ic_new_image_profile else com.galtania.components.R.drawable.ic_broken_image_circle)
            }
            // verified is nullable, and only an explicit true shows the badge.
            imageVerified?.visibility = if (rv.user.verified == true) View.VISIBLE else View.GONE
            textUserName?.text = rv.user.username
            textAgeUser?.text = rv.user.ageRange
            imageBeautyLevel.imageCircle(rv.user.levelImage, context)
            textBeautyLevelUser?.text = rv.user.level.orEmpty()
            textTypeUser?.text = rv.user.beautyProfileSummary
            ratingReview?.setRating(rv.rating.ratingOverall)
            // toInt truncates, so an overall rating of 4.7 is shown as "4" next to the stars.
            textRatingOverall?.text = rv.rating.ratingOverall.toInt().toString()
            textDateReviewCreated?.text = rv.getCreatedAtFormatDate()

            // isRecommended has three states. Null hides the recommendation row. True styles it
            // green with a thumb-up icon, and false styles it red with a thumb-down icon.
            when(rv.isRecommended){
                null -> containerRecommendUser?.gone()
                true -> {
                    containerRecommendUser?.visible()
                    textUserRecommend?.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context,
                            com.galtania.components.R.drawable.ic_thumb_up_stroke_green), null, null, null)

                    // The owner sees a first-person sentence. Other viewers see a template with
                    // the reviewer's username substituted in.
                    textUserRecommend?.text = if (rv.isOwner) FDString.userOwnerRecommendProduct() else FDString.replace(FDString.userRecommendProductOtherUser(), rv.user.username.orEmpty())
                    textUserRecommend?.setTextColor(
                        ContextCompat.getColor(context,
                            com.galtania.retinol.R.color.color_text_success))

                    textUserRecommend?.background = ContextCompat.getDrawable(context,
                        com.galtania.components.R.drawable.bg_rounded_24_green)
                }
                false -> {
                    containerRecommendUser?.visible()
                    textUserRecommend?.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context,
                            com.galtania.components.R.drawable.ic_thumb_down_stroke_red), null, null, null)

                    // Same owner or other-user split as the true branch, using the not-recommended
                    // texts.
                    textUserRecommend?.text = if (rv.isOwner) FDString.userOwnerNoRecommendProduct() else FDString.replace(FDString.userNotRecommendProductOtherUser(), rv.user.username.orEmpty())
                    textUserRecommend?.setTextColor(
                        ContextCompat.getColor(context,
                            com.galtania.retinol.R.color.color_text_error))

                    textUserRecommend?.background = ContextCompat.getDrawable(context,
                        com.galtania.components.R.drawable.bg_rounded_24_red)
                }
            }
            descriptionReview?.text = rv.review

            // With no review images the list is hidden. Otherwise it shows 48×48 thumbnails, and
            // tapping one opens the preview at that index.
            if (rv.imagesReview.isEmpty())
                imageReviewList?.gone()
            else{
                imageReviewList?.visible()
                imageReviewList?.setData(context, width = 48, height = 48, items = rv.imagesReview){ position ->
                    imagePreviewLoad(position, rv.imagesReview)
                }
            }


            // Cleared first because rendering runs after every successful load, including the one
            // from each onStart. Without this, the two information rows would pile up.
            containerInformationVariant?.removeAllViews()
            containerInformationVariant?.let {
                addInformationVariant(it, FDString.userReviewUsagePeriod(), rv.durationOfUse.label, com.galtania.components.R.drawable.ic_clock_black, context)
                // placesToGet may be null. It becomes an empty string, which addInformationVariant
                // replaces with the general empty-value text.
                addInformationVariant(it, FDString.userReviewGotItFrom(), rv.placesToGet?.place.orEmpty(), com.galtania.components.R.drawable.ic_shopping_bag_black, context)
            }

            // Sent on every render, so each successful reload records another view event.
            sendAnalyticsReviewDetail(rv)
        }
    }

    /**
     * Appends one labelled row with a start icon, using a 40/60 weight split between label and
     * value. An empty value is shown as the general empty-value text.
     */
    private fun addInformationVariant(layout : LinearLayout, label: String, value: String, icon: Int, context: Context){
        val informationText = FdLabelInformationText(context)
        informationText.addInformation(label, value = value.ifEmpty {
            FDString.generalEmptyValue()
        }, marginLeftLabel = 8,
            marginTop = 4, labelStyle = com.galtania.retinol.R.style.FDFont_Body_Mid_Regular, separatorStyle = com.galtania.retinol.R.style.FDFont_Body_Mid_Regular, valueStyle = com.galtania.retinol.R.style.FDFont_Body_Mid_Bold,
            weightLabel = 0.4f, weightValue = 0.6f, iconStart = icon)
        layout.addView(informationText)
    }

    override fun listener() {
        super.listener()
        // The null check keeps repeated listener calls from adding a second subscription. The
        // event only clears the cached review, which lets initProcess load again and makes the
        // back result carry null.
        if (isBlockActive && blockDisposable == null){
            blockDisposable = RxBus.listen(BlockedUserEvent::class.java).subscribe {
                review = null
            }
        }

        // The base error retry goes through reviewVm.retryReviewDetail, while the retry lambdas in
        // the observer call viewModel directly.
        errorRetry = {
            reviewVm?.retryReviewDetail()
        }


        // Only acts when hosted by MainActivity and after a review has loaded. It opens the
        // product detail for the review's variant id with the ReviewDetail referral key.
        contentProduct?.setOnClickListener {
            (fdActivity as? MainActivity)?.let {
                review?.variant?.let { variant ->
                    navigate(null, HomeFragmentDirections.actionToProductDetail(referral = ProductDetailReferral.ReviewDetail().key, id = variant.id))
                }
            }

        }
        // Unless isFromFemaleDailyStudio is set, this replaces the activity's back action. Back
        // then returns RESULT_OK to navHostFragments with the current review under the "review"
        // key. The isAdded guard keeps a stale callback from acting once the fragment is detached.
        if (!isFromFemaleDailyStudio){
            fdActivity?.back = {
                if (isAdded){
                    val destination = R.id.navHostFragments
                    val bundle = Bundle().apply {
                        putParcelable("review", review)
                    }
                    navigateBackWithResult(Activity.RESULT_OK, bundle, destination)
                    FdLogsUtils.log("backPressed")
                }
            }
        }


        // User  |> Action  navigate to profile
        profileReviewCard?.setOnClickListener {
            // Before the first load the user is null, so the profile is opened with id 0 and an
            // empty username through orZero and orEmpty.
            val user =  review?.user
            fdActivityCastTo<MainActivity>()?.let {
                // When hosted by MainActivity, the user's id and username are stored in its authVm
                // before navigating.
                it.authVm?.insertUser(
                    User(id = user?.id.orZero(),
                        username = user?.username.orEmpty()
                    )
                )
            }
            navigate(null, HomeFragmentDirections.actionToProfile(userId = user?.id.orZero(), userName = user?.username.orEmpty(), referral = ProfileReferral.ReviewDetail().key))

        }
    }


    private fun sendAnalyticsReviewDetail(review : ReviewV2){
        // The variant's name is sent as productName, and the referral is the one received in the
        // navigation arguments.
        AnalyticsModule.sendAnalytics(AnalyticsViewReviewDetail(reviewId = review.id,productId = review.variant.id, productName = review.variant.name, referral = referral))
    }

    private fun imagePreviewLoad(position: Int, images : List<String>){
        // Arguments for the image preview destination. Without a loaded review, the id fields fall
        // back to 0 and the text fields to empty strings.
        val bundle = Bundle().apply {
            putString("photoType", "review")
            putInt("position", position)
            putStringArray("images", images.toTypedArray())
            putInt("review_id", review?.id.orZero())
            putInt("product_id", review?.variant?.id.orZero())
            putString("product_name", review?.variant?.name.orEmpty())
            putString("brand", review?.variant?.brand?.name.orEmpty())
        }
        navigateController(com.galtania.fdcore.R.id.navigationImagePreview, bundle)
    }


    override fun onStart() {
        super.onStart()
        fdActivity?.let {
            if (it is MainActivity){
                // Marks the review screen as active on MainActivity; onStop clears the mark.
                fdActivityCastTo<MainActivity>()?.setFragmentReviewActive(true)
            }
        }

        // Clears the activity's pending result type and review before starting a new request.
        fdActivity?.typeResult = emptyString()
        fdActivity?.review = null
        // Requests the review on every start, so returning from the preview, product or profile
        // screens reloads and re-renders it.
        viewModel.getReviewsProfileTreatment(reviewId)
    }

    override fun onStop() {
        super.onStop()
        fdActivity?.let {
            if (it is MainActivity){
                // Resets the active flag set in onStart, only when hosted by MainActivity.
                fdActivityCastTo<MainActivity>()?.setFragmentReviewActive(false)
            }
        }
    }

    override fun onDestroy() {
        // The disposable is only created when isBlockActive is true, so disposal is guarded by
        // the same check.
        if (isBlockActive){
            blockDisposable?.let {
                if (!it.isDisposed){
                    it.dispose()
                }
            }
        }

        // The superclass is called after disposal, so the subscription ends before the base
        // teardown runs.
        super.onDestroy()
    }

}
