/*
 * Shows the paged comment thread for one piece of content, picked by the navigation args (id,
 * type, ownerId, targetUsername). The thread also has a composer with @mention suggestions,
 * posting, and per-comment delete and report menus. The base-class hooks bind views, set texts,
 * build the adapters and request the first page, then wire the listeners and observers. Requests
 * go out through AuthViewModel and CommentViewModel, and results come back through their LiveData
 * into the observers. Those observers update the adapters and the paging state kept in nextId,
 * notLastPage, visiblePostItems and pageNotOnLoad. countNewComment tracks comments added minus
 * comments deleted, and is handed back to the caller as "count_comment" when the user leaves.
 */
package com.galtania.main.ui.comment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.galtania.analytics.event.fdbr.AnalyticsClickAddComment
import com.galtania.analytics.event.fdbr.AnalyticsViewComments
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.constants.SourceConstant
import com.galtania.commons.enums.FilterEnum
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.BlockedUserEvent
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.forceKeyboardShow
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.helper.SearchWatcher
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.dialog.FdDialogInterface
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdprofile.model.user.UserPhotoSingle
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.generalSorrySad
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.fdbrPlaceholderComment
import com.galtania.domainkmp.stringres.data.ctaPost
import com.galtania.domainkmp.stringres.data.titleComment
import com.galtania.domainkmp.stringres.data.ctaOk
import com.galtania.domainkmp.stringres.data.ctaDelete
import com.galtania.domainkmp.stringres.data.ctaReport
import com.galtania.domainkmp.stringres.data.fdbrComment
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.base.FdItemAnimator
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.CommentViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.viewError
import com.galtania.main.R
import com.galtania.main.adapter.comment.CommentAdapter
import com.galtania.main.adapter.comment.MentionAdapter
import com.galtania.main.ui.main.MainActivity

import io.reactivex.disposables.Disposable

import java.util.LinkedHashSet

class CommentFragment : FdFragment(R.layout.view_comment), FdDialogInterface {

    /**
     * Both view models are created in initialize. Every use goes through ?., so calls made before
     * that do nothing.
     */
    private var authVm: AuthViewModel? = null
    private var commentVm: CommentViewModel? = null

    /**
     * Holds the signed-in user's profile, filled by the authVm.user observer. Its only use is to
     * attach author details to a comment just posted. Until it arrives, that comment keeps
     * whatever user it came back with.
     */
    private var user: User? = null
    private var layoutLoader: ConstraintLayout? = null
    private var layoutError: ConstraintLayout? = null
    private var layoutErrorBottom: ConstraintLayout? = null
    private var listComments: RecyclerView? = null
    private var listUsers: RecyclerView? = null
    private var inputComment: FdEditText? = null
    private var buttonPost: FdTextView? = null
    private var loaderBottom: FrameLayout? = null
    private var loaderPostComment: LottieAnimationView? = null
    private var textErrorBottom: FdTextView? = null
    private var textErrorDescriptionBottom: FdTextView? = null
    private var buttonRetryNoNetwork: FdButton? = null

    /**
     * Created at most once in listener and disposed in onDestroy. Once disposed it is not reset to
     * null, so listener will not subscribe again.
     */
    private var blockDisposable: Disposable? = null

    private var commentAdapter: CommentAdapter? = null
    private var mentionAdapter: MentionAdapter? = null

