/*
 * Reads the typed text and sends it by one of two paths. Edits call updateTalk directly. Replies
 * and new talks first request a CSRF token, and the token observer then sends addTalk with the
 * encrypted token. Both results end in done(), which publishes a TalkEvent, shows a snackbar and
 * navigates back; failures go to fail(). The view fields found in initiateUiComponent are shared
 * by every later hook, and while they are null each ?. call does nothing.
 */
package com.galtania.talk.ui.talk.add

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.helper.AsymetricEncryptUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.request.TalkReq
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaSend
import com.galtania.domainkmp.stringres.data.messageSuccessAddTalk
import com.galtania.domainkmp.stringres.data.messageSuccessEditTalk
import com.galtania.domainkmp.stringres.data.talkPlaceholderReplyTalk
import com.galtania.domainkmp.stringres.data.titleEditTalk
import com.galtania.domainkmp.stringres.data.titleReplyTalk
import com.galtania.domainkmp.stringres.data.titleReplyTopic
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.CSRFViewModel
import com.galtania.fdcore.business.viewmodel.TalkViewModel
import com.galtania.fdcore.util.event.TalkEvent
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.talk.R

/**
 * Writes a talk. type 2 replies to [TalkAddFragmentArgs.talk] under the top-level talk parentId,
 * type 5 edits a top-level talk and type 6 a reply; any other type posts a new talk on the topic.
 * The result goes out as a TalkEvent, which the topic and talk detail screens apply to their lists.
 */
class TalkAddFragment : FdFragment(R.layout.view_talk_add) {

    /**
     * Supplies type, talk, topic and parentId; every decision in this screen reads them again
     * rather than caching them.
     */
    private val args: TalkAddFragmentArgs by navArgs()

    private var talkVm: TalkViewModel? = null
    private var csrfVm: CSRFViewModel? = null

    private var labelTitle: FdTextView? = null
    private var editTalk: FdEditText? = null
    private var buttonSend: FdButton? = null

