/*
 * Screen for writing a reply to a talk or editing an existing one, chosen from the navigation
 * arguments in initView. The talk comes either straight from the arguments or from a fetch, whose
 * singleTalkDetail observer stores it in `talk` and calls initItem. initItem may then fetch a
 * snippet, the talk being replied to, which the snippet observer shows in the header through
 * initItemSnippet. The submit button checks for at least 50 counted characters and may ask the
 * user to join first; submit then sends addTalk or updateTalk, and the matching observer reports
 * the result and navigates back. `talk` must be set before submit, or nothing is sent.
 */
package com.galtania.talk.ui.talk.reply

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navArgs
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.AmFragment
import com.galtania.android.application.entity.Talk
import com.galtania.android.application.schema.request.talk.TalkReq
import com.galtania.android.business.viewmodel.TalkViewModel
import com.galtania.android.util.common.Preferences
import com.galtania.android.util.extensions.countNonSpaceAndEnter
import com.galtania.android.util.extensions.dynamicHighlightedText
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.imageCircle
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.android.util.extensions.setTextOrDash
import com.galtania.android.util.mixpanel.MixPanel
import com.galtania.components.AmButton
import com.galtania.components.AmEditText
import com.galtania.components.AmTextView
import com.galtania.components.dialog.AmDialog
import com.galtania.talk.R

class TalkReplyFragment : AmFragment(R.layout.view_talk_reply) {

    /**
     * The talk being replied to or edited; submit and the analytics call read it, and both do
     * nothing while it is null.
     */
    var talk: Talk? = null
    /**
     * Holds the snippet talk delivered by singleTalkDetail's sibling observer after initItem
     * requests it.
     */
    var talkSnippet: Talk? = null
    var talkVm: TalkViewModel? = null

    private val args: TalkReplyFragmentArgs by navArgs()
    /**
     * Set true only by the edit branch of initView; submit reads it to choose between update and
     * add, while initItem reads args.isEdit instead.
     */
    private var isEdit: Boolean = false

    override fun initView(context: Context, savedInstanceState: Bundle?) {
        // The ViewModel is scoped to this fragment, so its LiveData observed in observer() belong
        // to this screen only.
        talkVm = ViewModelProvider(this).get(TalkViewModel::class.java)

        layoutPageLoader = requireView().findViewById(R.id.layoutLoader)
        layoutPageError = requireView().findViewById(R.id.layoutError)

        amActivity?.user()?.let { user ->
            requireView().findViewById<AppCompatImageView>(R.id.imageUserIcon)?.imageCircle(
                (user.photo ?: emptyString()), context, load = true
            )
        }

        // Edit Mode
        if (args.isEdit && args.talkId == 0) {
            // Edit mode needs a zero talkId; the talk to edit is refetched by the id of args.talk,
            // and if args.talk is null nothing loads and `talk` stays null.
            isEdit = true
            amActivity?.pageTitle(getString(R.string.text_edit_talk))
            val talkId = args.talk?.id
            talkId?.let {
                loader(true)
                talkVm?.singleTalk(talkId)
            }
        } else {
            // A zero talkId means the whole talk came in the arguments, so no fetch is needed and
            // the header is filled immediately.
            if (args.talkId == 0) {
                val talkReply = args.talk
                if (talkReply != null) {
                    talk = talkReply
                    initItem(talk!!)
                } else {
                    // Without a talk there is nothing to reply to, so submit is disabled and
                    // `talk` stays null.
                    requireView().findViewById<AmButton>(R.id.buttonSubmit).isEnabled = false
                    message("Invalid Talk Info")
                }
            } else {
                // A non-zero id is fetched; the singleTalkDetail observer later sets `talk` and
                // calls initItem.
                val id = args.talkId
                loader(true)
                talkVm?.singleTalk(id)
            }
        }

    }

    override fun initUI(context: Context) {
        super.initUI(context)

        requireView().findViewById<AmTextView>(R.id.labelDescription)?.let {
            context.dynamicHighlightedText(
                it, context.getString(R.string.text_replying), R.color.primaryOrange, isChild = true
            )
        }
    }

