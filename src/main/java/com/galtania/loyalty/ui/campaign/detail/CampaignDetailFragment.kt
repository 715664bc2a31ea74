/*
 * Shows one campaign's detail: a header, a horizontally snapping reward list and a paged list of
 * missions for the selected reward. Loading is chained: initProcess asks the viewModel for the
 * campaign detail, its success starts the reward request, and the reward success scrolls to the
 * first reward and loads its missions. After that, a settled reward scroll picks a new reward, and
 * scrolling the mission list to its end fetches the next page. The viewModel holds the shared
 * state (tenantId, campaignId, positionReward, currentRewardPosition and paging), which the three
 * observers and the scroll listeners all read. Tapping a mission opens a bottom sheet, which leads
 * to mission detail as a navigation-for-result, and the returned mission is written back into the
 * adapter.
 */
package com.galtania.loyalty.ui.campaign.detail

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getParcelableData
import com.galtania.commons.ext.getScreenWidth
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.components.decoration.SpaceStarEndItemDecoration
import com.galtania.components.enum_.ClickableAreaEnum
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdSwipeRefreshLayout
import com.galtania.components.view.ReadMoreTextView
import com.galtania.domain.fdloyalty.model.Campaign
import com.galtania.domain.fdloyalty.model.Mission
import com.galtania.domain.fdloyalty.model.Reward
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdbrChooseRewardId
import com.galtania.domainkmp.stringres.data.fdbrListTaskId
import com.galtania.domainkmp.stringres.data.generalReadLessWithEnter
import com.galtania.domainkmp.stringres.data.generalReadMoreWithEnter
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.visible
import com.galtania.loyalty.R
import com.galtania.loyalty.adapter.MissionAdapter
import com.galtania.loyalty.adapter.RewardAdapter
import com.galtania.loyalty.di.viewmodel.LoyaltyVmInjector
import com.galtania.loyalty.factory.CampaignDetailViewModelFactory
import com.galtania.loyalty.ui.campaign.dialog.MissionBottomSheetDialog
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.roundToInt

/**
 * Implements BackNavigationListener so that onNavigationResult receives the mission handed back
 * from the mission detail screen opened in navigateToMissionDetail.
 */
class CampaignDetailFragment : FdFragment(R.layout.view_campaign_detail, true), BackNavigationListener {
    /**
     * The factory is read lazily from LoyaltyVmInjector the first time viewModels needs to build
     * the viewModel.
     */
    private val factory: CampaignDetailViewModelFactory by lazy { LoyaltyVmInjector.campaignDetailFactory }
    private val viewModel by viewModels<CampaignDetailViewModel> { factory }
    private val args: CampaignDetailFragmentArgs by navArgs()

    private var missionAdapter: MissionAdapter? = null
    private var rewardAdapter: RewardAdapter? = null
    private var onScrollListener: RecyclerView.OnScrollListener? = null
    private var onRewardScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Remembers whether the description is collapsed; the stateText callback updates it, so
     * re-binding the header keeps the reader's expanded or collapsed choice.
     */
    private var isCollapse: Boolean = true

    private var swipeRefresh: FdSwipeRefreshLayout? = null
    private var layoutError: ConstraintLayout? = null
    private var buttonBack: ImageView? = null
    private var appBarLayout: AppBarLayout? = null
    /**
     * Filled in initialize and used only for the reward spacing in addItemDecorationReward; it
     * stays 0 when no activity is attached.
     */
    private var screenWidth: Int = 0

    private var shimmerCampaignDetail: ConstraintLayout? = null
    private var containerCampaignDetail: ConstraintLayout? = null
    private var imageCampaign: ImageView? = null
    private var textCampaignName: TextView? = null
    private var textCampaignDate: TextView? = null
    private var textCampaignDesc: ReadMoreTextView? = null
    private var textChooseYourReward: TextView? = null
    private var listReward: RecyclerView? = null
    private var listMission: RecyclerView? = null
    private var loaderBottom: FrameLayout? = null

    private var textTitleMission: TextView? = null
    private var containerMissionList: ConstraintLayout? = null

    private var dialogMission: MissionBottomSheetDialog? = null

    override fun onStart() {
        super.onStart()
        // The activity toolbar is hidden from onStart and onResume and shown again in onPause, so
        // the next screen gets it back.
        fdActivity?.pageHideToolbar(true)
    }

