/*
 * Lets a user create a topic in a group or edit an existing one, with a title, a description and
 * tags shown as chips. initView reads the navigation arguments and, when a topic is passed,
 * switches to edit mode and prefills the fields; listener wires the submit button, tag input and
 * description watchers; submit builds a TopicReq for TopicViewModel, and observer reacts to the
 * addTopic and updateTopic results. The chips in the flow layout hold the tag state, and getTags
 * reads them back as one comma-joined string for duplicate checks, validation and the request. On
 * success the view model is notified, a message is shown and the page navigates back.
 */
package com.galtania.talk.ui.topic.add

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navArgs
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.AmFragment
import com.galtania.android.application.entity.Topic
import com.galtania.android.application.schema.request.topic.TopicReq
import com.galtania.android.business.viewmodel.TopicViewModel
import com.galtania.android.util.common.Preferences
import com.galtania.android.util.extensions.addChipToGroup
import com.galtania.android.util.extensions.countNonSpaceAndEnter
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.android.util.mixpanel.MixPanel
import com.galtania.components.AmButton
import com.galtania.components.AmEditText
import com.galtania.components.AmTextView
import com.galtania.components.dialog.AmDialog
import com.galtania.talk.R
import com.google.android.material.chip.Chip
import com.nex3z.flowlayout.FlowLayout

class TopicAddFragment : AmFragment(R.layout.view_topic_add) {
    /**
     * Set to true only when a topic argument is present. It decides between updateTopic and
     * addTopic in submit, and it is part of the confirmation check on the submit button.
     */
    var isEdit: Boolean = false
    /**
     * Stays null until initView assigns it, so submit and observer skip any view model call made
     * before then through their safe calls.
     */
    var topicVm: TopicViewModel? = null
    private val args by navArgs<TopicAddFragmentArgs>()
    override fun initView(context: Context, savedInstanceState: Bundle?) {
        this.topicVm = ViewModelProvider(this).get(TopicViewModel::class.java)
        this.layoutPageLoader = requireView().findViewById(R.id.layoutLoader)
        this.layoutPageError = requireView().findViewById(R.id.layoutError)
        // Without a group, submit has no group id and sends nothing, so the button is disabled up
        // front and the user is told why.
        if (args.group == null) {
            requireView().findViewById<AmButton>(R.id.buttonSubmit)?.isEnabled = false
            message("Invalid Group Info")
        }
        val topic = args.topic
        if (topic != null) {
            isEdit = true
            amActivity?.pageTitle(getString(R.string.text_edit_topic))
            initValue(topic)
        }
    }

    /**
     * Prefilled chips get the same focus and hint callbacks as typed tags. The description counter
     * is set directly so that it matches the prefilled text.
     */
    private fun initValue(topicEn: Topic) {
        requireView().findViewById<AmEditText>(R.id.inputTitle)?.setText(topicEn.title)
        requireView().findViewById<AmEditText>(R.id.inputDescription)?.setText(topicEn.description)
        setProgressLength(topicEn.description?.countNonSpaceAndEnter() ?: 0)
        topicEn.tags?.forEach {
            context?.addChipToGroup(it, requireView().findViewById(R.id.flowLayout), {
                setFocusTagging()
            }, {
                setHintTagging()
            }, true)
        }
        // Run after all chips are added so the hint reflects the final chip count.
        setHintTagging()
    }

