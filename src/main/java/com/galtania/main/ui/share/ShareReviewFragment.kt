/*
 * Shows a user's review as a rendered image and lets the user share it as an Instagram story or as
 * a text link. The navigation arguments and remote config values are copied into the view model,
 * which also holds one loaded flag per remote image, the rendered bitmap and the share-link
 * request. Each image load marks its flag and calls convertViewToBitmap whether it succeeds or
 * fails. Once the view model reports all images loaded, the content container is drawn into a
 * bitmap, shown as the preview, and the share buttons appear. The Instagram button writes that
 * bitmap to a JPEG for the story intent, while the link button requests a share URL whose success
 * result opens a text share sheet.
 */
package com.galtania.main.ui.share

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.event.fdbr.AnalyticsClickShare
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getStringFromLimitedDecimal
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.shareText
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.commons.utils.RemoteConfigUtils
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdEllipseView
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.share.ShareUrl
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaShareToIgStory
import com.galtania.domainkmp.stringres.data.ctaShareViaLink
import com.galtania.domainkmp.stringres.data.dialogDescriptionUnableShareReview
import com.galtania.domainkmp.stringres.data.dialogTitleUnableShareReview
import com.galtania.domainkmp.stringres.data.generalValueWithBracket
import com.galtania.domainkmp.stringres.data.titleShareReview
import com.galtania.domainkmp.stringres.data.userNotRecommendProductOtherUser
import com.galtania.domainkmp.stringres.data.userRecommendProductOtherUser
import com.galtania.domainkmp.stringres.data.userReviewUsagePeriod
import com.galtania.domainkmp.stringres.data.variantDescriptionShareReview
import com.galtania.domainkmp.stringres.data.variantMaxRating
import com.galtania.domainkmp.stringres.data.variantOtherUserNotRecommendTreatment
import com.galtania.domainkmp.stringres.data.variantOtherUserRecommendTreatment
import com.galtania.domainkmp.stringres.data.variantSubjectShareReview
import com.galtania.domainkmp.stringres.data.variantTitleShareReview
import com.galtania.domainkmp.stringres.data.variantTreatmentName
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.view.FdRating
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.setMargin
import com.galtania.fdcore.util.view.setTextOrGone
import com.galtania.fdcore.util.view.visible
import com.galtania.main.R
import com.galtania.main.di.viewmodel.FDBRVmInjector
import com.galtania.main.factory.ShareReviewViewModelFactory
import java.io.File
import java.io.FileOutputStream

/**
 * Screen state that must outlive the views, such as flags, the bitmap and the review, lives in the
 * view model, while the fields below only hold view references.
 */
class ShareReviewFragment : FdFragment(R.layout.view_share_review) {

    /**
     * Carries the review, referral and variant type that initialize copies into the view model.
     */
    private val args by navArgs<ShareReviewFragmentArgs>()
    /**
     * The factory is resolved lazily from the injector, on first access by the viewModels delegate
     * below.
     */
    private val viewModelFactory: ShareReviewViewModelFactory by lazy { FDBRVmInjector.shareReviewFactory }
    /**
     * Scoped to this fragment, so the bitmap and loaded flags survive a rebuilt view as long as
     * the fragment itself stays.
     */
    private val viewModel by viewModels<ShareReviewViewModel> { viewModelFactory }

    //region Ui Component
    private var buttonBack: ImageView? = null
    /**
     * Placeholder shown while the images load and the bitmap is not yet drawn.
     */
    private var layoutShimmer: ShimmerFrameLayout? = null
    /**
     * Placeholder for the link button, made visible only for products in initUI.
     */
    private var shimmerShareLink: View? = null
    /**
     * The view that is drawn into the share bitmap, and the parent searched for all review and
     * profile sub-views.
     */
    private var containerShareReviewContent: ConstraintLayout? = null
    /**
     * Hidden until the bitmap exists, then shown together with the share buttons.
     */
    private var cardShareReviewContent: CardView? = null
    /**
     * Receives the rendered bitmap. initUI treats a non-null drawable here as a sign that
     * rendering already happened.
     */
    private var imagePreviewShareReview: ImageView? = null
    private var buttonShareInstagram: AppCompatButton? = null
    private var buttonShareLink: AppCompatButton? = null

