/*
 * Shows the signed-in user's notifications as a paged list. The first load adds a shimmer
 * placeholder to the adapter and requests a page from viewModel. Results come back through
 * viewModel.notifications and are either appended or shown as an error or empty state. Scrolling
 * to the last item asks for the next page, and swipe-to-refresh resets pagination and starts over.
 * Tapping an unread notification marks it read first and navigates only once that call succeeds.
 * Follow taps go through a per-user 500 ms debounce before reaching followVm.
 */
package com.galtania.main.ui.notification

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galtania.analytics.event.fdbr.AnalyticsViewNotification
import com.galtania.analytics.event.fdtalk.AnalyticsClickNotification
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.BlockedUserEvent
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.observeIn
import com.galtania.commons.preference.Preferences
import com.galtania.components.base.CustomError
import com.galtania.domain.fdbr.model.notification.Notification
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.commons.ext.isError
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdbrNotificationEmptyDescription
import com.galtania.domainkmp.stringres.data.fdbrNotificationEmptyTitle
import com.galtania.domainkmp.stringres.data.titleNotifications
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.FollowViewModel
import com.galtania.fdcore.business.viewmodel.NotificationViewModel
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.main.R
import com.galtania.main.adapter.notification.NotificationAdapter
import com.galtania.main.ui.main.MainActivity
import com.galtania.retinol.feedback.SnackBar
import com.galtania.retinol.util.FailedSnackBar

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationFragment : FdFragment(R.layout.view_notification) {

    /**
     * Every view reference is nullable and is looked up in initiateUiComponent; all later uses go
     * through ?., so calls made before the lookup do nothing.
     */
    private var swipeRefreshNotification: SwipeRefreshLayout? = null
    private var listNotification: RecyclerView ?= null
    private var layoutError: ConstraintLayout?= null
    private val viewModel: NotificationViewModel by viewModel()
    private var notificationAdapter: NotificationAdapter? = null
    private var layoutLoaderBottom: FrameLayout? = null
    private var buttonUpToTop: ImageButton? = null
    private var blockDisposable: Disposable? = null

    internal var followVm: FollowViewModel? = null
    private var authVM: AuthViewModel? = null
    /**
     * Holds the pending delayed follow job for each user id passed to the adapter callback; a new
     * tap on the same user replaces and cancels the old entry.
     */
    private val followUnfollowJobs = HashMap<Any?, Job>()
    /**
     * Read from preferences in initialize and passed to followVm.setActiveUser in initProcess, so
     * initialize has to run first or the default 0 is used.
     */
    private var userId = 0
    private var isMainModule = true

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // ViewModelProvider(this) scopes these view models to this fragment, separately from the
        // Koin-provided viewModel above.
        followVm = ViewModelProvider(this).get(FollowViewModel::class.java)
        authVM = ViewModelProvider(this).get(AuthViewModel::class.java)
        isMainModule = fdActivity is MainActivity
        userId = Preferences(context, "constPrefUserId").getInt()
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            swipeRefreshNotification = view?.findViewById(R.id.swipeRefreshNotification)
            listNotification = it.findViewById(R.id.listNotification)
            layoutError = it.findViewById(R.id.error)
            layoutLoaderBottom = it.findViewById(R.id.loaderBottomNotification)
            buttonUpToTop = it.findViewById(R.id.buttonUpToTop)
        }
    }

    override fun initAnalytics() {
        super.initAnalytics()
        AnalyticsModule.sendAnalytics(AnalyticsViewNotification())
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        // Sets the host activity's chrome for this screen: back button, title, no bottom line, and
        // clears pending notification bars.
        fdActivity?.pageBack(true)
        fdActivity?.pageTitle(FDString.titleNotifications())
        fdActivity?.clearAllNotificationBar()
        fdActivity?.pageBottomLine(false)

        // The adapter and the list setup are created only on the first call; later calls keep the
        // existing adapter and its items.
        if (notificationAdapter == null) {
            notificationAdapter = NotificationAdapter(context, arrayListOf(), { user ->
                navigateToProfile(user)
            }, { userId, isFollowing ->
                followUnfollowJobs[userId]?.cancel()
                // Debounce repeated follow/unfollow taps
                followUnfollowJobs[userId] = viewLifecycleOwner.lifecycleScope.launch {
                    // Each tap cancels the pending job for the same user first, so only the last
                    // tap on that user within 500 ms reaches followVm; the job is tied to the view
                    // lifecycle and is dropped if the view is destroyed.
                    delay(500)
                    followVm?.follow(userId, isFollowing)
                }
            }, { dataNotification ->
                if (!dataNotification.targetUrl.isNullOrEmpty()) {
                    if (!dataNotification.readAt.isNullOrEmpty()) {
                        navigateDetailNotification(dataNotification)
                    } else {
                        viewModel.readNotification(dataNotification)
                    }
                }
            })
            listNotification?.apply {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(false)
                adapter = notificationAdapter
            }
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        followVm?.setActiveUser(userId)
        // An empty adapter is the only trigger for the initial load, so returning with items
        // already present does not reload.
        if (notificationAdapter?.itemCount == 0) {
            notificationAdapter?.add(viewModel.itemShimmer)
            viewModel.getNotificationList()
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        viewModel.notifications.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> {
                    // The bottom loader appears only while loading a later page; the first page's
                    // loading is shown by the shimmer item instead.
                    layoutLoaderBottom?.visibility = if (it.isLoading && viewModel.query.page > 0)
                        View.VISIBLE else View.GONE
                }
                is FDSuccess -> {
                    val payload = it.payload as PayloadShared
                    renderListNotification(payload.data as List<Notification>? ?: emptyList())
                }
                is FDError -> {
                    // When query.page is 0, the list is cleared and replaced by a full error view
                    // whose retry hides it, re-adds the shimmer and requests again; on any other
                    // page the loaded items stay and only a snackbar is shown.
                    if (viewModel.query.page == 0) {
                        notificationAdapter?.clear()
                        viewErrorNewMeta(
                            true,
                            layoutError,
                            meta = it.meta,
                            actionRetry = {
                                viewErrorNewMeta(false, layoutError)
                                notificationAdapter?.add(viewModel.itemShimmer)
                                viewModel.getNotificationList()
                            }
                        )
                    } else {
                        showFailedSnackBar(activity, it.meta.message)
                    }
                }
            }
        }

        viewModel.readNotification.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDSuccess -> {
                    // Navigates to the notification stored on viewModel by the read request, so no
                    // navigation happens when it is null.
                    viewModel.dataNotificationToDetail?.let {
                        navigateDetailNotification(it)
                    }
                }
                is FDError -> showMessage(it.meta.message)
            }
        }

        // Only the error case of a follow result is surfaced; successful responses produce no UI
        // change here.
        followVm?.follow?.observeFreshly(viewLifecycleOwner, {
            it.meta.isError { error ->
                showMessage(error)
            }
        })
    }

    private fun navigateDetailNotification(data: Notification) {
        // Analytics are sent before the cast, so a click is recorded even when the host is not
        // MainActivity and the deep link is skipped.
        sendAnalyticsClickNotification(data)
        (fdActivityCastTo<MainActivity>())?.handleDeepLink(data.targetUrl, "fromnotification")
    }

    override fun listener() {
        super.listener()
        if (isBlockActive) {
            // Subscribes only once per fragment instance, and only when blocking is active;
            // onDestroy disposes the same subscription.
            if (blockDisposable == null) {
                blockDisposable =
                    RxBus.listen(BlockedUserEvent::class.java).subscribe {
                }
            }
        }

        // The handler always returns true and only navigates up while the fragment is attached.
        fdActivity?.notificationAction = {
            if (isAdded) {
                findNavController().navigateUp()
            }
            true
        }

        listNotification?.apply {
            // Removing before adding keeps repeated listener() calls from registering the same
            // scroll listener twice.
            removeOnScrollListener(onScrollListener)
            addOnScrollListener(onScrollListener)
        }

        buttonUpToTop?.setOnClickListener {
            listNotification?.smoothScrollToPosition(0)
        }

        swipeRefreshNotification?.setOnRefreshListener {
            // The swipe spinner is hidden immediately because the shimmer item serves as the
            // loading indicator for the reload.
            swipeRefreshNotification?.isRefreshing = false
            viewModel.resetPagination()
            viewErrorNewMeta(false, layoutError)
            notificationAdapter?.clear()
            buttonUpToTop?.gone()
            notificationAdapter?.add(viewModel.itemShimmer)
            viewModel.getNotificationList()
        }
    }

    private fun navigateToProfile(user: User) {
        // A user with id 0 and a null or empty username is ignored; a user with either value set
        // continues.
        if (user.id == 0 && user.username.isNullOrEmpty()) return
        // Stores a user holding only id and username before navigating to the profile screen.
        authVM?.insertUser(User(id = user.id, username = user.username))
        val directionToProfile =
            NotificationFragmentDirections.actionToProfile(user.id, user.username, "fromnotification")
        navigate(directions = directionToProfile)
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            (listNotification?.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                // Positions 11 and above show the button and positions 10 and below hide it; the
                // visibility checks keep the slide-up animation from restarting on every scroll
                // event.
                if (lastVisiblePosition > 10 && buttonUpToTop?.visibility == View.GONE) {
                    buttonUpToTop?.visible()
                    buttonUpToTop?.animation = AnimationUtils.loadAnimation(context, com.galtania.fdcore.R.anim.slide_up)
                }

                if (lastVisiblePosition <= 10 && buttonUpToTop?.visibility == View.VISIBLE) {
                    buttonUpToTop?.clearAnimation()
                    buttonUpToTop?.gone()
                }

                notificationAdapter?.let { adapter ->
                    if (adapter.itemCount <= 1) return
                    // Loads the next page once the last item is visible; for example, with 20
                    // items the request fires when position 19 is visible.
                    if (lastVisiblePosition < adapter.itemCount - 1) return
                    viewModel.getNotificationList()
                }
            }
        }
    }

    private fun sendAnalyticsClickNotification(data: Notification) {
        AnalyticsModule.sendAnalytics(
            AnalyticsClickNotification(
                typeNotification = data.type,
                categoryNotification = data.category.name,
                categoryChildNotification = data.category.childCategory?.name ?: "",
            )
        )
    }

    private fun renderListNotification(data: List<Notification>) {
        // An empty first page (query.page == 1) clears the list and shows an empty-state view with
        // no retry button; a non-empty first page replaces the items, including the shimmer, and
        // later pages are appended.
        if (data.isEmpty() && viewModel.query.page == 1) {
            notificationAdapter?.clear()
            viewErrorNewMeta(
                true,
                layoutError,
                meta = MetaShared(TypeConstant.NetworkType.CUSTOM_ERROR, emptyString(), emptyString()),
                customError = CustomError(
                    imageError = com.galtania.components.R.drawable.ic_empty_data,
                    title = FDString.fdbrNotificationEmptyTitle(),
                    message = FDString.fdbrNotificationEmptyDescription(),
                    needButton = false
                )
            )
        } else {
            if (viewModel.query.page == 1) {
                notificationAdapter?.clear()
            }
            notificationAdapter?.add(data)
        }
    }

    private fun showFailedSnackBar(activity: FdActivity, title: String) {
        // The snackbar uses the error meta's message as its description.
        val failedSnackBar = FailedSnackBar()
        failedSnackBar.description = title
        SnackBar.showSnackBar(activity, failedSnackBar); }

    override fun onDestroy() {
        // Disposes only when the block feature is active and a live subscription exists, before
        // the base class tears down.
        if (isBlockActive && blockDisposable != null && blockDisposable?.isDisposed == false) {
            blockDisposable?.dispose()
        }
        super.onDestroy()
    }
}
