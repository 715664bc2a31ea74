package com.galtania.add

import android.app.Application
import android.view.View
import android.widget.TextView
import com.galtania.add.AddTestSupport.waitUntil
import com.galtania.add.product.AddProductFragment
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.dialogTitleThankYou
import com.galtania.fdcore.util.view.FdInputTextWithDivider
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Suggesting a new product: the form asks for a CSRF token, then sends the suggestion signed with it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductSuggestionCsrfTest {

    @Before
    fun setUp() = AddTestSupport.setUp()

    @Test
    fun newProductIsSuggestedAfterTheCsrfStep() {
        val activity = AddTestSupport.launch("")
        val fragment = AddProductFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        view.findViewById<FdInputTextWithDivider>(R.id.inputBrandName)!!.text = "Lumina Skin"
        view.findViewById<FdInputTextWithDivider>(R.id.inputProductName)!!.text = "Clay Mask"
        val send = view.findViewById<View>(R.id.buttonSendRequest)!!
        send.performClick()
        // While the token is fetched the button stays off, so a second tap sends nothing twice.
        assertFalse(send.isEnabled)

        // The server takes the suggestion only with the token: the thank-you dialog shows.
        waitUntil("the thank-you dialog") {
            ShadowDialog.getShownDialogs().any { d ->
                d.isShowing && d.findViewById<TextView>(R.id.textTitle)?.text?.toString() == FDString.dialogTitleThankYou()
            }
        }
    }
}
