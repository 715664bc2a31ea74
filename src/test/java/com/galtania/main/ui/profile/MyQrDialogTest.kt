/*
 * Opens the QR dialog inside a Robolectric activity with a known Qr as its argument, then scans
 * the rendered image with ZXing and parses the decoded text with Gson, expecting the same Qr back.
 * The helper can read the image only after the main looper has been idled, because that is when
 * the dialog's view exists.
 */
package com.galtania.main.ui.profile

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.domain.fdprofile.model.user.Qr
import com.galtania.main.R
import com.galtania.main.ui.profile.dialog.MyQrDialogFragment
import com.galtania.main.ui.profile.dialog.MyQrDialogFragmentArgs
import com.google.gson.Gson
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** My QR code (the profile menu's QR page): the code shown reads back as my account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyQrDialogTest {

    @Test
    fun myQrCodeReadsBackAsMyAccount() {
        ApplicationProviderUtils.initialize(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mine = Qr(email = "rina@mail.example", username = "rina", phone = "081200000001")

        // Arguments are set before show so the fragment finds them when it is created.
        val dialog = MyQrDialogFragment().apply { arguments = MyQrDialogFragmentArgs(mine).toBundle() }
        dialog.show(activity.supportFragmentManager, "qr")
        // show commits the fragment transaction asynchronously, and idling the main looper runs it
        // so requireView() succeeds.
        shadowOf(Looper.getMainLooper()).idle()

        // This compares with equals, so every field must survive the encode and decode round trip.
        assertEquals(mine, shownQr(dialog.requireView()))
    }

    companion object {
        /** The Qr that the QR dialog's [view] shows as its code, read back from the image. */
        fun shownQr(view: View): Qr {
            // This throws if the view has no such image or its drawable is not a BitmapDrawable.
            val bitmap = (view.findViewById<ImageView>(R.id.imageQr)!!.drawable as BitmapDrawable).bitmap
            val pixels = IntArray(bitmap.width * bitmap.height)
            // A stride equal to the width packs the pixels row by row, which is the layout
            // RGBLuminanceSource reads.
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            // If no code is found, decode throws and the test fails.
            val text = MultiFormatReader().decode(
                BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
            ).text
            return Gson().fromJson(text, Qr::class.java)
        }
    }
}
