/*
 * Shows the comment thread of the post or comment named by the navigation arguments, and lets the
 * user post, reply, mention, delete and report comments. initView creates the view models, asks
 * for the profile and sets up both lists; listener wires input, scrolling, posting and back
 * handling; observer reacts to the LiveData of CommentViewModel and AuthViewModel. Paging state
 * makes a round trip: the comments observer passes nextId and the page's ids to commentVm.paging,
 * and the pagingComment observer copies the result into the fields that loadMore reads.
 * countNewComment is changed on each add and delete and handed back as a result when the user goes
 * back.
 */
package com.galtania.comment.ui.comment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.AmFragment
import com.galtania.android.application.base.AmItemAnimator
import com.galtania.android.application.entity.User
import com.galtania.android.application.model.FilterType
import com.galtania.android.application.model.UserPhotoSingle
import com.galtania.android.business.viewmodel.AuthViewModel
import com.galtania.android.business.viewmodel.CommentViewModel
import com.galtania.android.util.common.Constants
import com.galtania.android.util.common.Preferences
import com.galtania.android.util.common.SearchWatcher
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.forceKeyboardShow
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.android.util.mixpanel.MixPanel
import com.galtania.comment.R
import com.galtania.comment.adapter.comment.CommentAdapter
import com.galtania.comment.adapter.comment.MentionAdapter
import com.galtania.components.AmButton
import com.galtania.components.AmEditText
import com.galtania.components.AmTextView
import com.galtania.components.dialog.AmDialog
import com.galtania.components.dialog.AmDialogInterface
import com.galtania.main.ui.main.MainActivity

/**
 * Implements AmDialogInterface, so the choices made in the menu and dialogs come back to
 * actionMenu, actionDelete and actionReport below.
 */
class CommentFragment: AmFragment(R.layout.view_comment), AmDialogInterface {
    // Model View
    private var authVm: AuthViewModel? = null
    internal var commentVm: CommentViewModel? = null
    // Adapter
    internal var commentAdapter: CommentAdapter? = null
    internal var mentionAdapter: MentionAdapter? = null
    // Variable
    internal val args: CommentFragmentArgs by navArgs()

    /**
     * Starts true and becomes false when the server answers "Comment not found"; after that it is
     * overwritten by every pagingComment value.
     */
    internal var notLastPage = true
    /**
     * Ids of the last page handled by the comments observer, compared with each new page so the
     * same page is not sent to paging twice.
     */
    internal var visiblePostItems = setOf<Int>()
    /**
     * Net count of comments added in this session: +1 per successful add and -1 per delete, so two
     * adds and one delete give 1, which is returned as "count_comment".
     */
    private var countNewComment = 0
    /**
     * Stays null until pagingComment delivers a value, and is passed as it stands to
     * getCommentsNext.
     */
    private var nextId: Int? = null
    /**
     * Set from authVm.user; if the profile has not arrived yet, a newly posted comment keeps the
     * author data it came back with.
     */
    internal var user: User? = null

    /**
     * The view models must exist before lists() runs, because lists() uses commentVm to start the
     * first request.
     */
    override fun initView(context: Context, savedInstanceState: Bundle?) {
        // model view
        authVm = ViewModelProvider(this).get(AuthViewModel::class.java)
        commentVm = ViewModelProvider(this).get(CommentViewModel::class.java)
        // page state layouts
        layoutPageLoader = requireView().findViewById(R.id.layoutLoader)
        layoutPageError = requireView().findViewById(R.id.layoutError)
        layoutPageBottomError = requireView().findViewById(R.id.layoutErrorBottom)
        // header
        amActivity?.pageTitle(getString(R.string.comment_title))
        // user
        amActivity?.let { authVm?.profile(it.userId()) }
        // adapter
        lists(context)
    }

