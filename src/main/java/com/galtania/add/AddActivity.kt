/*
 * Hosts the add and edit flows for posts and reviews inside a single navigation host, chosen by
 * the "add_type" extra. handleIntent copies that type and its extras into fields, and initUI reads
 * those fields to pick the graph's start destination and its arguments, so initUI relies on
 * handleIntent having run first. The hosted fragments report back through the public setters and
 * fields, such as setDoneProcess, setAddPostBackEnable, back and reviewReq. onBackPressed and
 * onResult then use that shared state to decide whether to close, prompt, defer to a fragment, or
 * forward an activity result.
 */
package com.galtania.add

import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.navigation.Navigation
import com.galtania.analytics.referral.fdbr.AddReviewReferral
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getParcelableData
import com.galtania.domain.fdbr.model.image.Photo
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.temporary.FeedDetailResponse
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdprofile.model.user.beauty.Beauty
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaNo
import com.galtania.domainkmp.stringres.data.ctaYes
import com.galtania.domainkmp.stringres.data.dialogDescriptionStopAddPost
import com.galtania.domainkmp.stringres.data.dialogDescriptionStopEditPost
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.schema.request.review.AddReviewReq

class AddActivity : FdActivity(R.layout.activity_add) {

  /**
   * Every branch in handleIntent, initUI and onBackPressed matches on this value. An empty or
   * unknown type matches no initUI branch, so no graph is set.
   */
  var addType: String = emptyString()
    private set
  private var uriPhoto: String = emptyString()
  private var isSelectedProductPage: Boolean = false
  private var isPickProduct: Boolean = false
  /**
   * Comes from the "is_multiple_forward" extra and defaults to false; this class only exposes it.
   */
  var isMultipleResult: Boolean = false
    private set
  /**
   * Set by fragments through setDoneProcess. When it is true, both onStart and onBackPressed
   * finish with RESULT_OK.
   */
  private var isDoneProcess: Boolean = false
  private var feedDetail: FeedDetailResponse? = null
  private var product: Product? = null

  var reviewId: Int = 0
    private set
  private var reviewV2: ReviewV2? = null
  private var variantSlug: String = emptyString()

  /**
   * Defaults to the plus-button key, both here and when the "referral" extra is missing.
   */
  var referral: String = AddReviewReferral.PlusButton().key

  var variantType: String = emptyString()
  var isUserAlreadyReview = false
  var isUserStartReviewFromPost = false

  /** The review request the step-by-step review screens (rating, duration, source) fill in turn. */
  var reviewReq: AddReviewReq = AddReviewReq()

  /**
   * When the user returns to a flow that is already done, the activity closes with RESULT_OK
   * instead of showing the finished screens again.
   */
  override fun onStart() {
    if (isDoneProcess) {
      setResult(RESULT_OK)
      finish()
    }
    super.onStart()
  }

  /**
   * Gates the stop-post dialogs. While it is false, a back press in Post or Edit Post falls
   * through to the later branches of onBackPressed.
   */
  private var isAddPostBackEnable = false
  /**
   * True only while the media picker opened by goToModuleMediaForAddPost is pending. A cancelled
   * result clears it and closes the activity.
   */
  private var isFromMedia: Boolean = false

  @Suppress("CyclomaticComplexMethod", "ComplexMethod", "LongMethod")
  override fun handleIntent() {
    super.handleIntent()
    intent.let { intentIt ->
      addType = intentIt.getStringExtra("add_type") ?: emptyString()
      referral =
          intentIt.getStringExtra("referral") ?: AddReviewReferral.PlusButton().key

      isMultipleResult = intentIt.getBooleanExtra("is_multiple_forward", false)

      // "Post", "Add Review Product" and "embedproduct" need no extras, so they have no branch
      // here.
      when (addType) {
        "Edit Review Service" -> {
          reviewV2 = intentIt.getParcelableData("review", ReviewV2::class.java)
          // The picture and beauty profile arrive as separate extras and are attached only when
          // both the review and its user are non-null.
          reviewV2?.user?.pictures = intentIt.getParcelableData("user_picture", Photo::class.java)
          reviewV2?.user?.beauty = intentIt.getParcelableData("beauty_profile", Beauty::class.java)
          variantSlug = intentIt.getStringExtra("variantSlug") ?: emptyString()
        }
        "Edit Review Product" -> {
          // Falls back to Product(0), so the product form always receives a non-null product.
          product = intentIt.getParcelableData("products", Product::class.java) ?: Product(0)
          reviewId = intentIt.getIntExtra("review_id", 0)
        }
        "Edit Post" -> {
          feedDetail =
              intentIt.getParcelableData("feed_detail", FeedDetailResponse::class.java)
                  ?: FeedDetailResponse()
          // For a feed without an image this stays empty, and that empty value is what the
          // add-post screen receives as "photoUriIntent".
          uriPhoto = feedDetail?.image?.m ?: emptyString()
        }

        "Add Review Service" -> {
          // This value makes onBackPressed hand back presses to the fragment callback, even after
          // the type changes.
          variantType = "service"
        }

        "Add Review Service Detail" -> {
          variantSlug = intentIt.getStringExtra("variantSlug") ?: emptyString()
        }

        "Add Review Product Detail" -> {
          product = intentIt.getParcelableData("products", Product::class.java) ?: Product(0)
        }
      }
    }
  }

