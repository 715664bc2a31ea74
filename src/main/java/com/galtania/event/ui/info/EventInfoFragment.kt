/*
 * Builds the event information screen as one Groupie list that grows section by section.
 * showDetailInfo appends banner, detail, menu and ad sections in that order, then asks the
 * editorial view model for articles by tag; whenever articlesByTag delivers a success, the
 * observer appends a divider, header, article rows and a see-more row. The parent
 * EventDetailFragment handles reloads, the helpdesk and editorial navigation, and swipe or error
 * retry clears the list before asking it to reload. The lifecycle order is: initialize creates the
 * view model, initiateUiComponent finds the views, initProcess attaches the adapter, and observer
 * wires the listeners.
 */
package com.galtania.event.ui.info

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtania.analytics.event.fdbr.AnalyticsViewBannerDetail
import com.galtania.analytics.event.fdeditorial.AnalyticsClickMainMenu
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdeditorial.ArticleDetailReferral
import com.galtania.analytics.referral.fdeditorial.ArticleListReferral
import com.galtania.analytics.referral.fdevent.EventInfoReferral
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.openBrowserBlockBackToApp
import com.galtania.commons.ext.orZero
import com.galtania.domain.fdbr.Banner
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domain.fdevent.model.Event
import com.galtania.domain.fdevent.model.MenuEvent
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.MetaShared
import com.galtania.event.R
import com.galtania.event.adapter.viewholder.DividerBorderViewHolder
import com.galtania.event.adapter.viewholder.EventErrorViewHolder
import com.galtania.event.adapter.viewholder.HeaderTitleViewHolder
import com.galtania.event.adapter.viewholder.event.EventAdsViewHolder
import com.galtania.event.adapter.viewholder.event.EventArticleViewHolder
import com.galtania.event.adapter.viewholder.event.EventBannerViewHolder
import com.galtania.event.adapter.viewholder.event.EventDetailViewHolder
import com.galtania.event.adapter.viewholder.event.EventMenuViewHolder
import com.galtania.event.adapter.viewholder.event.EventSeeMoreViewHolder
import com.galtania.event.recipient.EventRecipient
import com.galtania.event.ui.eventdetail.EventDetailFragment
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.EditorialViewModel
import com.galtania.fdcore.util.groupie.GroupieExt
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EventInfoFragment : FdFragment(R.layout.view_event_info) {

    companion object {
        fun newInstance() = EventInfoFragment()
    }

    /**
     * Set by showDetailInfo; its name goes into the menu-click analytics, and is empty when no
     * event has been shown.
     */
    private var event: Event? = null
    private var editorVm: EditorialViewModel? = null
    /**
     * Set by showDetailInfo from the event. The observer reads articleTitle when articles arrive,
     * and the see-more row reads articleTag when it is tapped.
     */
    private var articleTitle = emptyString()
    private var articleTag = emptyString()

    private var listEventInfo: RecyclerView? = null
    private var swipeEventInfo: SwipeRefreshLayout? = null

    /**
     * Every section is appended to this one adapter, so on-screen order is the order of the add
     * calls, with article sections landing after whatever was already present.
     */
    val adapter = GroupieAdapter()
    /**
     * Kept so the ad's close callback can remove exactly this group; null when no ad was added or
     * after removal.
     */
    private var adsSection: Group? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the articlesByTag observed below belongs to this instance
        // only.
        editorVm = ViewModelProvider(this).get(EditorialViewModel::class.java)
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        view?.run {
            listEventInfo = findViewById(R.id.listEventInfo)
            swipeEventInfo = findViewById(R.id.swipeEventInfo)
        }

    }

    override fun initProcess(context: Context) {
        super.initProcess(context)

        initEventInfo(context)
    }

    private fun initEventInfo(context: Context) {

        // The adapter is attached only when none is set, so a repeated initProcess does not
        // replace the layout manager or adapter.
        listEventInfo?.takeIf {
            it.adapter == null
        }?.also {
            it.layoutManager = LinearLayoutManager(context)

            it.setHasFixedSize(false)

            it.adapter = adapter
        }

    }

    private fun refresh() {
        // Removes every section, error rows included, so the reloaded data is not appended after
        // stale rows.
        adapter.clear()
        parentEvent()?.refreshEventDetail()
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        swipeEventInfo?.setOnRefreshListener {
            // The spinner is dismissed at once; no indicator stays visible while the parent
            // reloads.
            swipeEventInfo?.isRefreshing = false
            refresh()
        }

        editorVm?.run {
            articlesByTag.observeFreshly(viewLifecycleOwner, {
                // Only FDSuccess is handled; any other result adds no article section.
                when (it) {
                    is FDSuccess -> {
                        // A null list still produces the divider, header and see-more row, just
                        // with no article rows.
                        val articles = it.payload.data ?: emptyList()
                        showArticleEvent(activity, articleTitle, articles)
                    }
                }
            })
        }
    }

    fun showDetailInfo(context: Context, data: Event?) {
        event = data
        showBanner(context, data?.banner ?: emptyList())
        showEventDetail(context, data)
        showMenuEvent(context, data?.menuEvent)
        showAdsBanner(data?.replacementBanner)

        // The limit is sent as text: articleLimit 5 gives "5", and a null limit becomes 0 through
        // orZero, giving "0"; a null event sends an empty tag.
        editorVm?.loadArticleByTag(data?.articleTag ?: "", hashMapOf(
            "limit" to "${data?.articleLimit.orZero()}"
        ))
        articleTitle = data?.articleTitle ?: ""
        articleTag = data?.articleTag ?: ""

        // The helpdesk is shown by the parent, and not as a row in this list.
        parentEvent()?.shoeHelpDesk(context, data?.helpdeskEvent)
    }

    private fun showAdsBanner(replacementBanner: String?) {
        // A null or empty value adds no ad section at all.
        if(replacementBanner.isNullOrEmpty()) return

        fdActivity?.also { activity ->
            EventAdsViewHolder(
                this@EventInfoFragment,
                activity,
                replacementBanner,
                {
                    // Drop the ads section shortly after it is closed
                    lifecycleScope.launch {
                        // After the 500 ms wait, removal is skipped if the list was emptied
                        // meanwhile, as a refresh does.
                        delay(500)
                        if(adapter.itemCount == 0) return@launch
                        adsSection?.also { section ->
                            with(GroupieExt) {
                                adapter.safeRemove(section)
                            }
                        }
                        adsSection = null
                    }
                }) {
                // A tap acts only when the banner has a non-empty URL: it records a banner-view
                // analytics event and then opens the deep link.
                it.url.takeIf { !it.isNullOrEmpty() }?.also { url ->
                    AnalyticsModule.sendAnalytics(
                        AnalyticsViewBannerDetail(
                            it.name.orEmpty(),
                            it.placement.orEmpty()
                        )
                    )
                    EventRecipient.navigationDeeplLink?.invoke(
                        it.url.orEmpty(),
                        emptyString(),
                        this
                    )
                }
            }.also {section ->
                adsSection = section
                // The group is added to the list before its content is loaded.
                adapter.add(section)
                section.loadContent()
            }
        }
    }

    private fun showBanner(context: Context, banners: List<Banner>) {
        // An empty list adds no banner section.
        if (banners.isEmpty())
            return

        EventBannerViewHolder(
            context, lifecycleScope, banners, false, {
                it.url.takeIf { !it.isNullOrEmpty() }?.also { url ->
                    EventRecipient.navigationDeeplLink?.invoke(
                        it.url.orEmpty(),
                        emptyString(),
                        this
                    )
                }
            }, {

            }
        ).also {
            adapter.add(it)
        }
    }

    private fun showEventDetail(context: Context, event: Event?) {
        // With no event there is no detail row, but the other sections still run.
        if (event == null) return

        EventDetailViewHolder(context, event) {
            // The context is cast to Activity, so showDetailInfo must receive an Activity context
            // or this click throws.
            openBrowserBlockBackToApp(it, context as Activity)
        }.also {
            adapter.add(it)
        }
    }

    private fun showMenuEvent(context: Context, menuEvent: MenuEvent?) {
        if (menuEvent == null) return

        // An empty menu adds neither header nor rows; null entries are dropped before rows are
        // built.
        if (menuEvent.content.isEmpty())
            return

        HeaderTitleViewHolder(context, menuEvent.title).also {
            adapter.add(it)
        }

        menuEvent.content.filterNotNull().forEach { menu ->
            EventMenuViewHolder(menu) {
                // The analytics event carries the menu title, the current event name or empty, and
                // the event-info referral key.
                AnalyticsModule.sendAnalytics(
                    AnalyticsClickMainMenu(
                        it.title, event?.name.orEmpty(), EventInfoReferral.EventInfo().key)
                )
                EventRecipient.navigationDeeplLink?.invoke(
                    menu.url, emptyString(), this@EventInfoFragment
                )
            }.also {
                adapter.add(it)
            }
        }
    }

    private fun showArticleEvent(
        context: Context,
        articleTitle: String,
        articles: List<Article>
    ) {
        // The article block always starts with a divider and header, even if the article list is
        // empty.
        DividerBorderViewHolder().also {
            adapter.add(it)
        }

        HeaderTitleViewHolder(context, articleTitle).also {
            adapter.add(it)
        }

        articles.forEach { article ->
            EventArticleViewHolder(context, article) {
                // Opens the article by slug with the event-info referral key; this does nothing
                // once the fragment has no activity.
                fdActivity?.goToModuleArticleDetail(
                    it.slug, ArticleDetailReferral.EventInfo().key
                )
            }.also {
                adapter.add(it)
            }
        }

        EventSeeMoreViewHolder {
            // Uses the stored articleTag together with the title passed in here.
            parentEvent()?.navigateToEditorialList(articleTag, articleTitle, ArticleListReferral.EventInfo().key)
        }.also { adapter.add(it) }
    }

    fun showError(meta: MetaShared) {
        // Retry calls refresh, which clears the whole list, including this error row, and asks the
        // parent to reload.
        EventErrorViewHolder(this, meta) {
            refresh()
        }.also {
            adapter.add(it)
        }
    }

    /**
     * Returns null when this fragment is not hosted in EventDetailFragment; then refresh, helpdesk
     * and see-more calls do nothing.
     */
    private fun parentEvent() = parentFragment as? EventDetailFragment

}
