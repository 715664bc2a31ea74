package com.galtania.awards

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtania.awards.ui.AwardListFragment
import com.galtania.awards.ui.AwardsHomeFragment
import com.galtania.awards.ui.CategoryDetailFragment
import com.galtania.awards.ui.EndVotingPageFragment
import com.galtania.awards.ui.IntroVoteFragment
import com.galtania.awards.ui.VotingChoicePageFragment
import com.galtania.awards.ui.VotingPageFragment
import com.galtania.fdcore.HomeDirections
import com.galtania.main.ui.main.MainActivity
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
 * "finish" post the vote, the end page follows and its "see my vote" lists the vote. The home's winners
 * and my-vote lists, and its floating button's category list.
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

    /** Opens the awards home and waits for the award's categories; returns the category [name]'s entry. */
    private fun awardsHome(main: MainActivity, name: String = "Best Moisturizer"): View {
        main.navigate(HomeDirections.actionAwards("test"))
        var category: View? = null
        assertTrue(Screens.idleUntil {
            val columns = (main.shown() as? AwardsHomeFragment)?.view?.let { listOf(it.findViewById<LinearLayout>(R.id.categoryLeft)!!, it.findViewById<LinearLayout>(R.id.categoryRight)!!) }
            category = columns?.flatMap { c -> (0 until c.childCount).map(c::getChildAt) }?.firstOrNull { (it as TextView).text == name }
            category?.isShown == true
        })
        return category!!
    }

    /** Waits until the shown screen's texts hold all of [wanted]. */
    private fun showsAll(main: MainActivity, vararg wanted: String) =
        assertTrue(main.shown()?.texts().toString(), Screens.idleUntil { main.shown()?.texts()?.containsAll(wanted.toList()) == true })

    @Test
    fun aCategoryFromTheAwardsHomeIsVotedAndTheEndPageShows() {
        val main = Screens.main()
        awardsHome(main).performClick()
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

        // "see my vote": the award's my-vote list shows the product voted for the question
        end.requireView().findViewById<View>(R.id.buttonSeeMyVote)!!.performClick()
        assertTrue(Screens.idleUntil { main.shown() is AwardListFragment })
        showsAll(main, "Best of Beauty 2026", "Best Moisturizer", "Best gel moisturizer", "Daily Gel Moisturizer", "Lumina Skin")
    }

    @Test
    fun theWinnersListShowsAFinishedAwardsWinnersAndMyVoteOffersTheVoteBeforeVoting() {
        val main = Screens.main()
        awardsHome(main)
        main.shown()!!.requireView().findViewById<View>(R.id.buttonWinners)!!.performClick()
        assertTrue(Screens.idleUntil { main.shown() is AwardListFragment })
        // the finished award, its category and the question's most voted product
        showsAll(main, "Best of Beauty 2025", "Best Lip Product", "Best matte lipstick", "Velvet Matte Lipstick", "Aster Color")

        awardsHome(main)
        main.shown()!!.requireView().findViewById<View>(R.id.buttonMyVote)!!.performClick()
        assertTrue(Screens.idleUntil { main.shown() is AwardListFragment })
        // nothing voted in the current award yet: the list offers the vote, which opens the category's intro
        var vote: View? = null
        assertTrue(Screens.idleUntil { vote = main.shown()?.view?.findViewById(R.id.buttonVote); vote?.isShown == true })
        vote!!.performClick()
        assertTrue(Screens.idleUntil { main.shown() is IntroVoteFragment && main.categoryAward?.categoryId == "961" })
    }

    @Test
    fun theFloatingButtonListsTheAwardsCategoriesAndOneOpensItsVote() {
        val main = Screens.main()
        awardsHome(main)
        var fab: View? = null
        assertTrue(Screens.idleUntil { fab = main.shown()?.view?.findViewById(R.id.fabEventAward); fab?.isShown == true })
        fab!!.performClick()
        assertTrue(Screens.idleUntil { main.shown() is CategoryDetailFragment })
        var item: View? = null
        assertTrue(Screens.idleUntil {
            item = main.shown()?.view?.findViewById<RecyclerView>(R.id.listCategory)?.findViewHolderForAdapterPosition(0)?.itemView
            item?.isShown == true && Screens.texts(item).contains("Best Moisturizer")
        })
        item!!.performClick()
        assertTrue(Screens.idleUntil { main.shown() is IntroVoteFragment && main.categoryAward?.categoryId == "961" })
    }
}
