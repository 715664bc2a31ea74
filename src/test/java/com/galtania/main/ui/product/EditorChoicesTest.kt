/*
 * Checks the editor's choice list against the stub server's seed. After setUp resets the server
 * and starts the app, the test navigates MainActivity straight to the editor-choices destination
 * and waits for its fragment. It then asserts that one product is listed and another is not.
 */
package com.galtania.main.ui.product

import com.galtania.fdcore.HomeDirections
import com.galtania.main.ui.product.Screens.navigate
import com.galtania.main.ui.product.Screens.shown
import com.galtania.main.ui.product.Screens.texts
import com.galtania.main.ui.product.editor.EditorChoicesFragment
import com.galtania.testing.AppProcess
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Editor's choice lists the products the editors picked, and only those. */
@RunWith(RobolectricTestRunner::class)
class EditorChoicesTest {

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        AppProcess.start()
    }

    @After
    fun tearDown() = AppProcess.stop()

    @Test
    fun editorsChoiceListsThePickedProducts() {
        val main = Screens.main()
        main.navigate(HomeDirections.actionToEditorChoices())
        assertTrue(Screens.idleUntil { main.shown() is EditorChoicesFragment })
        val page = main.shown()!!
        // Waiting for the listed product first means the absence check below runs on a loaded list
        // rather than an empty one.
        assertTrue(page.texts().toString(), Screens.idleUntil { page.texts().any { it.contains("Daily Gel Moisturizer") } })
        assertFalse(page.texts().any { it.contains("Night Repair Cream") })
    }
}
