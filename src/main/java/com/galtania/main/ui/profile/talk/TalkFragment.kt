/*
 * Shows one user's talks as a paged list, fetched from TalkViewModel by username and appended to
 * ProfileTalkAdapter. The user id and name come from fields set by new(), or from the arguments
 * when those fields are still null. The first page is requested in initProcess only while the list
 * is empty. Later pages are requested from the scroll listener, gated by pageNotOnLoad and by the
 * nextPage/totalPage pair that setupPagination fills on each success. RxBus talk events either
 * patch an edited row or reload the whole list when the talk belongs to this user.
 */
package com.galtania.main.ui.profile.talk

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.referral.fdtalk.GroupDetailReferral
import com.galtania.analytics.referral.fdtalk.TopicDetailReferral
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.enums.UserSourceEnum
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orZero
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.components.message.ResultType
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Like
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PaginationShared
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.TalkViewModel
import com.galtania.fdcore.util.event.ModuleTalkEvent
import com.galtania.fdcore.util.event.TalkEvent
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.main.R
import com.galtania.main.adapter.profile.talk.ProfileTalkAdapter
import com.galtania.main.ui.profile.ProfileFragmentDirections
import io.reactivex.disposables.Disposable

class TalkFragment : FdFragment(R.layout.view_profile_talk) {

    private var talkVm: TalkViewModel? = null
    private var authVM: AuthViewModel? = null

    /**
     * Null before the first successful page and after reset; loadMore requests nothing while it is
     * null.
     */
    private var nextPage: Int? = null
    private var userId: Int? = null
    /**
     * Scroll offset in pixels past which the back-to-top button appears; it is computed on the
     * first scroll as twice the fragment view's height, and stays 0 to be retried if the view is
     * missing.
     */
    private var thresholdBackToTop = 0
    private var totalPage: Int = 0
    private var username: String? = null

    private var adapter: ProfileTalkAdapter? = null

    private var error: ConstraintLayout? = null
    private var listItems: RecyclerView? = null
    private var shimmerTalkProfile: ShimmerFrameLayout? = null
    private var swipeData: SwipeRefreshLayout? = null
    private var loaderBottom: FrameLayout? = null
    private var buttonUpToTop: ImageButton? = null

    private var talkEventDisposable : Disposable? = null

