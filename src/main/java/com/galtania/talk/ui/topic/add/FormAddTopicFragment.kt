/*
 * Collects a topic's title, description and tags, then sends them by one of two paths. An edit
 * calls updateTopic directly. A new topic first requests a CSRF token, and the token observer
 * sends addTopic with it. A created topic is published as a TopicEvent and opened in detail; an
 * updated one is published and the screen navigates back. Both error kinds hide the loader and
 * show a snackbar through fail().
 */
package com.galtania.talk.ui.topic.add

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galtania.analytics.referral.fdtalk.TopicDetailReferral
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.helper.AsymetricEncryptUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaPost
import com.galtania.domainkmp.stringres.data.talkErrorDescriptionRequired
import com.galtania.domainkmp.stringres.data.talkErrorTitleRequired
import com.galtania.domainkmp.stringres.data.talkExplainYourQuestion
import com.galtania.domainkmp.stringres.data.talkPlaceholderInputTag
import com.galtania.domainkmp.stringres.data.talkPlaceholderInputTitle
import com.galtania.domainkmp.stringres.data.titleAddTopic
import com.galtania.domainkmp.stringres.data.titleEditTopic
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.CSRFViewModel
import com.galtania.fdcore.business.viewmodel.TopicViewModel
import com.galtania.fdcore.util.event.TopicEvent
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.talk.R

/**
 * The topic form: title, description and comma-separated tags. A new topic is posted to the group
 * with a CSRF token and then opened (detail type 1); an edit updates the topic by slug, keeps its
 * images and product, and returns to the topic, which redraws from the TopicEvent.
 */
class FormAddTopicFragment : FdFragment(R.layout.view_form_add_topic) {

    private val args: FormAddTopicFragmentArgs by navArgs()

    private var topicVm: TopicViewModel? = null
    private var csrfVm: CSRFViewModel? = null

