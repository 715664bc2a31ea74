/*
 * Builds a product review form as a list of section items and sends it as an add or edit request.
 * The navigation arguments and AddActivity supply the list type, the product and, for an edit, the
 * review id. initProcess asks the view model for the form config, and a successful load builds the
 * sections into fields that submit and finishForm later read back. A photo picked in the media
 * module returns through onResult, is uploaded by the view model, and its URL is appended to the
 * photos section. Add and edit results share one handler, which routes on listType and isEdit.
 */
package com.galtania.add.review.formVariant

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtania.add.AddActivity
import com.galtania.add.R
import com.galtania.add.bottom.BottomFakeFreeReviewFragment
import com.galtania.add.bottom.BottomRulesAddPhotoFragment
import com.galtania.add.databinding.ViewProductReviewFormBinding
import com.galtania.add.di.viewmodel.AddVmInjector
import com.galtania.add.factory.ProductReviewFormViewModelFactory
import com.galtania.add.review.formVariant.section.DividerSection
import com.galtania.add.review.formVariant.section.DurationUseProductSection
import com.galtania.add.review.formVariant.section.HeaderVariantFormSection
import com.galtania.add.review.formVariant.section.PhotosFormSection
import com.galtania.add.review.formVariant.section.PlaceToGetProductSection
import com.galtania.add.review.formVariant.section.ProductRatingFormSection
import com.galtania.add.review.formVariant.section.RecommendFormSection
import com.galtania.add.review.formVariant.section.SubmitFormSection
import com.galtania.add.review.formVariant.section.WriteReviewFormSection
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orZero
import com.galtania.components.message.ResultType
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.fdbr.model.review.DurationOfUse
import com.galtania.domain.fdbr.model.review.PlaceToGet
import com.galtania.domain.fdbr.model.review.ProductReviewAndConfig
import com.galtania.domain.fdbr.model.review.ReviewPhotoItem
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdbr.model.variant.ProductV2
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdbr.request.review.PlaceToGetRequest
import com.galtania.domain.fdbr.request.review.PlacesToGet
import com.galtania.domain.fdbr.request.review.product.ProductReviewFormRequest
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.dialogDescriptionDiscardAddReview
import com.galtania.domainkmp.stringres.data.dialogDescriptionDiscardEditReview
import com.galtania.domainkmp.stringres.data.dialogDescriptionFakeFreeProduct1
import com.galtania.domainkmp.stringres.data.dialogDescriptionFakeFreeProduct2
import com.galtania.domainkmp.stringres.data.dialogDescriptionFakeFreeProduct3
import com.galtania.domainkmp.stringres.data.dialogDescriptionProductRulesPhoto1
import com.galtania.domainkmp.stringres.data.dialogDescriptionProductRulesPhoto2
import com.galtania.domainkmp.stringres.data.dialogDescriptionProductRulesPhoto3
import com.galtania.domainkmp.stringres.data.dialogDescriptionProductRulesPhoto4
import com.galtania.domainkmp.stringres.data.dialogDescriptionProductRulesPhoto5
import com.galtania.domainkmp.stringres.data.dialogDescriptionProductRulesPhoto6
import com.galtania.domainkmp.stringres.data.dialogTitleDiscardAddReview
import com.galtania.domainkmp.stringres.data.dialogTitleDiscardEditReview
import com.galtania.domainkmp.stringres.data.dialogTitleFakeFreeProduct1
import com.galtania.domainkmp.stringres.data.dialogTitleFakeFreeProduct2
import com.galtania.domainkmp.stringres.data.dialogTitleFakeFreeProduct3
import com.galtania.domainkmp.stringres.data.dialogTitleRulesPhoto1
import com.galtania.domainkmp.stringres.data.dialogTitleRulesPhoto2
import com.galtania.domainkmp.stringres.data.dialogTitleRulesPhoto3
import com.galtania.domainkmp.stringres.data.dialogTitleRulesPhoto4
import com.galtania.domainkmp.stringres.data.dialogTitleRulesPhoto5
import com.galtania.domainkmp.stringres.data.dialogTitleRulesPhoto6
import com.galtania.domainkmp.stringres.data.messageUploadFailPhotoCorrupt
import com.galtania.domainkmp.stringres.data.titleAddReview
import com.galtania.domainkmp.stringres.data.titleEditReview
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.bottom.review.BottomInputFormProductProduct
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.xwray.groupie.GroupieAdapter