    override fun onResume() {
        super.onResume()
        fdActivity?.pageHideToolbar(true)
    }

    override fun onPause() {
        fdActivity?.pageHideToolbar(false)
        super.onPause()
    }

    /**
     * Copies the navigation arguments into the viewModel before any request is made, because
     * getCampaignDetail and getMissions read tenantId and campaignId from there.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        activity?.let { screenWidth = getScreenWidth(it) }
        viewModel.campaignId = args.campaignId
        viewModel.tenantId = args.tenantId
    }

    /**
     * Every view is looked up by id into a nullable field, so later calls use safe calls and
     * simply do nothing when a view is absent.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.run {
            swipeRefresh = findViewById(R.id.swipeRefresh)
            layoutError = findViewById(R.id.layoutError)
            buttonBack = findViewById(R.id.buttonBack)
            appBarLayout = findViewById(R.id.appBarLayout)
            shimmerCampaignDetail = findViewById(R.id.shimmerCampaignDetail)
            containerCampaignDetail = findViewById(R.id.containerCampaignDetail)
            imageCampaign = findViewById(R.id.imageCampaign)
            textCampaignName = findViewById(R.id.textCampaignName)
            textCampaignDate = findViewById(R.id.textCampaignDate)
            textCampaignDesc = findViewById(R.id.textCampaignDesc)
            textChooseYourReward = findViewById(R.id.textChooseYourReward)
            listReward = findViewById(R.id.listReward)
            listMission = findViewById(R.id.listMission)
            loaderBottom = findViewById(R.id.loaderBottom)
            textTitleMission = findViewById(R.id.textTitleMission)
            containerMissionList = findViewById(R.id.containerMissionList)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        textChooseYourReward?.text = FDString.fdbrChooseRewardId()
        textTitleMission?.text = FDString.fdbrListTaskId()

        // Adapters and list setup run only while the adapter field is still null.
        if (missionAdapter == null) {
            // The first lambda opens the mission bottom sheet; the second is the adapter's retry
            // action for a failed first page.
            missionAdapter = MissionAdapter(context, mutableListOf(), lifecycle, { data ->
                showDialogMission(data)
            }) {
                //retry loading the missions of the selected reward
                viewModel.currentRewardPosition = -1
                missionAdapter?.addAll(addShimmerMission())
                getMissionList(viewModel.positionReward)
            }
            listMission?.run {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                adapter = missionAdapter
            }
        }

        if (rewardAdapter == null) {
            // The trailing lambda runs when the reward error item is tapped: it restores the
            // normal mission background, fills the mission list with shimmer rows and requests the
            // rewards again.
            rewardAdapter = RewardAdapter(context, arrayListOf(), fdActivity?.let { getScreenWidth(it) } ?: 0, {
                //click reward error
                setBackgroundMissionList(context, false)
                missionAdapter?.run {
                    clear()
                    addAll(addShimmerMission())
                }
                viewModel.getRewardList()
            })
            listReward?.run {
                adapter = rewardAdapter
                setHasFixedSize(true)

                if (layoutManager != null) {
                    // attachToRecyclerView throws when an OnFlingListener is already set, so the
                    // field is cleared before a snap helper is attached.
                    onFlingListener = null

                    val snapHelper = PagerSnapHelper()
                    val currentSnapView = snapHelper.findSnapView(layoutManager!!)

                    // The new PagerSnapHelper is attached only when findSnapView finds no snap
                    // view through the current layout manager.
                    if (currentSnapView == null) {
                        snapHelper.attachToRecyclerView(this)
                    }
                }
            }
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // A detail container that is already visible means the data is on screen, so no new
        // request is made and the loaded lists stay as they are.
        if (containerCampaignDetail?.visibility == View.VISIBLE) return
        viewModel.getCampaignDetail()
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // A loading state with isLoading false is ignored; true shows every shimmer and hides the
        // real sections. Rewards are requested only after the detail succeeds, and an error
        // replaces the page with the error layout.
        viewModel.campaignDetail.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> {
                    if (!it.isLoading) return@observeIn
                    showAllShimmer()
                    hideAllSections()
                }

                is FDSuccess -> {
                    setShimmerCampaignDetail(false)
                    // The activity doubles as the Context needed for image loading and colour
                    // lookups in setCampaignDetail.
                    setCampaignDetail(true, activity, it.payload.data)
                    viewModel.getRewardList()
                }

                is FDError -> {
                    setErrorCampaignDetail(it.meta)
                }
            }
        }

        // A success with null data is treated as an empty list. On error the title and decoration
        // are first shown through setRewardList, then setErrorRewardList swaps the content for the
        // error item and empties the missions.
        viewModel.rewardList.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> {
                    if (!it.isLoading) return@observeIn
                    setRewardList(false)
                    setShimmerRewardList()
                }

                is FDSuccess -> {
                    setRewardList(true, it.payload.data ?: emptyList())
                }

                is FDError -> {
                    setRewardList(true)
                    setErrorRewardList(it.meta)
                }
            }
        }

        // A first-page load shows shimmer rows with the title hidden. Every other loading change,
        // including isLoading false on the first page, only toggles the bottom loader. Success
        // drops any shimmer and appends rows. An error shows the inline error while shimmer is
        // present (first page), otherwise only a snackbar, so already loaded missions stay.
        viewModel.missions.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> {
                    if (it.isLoading && viewModel.isFirstPage()) {
                        setTitleMission(false)
                        missionAdapter?.run { addAll(addShimmerMission()) }
                    } else {
                        loader(it.isLoading, loaderBottom)
                    }
                }

                is FDSuccess -> {
                    setTitleMission(true)
                    missionAdapter?.run {
                        if (isShowShimmer()) clearShimmer()
                        addAll(it.payload.data ?: emptyList())
                    }
                }

                is FDError -> {
                    setTitleMission(true)
                    missionAdapter?.run {
                        if (isShowShimmer()) {
                            clearShimmer()
                            meta = it.meta
                            showError()
                        } else {
                            showSnackBarMessageApp(it.meta.message, ResultType.ERROR)
                        }
                    }
                }
            }
        }
    }

    override fun listener() {
        super.listener()
        // The previous listener is removed first, so repeated listener() calls do not stack
        // duplicate pagination listeners.
        onScrollListener?.run {
            listMission?.removeOnScrollListener(this)
        }
        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                //pagination is using this
                val listLayoutManager = (recyclerView.layoutManager as LinearLayoutManager?) ?: return

                // No page is requested while the bottom loader is visible (a page is in flight) or
                // while shimmer placeholders fill the list.
                if (loaderBottom?.visibility == View.VISIBLE || missionAdapter?.isShowShimmer() == true) return

                val missionListSize = missionAdapter?.itemCount.orZero()
                // Lists with fewer than 9 items never page; for example, a reward with 8 missions
                // never triggers loadMoreMissionList.
                val isNotEnoughDataForPagination = missionListSize < 9
                if (isNotEnoughDataForPagination) return

                val lastVisibleItemPosition = listLayoutManager.findLastVisibleItemPosition()
                val missionListLastPosition = missionAdapter?.mDatas?.lastIndex.orZero()
                // Paging starts only when the last visible row is the last index of mDatas; with
                // 12 rows, a last visible position of 11 loads more and 10 does not.
                val isNotSamePositionWithListLastPosition = lastVisibleItemPosition != missionListLastPosition
                if (isNotSamePositionWithListLastPosition) return

                loadMoreMissionList()
            }
        }
        listMission?.addOnScrollListener(onScrollListener!!)
        buttonBack?.setOnClickListener { findNavController().navigateUp() }
        swipeRefresh?.run {
            setOnRefreshListener {
                // The refresh spinner is stopped at once; the shimmer shown by the campaignDetail
                // loading state serves as the progress indicator instead.
                this.isRefreshing = false

                appBarLayout?.visible()
                layoutError?.gone()

                viewModel.getCampaignDetail()
            }
        }

        onRewardScrollListener?.run {
            listReward?.removeOnScrollListener(this)
        }
        onRewardScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only a settled scroll selects a reward, so intermediate positions during a fling
                // are never loaded.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return

                val listLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                // The first fully visible item counts as the selected reward; when none is fully
                // visible this is RecyclerView.NO_POSITION (-1), which getMissionList ignores.
                val centerPosition = listLayoutManager.findFirstCompletelyVisibleItemPosition()

                // Get the position of the currently selected reward
                viewModel.positionReward = centerPosition

                // Load the missions of the selected reward
                getMissionList(viewModel.positionReward)
            }
        }
        listReward?.addOnScrollListener(onRewardScrollListener!!)

        // Pull-to-refresh works only while the app bar is within 5 px of fully expanded: an offset
        // of 0 or -5 enables it, -6 disables it.
        appBarLayout?.addOnOffsetChangedListener { _, verticalOffset ->
            swipeRefresh?.isEnabled = verticalOffset >= -5
        }
    }

    private fun loadMoreMissionList() {
        // Continues with the viewModel's current rewardId; the page to fetch is tracked in the
        // viewModel, and getMissionList resets it whenever the reward changes.
        viewModel.getMissions(viewModel.tenantId, viewModel.rewardId)
    }

    /**
     * Used together with hideAllSections when the campaign detail starts loading, so each section
     * shows a placeholder instead of stale content.
     */
    private fun showAllShimmer() {
        setShimmerCampaignDetail(true)
        setShimmerRewardList()
        setShimmerMissions()
    }

