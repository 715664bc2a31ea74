/*
 * Composes a new photo post or edits an existing one: it shows the chosen photo, collects a
 * caption and a list of tagged products, and submits them through PostViewModel. Product lists
 * come back from the pick and select screens through onNavigationResult under request code 2003
 * and are copied into productSelected, which drives the count labels and the review button. On
 * "done", type "Post" uploads the photo first, and the uploadedPhoto observer stores the returned
 * URL and calls addPost; "Edit Post" sends an EditPostRequest directly. Success sets RESULT_OK on
 * the host activity and finishes it, while errors offer a retry that reruns the same submit step.
 */
package com.galtania.add.post

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.galtania.add.AddActivity
import com.galtania.add.R
import com.galtania.analytics.event.fdbr.AnalyticsClickAddPost
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.AddPostReferral
import com.galtania.analytics.referral.fdbr.AddReviewReferral
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getParcelableData
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.observeIn
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.model.feed.Feed
import com.galtania.domain.fdbr.model.temporary.FeedDetailResponse
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdbr.request.post.AddPostRequest
import com.galtania.domain.fdbr.request.post.EditPostRequest
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaNo
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.ctaSkipTagProduct
import com.galtania.domainkmp.stringres.data.ctaTagProduct
import com.galtania.domainkmp.stringres.data.dialogDescriptionTagProduct
import com.galtania.domainkmp.stringres.data.dialogTitleSorry
import com.galtania.domainkmp.stringres.data.dialogTitleTagProduct
import com.galtania.domainkmp.stringres.data.formAddReview
import com.galtania.domainkmp.stringres.data.formCountReview
import com.galtania.domainkmp.stringres.data.formCountReviews
import com.galtania.domainkmp.stringres.data.formPlaceholderWriteCaption
import com.galtania.domainkmp.stringres.data.formTagProduct
import com.galtania.domainkmp.stringres.data.formTotalProduct
import com.galtania.domainkmp.stringres.data.formTotalProducts
import com.galtania.domainkmp.stringres.data.messageDefineTypeFirst
import com.galtania.domainkmp.stringres.data.titleAddPost
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.FeedViewModel
import com.galtania.fdcore.business.viewmodel.PostViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.view.imageRound
import kotlinx.coroutines.Job

