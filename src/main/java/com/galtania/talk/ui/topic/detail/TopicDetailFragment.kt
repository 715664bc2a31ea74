/*
 * Shows one discussion topic (author, title, caption, tags, photo, linked product) above a paged
 * list of its talks. From this screen the user can upvote, reply, edit, pin, sort and report. The
 * FdFragment hooks split the work: initialize gets fragment-scoped view models and reads the
 * navigation arguments. initiateUiComponent binds views, initUI sets texts and builds the adapter,
 * initProcess fetches the topic by slug, observer maps each view-model result to the UI, and
 * listener wires clicks, scrolling and RxBus events. A loaded topic is stored in the topic field
 * and then drawn. loadData requests the first page of talks only when the adapter is empty;
 * scrolling then calls loadMore, which uses nextPage and totalPage from setupPagination.
 */
package com.galtania.talk.ui.topic.detail

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtania.analytics.event.fdtalk.AnalyticsPinTalk
import com.galtania.analytics.event.fdtalk.AnalyticsReportTopic
import com.galtania.analytics.event.fdtalk.AnalyticsViewTopicDetail
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.ProductDetailReferral
import com.galtania.analytics.referral.fdtalk.TalkDetailReferral
import com.galtania.commons.constants.SourceConstant
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.enums.UserSourceEnum
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.BlockedUserEvent
import com.galtania.commons.ext.getScreenWidth
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.initBannedSpannedText
import com.galtania.commons.ext.initDeletedContentSpannedText
import com.galtania.commons.ext.initPreviewTopicSpannedText
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.dialog.FdDialogInterface
import com.galtania.components.ext.dpToPx
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Like
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PaginationShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.generalSorrySad
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.talkEmptyProduct
import com.galtania.domainkmp.stringres.data.talkDescriptionEmptyProduct
import com.galtania.domainkmp.stringres.data.ctaSeeProduct
import com.galtania.domainkmp.stringres.data.titleTopicDetail
import com.galtania.domainkmp.stringres.data.ctaEdit
import com.galtania.domainkmp.stringres.data.ctaReplyId
import com.galtania.domainkmp.stringres.data.talkTitleTopicDeleted
import com.galtania.domainkmp.stringres.data.talkTitleTopicBanned
import com.galtania.domainkmp.stringres.data.messageEditTopic
import com.galtania.domainkmp.stringres.data.messageAddTopic
import com.galtania.domainkmp.stringres.data.ctaSortByTalkTopic
import com.galtania.domainkmp.stringres.data.talkCountTalk
import com.galtania.domainkmp.stringres.data.talkLastTalkDate
import com.galtania.domainkmp.stringres.data.talkEditedDate
import com.galtania.domainkmp.stringres.data.ctaReport
import com.galtania.domainkmp.stringres.data.ctaOk
import com.galtania.domainkmp.stringres.data.talkBannedInfoTopic1
import com.galtania.domainkmp.stringres.data.talkBannedInfoTopic2
import com.galtania.domainkmp.stringres.data.talkBannedInfoTopic3
import com.galtania.domainkmp.stringres.data.talkBannedInfoTopic4
import com.galtania.domainkmp.stringres.data.talkBannedInfoTopic5
import com.galtania.domainkmp.stringres.data.talkBannedContentTopic
import com.galtania.domainkmp.stringres.data.talkBannedContentTopic1
import com.galtania.domainkmp.stringres.data.talkBannedContentTopic2
import com.galtania.domainkmp.stringres.data.generalEmailSupport
import com.galtania.domainkmp.stringres.data.talkPreviewTopic1
import com.galtania.domainkmp.stringres.data.talkPreviewTopic2
import com.galtania.domainkmp.stringres.data.talkPreviewTopic3
import com.galtania.domainkmp.stringres.data.talkSubjectReportEmail
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.ReportViewModel
import com.galtania.fdcore.business.viewmodel.TalkViewModel
import com.galtania.fdcore.business.viewmodel.TopicViewModel
import com.galtania.fdcore.util.bottom.sort.BottomSortFragment
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.event.ModuleTalkEvent
import com.galtania.fdcore.util.event.SubscribeGroupEvent
import com.galtania.fdcore.util.event.TalkEvent
import com.galtania.fdcore.util.event.TopicEvent
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.setTextOrDash
import com.galtania.fdcore.util.view.setTextOrGone
import com.galtania.fdcore.util.view.addChipToGroup
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.talk.R
import com.galtania.talk.adapter.TalkAdapter
import com.galtania.talk.ui.dialog.ActionBottomSheetFragment
import com.galtania.talk.ui.dialog.PreviewTopicBottomSheetFragment
import com.galtania.talk.ui.dialog.RulesTopicBottomSheetFragment
import com.galtania.talk.ui.talk.detail.TalkDetailFragmentDirections
import com.nex3z.flowlayout.FlowLayout
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job

/**
 * Implements FdDialogInterface so the action bottom sheet and the report dialog can call back into
 * actionReport and actionMenu here; actionDelete is a no-op that returns an empty string.
 */
