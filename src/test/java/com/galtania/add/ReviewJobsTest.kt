/*
 * Runs the review flows of AddActivity against the stub server, with the add type extra choosing
 * the entry point: catalogue pick, product detail, edit, or service detail. The form is a Groupie
 * list of sections; tests fill some through their bound views and others by calling the section
 * objects, then submit through SubmitFormSection. Results are checked on the page the nav host
 * moves to and by reading reviews back through MainDependencies or AppInjector, keyed by the
 * logged-in user's username. Every touch of a section goes through viewOf, which lays the list out
 * first so the section's view is bound.
 */
package com.galtania.add

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtania.add.AddTestSupport.clickRow
import com.galtania.add.AddTestSupport.current
import com.galtania.add.AddTestSupport.formItems
import com.galtania.add.AddTestSupport.longReview
import com.galtania.add.AddTestSupport.viewOf
import com.galtania.add.AddTestSupport.waitUntil
import com.galtania.add.adapter.PickVariantAdapter
import com.galtania.add.review.formVariant.ProductReviewFormFragment
import com.galtania.add.review.formVariant.TreatmentReviewFormFragment
import com.galtania.add.review.formVariant.section.CategoryFormSection
import com.galtania.add.review.formVariant.section.CleanlinessRatingFormSection
import com.galtania.add.review.formVariant.section.DurationUseProductSection
import com.galtania.add.review.formVariant.section.FacilityRatingFormSection
import com.galtania.add.review.formVariant.section.HospitalityRatingFormSection
import com.galtania.add.review.formVariant.section.LastVisitFormSection
import com.galtania.add.review.formVariant.section.PlaceToGetProductSection
import com.galtania.add.review.formVariant.section.ProductRatingFormSection
import com.galtania.add.review.formVariant.section.QualityRatingFormSection
import com.galtania.add.review.formVariant.section.RecommendFormSection
import com.galtania.add.review.formVariant.section.SubmitFormSection
import com.galtania.add.review.formVariant.section.TreatmentNameFormSection
import com.galtania.add.review.formVariant.section.VisitFrequencyFormSection
import com.galtania.add.review.formVariant.section.WriteReviewFormSection
import com.galtania.add.review.pickVariant.PickVariantFragment
import com.galtania.add.review.rewardreview.RewardReviewFragment
import com.galtania.components.view.FdInputWithError
import com.galtania.domain.fdbr.model.review.DurationOfUse
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.fdcore.di.injector.AppInjector
import com.galtania.fdcore.di.injector.MainDependencies
import com.galtania.testing.Toolbars
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Writing and editing product and service reviews through AddActivity against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w420dp-h4000dp")
class ReviewJobsTest {

    @Before
    fun setUp() = AddTestSupport.setUp()

    /**
     * Blocks on the first value of the reviews flow for the slug, reading a null list as empty, so
     * "no review by this user" and "no reviews at all" look the same to the callers.
     */
    private fun productReviews(): List<ReviewV2> =
        runBlocking { MainDependencies.getReviewsProduct("daily-gel-moisturizer", hashMapOf("page" to 1)).first() }.data.orEmpty()

    /**
     * single() throws when the form has none or more than one section of type T, so a missing or
     * duplicated section type also fails the test.
     */
    private inline fun <reified T> List<*>.one(): T = filterIsInstance<T>().single()

    /** Fills every product section but the rating: duration as the sheet answers, place, recommend and text through their views. */
    private fun ProductReviewFormFragment.fillAllButRating() {
        val items = formItems()
        // Duration id 2 is what the edit test later expects to read back from this section.
        items.one<DurationUseProductSection>().setLastVisitDate(DurationOfUse(2, "1 week - 1 month"))
        val place = viewOf(items.one<PlaceToGetProductSection>())
        // The place section has two lists: tapping a parent row fills listOption, then its first
        // option is chosen; the tests expect this place to read back as "Online".
        clickRow(place, R.id.listParentPlace, 0)
        clickRow(place, R.id.listOption, 0)
        viewOf(items.one<RecommendFormSection>()).findViewById<View>(R.id.buttonYes)!!.performClick()
        viewOf(items.one<WriteReviewFormSection>()).findViewById<FdInputWithError>(R.id.inputWriteReview)!!.setText(longReview)
        // Runs the main-thread work queued by the taps and text changes before the caller submits.
        AddTestSupport.idle()
    }