  @Suppress("ComplexMethod")
  override fun initUI() {
    super.initUI()
    val navHostAdd = Navigation.findNavController(this, R.id.navHostAddFragments)
    val navInflater = navHostAdd.navInflater
    val addNavGraph = navInflater.inflate(com.galtania.fdcore.R.navigation.add_navigation)
    val bundle = Bundle()
    // Each branch chooses a start destination and the arguments it reads. Several branches share
    // the product or treatment review form and differ only in "list_type".
    when (addType) {

      "embedproduct" -> {
        bundle.run {
          putString("list_type", addType)
        }
        addNavGraph.setStartDestination(com.galtania.fdcore.R.id.navigationEmbedProduct)
        navHostAdd.setGraph(addNavGraph, bundle)
      }

      "Add Review Product Detail" -> {
        bundle.run {
          // The form receives "Add Review Product" rather than the detail type, so it behaves as
          // in the ordinary product flow but starts with the product already chosen.
          putString("list_type", "Add Review Product")
          putParcelable("products", product)
        }
        addNavGraph.setStartDestination(com.galtania.fdcore.R.id.navigationProductReviewForm)
        navHostAdd.setGraph(addNavGraph, bundle)
      }

      "Add Review Product",
      "Add Review Service",
      -> {
        bundle.run {
          putString("list_type", addType)
        }
        addNavGraph.setStartDestination(com.galtania.fdcore.R.id.navigationPickVariant)
        navHostAdd.setGraph(addNavGraph, bundle)
      }

      "Add Review Service Detail" -> {
        bundle.run {
          putString("list_type", addType)
          putString("variantSlug", variantSlug)
        }
        addNavGraph.setStartDestination(com.galtania.fdcore.R.id.navigationTreatmentReviewForm)
        navHostAdd.setGraph(addNavGraph, bundle)
      }

      "Edit Review Product" -> {
        bundle.run {
          putString("list_type", addType)
          putParcelable("products", product)
        }
        addNavGraph.setStartDestination(com.galtania.fdcore.R.id.navigationProductReviewForm)
        navHostAdd.setGraph(addNavGraph, bundle)
      }

      "Edit Review Service" -> {
        bundle.run {
          putString("list_type", addType)
          putParcelable("review", reviewV2)
          putParcelable("user_picture", reviewV2?.user?.pictures)
          putParcelable("beauty_profile", reviewV2?.user?.beauty)
          putString("variantSlug", variantSlug)
        }
        addNavGraph.setStartDestination(com.galtania.fdcore.R.id.navigationTreatmentReviewForm)
        navHostAdd.setGraph(addNavGraph, bundle)
      }

      "Post",
      "Edit Post",
      -> {
        bundle.run {
          putString("photoUriIntent", uriPhoto)
          // Only Edit Post passes the feed. For Post, uriPhoto is still empty because handleIntent
          // sets it only for edits.
          if (addType == "Edit Post") {
            putParcelable("feed_detail", feedDetail)
          }
        }
        addNavGraph.setStartDestination(com.galtania.fdcore.R.id.navigationAddPost)
        navHostAdd.setGraph(addNavGraph, bundle)
      }
    }

    pageAppBarConfiguration(
        R.id.navHostAddFragments,
        setOf(
            com.galtania.fdcore.R.id.navigationRewardReview,
        ),
        navController = navHostAdd,
    )

    // The detail flow reuses the title of the ordinary product review.
    pageTitle(
        if (addType != "Add Review Product Detail") addType else "Add Review Product",
        true,
    )
    pageToolbarBackground(com.galtania.components.R.color.colorWhite)

    // A new post starts by opening the media picker with request code 2002. A cancel there is
    // handled in onResult.
    if (addType == "Post") {
      goToModuleMediaForAddPost()
    }
  }

