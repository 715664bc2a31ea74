/*
 * Shows one talk, opened from a notification, together with one of its replies in a single list.
 * initProcess relies on idTalk and talkVm being set in initialize and on the adapter built by
 * initList. The observers in observer turn each loading, success or error state into the loader, a
 * list item or an error page. The loaded talk is kept in talkParent so the reply and like
 * callbacks can check its topic's report status before acting. A BlockedUserEvent drops the
 * adapter, and the subscription listening for it is disposed in onDestroy.
 */
package com.galtania.talk.ui.notification

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.analytics.event.fdtalk.AnalyticsViewTalkDetail
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdtalk.TopicDetailReferral
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.enums.UserSourceEnum
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.BlockedUserEvent
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orZero
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.components.message.ResultType
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Like
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.TalkViewModel
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.talk.R
import com.galtania.talk.adapter.TalkAdapter
import com.galtania.talk.ui.talk.detail.TalkDetailFragmentDirections
import io.reactivex.disposables.Disposable

class TalkNotifFragment : FdFragment(R.layout.view_talk_notif) {

    private var list: RecyclerView? = null
    private var loader: View? = null
    private var layoutError: View? = null
    private var layoutErrorBottom: View? = null

    private var talkAdapter: TalkAdapter? = null
    private var blockDisposable: Disposable? = null

    /**
     * Talk to load; stays null until initialize copies it from the arguments, and initProcess
     * sends no request while it is null.
     */
    private var idTalk: Int? = null
    private var replyId: Int? = null
    /**
     * Sent as the referral of the analytics event fired once the talk loads; null becomes an empty
     * string there.
     */
    private var referral: String? = null

    private val args: TalkNotifFragmentArgs by navArgs()
    private var authVM: AuthViewModel? = null

    var talkVm: TalkViewModel? = null

    /**
     * Set on the first successful load; before that, the ban checks pass an empty report status.
     */
    private var talkParent : Talk?= null


    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            loader = it.findViewById(R.id.loader)
            layoutError = it.findViewById(R.id.error)
            layoutErrorBottom = it.findViewById(R.id.layoutErrorBottom)
            list = it.findViewById(R.id.list)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // Handing these views to the base class lets loader() and viewErrorNewMeta drive them;
        // initiateUiComponent must have run first, or they are null.
        layoutPageLoader = loader
        layoutPageError = layoutError
        layoutPageBottomError = layoutErrorBottom
        fdActivity?.pageTitle("FD Talk")
        initList(context)
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        talkVm = ViewModelProvider(this).get(TalkViewModel::class.java)
        authVM = ViewModelProvider(this).get(AuthViewModel::class.java)

