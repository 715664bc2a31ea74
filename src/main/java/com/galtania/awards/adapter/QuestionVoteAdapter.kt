package com.galtania.awards.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.galtania.awards.ui.VotingChoicePageFragment

/** Pager adapter of the voting pages: one VotingChoicePageFragment per question, in order. */
class QuestionVoteAdapter(
    fm: FragmentManager,
    private val questions: List<VotingChoicePageFragment>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = questions.size

    override fun getItem(position: Int): Fragment = questions[position]
}