    /** Taps submit at the end of the form, laid out as on screen (a section shows its stored answer once bound). */
    private fun submit(fragment: androidx.fragment.app.Fragment) {
        // viewOf lays the whole list out up to 12000 px, so every section is bound, not only the
        // submit row, before onSubmitClicked runs.
        val button = fragment.formItems().one<SubmitFormSection>()
        fragment.viewOf(button)
        button.onSubmitClicked()
        AddTestSupport.idle()
    }

    @Test
    fun productReviewIsPickedFilledRefusedWithoutRatingThenSubmittedAndListed() {
        val activity = AddTestSupport.launch("Add Review Product")
        // The plain add type opens on the pick page, before any product is chosen.
        assertTrue(activity.current() is PickVariantFragment)

        // The product tab lists the catalogue; tapping a product opens its form.
        lateinit var list: RecyclerView
        // Waits for a row of itemType 1 with id 101, the product whose slug daily-gel-moisturizer
        // productReviews() reads; the list is re-read each pass since it loads over the network.
        waitUntil("product list") {
            list = activity.current()!!.requireView().findViewById<RecyclerView>(R.id.listProduct)!!
            (list.adapter as PickVariantAdapter?)?.mDatas?.any { it.itemType == 1 && it.id == 101 } == true
        }
        // Under the title bar only the pick page's own search row: none of the home's toolbar items.
        assertEquals(listOf("search row"), Toolbars.homeItemsShown(activity))
        // The row's index in mDatas is used directly as its adapter position for the tap.
        val position = (list.adapter as PickVariantAdapter).mDatas.indexOfFirst { it.id == 101 }
        clickRow(list, R.id.listProduct, position)
        waitUntil("product form") { (activity.current() as? ProductReviewFormFragment)?.formItems()?.isNotEmpty() == true }
        val form = activity.current() as ProductReviewFormFragment
        assertEquals(emptyList<String>(), Toolbars.homeItemsShown(activity))
        assertEquals(0, Toolbars.heightUnderTheBar(activity))

        // Everything but the star rating: the form refuses and shows the rating error.
        form.fillAllButRating()
        // With no rating the form must stay, show textError on the rating section and send
        // nothing, so the server has no review by this user.
        submit(form)
        AddTestSupport.idle()
        val ratingView = form.viewOf(form.formItems().one<ProductRatingFormSection>())
        assertEquals(View.VISIBLE, ratingView.findViewById<TextView>(R.id.textError)!!.visibility)
        assertTrue(activity.current() is ProductReviewFormFragment)
        assertTrue(productReviews().none { it.user.username == "rina" })

        // Four stars (what the rating bar reports), but a text of 200 characters only with its spaces is still refused.
        form.formItems().one<ProductRatingFormSection>().onChange(4)
        // "good " repeated 45 times is 225 characters, 45 of them spaces, so only 180 without
        // them.
        form.viewOf(form.formItems().one<WriteReviewFormSection>()).findViewById<FdInputWithError>(R.id.inputWriteReview)!!.setText("good ".repeat(45))
        submit(form)
        // The input is looked up again after submit, since the error is shown on the view bound by
        // that layout pass.
        val write = form.viewOf(form.formItems().one<WriteReviewFormSection>()).findViewById<FdInputWithError>(R.id.inputWriteReview)!!
        assertEquals(View.VISIBLE, write.findViewById<TextView>(R.id.errorInput)!!.visibility)
        assertTrue(activity.current() is ProductReviewFormFragment)

        // With the whole text the review is sent and the reward page shows.
        form.viewOf(form.formItems().one<WriteReviewFormSection>()).findViewById<FdInputWithError>(R.id.inputWriteReview)!!.setText(longReview)
        submit(form)
        waitUntil("reward page") { activity.current() is RewardReviewFragment }

        // single{} also proves the two refused submits sent nothing, leaving one review by this
        // user.
        val mine = productReviews().single { it.user.username == "rina" }
        assertEquals(4.0, mine.rating.ratingOverall, 0.0)
        assertEquals(true, mine.isRecommended)
        assertEquals(longReview, mine.review)
        assertEquals("Online", mine.placesToGet?.place)
    }

