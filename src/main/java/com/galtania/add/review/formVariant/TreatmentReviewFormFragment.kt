/*
 * Builds a service review form as a list of section items and sends it as an add or edit request.
 * The review to edit, if any, comes from the navigation arguments and decides isEdit. The service
 * slug comes from the arguments or from that review, and it is what initProcess loads by. The
 * loaded treatment and config become section fields that submit validates and reads, while photos
 * picked in the media module return through onResult and are uploaded by the view model. Add and
 * edit results share one handler, which either hands the saved review back to the activity's
 * caller or opens the reward page.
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
import com.galtania.add.bottom.BottomMonthYearPickerFragment
import com.galtania.add.bottom.BottomRulesAddPhotoFragment
import com.galtania.add.databinding.ViewTreatmentReviewFormBinding
import com.galtania.add.di.viewmodel.AddVmInjector
import com.galtania.add.factory.TreatmentReviewFormViewModelFactory
import com.galtania.add.review.formVariant.section.CategoryFormSection
import com.galtania.add.review.formVariant.section.CleanlinessRatingFormSection
import com.galtania.add.review.formVariant.section.DividerSection
import com.galtania.add.review.formVariant.section.FacilityRatingFormSection
import com.galtania.add.review.formVariant.section.HeaderVariantFormSection
import com.galtania.add.review.formVariant.section.HospitalityRatingFormSection
import com.galtania.add.review.formVariant.section.LastVisitFormSection
import com.galtania.add.review.formVariant.section.PhotosFormSection
import com.galtania.add.review.formVariant.section.PriceRangeFormSection
import com.galtania.add.review.formVariant.section.ProfessionalNameFormSection
import com.galtania.add.review.formVariant.section.QualityRatingFormSection
import com.galtania.add.review.formVariant.section.RecommendFormSection
import com.galtania.add.review.formVariant.section.SubmitFormSection
import com.galtania.add.review.formVariant.section.TreatmentNameFormSection
import com.galtania.add.review.formVariant.section.VisitFrequencyFormSection
import com.galtania.add.review.formVariant.section.WriteReviewFormSection
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orZero
import com.galtania.components.message.ResultType
import com.galtania.domain.fdbr.model.review.ReviewPhotoItem
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.review.TreatmentDetailAndReviewConfig
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdbr.request.review.treatment.TreatmentReviewFormRequest
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.dialogDescriptionDiscardAddReview
import com.galtania.domainkmp.stringres.data.dialogDescriptionDiscardEditReview
import com.galtania.domainkmp.stringres.data.dialogDescriptionFakeFreeTreatment1
import com.galtania.domainkmp.stringres.data.dialogDescriptionFakeFreeTreatment2
import com.galtania.domainkmp.stringres.data.dialogDescriptionFakeFreeTreatment3
import com.galtania.domainkmp.stringres.data.dialogDescriptionTreatmentRulesPhoto1
import com.galtania.domainkmp.stringres.data.dialogDescriptionTreatmentRulesPhoto2
import com.galtania.domainkmp.stringres.data.dialogDescriptionTreatmentRulesPhoto3
import com.galtania.domainkmp.stringres.data.dialogDescriptionTreatmentRulesPhoto4
import com.galtania.domainkmp.stringres.data.dialogDescriptionTreatmentRulesPhoto5
import com.galtania.domainkmp.stringres.data.dialogDescriptionTreatmentRulesPhoto6
import com.galtania.domainkmp.stringres.data.dialogTitleDiscardAddReview
import com.galtania.domainkmp.stringres.data.dialogTitleDiscardEditReview
import com.galtania.domainkmp.stringres.data.dialogTitleFakeFreeTreatment1
import com.galtania.domainkmp.stringres.data.dialogTitleFakeFreeTreatment2
import com.galtania.domainkmp.stringres.data.dialogTitleFakeFreeTreatment3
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
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item

/**
 * Service (treatment) review form: the treatment header, category, treatment and professional
 * names, price range, four ratings, visit frequency, last visit, recommend, the written review and
 * photos. With a review in the arguments it is an edit, which hands the saved review back to the
 * caller; a new review ends on the reward page.
 */
class TreatmentReviewFormFragment : FdFragment(R.layout.view_treatment_review_form) {

    companion object {
        /**
         * Tags the media picker launch so onResult can pick out its answer.
         */
        private const val REQUEST_PHOTO = 2011
    }

    private val args: TreatmentReviewFormFragmentArgs by navArgs()
    private val factory: TreatmentReviewFormViewModelFactory by lazy { AddVmInjector.treatmentReviewFormFactory }
    private val viewModel: TreatmentReviewFormViewModel by viewModels { factory }

