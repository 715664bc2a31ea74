/*
 * Drives the add screens end to end under Robolectric against the stub server, each test starting
 * from AddTestSupport.setUp, which resets the server and logs the test user in. The tests then
 * launch AddActivity or FdMediaActivity and answer, by hand through shadowOf, the activities those
 * screens start for a result. The post test goes from the picker result to AddPostFragment, out to
 * PickProductPostFragment and back, then reads the created post through FeedService and relaunches
 * in edit mode with a FeedDetailResponse built from it. Network answers arrive off the main
 * thread, so each wait polls with waitUntil.
 */
package com.galtania.add

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtania.add.AddTestSupport.clickRow
import com.galtania.add.AddTestSupport.current
import com.galtania.add.AddTestSupport.waitUntil
import com.galtania.add.post.AddPostFragment
import com.galtania.add.post.postProduct.PickProductPostFragment
import com.galtania.add.product.AddProductFragment
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.components.view.FdEditText
import com.galtania.data.fdbr.network.service.FeedService
import com.galtania.data.fdbr.response.feed.FeedResponse
import com.galtania.domain.fdbr.model.image.Photo
import com.galtania.domain.fdbr.model.temporary.FeedDetailResponse
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.fdcore.business.viewmodel.AddProductViewModel
import com.galtania.fdcore.business.viewmodel.CSRFViewModel
import com.galtania.commons.helper.AsymetricEncryptUtils
import com.galtania.commons.network.base.csrf.CSRF
import com.galtania.domain.fdbr.request.product.AddProductRequest
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.fdcore.di.NetworkModule
import com.galtania.fdcore.util.view.FdInputTextWithDivider
import com.galtania.media.ui.FdMediaActivity
import com.galtania.testing.Toolbars
import com.yalantis.ucrop.UCrop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import java.io.File
import androidx.lifecycle.ViewModelProvider