        idTalk = args.talkIdWithReply
        replyId = args.replyId
        referral = args.referral
        // A reply id of 0 is stored as null, so singleTalkWithReply gets null instead of 0:
        // args.replyId 0 gives null, 7 stays 7.
        replyId?.let { if (it == 0) replyId = null }
    }

    private fun initList(context: Context) {
        // The adapter lives on the fragment rather than the view, so it is built only when null:
        // on first use, or after a BlockedUserEvent cleared it.
        if (talkAdapter == null) {
            talkAdapter =
                TalkAdapter(context,
                    mutableListOf(),
                    false,
                onItemClick = { talk ->
                        val directions = TalkDetailFragmentDirections.actionToTopicDetail(
                            talk.topicId.orZero(),
                            talk.group?.title ?: "",
                            talk.topic?.slug ?: "",
                            referral = TopicDetailReferral.Notification().key
                        )
                        navigate(directions = directions)
                    },
                    onUserClick = { profile ->
                        goToProfile(profile)
                    },
                    onReplyTalk = { talk, clickValue ->
                        if (fdActivity?.bannedActionInterceptor(talkParent?.topic?.reportStatus.orEmpty()) != true) {
                            // Runs only when bannedActionInterceptor does not return true, which
                            // also covers a null fdActivity; parentId falls back to 0 when the
                            // clicked value is null.
                            val directions = TalkDetailFragmentDirections.actionAddTalk(
                                talk = talk,
                                type = 2,
                                parentId = clickValue.orZero()
                            )
                            navigate(directions = directions)
                        }
                    },
                    onLikeTalk = { talk, isLike, clickValue ->
                        if (fdActivity?.bannedActionInterceptor(talkParent?.topic?.reportStatus.orEmpty()) != true) {
                            // Same ban check as replying; the result arrives through the talkLike
                            // observer, which patches the reply in place.
                            talkVm?.talkLike(talk.id, isLike, parentId = clickValue)
                        }
                    }
                )
            // Inside the null check, so the list is attached only to a newly created adapter.
            list?.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = talkAdapter
            }
        }
    }

    private fun goToProfile(profile: User) {
        profile.resource = UserSourceEnum.TALK_LIST
        // The user is stored through AuthViewModel, tagged with TALK_LIST as its source, before
        // the profile screen opens.
        authVM?.insertUser(profile)
        val directions = TalkDetailFragmentDirections.actionToProfile(profile.id, profile.username)
        navigate(directions = directions)
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // An adapter that already holds items, for example after the view is rebuilt, prevents a
        // second request; a cleared adapter counts as 0 through orZero, so the talk is fetched
        // again.
        if (getItemsSize() == 0) {
            idTalk?.let {
                talkVm?.singleTalkWithReply(it, replyId)
            }
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed, even if
        // the fragment lives on.
        talkVm?.singleTalkDetailWithReply?.observeFreshly(viewLifecycleOwner, Observer {
            when (it) {
                is FDLoading -> {
                    loader(it.isLoading)
                }
                is FDSuccess -> {
                    showDetailTalk(it.payload.data)
                }
                is FDError -> {
                    // A blocked-user error changes the page title and shows the error page without
                    // a retry action; every other error offers a retry through
                    // retrySingleTalkWithReply.
                    if (it.meta?.code == TypeConstant.NetworkType.BLOCK_USER) {
                        fdActivity?.pageTitle(activity.getString(com.galtania.fdcore.R.string.text_user_blocked))
                        viewErrorNewMeta(
                            true,
                            layoutPageError,
                            false,
                            meta = it.meta
                        )
                    } else {
                        viewErrorNewMeta(
                            true,
                            layoutPageError,
                            meta = it.meta,
                            actionRetry = {
                                talkVm?.retrySingleTalkWithReply()
                            }
                        )
                    }

                }
                is FDErrorMeta -> {
                    // Handled like a plain error, with the same retry.
                    viewErrorNewMeta(
                        true,
                        layoutPageError,
                        meta = it.meta,
                        actionRetry = {
                            talkVm?.retrySingleTalkWithReply()
                        }
                    )
                }
            }
        })
        // Like results touch only the reply row, so a failure shows a snackbar instead of
        // replacing the page.
        talkVm?.talkLike?.observeFreshly(viewLifecycleOwner, Observer {
            when (it) {
                is FDSuccess -> {
                    updateLikeTalk(it.payload.data)

                }
                is FDLoading -> {
                    // The dialog loader covers the screen while the like request runs.
                    activity.dialogLoader(it.isLoading)
                }
                is FDError -> {
                    // An error that is also an FDErrorMeta shows no snackbar; a null message shows
                    // an empty one.
                    if (it !is FDErrorMeta<*>) {
                        fdActivity?.showSnackBarMessageApp(
                            it.meta?.message ?: "",
                            ResultType.ERROR
                        )
                    }
                }
            }
        })
    }

    override fun listener() {
        super.listener()
        // The null check keeps repeated listener() calls from subscribing more than once.
        if (isBlockActive && blockDisposable == null) {
            blockDisposable =
                RxBus.listen(BlockedUserEvent::class.java).subscribe {
                    // Only the reference is cleared; the RecyclerView keeps the old adapter until
                    // initList builds and attaches a new one.
                    talkAdapter = null
                }
        }
    }

    private fun updateLikeTalk(data: Like?) {
        // A null result is ignored; otherwise the adapter updates the matching reply.
        data?.let { talkAdapter?.updateLikeSingleReply(data) }
    }

    private fun showDetailTalk(data: Talk?) {
        data?.let {
            // Kept for the ban checks in the reply and like callbacks.
            talkParent = it
            // adapter view type for the parent talk
            it.itemType = 18
            talkAdapter?.add(it)
            val refferal = referral.orEmpty()
            AnalyticsModule.sendAnalytics(
                AnalyticsViewTalkDetail(
                    topicId = it.topicId.orZero(),
                    referral = refferal
                )
            )
        }
    }

    private fun getItemsSize(): Int {
        // A null adapter counts as 0 items.
        return talkAdapter?.itemCount.orZero()
    }

    override fun onDestroy() {
        // Mirrors listener(): the subscription exists only when isBlockActive, and it is disposed
        // here unless it is already disposed.
        if (isBlockActive) {
            blockDisposable?.let {
                if (!it.isDisposed) {
                    it.dispose()
                }
            }
        }
        super.onDestroy()
    }

}
