/*
 * Shows one talk, passed in through the navigation arguments, as the first row of a list and
 * appends its replies page by page from TalkViewModel. The FdFragment hooks split the work:
 * initialize gets the view models and reads the arguments, initUI builds the adapter seeded with
 * the parent talk, listener wires swipe refresh, scroll paging and RxBus events, and observer
 * turns loading, error and success states into list changes. nextId carries the paging cursor from
 * each successful page to the next loadMore call. selectedTalk, isSelectReplyTalk and currentType
 * record which row a like, menu, edit or reply targets, so they are set before the request or
 * navigation whose result later reads them.
 */
package com.galtania.talk.ui.talk.detail

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtania.analytics.event.fdtalk.AnalyticsPinTalk
import com.galtania.analytics.event.fdtalk.AnalyticsViewTalkDetail
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.constants.SourceConstant
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.BlockedUserEvent
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.components.dialog.FdDialogInterface
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Like
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PaginationShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaOk
import com.galtania.domainkmp.stringres.data.ctaReplyTalk
import com.galtania.domainkmp.stringres.data.ctaReport
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.domainkmp.stringres.data.generalSorrySad
import com.galtania.domainkmp.stringres.data.titleTalk
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.ReportViewModel
import com.galtania.fdcore.business.viewmodel.TalkViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.event.ModuleTalkEvent
import com.galtania.fdcore.util.event.TalkEvent
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.talk.R
import com.galtania.talk.adapter.TalkAdapter
import com.galtania.talk.ui.dialog.ActionBottomSheetFragment
import io.reactivex.disposables.Disposable

/**
 * Implementing FdDialogInterface lets the shared menu and report dialogs call back into
 * actionMenu, actionReport and actionDelete here.
 */