/** A post with a photo and a tagged product (its row named; then edited), a product suggestion, and the photo picker. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w420dp-h4000dp")
class ContentJobsTest {

    /**
     * A getter, so each read asks Robolectric for the current test's application instead of
     * keeping one from construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = AddTestSupport.setUp()

    /**
     * Writes a real 8×8 JPEG at quality 80 into the cache directory and returns it, so the path or
     * Uri handed back as a picker result names an existing image; each call overwrites the same
     * post.jpg.
     */
    private fun photoFile(): File = File(app.cacheDir, "post.jpg").apply {
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
    }

    /**
     * Blocks on the first emission of feedUser(1) and returns its data, reading a null list as
     * empty; the tests find their post in it by caption or id, so the post must be within what
     * this one call returns.
     */
    private fun myPosts(): List<FeedResponse> =
        FeedService.init().feedUser(1).blockingFirst().data.orEmpty()

    @Test
    fun postWithPhotoAndTaggedProductIsCreatedThenEdited() {
        // With the "Post" type the activity starts the media picker for a result at once; the test
        // takes that start off the shadow and checks it is FdMediaActivity asked for a square
        // crop.
        val activity = AddTestSupport.launch("Post")
        // A new post starts in the photo picker, asking for a square crop.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FdMediaActivity::class.java.name, picker.intent.component?.className)
        assertTrue(picker.intent.getBooleanExtra("is_crop_square", false))
        // Answers as FdMediaActivity itself does in photoIsPickedCroppedSquareAndHandedBack:
        // RESULT_OK with photoUriIntent holding a file path; idle() then lets the activity handle
        // it and show the post form.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("photoUriIntent", photoFile().path))
        AddTestSupport.idle()

        // current() reads the primary fragment of the add nav host, so the cast fails at once if
        // the picker result did not lead to AddPostFragment.
        val post = activity.current() as AddPostFragment
        // Only the post's title bar stands above the form: none of the home's toolbar items.
        assertEquals(emptyList<String>(), Toolbars.homeItemsShown(activity))
        assertEquals(0, Toolbars.heightUnderTheBar(activity))
        post.requireView().findViewById<View>(R.id.buttonAddProduct)!!.performClick()
        AddTestSupport.idle()
        // lateinit because the list is assigned inside the wait lambda and used after it;
        // waitUntil fails the test on timeout, so the later uses run only once it is set.
        lateinit var list: RecyclerView
        waitUntil("products to tag") {
            val pick = activity.current() as? PickProductPostFragment
            // Returns false while the picker is not yet current or its view not yet created, and
            // true once the adapter holds at least one row.
            list = pick?.view?.findViewById<RecyclerView>(R.id.listProduct) ?: return@waitUntil false
            (list.adapter?.itemCount ?: 0) > 0
        }
        // clickRow lays the list out first, so the view holder at position 0 exists before it is
        // tapped.
        clickRow(list, R.id.listProduct, 0)
        // The row shows the product's name, brand and rating.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("Daily Gel Moisturizer", "Lumina Skin", "4.5"),
            listOf(R.id.labelProductName, R.id.labelBrandName, R.id.labelRating).map { row.findViewById<TextView>(it)!!.text.toString() })
        (activity.current() as PickProductPostFragment).onOptionsItemSelected(RoboMenuItem(R.id.done))
        // Done on the picker returns to the post form only after the looper runs, hence the wait.
        waitUntil("back on the post") { activity.current() is AddPostFragment }

        // Reuses the fragment reference taken before opening the picker, which works only if
        // returning pops back to that same AddPostFragment instance.
        post.requireView().findViewById<FdEditText>(R.id.inputCaption)!!.setText("Morning routine #glow")
        post.onOptionsItemSelected(RoboMenuItem(R.id.done))
        // Sending finishes the activity; isFinishing is polled because the upload answers off the
        // main thread.
        waitUntil("post sent") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // first{} throws when no post has this caption, which fails the test; a tag total of 1
        // shows the product picked above went with the post.
        val created = myPosts().first { it.caption == "Morning routine #glow" }
        assertEquals(1, created.tags?.variantProduct?.total)

        // Edit: the caption changes, the tagged product stays.
        val edit = AddTestSupport.launch("Edit Post") {
            // Each tagged variant becomes a Product carrying only its id, 0 when null, and the
            // image is passed as its medium size in Photo.m.
            val tagged = created.tags?.variantProduct?.variants.orEmpty().map { Product(it.id ?: 0) }
            putExtra("feed_detail", FeedDetailResponse(id = created.id, caption = created.caption, image = Photo(m = created.image?.medium), products = tagged))
        }
        val form = edit.current() as AddPostFragment
        form.requireView().findViewById<FdEditText>(R.id.inputCaption)!!.setText("Evening routine")
        form.onOptionsItemSelected(RoboMenuItem(R.id.done))
        waitUntil("post edited") { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        // single{} by id shows the same post was updated and not a second one created.
        assertEquals("Evening routine", myPosts().single { it.id == created.id }.caption)
    }

    @Test
    fun emptyProductSuggestionIsNotSent() {
        // An empty type still gives a host activity; commitNow adds the fragment synchronously
        // over android.R.id.content, so its view exists on the next line.
        val activity = AddTestSupport.launch("")
        val fragment = AddProductFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.requireView().findViewById<View>(R.id.buttonSendRequest)!!.performClick()
        // Sleeps before idling so work started off the main thread by the click has time to post
        // back; the assertion then checks that an empty form leaves addProduct without a value.
        Thread.sleep(300)
        AddTestSupport.idle()
        assertEquals(null, ViewModelProvider(fragment)[AddProductViewModel::class.java].addProduct.value)
    }

    @Test
    fun photoIsPickedCroppedSquareAndHandedBack() {
        // The media screen is launched on its own; the picker button must start an
        // ACTION_GET_CONTENT request, answered with a file Uri of the test photo.
        val intent = Intent(app, FdMediaActivity::class.java).putExtra("is_crop_square", true)
        val media = Robolectric.buildActivity(FdMediaActivity::class.java, intent).setup().get()
        media.findViewById<View>(com.galtania.media.R.id.buttonPicker)!!.performClick()
        val pick = shadowOf(media).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(media).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photoFile())))
        AddTestSupport.idle()

        val crop = shadowOf(media).nextStartedActivityForResult
        assertNotNull(crop)
        // Both aspect extras read back with a default of 0, so a 1 on each proves the square ratio
        // was actually set on the UCrop request.
        assertEquals(1f, crop.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f))
        assertEquals(1f, crop.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f))
        // cropped.jpg is never written; the screen only passes its path back, so the last check
        // compares photoUriIntent with this Uri's path.
        val cropped = Uri.fromFile(File(app.cacheDir, "cropped.jpg"))
        shadowOf(media).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped))
        AddTestSupport.idle()

        media.findViewById<View>(com.galtania.media.R.id.textDone)!!.performClick()
        assertTrue(media.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(media).resultCode)
        assertEquals(cropped.path, shadowOf(media).resultIntent.getStringExtra("photoUriIntent"))
    }

    @Test
    fun cancelledCropHandsNothingBack() {
        val intent = Intent(app, FdMediaActivity::class.java).putExtra("is_crop_square", false)
        val media = Robolectric.buildActivity(FdMediaActivity::class.java, intent).setup().get()
        media.findViewById<View>(com.galtania.media.R.id.buttonPicker)!!.performClick()
        val pick = shadowOf(media).nextStartedActivityForResult
        shadowOf(media).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photoFile())))
        // No idle() runs between the pick result and this read, so the crop request is expected to
        // start directly while the result is handled.
        val crop = shadowOf(media).nextStartedActivityForResult
        // A free crop when no square is asked for.
        assertEquals(0f, crop.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f))
        // A cancelled crop returns no intent; done must then leave the screen open, since nothing
        // was picked.
        shadowOf(media).receiveResult(crop.intent, Activity.RESULT_CANCELED, null)
        AddTestSupport.idle()

        media.findViewById<View>(com.galtania.media.R.id.textDone)!!.performClick()
        assertFalse(media.isFinishing)
    }
}