    /**
     * Stores the ids on this instance and in its arguments and returns it so the call can be
     * chained after construction.
     */
    fun new(_userId:Int? = null, _userName:String? = null): TalkFragment {
        userId = _userId
        username = _userName
        // Reuses any existing arguments bundle so other keys survive; userId is written only when
        // non-null, while userName is always written, even as null.
        arguments = (arguments ?: Bundle()).apply {
            _userId?.let { putInt("userId", it) }
            putString("userName", _userName)
        }
        return this
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // Arguments only fill fields that are still null, so values set by new() on this same
        // instance take precedence.
        arguments?.let { args ->
            if (userId == null && args.containsKey("userId")) userId = args.getInt("userId")
            if (username == null) username = args.getString("userName")
        }
        // Both view models are scoped to this fragment, not to the activity.
        talkVm = ViewModelProvider(this).get(TalkViewModel::class.java)
        authVM = ViewModelProvider(this).get(AuthViewModel::class.java)
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        // If the view is null, every field stays null, and all later uses are null-safe calls that
        // then do nothing.
        view?.apply {
            shimmerTalkProfile = findViewById(R.id.shimmerTalkProfile)
            error = findViewById(R.id.error)
            listItems = findViewById(R.id.listItems)
            swipeData = findViewById(R.id.swipeData)
            loaderBottom = findViewById(R.id.loaderBottom)
            buttonUpToTop = findViewById(R.id.buttonUpToTop)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // Registers the error layout so the shared viewError helpers draw into it.
        layoutPageError = error
        setAdapter(context)
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // The countList check skips the first-page fetch when the adapter already holds rows, so
        // the list is not fetched and appended twice.
        if (countList == 0) username?.let { talkVm?.talksProfile(it) }
    }

    private fun setAdapter(context: Context) {
        // The adapter is built once per instance and only while attached; every callback that
        // takes a status returns early when bannedActionInterceptor reports true.
        if (adapter == null) {
            if (isAdded){
                adapter = ProfileTalkAdapter(
                    context = context,
                    data = mutableListOf(),
                    goToGroupTopic = { group, status ->
                        if (fdActivity?.bannedActionInterceptor(status) == true) return@ProfileTalkAdapter
                        goToGroupDetail(group)
                    },
                    goToDetailTopic = { topic, _ ->
                        goToTopicDetail(topicId = topic.id, groupName = topic.group?.title.orEmpty(), slug = topic.slug.orEmpty())
                    },
                    onLikeTalk = { talkId, isLike, extra, status ->
                        if (fdActivity?.bannedActionInterceptor(status) == true) return@ProfileTalkAdapter
                        talkVm?.talkLike(id = talkId ?: return@ProfileTalkAdapter, liked = isLike, extra)
                    },
                    onUserClick = { user, status ->
                        if (fdActivity?.bannedActionInterceptor(status) == true) return@ProfileTalkAdapter
                        goToProfile(user)
                    }
                )

                listItems?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                listItems?.adapter = adapter
            }
        }
    }

    private fun goToProfile(user: User) {
        // Tags the user's source before caching it through insertUser, then navigates with the
        // user's id and username.
        user.resource = UserSourceEnum.TALK_LIST
        authVM?.insertUser(user)
        val toDetail =
            ProfileFragmentDirections.actionToProfile(userId = user.id, userName = user.username)

        navigate(directions = toDetail)
    }

    override fun listener() {
        super.listener()

        // Subscribed once and disposed only in onDestroy, so the subscription outlives view
        // recreation within the same fragment.
        if (talkEventDisposable == null) {
            talkEventDisposable = RxBus.listen(ModuleTalkEvent::class.java).subscribe( ::mappingEvent )
        }

        swipeData?.setOnRefreshListener {
            // The swipe spinner is cleared at once; progress is then shown by the shimmer or the
            // bottom loader instead.
            swipeData?.isRefreshing = false
            refresh()
        }

        buttonUpToTop?.setOnClickListener { view ->
            buttonUpToTop?.gone()
            listItems?.scrollToPosition(0)
        }

        listItems?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (thresholdBackToTop == 0) {
                    // Example: a view 800 px tall gives a threshold of 1600 px.
                    thresholdBackToTop = view?.let { (it.height * 2) }.orZero()
                }
                // Shows the button only past the threshold, while it is gone and the list has
                // children; an offset exactly equal to the threshold changes nothing.
                if (listItems?.computeVerticalScrollOffset().orZero() > thresholdBackToTop && buttonUpToTop?.visibility == View.GONE) {
                    if ((listItems?.childCount ?: 0) != 0) {
                        buttonUpToTop?.visible()
                        buttonUpToTop?.animation = AnimationUtils.loadAnimation(context, com.galtania.fdcore.R.anim.slide_up)
                    }
                }

                if (listItems?.computeVerticalScrollOffset().orZero() < thresholdBackToTop && buttonUpToTop?.visibility == View.VISIBLE) {
                    buttonUpToTop?.clearAnimation()
                    buttonUpToTop?.gone()
                }

                // Check onLoadMore
                adapter?.also { adapter ->
                    if (adapter.itemCount > 0) {
                        val layoutManager =
                            listItems?.layoutManager as LinearLayoutManager?
                        layoutManager?.let {
                            // Prefetches when the last visible row is within 18 of the end.
                            // Example: 40 items with row 22 visible gives 22 + 18 = 40, which is
                            // at least 40, so loadMore runs.
                            if ((adapter.itemCount) <= layoutManager.findLastVisibleItemPosition() + 18 && pageNotOnLoad) {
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
        talkVm?.talksProfile?.observeFreshly(viewLifecycleOwner, { it ->
            when (it) {
                is FDLoading -> {
                    // Clearing pageNotOnLoad while a request runs stops the scroll listener from
                    // firing duplicate page requests.
                    pageNotOnLoad = !it.isLoading
                    showLoader(it.isLoading)
                }

                is FDError -> {
                    // With rows already shown, an error becomes a snackbar and the list stays. On
                    // an empty list, the full error layout appears, and its retry hides the layout
                    // and calls retryTalksProfile.
                    if (countList > 0) {
                        fdActivity?.showSnackBarMessageApp(
                            message = it.meta.message,
                            resultType = ResultType.ERROR
                        )
                    }else{
                        viewErrorNewMeta(state = true, layoutCustom = layoutPageError, meta = it.meta) {
                            viewError(state = false, layoutCustom = layoutPageError)
                            talkVm?.retryTalksProfile()
                        }
                    }
                }

                is FDSuccess -> {
                    // Pagination is updated before rows are appended, so a scroll triggered by the
                    // new rows sees the new nextPage.
                    setupPagination(pagination = it.payload?.pagination)
                    it.payload?.data?.let { data -> showListTalk(data) }
                }
            }
        })

        // Like requests show the activity's dialog loader; FDErrorMeta results are deliberately
        // ignored.
        talkVm?.talkLike?.observeFreshly(viewLifecycleOwner, { it ->
            when (it) {
                is FDSuccess -> updateLikeTalk(it.payload?.data)
                is FDLoading -> activity.dialogLoader(state = it.isLoading)
                is FDErrorMeta -> {}
                is FDError -> showMessage(message = it.meta.message)
            }
        })
    }

    private fun showLoader(isLoading: Boolean) {
        // The shimmer covers the first load of an empty list; the bottom loader covers later
        // pages.
        shimmerTalkProfile?.visibility = if (isLoading && countList == 0) View.VISIBLE else View.GONE
        loaderBottom?.visibility = if (isLoading && countList > 0) View.VISIBLE else View.GONE
    }

    private fun updateLikeTalk(data: Like?) {
        if (data == null) return
        adapter?.updateLikeTalk(data)
    }

    private fun showListTalk(data: List<Talk>) {
        // An empty first page shows the EMPTY_DATA error layout; an empty later page falls through
        // to adapter.add.
        if (data.isEmpty() && countList == 0) {
            val meta = MetaResponse(code = TypeConstant.NetworkType.EMPTY_DATA, message = emptyString())
            viewError(true, layoutPageError, false, meta)
            return
        }
        adapter?.add(data)
    }

    private fun setupPagination(pagination: PaginationShared?) {
        // Example: page 2 of 5 gives totalPage 5 and nextPage 3. A missing pagination gives 0 and
        // 1, so loadMore stops because 0 >= 1 is false.
        totalPage = pagination?.totalPages.orZero()
        nextPage = pagination?.page.orZero() + 1
    }

    private fun loadMore() {
        // Requests the next page only while it does not exceed totalPage and no load is in flight.
        if (nextPage != null && (totalPage >= nextPage.orZero()) && pageNotOnLoad) {
            username?.let { talkVm?.talksProfile(it, nextPage) }
        }
    }

    /**
     * Derived from the adapter on each read; it is 0 when the adapter is null.
     */
    private val countList: Int
        get() = adapter?.itemCount.orZero()

    /**
     * Clearing the pagination blocks loadMore until the first page's success sets it again.
     */
    private fun reset() {
        viewError(false, layoutPageError)
        totalPage = 0
        nextPage = null
        adapter?.clear()
    }

    /**
     * Called from swipe-to-refresh and from talk events; it always restarts at the first page.
     */
    fun refresh() {
        reset()
        username?.let { talkVm?.talksProfile(it) }
    }

    private fun goToTopicDetail(topicId:Int, groupName: String, slug: String) {

        // Argument keys read by the topic detail destination, with the profile referral key
        // attached.
        val bundle = Bundle().apply {
            putInt("topicId", topicId)
            putString("groupTitle", groupName)
            putString("slug",slug)
            putString("referral", TopicDetailReferral.Profile().key)
        }

        navigateController(
            target = com.galtania.fdcore.R.id.navigationTopicDetail,
            bundle = bundle
        )
    }

    private fun goToGroupDetail(group: Group) {
        // Same pattern for group detail, keyed by group id and slug.
        val bundle = Bundle().apply {
            putInt("groupId", group.id)
            putString("slug", group.slug)
            putString("referral", GroupDetailReferral.Profile().key)
        }


        navigateController(
            target = com.galtania.fdcore.R.id.navigationGroupDetail,
            bundle = bundle
        )
    }

    /**
     * Only TalkEvent is handled. An edit patches the matching row in place; any other talk event
     * reloads the list only when the talk's userId equals this profile's userId.
     */
    private fun mappingEvent(event: ModuleTalkEvent) {
        if (event is TalkEvent) {
            if (event.isEdit) {
                adapter?.updateItemTalk(event.talk)
            } else {
                if (event.talk.userId == userId) refresh()
            }
        }
    }

    override fun onDestroy() {
        // Disposes the RxBus subscription before the superclass teardown so no event reaches a
        // destroyed fragment.
        talkEventDisposable?.apply { if (!isDisposed) dispose() }
        super.onDestroy()
    }
}
