/*
 * Shows one talk group: its header with counts and join/leave buttons, a sortable, paged list of
 * the group's topics, and a keyword search that swaps in a second topic list. The group is fetched
 * first by the slug navigation argument. Its success callback then starts the topic load, and the
 * topics observer fills whichever list is visible. Pagination, sort and search state live in
 * fields shared by the loaders and the observers. Subscription changes are published on RxBus, and
 * topic add/edit and subscription events from other screens are read back from it.
 */
package com.galtania.talk.ui.group.detail

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtania.analytics.event.fdtalk.AnalyticsReportTopic
import com.galtania.analytics.event.fdtalk.AnalyticsSearchTopic
import com.galtania.analytics.event.fdtalk.AnalyticsViewGroupDetail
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
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.commons.helper.FdAbbreviation
import com.galtania.components.dialog.FdDialogInterface
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Like
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PaginationShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaCancel
import com.galtania.domainkmp.stringres.data.ctaCreateNewTopic
import com.galtania.domainkmp.stringres.data.ctaJoinGroup
import com.galtania.domainkmp.stringres.data.ctaMember
import com.galtania.domainkmp.stringres.data.ctaOk
import com.galtania.domainkmp.stringres.data.ctaReport
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.ctaSortByTalkTopic
import com.galtania.domainkmp.stringres.data.ctaTopics
import com.galtania.domainkmp.stringres.data.dialogDescriptionLeaveGroup
import com.galtania.domainkmp.stringres.data.generalOhNo
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.domainkmp.stringres.data.generalSorrySad
import com.galtania.domainkmp.stringres.data.messageJoinGroupTalk
import com.galtania.domainkmp.stringres.data.talkNoResultFound
import com.galtania.domainkmp.stringres.data.talkPlaceholderFindTopic
import com.galtania.domainkmp.stringres.data.titleGroupDetail
import com.galtania.domainkmp.stringres.data.titleTalkGroup
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.GroupViewModel
import com.galtania.fdcore.business.viewmodel.ReportViewModel
import com.galtania.fdcore.business.viewmodel.TopicViewModel
import com.galtania.fdcore.util.bottom.sort.BottomSortFragment
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.event.ModuleTalkEvent
import com.galtania.fdcore.util.event.SubscribeGroupEvent
import com.galtania.fdcore.util.event.TopicEvent
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.hideKeyboard
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.fdcore.util.view.onRightDrawableClicked
import com.galtania.fdcore.util.view.setTextOrDash
import com.galtania.fdcore.util.view.showKeyboard
import com.galtania.fdcore.util.view.visible
import com.galtania.talk.R
import com.galtania.talk.adapter.TopicAdapter
import com.galtania.talk.common.AmAppBarLayoutBehavior
import com.galtania.talk.ui.dialog.ActionBottomSheetFragment
import com.galtania.talk.ui.dialog.RulesTopicBottomSheetFragment
import com.galtania.talk.ui.talk.detail.TalkDetailFragmentDirections
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job

/**
 * Fragment that wires views, view models and RxBus for the group detail screen. It also answers
 * the report/edit action menu through FdDialogInterface, so topic rows and the toolbar report item
 * share one menu path.
 */
class GroupDetailFragment : FdFragment(R.layout.view_group_detail), FdDialogInterface {

    private val args : GroupDetailFragmentArgs by navArgs()
    /**
     * Sort key sent with every topic request; it is reset to "default" on refresh and replaced by
     * the bottom sort sheet or by a search call.
     */
    private var sort : String? = "default"
    /**
     * Label last chosen in the sort sheet, reused when the search is cancelled or cleared so the
     * main list reloads with the same heading.
     */
    private var currentLabel : String? = "default"

    /**
     * Kept as a field so onDestroy can remove the same listener instance that listener() added.
     */
    private var toolbarOffsetListener: AppBarLayout.OnOffsetChangedListener? = null
    private var talkEventDisposable: Disposable? = null
    private var blockDisposable: Disposable? = null

    //TOOLBAR
    private var toolbarSearchClick : FdEditText? = null
    private var buttonRightCancel : FdButton? = null
    private var toolbarSearch : FdEditText? = null
    private var appBarLayout : AppBarLayout? = null

    //LAYOUT STATE
    private var loader : View? = null
    private var loaderBottom : View? = null
    private var textNoResultFound : FdTextView? = null
    private var loaderSearch : View? = null
    private var empty : View? = null
    private var error : View? = null
    private var swipeLayout : SwipeRefreshLayout? = null

    private var layoutErrorBottom : View? = null
    private var textErrorBottom : FdTextView? = null
    private var textErrorDescriptionBottom : FdTextView? = null
    private var buttonRetryNoNetwork : FdButton? = null

    //LAYOUT GROUP DETAIL
    private var layoutGroup : View? = null
    private var labelGroupName : FdTextView? = null
    private var labelGroupDescription : FdTextView? = null
    private var labelTopics : FdTextView? = null
    private var labelTalks : FdTextView? = null
    private var labelSubscribers : FdTextView? = null
    private var buttonMember : FdButton? = null
    private var buttonJoin : FdButton? = null
    private var imagePhoto : ImageView? = null

    private var layoutSearch : ConstraintLayout ?= null
    private var isSearch = false

    private var listSearchTopics : RecyclerView? = null
    private var listTopics : RecyclerView? = null
    private var topicAdapter : TopicAdapter? = null
    private var searchTopicAdapter : TopicAdapter? = null

    private var layoutTitle : View ? = null
    private var labelWelcome : FdTextView? = null
    private var labelSortBy : FdTextView? = null
    private var buttonAddTopic : FdButton? = null