/**
 * Product review form: the variant header, then rating, duration of use, place to get, recommend,
 * the written review and photos, each a section of the list. "Edit Review Product" loads the
 * review and fills the sections; "Post" goes back to the tagged products with the new rating,
 * any other type ends on the reward page.
 */
class ProductReviewFormFragment : FdFragment(R.layout.view_product_review_form) {

    /**
     * REQUEST_PHOTO tags the media picker launch so onResult can pick out its answer. The two
     * strings are matched against the listType navigation argument.
     */
    companion object {
        private const val REQUEST_PHOTO = 2010
        private const val EDIT_REVIEW_PRODUCT = "Edit Review Product"
        private const val POST = "Post"
    }

    private val args: ProductReviewFormFragmentArgs by navArgs()
    /**
     * Resolved on first use, which happens when viewModels first builds the view model.
     */
    private val factory: ProductReviewFormViewModelFactory by lazy { AddVmInjector.productReviewFormFactory }
    private val viewModel: ProductReviewFormViewModel by viewModels { factory }

    /**
     * Set from the already inflated view in initiateUiComponent. Every use goes through a safe
     * call, so UI work before that point is skipped rather than crashing.
     */
    private var binding: ViewProductReviewFormBinding? = null
    /**
     * Created with the fragment rather than with its view, so the built sections outlive a view
     * rebuild. initUI reattaches it, and initProcess reads its group count to decide whether to
     * load.
     */
    private val adapter = GroupieAdapter()

    /**
     * Compared with EDIT_REVIEW_PRODUCT in initialize and with POST in finishForm. It stays empty
     * when the argument is null.
     */
    private var listType: String = emptyString()
    private var product: Product? = null
    /**
     * Non-null only for an edit, and isEdit is derived from it.
     */
    private var reviewId: Int? = null
    /**
     * Replaced in showForm by the review's variant or by one built from product. Its id is what
     * the request sends as productVariantId.
     */
    private var variant: Variant = Variant()
    /**
     * Keeps the config's durations so showDurationOfUse can flip their isSelected flags and look
     * up a picked id.
     */
    private var durationsOfUse: List<DurationOfUse> = emptyList()
    /**
     * Shared by reference with PhotosFormSection. showForm clears and refills it so a reload does
     * not duplicate stored images.
     */
    private val photos = mutableListOf<ReviewPhotoItem>()

    /**
     * All null until the first successful load. submit returns without doing anything while any
     * required one is still null.
     */
    private var ratingSection: ProductRatingFormSection? = null
    private var durationSection: DurationUseProductSection? = null
    private var placeSection: PlaceToGetProductSection? = null
    private var recommendSection: RecommendFormSection? = null
    private var writeReviewSection: WriteReviewFormSection? = null
    private var photosSection: PhotosFormSection? = null