    private var labelGroupName: FdTextView? = null
    private var editTitle: FdEditText? = null
    private var editDescription: FdEditText? = null
    private var editTags: FdEditText? = null
    private var buttonSend: FdButton? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        topicVm = ViewModelProvider(this)[TopicViewModel::class.java]
        csrfVm = ViewModelProvider(this)[CSRFViewModel::class.java]
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            labelGroupName = it.findViewById(R.id.labelGroupName)
            editTitle = it.findViewById(R.id.editTitle)
            editDescription = it.findViewById(R.id.editDescription)
            editTags = it.findViewById(R.id.editTags)
            buttonSend = it.findViewById(R.id.buttonSend)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        fdActivity?.pageBack(true)
        fdActivity?.pageTitle(if (args.isEdit) FDString.titleEditTopic() else FDString.titleAddTopic())
        // The group name comes from args.group, or else from the topic's own group, or is empty.
        labelGroupName?.text = (args.group ?: args.topic?.group)?.title.orEmpty()
        editTitle?.hint = FDString.talkPlaceholderInputTitle()
        editDescription?.hint = FDString.talkExplainYourQuestion()
        editTags?.hint = FDString.talkPlaceholderInputTag()
        buttonSend?.text = FDString.ctaPost()
        // Prefill runs only while the title is empty, so restored input survives. The title from
        // the previous step (titleTopic) wins over the topic's title. Description and tags fill
        // only for an edit with a topic. Tags are joined with ", ", so ["a","b"] shows "a, b",
        // which tags() turns back into "a,b".
        if (editTitle?.text.isNullOrEmpty()) {
            val topic = args.topic
            editTitle?.setText(args.titleTopic ?: topic?.title.orEmpty())
            if (args.isEdit && topic != null) {
                editDescription?.setText(topic.description.orEmpty())
                editTags?.setText(topic.tags.orEmpty().joinToString(", "))
            }
        }
    }

    override fun listener() {
        super.listener()
        buttonSend?.setOnClickListener {
            // Title is checked before description, so when both are empty only the title message
            // appears. An edit needs both isEdit and a topic; isEdit with a null topic takes the
            // add path.
            when {
                title().isEmpty() -> showMessage(FDString.talkErrorTitleRequired())
                description().isEmpty() -> showMessage(FDString.talkErrorDescriptionRequired())
                args.isEdit && args.topic != null -> {
                    // The double bang is needed because a property read through a delegate cannot
                    // be smart-cast, even right after its null check.
                    val topic = args.topic!!
                    // A null slug is sent as empty. The existing images are joined with "," and no
                    // spaces, the product id passes through unchanged, and tags are normalised by
                    // tags().
                    topicVm?.updateTopic(
                        slug = topic.slug.orEmpty(),
                        description = description(),
                        images = topic.images.orEmpty().joinToString(","),
                        product = topic.productId,
                        tags = tags(),
                        title = title()
                    )
                }
                else -> csrfVm?.getToken(BuildConfigUtils.getCodeAddTopic())
            }
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // The group id falls back from args.group, to the topic's group, to topic.groupId, and
        // finally to 0. A new topic always sends an empty images string. Title, description and
        // tags are read when the token arrives, not when Send was pressed.
        csrfVm?.getToken?.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> activity.dialogLoader(it.isLoading)
                is FDSuccess -> topicVm?.addTopic(
                    groupId = (args.group ?: args.topic?.group)?.id ?: args.topic?.groupId ?: 0,
                    title = title(),
                    description = description(),
                    images = "",
                    tags = tags(),
                    csrfToken = AsymetricEncryptUtils.getToken(it.payload.data)
                )
                is FDError -> fail(activity, it.meta.message)
                is FDErrorMeta -> fail(activity, it.meta?.message.orEmpty())
            }
        }
        topicVm?.addTopic?.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> activity.dialogLoader(it.isLoading)
                is FDSuccess -> {
                    activity.dialogLoader(false)
                    // When the success carries no topic, the loader is already hidden, but nothing
                    // is published, no message appears and the form stays open.
                    val topic = it.payload.data ?: return@observeFreshly
                    RxBus.publish(TopicEvent(isEdit = false, topic = topic))
                    // Opens the new topic with detail type 1. The group title comes from the
                    // returned topic's group, or else from args.group.
                    navigate(
                        directions = FormAddTopicFragmentDirections.actionCreateTopic(
                            topicId = topic.id,
                            groupTitle = (topic.group ?: args.group)?.title,
                            slug = topic.slug,
                            detailType = DETAIL_TYPE_CREATED,
                            referral = TopicDetailReferral.Group().key
                        )
                    )
                }
                is FDError -> fail(activity, it.meta.message)
                is FDErrorMeta -> fail(activity, it.meta?.message.orEmpty())
            }
        }
        topicVm?.updateTopic?.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> activity.dialogLoader(it.isLoading)
                is FDSuccess -> {
                    activity.dialogLoader(false)
                    // The event is published only when the response carries the topic, but the
                    // screen navigates back either way.
                    it.payload.data?.let { topic: Topic -> RxBus.publish(TopicEvent(isEdit = true, topic = topic)) }
                    // A result may land after the fragment has left its host, and
                    // findNavController needs it attached.
                    if (isAdded) findNavController().navigateUp()
                }
                is FDError -> fail(activity, it.meta.message)
                is FDErrorMeta -> fail(activity, it.meta?.message.orEmpty())
            }
        }
    }

    private fun title(): String = editTitle?.text?.toString().orEmpty().trim()

    private fun description(): String = editDescription?.text?.toString().orEmpty().trim()

    /**
     * Splits on commas, trims each piece and drops empty ones. For example, " a, ,b ," becomes
     * "a,b", and an empty field becomes "".
     */
    private fun tags(): String =
        editTags?.text?.toString().orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }.joinToString(",")

    private fun fail(activity: FdActivity, message: String) {
        activity.dialogLoader(false)
        activity.showSnackBarMessageApp(message, ResultType.ERROR)
    }

    private companion object {
        /**
         * Detail type passed to the topic screen for a topic created here.
         */
        const val DETAIL_TYPE_CREATED = 1
    }
}
