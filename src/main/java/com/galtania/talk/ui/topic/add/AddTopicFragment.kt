/*
 * Shows the group's guide and a title field, and offers existing topics as suggestions while the
 * user types. Each text change goes through titleWatcher. Once the title reaches three trimmed
 * characters and the group has a slug, the watcher asks TopicViewModel for up to five matches. The
 * topics observer then replaces the suggestion list and shows or hides its label. Tapping a
 * suggestion opens that topic's detail; Next passes the trimmed title, the group and args.topic on
 * to the form.
 */
package com.galtania.talk.ui.topic.add

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.analytics.referral.fdtalk.TopicDetailReferral
import com.galtania.commons.ext.observeFreshly
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdtalk.model.AddTopicInfo
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaNext
import com.galtania.domainkmp.stringres.data.talkAddTopicInfo1
import com.galtania.domainkmp.stringres.data.talkAddTopicInfo2
import com.galtania.domainkmp.stringres.data.talkAddTopicInfo3
import com.galtania.domainkmp.stringres.data.talkAddTopicInfo4
import com.galtania.domainkmp.stringres.data.talkAddTopicInfo5
import com.galtania.domainkmp.stringres.data.talkAddTopicInfo6
import com.galtania.domainkmp.stringres.data.talkErrorTitleRequired
import com.galtania.domainkmp.stringres.data.talkPlaceholderInputTitle
import com.galtania.domainkmp.stringres.data.talkSimilarTopic
import com.galtania.domainkmp.stringres.data.titleAddTopic
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.TopicViewModel
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.talk.R
import com.galtania.talk.adapter.add.AddInfoAdapter
import com.galtania.talk.adapter.add.TopicRecomendationAdapter

/**
 * First step of creating a topic: the group's posting guide and the title. Typing a title of three
 * or more characters lists the group's topics that match it; Next carries the title to the form.
 */
class AddTopicFragment : FdFragment(R.layout.view_add_topic) {

    private val args: AddTopicFragmentArgs by navArgs()

    private var topicVm: TopicViewModel? = null
    private var recommendationAdapter: TopicRecomendationAdapter? = null

    private var labelGroupName: FdTextView? = null
    private var listInfo: RecyclerView? = null
    private var editTitle: FdEditText? = null
    private var labelSimilarTopic: FdTextView? = null
    private var listRecommendation: RecyclerView? = null
    private var buttonNext: FdButton? = null

    /**
     * When args.group is null, a Group is built from groupId alone, so its title and slug come
     * from Group's defaults. A missing slug turns the suggestion search off.
     */
    private val group: Group get() = args.group ?: Group(id = args.groupId)

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        topicVm = ViewModelProvider(this)[TopicViewModel::class.java]
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            labelGroupName = it.findViewById(R.id.labelGroupName)
            listInfo = it.findViewById(R.id.listInfo)
            editTitle = it.findViewById(R.id.editTitle)
            labelSimilarTopic = it.findViewById(R.id.labelSimilarTopic)
            listRecommendation = it.findViewById(R.id.listRecommendation)
            buttonNext = it.findViewById(R.id.buttonNext)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        fdActivity?.pageBack(true)
        fdActivity?.pageTitle(FDString.titleAddTopic())
        labelGroupName?.text = group.title.orEmpty()
        editTitle?.hint = FDString.talkPlaceholderInputTitle()
        labelSimilarTopic?.text = FDString.talkSimilarTopic()
        // The label stays hidden until a search returns at least one topic.
        labelSimilarTopic?.gone()
        buttonNext?.text = FDString.ctaNext()
        listInfo?.layoutManager = LinearLayoutManager(context)
        // The six guide strings are numbered from one, becoming rows "1." through "6.".
        listInfo?.adapter = AddInfoAdapter(
            context,
            listOf(
                FDString.talkAddTopicInfo1(), FDString.talkAddTopicInfo2(), FDString.talkAddTopicInfo3(),
                FDString.talkAddTopicInfo4(), FDString.talkAddTopicInfo5(), FDString.talkAddTopicInfo6()
            ).mapIndexed { i, info -> AddTopicInfo("${i + 1}.", info) }.toMutableList()
        )
        // The adapter is created once per fragment instance and keeps its items across view
        // recreation. Only the layout manager and adapter are attached again to each new
        // RecyclerView.
        if (recommendationAdapter == null) {
            recommendationAdapter = TopicRecomendationAdapter(context, mutableListOf()) { topic ->
                navigate(
                    directions = AddTopicFragmentDirections.actionToTopicDetail(
                        topicId = topic.id,
                        groupTitle = group.title,
                        slug = topic.slug,
                        referral = TopicDetailReferral.TopicSuggestion().key
                    )
                )
            }
        }
        listRecommendation?.layoutManager = LinearLayoutManager(context)
        listRecommendation?.adapter = recommendationAdapter
        // The field is filled only while empty, so text the user already typed is not overwritten.
        // It falls back to args.topic's title, or stays empty.
        if (editTitle?.text.isNullOrEmpty()) {
            editTitle?.setText((args.topic?.title).orEmpty())
        }
    }

    override fun listener() {
        super.listener()
        // Removing before adding keeps repeated listener() calls from stacking watchers, each of
        // which would fire its own search.
        editTitle?.removeTextChangedListener(titleWatcher)
        editTitle?.addTextChangedListener(titleWatcher)
        buttonNext?.setOnClickListener {
            // An empty trimmed title shows the required-title message and stays on this screen.
            // Otherwise the form always opens with isEdit false.
            val title = editTitle?.text?.toString().orEmpty().trim()
            if (title.isEmpty()) {
                showMessage(FDString.talkErrorTitleRequired())
                return@setOnClickListener
            }
            navigate(
                directions = AddTopicFragmentDirections.actionFormAddTopic(
                    topic = args.topic,
                    group = group,
                    isEdit = false,
                    titleTopic = title
                )
            )
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // Non-success states are ignored, so the previous suggestions stay on screen. On success
        // the list is reset before adding, so results replace the old ones instead of appending.
        topicVm?.topics?.observeFreshly(viewLifecycleOwner) {
            if (it is FDSuccess) {
                val items = it.payload.data.orEmpty()
                recommendationAdapter?.reset()
                recommendationAdapter?.addAll(items)
                if (items.isEmpty()) labelSimilarTopic?.gone() else labelSimilarTopic?.visible()
            }
        }
    }

    private val titleWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val title = s?.toString().orEmpty().trim()
            val slug = group.slug
            // The length is measured after trimming. "ab" clears the suggestions, while "abc"
            // searches for at most 5 topics. Every keystroke past the threshold sends a new
            // search.
            if (title.length >= 3 && !slug.isNullOrEmpty()) {
                topicVm?.topics(slug = slug, keyword = title, limit = 5)
            } else {
                // A short title or a group without a slug clears the suggestions and hides their
                // label.
                recommendationAdapter?.reset()
                labelSimilarTopic?.gone()
            }
        }
    }
}