    private val isEdit get() = reviewId != null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        listType = args.listType.orEmpty()
        product = args.products
        // Only an edit loads a stored review; AddActivity holds its id.
        if (listType == EDIT_REVIEW_PRODUCT) reviewId = fdActivityCastTo<AddActivity>()?.reviewId
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let { binding = ViewProductReviewFormBinding.bind(it) }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        binding?.listForm?.apply {
            // Inside apply, this adapter is the RecyclerView's own, hence the qualified this@ on
            // the next lines. Attaching only when it is null avoids resetting the list when initUI
            // runs again.
            if (adapter == null) {
                layoutManager = LinearLayoutManager(context)
                adapter = this@ProductReviewFormFragment.adapter
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the title is restored after returning from another screen.
        fdActivityCastTo<AddActivity>()?.setUpTitlePage(
            if (isEdit) FDString.titleEditReview() else FDString.titleAddReview()
        )
    }

    /**
     * The handler set here takes over the activity's back action while this fragment is shown.
     * Only the positive button leaves, through leaveForm.
     */
    override fun listener() {
        super.listener()
        // Back asks before the filled form is thrown away.
        fdActivity?.back = {
            showDialogPrompt(
                if (isEdit) FDString.dialogTitleDiscardEditReview() else FDString.dialogTitleDiscardAddReview(),
                if (isEdit) FDString.dialogDescriptionDiscardEditReview() else FDString.dialogDescriptionDiscardAddReview(),
                actionPossitve = { leaveForm() },
            )
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // A filled adapter means the form was already built, so coming back to this fragment keeps
        // the user's answers instead of reloading them. A new review passes a null id.
        if (adapter.groupCount == 0) viewModel.getFormProductConfig(reviewId)
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // Loading toggles the shimmer, and a success with null data draws nothing. An error shows
        // the error layout, whose retry reloads with the same reviewId.
        viewModel.productReviewAndConfig.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> showShimmer(it.isLoading)
                is FDSuccess -> it.payload.data?.let { data -> showForm(activity, data) }
                is FDError -> binding?.let { b ->
                    b.layoutError.root.isVisible = true
                    viewErrorNewMeta(true, b.layoutError, it.meta) {
                        // The error layout is hidden before the reload so the shimmer from the
                        // next loading state can show.
                        b.layoutError.root.isVisible = false
                        viewModel.getFormProductConfig(reviewId)
                    }
                }
                else -> Unit
            }
        }

        // Each success appends one uploaded URL to the photos section. On failure, the path the
        // view model last tried is marked broken, and the section's refresh action resends it
        // through uploadPhoto.
        viewModel.uploadedPhoto.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> loader(it.isLoading, binding?.layoutLoader?.root)
                is FDSuccess -> it.payload.data?.url?.let { url -> photosSection?.addPhoto(url) }
                is FDError -> {
                    viewModel.photoUri?.let { path -> photosSection?.setImageError(path) }
                    showSnackBarMessageApp(it.meta.message.orEmpty(), ResultType.ERROR)
                }
                else -> Unit
            }
        }

        // Add and edit results take the same path, so finishForm runs for whichever request was
        // sent.
        viewModel.addedProductReview.observeIn(viewLifecycleOwner) { onSaved(it) }
        viewModel.editedProductReview.observeIn(viewLifecycleOwner) { onSaved(it) }
    }

    private fun onSaved(state: FDResources<PayloadShared<ReviewV2>>) {
        when (state) {
            is FDLoading -> loader(state.isLoading, binding?.layoutLoader?.root)
            is FDSuccess -> finishForm(state.payload.data)
            is FDError -> showSnackBarMessageApp(state.meta.message.orEmpty(), ResultType.ERROR)
            else -> Unit
        }
    }

    /**
     * The shimmer and the list are never visible together.
     */
    private fun showShimmer(isLoading: Boolean) {
        binding?.apply {
            shimmerForm.root.isVisible = isLoading
            listForm.isVisible = !isLoading
        }
    }

    /**
     * Runs on each successful load and rebuilds every section, so a retry replaces anything typed
     * so far.
     */
    private fun showForm(context: Context, data: ProductReviewAndConfig) {
        val review = data.review
        durationsOfUse = data.config.durationOfUse
        // A stored variant with id 0 counts as missing. For a new review, review is null and the
        // variant comes from the product argument; if that is null too, the result has id 0 and
        // empty names.
        variant = review?.variant?.takeIf { it.id != 0 } ?: product.toVariant()
        // The flags are set on the config objects before PlaceToGetProductSection receives them,
        // so the section opens with the stored choice.
        if (review != null) markPlaceToGet(data.config.placesToGet, review.placesToGet)
        photos.clear()
        review?.imagesReview?.forEach { photos.add(ReviewPhotoItem(it)) }

        // A new review starts at rating 0. finishForm later reads this section's rating for the
        // POST result.
        ratingSection = ProductRatingFormSection(context, review?.rating?.ratingOverall.orZero())
        // The stored duration is found by either its nested id or the flat durationOfUseId, so
        // whichever field the server filled is enough. No match leaves it unselected.
        durationSection = DurationUseProductSection(
            context,
            review?.let { r -> durationsOfUse.firstOrNull { it.id == r.durationOfUse.id || it.id == r.durationOfUseId } },
        ) { showDurationOfUse() }
        placeSection = PlaceToGetProductSection(context, data.config.placesToGet) { showNestedPlace(it) }
        recommendSection = RecommendFormSection(context, review?.isRecommended, true)
        writeReviewSection = WriteReviewFormSection(context, review?.review.orEmpty(), true)
        // Upload opens the media module with REQUEST_PHOTO, and the picked path returns through
        // onResult. Refresh resends a failed path directly.
        photosSection = PhotosFormSection(
            context,
            photos,
            onUploadClicked = { fdActivity?.goToModuleMedia(REQUEST_PHOTO) },
            onRefreshClicked = { viewModel.uploadPhoto(it) },
            photoBroken = { showMessage(FDString.messageUploadFailPhotoCorrupt()) },
            onRulesClicked = { showRulesPhoto() },
        )

        // Clearing first keeps a second successful load from stacking another copy of the form.
        adapter.clear()
        adapter.add(HeaderVariantFormSection(context, variant, true))
        adapter.add(DividerSection(context))
        // This order is the on-screen order, and submit scrolls to the first invalid section in
        // the same order.
        listOfNotNull(
            ratingSection, durationSection, placeSection, recommendSection, writeReviewSection, photosSection,
        ).forEach { adapter.add(it) }
        adapter.add(SubmitFormSection { submit() })

        // A new review starts with the pledge of an honest, unpaid review; cancelling it leaves.
        if (!isEdit && childFragmentManager.findFragmentByTag("fake_free") == null) {
            // The tag lookup keeps a second sheet from opening when showForm runs again, such as
            // after a retry or when the sheet was restored with the fragment.
            BottomFakeFreeReviewFragment.newInstance(
                arrayOf(
                    FDString.dialogTitleFakeFreeProduct1(),
                    FDString.dialogTitleFakeFreeProduct2(),
                    FDString.dialogTitleFakeFreeProduct3(),
                ),
                arrayOf(
                    FDString.dialogDescriptionFakeFreeProduct1(),
                    FDString.dialogDescriptionFakeFreeProduct2(),
                    FDString.dialogDescriptionFakeFreeProduct3(),
                ),
            ) { leaveForm() }.show(childFragmentManager, "fake_free")
        }
    }

    /** Marks the stored place (tab, option and the nested choice or typed answer) as selected. */
    private fun markPlaceToGet(places: List<PlacesToGet>, stored: PlaceToGet?) {
        // With no stored place, every flag stays as the config sent it.
        stored ?: return
        // Matching is by place text at three levels: tab, then option, then child. The first match
        // wins at each level, and a missing level stops the walk there with the levels above still
        // marked.
        places.firstOrNull { it.place == stored.place }?.let { tab ->
            tab.isSelected = true
            // This return leaves markPlaceToGet entirely, because let is inline.
            val option = stored.sub ?: return
            tab.sub.firstOrNull { it.place == option.place }?.let { selected ->
                selected.isSelected = true
                val child = option.sub ?: return
                // For example, take stored tab A, option B and child C. If B takes free text, C's
                // text becomes B's answer; otherwise C is selected and B's other children are
                // cleared.
                if (selected.isFreeText) selected.optionalAnswer = child.place
                else selected.sub.forEach { it.isSelected = it.place == child.place }
            }
        }
    }

    /**
     * A null product gives id 0 and empty fields. The name falls back to shadeName only when
     * variantName is null, not when it is empty, and an empty image adds no asset.
     */
    private fun Product?.toVariant(): Variant = Variant(
        id = this?.id.orZero(),
        name = this?.variantName ?: this?.shadeName.orEmpty(),
        slug = this?.slug.orEmpty(),
        imagesAsset = listOfNotNull(this?.image?.takeIf { it.isNotEmpty() }),
        brand = BrandV2(name = this?.brandName.orEmpty()),
        product = ProductV2(name = this?.name.orEmpty()),
    )

    private fun showDurationOfUse() {
        // The current choice is marked before opening so the sheet shows it. The sheet gets a new
        // list that holds the same objects.
        val selectedId = durationSection?.durationOfUse?.id
        durationsOfUse.forEach { it.isSelected = it.id == selectedId }
        // The picked id is looked up again, so an id not in the config sets a null duration.
        BottomInputFormProductProduct.newInstance(
            typeBottomSheet = "durationOfUse",
            dataDurationOfUse = ArrayList(durationsOfUse),
            actionDurationOfUse = { id -> durationSection?.setLastVisitDate(durationsOfUse.firstOrNull { it.id == id }) },
        ).show(childFragmentManager, "duration_of_use")
    }

    /** An option with its own list: the chosen child is marked and the option becomes the answer. */
    private fun showNestedPlace(place: PlacesToGet) {
        // On a pick, exactly one child of place stays selected, place itself is marked, and the
        // section is told to show it as the answer.
        BottomInputFormProductProduct.newInstance(
            typeBottomSheet = "placeToGet",
            titlePlace = place.place,
            dataPlaceToGet = ArrayList(place.sub),
            actionPlaceToGet = { child ->
                place.sub.forEach { it.isSelected = it.place == child.place }
                place.isSelected = true
                placeSection?.updateUserSelected(place)
            },
        ).show(childFragmentManager, "place_to_get")
    }

    private fun showRulesPhoto() {
        // Six titles and six descriptions, paired by index.
        BottomRulesAddPhotoFragment.newInstance(
            arrayOf(
                FDString.dialogTitleRulesPhoto1(), FDString.dialogTitleRulesPhoto2(), FDString.dialogTitleRulesPhoto3(),
                FDString.dialogTitleRulesPhoto4(), FDString.dialogTitleRulesPhoto5(), FDString.dialogTitleRulesPhoto6(),
            ),
            arrayOf(
                FDString.dialogDescriptionProductRulesPhoto1(), FDString.dialogDescriptionProductRulesPhoto2(),
                FDString.dialogDescriptionProductRulesPhoto3(), FDString.dialogDescriptionProductRulesPhoto4(),
                FDString.dialogDescriptionProductRulesPhoto5(), FDString.dialogDescriptionProductRulesPhoto6(),
            ),
        ).show(childFragmentManager, "rules_photo")
    }

    override fun onResult(activityResult: ActivityResult, requestCode: Int) {
        super.onResult(activityResult, requestCode)
        // Other request codes and cancelled picks stop here after the base class has seen them.
        if (requestCode != REQUEST_PHOTO || activityResult.resultCode != Activity.RESULT_OK) return
        val path = activityResult.data?.getStringExtra("photoUriIntent")
        // A missing or empty path starts no upload.
        if (!path.isNullOrEmpty()) viewModel.uploadPhoto(path)
    }

    /** Every unanswered section shows its error; the request is sent only when all are answered. */
    private fun submit() {
        // Returns quietly while the form has not been built.
        val rating = ratingSection ?: return
        val duration = durationSection ?: return
        val place = placeSection ?: return
        val recommend = recommendSection ?: return
        val writeReview = writeReviewSection ?: return

        // setError runs while the list is built, so every failing section is flagged, not just the
        // first. For example, if the rating is 0 and the review is empty, both get errors, and the
        // list scrolls to the rating section because it comes first.
        val invalid = listOfNotNull(
            rating.takeUnless { it.isRatingValid }?.apply { setError() },
            duration.takeUnless { it.isDurationOfUseValid() }?.apply { setError() },
            place.takeUnless { it.isPlaceToGetValid() }?.apply { setError() },
            recommend.takeUnless { it.isRecommendValid }?.apply { setError() },
            writeReview.takeUnless { it.isReviewValid() }?.apply { setError() },
        )
        if (invalid.isNotEmpty()) {
            // notifyChanged rebinds each flagged item so its error appears.
            invalid.forEach { it.notifyChanged() }
            binding?.listForm?.smoothScrollToPosition(adapter.getAdapterPosition(invalid.first()))
            return
        }

        // Unanswered parts fall back here. No duration gives id 0, a null recommend gives false,
        // no place gives an empty PlaceToGetRequest, and null photo entries are dropped.
        val request = ProductReviewFormRequest(
            productVariantId = variant.id,
            durationOfUseId = duration.durationOfUse?.id.orZero(),
            isRecommended = recommend.recommend == true,
            placeToGet = place.getSelectedPlaceToGet() ?: PlaceToGetRequest(),
            rating = rating.rating.toInt(),
            review = writeReview.getReview(),
            images = photosSection?.getPhotos()?.filterNotNull().orEmpty(),
            source = fdActivityCastTo<AddActivity>()?.referral.orEmpty(),
        )
        val id = reviewId
        // A known review id sends an edit; otherwise a new review is added.
        if (id != null) viewModel.editProductReview(id, request) else viewModel.addProductReview(request)
    }

    private fun finishForm(review: ReviewV2?) {
        // Without an AddActivity host, nothing happens after a save.
        val activity = fdActivityCastTo<AddActivity>() ?: return
        // POST is checked first, so it wins even when isEdit is true.
        when {
            // Back to the post's tagged products, which mark this one as reviewed with its rating.
            listType == POST -> navigateBackWithResult(
                Activity.RESULT_OK,
                Bundle().apply {
                    // The product id and the rating fall back to 0 when missing.
                    putInt("product_id", product?.id.orZero())
                    putInt("product_rating", ratingSection?.rating?.toInt().orZero())
                },
                R.id.navHostAddFragments,
            )

            isEdit -> {
                // The edit returns to the activity's caller with the saved review mapped through
                // mapToReview, or with a null extra when no review came back.
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("review", review?.mapToReview()))
                activity.finish()
            }

            else -> navigate(
                directions = ProductReviewFormFragmentDirections.actionToRewardReview(
                    variantType = "product",
                    referral = activity.referral,
                    reviewV2 = review,
                    variant = variant,
                )
            )
        }
    }

    private fun leaveForm() {
        // popBackStack returns false when there is nothing to pop, and then the whole activity
        // closes.
        if (!findNavController().popBackStack()) fdActivity?.finish()
    }
}