    private var binding: ViewTreatmentReviewFormBinding? = null
    private val adapter = GroupieAdapter()

    /**
     * The slug that the treatment and config are loaded by, both at start and on retry.
     */
    private var variantSlug: String = emptyString()
    /**
     * Non-null only for an edit, and isEdit is derived from it. Its uuid addresses the edit
     * request.
     */
    private var review: ReviewV2? = null
    /**
     * Replaced by the loaded treatment in showForm. Its id is sent as treatmentId, and its
     * categories feed the category section.
     */
    private var variant: Variant = Variant()
    private val photos = mutableListOf<ReviewPhotoItem>()

    /**
     * All null until the first successful load. submit requires eleven of them; the price range
     * and photos sections are read with safe calls and never block sending.
     */
    private var categorySection: CategoryFormSection? = null
    private var treatmentNameSection: TreatmentNameFormSection? = null
    private var professionalNameSection: ProfessionalNameFormSection? = null
    private var priceRangeSection: PriceRangeFormSection? = null
    private var qualitySection: QualityRatingFormSection? = null
    private var hospitalitySection: HospitalityRatingFormSection? = null
    private var cleanlinessSection: CleanlinessRatingFormSection? = null
    private var facilitySection: FacilityRatingFormSection? = null
    private var visitFrequencySection: VisitFrequencyFormSection? = null
    private var lastVisitSection: LastVisitFormSection? = null
    private var recommendSection: RecommendFormSection? = null
    private var writeReviewSection: WriteReviewFormSection? = null
    private var photosSection: PhotosFormSection? = null

