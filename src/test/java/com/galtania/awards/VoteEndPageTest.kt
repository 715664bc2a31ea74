package com.galtania.awards

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtania.awards.ui.AwardsHomeFragment
import com.galtania.awards.ui.EndVotingPageFragment
import com.galtania.awards.ui.IntroVoteFragment
import com.galtania.awards.ui.VotingChoicePageFragment
import com.galtania.awards.ui.VotingPageFragment
import com.galtania.fdcore.HomeDirections
import com.galtania.main.ui.product.Screens
import com.galtania.main.ui.product.Screens.navigate
import com.galtania.main.ui.product.Screens.shown
import com.galtania.main.ui.product.Screens.texts
import com.galtania.testing.AppProcess
import com.galtania.testing.AppSession
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import stubserver.Store

/**
 * Voting in the awards through its screens in MainActivity: the awards home lists the award's
 * categories, a category opens the intro page, which loads the category and,
 * the profile being complete, starts the survey; the voting page shows its question, a choice and
 * "finish" post the vote, and the end page follows.
 */
@RunWith(RobolectricTestRunner::class)
class VoteEndPageTest {

    private var userId = 0

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        AppProcess.start()
        userId = AppSession.logIn("rina", "rina-pass-1")
    }

    @After
    fun tearDown() = AppProcess.stop()

    @Test
    fun aCategoryFromTheAwardsHomeIsVotedAndTheEndPageShows() {
        val main = Screens.main()
        main.navigate(HomeDirections.actionAwards("test"))
        var category: View? = null
        assertTrue(Screens.idleUntil {
            val columns = (main.shown() as? AwardsHomeFragment)?.view?.let { listOf(it.findViewById<LinearLayout>(R.id.categoryLeft)!!, it.findViewById<LinearLayout>(R.id.categoryRight)!!) }
            category = columns?.flatMap { c -> (0 until c.childCount).map(c::getChildAt) }?.firstOrNull { (it as TextView).text == "Best Moisturizer" }
            category?.isShown == true
        })
        category!!.performClick()
        assertTrue(Screens.idleUntil { main.shown() is IntroVoteFragment && main.categoryAward?.categoryId == "961" })

        // "Start survey": rina's profile is complete, so voting opens
        main.shown()!!.requireView().findViewById<View>(R.id.buttonStartSurvey)!!.performClick()
        assertTrue(Screens.idleUntil { main.shown() is VotingPageFragment })
        val voting = main.shown() as VotingPageFragment
        var page: VotingChoicePageFragment? = null
        assertTrue(Screens.idleUntil {
            page = voting.childFragmentManager.fragments.filterIsInstance<VotingChoicePageFragment>().firstOrNull { it.isResumed }
            page?.view?.findViewById<RecyclerView>(R.id.listChoice)?.findViewHolderForAdapterPosition(1) != null
        })
        assertTrue(page!!.texts().toString(), page!!.texts().contains("Best gel moisturizer"))

        val choice = page!!.requireView().findViewById<RecyclerView>(R.id.listChoice)!!.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(Screens.texts(choice).contains("Daily Gel Moisturizer"))
        choice.performClick()
        page!!.requireView().findViewById<View>(R.id.buttonNextQuestion)!!.performClick()

        assertTrue(Screens.idleUntil { main.shown() is EndVotingPageFragment })
        val end = main.shown()!!
        assertTrue(end.texts().toString(), Screens.idleUntil { end.texts().contains("Best Moisturizer") })
        assertTrue(Store.all("votes").any { it.get("user_id").asInt == userId && it.get("question_id").asString == "971" && it.get("prod_id").asInt == 101 })
    }
}