    /**
     * True only for types 5 and 6; type 2 and any other value count as writing new text.
     */
    private val isEdit: Boolean get() = args.type == TYPE_EDIT_TALK || args.type == TYPE_EDIT_REPLY

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        talkVm = ViewModelProvider(this)[TalkViewModel::class.java]
        csrfVm = ViewModelProvider(this)[CSRFViewModel::class.java]
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            labelTitle = it.findViewById(R.id.labelTitle)
            editTalk = it.findViewById(R.id.editTalk)
            buttonSend = it.findViewById(R.id.buttonSend)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        fdActivity?.pageBack(true)
        // Edit types are tested before the reply type. Any unrecognised type, including a new talk
        // on a topic, gets the reply-to-topic title.
        fdActivity?.pageTitle(
            when {
                isEdit -> FDString.titleEditTalk()
                args.type == TYPE_REPLY -> FDString.titleReplyTalk()
                else -> FDString.titleReplyTopic()
            }
        )
        // A reply shows "@" plus the username of the talk being answered, or nothing when that
        // user is missing. Other types show the topic title, taken from args.topic or else from
        // the talk's own topic.
        labelTitle?.text = if (args.type == TYPE_REPLY) {
            args.talk?.user?.username?.let { "@$it" }.orEmpty()
        } else {
            (args.topic ?: args.talk?.topic)?.title.orEmpty()
        }
        editTalk?.hint = FDString.talkPlaceholderReplyTalk()
        buttonSend?.text = FDString.ctaSend()
        // An edit starts from the talk's current text, once.
        if (isEdit && editTalk?.text.isNullOrEmpty()) {
            editTalk?.setText(args.talk?.caption.orEmpty())
        }
    }

    override fun listener() {
        super.listener()
        buttonSend?.setOnClickListener {
            // The body is trimmed first, so whitespace-only text sends nothing and shows no
            // message.
            if (body().isBlank()) return@setOnClickListener
            val talk = args.talk
            // An edit type whose args carry no talk falls through to the add path below.
            if (isEdit && talk != null) {
                talkVm?.updateTalk(talk.id, TalkReq(body = body()))
            } else {
                // Only the token is requested here. The add request itself is built and sent from
                // the getToken observer once the token arrives.
                csrfVm?.getToken(BuildConfigUtils.getCodeAddTalk())
            }
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // The three streams share one pattern: loading toggles the loader dialog, both error kinds
        // go to fail(), and success moves to the next step. request() runs when the token arrives,
        // so it reads the field's text at that moment.
        csrfVm?.getToken?.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> activity.dialogLoader(it.isLoading)
                is FDSuccess -> talkVm?.addTalk(request(), AsymetricEncryptUtils.getToken(it.payload.data))
                is FDError -> fail(activity, it.meta.message)
                is FDErrorMeta -> fail(activity, it.meta?.message.orEmpty())
            }
        }
        talkVm?.addTalk?.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> activity.dialogLoader(it.isLoading)
                is FDSuccess -> done(activity, it.payload.data, isEdit = false)
                is FDError -> fail(activity, it.meta.message)
                is FDErrorMeta -> fail(activity, it.meta?.message.orEmpty())
            }
        }
        talkVm?.updateTalk?.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> activity.dialogLoader(it.isLoading)
                is FDSuccess -> done(activity, it.payload.data, isEdit = true)
                is FDError -> fail(activity, it.meta.message)
                is FDErrorMeta -> fail(activity, it.meta?.message.orEmpty())
            }
        }
    }

    /**
     * Used both for the blank check and for every request body, so what is checked is exactly what
     * gets sent.
     */
    private fun body(): String = editTalk?.text?.toString().orEmpty().trim()

    /**
     * A reply answers the given talk inside the thread of parentId; a new talk goes on the topic.
     */
    private fun request(): TalkReq {
        val topic = args.topic ?: args.talk?.topic
        val talk = args.talk
        // The reply fields are filled only when the type is 2 and a talk is present. Otherwise the
        // request carries just group, topic and body. Group and topic ids prefer the topic over
        // the talk's own fields, and the reply target's user id falls back from talk.userId to
        // talk.user.id. For example, type 2 with parentId p and talk id t sends parentTalkId p and
        // replyToTalkId t.
        return if (args.type == TYPE_REPLY && talk != null) {
            TalkReq(
                groupId = topic?.groupId ?: talk.groupId,
                topicId = topic?.id ?: talk.topicId,
                parentTalkId = args.parentId,
                replyToTalkId = talk.id,
                replyToUserId = talk.userId ?: talk.user?.id,
                body = body()
            )
        } else {
            TalkReq(groupId = topic?.groupId, topicId = topic?.id, body = body())
        }
    }

    /**
     * A null talk publishes no event, but the success snackbar and navigation still happen. Types
     * 2 and 6 count as children and carry parentId. Type 5 publishes with isChildTalk false and
     * parentIdTalk null.
     */
    private fun done(activity: FdActivity, talk: Talk?, isEdit: Boolean) {
        activity.dialogLoader(false)
        talk?.let {
            val isChild = args.type == TYPE_REPLY || args.type == TYPE_EDIT_REPLY
            RxBus.publish(
                TalkEvent(
                    isEdit = isEdit,
                    talk = it,
                    isChildTalk = isChild,
                    parentIdTalk = if (isChild) args.parentId else null
                )
            )
        }
        activity.showSnackBarMessageApp(
            if (isEdit) FDString.messageSuccessEditTalk() else FDString.messageSuccessAddTalk(),
            ResultType.SUCCESS
        )
        // A result can arrive after the fragment has left its host, and findNavController needs an
        // attached fragment.
        if (isAdded) findNavController().navigateUp()
    }

    /**
     * The loader is hidden first because an error may replace a loading state that showed it.
     */
    private fun fail(activity: FdActivity, message: String) {
        activity.dialogLoader(false)
        activity.showSnackBarMessageApp(message, ResultType.ERROR)
    }

    /**
     * Type codes read from args.type. Any value not listed here is treated as a new talk on the
     * topic.
     */
    private companion object {
        const val TYPE_REPLY = 2
        const val TYPE_EDIT_TALK = 5
        const val TYPE_EDIT_REPLY = 6
    }
}