    private val isEdit get() = review != null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // Read before the slug, because the slug can fall back to this review's variant. An empty
        // slug argument also falls back.
        review = args.review
        // An edit names its service through the review when no slug is passed.
        variantSlug = args.variantSlug?.takeIf { it.isNotEmpty() } ?: review?.variant?.slug.orEmpty()
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let { binding = ViewTreatmentReviewFormBinding.bind(it) }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        binding?.listForm?.apply {
            // Inside apply, this adapter is the RecyclerView's own. Attaching only when it is null
            // keeps the list from resetting when initUI runs again.
            if (adapter == null) {
                layoutManager = LinearLayoutManager(context)
                adapter = this@TreatmentReviewFormFragment.adapter
            }
        }
    }

    override fun onStart() {
        super.onStart()
        fdActivityCastTo<AddActivity>()?.setUpTitlePage(
            if (isEdit) FDString.titleEditReview() else FDString.titleAddReview()
        )
    }

    override fun listener() {
        super.listener()
        // While this fragment is shown, back opens a discard prompt worded for an edit or for a
        // new review. Only the positive button leaves, through leaveForm.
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
        // A filled adapter means the form already exists, so coming back to this fragment keeps
        // the user's answers.
        if (adapter.groupCount == 0) viewModel.getTreatmentDetailAndReviewConfig(variantSlug)
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // Loading toggles the shimmer, and a success without data draws nothing. An error shows a
        // retry that reloads by the same slug.
        viewModel.treatmentDetailAndConfig.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> showShimmer(it.isLoading)
                is FDSuccess -> it.payload.data?.let { data -> showForm(activity, data) }
                is FDError -> binding?.let { b ->
                    b.layoutError.root.isVisible = true
                    viewErrorNewMeta(true, b.layoutError, it.meta) {
                        b.layoutError.root.isVisible = false
                        viewModel.getTreatmentDetailAndReviewConfig(variantSlug)
                    }
                }
                else -> Unit
            }
        }

        // Each success appends one URL to the photos section. On failure, the view model's last
        // path is marked broken so the section can resend it through uploadPhoto.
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

        // Both requests end in onSaved, which finishes by isEdit rather than by which stream
        // fired.
        viewModel.addedTreatmentReview.observeIn(viewLifecycleOwner) { onSaved(it) }
        viewModel.editedTreatmentReview.observeIn(viewLifecycleOwner) { onSaved(it) }
    }

    private fun onSaved(state: FDResources<PayloadShared<ReviewV2>>) {
        when (state) {
            is FDLoading -> loader(state.isLoading, binding?.layoutLoader?.root)
            is FDSuccess -> finishForm(state.payload.data)
            is FDError -> showSnackBarMessageApp(state.meta.message.orEmpty(), ResultType.ERROR)
            else -> Unit
        }
    }

    private fun showShimmer(isLoading: Boolean) {
        binding?.apply {
            shimmerForm.root.isVisible = isLoading
            listForm.isVisible = !isLoading
        }
    }

    /**
     * Rebuilds every section on each successful load, so a retry replaces whatever was typed.
     */
    private fun showForm(context: Context, data: TreatmentDetailAndReviewConfig) {
        // The property is read once into a local, and the lines below use that local.
        val review = review
        // Unlike the product form, there is no fallback here: the header and the request use the
        // loaded treatment.
        variant = data.treatment
        photos.clear()
        review?.imagesReview?.forEach { photos.add(ReviewPhotoItem(it)) }

        // A stored category with an empty slug counts as none selected. The callback passes the
        // section's message text to showMessage.
        categorySection = CategoryFormSection(
            context,
            variant.categories,
            review?.treatmentCategory?.takeIf { it.slug.isNotEmpty() },
        ) { showMessage(it) }
        treatmentNameSection = TreatmentNameFormSection(context, review?.treatmentName.orEmpty())
        professionalNameSection = ProfessionalNameFormSection(context, review?.professionalName.orEmpty())
        // The stored price range is matched by id within the config. For a new review the compared
        // id is null, so an item matches only if its own id is null.
        priceRangeSection = PriceRangeFormSection(
            context,
            data.config.priceRanges,
            data.config.priceRanges.firstOrNull { it.id == review?.priceRange?.id },
        )
        // Each of the four ratings starts at 0 unless the review has a value.
        qualitySection = QualityRatingFormSection(context, review?.rating?.ratingQuality.orZero())
        hospitalitySection = HospitalityRatingFormSection(context, review?.rating?.ratingHospitality.orZero())
        cleanlinessSection = CleanlinessRatingFormSection(context, review?.rating?.ratingCleanliness.orZero())
        facilitySection = FacilityRatingFormSection(context, review?.rating?.ratingFacility.orZero())
        // Visit frequency is preselected the same way as the price range.
        visitFrequencySection = VisitFrequencyFormSection(
            context,
            data.config.visitFrequencies,
            data.config.visitFrequencies.firstOrNull { it.id == review?.visitFrequency?.id },
        )
        // The stored date string seeds the section, and a tap opens the month-year picker.
        lastVisitSection = LastVisitFormSection(context, review?.lastVisit.orEmpty()) { showLastVisit() }
        recommendSection = RecommendFormSection(context, review?.isRecommended, false)
        writeReviewSection = WriteReviewFormSection(context, review?.review.orEmpty(), false)
        // Upload opens the media module with REQUEST_PHOTO, and the path returns through onResult.
        // Refresh resends a failed path directly.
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
        adapter.add(HeaderVariantFormSection(context, variant, false))
        adapter.add(DividerSection(context))
        // The explicit Item type lets sections of different classes share one list. Its order is
        // the display order and the order that submit scrolls by.
        listOfNotNull<Item<*>>(
            categorySection, treatmentNameSection, professionalNameSection, priceRangeSection,
            qualitySection, hospitalitySection, cleanlinessSection, facilitySection,
            visitFrequencySection, lastVisitSection, recommendSection, writeReviewSection, photosSection,
        ).forEach { adapter.add(it) }
        adapter.add(SubmitFormSection { submit() })

        // The tag lookup keeps a second sheet from opening when showForm runs again or when the
        // sheet was restored with the fragment. Edits skip the sheet.
        if (!isEdit && childFragmentManager.findFragmentByTag("fake_free") == null) {
            BottomFakeFreeReviewFragment.newInstance(
                arrayOf(
                    FDString.dialogTitleFakeFreeTreatment1(),
                    FDString.dialogTitleFakeFreeTreatment2(),
                    FDString.dialogTitleFakeFreeTreatment3(),
                ),
                arrayOf(
                    FDString.dialogDescriptionFakeFreeTreatment1(),
                    FDString.dialogDescriptionFakeFreeTreatment2(),
                    FDString.dialogDescriptionFakeFreeTreatment3(),
                ),
            ) { leaveForm() }.show(childFragmentManager, "fake_free")
        }
    }

    private fun showLastVisit() {
        // The picker opens on the current date string, which is empty when none was set, and
        // writes its pick back into the section.
        BottomMonthYearPickerFragment.newInstance(lastVisitSection?.lastVisitDate.orEmpty()) {
            lastVisitSection?.setLastVisitDate(it)
        }.show(childFragmentManager, "last_visit")
    }

    private fun showRulesPhoto() {
        // The same six titles as the product form, with service-specific descriptions paired by
        // index.
        BottomRulesAddPhotoFragment.newInstance(
            arrayOf(
                FDString.dialogTitleRulesPhoto1(), FDString.dialogTitleRulesPhoto2(), FDString.dialogTitleRulesPhoto3(),
                FDString.dialogTitleRulesPhoto4(), FDString.dialogTitleRulesPhoto5(), FDString.dialogTitleRulesPhoto6(),
            ),
            arrayOf(
                FDString.dialogDescriptionTreatmentRulesPhoto1(), FDString.dialogDescriptionTreatmentRulesPhoto2(),
                FDString.dialogDescriptionTreatmentRulesPhoto3(), FDString.dialogDescriptionTreatmentRulesPhoto4(),
                FDString.dialogDescriptionTreatmentRulesPhoto5(), FDString.dialogDescriptionTreatmentRulesPhoto6(),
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
        val category = categorySection ?: return
        val treatmentName = treatmentNameSection ?: return
        val professionalName = professionalNameSection ?: return
        val quality = qualitySection ?: return
        val hospitality = hospitalitySection ?: return
        val cleanliness = cleanlinessSection ?: return
        val facility = facilitySection ?: return
        val visitFrequency = visitFrequencySection ?: return
        val lastVisit = lastVisitSection ?: return
        val recommend = recommendSection ?: return
        val writeReview = writeReviewSection ?: return

        // setError runs while the list is built, so every failing section is flagged at once. For
        // example, with no category and no last visit, both get errors, and the list scrolls to
        // the category section because it comes first.
        val invalid = listOfNotNull<Item<*>>(
            category.takeUnless { it.isCategoryValid() }?.apply { setError() },
            treatmentName.takeUnless { it.isTreatmentNameValid() }?.apply { setError() },
            professionalName.takeUnless { it.isProfessionalNameValid }?.apply { setError() },
            quality.takeUnless { it.isRatingValid }?.apply { setError() },
            hospitality.takeUnless { it.isRatingValid() }?.apply { setError() },
            cleanliness.takeUnless { it.isRatingValid() }?.apply { setError() },
            facility.takeUnless { it.isRatingValid() }?.apply { setError() },
            visitFrequency.takeUnless { it.isVisitFrequencyValid() }?.apply { setError() },
            lastVisit.takeUnless { it.isLastVisitDateValid() }?.apply { setError() },
            recommend.takeUnless { it.isRecommendValid }?.apply { setError() },
            writeReview.takeUnless { it.isReviewValid() }?.apply { setError() },
        )
        if (invalid.isNotEmpty()) {
            // notifyChanged rebinds each flagged item so its error appears.
            invalid.forEach { it.notifyChanged() }
            binding?.listForm?.smoothScrollToPosition(adapter.getAdapterPosition(invalid.first()))
            return
        }

        // Optional parts fall back here. No price range sends a null id, no visit frequency sends
        // id 0, a null recommend sends false, and null photo entries are dropped.
        val request = TreatmentReviewFormRequest(
            treatmentId = variant.id,
            treatmentCategorySlug = category.selectedCategory?.slug.orEmpty(),
            treatmentName = treatmentName.getTreatmentName(),
            professionalName = professionalName.professionalName,
            priceRangeId = priceRangeSection?.selectedPriceRange?.id,
            ratingQuality = quality.rating.toInt(),
            ratingHospitality = hospitality.rating.toInt(),
            ratingCleanliness = cleanliness.rating.toInt(),
            ratingFacility = facility.rating.toInt(),
            visitFrequencyId = visitFrequency.getSelectedVisitFrequency()?.id.orZero(),
            lastVisit = lastVisit.lastVisitDate,
            isRecommended = recommend.recommend == true,
            review = writeReview.getReview(),
            images = photosSection?.getPhotos()?.filterNotNull().orEmpty(),
        )
        // Copied to a local because a var property cannot be smart cast. The edit is addressed by
        // the stored review's uuid.
        val review = review
        if (review != null) viewModel.editTreatmentReview(request, review.uuid)
        else viewModel.addTreatmentReview(request)
    }

    private fun finishForm(saved: ReviewV2?) {
        val activity = fdActivityCastTo<AddActivity>() ?: return
        // The saved review, together with the picture and beauty profile arguments, goes back to
        // whoever started the activity.
        if (isEdit) {
            // The caller puts the picture and beauty profile back on the review's user.
            activity.setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    putExtra("review", saved)
                    putExtra("user_picture", args.userPicture)
                    putExtra("beauty_profile", args.beautyProfile)
                },
            )
            activity.finish()
        } else {
            // A new review goes to the reward page with the saved review and the loaded treatment.
            navigate(
                directions = TreatmentReviewFormFragmentDirections.actionToRewardReview(
                    variantType = "service",
                    referral = activity.referral,
                    reviewV2 = saved,
                    variant = variant,
                )
            )
        }
    }

    private fun leaveForm() {
        // popBackStack returns false when nothing is left to pop, and then the whole activity
        // closes.
        if (!findNavController().popBackStack()) fdActivity?.finish()
    }
}
