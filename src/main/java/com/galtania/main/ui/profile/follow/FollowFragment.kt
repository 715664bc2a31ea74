/*
 * Shows a paged list of the users who follow, or are followed by, one user, inside a parent
 * FollowPageDetailFragment. Arguments built by newInstance are read in initialize, and initUI
 * relies on the views found in initiateUiComponent. initProcess asks FollowViewModel for the first
 * page; the list observer then records paging state, switches the loading, error and empty views,
 * and appends rows to FollowAdapter. Scrolling near the end calls loadMore, and pageNotOnLoad
 * stops a second page request while one is still loading. Ids of loaded rows build up in allId, so
 * coming back after onStop refreshes their follow state.
 */
package com.galtania.main.ui.profile.follow

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.event.fduser.AnalyticsClickOnFollow
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.FollowReferral
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.BlockedUserEvent
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.preference.Preferences
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.userTitleEmptyFollowing
import com.galtania.domainkmp.stringres.data.userTypeFollowing
import com.galtania.domainkmp.stringres.data.userTypeFollowers
import com.galtania.domainkmp.stringres.data.generalSorrySad
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.userEmptyFollowingOwner
import com.galtania.domainkmp.stringres.data.userEmptyFollowerOwner
import com.galtania.domainkmp.stringres.data.userEmptyFollowing
import com.galtania.domainkmp.stringres.data.userEmptyFollower
import com.galtania.domainkmp.stringres.data.userTitleEmptyFollowingOwner
import com.galtania.domainkmp.stringres.data.userTitleEmptyFollowerOwner
import com.galtania.domainkmp.stringres.data.userTitleEmptyFollower
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.FollowViewModel
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.viewError
import com.galtania.main.R
import com.galtania.main.adapter.follow.FollowAdapter
import com.galtania.main.ui.main.MainActivity
import io.reactivex.disposables.Disposable

class FollowFragment : FdFragment(R.layout.view_follow) {
    private var followVm: FollowViewModel? = null
    private var userId = 0
    /**
     * nextPage and totalPage are set only from the pagination of each list response; a response
     * for page 2 leaves nextPage at 3.
     */
    private var nextPage = 0
    private var totalPage = 0
    /**
     * Defaults to true here, but handleIntent falls back to false when the argument is missing.
     */
    private var isFollowing = true
    private var userName: String = emptyString()
    /**
     * Chooses the owner wording for the empty state; it is true only when userId equals the stored
     * id of the current user.
     */
    private var isOwnUser = true
    /**
     * Assigned only inside the arguments block of handleIntent, so arguments must be present
     * before initProcess reads it.
     */
    private lateinit var type: String
    private var layoutError: ConstraintLayout? = null
    private var layoutErrorBottom: ConstraintLayout? = null
    private var layoutEmptyFollow: LinearLayout? = null
    private var imageEmptyFollow: ImageView? = null
    private var titleEmptyFollow: FdTextView? = null
    private var messageEmptyFollow: FdTextView? = null
    private var listFollow: RecyclerView? = null
    private var followAdapter: FollowAdapter? = null
    private var blockDisposable: Disposable? = null
    private var shimmerLoaderFollow: ShimmerFrameLayout? = null
    private var loaderBottom: FrameLayout? = null
    private var textErrorBottom: FdTextView? = null
    private var textErrorDescriptionBottom: FdTextView? = null
    private var buttonRetryNoNetwork: FdButton? = null

    /**
     * Set in onStop and cleared in onResume, so the refresh runs once for each return to the
     * screen.
     */
    private var isNeedCheckUpdate = false
    /**
     * Keeps ids from every page, duplicates included; onResume removes repeats with distinct
     * before use.
     */
    private val allId: MutableList<Int> = mutableListOf()