    override fun listener() {
        super.listener()

        setErrorRetry {
            submit()
        }

        // A click submits only if validate passes. It goes straight to submit when the group is
        // missing or joined and there is no topic, the topic's group is missing or joined, or this
        // is not an edit. Otherwise a confirmation prompt runs submit from its primary button.
        // Example: editing a topic whose group has join false shows the prompt, and so does a
        // group argument with join false.
        requireView().findViewById<AmButton>(R.id.buttonSubmit)?.setOnClickListener {
            if (validate()) {
                val group = args.group
                if (group == null || group.join) {
                    val topic = args.topic
                    if (topic == null) {
                        submit()
                        return@setOnClickListener
                    }
                    val topicGroup = topic.group
                    if (topicGroup == null || topicGroup.join || !isEdit) {
                        submit()
                        return@setOnClickListener
                    }
                }
                // string resources of the base module
                AmDialog().prompt(
                    requireContext(),
                    null,
                    getString(2131820864),
                    getString(2131820980),
                    null,
                    onPrimaryClick = {
                        submit()
                    }
                ).show()
            }
        }
        requireView().findViewById<AmEditText>(R.id.inputTagging)?.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // A comma commits the input as a tag, and every comma is removed first. Typing
            // "kotlin," adds the chip "kotlin", and pasting "a,b" adds the single tag "ab". Blank
            // names and names whose lowercase form already equals a chip's text are not added.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val textWatcherValue = (s?.toString() ?: emptyString())
                if (textWatcherValue.contains(",")) {
                    val tagName = (s?.toString()?.replace(",", emptyString()) ?: emptyString())
                    if (tagName.isNotBlank() &&
                        (
                            getTags().isEmpty() ||
                                getTags().split(",").indexOf(tagName.toLowerCase()) == -1
                            )
                    ) {
                        context?.addChipToGroup(
                            tagName,
                            requireView().findViewById(R.id.flowLayout),
                            {
                                setFocusTagging()
                            },
                            {
                                setHintTagging()
                            },
                            true
                        )
                    }
                    // Clearing the field fires this watcher again with empty text, which has no
                    // comma, so that call only refreshes the hint.
                    requireView().findViewById<AmEditText>(R.id.inputTagging)?.setText(emptyString())
                }
                setHintTagging()
            }
        })
        requireView().findViewById<FlowLayout>(R.id.flowLayout)?.setOnClickListener {
            setFocusTagging()
        }
        // The Done key commits the raw field text as a tag, with the same duplicate check but no
        // comma stripping. Returning true consumes Done; any other action returns false and is
        // left to the default handling.
        requireView().findViewById<AmEditText>(R.id.inputTagging)?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val tagName = v.text
                if (!tagName.isNullOrEmpty()) {
                    if (getTags().isEmpty() ||
                        getTags().split(",").indexOf(tagName.toString().toLowerCase()) == -1
                    ) {
                        context?.addChipToGroup(
                            tagName.toString(),
                            requireView().findViewById(R.id.flowLayout),
                            {
                                setFocusTagging()
                            },
                            {
                                setHintTagging()
                            },
                            true
                        )
                    }
                    requireView().findViewById<AmEditText>(R.id.inputTagging)?.setText(emptyString())
                }
                setHintTagging()
                return@setOnEditorActionListener true
            }
            false
        }

        requireView().findViewById<AmEditText>(R.id.inputDescription)?.addTextChangedListener(object :
            TextWatcher {
            // Keeps the counter and progress bar in step with the final text after each edit.
            override fun afterTextChanged(s: Editable?) {
                setProgressLength((s.toString()).countNonSpaceAndEnter())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Checks a window from one character before the inserted text to one character
                // after it for two consecutive newlines. Example: with text "ab\n" and the cursor
                // at 3, typing a newline gives start 3 and count 1; the window is substring(2, 4),
                // which equals "\n\n", so the character just before the cursor is deleted. That
                // deletion has count 0, so when the watcher runs again this check is skipped.
                if (count > 0 && s.toString().substring(maxOf(0, start - 1), minOf(s.toString().length, start + count + 1)).contains("([\\n])+([\\n])".toRegex())) {
                    requireView().findViewById<AmEditText>(R.id.inputDescription)?.text?.delete(
                        requireView().findViewById<AmEditText>(R.id.inputDescription)!!.selectionEnd - 1,
                        requireView().findViewById<AmEditText>(R.id.inputDescription)!!.selectionStart
                    )
                }

                setProgressLength((s.toString()).countNonSpaceAndEnter())
            }
        })
    }

    /**
     * Sends nothing unless the group argument has an id. When there are no chips, the uncommitted
     * text in the tag field is sent as the tags, matching what validate accepts. An edit is sent
     * only when the topic has a slug.
     */
    fun submit() {
        args.group?.id?.let { group_id ->
            val title = requireView().findViewById<AmEditText>(R.id.inputTitle)?.text.toString()
            val description =
                requireView().findViewById<AmEditText>(R.id.inputDescription)?.text.toString()
            val tags = getTags().let {
                if (it.isEmpty()) requireView().findViewById<AmEditText>(R.id.inputTagging)!!.text.toString() else it
            }
            val body = TopicReq(group_id, title, description, tags = tags)
            if (isEdit) {
                args.topic?.slug?.let { slug ->
                    body.groupId = null // force to null untuk body patch request
                    topicVm?.updateTopic(slug, body)
                }
            } else {
                topicVm?.addTopic(body)
            }
        }
    }

    /**
     * Each failing check overwrites error, so only the last failure is shown: the title message
     * takes precedence over the description message, which takes precedence over the tag message.
     * Example: a 10-character title with no tags shows only the title message. Returns true only
     * when every check passes.
     */
    fun validate(): Boolean {
        var error = ""
        val title = requireView().findViewById<AmEditText>(R.id.inputTitle)?.text.toString()
        val description =
            requireView().findViewById<AmEditText>(R.id.inputDescription)?.text.toString()
        // A tag typed but not yet committed as a chip also satisfies this check.
        if (getTags().isEmpty() && requireView().findViewById<AmEditText>(R.id.inputTagging)?.text.toString().isEmpty()) {
            error =
                "Whoops! We need you to tell us more to start the topic. You need at least 1 tag"
        }
        if ((description).countNonSpaceAndEnter() < 100) {
            error =
                "Whoops! We need you to tell us more to start the topic. You need at least 100 characters to submit this"
        }

        if (title.isEmpty() || title.length < 15) {
            error =
                "Whoops! We need you to tell us more to start the topic. Please enter title at least 15 characters."
        }

        if (error.isNotEmpty()) {
            AmDialog().prompt(
                requireContext(),
                null,
                error,
                null,
                getString(2131820980)
            ).show()
        }
        return error.isEmpty()
    }

    /**
     * The focus and keyboard request are posted to the input's message queue, so they run after
     * the current click or chip event has finished rather than inside it.
     */
    fun setFocusTagging() {
        requireView().findViewById<AmEditText>(R.id.inputTagging)?.apply {
            post {
                requireView().findViewById<AmEditText>(R.id.inputTagging)?.requestFocus()
                val imm = this@TopicAddFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm?.showSoftInput(
                    requireView().findViewById<AmEditText>(R.id.inputTagging),
                    InputMethodManager.SHOW_IMPLICIT
                )
            }
        }
    }

    /**
     * Clears the hint once the flow layout holds more than one child view of any kind; with one
     * child or none, the comma-separated hint is shown.
     */
    fun setHintTagging() {
        requireView().findViewById<AmEditText>(R.id.inputTagging)?.let {
            it.hint = if (requireView().findViewById<FlowLayout>(R.id.flowLayout)
                .children
                .count() > 1
            ) {
                emptyString()
            } else {
                getString(R.string.text_add_tag_separated_by_comma)
            }
        }
    }

    /**
     * Only Chip children are read, in layout order. Chips "a" and "b" give "a,b", and no chips
     * give an empty string, which the callers check with isEmpty.
     */
    fun getTags() = arrayListOf<String>().apply {
        requireView().findViewById<FlowLayout>(R.id.flowLayout)?.children?.forEach {
            if (it is Chip) {
                add(it.text.toString())
            }
        }
    }.joinToString(",") { it }

    /**
     * The label shows the raw count, while the bar is capped at 100. Example: 30 gives progress 30
     * with the pink drawable, 75 gives yellow, and 120 gives progress 100 with green.
     */
    private fun setProgressLength(length: Int) {
        context?.let { context ->
            requireView().findViewById<AmTextView>(R.id.labelCounterDescription)?.text =
                getString(R.string.text_0_100_dynamic, length.toString())
            if (length < 100) {
                requireView().findViewById<ProgressBar>(R.id.seekBarDescription)?.let {
                    it.progress = length
                }
            } else {
                requireView().findViewById<ProgressBar>(R.id.seekBarDescription)?.let {
                    it.progress = 100
                }
            }

            requireView().findViewById<ProgressBar>(R.id.seekBarDescription)?.max = 100
            if (length in 50..99) {
                requireView().findViewById<ProgressBar>(R.id.seekBarDescription)?.let {
                    it.progressDrawable =
                        ContextCompat.getDrawable(context, R.drawable.seek_bar_yellow)
                }
            } else if (length >= 100) {
                requireView().findViewById<ProgressBar>(R.id.seekBarDescription)?.let {
                    it.progressDrawable =
                        ContextCompat.getDrawable(context, R.drawable.seek_bar_green)
                }
            } else {
                requireView().findViewById<ProgressBar>(R.id.seekBarDescription)?.let {
                    it.progressDrawable =
                        ContextCompat.getDrawable(context, R.drawable.seek_bar_pink)
                }
            }
        }
    }

    /**
     * At the start of each add or update result, the submit button is disabled and the loader is
     * shown. The isError lambda receives the error text, hides the loader and re-enables the
     * button, and the observer then returns early.
     */
    override fun observer(activity: AmActivity) {
        super.observer(activity)
        topicVm?.let { vm ->
            vm.addTopic?.observeFreshly(
                viewLifecycleOwner,
                Observer { resource ->
                    requireView().findViewById<AmButton>(R.id.buttonSubmit)?.isEnabled = false
                    loader(true)
                    if (resource.meta.isError(activity, null) {
                            loader(false)
                            message(it)
                            requireView().findViewById<AmButton>(R.id.buttonSubmit)?.isEnabled =
                                true
                        }) return@Observer
                    error(false)
                    // Success needs both the returned topic and the group argument. The analytics
                    // event is sent with the stored user name, the group title and the new topic
                    // id before the view model is told about the inserted topic.
                    resource.payload?.load?.data?.let { topic ->
                        args.group?.let { group ->
                            this.context?.let { ctx ->
                                Preferences(ctx, "constPrefUserName").getString().let { user ->
                                    MixPanel(ctx, amActivity?.userProfile).addTopic(
                                        user,
                                        group.title.toString(),
                                        topic.id
                                    )
                                }
                            }
                            vm.insertedTopic(topic, group)

                            loader(false)
                            message("Your topic successfully added!")
                            // The return leaves only this observer call after navigating back.
                            // Without an activity, or without a group argument, control reaches
                            // the loader(false) below.
                            amActivity?.let {
                                it.onBackPressed()
                                return@Observer
                            }
                        }
                        loader(false)
                    }
                }
            )
            // Mirrors the add observer for edits, with no analytics event; updatedTopic receives
            // the returned topic and the group argument.
            vm.updateTopic?.observeFreshly(
                viewLifecycleOwner,
                Observer { resource ->
                    requireView().findViewById<AmButton>(R.id.buttonSubmit)?.isEnabled = false
                    loader(true)
                    if (resource.meta.isError(activity, null) {
                            loader(false)
                            message(it)
                            requireView().findViewById<AmButton>(R.id.buttonSubmit).isEnabled =
                                true
                        }) return@Observer
                    error(false)
                    resource.payload?.load?.data?.let { topic ->
                        args.group?.let { group ->
                            vm.updatedTopic(topic, group)
                            loader(false)
                            message("Your topic successfully edited!")
                            amActivity?.let {
                                it.onBackPressed()
                                return@Observer
                            }
                        }
                        loader(false)
                    }
                }
            )
        }
    }
}
