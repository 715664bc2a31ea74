/*
 * Shows one user's topics as a paged list, and lets the user like a topic, open topics, groups,
 * products and images, and report a topic by email. The flow is: arguments are read in initialize,
 * initProcess asks for the first page when the list is empty, and the topicsProfile observer
 * pushes each page into the adapter and updates the pagination fields. Scrolling near the end
 * calls loadMore, which is gated by pageNotOnLoad; the loading state sets that flag. A bus
 * subscription adds new topics to the top of the list or replaces edited ones, outside the paging
 * flow.
 */
package com.galtania.main.ui.profile.topic

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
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
import com.galtania.analytics.referral.fdbr.ProductDetailReferral
import com.galtania.analytics.referral.fdtalk.GroupDetailReferral
import com.galtania.analytics.referral.fdtalk.TopicDetailReferral
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.emptyString
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.components.message.ResultType
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Like
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PaginationShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.generalEmailSupport
import com.galtania.domainkmp.stringres.data.userTopicSubjectReportEmail
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.TopicViewModel
import com.galtania.fdcore.util.event.ModuleTalkEvent
import com.galtania.fdcore.util.event.TopicEvent
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.main.R
import com.galtania.main.adapter.profile.topic.ProfileTopicAdapter
import com.galtania.main.ui.bottom.menu.RulesTopicBottomSheetFragment

import io.reactivex.disposables.Disposable

class TopicFragment : FdFragment(R.layout.view_profile_topic) {

    /**
     * Created in initialize; until then every view-model call is a safe call and does nothing.
     */
    private var topicVm: TopicViewModel? = null

    private var error: ConstraintLayout? = null

    private var listItems: RecyclerView? = null
    private var swipeData: SwipeRefreshLayout? = null
    private var loaderBottom: FrameLayout? = null
    private var buttonUpToTop: ImageButton? = null

    private var topicAdapter: ProfileTopicAdapter? = null

    private var shimmerTopicProfile: ShimmerFrameLayout? = null

    /**
     * A value of 0 means not yet computed; the first scroll event sets it to twice the fragment
     * view's height, e.g. a height of 900 px gives 1800 px.
     */
    private var thresholdBackToTop: Int = 0

    private var userId: Int? = null
    private var username: String? = null

    /**
     * Subscribed once in listener and released in onDestroy, so it outlives view recreation for as
     * long as the fragment instance lives.
     */
    private lateinit var talkEventDisposable: Disposable

    /**
     * nextPage stays null until a page arrives after a reset; loadMore needs both fields.
     */
    private var totalPage: Int = 0
    private var nextPage: Int? = null

