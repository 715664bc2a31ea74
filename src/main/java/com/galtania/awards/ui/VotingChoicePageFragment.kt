/*
 * Shows one question of a multi-question vote as a list of choices and sends the user's pick to
 * the parent VotingPageFragment. newInstance puts the page index and total in arguments, and
 * initialize reads them back. initUI then builds the adapter once, with a title row added at the
 * top, and the adapter callbacks record the chosen answer or open a shade picker. setVariant
 * receives the picked shade. The button listener checks the answer, submits it, and then moves to
 * the next question or finishes.
 */
package com.galtania.awards.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galtania.awards.R
import com.galtania.awards.adapter.ChoiceAdapter
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdboba.model.Choice
import com.galtania.domain.fdboba.model.Question
import com.galtania.domain.fdboba.model.Shade
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaFinish
import com.galtania.domainkmp.stringres.data.ctaNextQuestion
import com.galtania.domainkmp.stringres.data.messageChooseAnswer
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.extension.showSnackBarMessageApp

class VotingChoicePageFragment(private var questions: ArrayList<Question>? = null) : FdFragment(R.layout.view_voting_choice_page) {
    private var buttonNextQuestion: LinearLayout? = null
    private var listChoice: RecyclerView? = null
    private var textTitleButton: FdTextView? = null
    private var imageNextQuestion: AppCompatImageView? = null
    /**
     * Zero-based index of this page's question in questions; count is the total number of
     * questions. Both come from arguments.
     */
    private var position: Int = 0
    private var count: Int = 0
    private var voteAdapter: ChoiceAdapter? = null
    private var userChoice: Choice? = null
    private var isUserSelectChoice = false
    /**
     * Adapter row whose variant sheet was last opened. It stays -1 until then, and setVariant
     * checks it as a guard.
     */
    private var positionVariant = -1

    companion object {
        const val POSITION = "position"
        const val COUNT = "count"

        @JvmStatic
        fun newInstance(position: Int, count: Int, questions: ArrayList<Question>?) =
            VotingChoicePageFragment(questions).apply {
                // position and count go into arguments so that handleIntent can read them back
                // during initialize.
                arguments = Bundle().apply {
                    putInt(POSITION, position)
                    putInt(COUNT, count)
                }
            }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        handleIntent()
    }