    fun initItemSnippet(talkReply: Talk) {
        talkReply.user?.let {
            requireView().findViewById<AmTextView>(R.id.labelUserInfo)?.let { labelUserInfo ->
                labelUserInfo.setTextOrDash(it.userInfoTalk())
            }
            requireView().findViewById<AppCompatImageView>(R.id.imageUserTalkTo)?.imageCircle(
                (it.photo ?: it.userStaticPhoto()), requireContext()
            )
            requireView().findViewById<AmTextView>(R.id.labelReplyTo)?.text = it.userNameAt()
        }

        // Shows the "edited" text with the update time when updated differs from created,
        // otherwise the plain relative time of creation.
        requireView().findViewById<AmTextView>(R.id.labelUserInfoDate)?.text =
            if (talkReply.updated != talkReply.created) getString(
                R.string.text_edited, talkReply.updatedAgoTime()
            ) else talkReply.agoTime()
        requireView().findViewById<AmTextView>(R.id.labelTalkDescription)?.setTextOrDash(talkReply.trimCaption())
    }

    fun initItem(talkReply: Talk) {
        // When editing, the header shows the talk this one replies to: replyToId is preferred,
        // then parentTalkId; if both are null the header is left as laid out.
        if (args.isEdit) {

            // fetch talk reply
            val replyToId = talkReply.replyToId
            if (replyToId != null) {
                talkVm?.singleTalkSnippet(replyToId)
            } else {
                talkReply.parentTalkId?.let { talkVm?.singleTalkSnippet(it) }
            }

            // Prefills the editor with the existing caption and sets the counter explicitly so the
            // bar matches the loaded text.
            requireView().findViewById<AmEditText>(R.id.inputDescription)?.setText(talkReply.caption)
            setProgressLength(talkReply.caption?.countNonSpaceAndEnter() ?: 0)
        } else {
            // fetch talk reply
            if (args.talkId <= 0 && talkReply.replyToId != null) {
                // A new reply opened without an id whose talk is itself a reply fetches the
                // replied-to talk for the header; otherwise the talk's own data fills the header
                // directly.
                talkReply.replyToId?.let {
                    talkVm?.singleTalkSnippet(it)
                }
            } else {
                talkReply.user?.let {
                    requireView().findViewById<AmTextView>(R.id.labelUserInfo)?.let { labelUserInfo ->
                        labelUserInfo.setTextOrDash(it.userInfoTalk())
                    }
                    requireView().findViewById<AppCompatImageView>(R.id.imageUserTalkTo)?.imageCircle(
                        (it.photo ?: it.userStaticPhoto()), requireContext()
                    )
                    requireView().findViewById<AmTextView>(R.id.labelReplyTo)?.text =
                        it.userNameAt()
                }

                requireView().findViewById<AmTextView>(R.id.labelUserInfoDate)?.text =
                    if (talkReply.updated != talkReply.created) getString(
                        R.string.text_edited, talkReply.updatedAgoTime()
                    ) else talkReply.agoTime()
                requireView().findViewById<AmTextView>(R.id.labelTalkDescription)?.setTextOrDash(talkReply.trimCaption())
            }
        }

        // Reached on every path through initItem, so submit becomes enabled once a talk has been
        // applied, including after a fetch that had disabled it.
        requireView().findViewById<AmButton>(R.id.buttonSubmit)?.isEnabled = true
    }