    /**
     * Keyword of the last search actually sent; isAlreadySearched compares new input against it.
     */
    private var query = ""
    private var slug = ""
    /**
     * Topic id and mapped reason of the last report request, saved so the report success observer
     * can send them to analytics.
     */
    private var reportedId = 0
    private var reportedType = ""
    private var group : Group? = null
    private var userId = 0
    private var toolbarState = false
    private var isInitializeBySlug = false
    private var selectedTopic : Topic? = null

    /**
     * Page to request next for the main list; null means no page has arrived yet, which makes
     * loadMore do nothing.
     */
    private var nextPage : Int? = null
    private var totalPage = 0

    /**
     * Paging state for the search list, kept apart from the main list so the two do not overwrite
     * each other.
     */
    private var nextPageSearch : Int? = null
    private var totalPageSearch = 0

    /**
     * Time of the latest keystroke, read by searchLoadChecker to debounce typing.
     */
    private var searchLastTime = 0L
    /**
     * Debounce delay in milliseconds; each keystroke posts searchLoadChecker this far ahead.
     */
    private var searchIdle : Long = 1000
    private var searchHandler = Handler(Looper.getMainLooper())
    /**
     * Last keyword sent to search analytics, so the same text is not reported twice.
     */
    private var lastQuerySearch = ""
    /**
     * True once a search request has been sent; reset() clears it and the loaders use it to decide
     * whether to restore the main list.
     */
    private var searchQueried: Boolean = false
    private var referral : String = ""
    private var authVM : AuthViewModel? = null
    private var reportVm : ReportViewModel? = null
    private var groupVm : GroupViewModel? = null
    private var topicVm : TopicViewModel? = null
    /**
     * Debounce check. It runs searchIdle ms after each keystroke but only searches if no later
     * keystroke moved searchLastTime. Example with searchIdle 1000: keys at t=0 and t=500; the
     * first check fires at 1000, and 1000 > 500+750 is false, so it is skipped; the second fires
     * at 1500 > 1250 and searches.
     */
    private val searchLoadChecker = Runnable {
        if (System.currentTimeMillis() > searchLastTime + searchIdle - 250) {
            loadSearch(toolbarSearch?.text.toString())
        }
    }

    /**
     * Looks up every view once after inflation. Nested header and title views are found inside
     * their container layouts, so a missing container leaves its children null.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()

        view?.let { v ->

            toolbarSearchClick = v.findViewById(R.id.toolbarSearchClick)
            buttonRightCancel = v.findViewById(R.id.buttonRightCancel)
            toolbarSearch = v.findViewById(R.id.toolbarSearch)
            appBarLayout = v.findViewById(R.id.appBarLayout)

            loader = v.findViewById(R.id.loader)
            loaderBottom = v.findViewById(R.id.loaderBottom)
            textNoResultFound = v.findViewById(R.id.textNoResultFound)
            loaderSearch = v.findViewById(R.id.loaderSearch)
            empty = v.findViewById(R.id.empty)
            error = v.findViewById(R.id.error)
            swipeLayout = v.findViewById(R.id.swipeLayout)

            layoutErrorBottom = v.findViewById(R.id.layoutErrorBottom)
            textErrorBottom = layoutErrorBottom?.findViewById(R.id.textErrorBottom)
            textErrorDescriptionBottom = layoutErrorBottom?.findViewById(R.id.textErrorDescriptionBottom)
            buttonRetryNoNetwork = layoutErrorBottom?.findViewById(R.id.buttonRetryNoNetwork)

            listSearchTopics = v.findViewById(R.id.listSearchTopics)
            listTopics = v.findViewById(R.id.listTopics)
            buttonAddTopic = v.findViewById(R.id.buttonAddTopic)

            layoutGroup = v.findViewById(R.id.layoutGroup)
            labelGroupName = layoutGroup?.findViewById(R.id.labelGroupName)
            labelGroupDescription = layoutGroup?.findViewById(R.id.labelGroupDescription)
            labelTopics = layoutGroup?.findViewById(R.id.labelTopics)
            labelTalks = layoutGroup?.findViewById(R.id.labelTalks)
            labelSubscribers = layoutGroup?.findViewById(R.id.labelSubscribers)
            buttonMember = layoutGroup?.findViewById(R.id.buttonMember)
            buttonJoin = layoutGroup?.findViewById(R.id.buttonJoin)
            imagePhoto = layoutGroup?.findViewById(R.id.imagePhoto)

            layoutSearch = v.findViewById(R.id.layoutSearch)

            layoutTitle = v.findViewById(R.id.layoutTitle)
            labelWelcome = layoutTitle?.findViewById(R.id.labelWelcome)
            labelSortBy = layoutTitle?.findViewById(R.id.buttonSortBy)
        }
    }

    /**
     * Sets the group detail title, shows the back arrow and gives the toolbar the pink background
     * with no bottom line while this screen is started.
     */
    override fun onStart() {
        super.onStart()

        fdActivity?.let { fa ->
            fa.pageTitle(title = FDString.titleGroupDetail(), false)
            fa.pageBack(state = true)
        }
        toolbarTransparent(state = false)
    }

    /**
     * Reapplies the saved collapsed/expanded toolbar look, because onStop resets the host toolbar
     * to its default style.
     */
    override fun onResume() {
        super.onResume()
        toolbarScrollState(toolbarState)
    }

    /**
     * Restores the host toolbar to white with a bottom line and hides the back arrow for whatever
     * screen comes next.
     */
    override fun onStop() {
        super.onStop()
        fdActivity?.pageBack(state = false)
        toolbarTransparent(state = true)
        isInitializeBySlug = false
    }

    /**
     * Disposes both RxBus subscriptions only when they exist and are still live, so a second
     * destroy does not dispose twice.
     */
    override fun onDestroy() {
        if (isBlockActive && (blockDisposable != null && blockDisposable?.isDisposed != true))
            blockDisposable?.dispose()

        if (talkEventDisposable != null && talkEventDisposable?.isDisposed != true)
            talkEventDisposable?.dispose()

        super.onDestroy()
        // Detaches the offset listener from the app bar so it no longer calls back into this
        // fragment.
        appBarLayout?.removeOnOffsetChangedListener(toolbarOffsetListener)
    }