    // text toolbar
    private var textTitleToolbar: TextView? = null

    // image background content
    private var imageBackgroundContentReview: ImageView? = null

    // review component
    private var ratingReview: FdRating? = null
    private var textRatingOverall: TextView? = null
    private var textDateReviewCreated: TextView? = null
    private var textRecommend: FdEllipseView? = null
    private var textDescriptionReview: TextView? = null
    private var imageUsagePeriodOrTreatmentLabel: ImageView? = null
    private var textUsagePeriodOrTreatmentLabel: TextView? = null
    private var textSeparate: TextView? = null
    private var textUsagePeriodOrTreatmentName: TextView? = null

    // text Product or Service
    private var imageVariant: ImageView? = null
    private var textBrandOrServiceName: TextView? = null
    private var textProductOrBranchName: TextView? = null
    private var textShadeName: TextView? = null
    private var textVariantRatingOverall: TextView? = null
    private var textVariantTotalRating: TextView? = null

    // user profile component
    private var imageVerify: ImageView? = null
    private var imageUser: ImageView? = null
    private var textUsername: TextView? = null
    private var imageBeautyLevel: ImageView? = null
    private var textBeautyLevel: TextView? = null
    private var maxRatingOverall: TextView? = null
    //endregion

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // A missing remote value becomes an empty URL, so the background falls back to its
        // placeholder through the failure path.
        viewModel.backgroundUrl = RemoteConfigUtils.getData(RemoteConfigUtils.backgroundShareReviewInstagram, String::class.java) ?: ""
        // Defaults to false when the remote flag is absent.
        viewModel.isShowNewShareReviewInstagram = RemoteConfigUtils.getData(RemoteConfigUtils.isShareReviewInstagramNew, Boolean::class.java).orFalse()
        // An empty ReviewV2 stands in for a missing argument, so the content setters read its
        // fields instead of null.
        viewModel.review = args.review ?: ReviewV2()
        // Stored only; no code in this screen reads it.
        viewModel.referral = args.referral
        // an empty or missing variant type is treated as a product
        viewModel.isProduct = (args.variantType ?: "").ifEmpty { "product" } == "product"
    }

    /**
     * Top-level views are looked up on the fragment view, and the review and profile views are
     * looked up only inside the content container. If either lookup root is null, those fields
     * stay null and every later ?. call on them does nothing.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            buttonBack = findViewById(R.id.buttonBack)
            layoutShimmer = findViewById(R.id.layoutShimmer)
            shimmerShareLink = findViewById(R.id.shimmerShareLink)
            containerShareReviewContent = findViewById(R.id.containerShareReviewContent)
            cardShareReviewContent = findViewById(R.id.cardShareReviewContent)
            imagePreviewShareReview = findViewById(R.id.imagePreviewShareReview)
            buttonShareInstagram = findViewById(R.id.buttonShareInstagram)
            buttonShareLink = findViewById(R.id.buttonShareLink)
            textTitleToolbar = findViewById(R.id.textTitleToolbar)
        }
        containerShareReviewContent?.apply {
            imageBackgroundContentReview = findViewById(R.id.imageBackgroundContentReview)
            ratingReview = findViewById(R.id.ratingReview)
            textRatingOverall = findViewById(R.id.textRatingOverall)
            textDateReviewCreated = findViewById(R.id.textDateReviewCreated)
            textRecommend = findViewById(R.id.textRecommend)
            textDescriptionReview = findViewById(R.id.textDescriptionReview)
            imageUsagePeriodOrTreatmentLabel = findViewById(R.id.imageUsagePeriodOrTreatmentLabel)
            textUsagePeriodOrTreatmentLabel = findViewById(R.id.textUsagePeriodOrTreatmentLabel)
            textSeparate = findViewById(R.id.textSeparate)
            textUsagePeriodOrTreatmentName = findViewById(R.id.textUsagePeriodOrTreatmentName)

            imageVariant = findViewById(R.id.imageVariant)
            textBrandOrServiceName = findViewById(R.id.textBrandOrServiceName)
            textProductOrBranchName = findViewById(R.id.textProductOrBranchName)
            textShadeName = findViewById(R.id.textShadeName)
            textVariantRatingOverall = findViewById(R.id.textVariantRatingOverall)
            textVariantTotalRating = findViewById(R.id.textVariantTotalRating)

            imageVerify = findViewById(R.id.imageVerify)
            imageUser = findViewById(R.id.imageUser)
            textUsername = findViewById(R.id.textUsername)
            imageBeautyLevel = findViewById(R.id.imageBeautyLevel)
            textBeautyLevel = findViewById(R.id.textBeautyLevel)

            maxRatingOverall = findViewById(R.id.maxRatingOverall)
        }
    }

    /**
     * Labels are set on every call. Image loading and bitmap rendering start only when the preview
     * has no drawable yet.
     */
    override fun initUI(context: Context) {
        super.initUI(context)
        textTitleToolbar?.text = FDString.titleShareReview()
        buttonShareInstagram?.text = FDString.ctaShareToIgStory()
        buttonShareLink?.text = FDString.ctaShareViaLink()
        maxRatingOverall?.text = FDString.variantMaxRating()

        // preview already rendered, nothing to load again
        if (imagePreviewShareReview?.drawable != null) return

        // Only products offer link sharing, which matches showShareReview touching the link button
        // only for products.
        shimmerShareLink?.visibility = if (viewModel.isProduct) View.VISIBLE else View.GONE

        // All four flags are cleared before any load starts. Otherwise a flag left true from an
        // earlier round could let the bitmap be drawn before this round's images report back.
        viewModel.isImageVariantLoaded = false
        viewModel.isImageUserLoaded = false
        viewModel.isImageBeautyLevelLoaded = false
        viewModel.isImageBackgroundPreviewLoaded = false
        // Shimmer shows and the card and buttons hide until convertViewToBitmap swaps them.
        showShimmer(isVisible = true)
        showShareReview(isVisible = false)
        loadBackgroundContentShareReview(context)
        setContentReview(context)
        setContentProfile(context)
    }

    /**
     * Does nothing for a bitmap that is already recycled. For a null bitmap, the safe call leaves
     * recycle uncalled.
     */
    private fun resetBitmap() {
        if (viewModel.bitmap?.isRecycled.orFalse()) return
        viewModel.bitmap?.recycle()
    }

    /**
     * The host toolbar shows a back button and this screen's title while started, and onStop hides
     * the back button again.
     */
    override fun onStart() {
        super.onStart()
        fdActivity?.apply {
            pageBack(true)
            pageTitle(FDString.titleShareReview())
            pageBottomLine(false)
        }
    }

    override fun onStop() {
        fdActivity?.pageBack(false)
        super.onStop()
    }

    /**
     * Loading toggles the loader, success shares the returned ShareUrl as a link, and both error
     * kinds show their message in an error snackbar.
     */
    override fun observer(activity: FdActivity) {
        super.observer(activity)
        viewModel.shareUrl.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> loader(it.isLoading)
                is FDSuccess -> shareReview(activity, data = (it.payload as PayloadShared<*>).data as ShareUrl?)
                is FDError -> showSnackBarMessageApp(it.meta.message, ResultType.ERROR)
                is FDErrorMeta -> showSnackBarMessageApp(it.meta.message, ResultType.ERROR)
                else -> Unit
            }
        }
    }

    /**
     * Back pops this screen, Instagram shares the rendered bitmap, and link requests a share URL.
     */
    override fun listener() {
        super.listener()
        buttonBack?.setOnClickListener { findNavController().popBackStack() }
        buttonShareInstagram?.setOnClickListener { saveBitmapToUri() }
        buttonShareLink?.setOnClickListener { shareLink() }
    }

    private fun showShimmer(isVisible: Boolean) {
        layoutShimmer?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The link button is left untouched for services, so it keeps whatever visibility the layout
     * gives it.
     */
    private fun showShareReview(isVisible: Boolean) {
        cardShareReviewContent?.visibility = if (isVisible) View.VISIBLE else View.GONE
        buttonShareInstagram?.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (viewModel.isProduct) {
            buttonShareLink?.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Products show brand, product and variant (shade) names, while services show treatment name
     * and variant name with no shade row. For example, a product review shows its brand on top,
     * the product name under it and the variant name as the shade.
     */
    private fun setContentReview(context: Context) {
        loadImageVariant(context)
        val brandOrServiceName = if (viewModel.isProduct) {
            viewModel.review.variant.brand.name
        } else {
            viewModel.review.variant.treatment.name
        }
        val productOrBranchName = if (viewModel.isProduct) {
            viewModel.review.variant.product.name
        } else {
            viewModel.review.variant.name
        }
        textBrandOrServiceName?.text = brandOrServiceName
        textProductOrBranchName?.text = productOrBranchName
        if (viewModel.isProduct) {
            textShadeName?.setTextOrGone(viewModel.review.variant.name)
        } else {
            textShadeName?.gone()
        }
        // The variant's own average rating and review count are shown separately from this
        // review's rating below.
        textVariantRatingOverall?.text = viewModel.review.variant.rating.ratingOverall.getStringFromLimitedDecimal()
        // Fills the bracket template with the formatted total review count.
        textVariantTotalRating?.text = FDString.replace(FDString.generalValueWithBracket(), viewModel.review.variant.totalReviewFormat())

        val ratingOverall = viewModel.review.rating.ratingOverall
        ratingReview?.setRating(ratingOverall)
        // Products show the rating truncated to a whole number, so 4.7 shows as "4". Services use
        // the limited-decimal format.
        textRatingOverall?.text = if (viewModel.isProduct) ratingOverall.toInt().toString() else ratingOverall.getStringFromLimitedDecimal()
        textDateReviewCreated?.text = viewModel.review.getCreatedAtFormatDate()

        // isRecommended is nullable here: true gives a green thumbs-up badge, false a red
        // thumbs-down, and null hides the badge.
        when (viewModel.review.isRecommended) {
            true -> textRecommend?.apply {
                visible()
                setUp(
                    ctx = context,
                    borderColor = com.galtania.components.R.color.color_border_success,
                    textColor = com.galtania.components.R.color.color_text_success,
                    backgroundColor = com.galtania.components.R.color.color_bg_success,
                    drawableStart = com.galtania.components.R.drawable.ic_thumb_up_stroke_green
                )
                // The reviewer's username, or an empty string, fills the product or treatment
                // recommendation template.
                text = FDString.replace(
                    if (viewModel.isProduct) FDString.userRecommendProductOtherUser() else FDString.variantOtherUserRecommendTreatment(),
                    viewModel.review.user.username.orEmpty()
                )
            }

            false -> textRecommend?.apply {
                visible()
                setUp(
                    ctx = context,
                    borderColor = com.galtania.components.R.color.color_border_error,
                    textColor = com.galtania.components.R.color.color_text_error,
                    backgroundColor = com.galtania.components.R.color.color_bg_error,
                    drawableStart = com.galtania.components.R.drawable.ic_thumb_down_stroke_red
                )
                text = FDString.replace(
                    if (viewModel.isProduct) FDString.userNotRecommendProductOtherUser() else FDString.variantOtherUserNotRecommendTreatment(),
                    viewModel.review.user.username.orEmpty()
                )
            }

            else -> textRecommend?.gone()
        }

        textDescriptionReview?.text = viewModel.review.review

        // One row serves two meanings: the usage period label for products, or the treatment name
        // for services.
        val durationOfUseLabel = if (viewModel.isProduct) {
            viewModel.review.durationOfUseLabel
        } else {
            viewModel.review.treatmentName
        }

        // The icon appears only for products, even when a service row is shown.
        imageUsagePeriodOrTreatmentLabel?.isVisible = durationOfUseLabel.isNotEmpty() && viewModel.isProduct

        textUsagePeriodOrTreatmentLabel?.apply {
            isVisible = durationOfUseLabel.isNotEmpty()

            if (viewModel.isProduct) {
                // Products indent the label less because the icon sits before it. Services, with
                // no icon, get a 16 start margin.
                layoutParams.setMargin(8, 10, 0, 0)
                text = FDString.userReviewUsagePeriod()
            } else {
                text = FDString.variantTreatmentName()
                layoutParams.setMargin(16, 10, 0, 0)
            }
        }
        // The label, separator and value all hide together when the text is empty.
        textSeparate?.isVisible = durationOfUseLabel.isNotEmpty()
        textUsagePeriodOrTreatmentName?.apply {
            isVisible = durationOfUseLabel.isNotEmpty()
            text = durationOfUseLabel
        }
    }

    /**
     * Starts the user and level image loads, then fills the name, level text and verified badge. A
     * null verified value hides the badge.
     */
    private fun setContentProfile(context: Context) {
        loadImageUser(context)
        loadImageBeautyLevel(context)

        textUsername?.text = viewModel.review.user.username.orEmpty()
        textBeautyLevel?.text = viewModel.review.user.level.orEmpty()

        imageVerify?.isVisible = viewModel.review.user.verified.orFalse()
    }

    /**
     * Both success and failure set the flag and try to render, so a broken image still lets the
     * bitmap appear, using the placeholder. The other three loaders follow the same pattern.
     */
    private fun loadImageVariant(context: Context) {
        imageVariant.imageFlat(
            url = viewModel.review.variant.imagesAsset.firstOrNull().orEmpty(),
            context = context,
            transform = CenterInside(),
            placeholderImage = com.galtania.components.R.drawable.ic_error_image_1_1,
            successLoadImage = {
                viewModel.isImageVariantLoaded = true
                convertViewToBitmap()
            },
            failedLoadImage = {
                viewModel.isImageVariantLoaded = true
                convertViewToBitmap()
            },
            timeOut = 30000
        )
    }

    private fun loadImageUser(context: Context) {
        imageUser.imageCircle(
            url = viewModel.review.user.userPhoto,
            context = context,
            imageError = com.galtania.components.R.drawable.ic_new_image_profile,
            successLoadImage = {
                viewModel.isImageUserLoaded = true
                convertViewToBitmap()
            },
            failedLoadImage = {
                viewModel.isImageUserLoaded = true
                convertViewToBitmap()
            },
            timeOut = 30000
        )
    }

    private fun loadImageBeautyLevel(context: Context) {
        imageBeautyLevel.imageFlat(
            url = viewModel.review.user.levelImage.orEmpty(),
            context = context,
            transform = CenterInside(),
            placeholderImage = com.galtania.components.R.drawable.bg_white,
            successLoadImage = {
                viewModel.isImageBeautyLevelLoaded = true
                convertViewToBitmap()
            },
            failedLoadImage = {
                viewModel.isImageBeautyLevelLoaded = true
                convertViewToBitmap()
            },
            timeOut = 30000
        )
    }

    /**
     * A blank remote background URL falls back to the bg_share_review placeholder, and the failure
     * callback still counts it as loaded.
     */
    private fun loadBackgroundContentShareReview(context: Context) {
        imageBackgroundContentReview.imageFlat(
            url = viewModel.backgroundUrl,
            context = context,
            transform = null,
            placeholderImage = com.galtania.components.R.drawable.bg_share_review,
            successLoadImage = {
                viewModel.isImageBackgroundPreviewLoaded = true
                convertViewToBitmap()
            },
            failedLoadImage = {
                viewModel.isImageBackgroundPreviewLoaded = true
                convertViewToBitmap()
            },
            timeOut = 30000
        )
    }

    /**
     * The result does not return here; it arrives through the shareUrl observer, which calls
     * shareReview on success.
     */
    private fun shareLink() {
        viewModel.getShareUrl(reviewId = viewModel.review.id, productId = viewModel.review.variant.id)
    }

    // Renders the share content into a bitmap once every image has finished loading
    private fun convertViewToBitmap() {
        // Each load callback calls this, but only the last one to finish, when all four flags are
        // set, gets past this check.
        if (viewModel.isAllImagesLoaded().not()) return

        // Posting defers drawing until the container's queued layout has run, so the measured
        // width and height reflect the filled-in content. Bitmap.createBitmap needs both to be
        // above zero.
        containerShareReviewContent?.post {
            containerShareReviewContent?.let {
                viewModel.bitmap = Bitmap.createBitmap(
                    it.measuredWidth,
                    it.measuredHeight,
                    Bitmap.Config.ARGB_8888
                )
                // Drawing the container onto a Canvas backed by the bitmap copies what it shows,
                // including background, texts and loaded images, into the bitmap.
                viewModel.bitmap?.let { nonNullBitmap -> it.draw(Canvas(nonNullBitmap)) }

                // The preview now has a drawable, which makes later initUI calls skip reloading.
                imagePreviewShareReview?.setImageBitmap(viewModel.bitmap)
                showShimmer(isVisible = false)
                showShareReview(isVisible = true)
            }
        }
    }

    /**
     * The same file name is reused, so each share overwrites the previous image. JPEG quality 100
     * keeps the full detail of the rendered card.
     */
    private fun saveBitmapToUri() {
        context?.let {
            val imagePath = File(it.filesDir, "share_review.jpg")
            val outputStream = FileOutputStream(imagePath)
            viewModel.bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.close()

            // The authority must equal a FileProvider declared for this app as applicationId plus
            // ".provider", and the file's directory must be one that provider exposes.
            openInstagram(uri = FileProvider.getUriForFile(it, "${BuildConfigUtils.applicationId}.provider", imagePath))
        }
    }

    /**
     * Analytics is sent before the intent starts, so a missing Instagram app still records the
     * click. The screen closes only when the activity launch succeeds.
     */
    private fun openInstagram(uri: Uri? = null) {
        try {
            sendAnalyticsShareContent("image", "instagram")
            this.sendDataToInstagram(uri)
            findNavController().navigateUp()
        } catch (e: ActivityNotFoundException) {
            showInstagramAppNotFoundDialog()
        }
    }

    /**
     * The dialog is built and shown only while the fragment is attached to an FdActivity.
     */
    private fun showInstagramAppNotFoundDialog() {
        val showDialog = fdActivity?.let {
            val title = FDString.dialogTitleUnableShareReview()
            val description = FDString.dialogDescriptionUnableShareReview()
            FdDialog.showInfoWithCloseButtonDialog(it, description, title)
        }
        showDialog?.show()
    }

    private fun sendDataToInstagram(uri: Uri?) {
        // Instagram's add-to-story action takes the image as the intent data with an image MIME
        // type.
        val intent = Intent("com.instagram.share.ADD_TO_STORY")
        intent.setDataAndType(uri, "image/*")
        // The partner id comes from remote config and is empty when unset.
        val partnerId = RemoteConfigUtils.getData(RemoteConfigUtils.facebookAppId, String::class.java).orEmpty()
        intent.putExtra("source_application", partnerId)
        // This assignment replaces all flags. The read grant lets the receiving app open the
        // content URI from the FileProvider.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivity(intent)
    }

    /**
     * The defaults describe a link share with no platform, as shareReview uses them. The Instagram
     * path passes "image" and "instagram".
     */
    private fun sendAnalyticsShareContent(contentType: String = "link", platformName: String = emptyString()) {
        AnalyticsModule.sendAnalytics(
            event = AnalyticsClickShare(
                id = if (viewModel.isProduct) viewModel.review.id.toString() else viewModel.review.uuid,
                type = if (viewModel.isProduct) "review - product" else "review - service",
                contentType = contentType,
                value = if (viewModel.isProduct) viewModel.review.variant.product.name else viewModel.review.variant.treatment.name,
                platformName = platformName
            )
        )
    }

    /**
     * The description template takes, in order, the shared object's name, the reviewer's username
     * and the full share link built from the base share URL plus the returned code.
     */
    private fun shareReview(activity: FdActivity, data: ShareUrl?) {
        val shareText = FDString.replace(
            FDString.variantDescriptionShareReview(),
            data?.objectName.orEmpty(),
            viewModel.review.user.username.orEmpty(),
            "${BuildConfigUtils.baseUrlShare}${data?.urlCode}"
        )
        // Opens a text share with the title, subject and filled description, then records a
        // link-share analytics event.
        shareText(activity, FDString.variantTitleShareReview(), FDString.variantSubjectShareReview(), shareText)
        sendAnalyticsShareContent()
    }

    /**
     * The bitmap is recycled before the view goes away, so a rebuilt view cannot reuse it.
     */
    override fun onDestroyView() {
        resetBitmap()
        super.onDestroyView()
    }
}