    override fun listener() {
        super.listener()

        // An empty header caption with a fetched talk (edit or non-zero id) means loading failed,
        // so the fetch is retried; in every other case the failure is taken to be the submit and
        // submit runs again.
        setErrorRetry {
            val caption = requireView().findViewById<AmTextView>(R.id.labelTalkDescription)?.text?.toString()
            if (caption?.isEmpty() == true && (args.isEdit || args.talkId > 0)) {
                talkVm?.retrySingleTalk()
            } else {
                submit()
            }
        }

        requireView().findViewById<AmButton>(R.id.buttonSubmit)?.setOnClickListener {
            if (validate()) {
                // Only an explicit false for joinGroup triggers the prompt, whose positive button
                // submits; a null value submits straight away.
                if (talk?.joinGroup == false) {
                    AmDialog().prompt(requireContext(), null,
                        getString(R.string.text_join_watch), getString(R.string.text_cancel), null,
                        onPosListener = {
                            submit()
                        }).show()
                } else {
                    submit()
                }
            }
        }

        requireView().findViewById<AmEditText>(R.id.inputDescription)?.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Keeps the counter and bar in step with the final text after each edit.
                setProgressLength((s.toString()).countNonSpaceAndEnter())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Collapse consecutive line breaks into a single one
                val match = Regex("([\\n])+([\\n])").find(s.toString())
                if (match != null) {
                    requireView().findViewById<AmEditText>(R.id.inputDescription)?.text?.let {
                        it.delete(
                            match.range.first,
                            match.range.last
                        )
                    }
                }
                setProgressLength((s.toString()).countNonSpaceAndEnter())
            }

        })
    }

    /**
     * Updates the counter text and the bar, capped at 50, with colour by length: under 25 pink, 25
     * to 49 yellow, 50 or more green. For example, 30 gives progress 30 in yellow and 72 gives
     * progress 50 in green. Does nothing once the fragment has no context.
     */
    private fun setProgressLength(length: Int) {
        context?.let {
            requireView().findViewById<AmTextView>(R.id.labelCounterDescription)?.text =
                getString(
                    R.string.text_0_50_dynamic, length.toString()
                )
            if (length < 50) {
                requireView().findViewById<ProgressBar>(R.id.seekBarDescription)?.progress = length
            } else {
                requireView().findViewById<ProgressBar>(R.id.seekBarDescription)?.progress = 50
            }
            requireView().findViewById<ProgressBar>(R.id.seekBarDescription)?.max = 50

            if (25 <= length && 49 >= length) {
                requireView().findViewById<ProgressBar>(R.id.seekBarDescription)?.progressDrawable =
                    ContextCompat.getDrawable(
                        it, R.drawable.seek_bar_yellow
                    )
            } else if (length >= 50) {
                requireView().findViewById<ProgressBar>(R.id.seekBarDescription)?.progressDrawable =
                    ContextCompat.getDrawable(
                        it, R.drawable.seek_bar_green
                    )
            } else {
                requireView().findViewById<ProgressBar>(R.id.seekBarDescription)?.progressDrawable =
                    ContextCompat.getDrawable(
                        it, R.drawable.seek_bar_pink
                    )
            }
        }
    }

    /**
     * Counts characters with countNonSpaceAndEnter; under 50 it shows a dialog with only a cancel
     * button and returns false, otherwise it returns true with no dialog.
     */
    fun validate(): Boolean {
        val desc = requireView().findViewById<AmEditText>(R.id.inputDescription)?.text.toString()
        val error = emptyString()
        val (validateDescription, errorDescription) = if (desc.countNonSpaceAndEnter() < 50) Pair(
            false,
            "Whoops! We need you to tell us more to start the talk. You need at least 50 characters to submit this"
        ) else Pair(true, error)
        if (!validateDescription) {
            AmDialog().prompt(
                requireContext(), null, errorDescription, null, getString(
                    R.string.text_cancel
                )
            ).show()
        }
        return validateDescription
    }

    /**
     * Sends nothing while `talk` is null. Editing sends only the new caption for the talk's id; a
     * new reply takes group and topic from `talk` and points parent and reply-to at it.
     */
    fun submit() {
        talk?.let {
            val talkReq = TalkReq(
                caption = requireView().findViewById<AmEditText>(R.id.inputDescription)?.text.toString()
            )

            if (isEdit) {
                talkVm?.updateTalk(
                    it.id, talkReq
                )
            } else {
                talkReq.groupId = it.groupId
                talkReq.topicId = it.topicId
                talkReq.parentTalkId = it.id
                talkReq.replyToTalkId = it.id
                talkReq.replyToUserId = it.userId ?: it.user?.id

                // When opened by id, a talk that already has a parent passes that parent on. For
                // example, talk 7 with parentTalkId 3 gives parentTalkId 3 and replyToTalkId 7,
                // keeping the reply in the same thread.
                if (args.talkId > 0 && it.parentTalkId != null) {
                    talkReq.parentTalkId = it.parentTalkId
                }

                // Stops with a message before any request when the talk has no userId, checked
                // after replyToUserId was filled from the fallback.
                if (it.userId == null) {
                    message("Invalid talk info")
                    return
                }

                talkVm?.addTalk(talkReq)
            }
        }
    }

    override fun observer(activity: AmActivity) {
        super.observer(activity)

        // Each emission disables submit and shows the loader. The error callback hides the loader,
        // shows the message and re-enables submit; success logs analytics, passes the new talk to
        // the ViewModel and leaves the screen.
        talkVm?.addTalk?.observeFreshly(viewLifecycleOwner) {
            requireView().findViewById<AmButton>(R.id.buttonSubmit)?.isEnabled = false
            loader(true)

            val isError = it.meta.isError(activity) { err ->
                loader(false)
                message(err)

                requireView().findViewById<AmButton>(R.id.buttonSubmit)?.isEnabled = true
            }
            error(isError)
            if (!isError) {
                it.payload?.load?.data?.let {

                    // A created talk with no replyToId is reported with 0.
                    mixPanelTalkInserted(it.id, it.replyToId ?: 0)

                    talkVm?.insertedTalk(it)

                    loader(false)
                    message("Your talk successfully added!")
                    amActivity?.onBackPressed()
                }
            }
        }

        // Mirrors the add observer for edits; success hands the updated talk to the ViewModel and
        // leaves the screen.
        talkVm?.updateTalk?.observeFreshly(viewLifecycleOwner) {
            requireView().findViewById<AmButton>(R.id.buttonSubmit)?.isEnabled = false
            loader(true)

            val isError = it.meta.isError(activity) { err ->
                loader(false)
                message(err)

                requireView().findViewById<AmButton>(R.id.buttonSubmit)?.isEnabled = true
            }
            error(isError)
            if (!isError) {
                it.payload?.load?.data?.let {
                    talkVm?.updatedTalk(it)

                    loader(false)
                    message("Your talk successfully edited!")
                    amActivity?.onBackPressed()
                }
            }
        }


        // Submit stays disabled until initItem re-enables it; on error the callback does not
        // re-enable it, so a failed load leaves submit off until a retry succeeds.
        talkVm?.singleTalkDetail?.observeFreshly(viewLifecycleOwner) {
            requireView().findViewById<AmButton>(R.id.buttonSubmit)?.isEnabled = false
            loader(true)
            val isError = it.meta.isError(activity) { err ->
                loader(false)
                message(err)
            }
            error(isError)
            if (!isError) {
                // If Data
                it.payload?.load?.data?.let { data ->
                    loader(false)

                    // Storing the fetched talk here is what lets submit and the analytics call
                    // work after a fetch.
                    talk = data
                    initItem(data)
                }
            }
        }


        // Changes only the header and `talkSnippet`, never `talk`, so the snippet does not affect
        // what submit sends.
        talkVm?.singleTalkSnippetDetail?.observeFreshly(viewLifecycleOwner) {
            loader(true)
            val isError = it.meta.isError(activity) { err ->
                loader(false)
                message(err)
            }
            error(isError)
            if (!isError) {
                // If Data
                it.payload?.load?.data?.let { data ->
                    loader(false)

                    talkSnippet = data
                    initItemSnippet(data)
                }
            }
        }

    }

    /**
     * Sends the reply event with the stored user name, the group title ("null" when the talk has
     * no group), topic id or 0, and "parenttalk" when the replied-to talk has no replyToId, else
     * "childtalk". Does nothing while `talk` is null.
     */
    fun mixPanelTalkInserted(talkId: Int, replyTalkId: Int) {
        talk?.let {
            val userName = Preferences(requireContext(), "constPrefUserName").string
            amActivity?.let { activity ->
                MixPanel(activity, activity.userProfile).replyTalk(
                    userName, it.group?.title.toString(), (it.topicId ?: 0), talkId,
                    if (it.replyToId == null) {
                        "parenttalk"
                    } else {
                        "childtalk"
                    },
                    it.user?.username ?: emptyString(), replyTalkId
                )
            }
        }
    }
}