    /**
     * true gives the shared activity toolbar a white background with a bottom line; false gives it
     * the pink background without one.
     */
    private fun toolbarTransparent(state : Boolean){
        fdActivity?.let { host ->
            host.pageBottomLine(state = state)
            if (state)
                host.pageToolbarBackground(com.galtania.components.R.color.colorWhite)
            else
                host.pageToolbarBackground(com.galtania.talk.R.color.colorPinkFaded)

        }
    }

    /**
     * Creates each view model only once per fragment instance and caches the signed-in user id,
     * which findType compares against topic owners; with no activity the id is 0.
     */
    override fun initialize(ctx: Context, savedInstanceState: Bundle?) {

        if (authVM == null)
            authVM = ViewModelProvider(this)[AuthViewModel::class.java]

        if (reportVm == null)
            reportVm = ViewModelProvider(this)[ReportViewModel::class.java]

        // Group and topic view models are created together, so both are set up again if either one
        // is missing.
        if (groupVm == null || topicVm == null) {
            groupVm = ViewModelProvider(this)[GroupViewModel::class.java]
            topicVm = ViewModelProvider(this)[TopicViewModel::class.java]
        }
        userId = fdActivity?.userId().orZero()

    }

    /**
     * Fills the localized texts, registers the loader and error layouts with the base fragment's
     * state helpers, then builds the two topic lists.
     */
    override fun initUI(ctx: Context) {
        super.initUI(ctx)

        textErrorBottom?.text = FDString.generalSorrySad()
        textErrorDescriptionBottom?.text = FDString.generalSomethingWentWrong()
        buttonRetryNoNetwork?.text = FDString.ctaRetry()
        textNoResultFound?.text = FDString.talkNoResultFound()
        toolbarSearchClick?.hint = FDString.talkPlaceholderFindTopic()
        toolbarSearch?.hint = FDString.talkPlaceholderFindTopic()
        buttonRightCancel?.text = FDString.ctaCancel()
        buttonAddTopic?.text = FDString.ctaCreateNewTopic()


        // These base-fragment fields are what loader(), viewError() and the error retry callbacks
        // act on.
        layoutPageLoader = loader
        layoutPageError = error
        layoutPageBottomError = layoutErrorBottom
        listTopics(ctx)
    }

    /**
     * Chooses what to load on entry or return. With no group yet, it fetches the detail by slug
     * (an empty string when the argument is null). With a group but an empty list, it reloads
     * topics. With data shown, it only clears a loader left visible by an interrupted request.
     */
    override fun initProcess(ctx: Context) {
        super.initProcess(ctx)

        if (group == null) {
            val slug = args.slug
            groupVm?.groupDetailCloud(slug ?: "")
            return
        }

        // Reached when returning to the screen after the list was emptied, for example by refresh,
        // so topics are requested again for the known group.
        if (topicAdapter?.itemCount == 0) {
            if (group != null)
                initDataGroup()
            return
        }

        // A loader still showing means a request was cut off; marking the page as not loading lets
        // scrolling trigger loadMore again.
        if (loader?.visibility == View.VISIBLE || loaderBottom?.visibility == View.VISIBLE) {
            pageNotOnLoad = true
            loader?.gone()
            loaderBottom?.gone()
            return
        }
    }

    /**
     * Builds the search adapter and the main adapter once each. Both route taps to the same
     * navigation, like and menu handlers, so the behaviour matches whichever list is shown.
     */
    private fun listTopics(context: Context) {

        // Re-enables app bar scrolling on the custom behaviour only on the first build, when no
        // search adapter exists yet.
        if (searchTopicAdapter == null) {
            (appBarLayout?.layoutParams as CoordinatorLayout.LayoutParams).behavior.run {
                (this as AmAppBarLayoutBehavior?)?.setScrollBehavior(enabled = true)
            }

            // Likes are blocked by the activity's banned-action check before reaching the view
            // model; the more-action tap stores selectedTopic so the edit action knows which topic
            // to open.
            listSearchTopics?.let { list ->
                searchTopicAdapter = TopicAdapter(
                    context = context,
                    data = mutableListOf(),
                    onItemClick = {
                        goToTopicDetail(
                            topicId = it.id,
                            groupName = it.group?.title ?: "",
                            slug = it.slug ?: ""
                        )
                    },
                    onUserClick = {
                        goToProfile(
                            userId = it.id,
                            userName = it.username ?: "",
                            it
                        )
                    },
                    onLikeTopic = { item, isLike ->

                        if (fdActivity?.bannedActionInterceptor(item.reportStatus) == true) return@TopicAdapter

                        likeTopic(
                            topicId = item.id,
                            isLike = isLike
                        )
                    },
                    onMoreActionTopic = {
                        selectedTopic = it
                        initMenu(
                            ownerId = fdActivity?.userId().orZero(),
                            contentId = it.id,
                            context = context,
                            typeContent = "topic",
                            typeAction = findType(it.userId),
                            uuid = "",
                            dialogImplementInterface = this@GroupDetailFragment
                        )
                    },
                    onSeeDetailProduct = {
                        goToDetailProduct(it)
                    },
                    onSeeImages = {
                        imagePreviewLoad(it)
                    }
                )

                list.apply {
                    this.setHasFixedSize(true)
                    this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    this.adapter = searchTopicAdapter
                }
            }
        }

        // Main list adapter, set up the same way; the BlockedUserEvent subscription sets it to
        // null.
        if (topicAdapter == null) {
            listTopics?.let { list ->
                topicAdapter = TopicAdapter(
                    context = context,
                    data = mutableListOf(),
                    onItemClick = {
                        goToTopicDetail(
                            topicId = it.id,
                            groupName = it.group?.title ?: "",
                            slug = it.slug ?: ""
                        )
                    },
                    onUserClick = {
                        goToProfile(
                            userId = it.id,
                            userName = it.username ?: "",
                            it
                        )
                    },
                    onLikeTopic = { item, isLike ->

                        if (fdActivity?.bannedActionInterceptor(item.reportStatus) == true) return@TopicAdapter
                        likeTopic(
                            topicId = item.id,
                            isLike = isLike
                        )
                    },
                    onMoreActionTopic = {
                        selectedTopic = it
                        initMenu(
                            ownerId = fdActivity?.userId().orZero(),
                            contentId = it.id,
                            context = context,
                            typeContent = "topic",
                            typeAction = findType(it.userId),
                            uuid = "",
                            dialogImplementInterface = this@GroupDetailFragment
                        )
                    },
                    onSeeDetailProduct = {
                        goToDetailProduct(it)
                    },
                    onSeeImages = {
                        imagePreviewLoad(it)
                    }
                )

                list.apply {
                    this.setHasFixedSize(true)
                    this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    this.adapter = topicAdapter
                }
            }
        }
    }