    private val args: CommentFragmentArgs by navArgs()
    /**
     * Cursor passed to getCommentsNext, taken from pagination.nextId. It stays null until a page
     * carries one, and it is set to 0 on a "Comment not found" error.
     */
    private var nextId: Int? = null
    /**
     * Set to false only by a "Comment not found" error. After that, loadMore stops requesting
     * pages.
     */
    private var notLastPage: Boolean = true
    /**
     * Collects the ids of every page that came with a next cursor, in insertion order. A new page
     * is skipped when its id set equals this whole set. That only matches when everything
     * collected so far is exactly this page, such as the first page arriving again.
     */
    private var visiblePostItems: MutableSet<Int> = LinkedHashSet()
    /**
     * Net change in comment count on this screen: +1 per successful post and -1 per successful
     * delete. For example, posting two and deleting one returns 1.
     */
    private var countNewComment: Int = 0

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            // All lookups run against the fragment's root view. If that view is null, every field
            // stays null and later calls on them do nothing.
            layoutLoader = findViewById(R.id.layoutLoader)
            layoutError = findViewById(R.id.layoutError)
            layoutErrorBottom = findViewById(R.id.layoutErrorBottom)
            listComments = findViewById(R.id.listComments)
            listUsers = findViewById(R.id.listUsers)
            inputComment = findViewById(R.id.inputComment)
            buttonPost = findViewById(R.id.buttonPost)
            loaderBottom = findViewById(R.id.loaderBottom)
            loaderPostComment = findViewById(R.id.loaderPostComment)
            // These three are searched only inside layoutErrorBottom, so matching ids elsewhere in
            // the layout are not picked up.
            textErrorBottom = layoutErrorBottom?.findViewById(R.id.textErrorBottom)
            textErrorDescriptionBottom = layoutErrorBottom?.findViewById(R.id.textErrorDescriptionBottom)
            buttonRetryNoNetwork = layoutErrorBottom?.findViewById(R.id.buttonRetryNoNetwork)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        textErrorBottom?.text = FDString.generalSorrySad()
        textErrorDescriptionBottom?.text = FDString.generalSomethingWentWrong()
        buttonRetryNoNetwork?.text = FDString.ctaRetry()
        inputComment?.hint = FDString.fdbrPlaceholderComment()
        buttonPost?.text = FDString.ctaPost()
        // Gives these layouts to the base-class fields. layoutPageError is also what the comments
        // observer passes to viewError.
        layoutPageLoader = layoutLoader
        layoutPageError = layoutError
        layoutPageBottomError = layoutErrorBottom
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // A non-null adapter means lists already ran, so a repeat call neither builds a second
        // adapter nor re-requests the first page. The BlockedUserEvent subscriber sets
        // commentAdapter to null, so the next call rebuilds the list and reloads from the first
        // page.
        if (commentAdapter != null) return
        lists(context)
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // Both are scoped to this fragment, not to the activity.
        authVm = ViewModelProvider(this).get(AuthViewModel::class.java)
        commentVm = ViewModelProvider(this).get(CommentViewModel::class.java)