    private fun hideAllSections() {
        setCampaignDetail(false)
        setRewardList(false)
        setTitleMission(false)
    }

    private fun setShimmerCampaignDetail(isVisible: Boolean) {
        shimmerCampaignDetail?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setShimmerMissions() {
        missionAdapter?.run {
            clear()
            val shimmers = addShimmerMission()
            addAll(shimmers)
        }
    }

    /**
     * Hiding needs no context. Binding happens only when visible and given a context, and a null
     * campaign binds empty strings.
     */
    private fun setCampaignDetail(isVisible: Boolean, context: Context? = null, data: Campaign? = null) {
        containerCampaignDetail?.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (!isVisible) return
        if (context == null) return

        imageCampaign.imageFlat(
            data?.imageUrl.orEmpty(),
            context,
            null,
            com.galtania.components.R.drawable.ic_error_image_16_9
        )
        textCampaignName?.text = data?.name.orEmpty()
        textCampaignDate?.text = data?.rangeDate.orEmpty()
        // Collapses the description to 4 lines, using the same accent colour for the separator and
        // both toggle labels; tapping anywhere toggles it, and the new state is written back to
        // isCollapse.
        textCampaignDesc?.setupReadMore(
            fullText = data?.description.orEmpty(),
            isCollapse = isCollapse,
            maxLine = 4,
            readMoreText = FDString.generalReadMoreWithEnter(),
            readLessText = FDString.generalReadLessWithEnter(),
            colorSeparator = ContextCompat.getColor(context, com.galtania.retinol.R.color.color_text_accent),
            colorReadMore = ContextCompat.getColor(context, com.galtania.retinol.R.color.color_text_accent),
            colorReadLess = ContextCompat.getColor(context, com.galtania.retinol.R.color.color_text_accent),
            clickableAreaType = ClickableAreaEnum.ALL,
            stateText = { isCollapse = it },
        )
    }

    /**
     * The retry action undoes the error state the same way the swipe refresh does: it shows the
     * app bar, hides the error layout and requests the detail again.
     */
    private fun setErrorCampaignDetail(meta: MetaShared) {
        appBarLayout?.gone()

        missionAdapter?.run { clear() }

        viewErrorNewMeta(true, layoutError, meta = meta) {
            appBarLayout?.visible()
            layoutError?.gone()

            viewModel.getCampaignDetail()
        }
    }

    private fun addItemDecorationReward() {
        listReward?.run {
            val size = itemDecorationCount
            // This early return keeps at most one decoration, since addItemDecorationReward runs
            // on every shimmer and every successful reward load.
            if (size > 0) return    //make sure item decoration on the recyclerview is just 1

            // The horizontal spacing is 3.4% of the screen width; for example, 1080 px gives
            // 36.72, which rounds to 37.
            val decoration = SpaceStarEndItemDecoration((screenWidth * 0.034).roundToInt(), 8)
            addItemDecoration(decoration)
        }
    }

    private fun removeItemDecorationReward() {
        listReward?.run {
            val size = itemDecorationCount
            // Removal happens only when exactly one decoration exists, matching the single
            // decoration that addItemDecorationReward allows.
            if (size != 1) return

            removeItemDecorationAt(0)   //index 0 because just has 1 item decoration
        }
    }

    private fun setShimmerRewardList() {
        addItemDecorationReward()
        // Reward placeholders come from the viewModel, and the spacing is added first so that
        // shimmer and real items are laid out alike.
        rewardAdapter?.addShimmers(viewModel.createShimmers())
    }

    /**
     * Hiding only hides the title. Showing fills the adapter, scrolls to the first reward and
     * loads its missions directly, since a programmatic scroll is not relied on to trigger the
     * settled-scroll listener.
     */
    private fun setRewardList(isVisible: Boolean, data: List<Reward> = emptyList()) {
        textChooseYourReward?.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (!isVisible) return

        addItemDecorationReward()
        rewardAdapter?.addRewards(data)
        listReward?.scrollToPosition(0)
        getMissionList(0)
    }

    private fun setErrorRewardList(meta: MetaShared) {
        // On error the spacing is removed, the mission container switches to the alternate accent
        // background, the reward list shows the error item and the mission rows are emptied.
        removeItemDecorationReward()

        context?.let { setBackgroundMissionList(it, true) }

        rewardAdapter?.addError(meta)

        missionAdapter?.run { clear() }
    }

    private fun setBackgroundMissionList(context: Context, isRewardListError: Boolean) {
        containerMissionList?.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (isRewardListError) com.galtania.retinol.R.color.color_bg_accent_alt
                else com.galtania.retinol.R.color.color_bg_primary
            )
        )
    }

    private fun setTitleMission(isVisible: Boolean) {
        textTitleMission?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Skips negative positions and the reward that is already loaded. The position is recorded
     * before the lookup, so it is updated even when getSelectedReward returns null and nothing is
     * fetched.
     */
    private fun getMissionList(position: Int) {
        if (position < 0) return//make sure position >= 0
        if (position == viewModel.currentRewardPosition) return

        viewModel.currentRewardPosition = position

        val selectedReward = viewModel.getSelectedReward()
        selectedReward?.let {
            missionAdapter?.run { clear() }

            // Mission state and paging are reset before the request, so the new reward's first
            // page is treated as a first page, with shimmer shown and errors shown inline.
            viewModel.resetStateMissions()
            viewModel.resetPagination()

            viewModel.getMissions(viewModel.tenantId, it.id)
        }
    }

    /**
     * Builds eleven placeholder entries from Mission.missionDefault: the first apply sets itemType
     * 44, and the loop over 0..9 adds ten more with itemType 12. Eleven rows pass the 9-item
     * threshold, which is why the pagination listener also checks isShowShimmer.
     */
    private fun addShimmerMission(): List<Mission> {
        val data = mutableListOf<Mission>()
        data.add(
            Mission.missionDefault.apply {
                itemType = 44
            }
        )
        for (x in 0..9) {
            data.add(
                Mission.missionDefault.apply {
                    itemType = 12
                }
            )
        }
        return data
    }

    private fun showDialogMission(data: Mission) {
        // Because a dialog that is already visible stops the method here, a quick second tap does
        // not stack another sheet.
        if (dialogMission?.isVisible.orFalse()) return // Avoid showing multiple dialogs at the same time

        // The sheet's action stores the mission in the viewModel and then opens mission detail
        // with that stored mission.
        dialogMission = MissionBottomSheetDialog.newInstance(data) {
            viewModel.apply {
                selectedMission = data
                navigateToMissionDetail(viewModel.selectedMission)
            }
        }
        dialogMission?.show(childFragmentManager, "MissionBottomSheetDialog")
    }

    private fun navigateToMissionDetail(mission: Mission) {
        val directions = CampaignDetailFragmentDirections.actionToMissionDetail(
            mission, viewModel.tenantId
        )
        // The bundle repeats the direction arguments under the keys "mission" and "tenantId".
        val bundle = Bundle().apply {
            putParcelable("mission", mission)
            putString("tenantId", viewModel.tenantId)
        }

        // Request code 8893 must match the check in onNavigationResult, otherwise the returned
        // mission is never applied.
        navigateForResultWithBundleData(
            8893, directions, data = bundle
        )
    }

    override fun onNavigationResult(result: BackNavigationResult) {
        // Only an OK result for request 8893 is handled; the mission read from the bundle can be
        // null and is passed to updateMission unchanged.
        if (result.resultCode == Activity.RESULT_OK && result.requestCode == 8893) {
            // Get the result data from the mission detail screen
            val bundle = result.data
            val mission = bundle?.getParcelableData("mission", Mission::class.java)

            // Update the mission in the adapter
            missionAdapter?.updateMission(mission)
        }
    }
}