    /**
     * Returns "topic_owner" when the topic belongs to the cached user and "report_topic"
     * otherwise; a null owner id never equals userId, so it yields "report_topic".
     */
    private fun findType(ownerId: Int?): String =
        if (ownerId != userId)
            "report_topic"
        else
            "topic_owner"

    /**
     * Opens product detail with this group's referral key; a missing id becomes 0 and a missing
     * slug an empty string.
     */
    private fun goToDetailProduct(product: Product) {
        val directions = GroupDetailFragmentDirections.actionToProductDetail(ProductDetailReferral.GroupDetail().key, product.id.orZero(), product.productSlug.orEmpty())
        navigate(directions = directions)
    }

    /**
     * Opens the shared image preview at the first image, passing the topic photo type and all
     * image URLs in a bundle.
     */
    private fun imagePreviewLoad(images : List<String>) {

        val args = Bundle()
        args.run {
            putString("photoType", "topic")
            putInt("position", 0 )
            putStringArray("images", images.toTypedArray())
        }

        navigateController(
            target = com.galtania.fdcore.R.id.navigationImagePreview,
            bundle = args
        )
    }

    /**
     * Opens the topic detail, tagged with the group referral key.
     */
    private fun goToTopicDetail(topicId : Int, groupName: String, slug : String) {
        val directions =
            GroupDetailFragmentDirections.actionToTopicDetail(
                topicId = topicId,
                groupTitle = groupName,
                slug = slug,
                referral = TopicDetailReferral.Group().key
            )
        navigate(directions = directions)
    }

    private fun likeTopic(topicId : Int, isLike : Boolean) {
        topicVm?.likeTopic(
            id = topicId,
            isLike = isLike
        )
    }

    /**
     * Opens a user profile. When the adapter gives no User, it builds a minimal one from id and
     * name, and in both cases tags it with the talk-list source before handing it to the auth view
     * model.
     */
    private fun goToProfile(userId: Int, userName: String, user : User?) {

        val reformatUser = user ?: User(id = userId, username = userName)
        reformatUser.resource = UserSourceEnum.TALK_LIST

        if (authVM?.insertUser(reformatUser) == Job().isCompleted) {
            val directions =
                TalkDetailFragmentDirections.actionToProfile(
                    userId = userId,
                    userName = userName
                )
            navigate(directions = directions)
        }
    }

    private fun subscribeClick(group: Group) {
        groupVm?.subscribe(group = group)
    }

    private fun unsubscribeClick(group: Group) {
        groupVm?.unSubscribe(group = group)
    }

    /**
     * Registers the RxBus subscriptions once each, then all click, text, scroll and app bar
     * listeners. The retry callbacks set here are the ones the base fragment's error layouts call.
     */
    override fun listener() {
        super.listener()

        // On a blocked-user event the main adapter reference is dropped, which disables its scroll
        // paging and adapter updates.
        if (isBlockActive && blockDisposable == null) {
            blockDisposable = RxBus.listen(BlockedUserEvent::class.java).subscribe { topicAdapter = null }
        }

        // Topic created/edited and subscription events from other screens are routed to
        // mappingEvent.
        if (talkEventDisposable == null) {
            talkEventDisposable = RxBus.listen(ModuleTalkEvent::class.java).subscribe { mappingEvent(it) }
        }


        buttonAddTopic?.setOnClickListener {
            goToAddTopic(
                group = group,
                topic = null
            )
        }

        // Retry after a failed page load hides the error and asks for the same next page.
        errorLoadMore = {
            viewError(false, layoutPageError)
            loadMore()
        }

        // Full retry hides the error and reloads group and topics from scratch.
        errorRetry = {
            viewError(false, layoutPageError)
            refresh()
        }

        // Tapping the collapsed search field enters search mode.
        toolbarSearchClick?.setOnClickListener {
            lockAppBarClosed()
        }

        // Cancel empties the field, leaves search mode and reloads the main list with the current
        // label and sort.
        buttonRightCancel?.setOnClickListener {
            toolbarSearch?.setText(emptyString())
            unlockAppBarClosed()
            loadData(label = currentLabel, newSort = sort)
        }

        // afterTextChanged only toggles the clear icon; the search itself is started through the
        // debounced runnable.
        toolbarSearch?.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                if (s.isNotBlank())
                    toolbarSearch?.setCompoundDrawablesRelativeWithIntrinsicBounds(com.galtania.components.R.drawable.ic_search, 0, com.galtania.components.R.drawable.ic_cancel, 0)
                else
                    toolbarSearch?.setCompoundDrawablesRelativeWithIntrinsicBounds(com.galtania.components.R.drawable.ic_search, 0, 0, 0)
            }

