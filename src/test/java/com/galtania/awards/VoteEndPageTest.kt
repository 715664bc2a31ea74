package com.galtania.awards

import android.view.View
import androidx.recyclerview.widget.RecyclerView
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

/**
 * Voting in the awards through its screens in MainActivity: the intro page loads the category and,
 * the profile being complete, starts the survey; the voting page shows its question, a choice and
 * "finish" post the vote, and the end page follows.
 */
@RunWith(RobolectricTestRunner::class)
class VoteEndPageTest {

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        AppProcess.start()
        AppSession.logIn("rina", "rina-pass-1")
    }

    @After
    fun tearDown() = AppProcess.stop()

    @Test
    fun votingEndsOnTheEndPage() {
        val main = Screens.main()
        main.navigate(HomeDirections.actionToIntroVote("961", "Best Moisturizer", "test"))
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
    }
}