        fdActivity?.let {
            it.pageTitle(FDString.titleComment())
            val userId = it.userId()
            // The profile result arrives later through authVm.user, in observer.
            authVm?.profile(userId)
        }
    }


    private fun lists(context: Context) {
        // The profile callback receives name then id and swaps them into goToProfile's order. The
        // third menu argument is ignored.
        commentAdapter = CommentAdapter(
                context,
                { users -> doReply(users) },
                { profName, profID -> goToProfile(profID, profName) },
                { ownerId, commentId, _ ->
                    doMore(ownerId, commentId)
                }
        )

        val linearLayoutManager = LinearLayoutManager(context)
        // With both flags set, position 0 sits at the bottom edge. Every scrollToPosition(0) in
        // this class therefore moves to the bottom.
        linearLayoutManager.stackFromEnd = true
        linearLayoutManager.reverseLayout = true
        listComments?.apply {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            itemAnimator = FdItemAnimator().also { it.changeDuration = 0 }
            adapter = commentAdapter
        }

        // Requests the first page, with a missing type sent as an empty string. The result arrives
        // through commentVm.comments.
        commentVm?.comments(args.id, args.type ?: emptyString(), args.ownerId)

        // The mention list is set up only once, even if lists runs again.
        if (mentionAdapter == null) {
            mentionAdapter = MentionAdapter(context, {
                selectUser(it)
            })

            listUsers?.apply {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                itemAnimator = FdItemAnimator().also { it.changeDuration = 0 }
                adapter = mentionAdapter
            }
        }
    }

    private fun selectUser(username: String?) {
        if (username == null) return
        val currentText = inputComment?.text.toString().trim()
        val index = currentText.lastIndexOf("@")
        if (index > -1) {
            // Clears the suggestion list before the text is rewritten.
            clearMention()
            val typedMention = currentText.substring(index)
            val replacement = if (typedMention == "@") "$currentText$username "
            else "${currentText.replaceRange(index, currentText.length, "@$username")} "
            inputComment?.setText(replacement)
            inputFocus(inputComment)
        }
    }

    /**
     * Acts only inside MainActivity. It passes userId (-1 when null) and userName to the profile
     * destination.
     */
    private fun goToProfile(userId: Int? = null, userName: String? = null) {
        fdActivity?.let {
            if (it is MainActivity) {
                val bundle = Bundle()
                bundle.putInt("userId", userId ?: -1)
                bundle.putString("userName", userName)

                val uid = userId ?: 0
                // Hands authVm a User built from the same two values, using 0 for a missing id and
                // "" for a missing name, before navigating.
                authVm?.insertUser(User(id = uid, username = userName ?: "", userId = uid))
                findNavController().navigate(com.galtania.fdcore.R.id.navigationProfile, bundle)
            }
        }
    }

    /**
     * Opens the menu only when both ids are known; otherwise the tap is ignored.
     */
    private fun doMore(ownerId: Int?, commentId: Int?) {
        if (commentId != null && ownerId != null) {
            initMenu(
                    ownerId, commentId, fdActivity,
                    FDString.fdbrComment(), null, emptyString(), this
            )
        }
    }

    /**
     * If the trimmed text already contains the username, it is kept as is. Otherwise any typed
     * text is discarded: for example, "nice" plus a reply to "bob" becomes "bob ".
     */
    private fun doReply(username: String?) {
        if (!username.isNullOrEmpty()) {
            var alreadyTyped = inputComment?.text.toString().trim()
            if (!alreadyTyped.contains(username)) {
                if (alreadyTyped.isNotEmpty()) alreadyTyped = emptyString()
                alreadyTyped = "$alreadyTyped$username "
            }

            inputComment?.setText(alreadyTyped)
            inputFocus(inputComment)
        }
    }

    /**
     * Puts the cursor at the end of the text, focuses the field and forces the keyboard open.
     */
    private fun inputFocus(input: FdEditText?) {
        input?.setSelection(input.text.toString().length)
        input?.requestFocus()
        forceKeyboardShow(context = fdActivity)
    }

    override fun listener() {
        super.listener()

        // Subscribes only once. A blocked-user event drops the adapter reference so that
        // initProcess builds the list again.
        if (isBlockActive && blockDisposable == null) {
            blockDisposable = RxBus.listen(BlockedUserEvent::class.java).subscribe { commentAdapter = null }
        }

        // The first callback sends its value to commentVm.mentions. The second enables or disables
        // the post button. The third clears the mention suggestions.
        inputComment?.addTextChangedListener(SearchWatcher(
                FilterEnum.MENTION,
                inputComment,
                {
                    commentVm?.mentions(it)
                },
                {
                    // The button is enabled in the dark colour only for non-empty text. Null or
                    // empty text disables it and greys it.
                    fdActivity?.let { activity ->
                        if (it?.isNotEmpty() == true) {
                            buttonPost?.isEnabled = true
                            buttonPost?.setTextColor(ContextCompat.getColor(activity, com.galtania.components.R.color.colorPrimaryDark))
                        } else {
                            buttonPost?.isEnabled = false
                            buttonPost?.setTextColor(ContextCompat.getColor(activity, com.galtania.components.R.color.colorTextDisabled))
                        }
                    }
                },
                {
                    clearMention()
                }
        ))

        // Because the layout is reversed, the last visible position is the oldest comment on
        // screen. For example, 30 items with position 12 visible gives 30 <= 30, which triggers
        // loadMore.
        listComments?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                commentAdapter?.let { adapter ->
                    if (adapter.itemCount <= 0) return@let
                    val lastVisible = (listComments?.layoutManager as LinearLayoutManager?)
                            ?.findLastVisibleItemPosition() ?: return@let

                    // Request the next page once the end of the list is within 18 items
                    if (adapter.itemCount <= lastVisible + 18 && pageNotOnLoad) {
                        loadMore()
                    }
                }
            }
        })

        buttonPost?.setOnClickListener {
            // The input stays disabled until the add result arrives; the add observer re-enables
            // it on both error and success. The user id falls back to 0 when there is no activity.
            val comment = inputComment?.text.toString()
            inputComment?.isEnabled = false
            commentVm?.addComment(fdActivity?.userId() ?: 0, args.id, comment)
        }

        // Base-class hooks: errorRetry re-requests the comments, and errorLoadMore pages again.
        errorRetry = {
            commentVm?.retryComments()
        }

        errorLoadMore = { loadMore() }

        // This looks up the retry button inside the full-page error layout, which is separate from
        // the bottom one.
        layoutError?.findViewById<FdButton>(com.galtania.fdcore.R.id.buttonRetryNoNetwork)?.setOnClickListener {
            errorRetry?.invoke()
        }

        // Back returns countNewComment under "count_comment", but only while the fragment is
        // added.
        fdActivity?.back = {
            if (isAdded) {
                navigateBackWithResult(
                        Activity.RESULT_OK,
                        Bundle().also { it.putInt("count_comment", countNewComment) },
                        R.id.navHostFragments
                )
                FdLogsUtils.log("back")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with pageBack(false) in onStop.
        fdActivity?.pageBack(true)
    }

    /**
     * Pages only when the bottom loader is bound, more pages remain, no request is in flight, at
     * least 18 items are loaded and the bottom loader is not already showing. Before any cursor
     * arrives, nextId is null.
     */
    private fun loadMore() {
        if (loaderBottom != null && notLastPage && pageNotOnLoad
                && adapterItemCount() >= 18 && loaderBottom?.visibility != View.VISIBLE) {
            commentVm?.getCommentsNext(nextId)
        }
    }

    private fun clearMention() {
        // Runs through the activity on the UI thread. Without an activity, nothing is cleared.
        fdActivity?.runOnUiThread {
            mentionAdapter?.clearAll()
        }
    }

    private fun changeCounter(numberCount: Int) {
        countNewComment += numberCount
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // Null profiles are skipped, so user keeps its last value.
        authVm?.user?.observeFreshly(viewLifecycleOwner, { profile ->
            if (profile == null) return@observeFreshly
            this@CommentFragment.user = profile.user
        })

        // Mention results use loaderPostComment for loading. Errors show the bottom error layout
        // and add nothing.
        commentVm?.mentions?.observeFreshly(viewLifecycleOwner, {
            loader((it.status?.isLoading() == true), loaderPostComment)
            val hasError = it.meta.isError { error -> this@CommentFragment.showMessage(error) }
            viewError(hasError, layoutErrorBottom)
            if (hasError) return@observeFreshly

            val list = it.payload?.data ?: return@observeFreshly
            mentionAdapter?.add(list)
        })

        commentVm?.add?.observeFreshly(viewLifecycleOwner, {
            // The button is disabled while posting. On error, the input and button are re-enabled,
            // so the typed text can be sent again.
            buttonPost?.isEnabled = !(it.status?.isLoading() == true)
            loader((it.status?.isLoading() == true), loaderPostComment)
            if (it.meta.isError { message -> this@CommentFragment.showMessage(message) }) {
                inputComment?.isEnabled = true
                buttonPost?.isEnabled = true
                return@observeFreshly
            }

            // On success, the order is: analytics, counter +1, author details, insert, scroll to
            // bottom, clear input, and reset the button to disabled and grey.
            val comment = it.payload?.data ?: return@observeFreshly
            fdActivity?.let { act ->
                AnalyticsModule.sendAnalytics(
                        AnalyticsClickAddComment(
                                type = args.type ?: "",
                                id = comment.id,
                                targetUserName = args.targetUsername ?: "",
                        )
                )
                changeCounter(1)
                // Only the author details depend on the profile having arrived.
                user?.let { user ->
                    comment.user = UserPhotoSingle(user.id, user.name, user.username, user.verified, user.photo)
                }
                commentAdapter?.new(comment)
                listComments?.smoothScrollToPosition(0)
                inputComment?.setText(emptyString())
                inputComment?.isEnabled = true
                buttonPost?.isEnabled = false
                buttonPost?.setTextColor(ContextCompat.getColor(act, com.galtania.components.R.color.colorTextDisabled))
            }
        })

        commentVm?.comments?.observeFreshly(viewLifecycleOwner, {
            // While loading, this flag blocks both the scroll trigger and loadMore.
            pageNotOnLoad = !(it.status?.isLoading() == true)
            // loaderState uses the bottom loader only when items are already shown, and passes
            // null otherwise.
            loaderState((it.status?.isLoading() == true))
            if (it.meta.isError { error ->
                        if (error == "Comment not found") {
                            notLastPage = false
                            nextId = 0
                        }
                        viewError(error != "Comment not found", layoutPageError)
                    }) return@observeFreshly

            it.payload?.data?.apply {
                commentAdapter?.let { adapter ->
                    if (adapter.itemCount == 0) {
                        AnalyticsModule.sendAnalytics(
                                AnalyticsViewComments(
                                        id = args.id,
                                        type = args.type ?: emptyString(),
                                        targetUserName = args.targetUsername ?: emptyString(),
                                )
                        )
                    }
                }

                commentAdapter?.addAll(this)
                // With 18 items or fewer, the list jumps to position 0, the bottom. Larger lists
                // keep their scroll position.
                if (commentAdapter?.itemCount ?: 0 <= 18)
                    listComments?.scrollToPosition(0)
            }

            // The page has already been added to the adapter above, so this block only moves the
            // cursor and records ids.
            it.payload?.let {
                val nextPageId = it.pagination?.nextId
                val list = it.data
                if (list?.isNotEmpty() == true) {
                    val pageIds = list.map { it.id }.toSet()
                    // Ignore a page whose comment ids were already received
                    if (pageIds == visiblePostItems && (commentAdapter?.itemCount
                                    ?: 0 >= 1 || visiblePostItems.isEmpty())
                    )
                        return@observeFreshly
                    // With no next cursor, nextId keeps its old value and this page's ids are not
                    // recorded.
                    nextPageId?.let {
                        nextId = it
                        visiblePostItems.addAll(pageIds)
                    }
                }
            }
        })

        // On success, shows the server's message, if any.
        commentVm?.report?.observeFreshly(viewLifecycleOwner, {
            if (it.meta.isError { message -> this@CommentFragment.showMessage(message) }) return@observeFreshly
            it.payload?.data ?: return@observeFreshly
            it.meta?.message?.let { message -> showMessage(message) }
        })

        // Only a response with success true decrements the counter and removes the comment by its
        // id.
        commentVm?.delete?.observeFreshly(viewLifecycleOwner, {
            if (it.meta.isError { message -> this@CommentFragment.showMessage(message) }) return@observeFreshly
            it.payload?.data?.let {
                if (it.success == true) {
                    changeCounter(-1)
                    commentAdapter?.delete(it.commentId)
                }
            }
        })
    }

    /**
     * Deletes only when the action equals the upper-cased OK label. The return value is always an
     * empty string.
     */
    override fun actionDelete(action: String, contentId: Int): String {
        if (action == FDString.ctaOk().uppercase()) {
            commentVm?.delete(contentId)
        }
        return emptyString()
    }

    /**
     * Maps the chosen label through SourceConstant.reportType. An unmapped label sends no report.
     */
    override fun actionReport(action: String, contentId: Int, type: String?, uuid: String): String {
        val reportType = SourceConstant.reportType[action]
        reportType?.let { value ->
            commentVm?.report(contentId, value)
        }
        return emptyString()
    }

    /**
     * Opens the delete or report dialog for the matching label. Any other label is ignored.
     */
    override fun actionMenu(action: String, contentId: Int, type: String?): String {
        if (action == FDString.ctaDelete()) {
            dialogDelete()?.show()
        } else if (action == FDString.ctaReport()) {
            dialogReport()?.show()
        }
        return emptyString()
    }

    /**
     * The owner check runs first, so the author of a comment gets only Delete, even on their own
     * content. The content owner (args.ownerId) gets Report and Delete, and everyone else gets
     * Report. The method always returns null; the dialog is stored on the activity and shown.
     */
    override fun initMenu(ownerId: Int, contentId: Int, context: Context?, typeContent: String, typeAction: String?,
                          uuid: String, dialogImplementInterface: FdDialogInterface): Dialog? {
        if (context != null) {
            initDialog(context, contentId, typeContent, dialogImplementInterface)
            // Reads the current user id from the "constPrefUserId" preference.
            val prefId = Preferences(context, "constPrefUserId").getInt()
            val listMenuDialog = when {
                ownerId == prefId -> listOf(FDString.ctaDelete())
                args.ownerId == prefId -> listOf(FDString.ctaReport(), FDString.ctaDelete())
                else -> listOf(FDString.ctaReport())
            }

            // Each menu click goes to actionMenu with this comment's id.
            fdActivity?.dialogMenu = FdDialog.list(context, listMenuDialog, actionClickCallBack = { actionMenu(it, contentId, null) })
            dialogMenu()?.show()
        }

        return null
    }

    private fun adapterItemCount(): Int {
        return commentAdapter?.itemCount ?: 0
    }

    /**
     * The bottom loader is used once the list has items; otherwise loader gets null.
     */
    private fun loaderState(state: Boolean) {
        val view = if (adapterItemCount() > 0) loaderBottom else null
        loader(state, view, true)
    }

    override fun onDetach() {
        super.onDetach()
        // Tells MainActivity with setFragmentForResult(false) when this fragment detaches from it.
        if (fdActivity is MainActivity) {
            val activity = this.fdActivityCastTo<MainActivity>()
            activity?.setFragmentForResult(false)
        }
    }

    override fun onDestroy() {
        // Disposes only when blocking is active and the subscription is still live.
        if (isBlockActive && blockDisposable?.isDisposed == false) {
            blockDisposable?.dispose()
        }
        super.onDestroy()
    }

    override fun onStop() {
        fdActivity?.pageBack(false)
        super.onStop()
    }
}