  private fun goToModuleMediaForAddPost() {
    isFromMedia = true
    goToModuleMedia(2002)
  }

  /**
   * With no argument, the title falls back to the current add type.
   */
  fun setUpTitlePage(title: String = addType) {
    pageTitle(title, true)
  }

  fun setAddPostBackEnable(isEnable: Boolean) {
    this.isAddPostBackEnable = isEnable
  }

  fun setDoneProcess(isDone: Boolean) {
    this.isDoneProcess = isDone
  }

  fun setProduct(product: Product) {
    this.product = product
  }

  fun getProduct(): Product? {
    return product
  }

  fun sePickProduct(isPickProduct: Boolean) {
    this.isPickProduct = isPickProduct
  }

  /**
   * When no earlier branch of onBackPressed matches, this flag hands the back press to the
   * fragment callback. If that callback is null, nothing happens.
   */
  fun setSelectedProductPage(isSelectedProductPage: Boolean) {
    this.isSelectedProductPage = isSelectedProductPage
  }

  /**
   * Branch order matters: a finished flow closes first, review flows defer to the fragment's back
   * callback, and post flows prompt only when back is enabled. Nothing happens while isBack is
   * false.
   */
  override fun onBackPressed() {
    if (isBack) {
      when {
        isDoneProcess -> {
          setResult(RESULT_OK)
          finish()
        }

        // All review flows, including a review started from a post, let the current fragment
        // handle back through its callback. Without a callback they fall back to the default
        // behaviour.
        variantType == "service" || addType == "Edit Review Service" || addType == "Add Review Product" ||
            addType == "Edit Review Product" || addType == "Add Review Product Detail" ||
            isUserStartReviewFromPost -> {
          if (back != null) {
            back?.invoke()
          } else {
            super.onBackPressed()
          }
        }

        // Confirming reopens the media picker instead of leaving, so the user can pick media
        // again.
        addType == "Post" && isAddPostBackEnable -> {
          showDialogPrompt(
              info = null,
              message = FDString.dialogDescriptionStopAddPost(),
              labelPossitive = FDString.ctaYes(),
              labelNegative = FDString.ctaNo(),
              actionPossitve = { goToModuleMediaForAddPost() },
          )
        }

        // Confirming finishes without setting a result, so the edit is discarded.
        addType == "Edit Post" && isAddPostBackEnable -> {
          showDialogPrompt(
              info = null,
              message = FDString.dialogDescriptionStopEditPost(),
              labelPossitive = FDString.ctaYes(),
              labelNegative = FDString.ctaNo(),
              actionPossitve = { finish() },
          )
        }

        isSelectedProductPage -> {
          back?.invoke()
        }

        else -> super.onBackPressed()
      }
    }
  }

  override fun dispatchTouchEvent(event: MotionEvent): Boolean {
    if (event.action == MotionEvent.ACTION_DOWN) {
      val view = currentFocus
      if (view is EditText) {
        // Tapping outside the focused input clears focus and hides the keyboard
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
          view.clearFocus()
          val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
          imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
      }
    }
    // The event is still dispatched, so the tap that cleared focus also reaches the view under it.
    return super.dispatchTouchEvent(event)
  }

  override fun onResult(
    activityResult: ActivityResult,
    requestCode: Int,
  ) {
    // Forwards the result to each FdFragment and to their direct child fragments, one level deep
    // only. Deeper descendants do not receive it.
    supportFragmentManager.fragments.let {
      it.forEach { fragment ->
        if (fragment is FdFragment) {
          fragment.onResult(activityResult, requestCode)
        }

        fragment.childFragmentManager.fragments.forEach { childFragment ->
          if (childFragment is FdFragment) {
            childFragment.onResult(activityResult, requestCode)
          }
        }
      }
    }

    super.onResult(activityResult, requestCode)

    // Only a cancel is acted on here, and only for Post after the media picker. Cancelling it
    // right after the flow starts therefore closes the whole activity.
    when (activityResult.resultCode) {
      RESULT_CANCELED -> {
        if (addType == "Post") {
          if (isFromMedia) {
            isFromMedia = false
            finish()
          }
        }
      }
    }
  }

  /**
   * Setup happens in handleIntent and initUI, so nothing is needed here.
   */
  override fun initialize(savedInstanceState: Bundle?) {
    // NO-OP
  }
}