    @Test
    fun productReviewIsEditedAndHandedBack() {
        // Entering from product detail skips the pick page: the products extra gives the form its
        // product, and its slug matches what productReviews() reads.
        val add = AddTestSupport.launch("Add Review Product Detail") {
            putExtra("products", Product(101, name = "Daily Gel Moisturizer", slug = "daily-gel-moisturizer"))
        }
        waitUntil("form") { (add.current() as? ProductReviewFormFragment)?.formItems()?.isNotEmpty() == true }
        (add.current() as ProductReviewFormFragment).apply {
            fillAllButRating()
            // A look at the next place tab, without picking there, leaves the chosen option's place.
            clickRow(viewOf(formItems().one<PlaceToGetProductSection>()), R.id.listParentPlace, 1)
            // Rating 5 here is what the edit form must later show as 5.0.
            formItems().one<ProductRatingFormSection>().onChange(5)
            submit(this)
        }
        waitUntil("reward page") { add.current() is RewardReviewFragment }
        assertEquals("Online", productReviews().single { it.user.username == "rina" }.placesToGet?.place)
        // The review's id is read from the server and passed as review_id, from which the edit
        // form loads the stored answers.
        val reviewId = productReviews().single { it.user.username == "rina" }.id

        val edit = AddTestSupport.launch("Edit Review Product") {
            putExtra("products", Product(101, name = "Daily Gel Moisturizer"))
            putExtra("review_id", reviewId)
        }
        waitUntil("edit form") { (edit.current() as? ProductReviewFormFragment)?.formItems()?.isNotEmpty() == true }
        val form = edit.current() as ProductReviewFormFragment
        // The stored answers come back into the sections.
        assertEquals(5.0, form.formItems().one<ProductRatingFormSection>().rating, 0.0)
        assertEquals(2, form.formItems().one<DurationUseProductSection>().durationOfUse?.id)
        assertEquals(longReview, form.formItems().one<WriteReviewFormSection>().getReview())

        // In edit mode a submit finishes the activity instead of showing the reward page, so the
        // wait polls isFinishing.
        form.formItems().one<ProductRatingFormSection>().onChange(3)
        submit(form)
        waitUntil("edit result") { edit.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        // The result hands the edited review back under "review" carrying the same id.
        assertEquals(reviewId, shadowOf(edit).resultIntent.getParcelableExtra<com.galtania.domain.fdbr.model.review.Review>("review")?.id)
        // single{} also shows the edit replaced the review instead of adding a second.
        assertEquals(3.0, productReviews().single { it.user.username == "rina" }.rating.ratingOverall, 0.0)
    }

    @Test
    fun serviceReviewIsWrittenFromTheServicePage() {
        // The same variantSlug later reads the service's reviews back through
        // AppInjector.getReviewsTreatment.
        val activity = AddTestSupport.launch("Add Review Service Detail") { putExtra("variantSlug", "hydrating-facial") }
        waitUntil("service form") { (activity.current() as? TreatmentReviewFormFragment)?.formItems()?.isNotEmpty() == true }
        val form = activity.current() as TreatmentReviewFormFragment
        val items = form.formItems()

        // Category takes the first option row; visit frequency below takes row 1, which the test
        // expects to read back as visitFrequency id 2.
        clickRow(form.viewOf(items.one<CategoryFormSection>()), R.id.listOption, 0)
        form.viewOf(items.one<TreatmentNameFormSection>()).findViewById<FdInputWithError>(R.id.inputText)!!.setText("Deep hydration")
        // The four rating sections are set through onChange, as the rating bar would report; the
        // last visit is set on the section as a string rather than through a picker.
        items.one<QualityRatingFormSection>().onChange(5)
        items.one<HospitalityRatingFormSection>().onChange(4)
        items.one<CleanlinessRatingFormSection>().onChange(5)
        items.one<FacilityRatingFormSection>().onChange(4)
        clickRow(form.viewOf(items.one<VisitFrequencyFormSection>()), R.id.listOption, 1)
        items.one<LastVisitFormSection>().setLastVisitDate("2026-11-01")
        // No is tapped so the review must read back with isRecommended false.
        form.viewOf(items.one<RecommendFormSection>()).findViewById<View>(R.id.buttonNo)!!.performClick()
        form.viewOf(items.one<WriteReviewFormSection>()).findViewById<FdInputWithError>(R.id.inputWriteReview)!!.setText(longReview)
        submit(form)
        waitUntil("reward page") { activity.current() is RewardReviewFragment }

        val mine = runBlocking {
            AppInjector.getReviewsTreatment("hydrating-facial", hashMapOf("page" to 1)).first()
        }.data.orEmpty().single { it.user.username == "rina" }
        assertEquals("Deep hydration", mine.treatmentName)
        assertEquals(false, mine.isRecommended)
        assertEquals(2, mine.visitFrequency.id)
        assertFalse(mine.review.isEmpty())
    }
}