class AddPostFragment :
    FdFragment(R.layout.view_add_post), BackNavigationListener {

    /**
     * Both view models are created in initialize and stay null until then; every use goes through
     * ?., so calls made earlier do nothing.
     */
    private var postVM: PostViewModel? = null
    private var feedVM: FeedViewModel? = null
    private var userId: Int = 0

    private var layoutLoader: ConstraintLayout? = null

    private var imagePost: ImageView? = null
    private var inputCaption: FdEditText? = null
    private var buttonAddProduct: ConstraintLayout? = null
    private var buttonAddReview: ConstraintLayout? = null

    private var labelNumberOfProducts: FdTextView? = null
    private var labelNumberOfAddReview: FdTextView? = null
    private var labelTagProducts: FdTextView? = null
    private var labelAddReview: FdTextView? = null

    /**
     * Size of the last applied product list, sent as the tagged-product count in the analytics
     * event after a post is added.
     */
    private var numOfProductTagged: Int = 0

    /**
     * Local photo URI, taken from the "photoUriIntent" argument or replaced by onResult; it is
     * what gets displayed, enlarged on tap and uploaded.
     */
    private var uriPhoto: String = emptyString()
    /**
     * URL returned by the photo upload. While empty, a "Post" submit uploads first; once set, a
     * retry goes straight to addPost without uploading again.
     */
    private var urlImageTemporary: String = emptyString()

    /**
     * One list instance whose contents are replaced in place by showListProductSelected and passed
     * as "list_product" to the pick and select screens, so they open with the current selection.
     */
    private val productSelected = arrayListOf<Product>()

    /**
     * Taken from AddActivity.addType. Only "Post" and "Edit Post" lead to a request, and null
     * makes the submit step return without doing anything.
     */
    private var type: String? = emptyString()
    /**
     * Lets the prefill from feedDetailResponse run only on the first initUI of this instance, so
     * later calls don't overwrite the caption and products with the original post's.
     */
    private var isFirstTime: Boolean = true
    /**
     * Holds the activity's referral while the review flow replaces it; onNavigationResult puts it
     * back whenever it is non-empty.
     */
    private var currentlyReferral: String = emptyString()

    private var addPostRequest: AddPostRequest? = null
    private var editPostRequest: EditPostRequest? = null

    /**
     * The post being edited, read from the "feed_detail" argument. It supplies the prefill, the id
     * sent with the edit (0 when null) and the liked flag copied onto the updated feed.
     */
    private var feedDetailResponse: FeedDetailResponse? = null
    private var isMultipleResult: Boolean = false

    /**
     * The view models are scoped to this fragment. If the host is not an AddActivity, type becomes
     * null and isMultipleResult false, so submitting does nothing.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        postVM = ViewModelProvider(this)[PostViewModel::class.java]
        feedVM = ViewModelProvider(this)[FeedViewModel::class.java]
        userId = Preferences(context, "constPrefUserId").getInt()
        type = (fdActivityCastTo<AddActivity>())?.addType
        isMultipleResult = (fdActivityCastTo<AddActivity>())?.isMultipleResult ?: false
        handleIntent()
    }

    private fun handleIntent() {
        // A non-empty uriPhoto, such as one set by onResult, is kept instead of being replaced by
        // the argument.
        if (uriPhoto.isEmpty()) {
            uriPhoto = arguments?.getString("photoUriIntent", emptyString()).orEmpty()
        }
        feedDetailResponse = arguments?.getParcelableData(
            "feed_detail",
            FeedDetailResponse::class.java
        )
    }

    /**
     * All view fields stay null until this binds them, and each later use is null-safe.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            layoutLoader = findViewById<ConstraintLayout?>(R.id.layoutLoader)
            imagePost = findViewById<ImageView?>(R.id.imagePost)
            inputCaption = findViewById<FdEditText?>(R.id.inputCaption)
            buttonAddProduct = findViewById<ConstraintLayout?>(R.id.buttonAddProduct)
            buttonAddReview = findViewById<ConstraintLayout?>(R.id.buttonAddReview)
            labelNumberOfProducts = findViewById<FdTextView?>(R.id.labelNumberOfProducts)
            labelNumberOfAddReview = findViewById<FdTextView?>(R.id.labelNumberOfAddReview)
            labelTagProducts = findViewById<FdTextView?>(R.id.labelTagProducts)
            labelAddReview = findViewById<FdTextView?>(R.id.labelAddReview)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        fdActivity?.pageTitle(FDString.titleAddPost())
        inputCaption?.hint = FDString.formPlaceholderWriteCaption()

        labelTagProducts?.text = FDString.formTagProduct()
        labelAddReview?.text = FDString.formAddReview()

        layoutPageLoader = layoutLoader

        showImagePost(context)

        if (isFirstTime) {
            isFirstTime = false
            feedDetailResponse?.let { model ->
                inputCaption?.setText(model.caption ?: emptyString())

                val tempList = model.products

                // The original post's products fill the selection, counts and review button just
                // as a pick result would.
                if (!tempList.isNullOrEmpty()) {
                    showListProductSelected(
                        tempList as ArrayList<Product>
                    )
                }
            }
        }
    }

    override fun listener() {
        super.listener()
        buttonAddProduct?.setOnClickListener {
            actionToPickProductPost()
        }

        // The select screen gets the current selection and uses the same request code 2003, so its
        // returned list is applied by onNavigationResult. The activity referral is then swapped
        // for the AddPost review key after the old value is saved.
        buttonAddReview?.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelableArrayList("list_product", productSelected)

            navigateForResultWithBundleData(
                2003,
                AddPostFragmentDirections.actionSelect(),
                data = bundle
            )

            fdActivity?.let {
                val activity = it as AddActivity
                currentlyReferral = activity.referral
                activity.referral = AddReviewReferral.AddPost().key
            }
        }

        imagePost?.setOnClickListener {
            FdDialog.initDialogImage(it.context, uriPhoto).show()
        }
    }

    /**
     * Fragment.isVisible guards against navigating when this screen isn't shown, for example when
     * a dialog callback fires late.
     */
    private fun actionToPickProductPost() {
        if (!isVisible) return

        val bundle = Bundle()
        bundle.putBoolean("is_selected", true)
        bundle.putParcelableArrayList("list_product", productSelected)

        navigateForResultWithBundleData(
            2003,
            AddPostFragmentDirections.actionPick(),
            data = bundle
        )
    }

    /**
     * AddActivity's add-post back handling is switched on here and in onResume and off in onPause,
     * so it applies only while this screen is in the foreground.
     */
    override fun onStart() {
        super.onStart()
        (fdActivityCastTo<AddActivity>())?.setUpTitlePage()
        (fdActivityCastTo<AddActivity>())?.setAddPostBackEnable(true)
    }

    override fun onResume() {
        super.onResume()
        (fdActivityCastTo<AddActivity>())?.setAddPostBackEnable(true)
    }

    override fun onPause() {
        super.onPause()
        (fdActivityCastTo<AddActivity>())?.setAddPostBackEnable(false)
    }

    override fun onNavigationResult(result: BackNavigationResult) {
        // The referral is restored before the result check, so even a cancelled review flow gets
        // it back.
        if (currentlyReferral.isNotEmpty()) (fdActivity as AddActivity?)?.referral = currentlyReferral
        if (!(result.requestCode == 2003 && result.resultCode == Activity.RESULT_OK)) return
        // A result without "list_product" gives null, which showListProductSelected ignores,
        // leaving the selection unchanged.
        showListProductSelected(result.data?.getParcelableArrayList("list_product"))
    }

    /**
     * Only an OK result with a non-empty "photoUriIntent" replaces the photo and reloads the
     * preview.
     */
    override fun onResult(activityResult: ActivityResult, requestCode: Int) {
        super.onResult(activityResult, requestCode)
        if (activityResult.resultCode != Activity.RESULT_OK) return

        val productModel =
            activityResult.data?.getStringExtra("photoUriIntent") ?: return
        if (productModel.isEmpty()) return
        uriPhoto = productModel
        context?.let {
            showImagePost(it)
        }
    }

    private fun showImagePost(context: Context) {
        imagePost?.let {
            Glide.with(this)
                .imageRound(it, uriPhoto, context)
        }
    }

    /**
     * Null is ignored. Otherwise the selection is cleared and refilled, then both labels are
     * rebuilt. Example: 3 products with 2 already reviewed give the plural total form with "3" and
     * the plural review form with "2". One unreviewed product gives the singular forms with "1"
     * and "0", because only counts above 1 use the plural. An empty list clears the total label,
     * sets the count to 0 and hides the review button.
     */
    private fun showListProductSelected(lisProduct: ArrayList<Product>?) {
        if (lisProduct != null) {

            if (productSelected.isNotEmpty()) productSelected.clear()
            lisProduct.forEach {
                productSelected.add(it)
            }

            if (lisProduct.size != 0) {
                labelNumberOfProducts?.text = FDString.replace(
                    if (lisProduct.size > 1) FDString.formTotalProducts() else FDString.formTotalProduct(), lisProduct.size.toString()
                )
            } else {
                labelNumberOfProducts?.text = emptyString()
            }

            numOfProductTagged = lisProduct.size

            var numReview = 0
            lisProduct.forEach {
                if (it.alreadyReviewed) numReview += 1
            }

            buttonAddReview?.isVisible =
                !lisProduct.isNullOrEmpty()

            labelNumberOfAddReview?.text = FDString.replace(
                if (numReview > 1) FDString.formCountReviews() else FDString.formCountReview(), numReview.toString()
            )
        }
    }

    /**
     * The menu is shown only because onCreate calls setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_done, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // With products selected, "done" submits straight away. With none, a dialog that can't be
        // cancelled makes the user either open the pick screen or skip and submit with an empty
        // product id string. The super result is returned in every case.
        if (item.itemId == R.id.done) {
            if (productSelected.isNotEmpty()) {
                doNextStepForSubmitPost()
            } else {
                showDialogPrompt(
                    FDString.dialogTitleTagProduct(),
                    FDString.dialogDescriptionTagProduct(),
                    FDString.ctaTagProduct(),
                    FDString.ctaSkipTagProduct(),
                    actionPossitve = {
                        actionToPickProductPost()
                    },
                    actionNegative = {
                        doNextStepForSubmitPost()
                    },
                    isCancelAble = false
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * For "Post" the caption read here is unused, because addPost reads the field again. The first
     * press only uploads, and the uploadedPhoto observer continues the flow.
     */
    private fun doNextStepForSubmitPost() {
        val caption = inputCaption?.text.toString().trim()

        val currentType = type ?: return
        when (currentType) {
            "Post" -> {
                if (urlImageTemporary.isEmpty()) {
                    postVM?.uploadPhoto(uriPhoto)
                } else {
                    addPost()
                }
            }
            "Edit Post" -> {
                // joinToString uses ", " by default, so ids 12 and 34 become "12, 34".
                val productIds = productSelected.joinToString { it.id.toString().trim() }
                val request = EditPostRequest(productIds, caption)
                editPostRequest = request
                postVM?.editPost(feedDetailResponse?.id ?: 0, request)
            }
            else -> FdLogsUtils.e(FDString.messageDefineTypeFirst())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Three result streams are wired here: upload, add and edit. Each FDLoading toggles the
     * loader.
     */
    override fun observer(activity: FdActivity) {
        super.observer(activity)
        postVM?.uploadedPhoto?.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading ->
                    loader(it.isLoading)
                is FDSuccess -> {
                    urlImageTemporary =
                        it.payload.data?.url.orEmpty()
                    // An upload that succeeds but returns no URL only hides the loader.
                    // urlImageTemporary stays empty, so the next submit uploads again.
                    if (urlImageTemporary.isNotEmpty()) addPost() else loader(false)
                }
                is FDError -> {
                    loader(false)
                    // Retry reruns the whole submit step. Because the URL is still unset, that
                    // uploads again.
                    showDialogPrompt(
                        FDString.dialogTitleSorry(),
                        it.meta.message,
                        FDString.ctaRetry(),
                        FDString.ctaNo(),
                        actionPossitve = {
                            doNextStepForSubmitPost()
                        }
                    )
                }
                else -> {}
            }
        }

        postVM?.addPost?.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> {
                    loader(it.isLoading)
                }
                is FDSuccess -> {
                    val isReviewed = (fdActivityCastTo<AddActivity>())?.isUserAlreadyReview
                    // The response type picks the analytics label: the Tagging key becomes
                    // TagProductReview when the activity reports an existing review and TagProduct
                    // otherwise, PostOnly becomes "postimage", and any other value, including
                    // empty, becomes TagProductReview.
                    val typeNeedUseMapping =
                        when (it.payload.data?.type.orEmpty()) {
                            AddPostReferral.Tagging().key  ->
                                if (isReviewed == true) {
                                    AddPostReferral.TagProductReview().key
                                } else {
                                    AddPostReferral.TagProduct().key
                                }
                            AddPostReferral.PostOnly().key -> "postimage"
                            else -> AddPostReferral.TagProductReview().key
                        }

                    // The referral falls back to the PlusButton key when the host isn't an
                    // AddActivity or its referral is null.
                    AnalyticsModule
                        .sendAnalytics(
                            AnalyticsClickAddPost(
                                numOfProductTagged,
                                typeNeedUseMapping,
                                (fdActivityCastTo<AddActivity>())?.referral
                                    ?: AddPostReferral.PlusButton().key
                            )
                        )

                    // Only the first toast entry is shown, with an empty message when its
                    // displayInfo is null.
                    it.payload.data?.toast?.firstOrNull()?.let { data ->
                        showMessage(
                        message = data.displayInfo ?: emptyString()
                    )
                    }

                    // The forward-result preference is written only when the flag is true, and
                    // always with true.
                    if (isMultipleResult){
                        Preferences(activity, "prefForwardResult")
                            .setBoolean(isMultipleResult)
                    }

                    fdActivity?.setResult(Activity.RESULT_OK)
                    fdActivity?.finish()
                }
                is FDError -> {
                    // By now urlImageTemporary is set, so retrying calls addPost again without
                    // uploading again.
                    showDialogPrompt(
                        FDString.dialogTitleSorry(),
                        it.meta.message,
                        FDString.ctaRetry(),
                        FDString.ctaNo(),
                        actionPossitve = {
                            doNextStepForSubmitPost()
                        }
                    )
                }
                is FDErrorMeta -> {
                    // Only the first error's message is shown, as an empty string when null, and
                    // no retry is offered.
                    it.errorData?.getOrNull(0)?.let { data ->
                        showMessage(data.message ?: "")
                    }
                }
                else -> {}
            }
        }

        postVM?.editPost?.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> {
                    loader(it.isLoading)
                }
                is FDSuccess -> {
                    updatePost(it.payload.data)
                }
                is FDError -> {
                    showDialogPrompt(
                        FDString.dialogTitleSorry(),
                        it.meta.message,
                        FDString.ctaRetry(),
                        FDString.ctaNo(),
                        actionPossitve = {
                            doNextStepForSubmitPost()
                        }
                    )
                }
                is FDErrorMeta -> {
                    it.errorData?.getOrNull(0)?.let { data ->
                        showMessage(data.message ?: "")
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Null data does nothing. Otherwise the feed gets its userId from its nested user and its
     * liked flag from the post being edited, and the update goes to FeedViewModel. The host
     * receives the feed under "feed_detail" with RESULT_OK and finishes only when the comparison
     * below holds.
     */
    private fun updatePost(data: Feed?) {
        data?.let {
            it.userId = it.user?.id
            it.liked = feedDetailResponse?.liked
            // A freshly created Job is never completed, so this compares against false
            if (feedVM?.updateFeed(it) == Job().isCompleted) {
                val intent = Intent().apply {
                    putExtra("feed_detail", it)
                }
                fdActivity?.setResult(Activity.RESULT_OK, intent)
                fdActivity?.finish()
            }
        }
    }

    /**
     * Called only when urlImageTemporary is non-empty, as both callers check. The request carries
     * the trimmed caption, the joined product ids and the uploaded URL.
     */
    private fun addPost() {
        val caption = inputCaption?.text.toString().trim()
        val productIds = productSelected.joinToString { it.id.toString().trim() }
        val request = AddPostRequest(productIds, caption, urlImageTemporary)
        addPostRequest = request
        postVM?.addPost(request)
    }
}
