/*
 * Runs a topic search screen: typing a query of at least three characters clears the list and asks
 * TopicViewModel for the newest matching topics, and scrolling near the end asks for the next
 * page. LiveData observers feed the results, pagination and loading state back into a
 * TopicAdapter. The item menu leads to a bottom sheet, then a report dialog, then actionReport,
 * which sends the report through ReportViewModel. The report result is shown in a prompt and
 * recorded in analytics. Likes go through the same view model and update the matching adapter row.
 */
package com.galtania.talk.ui.list.topic

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtania.analytics.event.fdtalk.AnalyticsReportTopic
import com.galtania.analytics.event.fdtalk.AnalyticsSearchTopic
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.ProductDetailReferral
import com.galtania.analytics.referral.fdtalk.SearchTopicReferral
import com.galtania.analytics.referral.fdtalk.TopicDetailReferral
import com.galtania.commons.constants.SourceConstant
import com.galtania.commons.enums.UserSourceEnum
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.BlockedUserEvent
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orZero
import com.galtania.components.dialog.FdDialogInterface
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Like
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PaginationShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaOk
import com.galtania.domainkmp.stringres.data.ctaReport
import com.galtania.domainkmp.stringres.data.talkNoResultFound
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdSearchFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.ReportViewModel
import com.galtania.fdcore.business.viewmodel.TopicViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.gone
import com.galtania.talk.R
import com.galtania.talk.adapter.TopicAdapter
import com.galtania.talk.ui.dialog.ActionBottomSheetFragment
import com.galtania.talk.ui.talk.search.TalkSearchFragmentDirections
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import java.util.Locale

/**
 * Also acts as its own FdDialogInterface, so the menu and report dialogs call back into actionMenu
 * and actionReport here.
 */
