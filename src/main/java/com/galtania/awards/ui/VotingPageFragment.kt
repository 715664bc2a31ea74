/*
 * Runs the voting flow for one award category. It loads the category through the AwardsRecipient
 * hook, builds one VotingChoicePageFragment per question into a pager that cannot be swiped, and
 * collects a Vote each time prepareVote is called. finishVote posts the collected votes through
 * AwardsViewModel. The postVote observer handles the result: on success it marks the category
 * voted locally and opens the end screen. A 403 shows an already-voted dialog that marks the
 * category voted and navigates up, and other errors show a snackbar. categoryAward is read by page
 * setup, prepareVote and the observer, so handleIntent has to load it before them.
 */
package com.galtania.awards.ui

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galtania.awards.R
import com.galtania.awards.adapter.QuestionVoteAdapter
import com.galtania.awards.recipient.AwardsRecipient
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.message.ResultType
import com.galtania.components.view.SwipeLockableViewPager
import com.galtania.domain.fdboba.model.CategoryAward
import com.galtania.domain.fdboba.request.Vote
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaIGotIt
import com.galtania.domainkmp.stringres.data.ctaNo
import com.galtania.domainkmp.stringres.data.ctaYes
import com.galtania.domainkmp.stringres.data.dialogDescriptionAlreadyVote
import com.galtania.domainkmp.stringres.data.dialogDescriptionExitSurvey
import com.galtania.domainkmp.stringres.data.dialogTitleAlreadyVote
import com.galtania.domainkmp.stringres.data.dialogTitleExitSurvey
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrongTryAgain
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AwardsViewModel
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class VotingPageFragment : FdFragment(R.layout.view_voting_page) {

    /**
     * Stays null until initialize runs. Every use goes through a safe call, so calls made earlier
     * do nothing.
     */
    private var awardsVm: AwardsViewModel? = null
    /**
     * Assigned in initiateUiComponent from the inflated view. While it is null, nextQuestion and
     * the adapter step in setUpPageQuestion do nothing.
     */
    var vpQuestions: SwipeLockableViewPager? = null
    private var layoutLoader: ConstraintLayout? = null

    /**
     * Filled on the IO dispatcher in setUpPageQuestion, then handed to QuestionVoteAdapter as its
     * page list.
     */
    val questions: MutableList<VotingChoicePageFragment> = mutableListOf()
    /**
     * Holds votes in the order prepareVote adds them, and finishVote sends the whole list. Nothing
     * in this class removes entries.
     */
    private val votes: MutableList<Vote> = mutableListOf()

    private var categoryAward: CategoryAward? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        awardsVm = ViewModelProvider(this)[AwardsViewModel::class.java]
        handleIntent()
    }

    private fun handleIntent() {
        // getCategoryAward is a nullable function. If it is unset, categoryAward stays null and
        // the award and category ids become empty strings through orEmpty.
        categoryAward = AwardsRecipient.getCategoryAward?.invoke(this@VotingPageFragment)
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            vpQuestions = it.findViewById(R.id.vpQuestions)
            layoutLoader = it.findViewById(R.id.layoutLoader)
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // The loader is shown only while the status is loading and hidden for every other status.
        awardsVm?.postVote?.observeFreshly(viewLifecycleOwner, { response ->
            loader(response.status.isLoading())

            when (response.status) {
                Status.SUCCESS -> {
                    // The category is marked voted locally before navigating to the end-voting
                    // destination.
                    val awardId = categoryAward?.awardId.orEmpty()
                    val categoryId = categoryAward?.categoryId.orEmpty()
                    updateLocalCategory(awardId, categoryId)
                    navigate(null, VotingPageFragmentDirections.actionToEndVoting())
                }
                Status.ERROR -> {
                    // The second lambda receives a value that is passed to the snackbar as its
                    // message when the code is not 403.
                    response.meta.isError({
                        fdActivity?.showSnackBarMessageApp(
                            FDString.generalSomethingWentWrongTryAgain(), ResultType.ERROR
                        )
                    }, {
                        // 403 means the user has already voted in this category
                        if (response.meta?.code == 403) {
                            showDialogPrompt(
                                FDString.dialogTitleAlreadyVote(),
                                FDString.dialogDescriptionAlreadyVote(),
                                FDString.ctaIGotIt(),
                                null,
                                {
                                    // Marks the category voted, as the success path does, but then
                                    // navigates up instead of opening the end screen.
                                    val awardId = categoryAward?.awardId.orEmpty()
                                    val categoryId = categoryAward?.categoryId.orEmpty()
                                    updateLocalCategory(awardId, categoryId)
                                    findNavController().navigateUp()
                                },
                                null,
                                false,
                                false
                            )
                        } else {
                            fdActivity?.showSnackBarMessageApp(it, ResultType.ERROR)
                        }
                    })
                }
                // Unlike the ERROR branch, this one reads meta.code directly. A missing message
                // falls back to an empty snackbar text.
                Status.ERROR_META -> {
                    if (response.meta?.code == 403) {
                        showDialogPrompt(
                            FDString.dialogTitleAlreadyVote(),
                            FDString.dialogDescriptionAlreadyVote(),
                            FDString.ctaIGotIt(),
                            null,
                            {
                                val awardId = categoryAward?.awardId.orEmpty()
                                val categoryId = categoryAward?.categoryId.orEmpty()
                                updateLocalCategory(awardId, categoryId)
                                findNavController().navigateUp()
                            },
                            null,
                            false,
                            false
                        )
                    } else {
                        fdActivity?.showSnackBarMessageApp(
                            response.meta?.message.orEmpty(), ResultType.ERROR
                        )
                    }
                }
                else -> {}
            }
        })
    }

    private fun updateLocalCategory(awardId: String, categoryId: String) {
        // Always passes true, so this can only mark a category as voted, never unmark it.
        awardsVm?.updateIsVotedLocal(awardId, categoryId, true)
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        setUpPageQuestion(categoryAward)
        fdActivity?.pageBack(false)

        // Hands the loader layout to the inherited layoutPageLoader field.
        layoutPageLoader = layoutLoader
    }

    override fun listener() {
        // Back presses are ignored while voting
        fdActivity?.back = { }
    }

    private fun setUpPageQuestion(data: CategoryAward?) {
        // Fragments are built on the IO dispatcher. Each page gets its index, the total count and
        // its own copy of the question list; with 3 questions the pages get (0,3), (1,3) and
        // (2,3). A null category or null questions leaves the list empty.
        val build = viewLifecycleOwner.lifecycleScope.async(Dispatchers.IO) {
            data?.questions?.let {
                for (i: Int in it.indices) {
                    questions.add(
                        VotingChoicePageFragment.newInstance(i, it.size, ArrayList(it))
                    )
                }
            }
        }

        // Waits for the build before creating the adapter, so the adapter sees the finished list.
        // lifecycleScope runs this block on the main dispatcher, which view updates need.
        viewLifecycleOwner.lifecycleScope.launch {
            build.await()

            val adapter = QuestionVoteAdapter(childFragmentManager, questions)

            vpQuestions?.apply {
                setAdapter(adapter)
                // With swiping off, pages change only through nextQuestion.
                setSwipePagingEnabled(false)
            }
        }
    }

    /**
     * position is a zero-based pager index, and true asks for an animated scroll.
     */
    fun nextQuestion(position: Int) {
        vpQuestions?.setCurrentItem(position, true)
    }

    fun finishVote() {
        // The response comes back through the postVote observer set up in observer.
        awardsVm?.postVote(votes)
    }

    fun prepareVote(answer: String, choiceId: String, prodId: Int, questionId: String) {
        val awardId = categoryAward?.awardId.orEmpty()
        val categoryId = categoryAward?.categoryId.orEmpty()
        // Each vote carries the category's award and category ids next to the answer data supplied
        // by the caller.
        votes.add(Vote(answer, choiceId, prodId, questionId, awardId, categoryId))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_vote, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the close item opens the exit dialog. Every item, close included, still returns the
        // superclass result.
        if (item.itemId == R.id.close && fdActivity != null) {
            showDialogPrompt(
                FDString.dialogTitleExitSurvey(),
                FDString.dialogDescriptionExitSurvey(),
                FDString.ctaYes(),
                FDString.ctaNo(),
                {
                    // Navigation is skipped if the fragment is no longer added when the confirm
                    // action runs, since findNavController needs an attached fragment.
                    if (isAdded) {
                        findNavController().navigateUp()
                        FdLogsUtils.d("back")
                    }
                },
            )
        }
        return super.onOptionsItemSelected(item)
    }
}