    companion object {
        // These bundle keys must match the ones handleIntent reads.
        fun newInstance(userId: Int, isFollowing: Boolean, userName: String): FollowFragment {
            val fragment = FollowFragment()
            val bundle = Bundle()
            bundle.putInt("userId", userId)
            bundle.putBoolean("isFollowing", isFollowing)
            bundle.putString("userName", userName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // Scoping the view model to this fragment gives each tab its own list state.
        followVm = ViewModelProvider(this)[FollowViewModel::class.java]
        handleIntent(context)
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            layoutEmptyFollow = it.findViewById(R.id.layoutEmptyFollow)
            listFollow = it.findViewById(R.id.listFollow)
            layoutError = it.findViewById(R.id.layoutError)
            layoutErrorBottom = it.findViewById(R.id.layoutErrorBottom)

            // The empty-state children come from a shared layout, so they are looked up inside
            // layoutEmptyFollow with fdcore ids.
            imageEmptyFollow = layoutEmptyFollow?.findViewById(com.galtania.fdcore.R.id.imageEmpty)
            titleEmptyFollow = layoutEmptyFollow?.findViewById(com.galtania.fdcore.R.id.titleEmpty)
            messageEmptyFollow = layoutEmptyFollow?.findViewById(com.galtania.fdcore.R.id.messageEmpty)
            loaderBottom = it.findViewById(R.id.loaderBottom)
            shimmerLoaderFollow = it.findViewById(R.id.shimmerLoaderFollow)
            textErrorBottom = layoutErrorBottom?.findViewById(R.id.textErrorBottom)
            textErrorDescriptionBottom = layoutErrorBottom?.findViewById(R.id.textErrorDescriptionBottom)
            buttonRetryNoNetwork = layoutErrorBottom?.findViewById(R.id.buttonRetryNoNetwork)
        }
    }

    private fun handleIntent(context: Context) {
        arguments?.let {
            userId = it.getInt("userId")
            isFollowing = it.getBoolean("isFollowing", false)

            // The id of the user who is viewing, compared with userId to decide isOwnUser.
            val userIdPref = Preferences(context, "constPrefUserId").getInt()
            isOwnUser = userId == userIdPref
            userName = it.getString("userName", emptyString())
            type = if (isFollowing) FDString.userTypeFollowing() else FDString.userTypeFollowers()
        }
    }

    override fun listener() {
        super.listener()

        // The subscription is made once; a blocked user event drops the adapter, so the null check
        // in initUI builds a fresh one.
        if (isBlockActive) {
            if (blockDisposable == null) {
                blockDisposable = RxBus.listen(BlockedUserEvent::class.java)
                    .subscribe {
                        followAdapter = null
                    }
            }
        }

        // Hides the full-page error before asking the view model to repeat the list request.
        errorRetry = {
            viewError(state = false, layoutCustom = layoutPageError)
            followVm?.retryList()
        }

        // A bottom retry goes through loadMore, so it keeps the same page and loading checks.
        errorLoadMore = {
            loadMore()
        }

        listFollow?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Stops when there is no adapter or it has no rows, so an empty list never starts
                // paging.
                val countList = followAdapter?.itemCount ?: return
                if (countList <= 0) return
                val layoutManager = listFollow?.layoutManager as LinearLayoutManager? ?: return
                // Request the next page once the end of the list is within 18 items of the last visible one
                val lastVisible = layoutManager.findLastVisibleItemPosition() + 18
                // With 50 items, a last visible position of 31 gives 49 and does nothing; position
                // 32 gives 50 and loads.
                if (countList <= lastVisible) {
                    loadMore()
                }
            }
        })
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        textErrorBottom?.text = FDString.generalSorrySad()
        textErrorDescriptionBottom?.text = FDString.generalSomethingWentWrong()
        buttonRetryNoNetwork?.text = FDString.ctaRetry()

        // These assignments hand the layouts to the base fragment fields that viewError and the
        // empty and bottom error handling use.
        layoutPageError = layoutError
        layoutPageBottomError = layoutErrorBottom
        layoutPageEmpty = layoutEmptyFollow

        // An adapter that already exists is reused, which keeps its rows when the view is rebuilt.
        if (followAdapter == null) lists(context)

        val icon = if (isFollowing) com.galtania.components.R.drawable.ic_empty_following else com.galtania.components.R.drawable.ic_empty_follower
        val message = if (isOwnUser) {
            if (isFollowing) FDString.userEmptyFollowingOwner() else FDString.userEmptyFollowerOwner()
        } else {
            if (isFollowing) FDString.userEmptyFollowing() else FDString.userEmptyFollower()
        }
        val title = if (isOwnUser) {
            if (isFollowing) FDString.userTitleEmptyFollowingOwner() else FDString.userTitleEmptyFollowerOwner()
        } else {
            // For another user's list, FDString.replace puts userName into the title.
            if (isFollowing) FDString.replace(FDString.userTitleEmptyFollowing(), userName) else FDString.replace(FDString.userTitleEmptyFollower(), userName)
        }
        imageEmptyFollow?.setImageDrawable(ContextCompat.getDrawable(context, icon))
        titleEmptyFollow?.text = title
        messageEmptyFollow?.text = message
        messageEmptyFollow?.setTextColor(ContextCompat.getColor(context, com.galtania.components.R.color.colorGrey700))
        titleEmptyFollow?.setTextColor(ContextCompat.getColor(context, com.galtania.components.R.color.colorBlack))
        titleEmptyFollow?.setFontFamilyPoppins(6)
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // A viewer id of 0 is sent when no FdActivity is attached.
        followVm?.getList(type, userId, fdActivity?.userId() ?: 0)
    }

    private fun loadMore() {
        // Loads only while the next page is within the total and no request is running; with
        // totalPage 3, nextPage 3 loads and nextPage 4 stops.
        if (totalPage >= nextPage && pageNotOnLoad) {
            followVm?.getListNext(nextPage = nextPage)
        }
    }

    private fun lists(context: Context) {
        // A follow tap sends the request, updates the row at once, and copies the new status into
        // the discover lists cached on MainActivity. Analytics are sent only when status is true,
        // meaning a follow and not an unfollow.
        followAdapter = FollowAdapter(context,
            followClick = { position, id, status, follow->
                followVm?.follow(id, status)
                followAdapter?.update(id,position,status)

                fdActivityCastTo<MainActivity>()?.also { activity->
                    activity.discoverData?.find { it.user?.id == id }?.user?.also { user->
                        user.follow = status
                    }
                }

                fdActivityCastTo<MainActivity>()?.also { activity->
                    activity.discoverHashtagData?.find { it.user?.id == id }?.user?.also { user->
                        user.follow = status
                    }
                }

                if(status) {
                    AnalyticsModule.sendAnalytics(AnalyticsClickOnFollow(targetUserName = follow, followedFrom = FollowReferral.Follow().key))
                }
            }, profileClick = { username, id->
                goToProfile(id, username)
            }
        )
        listFollow?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The list size does not change the RecyclerView's own size, which lets layout passes
            // skip remeasuring.
            setHasFixedSize(true)
            adapter = followAdapter
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // The server's follow result is copied again into both discover caches, so they match the
        // answer and not only the tap; errors are shown as a message.
        followVm?.follow?.observeFreshly(viewLifecycleOwner, {
            if (!it.meta.isError(function = { message -> showMessage(message) })) {
                it.payload?.run {
                    data?.run {

                        fdActivityCastTo<MainActivity>()?.also { activity->
                            activity.discoverData?.find { it.user?.id == id }?.user?.also { user->
                                user.follow = follow
                            }
                        }

                        fdActivityCastTo<MainActivity>()?.also { activity->
                            activity.discoverHashtagData?.find { it.user?.id == id }?.user?.also { user->
                                user.follow = follow
                            }
                        }
                    }
                }
            }
        })

        followVm?.list?.observeFreshly(viewLifecycleOwner, { resource ->
            pageNotOnLoad = resource.status?.isLoading() != true
            // Rows already on screen get the small bottom loader, and an empty list gets the full
            // shimmer.
            if (countList > 0) {
                loader(resource.status?.isLoading() == true, loaderBottom)
            } else {
                showLoadingShimmerList(shimmerLoaderFollow!!, listFollow, resource.status?.isLoading() == true)
            }
            // The isError callback shows a snackbar when rows are visible and the full-page error
            // when none are; the block below runs only on success.
            if (!resource.meta.isError(function = { message ->
                if (countList > 0) {
                    fdActivity?.showSnackBarMessageApp(message, ResultType.ERROR)
                } else {
                    viewError(state = true, layoutCustom = layoutPageError)
                }
            })) {
                resource.payload?.also { payload ->
                    payload.pagination?.apply {
                        // A missing total becomes 0, which stops loadMore because nextPage is then
                        // at least 1.
                        totalPage = total ?: 0
                        nextPage = (page ?: 0) + 1
                    }
                    payload.data?.rows?.also { rows ->
                        empty((rows.isEmpty() && followAdapter?.itemCount == 0))
                        val tempListId = rows.map { it.id }
                        allId.addAll(rows.map { it.id })
                        followVm?.getLocalList(tempListId, rows)
                        followAdapter?.add(rows)
                    }
                }
            }
        })

        // Applies the view model's data updates to the rows already in the adapter.
        followVm?.data?.observeFreshly(viewLifecycleOwner, {
            followAdapter?.update(it)
        })

    }

    /**
     * 0 when there is no adapter, which sends loading to the shimmer and errors to the full page.
     */
    private val countList: Int
        get() = followAdapter?.itemCount ?: 0

    private fun goToProfile(userId: Int, userName: String) {
        // Marks this user's state in the view model before leaving for the profile.
        followVm?.updateDataState(userId)
        parentFollow()?.navigateProfile(userId, userName)
    }

    /**
     * Null when the parent is a different fragment, and then goToProfile does not navigate.
     */
    private fun parentFollow(): FollowPageDetailFragment? = parentFragment as? FollowPageDetailFragment

    override fun onDestroy() {
        if (isBlockActive) {
            // Disposes only a live subscription, and only when blocking was active, matching the
            // condition under which listener created it.
            if (blockDisposable?.isDisposed == false) blockDisposable?.dispose()
        }
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        isNeedCheckUpdate = true
    }

    override fun onResume() {
        super.onResume()

        if (isNeedCheckUpdate) {
            isNeedCheckUpdate = false
            // Asks for fresh follow state for each loaded user once, using the ids gathered over
            // all pages.
            followVm?.updateListFollow(id = allId.distinct())
        }
    }
}