    /**
     * Stores the values on the instance and in arguments so they survive recreation. userId is put
     * only when non-null, which lets initialize use containsKey to tell a missing id from 0.
     * userName is stored even when null. Returns this so callers can chain the call.
     */
    fun new(_userId: Int? = null, _userName: String? = null): TopicFragment {
        this.userId = _userId
        this.username = _userName
        arguments = (arguments ?: Bundle()).apply {
            _userId?.let { putInt("userId", it) }
            putString("userName", _userName)
        }
        return this
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        topicVm = ViewModelProvider(this).get(TopicViewModel::class.java)
        // Values already set by new() take priority; arguments only fill fields that are still
        // null.
        arguments?.let { args ->
            if (userId == null && args.containsKey("userId")) userId = args.getInt("userId")
            if (username == null) username = args.getString("userName")
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        // Views are bound only when the fragment view exists; otherwise every reference stays
        // null.
        view?.let {
            shimmerTopicProfile = it.findViewById(R.id.shimmerTopicProfile)
            error = it.findViewById(R.id.error)
            listItems = it.findViewById(R.id.listItems)
            swipeData = it.findViewById(R.id.swipeData)
            loaderBottom = it.findViewById(R.id.loaderBottom)
            buttonUpToTop = it.findViewById(R.id.buttonUpToTop)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // Points the shared error-page helpers at this fragment's error layout.
        layoutPageError = error
        setAdapter(context)
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)

        // Fetches only when the adapter is empty, so running this again with a filled adapter does
        // not load the first page twice. Nothing is requested without a username.
        if (countList == 0) {
            username?.let { topicVm?.topicsProfile(it) }
        }
    }

    private fun setAdapter(context: Context) {
        // The adapter is built once and only while the fragment is attached; ownerId falls back to
        // 0 when the activity or its user id is missing.
        if (topicAdapter == null && isAdded) {
            topicAdapter = ProfileTopicAdapter(
                context = context,
                data = arrayListOf(),
                ownerId = fdActivity?.userId().orZero(),
                goToDetailTopic = { topic ->
                    goToTopicDetail(
                        topic.id,
                        topic.group?.title ?: "",
                        topic.slug ?: ""
                    )
                },
                goToGroupTopic = { group ->
                    goToGroupDetail(group)
                },
                goToProductDetail = { brand ->
                    goToDetailProduct(brand)
                },
                onSeeImages = { imageSrc ->
                    this.imagePreviewLoad(imageSrc)
                },
                onLikeTopic = { id, isLike ->
                    likeTopic(id, isLike)
                },
                actionTermRules = {
                    RulesTopicBottomSheetFragment().show(
                        parentFragmentManager,
                        RulesTopicBottomSheetFragment::class.java.simpleName
                    )
                },
                actionEmailSupport = { topic ->
                    try {
                        // Puts the topic id (0 when null) into the report subject template.
                        val txtSubject = FDString.replace(
                            FDString.userTopicSubjectReportEmail(),
                            topic.id.orZero().toString()
                        )

                        // ACTION_SENDTO with a bare mailto: URI lets only email apps respond. If
                        // none is installed, the ActivityNotFoundException is printed and the user
                        // sees no message.
                        Intent(Intent.ACTION_SENDTO).apply {
                            data = Uri.parse("mailto:")
                            putExtra(Intent.EXTRA_EMAIL, arrayOf(FDString.generalEmailSupport()))
                            putExtra(
                                Intent.EXTRA_SUBJECT,
                                txtSubject
                            )
                        }.also { startActivity(it) }
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                },
            )

            listItems?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            listItems?.adapter = topicAdapter
        }
    }

    private fun likeTopic(id: Int, isLike: Boolean) {
        topicVm?.likeTopic(id, isLike)
    }

    override fun listener() {
        super.listener()

        // The guard stops listener runs on a recreated view from adding more subscriptions.
        if (!this::talkEventDisposable.isInitialized) talkEventDisposable = RxBus.listen(
            ModuleTalkEvent::class.java
        ).subscribe { mappingEvent(it) }

        swipeData?.setOnRefreshListener {
            // Clears the swipe indicator at once. Because reset empties the list, the observer
            // then shows the shimmer instead of the bottom loader.
            swipeData?.isRefreshing = false
            reset()

            username?.let { topicVm?.topicsProfile(it) }
        }

        // Scrolling to the top also hides the button at once, before any scroll event runs.
        buttonUpToTop?.setOnClickListener {
            buttonUpToTop?.gone()
            listItems?.scrollToPosition(0)
        }

        listItems?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Computed lazily because the view height is known only after layout.
                if (thresholdBackToTop == 0) thresholdBackToTop = view?.height.orZero() * 2

                // When the offset equals the threshold exactly, neither branch runs and the button
                // keeps its current state.
                if (listItems?.computeVerticalScrollOffset().orZero() > thresholdBackToTop) {
                    if (buttonUpToTop?.visibility == View.GONE) {
                        // The button is shown only when the list has children, and it slides in.
                        if ((listItems?.childCount ?: 0) != 0) {
                            buttonUpToTop?.visible()
                            buttonUpToTop?.animation =
                                AnimationUtils.loadAnimation(context, com.galtania.fdcore.R.anim.slide_up)
                        }
                    }
                }

                if (listItems?.computeVerticalScrollOffset().orZero() < thresholdBackToTop) {
                    if (buttonUpToTop?.visibility == View.VISIBLE) {
                        buttonUpToTop?.clearAnimation()
                        buttonUpToTop?.gone()
                    }
                }

                // Example: with 40 items and the last visible position at 22, 22 + 18 = 40 ≥ 40,
                // so loadMore runs. pageNotOnLoad stops repeated calls on every scroll event while
                // a page is loading, and loadMore checks it again.
                topicAdapter?.let {
                    if (it.itemCount > 0) {
                        (listItems?.layoutManager as LinearLayoutManager?)?.let { layoutManager ->
                            // Request the next page once no more than 18 items remain past the last visible one
                            if (it.itemCount <= (layoutManager.findLastVisibleItemPosition() + 18) && pageNotOnLoad) {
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

        topicVm?.topicsProfile?.observeFreshly(viewLifecycleOwner, {
            when (it) {
                is FDLoading -> {
                    // Only this loading state flips pageNotOnLoad, which both the scroll trigger
                    // and loadMore read.
                    pageNotOnLoad = !it.isLoading
                    showLoader(it.isLoading)
                }
                is FDError -> {
                    // If items are already shown, the error only shows a snackbar and the list
                    // stays. Otherwise the full error page appears, and its retry hides the page
                    // and asks the view model to retry.
                    if (countList > 0) {
                        fdActivity?.showSnackBarMessageApp(
                            message = it.meta.message,
                            resultType = ResultType.ERROR
                        )
                    } else {
                        viewErrorNewMeta(
                            state = true,
                            layoutCustom = layoutPageError,
                            meta = it.meta
                        ) {
                            layoutPageError?.gone()

                            topicVm?.retryTopicsProfile()
                        }
                    }
                }
                is FDSuccess -> {
                    // Pagination is updated before the items are added, so a scroll triggered by
                    // the new items sees the new nextPage.
                    setupPagination(it.payload.pagination)

                    showListTopic(it.payload.data.orEmpty())
                }
            }
        })

        topicVm?.likeTopic?.observeFreshly(viewLifecycleOwner, {
            when (it) {
                is FDLoading -> activity.dialogLoader(it.isLoading)
                is FDError -> {
                    fdActivity?.also { baseActivity ->
                        baseActivity.showSnackBarMessageApp(
                            message = it.meta?.message.orEmpty(),
                            resultType = ResultType.ERROR
                        )
                    }
                }
                is FDSuccess -> showLikeTopic(it.payload.data)
            }
        })
    }

    /**
     * A TopicEvent that is not an edit puts the topic at the top; an edit replaces the matching
     * topic in the adapter. All other events are ignored.
     */
    private fun mappingEvent(event: ModuleTalkEvent) {
        when (event) {
            is TopicEvent -> {
                if (!event.isEdit) {
                    topicAdapter?.addToFirst(event.topic)
                } else {
                    topicAdapter?.updateTopic(event.topic)
                }
            }
            else -> {}
        }
    }


    private fun showLoader(loading: Boolean) {
        // The shimmer shows only for the first load; later pages show the bottom loader, so the
        // two never appear together.
        shimmerTopicProfile?.visibility = if (loading && countList == 0) View.VISIBLE else View.GONE
        loaderBottom?.visibility = if (loading && countList > 0) View.VISIBLE else View.GONE
    }

    private fun showLikeTopic(data: Like?) {
        // A success without a Like payload changes nothing.
        data ?: return

        topicAdapter?.updateLikeTopic(data)
    }

    private fun showListTopic(data: List<Topic>) {
        // An empty first page shows the error layout with a 204 meta and an empty message. An
        // empty later page adds nothing.
        if (data.isEmpty() && countList == 0) {
            viewError(
                state = true,
                layoutCustom = layoutPageError,
                meta = MetaResponse(204, emptyString())
            )
        } else {
            topicAdapter?.add(data)
        }
    }

    private fun setupPagination(pagination: PaginationShared?) {
        // Example: page 2 of 5 gives nextPage 3; page 5 gives 6, which is above 5, so loading
        // stops. Null pagination gives totalPage 0 and nextPage 1, so loadMore never fires.
        this.totalPage = pagination?.totalPages.orZero()
        this.nextPage = pagination?.page.orZero().plus(1)
    }

    private fun loadMore(){
        // Loads only when a page has arrived since the last reset, pages remain, and no request is
        // running.
        if ((nextPage != null) && (totalPage >= nextPage.orZero()) && pageNotOnLoad) {
            topicVm?.topicsProfile(username ?: "", page = nextPage.orZero())
        }
    }

    /**
     * Reads 0 before the adapter exists, which the first-load checks treat as an empty list.
     */
    private val countList: Int
        get() = topicAdapter?.itemCount ?: 0

    /**
     * Hides the error layout, clears pagination and empties the adapter, so the next response is
     * treated as a first page.
     */
    private fun reset() {
        viewError(
            state = false,
            layoutCustom = layoutPageError
        )
        totalPage = 0
        nextPage = null
        topicAdapter?.clear()
    }

    /**
     * Unlike the swipe handler, this does not touch the refresh indicator, and it sends an empty
     * username when none is known.
     */
    fun refresh(){ reset()
        topicVm?.topicsProfile(username ?: "")
    }

    /**
     * The preview always opens at the first image.
     */
    private fun imagePreviewLoad(images: List<String>) {
        val bundle = Bundle()
        bundle.putString("photoType", "topic")
        bundle.putInt("position", 0)
        bundle.putStringArray("images", images.toTypedArray())

        navigateController(com.galtania.fdcore.R.id.navigationImagePreview, bundle)
    }

    private fun goToDetailProduct(product: Product) {
        val bundle = Bundle()
        // A missing product id becomes 0, and a missing slug becomes an empty string.
        bundle.putInt("id", product.id.orZero())
        bundle.putString("referral", ProductDetailReferral.GroupDetail().key)
        bundle.putString("slug", product.productSlug ?: "")

        navigateController(com.galtania.fdcore.R.id.navigationProductDetail, bundle)
    }

    /**
     * groupName and slug may be null and are passed as they are; the adapter callback sends empty
     * strings instead.
     */
    private fun goToTopicDetail(topicId: Int, groupName: String?, slug: String?) {
        val bundle = Bundle()
        bundle.putInt("topicId", topicId)
        bundle.putString("groupTitle", groupName)
        bundle.putString("slug", slug)
        bundle.putString("referral", TopicDetailReferral.Profile().key)

        navigateController(com.galtania.fdcore.R.id.navigationTopicDetail, bundle)
    }

    private fun goToGroupDetail(group: Group) {
        val bundle = Bundle()
        // The group id and slug are passed as they are, with the profile referral key.
        bundle.putInt("groupId", group.id)
        bundle.putString("slug", group.slug)
        bundle.putString("referral", GroupDetailReferral.Profile().key)

        navigateController(com.galtania.fdcore.R.id.navigationGroupDetail, bundle)
    }

    override fun onDestroy() {
        // The isInitialized check avoids reading the lateinit field when listener never ran;
        // disposed subscriptions are skipped.
        if (this::talkEventDisposable.isInitialized && !talkEventDisposable.isDisposed) talkEventDisposable.dispose()

        super.onDestroy()
    }

}