class TalkDetailFragment : FdFragment(R.layout.view_talk_detail),
    FdDialogInterface {

    /**
     * args.talk may be null, in which case talkId and topicId stay 0 and no parent row is added.
     */
    private val args: TalkDetailFragmentArgs by navArgs()
    private var topicId = 0
    private var slug: String = emptyString()
    private var referral: String? = null
    private var userId = 0

    /**
     * Makes sure initProcess sends the first detail request only once for this instance, even if
     * initProcess runs again.
     */
    private var isHasInitialize = false
    private var talkVm: TalkViewModel? = null
    private var reportVm: ReportViewModel? = null
    private var authVm: AuthViewModel? = null

    // component view
    private var loader: ConstraintLayout? = null
    private var loaderBottom: FrameLayout? = null
    private var error: ConstraintLayout? = null
    private var layoutErrorBottom: ConstraintLayout? = null
    private var textErrorBottom: FdTextView? = null
    private var textErrorDescriptionBottom: FdTextView? = null
    private var buttonRetryNoNetwork: FdButton? = null
    private var listTalks: RecyclerView? = null
    private var swipeLayout: SwipeRefreshLayout? = null
    private var buttonReply: FdTextView? = null

    /**
     * Built once by listTalks while null; the block subscription resets it to null so that the
     * next listTalks call builds a new one.
     */
    private var talkAdapter: TalkAdapter? = null
    private var talkEventDisposable: Disposable? = null

    private var blockDisposable: Disposable? = null

    private var talkId = 0
    private var talkParent: Talk? = null
    /**
     * Set from the menu's isChild flag; goToEditTalk sends type 6 for replies and 5 for top-level
     * talks.
     */
    private var isSelectReplyTalk: Boolean? = null
    private var selectedTalk: Talk? = null
    /**
     * Item type stamped on a talk that comes back through TalkEvent: 17 before opening a reply, or
     * the edited talk's own itemType before editing; null becomes 0 in mappingEvent.
     */
    private var currentType: Int? = null

    /**
     * Paging cursor from the last successful page; while it is null, loadMore sends nothing, so
     * paging stops.
     */
    private var nextId: Int? = null

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            loader = findViewById(R.id.loader)
            loaderBottom = findViewById(R.id.loaderBottom)
            error = findViewById(R.id.error)
            layoutErrorBottom = findViewById(R.id.layoutErrorBottom)
            // The bottom error texts and retry button are looked up inside layoutErrorBottom
            // rather than in the whole view.
            textErrorBottom = layoutErrorBottom?.findViewById(R.id.textErrorBottom)
            textErrorDescriptionBottom = layoutErrorBottom?.findViewById(R.id.textErrorDescriptionBottom)
            buttonRetryNoNetwork = layoutErrorBottom?.findViewById(R.id.buttonRetryNoNetwork)
            listTalks = findViewById(R.id.listTalks)
            swipeLayout = findViewById(R.id.swipeLayout)
            buttonReply = findViewById(R.id.buttonReply)
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // The view models are fetched from a ViewModelProvider scoped to this fragment, and only
        // while any of them is still missing.
        if (talkVm == null || reportVm == null || authVm == null) {
            talkVm = ViewModelProvider(this).get(TalkViewModel::class.java)
            reportVm = ViewModelProvider(this).get(ReportViewModel::class.java)
            authVm = ViewModelProvider(this).get(AuthViewModel::class.java)
        }
        onHandleIntent()
        // Id of the signed-in user, 0 when the activity gives none; findType compares owners
        // against it.
        userId = fdActivity?.userId().orZero()
    }

    private fun onHandleIntent() {
        // The detail flag is set on a copy, so the Talk object held by args is not changed here.
        talkParent = args.talk?.copy(isTalkDetail = true)
        talkId = talkParent?.id.orZero()
        slug = talkParent?.topic?.slug ?: ""
        topicId = talkParent?.topicId.orZero()
        referral = args.referral
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        fdActivity?.pageTitle(FDString.titleTalk())
        buttonReply?.text = FDString.ctaReplyTalk()
        // At least one row means the adapter exists and already holds the parent talk; with no
        // parent in args, no request is sent.
        if (adapterItemCount() >= 1 && !isHasInitialize) {
            isHasInitialize = true
            talkVm?.talkDetail(talkId, slug, order = "oldest")
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        textErrorBottom?.text = FDString.generalSorrySad()
        textErrorDescriptionBottom?.text = FDString.generalSomethingWentWrong()
        buttonRetryNoNetwork?.text = FDString.ctaRetry()
        fdActivity?.pageBack(true)
        layoutPageLoader = loader
        layoutPageError = error
        layoutPageBottomError = layoutErrorBottom
        listTalks(context)
        fdActivity?.pageTitle(title = talkParent?.group?.title ?: "")
        // Page-view analytics for the topic, with an empty referral when none was passed.
        AnalyticsModule.sendAnalytics(event = AnalyticsViewTalkDetail(
            topicId,
            referral.orEmpty()
        ))
    }

    private fun listTalks(context: Context) {
        if (talkAdapter == null) {
            talkAdapter = TalkAdapter(context,
                mutableListOf(),
                onUserClick = { user ->
                    goToProfile(user.id, user.username)
                },
                onReplyTalk = { talk, parentId ->
                    if (fdActivity?.bannedActionInterceptor(talkParent?.topic?.reportStatus.orEmpty()) == true) return@TalkAdapter
                    parentId?.also {
                        goToReplyTalk(it, talk)
                    }
                },
                onLikeTalk = { talk, likeStatus, type ->
                    if (fdActivity?.bannedActionInterceptor(talkParent?.topic?.reportStatus.orEmpty()) == true) return@TalkAdapter
                    selectedTalk = talk
                    talkVm?.talkLike(id = talk.id, liked = likeStatus, parentId = type)
                },
                onMoreActionTalk = { talk, isChild ->
                    selectedTalk = talk
                    isSelectReplyTalk = isChild
                    initMenu(ownerId = talk.userId.orZero(),
                        contentId = talk.id,
                        context,
                        typeContent = "talk",
                        typeAction = findType(ownerId = talk.userId, isPinned = talk.isPinned, isChild = isChild),
                        uuid = "",
                        dialogImplementInterface = this)
                })
            listTalks?.layoutManager = LinearLayoutManager(context)
            listTalks?.setHasFixedSize(true)
            listTalks?.adapter = talkAdapter
            // The parent talk is always row 0, so the reply count is adapterItemCount() - 1.
            talkParent?.also { talkAdapter?.add(it) }
        }
    }

    /**
     * Replies only tell owner from non-owner; for top-level talks the topic owner's checks come
     * before the talk owner's, and the _v2 names mark pinned talks. Example: userId 7, topic owner
     * 7, talk owner 3, pinned gives topic_owner_talk_v2.
     */
    private fun findType(ownerId: Int?, isPinned: Boolean, isChild: Boolean): String {
        val topic = talkParent?.topic
        return if (isChild) {
            if (ownerId == userId) "talk_owner" else "report_talk"
        } else {
            if (topic?.userId.orZero() == userId && ownerId == userId && !isPinned) {
                "topic_owner_with_talk"
            } else if (topic?.userId.orZero() == userId && ownerId == userId && isPinned) {
                "topic_owner_with_talk_v2"
            } else if (topic?.userId.orZero() == userId && !isPinned) {
                "topic_owner_talk"
            } else if (topic?.userId.orZero() == userId && isPinned) {
                "topic_owner_talk_v2"
            } else if (ownerId == userId) {
                "talk_owner"
            } else {
                "report_talk"
            }
        }
    }

    private fun goToEditTalk(talk: Talk) {
        val type = if (isSelectReplyTalk == true) 6 else 5
        currentType = talk.itemType
        navigate(directions = TalkDetailFragmentDirections.actionAddTalk(topic = talk.topic, talk = talk, type = type))
    }

    private fun goToReplyTalk(parentId: Int, talk: Talk?) {
        talk?.also {
            // 17 is the item type that showListTalk also stamps on reply rows, so the reply that
            // comes back through TalkEvent is shown as a reply.
            currentType = 17
            navigate(directions = TalkDetailFragmentDirections.actionAddTalk(talk = it,  type = 2, parentId = parentId))
        }
    }

    private fun goToProfile(userId: Int?, userName: String?) {
        if (userId != null && userName != null) {
            // Both id and username are needed; the user is stored through authVm before the
            // profile opens, and nothing happens if either is null.
            authVm?.insertUser(User(id = userId, username = userName))
            navigate(directions = TalkDetailFragmentDirections.actionToProfile(userId = userId, userName = userName))
        }
    }

    override fun listener() {
        super.listener()
        if (talkEventDisposable == null) {
            // Created once; TalkEvent instances are handled by mappingEvent to add or update rows.
            talkEventDisposable = RxBus.listen(ModuleTalkEvent::class.java)
                .subscribe {
                    mappingEvent(it)
                }
        }
        if (isBlockActive) {
            if (blockDisposable == null) {
                blockDisposable = RxBus.listen(BlockedUserEvent::class.java).subscribe {
                    // Only the field is cleared; the RecyclerView keeps showing its current
                    // adapter until listTalks builds a new one.
                    talkAdapter = null
                }
            }
        }
        errorRetry = {
            talkVm?.retryTalkDetail()
        }
        errorLoadMore = {
            loadMore()
        }
        swipeLayout?.setOnRefreshListener {
            // The swipe spinner is hidden at once, and progress is then shown by loaderBottom
            // through the observer.
            swipeLayout?.isRefreshing = false
            talkAdapter?.also { adapter ->
                adapter.clear()
                // Resetting nextId makes the request below fetch the first page, after the list is
                // cut back to only the parent row.
                nextId = null
                talkParent?.also { parent ->
                    parent.isTalkDetail = true
                    adapter.add(parent)
                }
            }
            talkVm?.talkDetail(talkId, slug, nextId, order = "oldest")
        }
        buttonReply?.setOnClickListener {
            if (fdActivity?.bannedActionInterceptor(talkParent?.topic?.reportStatus.orEmpty()) == true) return@setOnClickListener
            goToReplyTalk(talkId, talkParent)
        }
        listTalks?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // RecyclerView also calls onScrolled with zero deltas after a layout pass; those
                // calls must not start paging.
                if (dx == 0 && dy == 0) return
                talkAdapter?.run {
                    if (itemCount > 0) {
                        val layoutManager = listTalks?.layoutManager as? LinearLayoutManager
                        if (layoutManager != null) {
                            val spaceForLoadMore = 18
                            val lastItemPosition = layoutManager.findLastVisibleItemPosition()
                            val lastIndexVisible = lastItemPosition + spaceForLoadMore
                            // Loads once the last visible row is within 18 of the end: 30 rows
                            // with row 12 visible gives 12 + 18 = 30 >= 30, so loadMore runs.
                            val isReadyForLoadMore = itemCount <= lastIndexVisible
                            if (isReadyForLoadMore) {
                                loadMore()
                            }
                        }
                    }
                }
            }
        })
    }

    private fun loadMore() {
        // pageNotOnLoad is false while a request is running, as set from FDLoading, which keeps
        // pages from being requested twice.
        if (!pageNotOnLoad) return
        if (nextId == null) return
        val spaceForLoadMore = 18
        // Excludes the parent row, so a first page of fewer than 18 replies never asks for more.
        if ((adapterItemCount() - 1) >= spaceForLoadMore) {
            talkVm?.talkDetail(talkId, slug, nextId, order = "oldest")
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        talkVm?.talkDetail?.observeFreshly(viewLifecycleOwner, Observer {
            when (it) {
                is FDLoading -> {
                    // The flag follows the loading state, so loadMore is blocked until this
                    // request ends.
                    pageNotOnLoad = !it.isLoading
                    loader(it.isLoading, loaderBottom)
                }
                is FDError -> {
                    showMessage(it.meta.message)
                    // Shows the bottom error layout instead of replacing the list, so rows already
                    // loaded stay visible.
                    viewErrorNewMeta(true, layoutErrorBottom)

                }
                is FDSuccess -> {
                    // The cursor is stored before the rows are added, so a scroll caused by the
                    // new rows already sees the next page id.
                    setupPagination(it.payload.pagination)
                    showListTalk(it.payload.data)
                }
            }
        })
        talkVm?.talkLike?.observeFreshly(viewLifecycleOwner, Observer {
            when (it) {
                is FDSuccess -> {
                    updateLikeTalk(it.payload.data)
                }
                is FDLoading -> activity.dialogLoader(it.isLoading)
                is FDError -> showMessage(it.meta.message)
            }
        })
        reportVm?.reportTalk?.observeFreshly(viewLifecycleOwner, Observer {
            when (it) {
                is FDLoading -> activity.dialogLoader(it.isLoading)
                is FDSuccess -> showReportResultDialog(activity, description = it.payload.meta?.message.orEmpty())
                is FDError -> showReportResultDialog(activity, description = it.meta.message)
                is FDErrorMeta -> showReportResultDialog(activity, description = it.meta?.message.orEmpty())
            }
        })
        talkVm?.pinTalk?.observeFreshly(viewLifecycleOwner, Observer {
            when (it) {
                is FDSuccess -> {
                    AnalyticsModule.sendAnalytics(
                        event = AnalyticsPinTalk(
                            groupName = selectedTalk?.group?.title.orEmpty(),
                            topicId = selectedTalk?.topicId.orZero(),
                            talkId = selectedTalk?.id.orZero()
                        )
                    )
                    // A null payload counts as unpinned.
                    setPinTalk(it.payload.data.orFalse())
                }
                is FDLoading -> activity.dialogLoader(it.isLoading)
                is FDError -> {
                    fdActivity?.showSnackBarMessageApp(it.meta.message, resultType = ResultType.ERROR)
                }
            }
        })
    }

    private fun setPinTalk(isPin: Boolean) {
        talkAdapter?.setPinFirst(isPin = isPin)
    }

    private fun updateLikeTalk(data: Like?) {
        data?.let {
            talkAdapter?.updateLikeTalk(it, isTalkDetail = true)

            selectedTalk?.also { talk ->
                val isTalk = talk.itemType == 17
                RxBus.publish(TalkEvent(isEdit = true, talk = talk, isChildTalk = isTalk, parentIdTalk = talkParent?.id))
            }
        }
    }

    private fun showListTalk(data: List<Talk>?) {
        // map is run only for its side effect: each Talk is changed in place to item type 17
        // before being added. A null list adds nothing.
        data?.map {
            it.itemType = 17
        }
        talkAdapter?.add(data.orEmpty())
    }

    private fun setupPagination(pagination: PaginationShared?) {
        nextId = pagination?.nextId
    }

    private fun showReportResultDialog(activity: FdActivity, description: String) {
        FdDialog.prompt(activity,
            description = description,
            positive = FDString.ctaOk().uppercase())
            .show()
    }

    /**
     * 0 when the adapter has not been built yet.
     */
    private fun adapterItemCount(): Int = talkAdapter?.itemCount.orZero()

    override fun actionDelete(action: String, contentId: Int): String {
        return ""
    }

    override fun actionReport(action: String, contentId: Int, type: String?, uuid: String): String {
        // The chosen action label is looked up in SourceConstant.reportType; a label not in the
        // map sends no report.
        SourceConstant.reportType[action]?.also {
            reportVm?.reportTalk(id = contentId, type = it)
        }
        return ""
    }

    override fun actionMenu(action: String, contentId: Int, type: String?): String {
        // Only the Report label opens the report dialog; any other menu action is ignored here.
        if (action == FDString.ctaReport()) {
            dialogReport()?.show()
        }
        return ""
    }

    override fun initMenu(
        ownerId: Int,
        contentId: Int,
        context: Context?,
        typeContent: String,
        typeAction: String?,
        uuid: String,
        dialogImplementInterface: FdDialogInterface
    ): Dialog? {
        // With no context nothing is shown; the bottom sheet is shown directly, so the method
        // always returns null instead of a Dialog.
        context?.also { ctx ->
            val bottomSheet = ActionBottomSheetFragment.newInstance(typeAction.orEmpty(),
                actionReport = { action ->
                    initDialog(ctx, contentId, typeContent, dialogImplementInterface, true)
                    actionMenu(action, contentId, typeContent)
                },
                actionEditTalk = { _ ->
                    if (fdActivity?.bannedActionInterceptor(talkParent?.topic?.reportStatus.orEmpty()) == true) {
                        // Returns only from this lambda; the bottom sheet callback ends with no
                        // edit.
                        return@newInstance
                    }

                    selectedTalk?.also {
                        goToEditTalk(it)
                    }
                },
                actionPinTalk = {
                    if (fdActivity?.bannedActionInterceptor(talkParent?.topic?.reportStatus.orEmpty()) == true) {
                        return@newInstance
                    }

                    selectedTalk?.also { talk ->
                        talkVm?.pinTalk(talk.id)
                    }
                }
            )
            bottomSheet.show(parentFragmentManager, "ActionBottomSheetFragment")
        }
        return null
    }

    override fun onDestroy() {
        // blockDisposable is only created when isBlockActive is true, so disposal checks the
        // same condition.
        if (isBlockActive) {
            // The block subscription exists only when isBlockActive was true in listener, so
            // disposal checks the same condition.
            blockDisposable?.run {
                if (!isDisposed) {
                    dispose()
                }
            }
        }
        talkEventDisposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
        super.onDestroy()
    }

    private fun mappingEvent(event: ModuleTalkEvent) {
        when (event) {
            is TalkEvent -> {
                // The event's talk is copied so the row does not share an object with other
                // subscribers; its item type comes from currentType as set before the last reply
                // or edit.
                val talk = event.talk.copy()
                talk.itemType = currentType.orZero()
                talk.isTalkDetail = true
                // An edit replaces the matching row, while a new talk is added to the adapter.
                if (event.isEdit) {
                    talkAdapter?.updateItemTalk(talk)
                } else {
                    talkAdapter?.add(talk)
                }
            }
            else -> {}
        }

    }
}