    private fun lists(context: Context) {
        // setup adapter
        commentAdapter = CommentAdapter(
            context = context,
            doReply = { userName -> doReply(userName) },
            goToProfile = { userName, userId -> goToProfile(userId, userName) },
            showMenuDelete = { ownerId, commentId, _ -> doMore(ownerId, commentId) }
        )
        // setup layout manager
        val llm = LinearLayoutManager(context)
        // With reverseLayout, adapter position 0 is drawn at the bottom, so the scrolls to
        // position 0 further down move to the bottom of the list, and scrolling up raises the last
        // visible position that the scroll listener checks.
        llm.stackFromEnd = true
        llm.reverseLayout = true // Bottomup Layout
        // comment list
        requireView().findViewById<RecyclerView>(R.id.listComments)?.let{
            it.setHasFixedSize(true)
            it.layoutManager = llm
            it.itemAnimator = AmItemAnimator()
            // A change duration of zero makes items that are updated in place redraw without a
            // cross-fade.
            it.itemAnimator?.changeDuration = 0L
            it.adapter = commentAdapter
        }
        // setting paging
        commentVm?.resetPagination(args.id)
        // get data
        commentVm?.comments(args.id, args.type ?: emptyString(), args.ownerId)
        // mention adapter
        if (mentionAdapter == null) {
            mentionAdapter = MentionAdapter(context = context, selectUser = { username -> selectUser(username) })
        }
        requireView().findViewById<RecyclerView>(R.id.listUsers)?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.setHasFixedSize(true)
            it.itemAnimator = AmItemAnimator()
            it.itemAnimator?.changeDuration = 0L
            it.adapter = mentionAdapter
        }
    }

    private fun selectUser(username: String?) {
        if (username != null) {
            var text = requireView().findViewById<AmEditText>(R.id.inputComment)?.text.toString().trim()
            val mentionIndex = text.lastIndexOf("@")
            // Make sure there is a mention
            if (mentionIndex > -1) {
                // Clear the mention suggestions
                clearMention()
                // complete the last mention with the selected username
                text = if(text.subSequence(mentionIndex, text.length).toString() == "@") "$text$username "
                else text.replaceRange(mentionIndex, text.length, "@$username").toString() + " "
                requireView().findViewById<AmEditText>(R.id.inputComment)?.setText(text)
                // focus
                inputFocus(requireView().findViewById(R.id.inputComment))
            }
        }
    }

    /**
     * A missing userId is sent as -1 in the bundle but stored as 0 in the User given to
     * insertUser. Nothing happens unless the host activity is a MainActivity.
     */
    private fun goToProfile(userId: Int? = null, userName: String? = null) {
        amActivity?.let {
            if (it is MainActivity) {
                val bundle = Bundle().apply {
                    putInt("userId", userId ?: -1)
                    putString("userName", userName)
                }
                authVm?.insertUser(User(id = userId ?: 0, name = userName ?: "", userId = userId ?: 0))
                findNavController().navigate(R.id.goToProfile, bundle)
            }
        }
    }

    /**
     * The menu opens only when both ids are known; the comment id becomes the content id that the
     * later delete and report actions receive.
     */
    private fun doMore(ownerId: Int?, commentId: Int?) {
        if (commentId != null && ownerId != null) {
            initMenu(ownerId = ownerId, contentId = commentId, context = amActivity, getString(R.string.text_comment), this)
        }
    }

    /**
     * If the input does not already contain the name, any typed text is dropped and replaced by
     * the name plus a space, e.g. "nice" and a reply to "ana" give "ana "; if it does contain it,
     * the trimmed text is kept.
     */
    private fun doReply(userName: String?) {
        if (!userName.isNullOrEmpty()) {
            // put the username in the message box
            var str = requireView().findViewById<AmEditText>(R.id.inputComment)?.text.toString().trim()
            if (!str.contains(userName)) {
                if (str.isNotEmpty()) str = emptyString()
                str = "$str$userName "
            }
            requireView().findViewById<AmEditText>(R.id.inputComment)?.setText(str)
            // focus
            inputFocus(requireView().findViewById(R.id.inputComment))
        }
    }

    /**
     * Puts the cursor at the end of the text, focuses the field and forces the keyboard open, so
     * the user can keep typing after a reply or mention.
     */
    private fun inputFocus(input: AmEditText?) {
        input?.setSelection(input.text.toString().length)
        input?.requestFocus()
        amActivity.forceKeyboardShow()
    }

    /**
     * The SearchWatcher callbacks split the work: searching asks commentVm for mentions, editing
     * toggles the post button and init clears the suggestions.
     */
    override fun listener() {
        super.listener()
        // Mention search and post button state
        requireView().findViewById<AmEditText>(R.id.inputComment)?.addTextChangedListener(
            SearchWatcher(
            type = FilterType.MENTION,
            editText = requireView().findViewById(R.id.inputComment),
            searching = { commentVm?.mentions(it) },
            editing = {
                amActivity?.let{ context ->
                    requireView().findViewById<AmTextView>(R.id.buttonPost)?.let { view ->
                        if(!it.isNullOrEmpty() && it.isNotEmpty()) {
                            // The post button is enabled with white text only while the input
                            // holds text; otherwise it is disabled and drawn in alabaster.
                            view.isEnabled = true
                            view.setTextColor(ContextCompat.getColor(context, R.color.white))
                        } else {
                            view.isEnabled = false
                            view.setTextColor(ContextCompat.getColor(context, R.color.alabaster))
                        }
                    }
                }
            },
            init = { clearMention() }
            )
        )

        // load more on scroll
        requireView().findViewById<RecyclerView>(R.id.listComments)?.addOnScrollListener(object :
            RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Loads more when the end of the adapter is within 18 rows of the last visible
                // one, e.g. with 40 items and position 22 visible, 40 <= 40 triggers loadMore,
                // which runs only while pageNotOnLoad is true.
                if (commentAdapter != null && (commentAdapter?.itemCount ?: 0) > 0) {
                    val linearLayoutManager = requireView().findViewById<RecyclerView>(R.id.listComments)?.layoutManager as LinearLayoutManager?
                    if (linearLayoutManager != null && ( commentAdapter?.itemCount ?: 0) <= (linearLayoutManager.findLastVisibleItemPosition() + 18))
                        if (pageNotOnLoad) loadMore()
                }
            }
        })
        // send comment
        requireView().findViewById<AmTextView>(R.id.buttonPost)?.setOnClickListener {
            // The input stays disabled until the add observer re-enables it, either on error or
            // after the new comment is shown.
            val comment = requireView().findViewById<AmEditText>(R.id.inputComment)?.text.toString()
            requireView().findViewById<AmEditText>(R.id.inputComment)?.isEnabled = false
            commentVm?.addComment(amActivity?.userId() ?: 0, args.id, comment)
        }
        // invoke error page retry function
        errorRetry = { commentVm?.retryComments() }
        errorLoadMore = { loadMore() }
        requireView().findViewById<View>(R.id.layoutError)?.findViewById<AmButton>(R.id.button)?.setOnClickListener {
            this.errorRetry?.invoke()
        }
        // Going back returns RESULT_OK with the net comment count to the R.id.post destination;
        // the isAdded check skips this once the fragment is no longer attached.
        amActivity?.setBack {
            if (isAdded) {
                val data = Bundle().apply { putInt("count_comment", countNewComment) }
                navigateBackWithResult(Activity.RESULT_OK, data, R.id.post)
            }
        }
    }

    /**
     * Asks for the next page only if more pages remain, no page is loading, at least 18 comments
     * are shown and the bottom loader is hidden, so a list of 12 comments never pages.
     */
    private fun loadMore() {
        if (notLastPage && pageNotOnLoad && adapterItemCount() >= 18) {
            if (requireView().findViewById<View>(R.id.loaderBottom).visibility != View.VISIBLE) {
                commentVm?.getCommentsNext(nextId)
            }
        }
    }

    /**
     * The clear runs on the UI thread, since changes to a RecyclerView adapter must be made there.
     */
    private fun clearMention() {
        amActivity?.let {
            it.runOnUiThread {
                mentionAdapter?.clearAll()
            }
        }
    }

    /**
     * The count is sent as a post change when args.type is "post", and as a change on the parent
     * comment for any other type.
     */
    internal fun changeCounter(counter: Int) {
        countNewComment += counter
        if (args.type == "post") commentVm?.changeComment(postId = args.id, counter = counter)
        else commentVm?.changeComment(commentId = args.id, counter = counter)
    }

    override fun observer(activity: AmActivity) {
        super.observer(activity)
        authVm?.user?.observeFreshly(viewLifecycleOwner, Observer { profile ->
            if (profile != null )
                user = profile.user
        })

        // On an error the bottom error layout is shown and the results are not added; on success
        // that layout is hidden first.
        commentVm?.mentions?.observeFreshly(viewLifecycleOwner, Observer { response ->
            val post = response.payload
            loader(response.status.isLoading(), requireView().findViewById(R.id.loaderPostComment))
            if (!response.meta.isError(activity) { message(it) })
                error(false, requireView().findViewById(R.id.layoutErrorBottom))
            else {
                error(true, requireView().findViewById(R.id.layoutErrorBottom))
                return@Observer
            }
            if (post != null) post.data?.let { mentionAdapter?.add(it) }
        })

        // Add Comment
        commentVm?.add?.observeFreshly(viewLifecycleOwner, Observer { response ->
            val new = response.payload?.data
            val button = requireView().findViewById<AmTextView>(R.id.buttonPost)
            button?.isEnabled = !response.status.isLoading()
            loader(response.status.isLoading(), requireView().findViewById(R.id.loaderPostComment))

            if (response.meta.isError(activity) { message(it) }) {
                requireView().findViewById<AmEditText>(R.id.inputComment)?.isEnabled = true
                requireView().findViewById<AmTextView>(R.id.buttonPost)?.isEnabled = true
                return@Observer
            }

            // On success the counter is raised, the author is filled in from the profile, the
            // comment is inserted and the list scrolls to the bottom; the input is then cleared
            // and the button greyed out to match the empty text.
            if (new != null) {
                amActivity?.let { context ->
                    MixPanel(context, context.getUserProfile()).AddComment(args.type ?: "", new.id, args.targetUsername ?: "")
                    // Only the author details depend on the profile from authVm having arrived.
                    changeCounter(1)
                    user?.let { user ->
                        new.user = UserPhotoSingle(user.id, user.name, user.username, user.verified, user.photo)
                    }
                    commentAdapter?.new(new)
                    requireView().findViewById<RecyclerView>(R.id.listComments)?.smoothScrollToPosition(0)
                    requireView().findViewById<AmEditText>(R.id.inputComment)?.setText(emptyString())
                    requireView().findViewById<AmEditText>(R.id.inputComment)?.isEnabled = true
                    requireView().findViewById<AmTextView>(R.id.buttonPost)?.isEnabled = false
                    requireView().findViewById<AmTextView>(R.id.buttonPost)?.setTextColor(ContextCompat.getColor(context, R.color.alabaster))
                }
            }
        })

        // pageNotOnLoad follows the loading state, which is what keeps the scroll listener and
        // loadMore from asking again while a page is loading.
        commentVm?.comments?.observeFreshly(viewLifecycleOwner, Observer { response ->
            pageNotOnLoad = !response.status.isLoading()
            loaderState(response.status.isLoading())
            // "Comment not found" is treated as the end of the thread: paging is stored with 0 and
            // notLastPage false, and the error page is shown only for other messages.
            if (!response.meta.isError(activity) {
                    if (it == "Comment not found") {
                        notLastPage = false
                        commentVm?.paging(0, notLastPage, visiblePostItems)
                    }
                    error(it != "Comment not found") }) {
                response.payload?.data?.let {
                    // The list-view event is sent only while the adapter is still empty, meaning
                    // for the first page shown.
                    if ((commentAdapter?.itemCount ?: -1) == 0) {
                        activity.let {
                            MixPanel(it, it.getUserProfile())
                                .ViewCommentList(args.id, args.type ?: emptyString(), args.targetUsername ?: "")
                        }
                    }
                    for (comment in it) {
                        commentAdapter?.add(comment)
                    }
                    // While at most 18 comments are shown, the list is moved to position 0, the
                    // bottom row, so a short thread opens on that row.
                    if ((commentAdapter?.itemCount ?: 0) <= 18)
                        requireView().findViewById<RecyclerView>(R.id.listComments)?.scrollToPosition(0)
                }
                if (response.payload != null ){
                    val new_id = response.payload?.pagination?.nextId
                    val data = response.payload?.data
                    if (!data.isNullOrEmpty()) {
                        val postItems: Set<Int> = data.map{ it.id }.toSet()

                        // Paging is stored only when this page's ids differ from the last page, or
                        // when the adapter is empty while old ids remain, and only if the server
                        // gave a nextId.
                        if (postItems != visiblePostItems || ((commentAdapter?.itemCount ?: 0) < 1 && visiblePostItems.isNotEmpty()) ) {
                            if (new_id != null) {
                                commentVm?.paging(new_id, notLastPage, postItems)
                            }
                        }
                    }
                }
            }
        })

        // A report with no error shows the server's message, but only when the payload carries
        // data.
        commentVm?.report?.observeFreshly(viewLifecycleOwner, Observer { response ->
            if (response.meta.isError(activity) { message(it) }) return@Observer
            response.payload?.let { payload ->
                if (payload.data != null) response.meta?.message?.let { message(it) }
            }
        })

        // Only a delete reported as successful lowers the counter and removes that comment from
        // the adapter.
        commentVm?.delete?.observeFreshly(viewLifecycleOwner, Observer { response ->
            if (response.meta.isError(activity) { message(it) }) return@Observer
            response.payload?.let { payload ->
                val data = payload.data
                if (data?.success == true) {
                    changeCounter(-1)
                    commentAdapter?.delete(data.commentId)
                }
            }
        })

        // Missing fields fall back to an empty id set and to more pages remaining, so a partial
        // paging value never ends paging on its own.
        commentVm?.pagingComment?.observeFreshly(viewLifecycleOwner, Observer {
            if (it != null) {
                nextId = it.nextId
                visiblePostItems = it.visiblePostItems ?: setOf()
                notLastPage = it.notLastPage ?: true
            }
        })

    }

    /**
     * Deletes only when the action matches the action_delete_post label; the returned string is
     * always empty.
     */
    override fun actionDelete(action: String, contentId: Int): String {
        if (action == getString(R.string.action_delete_post)) commentVm?.delete(contentId)
        return emptyString()
    }

    /**
     * The action label is mapped to a report type through Constants.reportType, and labels with no
     * mapping send nothing.
     */
    override fun actionReport(action: String, contentId: Int, type: String): String {
        Constants.reportType[action]?.let { commentVm?.report(contentId, it) }
        return emptyString()
    }

    /**
     * Both menu choices open a confirmation dialog instead of acting at once; the delete or report
     * request is only sent from that dialog's action.
     */
    override fun actionMenu(action: String, contentId: Int, type: String): String {
        if (action == getString(R.string.action_delete_comment)) dialogDelete()?.show()
        else  if (action == getString(R.string.action_report_comment)) dialogReport()?.show()
        return emptyString()
    }

    /**
     * Chooses the menu by ownership: the comment's author gets delete only, the owner of the
     * thread gets report and delete, and anyone else gets report only. E.g. user 5 on a comment by
     * 9 in a thread owned by 5 gets both. It always returns null and shows the menu itself.
     */
    override fun initMenu(
        ownerId: Int,
        contentId: Int,
        context: Context?,
        type: String,
        dialogImplementInterface: AmDialogInterface
    ): Dialog? {
        context?.let {
            initDialog(context, contentId, type, dialogImplementInterface)
            val userId = Preferences(context, "constPrefUserId").int
            val menu = when {
                ownerId == userId -> listOf(getString(R.string.action_delete_comment))
                args.ownerId == userId -> listOf(
                    getString(R.string.action_report_comment),
                    getString(R.string.action_delete_comment)
                )
                else -> listOf(getString(R.string.action_report_comment))
            }
            amActivity?.setDialogMenu(AmDialog().list(context, menu) { action -> actionMenu(action, contentId) })
            dialogMenu()?.show()
        }
        return null
    }

    private fun adapterItemCount(): Int {
        return commentAdapter?.itemCount ?: 0
    }

    internal fun loaderState(state: Boolean) {
        // The bottom loader is used only when the list already has items; for an empty list null
        // is passed as the view.
        loader(state, if (adapterItemCount() > 0 ) requireView().findViewById(R.id.loaderBottom) else null, true)
    }

    /**
     * When detached from a MainActivity, setFragmentForResult(false) is called on it.
     */
    override fun onDetach() {
        super.onDetach()
        amActivity?.let {
            if (it is MainActivity)
                (amActivityCastTo() as MainActivity?)?.setFragmentForResult(false)
        }
    }
}