class TopicDetailFragment : FdFragment(R.layout.view_topic_detail),
    FdDialogInterface {

    /**
     * Navigation arguments read here include slug, detailType, referral, an optional preloaded
     * topic, groupTitle and topicId.
     */
    private val args by navArgs<TopicDetailFragmentArgs>()

    /**
     * All view models and the adapter are nullable because onDestroy clears them; initialize and
     * initUI rebuild them when any of them is null.
     */
    private var topicVm: TopicViewModel? = null
    private var talkVm: TalkViewModel? = null
    private var authVM: AuthViewModel? = null
    private var reportVm: ReportViewModel? = null
    private var talkAdapter: TalkAdapter? = null
    /**
     * The topic currently held. While it is null, initProcess fetches it by slug, and a
     * BlockedUserEvent resets it to null.
     */
    private var topic: Topic? = null
    /**
     * Signed-in user id taken from fdActivity (0 when there is none); findType compares owners
     * against it.
     */
    private var userId = 0
    /**
     * Both bus subscriptions are created at most once in listener and disposed in onDestroy.
     */
    private var blockDisposable: Disposable? = null
    private var talkEventDisposable: Disposable? = null

    /**
     * Key used both to fetch the topic and to page its talks.
     */
    private var slug = emptyString()
    /**
     * Current sort key; loadData clears the list when a different key arrives, and loadMore sends
     * it with every page request.
     */
    private var sort: String? = "default"
    /**
     * Filled by setupPagination from each talks response; loadMore keeps requesting while
     * totalPage is at least nextPage.
     */
    private var nextPage: Int? = null
    private var totalPage = 0
    /**
     * 1 shows the "topic added" snackbar and 4 the "topic edited" one. After showing, initUI sets
     * it to null; handleIntent then stops copying args.detailType, so the message appears once per
     * fragment instance.
     */
    private var detailType: Int? = 0
    /**
     * Saved by actionReport for topic reports, so the reportTopic success observer can send
     * analytics with the same id and reason.
     */
    private var reportedId = 0
    private var reportedType = emptyString()
    /**
     * The talk last liked or opened from its more-action menu; edit, pin, the like event and the
     * pin analytics all read it.
     */
    private var selectedTalk: Talk? = null
    /**
     * Set together with selectedTalk from the more-action callback; editTalk uses it to pick the
     * edit type for a reply versus a top-level talk.
     */
    private var isChildSelected: Boolean? = null
    /**
     * Referral key passed to the view-topic analytics event.
     */
    private var referral = emptyString()

    /**
     * View references bound in initiateUiComponent; each is nullable, and every use goes through a
     * safe call.
     */
    private var loader: View? = null
    private var layoutError: View? = null
    private var layoutErrorBottom: View? = null
    private var layoutTopic: View? = null
    private var layoutTitle: View? = null
    private var layoutBanned: ConstraintLayout? = null
    private var loaderBottom: View? = null
    private var imageButtonUpVote: ImageView? = null
    private var imageTopic: ImageView? = null
    private var imageUserIcon: ImageView? = null
    private var imagePin: ImageView? = null
    private var imageProduct: ImageView? = null
    private var imageBeautyLevel: ImageView? = null
    private var listTag: FlowLayout? = null
    private var swipeLayout: SwipeRefreshLayout? = null
    private var listTalks: RecyclerView? = null
    private var textUsername: FdTextView? = null
    private var textAgeRange: FdTextView? = null
    private var textTopicTitle: FdTextView? = null
    private var textTopicDescription: FdTextView? = null
    private var textCountTalk: FdTextView? = null
    private var textLastActivity: FdTextView? = null
    private var textEdited: FdTextView? = null
    private var textTotalUpVote: FdTextView? = null
    private var textTopicDate: FdTextView? = null
    private var labelSortBy: FdTextView? = null
    private var textErrorBottom: FdTextView? = null
    private var textErrorDescriptionBottom: FdTextView? = null
    private var labelDescBanned: FdTextView? = null
    private var textContentDeleted: FdTextView? = null
    private var labelSeePreview: FdTextView? = null
    private var labelTitleBanned: FdTextView? = null
    private var labelTopicBanned: FdTextView? = null
    private var buttonReply: FdTextView? = null
    private var buttonComment: FdTextView? = null
    private var buttonEdit: FdTextView? = null
    private var buttonReplyText: FdTextView? = null
    private var buttonSeeProduct: RelativeLayout? = null
    private var buttonRetryNoNetwork: FdButton? = null
    private var textBrandName: TextView? = null
    private var textProductName: TextView? = null
    private var textShadeName: TextView? = null
    private var textRating: TextView? = null
    private var textTotalReview: TextView? = null
    private var textTitleEmptyProduct: TextView? = null
    private var textProductNameEmpty: TextView? = null
    private var textSeeProduct: TextView? = null
    private var cardProduct: CardView? = null
    private var cardEmptyProduct: CardView? = null
    private var containerButtonReply: LinearLayout? = null
    private var containerButtonEdit: LinearLayout? = null
    private var containerButtonUpVote: LinearLayout? = null
    private var containerActionBottomTopic: LinearLayout? = null

    /**
     * Copies navigation arguments into fields. If a Topic object was passed, it is drawn at once
     * through initTopic. The topic field itself is not set here, so initProcess still fetches a
     * fresh copy by slug, and the list of talks is only loaded once that fetch succeeds.
     */
    private fun handleIntent() {
        slug = args.slug.orEmpty()
        // Falls back to 0 when the host activity is absent.
        userId = fdActivity?.userId().orZero()

        if (detailType != null) {
            detailType = args.detailType
        }
        referral = args.referral.orEmpty()
        // initTopic needs a Context, so a preloaded topic is not drawn while the fragment is
        // detached.
        context?.let { contextCode ->
            args.topic?.let {
                initTopic(it, contextCode)
            }
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // ViewModelProvider(this) scopes these to the fragment. They are created only when a
        // reference is missing, for example after onDestroy cleared them, so repeated calls reuse
        // the same instances.
        if (talkAdapter == null || topicVm == null || talkVm == null || reportVm == null) {

            topicVm = ViewModelProvider(this).get(TopicViewModel::class.java)
            talkVm = ViewModelProvider(this).get(TalkViewModel::class.java)
            reportVm = ViewModelProvider(this).get(ReportViewModel::class.java)
        }

        if (authVM == null) {
            authVM = ViewModelProvider(this).get(AuthViewModel::class.java)
        }

        referral = args.referral.orEmpty()

        handleIntent()
    }

    /**
     * Some views are searched inside a container (layoutTopic, layoutTitle, layoutBanned,
     * layoutErrorBottom), so a match is taken only from that subtree. The product card ids come
     * from the components module's R class.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()

        view?.run {
            layoutError = findViewById(R.id.error)
            loader = findViewById(R.id.loader)
            loaderBottom = findViewById(R.id.loaderBottom)
            textSeeProduct = findViewById(R.id.textSeeProduct)

            layoutErrorBottom = findViewById(R.id.layoutErrorBottom)
            // The bottom error texts and retry button are looked up inside the bottom error
            // layout, which the talks observer shows on failure.
            textErrorBottom = layoutErrorBottom?.findViewById(R.id.textErrorBottom)
            textErrorDescriptionBottom =
                layoutErrorBottom?.findViewById(R.id.textErrorDescriptionBottom)
            buttonRetryNoNetwork = layoutErrorBottom?.findViewById(R.id.buttonRetryNoNetwork)
            listTalks = findViewById(R.id.listTalks)

            layoutTopic = findViewById(R.id.layoutTopic)
            imageUserIcon = layoutTopic?.findViewById(R.id.imageUserIcon)
            imagePin = layoutTopic?.findViewById(R.id.imagePin)
            textUsername = layoutTopic?.findViewById(R.id.textUsername)
            textAgeRange = layoutTopic?.findViewById(R.id.textAgeRange)
            imageBeautyLevel = layoutTopic?.findViewById(R.id.imageBeautyLevel)
            textTopicTitle = layoutTopic?.findViewById(R.id.textTopicTitle)

            textTopicDescription = layoutTopic?.findViewById(R.id.textTopicDescription)

            imageTopic = layoutTopic?.findViewById(R.id.imageTopic)
            listTag = layoutTopic?.findViewById(R.id.listTag)

            layoutTitle = findViewById(R.id.layoutTitle)

            swipeLayout = findViewById(R.id.swipeLayout)

            // buttonReply is searched across the whole view while buttonReplyText below searches
            // only inside layoutTopic, both by R.id.buttonReplyText; initUI gives both the same
            // reply label.
            buttonReply = findViewById(R.id.buttonReplyText)
            textCountTalk = layoutTitle?.findViewById(R.id.textCountTalk)
            labelSortBy = layoutTitle?.findViewById(R.id.labelSortBy)
            textLastActivity = layoutTitle?.findViewById(R.id.textLastActivity)
            textEdited = layoutTopic?.findViewById(R.id.textEdited)
            buttonReplyText = layoutTopic?.findViewById(R.id.buttonReplyText)

            cardProduct = findViewById(R.id.cardProduct)
            cardEmptyProduct = findViewById(R.id.cardEmptyProduct)
            imageProduct = findViewById(com.galtania.components.R.id.imageProduct)
            textBrandName = findViewById(com.galtania.components.R.id.textBrandName)
            textProductName = findViewById(com.galtania.components.R.id.textProductName)
            textShadeName = findViewById(com.galtania.components.R.id.textShadeName)
            textRating = findViewById(com.galtania.components.R.id.textRating)
            textTotalReview = findViewById(com.galtania.components.R.id.textTotalReview)
            buttonSeeProduct = findViewById(com.galtania.components.R.id.buttonSeeProduct)

            textTopicDate = findViewById(R.id.textTopicDate)
            textTotalUpVote = findViewById(R.id.textTotalUpVote)
            imageButtonUpVote = findViewById(R.id.imageButtonUpVote)
            buttonComment = findViewById(R.id.buttonComment)
            buttonEdit = findViewById(R.id.buttonEdit)
            containerButtonReply = findViewById(R.id.containerButtonReply)
            containerButtonEdit = findViewById(R.id.containerButtonEdit)
            containerButtonUpVote = findViewById(R.id.containerButtonUpVote)
            containerActionBottomTopic = findViewById(R.id.containerActionBottomTopic)
            textTitleEmptyProduct = findViewById(R.id.textTitleEmptyProduct)
            textProductNameEmpty = findViewById(R.id.textProductNameEmpty)

            // Children of the banned layout are looked up inside it; initBannedView fills them
            // only when the topic's reportStatus is "banned".
            layoutBanned = findViewById(R.id.layoutBanned)
            labelDescBanned = layoutBanned?.findViewById(R.id.labelDescBanned)
            textContentDeleted = layoutBanned?.findViewById(R.id.textContentDeleted)
            labelSeePreview = layoutBanned?.findViewById(R.id.labelSeePreview)
            labelTitleBanned = layoutBanned?.findViewById(R.id.labelTitleBanned)
            labelTopicBanned = layoutBanned?.findViewById(R.id.labelTopicBanned)
        }
    }

    /**
     * Fills static labels from the shared FDString resources and sets the page title; initTopic
     * later replaces that title with the group title.
     */
    override fun initUI(context: Context) {
        super.initUI(context)

        textErrorBottom?.setText(FDString.generalSorrySad())
        textErrorDescriptionBottom?.setText(FDString.generalSomethingWentWrong())
        buttonRetryNoNetwork?.setText(FDString.ctaRetry())
        textTitleEmptyProduct?.setText(FDString.talkEmptyProduct())
        textProductNameEmpty?.setText(FDString.talkDescriptionEmptyProduct())
        textSeeProduct?.setText(FDString.ctaSeeProduct())
        fdActivity?.pageTitle(FDString.titleTopicDetail())
        buttonEdit?.setText(FDString.ctaEdit())
        buttonReplyText?.setText(FDString.ctaReplyId())
        buttonReply?.setText(FDString.ctaReplyId())
        labelTitleBanned?.setText(FDString.talkTitleTopicDeleted())
        labelTopicBanned?.setText(FDString.talkTitleTopicBanned())

        fdActivity?.pageBack(true)

        // Runs the first time and after onDestroy cleared the references. It hands the loader and
        // error layouts to the base-class fields used by loader() and viewError(), then builds a
        // new adapter.
        if (talkAdapter == null || topicVm == null || talkVm == null || reportVm == null) {
            layoutPageLoader = loader
            layoutPageError = layoutError
            layoutPageBottomError = layoutErrorBottom

            listTalks(context)
        }

        // Any other detailType, including null after a message was shown, shows nothing.
        when (detailType) {
            1 -> {

                fdActivity?.showSnackBarMessageApp(
                    FDString.messageAddTopic(),
                    ResultType.SUCCESS
                )

                // Reset so a later initUI on the same instance does not repeat the snackbar.
                detailType = null
            }
            4 -> {

                fdActivity?.showSnackBarMessageApp(
                    FDString.messageEditTopic(),
                    ResultType.SUCCESS
                )

                detailType = null
            }
        }

        // Sizes the bottom action buttons every time the UI is initialised, so the three buttons
        // always share the current screen width.
        initSizeActionBottom()
    }

    /**
     * Splits the screen width, minus a 32dp margin, into three equal button widths. Example: a
     * 1080px screen where 32dp is 96px leaves 984px, so each button gets 328px. Each layout params
     * object is changed in place and then assigned back, so the view lays itself out again.
     * Nothing changes when fdActivity is null.
     */
    private fun initSizeActionBottom() {
        fdActivity?.let { getScreenWidth(it) }?.minus(32.dpToPx())?.run {
            containerButtonUpVote?.layoutParams = containerButtonUpVote?.layoutParams.also {
                it?.width = this / 3
            }

            containerButtonEdit?.layoutParams = containerButtonEdit?.layoutParams.also {
                it?.width = this / 3
            }

            containerButtonReply?.layoutParams = containerButtonReply?.layoutParams.also {
                it?.width = this / 3
            }
        }
    }

    /**
     * Requests the topic only when none is held; the result arrives through the topicVm.topic
     * observer, which calls initDataTopic on success.
     */
    override fun initProcess(context: Context) {
        super.initProcess(context)

        if (topic == null) {
            topicVm?.topic(slug)
        }
    }

    /**
     * Disposes the bus subscriptions before super.onDestroy(). The block subscription is only
     * checked when isBlockActive, matching the condition under which listener created it.
     */
    override fun onDestroy() {

        if (this.isBlockActive) {
            blockDisposable?.run {
                if (!isDisposed) {
                    blockDisposable?.dispose()
                }
            }
        }

        talkEventDisposable?.run {
            if (!isDisposed) {
                talkEventDisposable?.dispose()
            }
        }

        super.onDestroy()

        // Cleared so the null checks in initialize and initUI build fresh instances if this
        // fragment object is used again.
        topicVm = null
        talkVm = null
        reportVm = null
        talkAdapter = null
        authVM = null
    }

    /**
     * Builds the talks adapter with an empty list and the user actions as callbacks. Each action
     * that posts or changes content first asks bannedActionInterceptor with the topic's
     * reportStatus, and does nothing when that returns true.
     */
    private fun listTalks(context: Context) {
        talkAdapter = TalkAdapter(
            context = context,
            data = arrayListOf(),
            onUserClick = { user ->
                goToProfile(userId = user.id, username = user.username)
            },
            onReplyTalk = { talk, pos ->
                if (fdActivity?.bannedActionInterceptor(topic?.reportStatus.orEmpty()) != true) {
                    // Replying to a talk opens the add-talk screen with type 2, and passes the
                    // callback's pos (0 when null) as parentId.
                    navigate(
                        directions = TalkDetailFragmentDirections.actionAddTalk(
                            topic,
                            talk = talk,
                            type = 2,
                            parentId = pos.orZero()
                        )
                    )
                }
            },
            onLikeTalk = { talk, isLike, pos ->

                if (fdActivity?.bannedActionInterceptor(topic?.reportStatus.orEmpty()) != true) {
                    // Remembered so updateLikeTalk can publish a TalkEvent for this talk once the
                    // like request succeeds.
                    selectedTalk = talk
                    talkVm?.talkLike(
                        id = talk.id,
                        liked = isLike,
                        parentId = pos
                    )
                }
            },
            onMoreActionTalk = { parent, isChild ->
                selectedTalk = parent
                isChildSelected = isChild

                initMenu(
                    ownerId = parent.userId.orZero(),
                    contentId = parent.id,
                    context = context,
                    typeContent = "talk",
                    typeAction = findType(
                        parent.userId,
                        parent.isPinned,
                        isChild
                    ),
                    uuid = emptyString(),
                    dialogImplementInterface = this
                )
            },
            onSeeMoreClickReplies = { talk ->
                talkDetail(talk)
            }
        )

        // A vertical list with 18 cached item views; the adapter starts empty and is filled by
        // showListTalks and the bus events.
        listTalks?.apply {
            isNestedScrollingEnabled = true
            setItemViewCacheSize(18)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = talkAdapter
        }
    }

    // Picks the menu action set from who owns the topic and the talk, and whether the talk is pinned.
    private fun findType(ownerId: Int?, isPinned: Boolean, isChild: Boolean): String {
        // Reply checks come first, so the topic-owner variants apply only to top-level talks.
        // Example with userId 7 owning the topic: an unpinned top-level talk by user 7 gives
        // "topic_owner_with_talk", a pinned top-level talk by user 9 gives "topic_owner_talk_v2",
        // and a reply by user 9 gives "report_talk".
        return when {
            isChild && ownerId == userId -> "talk_owner"
            (isChild) -> "report_talk"
            (topic?.userId.orZero() == userId && ownerId == userId && !isPinned) -> "topic_owner_with_talk"
            (topic?.userId.orZero() == userId && ownerId == userId && isPinned) -> "topic_owner_with_talk_v2"
            (topic?.userId.orZero() == userId && !isPinned) -> "topic_owner_talk"
            (topic?.userId.orZero() == userId && isPinned) -> "topic_owner_talk_v2"
            // Reached only when the viewer does not own the topic: they can manage their own talks
            // and report the others.
            ownerId == userId -> "talk_owner"
            else -> "report_talk"
        }
    }

    /**
     * Opens the add-talk form in edit mode: type 6 when the chosen talk is a reply, otherwise 5,
     * which also covers a null isChildSelected.
     */
    private fun editTalk(talk: Talk) {

        val childTalkPosition = when (isChildSelected) {
            true -> 6
            else -> 5
        }

        goToAddTalk(
            topic = topic,
            parentTalk = talk,
            type = childTalkPosition
        )
    }

    /**
     * Attaches the current topic to the talk object before navigating, so the talk detail screen
     * receives both; the SeeMore referral marks the source for analytics.
     */
    private fun talkDetail(talk: Talk) {
        talk.topic = topic

        navigate(
            directions = TalkDetailFragmentDirections.actionToTalkDetail(
                talk = talk,
                referral = TalkDetailReferral.SeeMore().key
            )
        )
    }

    /**
     * Every LiveData is observed with observeFreshly against viewLifecycleOwner. The handlers
     * therefore follow the view's lifecycle, and each result type (loading, success, error) maps
     * to a loader, a UI update or a message.
     */
    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // Upvote result for the topic: a blocking loader dialog while pending, a local count
        // update on success and an error snackbar on failure.
        topicVm?.likeTopic?.observeFreshly(viewLifecycleOwner, {
            when (it) {
                is FDLoading -> {
                    activity.dialogLoader(it.isLoading)
                }
                is FDSuccess -> {
                    updateLikeTopic(it.payload.data)
                }
                is FDError -> {
                    fdActivity?.showSnackBarMessageApp(
                        message = it.meta?.message.orEmpty(),
                        resultType = ResultType.ERROR
                    )
                }
            }
        })

        // Talk pages. While a request is in flight, pageNotOnLoad is false, which stops the scroll
        // listener and loadMore from sending another request.
        talkVm?.talksOfTopic?.observeFreshly(viewLifecycleOwner, {
            when (it) {
                is FDLoading -> {
                    pageNotOnLoad = !it.isLoading
                    loader(it.isLoading, loaderBottom)
                }
                is FDError -> {
                    // The bottom error layout offers a retry that repeats the last talks request
                    // through the view model.
                    viewErrorNewMeta(
                        state = true,
                        layoutCustom = layoutErrorBottom,
                        actionRetry = {
                            talkVm?.retryTalksOfTopic()
                        }
                    )

                    showMessage(it.meta.message)
                }
                is FDSuccess -> {
                    // Pagination is recorded before the items are appended, so a scroll triggered
                    // by the new items already sees the updated nextPage.
                    this.setupPagination(it.payload.pagination)
                    showListTalks(it.payload.data)
                }
            }
        })

        // The full-page error is hidden on each emission and shown again only by the error
        // branches below.
        topicVm?.topic?.observeFreshly(viewLifecycleOwner, {

            viewError(state = false, layoutCustom = layoutError)

            when (it) {
                is FDLoading -> {
                    loader(it.isLoading)
                }
                is FDSuccess -> {

                    val data = it.payload.data

                    // A null payload changes nothing, while a topic with id 0 counts as not found
                    // and shows an error whose retry goes back.
                    if (data != null) {

                        if (data.id != 0) {
                            initDataTopic(data, activity)
                        } else {

                            viewError(
                                state = true,
                                layoutCustom = layoutError,
                                retry = true,
                                actionRetry = {
                                    if (this.isAdded) {
                                        // The isAdded check prevents calling findNavController
                                        // after the fragment has been detached.
                                        findNavController().navigateUp()
                                    }
                                }
                            )
                        }
                    }
                }
                is FDError -> {

                    // A block-user error shows its message with no retry, since fetching again
                    // would give the same result.
                    if (it.meta?.code == TypeConstant.NetworkType.BLOCK_USER) {

                        viewErrorNewMeta(
                            state = true,
                            layoutCustom = layoutError,
                            retry = false,
                            meta = it.meta
                        )
                    } else {
                        // Retry shows the reply button again before fetching the topic once more.
                        viewErrorNewMeta(
                            state = true,
                            layoutCustom = layoutError,
                            retry = true,
                            meta = it.meta,
                            actionRetry = {
                                buttonReply?.visible()
                                topicVm?.retryTopic()
                            }
                        )
                    }
                }
                is FDErrorMeta -> {
                    // The reply button is hidden while this error covers the page and comes back
                    // only through retry.
                    buttonReply?.gone()
                    viewErrorNewMeta(
                        state = true,
                        layoutCustom = layoutError,
                        retry = true,
                        meta = it.meta,
                        actionRetry = {
                            buttonReply?.visible()
                            topicVm?.retryTopic()
                        }
                    )
                }
            }
        })

        // Like result for a single talk; on success the adapter updates the row and the change is
        // broadcast.
        talkVm?.talkLike?.observeFreshly(viewLifecycleOwner, {
            when (it) {
                is FDLoading -> {
                    activity.dialogLoader(it.isLoading)
                }
                is FDSuccess -> {

                    updateLikeTalk(it.payload.data)
                }
                is FDErrorMeta -> {
                    showMessage(it.meta.message)
                }
                is FDError -> {
                    showMessage(it.meta.message)
                }
            }
        })

        // Topic report result. Success sends analytics with the id and reason saved in
        // actionReport. Both success and error end in the same OK dialog that shows the server
        // message.
        reportVm?.reportTopic?.observeFreshly(viewLifecycleOwner, {
            when (it) {
                is FDLoading -> {
                    loader(it.isLoading)
                }
                is FDSuccess -> {
                    AnalyticsModule.sendAnalytics(
                        AnalyticsReportTopic(
                            topicId = reportedId,
                            reason = reportedType
                        )
                    )

                    showReportResultDialog(
                        activity,
                        it.payload.meta?.message.orEmpty()
                    )
                }
                is FDError -> {
                    showReportResultDialog(activity, it.meta.message)
                }
                is FDErrorMeta -> {
                    showReportResultDialog(activity, it.meta.message)
                }
            }
        })

        // Same handling as the topic report, but with no analytics event.
        reportVm?.reportTalk?.observeFreshly(viewLifecycleOwner, {
            when (it) {
                is FDLoading -> {
                    loader(it.isLoading)
                }
                is FDSuccess -> {

                    showReportResultDialog(
                        activity,
                        it.payload.meta?.message.orEmpty()
                    )
                }
                is FDError -> {
                    showReportResultDialog(activity, it.meta.message)
                }
                is FDErrorMeta -> {
                    showReportResultDialog(activity, it.meta.message)
                }
            }
        })

        // After a successful pin the whole list is reloaded so the pinned talk appears in its new
        // place; selectedTalk supplies the talk id for analytics.
        talkVm?.pinTalk?.observeFreshly(viewLifecycleOwner, {
            when (it) {
                is FDSuccess -> {
                    AnalyticsModule.sendAnalytics(
                        AnalyticsPinTalk(
                            groupName = args.groupTitle.orEmpty(),
                            topicId = args.topicId,
                            talkId = selectedTalk?.id.orZero()
                        )
                    )
                    setPinTalk()
                }
                is FDLoading -> {
                    activity.dialogLoader(it.isLoading)
                }
                is FDError -> {
                    // An empty server message is replaced by the generic error text so the
                    // snackbar is never blank.
                    val message = it.meta.message.ifEmpty { FDString.generalSomethingWentWrong() }
                    fdActivity?.showSnackBarMessageApp(
                        message = message,
                        resultType = ResultType.ERROR
                    )
                }
            }
        })
    }

    /**
     * Changes the held topic locally instead of fetching it again. A null payload counts as "not
     * liked", and the count moves by one, for example 10 becomes 11 on a like. A null totalLike
     * stays null. The updated topic is published as a TopicEvent, which other ModuleTalkEvent
     * listeners, including mappingEvent here, receive.
     */
    private fun updateLikeTopic(data: Like?) {
        val isLike = data?.isLike.orFalse()
        imageButtonUpVote?.isPressed = isLike

        topic?.run {
            this.isLike = isLike

            totalLike = if (isLike) {
                totalLike?.plus(1)
            } else {
                totalLike?.minus(1)
            }

            RxBus.publish(
                TopicEvent(true, this)
            )

            textTotalUpVote?.setTextOrGone(totalLikeFormat())
        }
    }

    /**
     * Clears the list and calls loadData with the same sort; since the adapter is now empty, the
     * first page is requested again, and the sort label returns to its default text.
     */
    private fun setPinTalk() {
        talkAdapter?.clear()
        loadData(null, sort)
    }

    /**
     * A null payload is ignored; otherwise the adapter updates the liked row, and the selected
     * talk is published so other screens can update it.
     */
    private fun updateLikeTalk(data: Like?) {
        data ?: return
        talkAdapter?.updateLikeTalk(data)

        selectedTalk?.run {
            RxBus.publish(
                TalkEvent(true, this)
            )
        }
    }

    /**
     * Pages are appended, so later pages add to earlier ones. An empty page hides the header row
     * with the talk count and sort label. A null list changes nothing.
     */
    private fun showListTalks(data: List<Talk>?) {
        data?.run {

            if (this.isEmpty()) {
                layoutTitle?.gone()
            } else {
                layoutTitle?.visible()
                talkAdapter?.addAll(this)
            }
        }
    }

    /**
     * nextPage is the page just received plus one. Example: page 2 of 5 gives nextPage 3 and
     * totalPage 5. A missing pagination gives nextPage 1 and totalPage 0, which stops loadMore.
     */
    private fun setupPagination(pagination: PaginationShared?) {
        totalPage = pagination?.totalPages.orZero()
        nextPage = pagination?.page.orZero() + 1
    }

    /**
     * Simple confirmation dialog with only an OK button, used for every report outcome.
     */
    private fun showReportResultDialog(activity: FdActivity, description: String) {
        FdDialog.prompt(
            context = activity,
            description = description,
            positive = FDString.ctaOk().uppercase(),
        ).show()
    }

    /**
     * Stores the topic, draws it and requests its talks; the topic observer and the TopicEvent
     * edit branch both come through here.
     */
    private fun initDataTopic(topic: Topic, context: Context) {
        this.topic = topic
        this.initTopic(topic, context)
        loadData(null, sort)
    }

    /**
     * Draws every part of the topic and sends a view-topic analytics event on each call. The
     * content type for analytics is worked out by determineType from the product id and the first
     * uploaded image.
     */
    private fun initTopic(data: Topic, context: Context) {
        var product = data.product?.mapToProduct()

        AnalyticsModule.sendAnalytics(
            AnalyticsViewTopicDetail(
                groupName = data.group?.title ?: "",
                type = determineType(
                    productId = product?.id.orZero(),
                    uploadedImage = data.images?.firstOrNull().orEmpty()
                ),
                topicId = data.id.orZero(),
                referral = referral
            )
        )

        // The report menu is shown only to users who do not own the topic, which includes topics
        // with no userId.
        setHasOptionsMenu(
            (data.userId == null || data.userId != fdActivity?.userId().orZero())
        )

        fdActivity?.pageTitle(data.group?.title.orEmpty())

        // Each image is first set to the default profile icon, so a user without a photo still
        // shows it; a photo URL then replaces it through imageCircle.
        layoutTopic?.run {
            imageUserIcon?.run {
                visible()
                setImageDrawable(ContextCompat.getDrawable(context, com.galtania.fdcore.R.drawable.ic_image_profile))

                data.user?.photo?.let { url ->
                    this.imageCircle(
                        url = url,
                        context = context,
                        placeHolderImage = com.galtania.fdcore.R.drawable.ic_image_profile
                    )
                }
            }

            imagePin?.run {
                visibility = if (topic?.isPinned.orFalse()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            textUsername?.setTextOrDash(data.user?.username)

            textAgeRange?.text = data.user?.ageRange

            imageBeautyLevel?.run {
                this.imageCircle(
                    url = data.user?.levelImage.orEmpty(),
                    context = context
                )
            }

            textTopicTitle?.text = data.title
            textTopicDescription?.setTextOrDash(data.trimCaption())

            textAgeRange?.setOnClickListener {
                goToProfile(userId = data.user?.id, username = data.user?.username)
            }

            imageUserIcon?.setOnClickListener {
                goToProfile(userId = data.user?.id, username = data.user?.username)
            }

            buttonSeeProduct?.setOnClickListener {
                navigate(
                    directions = TalkDetailFragmentDirections.actionToProductDetail(
                        referral = ProductDetailReferral.GroupDetail().key,
                        id = product?.id.orZero(),
                        slug = product?.productSlug.orEmpty()
                    )
                )
            }

            // Fills the count into the localized template through FDString.replace.
            textCountTalk?.setTextOrGone(
                FDString.replace(FDString.talkCountTalk(), data.totalTalksFormat())
            )

            // An empty lastActive yields an empty string, which setTextOrGone turns into a hidden
            // label.
            textLastActivity?.setTextOrGone(
                if (data.lastActive.isNotEmpty())
                    FDString.replace(FDString.talkLastTalkDate(), data.lastTimeFormat().orEmpty())
                else emptyString()
            )

            // The edited label appears only when the update time differs from the creation time.
            textEdited?.setTextOrGone(
                if (data.updated != data.created)
                    FDString.replace(
                        FDString.talkEditedDate(),
                        data.updatedAgoTime().orEmpty()
                    )
                else emptyString()
            )

            imageButtonUpVote?.isPressed = data.isLike
            textTotalUpVote?.setTextOrGone(data.totalLikeFormat())
            textTopicDate?.text = data.agoTime()

            // Old chips are removed first so drawing the topic again does not duplicate tags. A
            // non-null empty tag list matches neither branch below, so the view keeps its previous
            // visibility with no chips.
            listTag?.removeAllViews()

            when {
                data.tags == null -> {
                    listTag?.gone()
                }
                data.tags?.isNotEmpty() == true -> {
                    listTag?.run {

                        data.tags?.forEach { tag ->
                            context.addChipToGroup(
                                flowLayout = this,
                                txt = tag
                            )
                        }
                        visibility =
                            if (data.tags?.size.orZero() > 0) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                    } ?: listTag?.gone()
                }
            }

            // Only the photoFull image is shown, and tapping it opens the preview with the whole
            // image list.
            if (!data.images.isNullOrEmpty()) {

                imageTopic?.visible()
                imageTopic.imageFlat(
                    url = data.photoFull(),
                    context = context
                )

                imageTopic?.setOnClickListener {
                    imagePreviewLoad(images = data.images.orEmpty())
                }
            } else {
                imageTopic?.gone()
            }

            if (data.product != null) {
                product = data.product?.mapToProduct()
            }

            // Sets which product card is visible and fills the product card only when a product
            // was found.
            if (isProductFoundOrNotAvailable(data)) {

                imageProduct?.run {
                    this.imageFlat(
                        url = product?.image.orEmpty(),
                        context = context
                    )
                }
                textBrandName?.setTextOrDash(product?.brandName.orEmpty())
                textProductName?.setTextOrDash(product?.name.orEmpty())
                textShadeName?.setTextOrGone(product?.shadeName.orEmpty())
                textRating?.text = product?.rating.toString()
                textTotalReview?.text = product?.totalReviewHomeFormat()
            }
        }

        // The edit button is shown only when the topic's owner flag is set.
        containerButtonEdit?.visibility = if (data.owner) {
            View.VISIBLE
        } else {
            View.GONE
        }

        containerActionBottomTopic?.visible()

        // Runs last so that, for a banned topic, it can hide content drawn above.
        initBannedView(data)
    }

    /**
     * For a banned topic, shows the notice with a link to the rules and hides the title, caption,
     * tags, product cards, photo, edited label and pin. Other viewers get a plain deleted-content
     * text. The owner instead gets a text with a support email link and a link to preview their
     * own topic.
     */
    private fun initBannedView(data: Topic) {
        if (data.reportStatus == "banned") {
            layoutBanned?.visible()

            fdActivity?.run {
                labelDescBanned?.let { label -> initBannedSpannedText(
                    label,
                    context = this,
                    actionClick = {
                        RulesTopicBottomSheetFragment()
                            .show(parentFragmentManager, "RulesTopicBottomSheetFragment")
                    },
                    labelSpanBanned1 = FDString.talkBannedInfoTopic1(),
                    labelSpanBanned1b = FDString.talkBannedInfoTopic2(),
                    labelSpanBanned2 = FDString.talkBannedInfoTopic3(),
                    labelSpanBanned3 = FDString.talkBannedInfoTopic4(),
                    labelSpanBanned3b = FDString.talkBannedInfoTopic5(),
                    colorSpan = com.galtania.components.R.color.colorPrimaryDark
                ) }
            }
            // The owner test matches the one used for the options menu: a null userId or a
            // different user counts as a viewer.
            if (data.userId == null || data.userId != fdActivity?.userId().orZero()) {
                labelSeePreview?.gone()
                textContentDeleted?.setText(FDString.talkBannedContentTopic())
            } else {
                labelSeePreview?.visible()
                fdActivity?.run {

                    textContentDeleted?.let { label -> initDeletedContentSpannedText(
                        label,
                        context = this,
                        actionClick = {
                            sendEmailSupport(topicId = data.id.orZero().toString())
                        },
                        labelBannedEmail = FDString.generalEmailSupport(),
                        labelBannedTopic1 = FDString.talkBannedContentTopic1(),
                        labelBannedTopic2 = FDString.talkBannedContentTopic2(),
                        colorSpan = com.galtania.components.R.color.colorPrimaryDark
                    ) }

                    labelSeePreview?.let { label -> initPreviewTopicSpannedText(
                        label,
                        context = this,
                        actionClick = {
                            topic?.run {
                                // Previews the held topic; nothing opens if it is null.
                                PreviewTopicBottomSheetFragment(topic = this)
                                    .show(parentFragmentManager, "PreviewTopicBottomSheetFragment")
                            }
                        },
                        labelSeePreview1 = FDString.talkPreviewTopic1(),
                        labelSeePreview2 = FDString.talkPreviewTopic2(),
                        labelSeePreview3 = FDString.talkPreviewTopic3(),
                        colorSpan = com.galtania.components.R.color.colorPrimaryDark
                    ) }

                }
            }

            textTopicTitle?.gone()
            textTopicDescription?.gone()
            listTag?.gone()
            cardProduct?.gone()
            cardEmptyProduct?.gone()
            imageTopic?.gone()
            textEdited?.gone()
            imagePin?.gone()
        } else {
            layoutBanned?.gone()
        }
    }

    /**
     * Shows the given label, or the default sort text when the label is null, and makes the sort
     * label clickable. The sort sheet opens with the current key, and the chosen label and key go
     * straight back into loadData.
     */
    private fun initSorting(
        label: String?
    ) {
        labelSortBy?.apply {
            text = label ?: FDString.ctaSortByTalkTopic()
            visibility = View.VISIBLE

            setOnClickListener {
                BottomSortFragment.newInstance(
                    3,
                    sort
                ) { _, labelSortBy, sortBy ->
                    loadData(labelSortBy, sortBy)
                }.show(parentFragmentManager, BottomSortFragment::class.java.simpleName)
            }
        }
    }

    /**
     * Updates the sort label. A different sort key clears the list and is saved. The first page is
     * requested only when the list is empty. Example: going from "default" to another key clears
     * and fetches page one, while the same key on a filled list only updates the label.
     */
    private fun loadData(
        label: String?,
        sortType: String? = null
    ) {
        this.initSorting(label)

        if (sortType != this.sort) {
            talkAdapter?.clear()
            this.sort = sortType
        }

        if (getTalksCount() == 0) {
            talkVm?.talksOfTopic(
                slug = slug,
                sorting = this.sort,
                isPin = true
            )
        }
    }

    /**
     * Does nothing unless both id and username are present. The user is marked with the TALK_LIST
     * source and stored through AuthViewModel before the profile navigation is considered.
     */
    private fun goToProfile(userId: Int?, username: String?) {
        if (userId == null || username == null) return

        val user = User(
            id = userId,
            username = username
        ).also { user ->
            user.resource = UserSourceEnum.TALK_LIST
        }

        if (authVM?.insertUser(user) == Job().isCompleted) {
            navigate(
                directions = TalkDetailFragmentDirections.actionToProfile(
                    userId = userId,
                    userName = username
                )
            )
        }
    }

    /**
     * The bus subscriptions are guarded by null checks, so repeated calls do not add more
     * subscribers. A BlockedUserEvent only clears the held topic, so the next initProcess fetches
     * it again.
     */
    override fun listener() {
        super.listener()

        if (this.isBlockActive && blockDisposable == null) {
            blockDisposable = RxBus.listen(BlockedUserEvent::class.java)
                .subscribe {
                    topic = null
                }
        }

        if (talkEventDisposable == null) {
            talkEventDisposable = RxBus.listen(ModuleTalkEvent::class.java)
                .subscribe { mappingEvent(it) }
        }

        // The text buttons forward their taps to their containers, so each action has a single
        // handler.
        buttonReply?.setOnClickListener {
            containerButtonReply?.callOnClick()
        }

        containerButtonReply?.setOnClickListener {
            if (fdActivity?.bannedActionInterceptor(topic?.reportStatus.orEmpty()) != true) {
                // A top-level reply opens the add-talk form with type 1 and no parent talk;
                // nothing happens until a topic is held.
                topic?.run {
                    goToAddTalk(this, null, 1)
                }
            }
        }

        buttonEdit?.setOnClickListener {
            containerButtonEdit?.callOnClick()
        }

        containerButtonEdit?.setOnClickListener {
            if (fdActivity?.bannedActionInterceptor(topic?.reportStatus.orEmpty()) != true) {
                goToFormEditTopic()
            }
        }

        // The swipe spinner stops at once; refresh then shows progress through the observers'
        // loaders instead.
        swipeLayout?.setOnRefreshListener {
            swipeLayout?.isRefreshing = false
            refresh()
        }

        listTalks?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Empty lists never page; the pageNotOnLoad check keeps scroll events from sending
                // a new request while one is in flight.
                talkAdapter?.run {
                    if (itemCount > 0) {
                        val lm = listTalks?.layoutManager as LinearLayoutManager?
                        // Start loading the next page when fewer than 18 items remain below the last visible one.
                        if (lm != null && itemCount <= lm.findLastVisibleItemPosition() + 18
                            && pageNotOnLoad
                        ) {
                            loadMore()
                        }
                    }
                }
            }
        })

        // Base-class hooks for the full-page error and the load-more error; each hides the page
        // error before retrying.
        errorRetry = {
            viewError(false, layoutPageError)
            refresh()
        }

        errorLoadMore = {
            viewError(false, layoutPageError)
            loadMore()
        }

        // The bottom retry button here reloads the whole page rather than only the next page.
        layoutPageBottomError?.findViewById<FdButton>(com.galtania.fdcore.R.id.buttonRetryNoNetwork)?.setOnClickListener {
            refresh()
        }

        // Sends the opposite of the current like state; updateLikeTopic applies the result once
        // the request succeeds.
        containerButtonUpVote?.setOnClickListener {
            if (fdActivity?.bannedActionInterceptor(topic?.reportStatus.orEmpty()) != true) {
                topic?.run {
                    topicVm?.likeTopic(
                        id = id,
                        isLike = !isLike
                    )
                }
            }
        }
    }

    /**
     * Opens the topic form in edit mode with the held topic and its group; both may be null if no
     * topic is loaded.
     */
    private fun goToFormEditTopic() {
        navigate(
            directions = TalkDetailFragmentDirections.actionFormAddTopic(
                topic = topic,
                group = topic?.group,
                isEdit = true
            )
        )
    }

    /**
     * Clears the user and group on the held topic and fetches it again. The list is cleared too,
     * so when the new topic arrives, initDataTopic finds it empty and requests page one.
     */
    private fun refresh() {
        args.topicId
        topic?.user = null
        topic?.group = null
        topicVm?.topic(slug)

        talkAdapter?.clear()
    }

    /**
     * Requests nextPage while it does not pass totalPage and no request is in flight. Example:
     * nextPage 3 with totalPage 5 fetches page 3; after page 5, nextPage 6 stops it. Nothing
     * happens before the first page sets nextPage.
     */
    private fun loadMore() {
        nextPage?.run {
            if (totalPage >= this) {
                if (pageNotOnLoad) {
                    talkVm?.talksOfTopic(
                        slug = slug,
                        sorting = sort,
                        page = this,
                        isPin = true
                    )
                }
            }
        }
    }

    /**
     * In this class the type argument is 1 for a new top-level talk and 5 or 6 for editing; the
     * adapter's reply callback uses 2 through its own navigation call.
     */
    private fun goToAddTalk(
        topic: Topic?,
        parentTalk: Talk?,
        type: Int
    ) {
        navigate(
            directions = TalkDetailFragmentDirections.actionAddTalk(
                topic = topic,
                talk = parentTalk,
                type = type
            )
        )
    }

    /**
     * Opens the shared image preview at the first image, tagged with the "topic" photo type.
     */
    private fun imagePreviewLoad(images: List<String>) {
        val bundle = Bundle()
        bundle.putString("photoType", "topic")
        bundle.putInt("position", 0)
        bundle.putStringArray("images", images.toTypedArray())

        navigateController(com.galtania.fdcore.R.id.navigationImagePreview, bundle)
    }

    override fun actionDelete(action: String, contentId: Int) = ""

    /**
     * Maps the chosen action through SourceConstant.reportType (empty when not found) and sends a
     * topic or talk report; other type values are ignored. Only topic reports are saved for later
     * analytics.
     */
    override fun actionReport(
        action: String,
        contentId: Int,
        type: String?,
        uuid: String
    ): String {
        if (type == "topic") {
            reportedId = contentId
            reportedType = SourceConstant.reportType[action].orEmpty()
            reportVm?.reportTopic(reportedId, reportedType)

        } else if (type == "talk") {
            reportVm?.reportTalk(contentId, SourceConstant.reportType[action].orEmpty())
        }

        return ""
    }

    /**
     * Only the localized report label opens the report dialog; other actions are ignored.
     */
    override fun actionMenu(action: String, contentId: Int, type: String?): String {
        if (action == FDString.ctaReport()) {
            dialogReport()?.show()
        }

        return ""
    }

    /**
     * Opens the action bottom sheet for the given action type and always returns null; nothing
     * opens when context is null.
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

        context?.run {

            ActionBottomSheetFragment.newInstance(
                typeAction = typeAction.orEmpty(),
                actionReport = { action ->
                    initDialog(
                        this,
                        contentId,
                        typeContent,
                        dialogImplementInterface,
                        true
                    )
                    this@TopicDetailFragment.actionMenu(action, contentId, typeContent)
                },
                actionEditTalk = {

                    if (fdActivity?.bannedActionInterceptor(topic?.reportStatus.orEmpty()) != true) {
                        // Edit and pin act on the talk saved by the more-action callback, not on
                        // contentId.
                        selectedTalk?.run {
                            editTalk(this)
                        }
                    }
                },
                actionPinTalk = {

                    if (fdActivity?.bannedActionInterceptor(topic?.reportStatus.orEmpty()) != true) {
                        selectedTalk?.run {
                            talkVm?.pinTalk(id)
                        }
                    }
                }
            ).show(parentFragmentManager, "ActionBottomSheetFragment")
        }
        return null
    }

    /**
     * Number of rows the adapter reports, 0 when there is no adapter; loadData uses it to decide
     * whether to fetch page one.
     */
    private fun getTalksCount() = talkAdapter?.itemCount.orZero()

    /**
     * Applies changes made elsewhere without fetching again. Edited replies and edited top-level
     * talks replace their rows; a top-level copy gets isTalkDetail set to false first. New replies
     * go under their parent, and new top-level talks go through addToFirstBeforePin. An edited
     * topic is drawn again, and a group subscription updates the join flag.
     */
    private fun mappingEvent(event: ModuleTalkEvent) {
        when (event) {
            is TalkEvent -> {
                when {
                    event.isEdit && event.isChildTalk -> {
                        talkAdapter?.updateItemChildTalk(event.talk, event.parentIdTalk)
                    }
                    event.isEdit -> {
                        val talk = event.talk.copy(isTalkDetail = false)
                        talkAdapter?.updateItemTalk(talk)
                    }
                    event.isChildTalk -> {
                        talkAdapter?.addReplyTalk(event.talk, event.parentIdTalk)
                    }
                    else -> {
                        talkAdapter?.addToFirstBeforePin(event.talk)
                    }
                }
            }
            is TopicEvent -> {
                if (event.isEdit) {
                    context?.let {
                        initDataTopic(event.topic, it)
                    }
                }
            }
            is SubscribeGroupEvent -> {
                topic?.join = event.isSubscribe
            }
        }
    }

    /**
     * Called only after initTopic has enabled the options menu for a non-owner.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_report, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * When bannedActionInterceptor returns true, the tap returns false and opens nothing.
     * Otherwise the topic report sheet opens and the base class result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionReport -> {
                if (fdActivity?.bannedActionInterceptor(topic?.reportStatus.orEmpty()) == true) {
                    return false
                }
                initMenu(
                    ownerId = fdActivity?.userId().orZero(),
                    contentId = topic?.id.orZero(),
                    context = fdActivity,
                    typeContent = "topic",
                    typeAction = "report_topic",
                    uuid = emptyString(),
                    dialogImplementInterface = this
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * ACTION_SENDTO with a mailto: URI targets email apps. The support address and a subject
     * holding the topic id are filled in. When no app can handle it, startActivity throws
     * ActivityNotFoundException, which is logged instead of crashing.
     */
    private fun sendEmailSupport(topicId: String?) {
        try {
            val mailerMessage = FDString.replace(
                FDString.talkSubjectReportEmail(),
                topicId.orEmpty()

            )

            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>(FDString.generalEmailSupport()))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, mailerMessage)
            startActivity(emailIntent)
        } catch (e: PackageManager.NameNotFoundException) {
            FdLogsUtils.log(e.message.orEmpty())
        } catch (e: ActivityNotFoundException) {
            FdLogsUtils.log(e.message.orEmpty())
        }
    }

    /**
     * Names the content type for analytics; both must be present for the combined value. Example:
     * product 12 with an image gives "textandproductandphoto", and product 0 with no image gives
     * "text".
     */
    private fun determineType(productId: Int, uploadedImage: String): String {
        return when {
            productId != 0 && uploadedImage.isNotEmpty() -> {
                "textandproductandphoto"
            }
            productId != 0 -> {
                "textandproduct"
            }
            uploadedImage.isNotEmpty() -> {
                "textandphoto"
            }
            else -> {
                "text"
            }
        }
    }

    /**
     * Besides returning a value, it sets which product card is visible. An unavailable product
     * shows the empty card and returns false, no product hides both and returns false, and a found
     * product shows the product card and returns true.
     */
    private fun isProductFoundOrNotAvailable(data: Topic): Boolean {
        return when {
            data.productNotAvailable() -> {
                cardProduct?.gone()
                cardEmptyProduct?.visible()
                false
            }
            !data.hasProduct() -> {
                cardProduct?.gone()
                cardEmptyProduct?.gone()
                false
            }
            else -> {
                cardProduct?.visible()
                cardEmptyProduct?.gone()
                true
            }
        }
    }
}