            // Each keystroke posts a new check without removing earlier ones; searchLoadChecker's
            // time test makes only the one after the last keystroke search.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                searchLastTime = System.currentTimeMillis()
                searchHandler.postDelayed(searchLoadChecker, searchIdle)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
        })

        // The clear icon empties the text, restores the main list and reloads it; the queued check
        // then sees a query too short to search.
        toolbarSearch?.onRightDrawableClicked {
            it.text.clear()

            reset()
            loadData(label = currentLabel, newSort = sort)
        }

        // The refresh spinner is stopped at once because the page loader shows progress instead.
        swipeLayout?.setOnRefreshListener {
            swipeLayout?.isRefreshing = false
            viewError(false, layoutPageError)
            refresh()
        }

        layoutErrorBottom?.findViewById<FdButton>(com.galtania.fdcore.R.id.buttonRetryNoNetwork)?.setOnClickListener {
            viewError(false, layoutPageError)
            errorRetry?.invoke()
        }

        // Outside search mode, the toolbar shows its collapsed style whenever the app bar is
        // scrolled away from fully expanded (offset not 0).
        toolbarOffsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (toolbarSearch?.hasFocus() == false && !isSearch)
                toolbarScrollState(state = verticalOffset != 0)
        }

        appBarLayout?.addOnOffsetChangedListener(toolbarOffsetListener)

        listTopics?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (topicAdapter != null) {
                    // Prefetch rule: load the next page when the last visible row is within 18 of
                    // the end. Example: 40 items and last visible position 22 gives 40 <= 40, so
                    // loadMore runs if no load is in progress.
                    if (topicAdapter!!.itemCount > 0) {
                        (listTopics?.layoutManager as? LinearLayoutManager)?.let { lm ->
                            if (topicAdapter!!.itemCount <= lm.findLastVisibleItemPosition() + 18) {

                                if (pageNotOnLoad)
                                    loadMore()
                            }
                        }
                    }
                }
            }
        })

        listSearchTopics?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (searchTopicAdapter != null) {
                    // Same 18-row prefetch rule for the search list, paging with the search
                    // keyword.
                    if (searchTopicAdapter!!.itemCount > 0) {
                        (listSearchTopics?.layoutManager as? LinearLayoutManager)?.let { lm ->
                            if (searchTopicAdapter!!.itemCount <= lm.findLastVisibleItemPosition() + 18) {

                                if (pageNotOnLoad)
                                    loadMoreSearch()
                            }
                        }
                    }
                }
            }
        })

        // The welcome title opens the topic rules sheet.
        labelWelcome?.setOnClickListener {
            RulesTopicBottomSheetFragment().show(
                parentFragmentManager,
                "RulesTopicBottomSheetFragment"
            )
        }
    }

    /**
     * New topics are placed at the top of the main list and edited ones replaced in place; only
     * the main adapter is updated, not the search list.
     */
    private fun mappingEvent(event: ModuleTalkEvent) {
        when(event) {
            is TopicEvent -> {
                if (!event.isEdit) {
                    topicAdapter?.addToFirst(
                        topic = event.topic
                    )
                } else {
                    topicAdapter?.updateTopic(data = event.topic)
                }
            }
            is SubscribeGroupEvent -> {
                // the visible screen already updated itself when it sent this event
                if (isVisible) return
                // events for other groups do not concern this screen
                if (event.group?.slug != group?.slug) return
                buttonMember?.visibility = if (event.isSubscribe) View.VISIBLE else View.GONE
                buttonJoin?.visibility = if (event.isSubscribe) View.GONE else View.VISIBLE
                group?.join = event.isSubscribe
            } else -> {
                // IGNORE
                return
            }
        }
    }

    /**
     * Enters search mode: freezes app bar scrolling, collapses it with animation, swaps the
     * tap-to-search field for the editable one, hides the add button and opens the keyboard.
     * isSearch is set first so the offset listener stops restyling the toolbar during the
     * collapse.
     */
    private fun lockAppBarClosed() {
        isSearch = true
        (appBarLayout?.layoutParams as CoordinatorLayout.LayoutParams).behavior.run {
            (this as AmAppBarLayoutBehavior?)?.setScrollBehavior(enabled = false)
        }

        toolbarSearchClick?.gone()
        toolbarSearch?.let { v ->
            buttonAddTopic?.gone()
            toolbarScrollState(state = true)
            appBarLayout?.setExpanded(false, true)
            layoutSearch?.visible()
            v.requestFocus()
            requireContext().showKeyboard()
        }
    }

    /**
     * Leaves search mode by reversing lockAppBarClosed: scrolling back on, app bar expanded,
     * search layout hidden, keyboard closed.
     */
    private fun unlockAppBarClosed() {
        isSearch = false
        (appBarLayout?.layoutParams as CoordinatorLayout.LayoutParams).behavior.run {
            (this as AmAppBarLayoutBehavior?)?.setScrollBehavior(enabled = true)
        }

        toolbarSearchClick?.visible()
        toolbarSearch?.let { v ->
            buttonAddTopic?.visible()
            appBarLayout?.setExpanded(true, true)
            layoutSearch?.gone()
            requireContext().hideKeyboard(v)
        }
    }

    /**
     * Empties the main list, returns to the default sort and refetches the group by its slug; the
     * group detail observer then reloads topics. Nothing happens when the group or its slug is
     * null.
     */
    private fun refresh() {
        topicAdapter?.clear()
        sort = "default"

        group?.let {
            it.slug?.let { slug ->
                groupVm?.retryGroupDetailCloud(slug = slug)
            }
        }
    }

    /**
     * Observes each view model result with observeFreshly on the view lifecycle. Loading states
     * drive dialogs or page loaders, errors show messages, and successes update the header or
     * lists.
     */
    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // Join result: errors show in the bottom error layout and as a message; success shows the
        // join message with the group title and updates the buttons.
        groupVm?.subscribe?.observeFreshly(viewLifecycleOwner, Observer {

            when(it) {
                is FDLoading -> {
                    fdActivity?.dialogLoader(it.isLoading)
                }
                is FDError -> {
                    viewErrorNewMeta(
                        true,
                        layoutCustom = layoutErrorBottom,
                        meta = it.meta
                    )
                    showMessage(it.meta.message)
                }
                is FDSuccess -> {

                    // Only a non-null payload counts as joined; the inner it is the returned
                    // group, whose title fills the message.
                    it.payload.data?.let {
                        showMessage(FDString.replace(FDString.messageJoinGroupTalk(), it.title))
                        updateGroupSubscribe(true)
                    }
                }
                else -> {

                }
            }
        })

        // Leave result, handled like join but with no success message.
        groupVm?.unSubscribe?.observeFreshly(viewLifecycleOwner, Observer {

            when(it) {
                is FDLoading -> {
                    fdActivity?.dialogLoader(it.isLoading)
                }
                is FDError -> {
                    viewErrorNewMeta(
                        true,
                        layoutCustom = layoutErrorBottom,
                        meta = it.meta
                    )
                    showMessage(it.meta.message)
                }
                is FDSuccess -> {

                    it.payload.data?.let {
                        updateGroupSubscribe(false)
                    }
                }
                else -> {

                }
            }
        })

        // Group detail result: storing the group and then calling initDataGroup is what starts the
        // first topic load.
        groupVm?.groupDetail?.observeFreshly(viewLifecycleOwner, Observer {
            when(it) {
                is FDSuccess -> {
                    it.payload.data?.let { item ->
                        group = item
                        AnalyticsModule.sendAnalytics(event = AnalyticsViewGroupDetail(
                            groupName = item.title.orEmpty(),
                            referral = referral
                        ))
                        initDataGroup()
                    }
                }
                is FDError -> {
                    showMessage(it.meta.message)
                }
                is FDLoading -> {
                    loader(it.isLoading)
                }
                else -> {
                    // ignore
                }
            }
        })

        // Topic pages for both lists arrive here; a search request and a page request share this
        // one stream.
        topicVm?.topics?.observeFreshly(viewLifecycleOwner, Observer {

            when(it) {
                is FDLoading -> {
                    // pageNotOnLoad gates loadMore and loadMoreSearch, so paging stays blocked
                    // while a request runs.
                    pageNotOnLoad = !it.isLoading
                    // With more than 18 topics shown, only the bottom loader is used so the
                    // visible list is not covered.
                    loader(
                        it.isLoading,
                        layoutCustom = if (getTopicsCount() > 18) loaderBottom else loader
                    )
                }
                is FDSuccess -> {
                    // Pagination is stored before the items are added so the next scroll already
                    // sees the new page numbers.
                    setupPaginationTopic(it.payload.pagination)
                    showListTopic(it.payload.data)
                }
                is FDError -> {
                    pageNotOnLoad = true
                    showMessage(it.meta.message)
                    viewErrorNewMeta(
                        true,
                        layoutCustom = layoutErrorBottom,
                        meta = it.meta
                    )
                }
                else -> {
                    // ignore
                }
            }
        })

        // Like results update the counts in the lists; errors show as an error snackbar.
        topicVm?.likeTopic?.observeFreshly(viewLifecycleOwner, Observer {

            when(it) {
                is FDLoading -> {
                    activity.dialogLoader(state = it.isLoading)
                }
                is FDError -> {
                    fdActivity?.showSnackBarMessageApp(
                        message = it.meta?.message.orEmpty(),
                        resultType = ResultType.ERROR
                    )
                }
                is FDSuccess -> {
                    showLikeTopic(it.payload.data)
                }
            }
        })

        // Report result: success sends the saved id and reason to analytics, and every outcome
        // shows its message in an OK-only dialog.
        reportVm?.reportTopic?.observeFreshly(viewLifecycleOwner, Observer {

            when(it) {
                is FDLoading -> {
                    activity.dialogLoader(it.isLoading)
                }
                is FDSuccess -> {
                    AnalyticsModule.sendAnalytics(event = AnalyticsReportTopic(
                        topicId = reportedId,
                        reason = reportedType
                    ))
                    showReportResultDialog(activity, (it.payload.meta?.message ?: ""))
                }
                is FDError -> {
                    showReportResultDialog(activity, it.meta.message)
                }
                is FDErrorMeta -> {
                    showReportResultDialog(activity, it.meta.message)
                }
                else -> {}
            }
        })
    }

    /**
     * Applies a like result to the main list, and also to the search list while in search mode; a
     * null result is ignored.
     */
    private fun showLikeTopic(data : Like?) {
        data ?: return

        topicAdapter?.updateLikeTopic(data)

        if (isSearch)
            searchTopicAdapter?.updateLikeTopic(data)
    }

    /**
     * Appends a page to whichever list is visible, then shows the empty state only when this page
     * is empty and the current list has no items.
     */
    private fun showListTopic(data : List<Topic>?) {
        sendAnalyticsSeachTopic()

        val items = data ?: emptyList()

        if (listSearchTopics?.isVisible.orFalse())
            searchTopicAdapter?.addAll(items)
        else
            topicAdapter?.addAll(items)

        empty(state = items.isEmpty() && getTopicsCount() == 0, layoutCustom = empty)
    }

    /**
     * Sends a search analytics event only when the field's text differs from the last reported
     * text, so later pages of one search are not counted again.
     */
    private fun sendAnalyticsSeachTopic() {
        val query = toolbarSearch?.text.toString()
        if (lastQuerySearch != query) {
            lastQuerySearch = query
            AnalyticsModule.sendAnalytics(event = AnalyticsSearchTopic(
                keyword = query,
                referral = SearchTopicReferral.GroupDetail().key
            ))
        }
    }

    /**
     * Stores paging for the visible list; the next page is the returned page plus one. Example:
     * page 2 of 5 gives nextPage 3. A missing pagination gives page 1 next with 0 total pages,
     * which stops further loads.
     */
    private fun setupPaginationTopic(pagination : PaginationShared?) {

        if (listSearchTopics?.isVisible.orFalse()) {
            totalPageSearch = pagination?.totalPages.orZero()
            nextPageSearch = pagination?.page.orZero() + 1
        } else {
            totalPage = pagination?.totalPages.orZero()
            nextPage = pagination?.page.orZero() + 1
        }
    }

    /**
     * Updates the buttons and cached join flag, then publishes the change so other screens can
     * update; mappingEvent skips this event again while this screen is visible.
     */
    private fun updateGroupSubscribe(isSubscribe : Boolean) {
        buttonMember?.visibility = if (isSubscribe) View.VISIBLE else View.GONE
        buttonJoin?.visibility = if (isSubscribe) View.GONE else View.VISIBLE
        group?.join = isSubscribe
        group?.let {
            RxBus.publish(SubscribeGroupEvent(isSubscribe =  isSubscribe, group = it))
        }
    }

    /**
     * Topics are only loaded while the fragment is visible; otherwise initProcess loads them on
     * return because the list is still empty.
     */
    private fun initDataGroup() {
        if (isVisible)
            loadData(label = null, newSort = null)
    }

    /**
     * Reloads for the current group: redraws the header and sort label, clears main paging and
     * items, re-runs a shown search with the new sort, then requests the first main page when it
     * applies. Nothing happens without a group slug.
     */
    private fun loadData(label : String?, newSort: String? = null){
        group?.let {
            it.slug?.let { slug ->
                this.slug = slug
                group?.let {
                    initGroup(group = it)
                }
                initSorting(
                    title = FDString.ctaTopics(),
                    label = label
                )

                // Paging is cleared together with the list so loadMore cannot request a page from
                // the previous sort.
                nextPage = null
                totalPage = 0

                // The main list is cleared before getTopicsCount is checked below, so outside
                // search mode the first page is always requested.
                topicAdapter?.clear()
                currentLabel = label

                // While the search list is on screen, a sort change re-runs the search.
                if (listSearchTopics?.isShown == true) {
                    if (searchQueried) {
                        reset()
                    }

                    loadSearch(query = toolbarSearch?.text.toString(), newSort = newSort)
                }

                // A null sort keeps the current one.
                sort = newSort ?: sort

                // only load when no topics are shown and the search list is hidden
                if (getTopicsCount() == 0 && listSearchTopics?.isVisible != true) {
                    topicVm?.topics(
                        slug = slug,
                        sorting = sort
                    )
                }
            }
        }
    }

    /**
     * Fills the header only when the group has a description; otherwise the header keeps its
     * layout defaults. Counts are shortened by FdAbbreviation.
     */
    private fun initGroup(group: Group) {
        // The click handlers below hold this group instance, so join and leave act on the group
        // passed here.
        if (!group.description.isNullOrEmpty()) {

            layoutGroup?.let {
                labelGroupName?.text = group.title
                labelGroupDescription?.text = group.description
                labelTopics?.text = FdAbbreviation.format(group.totalTopics.orZero().toLong())
                labelTalks?.text = FdAbbreviation.format(group.totalTalks.orZero().toLong())
                labelSubscribers?.text = FdAbbreviation.format(group.totalSubscribers.orZero().toLong())
                buttonJoin?.text = FDString.ctaJoinGroup()
                buttonMember?.text = FDString.ctaMember()
                buttonMember?.visibility = if (group.join) View.VISIBLE else View.GONE
                buttonJoin?.visibility =  if (group.join) View.GONE else View.VISIBLE

                group.photoFull()?.let { image ->
                    imagePhoto?.imageCircle(url = image, context = it.context)
                }

                // Leaving asks for confirmation first; joining is sent at once.
                buttonMember?.setOnClickListener {
                    FdDialog.prompt(
                        context = requireContext(),
                        title = FDString.generalOhNo(),
                        description = FDString.dialogDescriptionLeaveGroup(),
                        positiveCallBack = {
                            unsubscribeClick(group = group)
                        }
                    ).show()
                }
                buttonJoin?.setOnClickListener {
                    subscribeClick(group = group)
                }
            }
        }
    }

    /**
     * Sets the section title and sort label; with no label the default sort prompt is shown. The
     * sort sheet opens with the current sort marked, and its choice reloads through loadData.
     */
    private fun initSorting(title: String?, label: String?) {
        labelWelcome?.setTextOrDash(text = title)
        labelSortBy?.let { textView ->
            textView.text = label ?: FDString.ctaSortByTalkTopic()
            textView.visible()
            textView.setOnClickListener {
                // sortType 4 is the sheet's type value used here; the callback's first argument is
                // not used.
                val fragment = BottomSortFragment.newInstance(
                    sortType = 4,
                    active = sort,
                    action = { _, newLabel, newSort ->
                        loadData(label = newLabel, newSort = newSort)
                    }
                )

                fragment?.show(parentFragmentManager, BottomSortFragment::class.java.simpleName)
            }
        }
    }

    /**
     * Runs a keyword search. Queries of 2 characters or fewer never search; they only restore the
     * main list if a search was shown. Example: "ab" resets, "abc" searches.
     */
    private fun loadSearch(query: String, newSort: String? = null) {
        if (query.length <= 2) {
            if (searchQueried) {
                reset()
            }
        } else {
            // Skips a repeat request for the same query and the same non-empty sort.
            if (isAlreadySearched(query, newSort)) return
            this.query = query
            // The given sort replaces the current one, even when it is null.
            sort = newSort
            searchTopicAdapter?.clear()
            buttonAddTopic?.gone()
            listTopics?.gone()
            listSearchTopics?.visible()

            topicVm?.topics(
                slug = slug,
                sorting = sort,
                keyword = this.query
            )
            // Marked after the request so a later short query knows there is a search list to
            // reset.
            searchQueried = true
        }
    }

    /**
     * True only when the query matches the last one and newSort is non-empty and equal to the
     * current sort; a null sort is never treated as a repeat.
     */
    private fun isAlreadySearched(query: String, newSort: String? = null) : Boolean {
        return if (query == this.query) {
            !newSort.isNullOrEmpty() && newSort == sort
        } else
            false
    }

    /**
     * Restores the main list and add button, hides the empty state, and clears search paging,
     * search items and the search-sent flag.
     */
    private fun reset() {
        buttonAddTopic?.visible()
        listTopics?.visible()
        listSearchTopics?.gone()

        empty(state = false, layoutCustom = empty)
        totalPageSearch = 0
        nextPageSearch = null
        searchTopicAdapter?.clear()
        searchQueried = false
    }

    /**
     * Counts the search list while in search mode and the main list otherwise; a null adapter
     * counts as 0.
     */
    private fun getTopicsCount(): Int {
        return (if (isSearch) searchTopicAdapter?.itemCount else topicAdapter?.itemCount).orZero()
    }

    /**
     * Opens the add-topic form for this group; a null topic means a new topic.
     */
    private fun goToAddTopic(group: Group?, topic : Topic? = null) {
        val directions = GroupDetailFragmentDirections.actionAddTopic(
            topic = topic,
            group = group
        )
        navigate(directions = directions)
    }

    /**
     * Applies and stores the toolbar look only while the fragment is attached and on screen. The
     * stored value lets onResume restore it. Collapsed (true) gives a white toolbar with the group
     * title and a talk group subtitle.
     */
    private fun toolbarScrollState(state : Boolean) {
        if (isAdded && isVisible) {
            toolbarState = state
            toolbarTransparent(state = state)
            fdActivity?.pageTitle(title = group?.title, state, subTitle = FDString.titleTalkGroup())
        }
    }

    /**
     * Requests the next main page only if one is known, it does not pass totalPage, and no load is
     * running. Example: nextPage 6 with totalPage 5 stops.
     */
    private fun loadMore() {
        if (nextPage == null) return

        val toPage = nextPage!!
        if (totalPage >= toPage && pageNotOnLoad) {
            topicVm?.topics(
                slug = slug,
                sorting = sort,
                page = nextPage
            )
        }
    }

    /**
     * Same paging rule for search results, sending the stored keyword.
     */
    private fun loadMoreSearch() {
        if (nextPageSearch == null) return

        val toPage = nextPageSearch!!
        if (totalPageSearch >= toPage && pageNotOnLoad) {
            topicVm?.topics(
                slug = slug,
                sorting = sort,
                page = nextPageSearch,
                keyword = query
            )
        }
    }

    /**
     * Menu callback: only an action whose text equals the localized report label opens the report
     * dialog; every action returns an empty string.
     */
    override fun actionMenu(action: String, contentId: Int, type: String?): String {
        when(action) {
            FDString.ctaReport() -> {
                val dialog = dialogReport()
                dialog?.show()
            }
            else -> {

            }
        }
        return emptyString()
    }

    /**
     * Sends a topic report. The chosen action text is mapped to a report type through
     * SourceConstant.reportType, and an unmapped action sends an empty type.
     */
    override fun actionReport(action: String, contentId: Int, type: String?, uuid : String): String {
        if (type == "topic") {
            reportedId = contentId
            reportedType = SourceConstant.reportType[action] ?: ""
            reportVm?.reportTopic(
                id = reportedId,
                type = reportedType
            )
        }

        return emptyString()
    }

    /**
     * Delete is not handled on this screen.
     */
    override fun actionDelete(action: String, contentId: Int) = emptyString()

    /**
     * Shows the action bottom sheet instead of returning a dialog, so the result is null. Report
     * goes through initDialog and then actionMenu; edit opens the topic form for selectedTopic
     * with this group.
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
        context?.let { ctx ->
            ActionBottomSheetFragment.newInstance(
                typeAction = typeAction ?: "",
                actionReport = { action ->
                    initDialog(ctx, contentId, typeContent, dialogImplementInterface, true)
                    actionMenu(action, contentId, typeContent)
                },
                actionEditTopic = {
                    selectedTopic?.let { topic ->
                        val directions = TalkDetailFragmentDirections.actionFormAddTopic(
                            topic,
                            group,
                            true,
                            topic.title
                        )
                        navigate(directions = directions)
                    }
                }
            ).show(parentFragmentManager, "ActionBottomSheetFragment")
        }
        return null
    }

    /**
     * OK-only dialog that shows a report outcome message.
     */
    private fun showReportResultDialog(activity: FdActivity, message: String) {
        FdDialog.prompt(
            context = activity,
            description = message,
            positive = FDString.ctaOk().uppercase(),
            negative = null

        ).show()
    }

    /**
     * Adds the report item to the toolbar menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_report, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The toolbar report item reuses the topic menu with selectedTopic, the topic from the last
     * more-action tap. With none, the content id is 0 and the menu is the report variant.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.actionReport -> {
                initMenu(
                    ownerId = fdActivity?.userId().orZero(),
                    contentId = selectedTopic?.id.orZero(),
                    context = context,
                    typeContent = "topic",
                    typeAction = findType(selectedTopic?.userId),
                    uuid = emptyString(),
                    dialogImplementInterface = this
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