    private fun handleIntent() {
        arguments?.let {
            // Missing keys default to 0.
            position = it.getInt(POSITION, 0)
            count = it.getInt(COUNT, 0)
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            buttonNextQuestion = findViewById(R.id.buttonNextQuestion)
            listChoice = findViewById(R.id.listChoice)
            textTitleButton = findViewById(R.id.textTitleButton)
            imageNextQuestion = findViewById(R.id.imageNextQuestion)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // On the last page, for example position 2 with count 3 (2 + 1 >= 3), the button shows the
        // finish label and the arrow is hidden.
        textTitleButton?.text =
            if (position + 1 >= count) FDString.ctaFinish() else FDString.ctaNextQuestion()
        imageNextQuestion?.visibility =
            if (position + 1 < count) View.VISIBLE else View.GONE

        // The adapter and its title row are built only once, even if initUI runs again.
        if (voteAdapter == null) {
            // add title question
            val voting = questions?.getOrNull(position)
            val choice = voting?.choices?.toMutableList()
            // A synthetic row of choiceType 5 carries the question's name, description, position
            // and count. If the question is missing, the name and description are empty strings.
            val questionTitle = Choice(choiceType = 5).apply {
                this.position = this@VotingChoicePageFragment.position
                this.count = this@VotingChoicePageFragment.count
                this.questionName = voting?.questionName ?: ""
                this.questionDesc = voting?.questionDesc ?: ""
            }
            // If the question or its choices are null, choice stays null and nothing is added.
            // sortingChoice then returns an empty list, so the list shows no rows.
            choice?.add(0, questionTitle)

            // init adapter
            voteAdapter = ChoiceAdapter(
                context,
                sortingChoice(choice).toMutableList(),
                Glide.with(this),
                {
                    // The first callback only records the chosen answer.
                    userChoice = it
                },
                { data, isClickVariantSelect, position ->
                    if (isClickVariantSelect) {
                        showVariant(data.shades ?: emptyList())
                        positionVariant = position
                    } else {
                        userChoice = data
                        isUserSelectChoice = true
                    }
                }
            )

            listChoice?.apply {
                setHasFixedSize(true)
                layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                isNestedScrollingEnabled = false
                adapter = voteAdapter
            }

        }
    }

    /**
     * Puts the question title and choices of type 1 or 2 on top,
     * followed by the remaining choices sorted by choice type.
     */
    private fun sortingChoice(items: List<Choice>?): List<Choice> {
        val result = arrayListOf<Choice>()
        if (items.isNullOrEmpty()) return result

        val regulars = ArrayList<Choice>()
        val nonRegulars = ArrayList<Choice>()

        for (item in items) {
            val type = item.choiceType
            // Types 5, 1 and 2 keep their input order. Because the title row was inserted at index
            // 0, it stays first.
            if (type == 5 || type == 1 || type == 2) {
                nonRegulars.add(item)
            } else {
                regulars.add(item)
            }
        }

        if (regulars.size > 1) {
            // sortBy is stable, so choices of equal type keep their order. For example, types
            // [5,3,1,4,3] become [5,1] followed by [3,3,4].
            regulars.sortBy { it.choiceType }
        }

        nonRegulars.addAll(regulars)

        return nonRegulars
    }

    override fun listener() {
        buttonNextQuestion?.setOnClickListener {
            if (isUserFillForm()) {
                parentVoting()?.apply {
                    // Type 4 sends the free text; other types send the label. A null gives "".
                    val choiceLabel: String =
                        if (userChoice?.choiceType == 4) userChoice?.freeText
                            ?: "" else userChoice?.choiceLabel ?: ""
                    val choiceId: String = userChoice?.choiceId ?: ""
                    // Only type 1 sends a product id: the selected shade's prodId when shades
                    // exist, otherwise the choice's prodId. It falls back to 0 when nothing
                    // applies.
                    val productId: Int = if (userChoice?.choiceType == 1) {
                        if (userChoice?.shades?.isNullOrEmpty() == false) {
                            userChoice?.shades?.firstOrNull { it.isSelect }?.prodId ?: 0
                        } else {
                            userChoice?.prodId ?: 0
                        }
                    } else {
                        0
                    }
                    val questionId: String = this@VotingChoicePageFragment.questions?.getOrNull(position)?.questionId ?: ""
                    prepareVote(choiceLabel, choiceId, productId, questionId)
                    // The vote is submitted before advancing. If the parent isn't a
                    // VotingPageFragment, this whole block is skipped silently.
                    if (position + 1 >= count) finishVote() else nextQuestion(position + 1)
                }
            } else {
                fdActivity?.showSnackBarMessageApp(
                    FDString.messageChooseAnswer(),
                    ResultType.ERROR
                )
            }
        }
    }

    /**
     * With no choice this is false. A type-1 choice that has shades needs one shade selected;
     * every other case passes.
     */
    private fun isUserFillForm(): Boolean = if (userChoice == null) false else {
        when (userChoice?.choiceType) {
            1 -> if (userChoice?.shades.isNullOrEmpty()) true else {
                userChoice?.shades?.any { it.isSelect } == true
            }

            else -> true
        }
    }

    private fun parentVoting(): VotingPageFragment? {
        return parentFragment as? VotingPageFragment
    }

    private fun showVariant(data: List<Shade>) {
        // The shades are copied into an ArrayList for the sheet's factory.
        val fragment = VariantBottomSheetFragment.newInstance(ArrayList(data))
        fragment.show(childFragmentManager, "VariantBottomSheetFragment")
    }

    /**
     * Entry point for the shade picked in the sheet. It does nothing until a variant row has been
     * recorded, and otherwise passes the shade and that row to the adapter.
     */
    fun setVariant(data: Shade) {
        if (positionVariant >= 0) {
            isUserSelectChoice = true
            voteAdapter?.setSelectedVariant(data, positionVariant)
        }
    }
}