class TopicListFragment : FdSearchFragment(R.layout.list_search),
    FdDialogInterface {

    private var reportVm: ReportViewModel? = null
    private var topicAdapter: TopicAdapter? = null
    private var topicVm: TopicViewModel? = null
    private var authVM: AuthViewModel? = null
    private var loader: View? = null
    private var loaderBottom: View? = null
    private var error: View? = null
    private var empty: View? = null
    private var listItems: RecyclerView? = null
    private var swipeLayout: SwipeRefreshLayout? = null
    private var textNoResultFound: FdTextView? = null

    /**
     * Set when a report is sent and read again by the report observer, so the analytics event
     * names the same topic and reason that were submitted.
     */
    private var reportedId = 0
    private var reportedType = ""

    /**
     * Null means no page is known yet (after reset or before the first success), and loadMore does
     * nothing in that state.
     */
    private var next_page: Int? = null
    private var total_page = 0

    /**
     * The search text currently loaded; it is empty after reset, and refresh only retries when it
     * is non-empty.
     */
    private var query = ""

    private var blockDisposable: Disposable? = null

    /**
     * The topic whose more-action button was tapped last; the options-menu report entry and the
     * edit action both use it.
     */
    private var selectedTopic: Topic? = null

    private var userId = 0

    /**
     * Each lookup stays null if the fragment has no view yet, and every later use goes through
     * safe calls.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()

        view?.run {
            loader = this.findViewById(R.id.loader)
            loaderBottom = this.findViewById(R.id.loaderBottom)
            error = this.findViewById(R.id.error)
            empty = this.findViewById(R.id.empty)
            listItems = this.findViewById(R.id.listItems)
            swipeLayout = this.findViewById(R.id.swipeData)
            textNoResultFound = this.findViewById(R.id.textNoResultFound)
        }
    }

    /**
     * The view models are requested only when the fields are still null, so a repeated initialize
     * keeps the same fragment-scoped instances.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        if (topicVm == null) {
            topicVm = ViewModelProvider(this).get(TopicViewModel::class.java)
        }
        if (authVM == null) {
            authVM = ViewModelProvider(this).get(AuthViewModel::class.java)
        }
        if (reportVm == null) {
            reportVm = ViewModelProvider(this).get(ReportViewModel::class.java)
        }
    }

    /**
     * Giving the loader and error views to the base class lets viewError and viewErrorNewMeta show
     * or hide these layouts.
     */
    override fun initUI(context: Context) {
        super.initUI(context)
        textNoResultFound?.text = FDString.talkNoResultFound()
        layoutPageLoader = loader
        layoutPageError = error
        setAdapter(context)
    }

    /**
     * The adapter is built only while the field is null, so a later call after the blocked-user
     * event has cleared it attaches a fresh, empty adapter.
     */
    private fun setAdapter(context: Context) {
        if (topicAdapter == null) {
            listItems?.apply {
                topicAdapter = TopicAdapter(
                    context,
                    arrayListOf(),
                    onItemClick = {
                        navigate(
                            directions = TalkSearchFragmentDirections.actionToTopicDetail(
                                it.id,
                                it.group?.title.orEmpty(),
                                it.slug,
                                referral = TopicDetailReferral.Search().key
                            )
                        )
                    },
                    onUserClick = { user ->
                        goToProfile(user.id, user.username.orEmpty(), user)
                    },
                    onLikeTopic = { topic, status ->
                        topicVm?.likeTopic(topic.id, status)
                    },
                    onMoreActionTopic = {
                        selectedTopic = it
                        initMenu(
                            fdActivity?.userId().orZero(),
                            it.id,
                            context,
                            "topic",
                            findType(it.userId),
                            emptyString(),
                            this@TopicListFragment
                        )
                    },
                    onSeeDetailProduct = { goToDetailProduct(it) },
                    onSeeImages = {
                        imagePreviewLoad(it)
                    }
                )
                // A vertical, non-reversed list, which the scroll listener relies on when it casts
                // to LinearLayoutManager.
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = topicAdapter
            }
        }
    }

    override fun listener() {
        super.listener()
        // Subscribe only once, even if listener() runs again after the view is recreated. The
        // subscription is disposed in onDestroy under the same isBlockActive condition.
        if (isBlockActive && blockDisposable == null) {
            blockDisposable = RxBus.listen(BlockedUserEvent::class.java)
                .subscribe {
                    // Clearing the field makes every later topicAdapter?. call skip until
                    // setAdapter builds a new one.
                    topicAdapter = null
                }
        }
        // A retry reruns the last query through refresh, while a failed page load hides the error
        // and requests the same next page again.
        errorRetry = { refresh() }
        errorLoadMore = {
            viewError(false, layoutPageError)
            loadMore()
        }
        // The spinner is turned off at once, so only the page loader shows progress while refresh
        // runs.
        swipeLayout?.setOnRefreshListener {
            swipeLayout?.isRefreshing = false
            viewError(false, layoutPageError)
            refresh()
        }

        listItems?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                topicAdapter?.also { adapter ->
                    if (adapter.itemCount > 0) {
                        val data = listItems?.layoutManager as LinearLayoutManager?
                        data?.also {
                            // Load the next page when the last visible item is within 18 items of the end
                            if (adapter.itemCount <= (data.findLastVisibleItemPosition() + 18) && pageNotOnLoad) {
                                loadMore()
                            }
                        }
                    }
                }
            }
        })
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        topicVm?.topicsRecent?.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> {
                    // pageNotOnLoad is the flag that loadMore and the scroll listener check, so it
                    // is false for as long as a request is loading.
                    pageNotOnLoad = !it.isLoading
                    // topicsCount always returns 0, so this picks the full-page loader on every
                    // request.
                    val loadersData = if ((topicsCount > 18)) loaderBottom else loader
                    loader(
                        it.isLoading,
                        loadersData
                    )
                }
                is FDSuccess -> {
                    // Pagination is stored before the rows are added, so a scroll triggered by the
                    // new rows already sees the next page number.
                    setupPagination(pagination = it.payload.pagination)
                    showListTopic(it.payload.data)
                }
                is FDError -> viewErrorNewMeta(true, layoutPageError, meta = it.meta)
            }
        }
        reportVm?.reportTopic?.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> activity.dialogLoader(it.isLoading)
                is FDSuccess -> {
                    // The id and reason come from the fields that actionReport set, not from the
                    // response.
                    AnalyticsModule.sendAnalytics(
                        AnalyticsReportTopic(
                            topicId = reportedId,
                            reason = reportedType
                        )
                    )
                    showReportResultDialog(
                        activity,
                        it.payload.meta?.message.orEmpty(),
                    )
                }
                is FDError -> showReportResultDialog(activity, it.meta.message)
                is FDErrorMeta -> showReportResultDialog(activity, it.meta.message)
            }
        }
        topicVm?.likeTopic?.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> activity.dialogLoader(it.isLoading)
                is FDSuccess -> updateLikeTopic(it.payload.data)
                is FDError -> fdActivity?.showSnackBarMessageApp(it.meta?.message.orEmpty(), ResultType.ERROR)
            }
        }
    }

    /**
     * Holds the last query sent to analytics. For example, after "abc" pages 1 and 2 both succeed,
     * only the first sends an event.
     */
    private var query_push = ""
    private fun sendAnalyticsSearchTopic() {
        if (query_push != query) {
            query_push = query
            AnalyticsModule.sendAnalytics(
                AnalyticsSearchTopic(
                    query,
                    referral = SearchTopicReferral.TalkHome().key
                )
            )
        }
    }

    private fun updateLikeTopic(data: Like?) {
        // A null like payload is dropped, so the adapter changes only when the server returns
        // data.
        data ?: return
        topicAdapter?.updateLikeTopic(data)
    }

    /**
     * Runs for every successful page, so rows are appended to what earlier pages added, not
     * replaced.
     */
    private fun showListTopic(data: List<Topic>?) {
        sendAnalyticsSearchTopic()
        topicAdapter?.add(data ?: emptyList())
        // Because topicsCount is 0, the empty view shows whenever a page comes back null or empty.
        empty?.visibility =
            if (data.isNullOrEmpty() && (topicsCount == 0)) View.VISIBLE else View.GONE
    }

    /**
     * With page 3 and 5 total pages, next_page becomes 4. A missing pagination gives page 0, so
     * next_page becomes 1 and total_page becomes 0, and loadMore will not run.
     */
    private fun setupPagination(pagination: PaginationShared?) {
        total_page = pagination?.totalPages.orZero()
        val data = pagination?.page.orZero()
        next_page = data.plus(1)
    }

    /**
     * The preview always opens on the first image of the list.
     */
    private fun imagePreviewLoad(images: List<String>) {
        navigateController(
            com.galtania.fdcore.R.id.navigationImagePreview,
            bundleOf(
                "photoType" to "topic",
                "position" to 0,
                "images" to images.toTypedArray()
            )
        )
    }

    private fun loadMore() {
        // Runs only if a page number is known, that page does not go past the total, and no
        // request is loading. With next_page 6 and total_page 5, nothing happens.
        if (next_page != null && (next_page.orZero() <= total_page) && pageNotOnLoad) {
            topicVm?.topicsRecent(keyword = query, sorting = "newest", page = next_page)
        }
    }

    /**
     * The request is sent only for three or more characters. A repeat of the current query is
     * ignored, and shorter text clears the list without searching.
     */
    override fun loadSearch(search: String) {
        super.loadSearch(search)
        if (search.length > 2) {
            if (query == search) return
            // reset blanks the query, so the new value must be assigned after it and not before.
            reset()
            query = search
            topicVm?.topicsRecent(keyword = query, sorting = "newest")
        } else {
            reset()
        }
    }

    /**
     * Clearing next_page blocks loadMore until the first page of the new search comes back.
     */
    private fun reset() {
        empty?.gone()
        total_page = 0
        next_page = null
        query = ""
        topicAdapter?.clear()
    }

    override fun onDestroy() {
        // Disposed only under the same isBlockActive check that listener used, so no subscription
        // is created without being released here.
        if (isBlockActive && blockDisposable != null && !blockDisposable!!.isDisposed) blockDisposable!!.dispose()
        super.onDestroy()
    }

    private fun goToProfile(id: Int, userName: String, user: User?) {
        // If no User object is passed, a minimal one is built from the id and username, tagged
        // with the talk-list source, and then inserted.
        val dataUser = user ?: User(id, username = userName)
        dataUser.resource = UserSourceEnum.TALK_LIST
        // A freshly created Job is never completed, so this compares the insert result with false
        if (authVM?.insertUser(dataUser) == Job().isCompleted) {
            navigate(
                directions = TalkSearchFragmentDirections.actionToProfile(id, userName)
            )
        }
    }

    private fun goToDetailProduct(product: Product) {
        navigate(
            directions = TalkSearchFragmentDirections.actionToProductDetail(
                ProductDetailReferral.GroupDetail().key,
                product.id.orZero(),
                product.productSlug.orEmpty()
            )
        )
    }

    /**
     * Always returns null, because the bottom sheet is shown directly instead of being returned as
     * a Dialog.
     */
    override fun initMenu(
        ownerId: Int,
        contentId: Int,
        context: Context?,
        typeContent: String,
        typeAction: String?,
        uuid: String,
        dialogImplementInterface: FdDialogInterface
    ): Dialog? {
        // With a null context no sheet is shown.
        context?.let {
            ActionBottomSheetFragment.newInstance(
                typeAction.orEmpty(),
                { action: String ->
                    initDialog(
                        it,
                        contentId,
                        typeContent,
                        dialogImplementInterface,
                        true
                    )
                    // The chosen action is passed to actionMenu after initDialog has set up the
                    // dialog for this content, so a report choice can open that dialog.
                    actionMenu(action, contentId, typeContent)
                },
                actionEditTopic = {
                    selectedTopic?.let {
                        val actionToFormAddTopic =
                            TalkSearchFragmentDirections.actionFormAddTopic(
                                it,
                                it.group,
                                true,
                                it.title
                            )
                        navigate(directions = actionToFormAddTopic)
                    }
                }
            )
                .show(parentFragmentManager, "ActionBottomSheetFragment")
        }
        return null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_report, menu)
        // The report item is inflated before super, so it appears alongside any items the base
        // class adds.
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionReport -> {
                // With no topic selected, the id falls back to 0, and findType(null) returns the
                // report menu.
                initMenu(
                    fdActivity?.userId().orZero(),
                    selectedTopic?.id.orZero(),
                    context,
                    "topic",
                    findType(selectedTopic?.userId),
                    emptyString(),
                    this
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showReportResultDialog(activity: FdActivity, descriptionMessage: String) {
        FdDialog.prompt(
            activity,
            description = descriptionMessage,
            positive = FDString.ctaOk().uppercase(Locale.ROOT),
            negative = null

        ).show()
    }

    /**
     * Deletion is not handled here, and the call returns an empty string.
     */
    override fun actionDelete(action: String, contentId: Int): String = emptyString()
    override fun actionReport(
        action: String,
        contentId: Int,
        type: String?,
        uuid: String,
    ): String {
        // Only the "topic" type sends a report. The action is mapped through
        // SourceConstant.reportType, and an unknown action gives an empty reason.
        when (type) {
            "topic" -> {
                reportedId = contentId
                reportedType = SourceConstant.reportType.get(action).orEmpty()
                reportVm?.reportTopic(reportedId, reportedType)
            }
        }
        return emptyString()
    }

    override fun actionMenu(action: String, contentId: Int, type: String?): String {
        // Only the localized report label opens the report dialog, and any other action label does
        // nothing here.
        if (action == FDString.ctaReport()) {
            dialogReport()?.show()
        }
        return emptyString()
    }

    private fun findType(userId: Int?): String {
        // This compares with the signed-in user's id from fdActivity. Any id that differs,
        // including null, gets the report menu.
        return if (userId != fdActivity?.userId().orZero()) {
            "report_topic"
        } else "topic_owner"
    }

    private fun refresh() {
        topicAdapter?.clear()
        viewError(false, layoutPageError)
        // The pagination fields are not reset here, so they keep their old values until the
        // retried request succeeds and setupPagination replaces them.
        if (query.isNotEmpty()) topicVm?.retryTopicsRecent()
    }

    private val topicsCount: Int
        get() = 0
}
