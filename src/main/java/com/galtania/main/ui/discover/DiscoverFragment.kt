/*
 * Shows a three-column grid of posts in one of three modes chosen once from the navigation
 * arguments: a hashtag feed, a brand's posts, or the general discover feed with a horizontal strip
 * of hashtags. The fragment finds its views, picks the mode in handleComingFrom, builds the
 * adapters after a delay in grids, then observes the DiscoverViewModel list and the
 * HashtagViewModel data. Loaded posts go into the grid adapter and also into a list held by
 * MainActivity, so the activity keeps them across fragment instances. Paging is driven by
 * scrolling near the end of the grid, and pull-to-refresh, the reselect event and an empty list
 * all lead to reset, which clears everything and fetches the first page again.
 */
package com.galtania.main.ui.discover

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.galtania.analytics.event.fdbr.AnalyticsViewBrandPost
import com.galtania.analytics.event.fdbr.AnalyticsViewBrandPostDetail
import com.galtania.analytics.event.fdbr.AnalyticsViewDiscover
import com.galtania.analytics.event.fdbr.AnalyticsViewHashtagDetail
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.DiscoverReferral
import com.galtania.commons.enums.FeedSourceEnum
import com.galtania.commons.enums.VideoStateEnum
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.BlockedUserEvent
import com.galtania.commons.eventbus.event.ReselectDiscoverEvent
import com.galtania.commons.eventbus.event.StateVideoEvent
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orZero
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.preference.Preferences
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.model.post.Post
import com.galtania.domain.fdbr.request.feed.DiscoverReq
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdbrDescriptionEmptyPost
import com.galtania.domainkmp.stringres.data.fdbrTitleEmptyPost
import com.galtania.domainkmp.stringres.data.generalDescriptionEmptySearch
import com.galtania.domainkmp.stringres.data.generalTitleEmptySearch
import com.galtania.domainkmp.stringres.data.titleDiscoverHome
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.base.FdItemAnimator
import com.galtania.fdcore.business.viewmodel.DiscoverViewModel
import com.galtania.fdcore.business.viewmodel.HashtagViewModel
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.view.gone
import com.galtania.main.R
import com.galtania.main.adapter.discover.DiscoverAdapter
import com.galtania.main.adapter.discover.DiscoverHashtagAdapter
import com.galtania.main.ui.main.MainActivity
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import io.reactivex.disposables.Disposable
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DiscoverFragment : FdFragment(R.layout.view_discover),
  DiscoverHashtagAdapter.OnItemListener {

  companion object {
    /**
     * Builds the fragment from a bundle whose keys match the names the navigation arguments read:
     * brandSlug, nameBrand and referral.
     */
    fun newInstance(brandSlug: String?, brandName: String?, referral: String): DiscoverFragment {
      val fragment = DiscoverFragment()
      val bundle = Bundle()
      bundle.putString("brandSlug", brandSlug)
      bundle.putString("nameBrand", brandName)
      bundle.putString("referral", referral)
      fragment.arguments = bundle
      return fragment
    }
  }

  private val args: DiscoverFragmentArgs by navArgs()
  internal var discoverVm: DiscoverViewModel? = null
  private var hashtagVm: HashtagViewModel? = null

  private var layoutAds: LinearLayout? = null
  private var publisherAdView: AdManagerAdView? = null
  private var loaderBottom: FrameLayout? = null
  private var listDiscover: RecyclerView? = null
  private var swipeDiscover: SwipeRefreshLayout? = null
  private var recyclerViewHashtag: RecyclerView? = null
  private var layoutNoResult: RelativeLayout? = null
  private var textTitleNoResult: FdTextView? = null
  private var textDescriptionNoResult: FdTextView? = null
  private var reselectDisposable: Disposable? = null
  private var blockDisposable: Disposable? = null
  internal var discoverAdapter: DiscoverAdapter? = null
  private var discoverHashtagAdapter: DiscoverHashtagAdapter? = null
  internal var source = FeedSourceEnum.DISCOVER
  private var nextId: Int? = null
  private var hashtag: String? = null
  private var fromBrand = false
  private var brandSlug: String? = null
  private var brandName: String? = null
  private var currentUserId = 0
  private var appBar: AppBarLayout? = null
  private var layoutLoader: ConstraintLayout? = null
  private var layoutError: ConstraintLayout? = null
  private var referral: String = emptyString()

  override fun initiateUiComponent() {
    super.initiateUiComponent()
    view?.run {
      appBar = findViewById(R.id.appBar)
      layoutError = findViewById(R.id.layoutError)
      layoutLoader = findViewById(R.id.layoutLoader)
      layoutAds = findViewById(R.id.layoutAds)
      publisherAdView = findViewById(R.id.publisherAdView)
      listDiscover = findViewById(R.id.listDiscover)
      swipeDiscover = findViewById(R.id.swipeDiscover)
      loaderBottom = findViewById(R.id.loaderBottom)
      recyclerViewHashtag = findViewById(R.id.recyclerViewHashtag)
      layoutNoResult = findViewById(R.id.layoutNoResult)
      // Both empty-result texts are looked up inside layoutNoResult, not the root view, so they
      // stay null if that layout is missing.
      textTitleNoResult = layoutNoResult?.findViewById(R.id.textTitleNoResult)
      textDescriptionNoResult = layoutNoResult?.findViewById(R.id.textDescriptionNoResult)
    }
  }

  override fun initialize(context: Context, savedInstanceState: Bundle?) {
    // The stored user id falls back to whatever Preferences.getInt returns when nothing is saved,
    // and it is kept in currentUserId.
    currentUserId = Preferences(context, "constPrefUserId").getInt()
    setHasOptionsMenu(true)
    discoverVm = ViewModelProvider(this).get(DiscoverViewModel::class.java)
    hashtagVm = ViewModelProvider(this).get(HashtagViewModel::class.java)

    // Set up the grid after a short delay
    Handler().postDelayed({ grids(context) }, 500)

    // The referral comes from the raw arguments bundle rather than navArgs, and a missing value
    // becomes an empty string.
    val referral = arguments?.getString("referral", emptyString())
    this.referral = referral ?: ""
    // The mode follows only from which navigation argument is present, and hashtag wins over brand
    // when both are set.
    handleComingFrom(context, args.hashtag != null, args.brandSlug != null)
  }

  override fun initUI(context: Context) {
    textTitleNoResult?.text = FDString.generalTitleEmptySearch()
    textDescriptionNoResult?.text = FDString.generalDescriptionEmptySearch()

    super.initUI(context)
    // Hands this screen's error and loader layouts to the base class, so its viewError and loader
    // helpers and errorRetry act on them.
    layoutPageError = layoutError
    layoutPageLoader = layoutLoader

    // Brand mode never requests an ad, and handleComingFrom also hides the ad container in both
    // brand and hashtag mode.
    if (!fromBrand) {
      val adRequest = AdManagerAdRequest.Builder().build()
      publisherAdView?.loadAd(adRequest)
    }
    // The bottom line is hidden only when the referral equals the Brand referral key.
    fdActivity?.pageBottomLine(referral != DiscoverReferral.Brand().key)
  }

  override fun listener() {
    super.listener()
    listDiscover?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Stops if the layout manager is missing. The GridLayoutManager set in gridInit is a
        // LinearLayoutManager, so the cast succeeds.
        listDiscover?.layoutManager as LinearLayoutManager? ?: return
        // Skips paging while either loader shows, so one page is in flight at a time, and after
        // the block event has cleared the adapter.
        if (loaderBottom?.isVisible == true || layoutLoader?.isVisible == true || discoverAdapter == null) return
        // Grids with fewer than 15 items never page. For example, a first page of 10 posts means
        // there is nothing more to ask for.
        if (discoverAdapter?.itemCount.orZero() < 15) return
        val lastItem = ((listDiscover?.layoutManager as LinearLayoutManager?) ?: return)
          .findLastVisibleItemPosition()
        // Pages only when the last visible position equals the last index of mDatas. With 18
        // posts, that means position 17 is on screen.
        if (lastItem != discoverAdapter?.mDatas?.lastIndex.orZero()) return
        loadMore()
      }
    })
    // Retry hides the error layout, then asks both view models to repeat their last request.
    errorRetry = {
      viewError(false, layoutPageError)
      hashtagVm?.retryList()
      discoverVm?.retryList()
    }
    swipeDiscover?.setOnRefreshListener {
      // The spinner is turned off at once. Progress is then shown by the loaders that the list
      // observer toggles.
      swipeDiscover?.isRefreshing = false
      reset()
    }
    // The null checks keep repeated listener() calls from subscribing twice. onDestroy disposes
    // both subscriptions.
    if (reselectDisposable == null) {
      reselectDisposable = RxBus.listen(ReselectDiscoverEvent::class.java)
        .subscribe { if (isVisible) reset() }
    }
    if (isBlockActive && blockDisposable == null) {
      blockDisposable = RxBus.listen(BlockedUserEvent::class.java)
        .subscribe { discoverAdapter = null }
    }
  }

  private fun handleComingFrom(context: Context, fromHashtag: Boolean, fromBrand: Boolean) {
    val hashtag = args.hashtag
    source = FeedSourceEnum.DISCOVER
    when {
      fromHashtag -> {
        (fdActivityCastTo<MainActivity>())?.mainVm?.bottomBar(false)
        this.hashtag = hashtag

        setMixpanel(context)
        // When the same hashtag is opened again, hashtagDifferent is cleared, so grids keeps the
        // data the activity already holds instead of resetting.
        if (fdActivity?.hashtagLatest.equals(this.hashtag)) fdActivity?.hashtagDifferent = false
        fdActivity?.hashtagLatest = hashtag ?: ""
        // The HASHTAG source is later passed to resetDiscover and insert, which keeps the hashtag
        // feed apart from the main one.
        source = FeedSourceEnum.HASHTAG
        layoutAds?.gone()
        fdActivity?.run {
          pageSearch(false)
          pageBack(true)
          pageTitle("#${hashtag?.uppercase(Locale.getDefault())}", true)
        }
        recyclerViewHashtag?.gone()
      }
      fromBrand -> {
        (fdActivityCastTo<MainActivity>())?.mainVm?.bottomBar(false)
        // Looks up the app bar again because this runs from initialize, and appBar may not have
        // been assigned by initiateUiComponent yet.
        view?.run { appBar = findViewById(R.id.appBar) }
        appBar?.gone()
        layoutAds?.gone()
        recyclerViewHashtag?.gone()
        this.fromBrand = true
        this.brandSlug = args.brandSlug
        this.brandName = args.nameBrand
        AnalyticsModule.sendAnalytics(AnalyticsViewBrandPost())
        fdActivity?.pageTitle(FDString.titleDiscoverHome())
      }
      else -> {
        (fdActivityCastTo<MainActivity>())?.mainVm?.bottomBar(true)
        fdActivity?.pageBack(false)
        AnalyticsModule.sendAnalytics(AnalyticsViewDiscover())
        source = FeedSourceEnum.DISCOVER
        // Only the plain discover mode loads the hashtag strip here. reset loads it again for both
        // hashtag and plain discover mode.
        hashtagVm?.getList(null, null)

        fdActivity?.pageTitle(FDString.titleDiscoverHome())
      }
    }
  }

  private fun loadMore() {
    // Sends the ids already shown along with the request. Brand mode also sends a page size of 18
    // and the pagination cursor taken from the last response.
    val ids = discoverAdapter?.id()
    val isHashtag = !hashtag.isNullOrEmpty()
    if (fromBrand) {
      discoverVm?.getDiscoverNext(
        DiscoverReq(ids, 18, next_id = nextId, brandSlug = brandSlug),
        false,
        fromBrand
      )
    } else {
      discoverVm?.getDiscoverNext(
        DiscoverReq(ids, hashtag = hashtag),
        isHashtag
      )
    }
  }

  override fun onResume() {
    super.onResume()
    checkInit()
    (fdActivityCastTo<MainActivity>())?.navigateToFeedAfterAddReviewProduct()
  }

  /**
   * On resume, hides both loaders if either is still showing, because a request that was dropped
   * while paused would otherwise leave the spinner up.
   */
  private fun checkInit() {
    when {
      layoutPageLoader?.isVisible == true -> {
        loader(false, layoutPageLoader)
        loader(false, loaderBottom)
      }
      loaderBottom?.isVisible == true -> {
        loader(false, layoutPageLoader)
        loader(false, loaderBottom)
      }
    }

    // With an adapter attached and no next cursor yet, repeats the last list request.
    if (discoverAdapter != null && listDiscover?.adapter != null && nextId == null) {
      discoverVm?.retryList()
    }
  }

  private fun grids(context: Context) {
    val isAdapterExist = discoverAdapter != null && listDiscover?.adapter != null
    // The shared data list is cleared before the first adapter is built, so the grid and the
    // activity's list start out matching.
    if (!isAdapterExist && isAdded) {
      dataList()?.clear()
      discoverAdapter = DiscoverAdapter(
        glide = Glide.with(this),
        context = context,
        profileClick = { _, _, pos ->
          navigateFeed(pos)
          if (!brandSlug.isNullOrEmpty() && fdActivity != null) {
            AnalyticsModule.sendAnalytics(AnalyticsViewBrandPostDetail())
          }
        },
        isFromBrand = fromBrand
      )
      gridInit(context)
      // The first build always fetches from scratch, so the branches below handle only later
      // calls.
      reset()
      return
    }
    if (hashtag != null) {
      val activity = fdActivity
      if (activity != null) {
        // On a hashtag screen, data is reloaded only when the hashtag changed. Otherwise the flag
        // is re-armed to true and the cached data is kept.
        if (activity.hashtagDifferent) {
          reset()
          return
        }
        fdActivity?.let {
          it.hashtagDifferent = true
          return
        }
      }
    }
    // On the plain and brand screens, a reset happens only when the adapter holds no posts.
    if (discoverAdapter?.mDatas.isNullOrEmpty()) reset()
  }

  private fun gridInit(context: Context) {
    val mLayoutManager = GridLayoutManager(context, 3)
    listDiscover?.run {
      setHasFixedSize(true)
      layoutManager = mLayoutManager
      itemAnimator = FdItemAnimator().apply { changeDuration = 0 }
      // The view cache matches the page size of 18 used for brand requests.
      setItemViewCacheSize(18)
      adapter = discoverAdapter
    }
    hashtagListInit(context)
  }

  private fun hashtagListInit(context: Context) {
    discoverHashtagAdapter = DiscoverHashtagAdapter(context, arrayListOf()).apply {
      listener = this@DiscoverFragment
    }
    recyclerViewHashtag?.run {
      layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
      setHasFixedSize(true)
      adapter = discoverHashtagAdapter
    }
  }

  fun reset() {
    dataList()?.clear()
    discoverAdapter?.clear()
    // Attaches the cleared adapter to a fresh grid layout manager and builds a new, empty hashtag
    // adapter.
    fdActivity?.let { gridInit(it) }
    // A newly created Job is active, so isCompleted is false here, and the first page is requested
    // only when resetDiscover returns false.
    if (discoverVm?.resetDiscover(source) == Job().isCompleted) {
      val isHashtag = !hashtag.isNullOrEmpty()
      if (fromBrand) {
        discoverVm?.getList(
          DiscoverReq(listOf(), 18, brandSlug = brandSlug),
          fromBrand = fromBrand
        )
      } else {
        discoverVm?.getList(DiscoverReq(listOf(), hashtag = hashtag), isHashtag)
        hashtagVm?.getList(null, null)
      }
    }
  }

  override fun observer(activity: FdActivity) {
    super.observer(activity)
    discoverVm?.list?.observeFreshly(viewLifecycleOwner, {
      // pageNotOnLoad is true whenever the status is anything other than loading.
      pageNotOnLoad = !(it.status?.isLoading() == true)
      loader(
        (it.status?.isLoading() == true),
        if (adapterItemCount() > 0) loaderBottom else layoutLoader
      )
      // The lambda given to isError hides the hashtag strip when the hashtag adapter holds no
      // entries.
      val isError = it.meta.isError { discoverHashtagAdapter?.run { if (mDatas?.size == 0) showHashtagList(false) } }

      // Builds a local 204 meta with the empty-post texts, used by the brand error page in place
      // of the server's 204.
      val responseData = MetaResponse(204, FDString.fdbrDescriptionEmptyPost(), FDString.fdbrTitleEmptyPost())

      if (fromBrand) {
        viewError(
          isError && !(it.status?.isLoading() == true),
          layoutError,
          meta = if (it.meta?.code == 204) responseData else it.meta
        ) {
          viewError(false, layoutError)
          discoverVm?.getList(
            DiscoverReq(listOf(), 18, brandSlug = brandSlug),
            fromBrand = fromBrand
          )
        }
      } else {
        viewError(isError && !(it.status?.isLoading() == true), layoutError)
      }
      showList(!isError)
      showHashtagList(!isError)
      // After an error, the grid and strip stay hidden and no data is applied.
      if (isError) return@observeFreshly

      when (it.status) {
        Status.SUCCESS -> {
          val payload = it.payload ?: return@observeFreshly
          // Stores the cursor even if data turns out to be null, so the next loadMore uses the
          // latest nextId.
          nextId = payload.pagination?.nextId
          val data = payload.data ?: return@observeFreshly

          if (data.isNotEmpty()) {
            val idData = discoverAdapter?.id()
            // Runs only when some incoming id is not yet in the adapter, so a page that is
            // delivered twice adds nothing.
            if (discoverAdapter != null && idData?.containsAll(data.map { v -> v.id }) == false) {
              lifecycleScope.launch {
                var success = 0
                data.forEach { v ->
                  val dataItem =
                    Post(v, v.user, v.products?.firstOrNull(), v.reviews?.firstOrNull()?.mapToReview())
                  // Checks each post again against the activity's list, so duplicates inside one
                  // page are skipped.
                  val existingPost = dataList()?.find { v1 -> v1.feed.id == dataItem.feed.id }
                  if (existingPost == null) {
                    // The insert position is the adapter count taken before the add, and awaiting
                    // it keeps the stored order the same as the grid order.
                    discoverVm?.insert(v, adapterItemCount(), source)?.await()
                    discoverAdapter?.addOrUpdate(listOf(dataItem))
                    dataList()?.add(dataItem)
                    success++
                  }
                }
              }
            }
          } else if (adapterItemCount() == 0) {
            if (fromBrand) viewError(true, layoutError, meta = responseData) {
              viewError(false, layoutError)
              discoverVm?.getList(DiscoverReq(listOf(), 18, brandSlug = brandSlug), fromBrand = fromBrand)
            } else viewError(true, layoutNoResult)
          }
        }
        else -> Unit
      }
    })

    hashtagVm?.data?.observeFreshly(viewLifecycleOwner, {
      when (it.status) {
        Status.SUCCESS -> {
          val payload = it.payload ?: return@observeFreshly
          val data = payload.data ?: return@observeFreshly
          if (data.isNotEmpty()) {
            // An empty hashtag response keeps the previous strip, because the adapter is cleared
            // only when new names arrive.
            discoverHashtagAdapter?.clear()
            // Hashtags without a name are added as empty strings, so the positions still line up
            // with the response.
            data.forEach { v -> discoverHashtagAdapter?.add(v.name ?: "") }
            showHashtagList(true)
          }
        }
        else -> Unit
      }
    })
  }

  private fun showHashtagList(show: Boolean) {
    // The strip is always hidden on a hashtag screen, whatever show is.
    recyclerViewHashtag?.visibility =
      if (args.hashtag.isNullOrEmpty().not() || !show) View.GONE else View.VISIBLE
  }

  private fun navigateFeed(position: Int) {
    // Passes the tapped position and the current cursor, with 0 when there is none, so the feed
    // screen can continue paging.
    navigate(
      directions = DiscoverFragmentDirections.actionToFeedDiscover(
        position, hashtag, brandSlug, brandName, fromBrand, nextId.orZero()
      )
    )
  }

  private fun navigateSearchHashtag(dataList: List<String>?) {
    // The search screen receives the strip's hashtags as a JSON array string, and nothing happens
    // while the hashtag adapter is missing.
    if (dataList == null) return
    val gson = Gson()
    navigate(directions = DiscoverFragmentDirections.actionToSearchHashtag(gson.toJson(dataList)))
    fdActivity?.pageTitle(emptyString(), true)
  }

  private fun navigateToHashtagGrid(hashtag: String) {
    navigate(directions = DiscoverFragmentDirections.actionToHashtagGrid(hashtag))
  }

  internal fun adapterItemCount() = discoverAdapter?.itemCount ?: 0

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.discover, menu)
    // Search stays hidden in brand mode and on a hashtag screen.
    if (fromBrand) menu.findItem(R.id.search)?.isVisible = false
    else menu.findItem(R.id.search)?.isVisible = (args.hashtag == null)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.search -> navigateSearchHashtag(discoverHashtagAdapter?.mDatas)
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onHashtagClick(data: String, adapterPosition: Int) {
    // Publishes a DESTROY video event before leaving for another hashtag's grid.
    destroyVideoWidget()
    navigateToHashtagGrid(data)
  }

  private fun setMixpanel(context: Context?) {
    val from = fdActivity?.referralHashtag
    // Two referral codes are matched ignoring case and mapped to string resources. Any other value
    // is passed on as is.
    val referrerHashtag = when {
      from.equals("FROMPOSTDETAILDISCOVER", true) -> getString(com.galtania.components.R.string.ref_hashdiscover)
      from.equals("FROMPOSTDETAILUSERPROFILE", true) -> getString(com.galtania.components.R.string.ref_hashuserpost)
      else -> from
    }
    hashtag?.let {
      // The event is sent only when both a hashtag and a non-empty referrer exist.
      if (!referrerHashtag.isNullOrEmpty()) {
        AnalyticsModule.sendAnalytics(AnalyticsViewHashtagDetail(it, referrerHashtag))
      }
    }
  }

  private fun showList(show: Boolean) {
    listDiscover?.visibility = if (show) View.VISIBLE else View.GONE
  }

  override fun onDestroy() {
    publisherAdView?.destroy()
    reselectDisposable?.let { if (!it.isDisposed) it.dispose() }
    // The same isBlockActive condition guards the subscription in listener, so the block
    // subscription is disposed only when it could have been created.
    if (isBlockActive) {
      blockDisposable?.let { if (!it.isDisposed) it.dispose() }
    }
    super.onDestroy()
  }

  /**
   * Hashtag screens and the main discover screen each use their own list on MainActivity. Without
   * a MainActivity the result is null and every dataList() call does nothing.
   */
  internal fun dataList() = if (!args.hashtag.isNullOrEmpty())
    (fdActivityCastTo<MainActivity>())?.discoverHashtagData
  else (fdActivityCastTo<MainActivity>())?.discoverData

  private fun destroyVideoWidget() {
    RxBus.publish(StateVideoEvent(VideoStateEnum.DESTROY))
  }
}
