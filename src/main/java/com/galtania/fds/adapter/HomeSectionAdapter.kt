/*
 * Drives a RecyclerView of home page sections: each section's tipeData goes through SectionHomeFDS
 * to a view type, which picks a layout and one of five section view holders, and types without a
 * case fall back to an empty row. Each holder binds its section into a nested horizontal list or
 * pager. It swaps between a loading shimmer, the content and an error layout with a retry button,
 * and forwards taps to the constructor callbacks, often with a ProductCatalogFDS built from the
 * section. Callers refresh a section through the update methods, which find it by its position
 * field and rebind that row, while removeAt finds a section by id. The countDownTimer field is
 * shared by every flash sale holder and is read when a countdown is first set up.
 */
package com.galtania.fds.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orZero
import com.galtania.components.view.FDCountDownTimerFlashSale
import com.galtania.components.view.FdButton
import com.galtania.domain.enums.StatusFlashSale
import com.galtania.domain.fds.model.CategoryFDS
import com.galtania.domain.fds.model.HomeContentFDS
import com.galtania.domain.fds.model.HomePageFDS
import com.galtania.domain.fds.model.ProductCatalogFDS
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.ctaViewAll
import com.galtania.domainkmp.stringres.data.fdsDescriptionFailLoadFlashSale
import com.galtania.domainkmp.stringres.data.fdsFlashSaleOngoing
import com.galtania.domainkmp.stringres.data.fdsFlashSaleUpcoming
import com.galtania.domainkmp.stringres.data.fdsTitleFailLoadFlashSale
import com.galtania.domainkmp.stringres.data.generalOhNo
import com.galtania.domainkmp.stringres.data.generalYouNotSupposedSeeThis
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.base.viewholder.EmptyViewHolder
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.invisible
import com.galtania.fds.R
import com.galtania.fds.enum_.SectionHomeFDS
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout

/**
 * Every callback is optional and every call site uses ?.invoke, so a null callback turns the
 * matching tap into a no-op. actionMoreClick gets tipeData plus a catalog, which is null for
 * promotions. actionDetailContentClick gets tipeData plus the id and source reported by a nested
 * item. actionOnFinishFlashSale gets the section id and the section when a countdown finishes.
 */
class HomeSectionAdapter(
    context: Context,
    data: MutableList<HomePageFDS<HomeContentFDS>>,
    private val glide: RequestManager,
    private val lifecycle: Lifecycle,
    private val actionMoreClick: ((String, ProductCatalogFDS?) -> Unit)? = null,
    private val actionDetailContentClick: ((String, Int, String?) -> Unit)? = null,
    private val actionBannerClick: ((String, ProductCatalogFDS) -> Unit)? = null,
    private val actionRetry: (() -> Unit)? = null,
    private val fdActivity: FdActivity? = null,
    private val actionOnFinishFlashSale: ((Int, HomePageFDS<HomeContentFDS>) -> Unit)? = null,
) : FdRecyclerAdapter<HomePageFDS<HomeContentFDS>>(context, data) {

    /**
     * Shared by all flash sale rows. A flash sale bind raises a value of zero or below to 10, and
     * the value reaches a timer only through setTime. setTime is skipped once the timer view
     * reports isHasInitialize, so later changes here are not passed to an initialized timer by
     * bind.
     */
    var countDownTimer: Long = 0

    override fun getItemViewType(position: Int): Int {
        // The section's tipeData alone decides layout and holder; a type that matches none of the
        // five cases below reaches the else branches.
        return SectionHomeFDS.from(mDatas[position].tipeData).type
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return when (viewType) {
            SectionHomeFDS.FLASH_SALE.type -> R.layout.item_header_section_flashsale_new
            SectionHomeFDS.COLLECTION.type -> R.layout.item_header_section_curations
            SectionHomeFDS.PROMOTION.type -> R.layout.item_header_section_promotion
            SectionHomeFDS.BRAND_CAMPAIGN.type -> R.layout.item_header_section_brand_campaign
            SectionHomeFDS.PRODUCT_LIST.type -> R.layout.item_header_section_home_page
            else -> com.galtania.components.R.layout.item_empty
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<HomePageFDS<HomeContentFDS>> {
        // The branches pair with getItemResourceLayout case for case, so a section type added to
        // only one of them lands in the other's else branch.
        return when (viewType) {
            SectionHomeFDS.FLASH_SALE.type ->
                FlashSaleViewHolder(
                    mContext,
                    getView(parent, viewType),
                    mItemClickListener,
                    mLongItemClickListener
                )

            SectionHomeFDS.COLLECTION.type ->
                CurationViewHolder(
                    mContext,
                    getView(parent, viewType),
                    mItemClickListener,
                    mLongItemClickListener
                )

            SectionHomeFDS.PROMOTION.type ->
                PromotionViewHolder(
                    mContext,
                    getView(parent, viewType),
                    mItemClickListener,
                    mLongItemClickListener
                )

            SectionHomeFDS.BRAND_CAMPAIGN.type ->
                BrandCampaignViewHolder(
                    mContext,
                    getView(parent, viewType),
                    mItemClickListener,
                    mLongItemClickListener
                )

            SectionHomeFDS.PRODUCT_LIST.type ->
                ProductBSListViewHolder(
                    mContext,
                    getView(parent, viewType),
                    mItemClickListener,
                    mLongItemClickListener
                )

            else -> {
                // Built without the click listeners that the section holders receive.
                EmptyViewHolder(mContext, getView(parent, viewType))
            }
        }
    }

    fun updateDataContent(itemPosition: Int, newData: List<HomeContentFDS>) {
        // Sections are matched by their position field here, not by list index or id.
        val position = mDatas.indexOfFirst { it.position == itemPosition }
        if (newData.isEmpty()) {
            // An empty newData removes the section instead of storing it. itemPosition goes to
            // removeAt, which matches it against section ids rather than position fields.
            removeAt(itemPosition)
        } else {
            // With data but no matching section, the call changes nothing.
            if (position >= 0) {
                mDatas[position].content = newData
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Overwrites every category and flash sale field of the section whose position field equals
     * itemPosition, then rebinds that row. A negative itemPosition or no match leaves the list
     * unchanged. banner defaults to an empty string, so omitting it clears any earlier
     * bannerFlashSale.
     */
    fun updateDataContentProduct(
        itemPosition: Int,
        newData: List<HomeContentFDS>,
        categoryId: Int,
        categoryImage: String,
        categoryName: String,
        flashSaleStatus: String,
        endpoint: String,
        banner: String = emptyString()
    ) {
        if (itemPosition >= 0) {
            val position = mDatas.indexOfFirst { it.position == itemPosition }
            if (position < 0) return
            val data = mDatas[position]
            data.apply {
                this.categoryId = categoryId
                this.categoryImage = categoryImage
                this.categoryName = categoryName
                this.flashSaleStatus = flashSaleStatus
                this.endpoint = endpoint
                this.content = newData
                this.bannerFlashSale = banner
            }
            notifyItemChanged(position)
        }
    }

    fun updateSectionError(itemPosition: Int, isError: Boolean) {
        if (itemPosition >= 0) {
            try {
                // When no section matches, indexOfFirst gives -1 and the list access throws. The
                // catch below only logs the exception, so a missing section leaves the data
                // untouched and nothing is notified.
                val position = mDatas.indexOfFirst { it.position == itemPosition }
                val data = mDatas[position]
                data.isError = isError
                notifyItemChanged(position)
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
    }

    fun removeAt(position: Int) {
        // The argument is a section id, not a list index; negative ids are rejected before the
        // lookup.
        if (position < 0) return
        // getItemPositionById returns -1 when no section has this id.
        val itemPosition = getItemPositionById(position)
        if (itemPosition < 0) return
        mDatas.removeAt(itemPosition)
        notifyItemRemoved(itemPosition)
        // Rows that shifted up after the removed one are rebound from its old index onward.
        notifyItemRangeChanged(itemPosition, mDatas.size)
    }

    /**
     * Returns the index of the first section whose id equals itemId, or -1 when there is none.
     */
    fun getItemPositionById(itemId: Int): Int {
        mDatas.forEachIndexed { index, itemData ->
            if (itemData.id == itemId) {
                // forEachIndexed is inline, so this return exits getItemPositionById itself, not
                // just the lambda.
                return index
            }
        }
        return -1
    }

    /**
     * The view references are nullable vars rather than vals because each bind looks them up again
     * inside whichever of the two status containers the section's flashSaleStatus selects.
     */
    inner class FlashSaleViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) :
        BaseItemViewHolder<HomePageFDS<HomeContentFDS>>(
            context,
            itemView,
            itemClickListener,
            longItemClickListener
        ) {
        /**
         * Rebuilt on every bind; the banner load callbacks reach the current adapter through this
         * field.
         */
        private var contentAdapter: FlashSaleAdapter? = null

        private var textCategoryTitle: TextView? = null
        private var textLabelCountdown: TextView? = null
        private var imageBanner: ShapeableImageView? = null
        private var listFlashSale: RecyclerView? = null
        private var buttonViewMore: TextView? = null
        private var shimmerProduct: View? = null
        /**
         * When flashSaleStatus is neither open nor upcoming, this keeps its value from the
         * previous bind, or stays null on a first bind. In that case every view looked up through
         * it is null and its bindings are skipped.
         */
        private var containerContent: View? = null
        private var layoutError: ConstraintLayout? = null
        private var buttonRetryNoNetwork: FdButton? = null
        private var textDescriptionFail: TextView? = null
        private var textTitleFail: TextView? = null
        private var customCountDownTimer: FDCountDownTimerFlashSale? = null

        override fun bind(data: HomePageFDS<HomeContentFDS>) {
            // Nothing is bound while mContext is null.
            mContext?.let { mContext ->
                val flashSaleStatus = data.flashSaleStatus
                // Must run first: it selects the status container and fills the view fields that
                // the rest of bind reads.
                initiateUiComponent(flashSaleStatus)

                contentAdapter = FlashSaleAdapter(
                    mContext,
                    data.content.toMutableList(),
                    {
                        navigateToDetail(data)
                    },
                    { id, source ->
                        actionDetailContentClick?.invoke(data.tipeData, id, source)
                    },
                    flashSaleStatus
                ).apply {
                    // The list starts with its front space added. Later, a successful banner load
                    // calls addFrontSpace and a failed load hides the banner and calls
                    // removeFrontSpace.
                    addFrontSpace()
                }

                imageBanner.imageFlat(
                    data.bannerFlashSale,
                    mContext,
                    CenterCrop(),
                    failedLoadImage = {
                        imageBanner?.isVisible = false
                        contentAdapter?.removeFrontSpace()
                    },
                    successLoadImage = {
                        imageBanner?.isVisible = true
                        contentAdapter?.addFrontSpace()
                    }
                )
                // Runs after initiateUiComponent, so it receives the banner and list of the
                // container chosen for the current status.
                FlashSaleAdapter.setBannerSwipeAnimation(imageBanner, listFlashSale)
                listFlashSale?.apply {
                    layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                    setHasFixedSize(true)
                    adapter = contentAdapter
                }
                textCategoryTitle?.text = data.title
                buttonViewMore?.isVisible = data.hasMore
                customCountDownTimer?.apply {
                    // This writes to the adapter-wide field, so a zero or negative value is
                    // corrected for every flash sale row, not just this one.
                    if (this@HomeSectionAdapter.countDownTimer <= 0) {
                        this@HomeSectionAdapter.countDownTimer = 10
                    }
                    // The timer is set up only when the view does not report isHasInitialize and
                    // the section has content, so rebinding does not call setTime again. Its
                    // finish callback resets the view, then reports the section id and data
                    // through actionOnFinishFlashSale.
                    if (!isHasInitialize() && !data.content.isNullOrEmpty()) {
                        this.setLifeCycle(this@HomeSectionAdapter.lifecycle)
                        this.setTime(
                            milisecond = this@HomeSectionAdapter.countDownTimer,
                            actionOnFinished = {
                                this.resetTime()
                                actionOnFinishFlashSale?.invoke(data.id, data)
                            }
                        )
                    }
                    // Error sections hide the countdown even when they still hold content.
                    this.isVisible = !data.isError
                }

                buttonViewMore?.setOnClickListener {
                    navigateToDetail(data)
                }

                imageBanner?.setOnClickListener {
                    navigateToDetail(data)
                }

                // Exactly one state shows. Empty content with isError false gives only the
                // shimmer. Empty content with isError true gives only the error layout. Any
                // content shows the container whatever isError says.
                shimmerProduct?.isVisible = data.content.isNullOrEmpty() && !data.isError
                containerContent?.isVisible = !data.content.isNullOrEmpty()
                layoutError?.isVisible = data.content.isNullOrEmpty() && data.isError

                buttonRetryNoNetwork?.setOnClickListener {
                    actionRetry?.invoke()
                }
            }
        }

        /**
         * Both status containers start hidden, and the chosen one becomes visible only through the
         * containerContent visibility set in bind. Title, list, timer, label and banner are
         * searched inside the chosen container, while the shimmer and error views come from the
         * whole row.
         */
        fun initiateUiComponent(flashSaleStatus: String) {
            val containerFlashSaleUpcoming: View = itemView.findViewById(R.id.containerFlashSaleUpcoming)
            val containerFlashSaleOngoing: View = itemView.findViewById(R.id.containerFlashSaleOngoing)

            containerFlashSaleUpcoming.visibility = View.GONE
            containerFlashSaleOngoing.visibility = View.GONE
            if (flashSaleStatus == StatusFlashSale.OPEN.value) {
                containerContent = containerFlashSaleOngoing
            } else if (flashSaleStatus == StatusFlashSale.UPCOMING.value) {
                containerContent = containerFlashSaleUpcoming
            }

            textCategoryTitle = containerContent?.findViewById(R.id.textCategoryTitle)
            buttonViewMore = containerContent?.findViewById(R.id.buttonViewMore)
            listFlashSale = containerContent?.findViewById(R.id.listFlashSale)
            customCountDownTimer =
                containerContent?.findViewById(R.id.customCountDownTimer)
            textLabelCountdown =
                containerContent?.findViewById(R.id.textLabelCountdown)
            imageBanner = containerContent?.findViewById(R.id.imageBanner)

            shimmerProduct = itemView.findViewById(R.id.shimmerFlashSale)

            layoutError = itemView.findViewById(R.id.layoutErrorFlashSale)
            buttonRetryNoNetwork = layoutError?.findViewById(com.galtania.fdcore.R.id.buttonRetryNoNetwork)
            textDescriptionFail = layoutError?.findViewById(com.galtania.fdcore.R.id.textDescriptionFail)
            textTitleFail = layoutError?.findViewById(com.galtania.fdcore.R.id.textTitleFail)

            // Any status other than open, including an unknown one, gets the upcoming label.
            textLabelCountdown?.text = if (flashSaleStatus == StatusFlashSale.OPEN.value) {
                FDString.fdsFlashSaleOngoing()
            } else {
                FDString.fdsFlashSaleUpcoming()
            }

            buttonRetryNoNetwork?.text = FDString.ctaRetry()
            textDescriptionFail?.text = FDString.fdsDescriptionFailLoadFlashSale()
            textTitleFail?.text = FDString.fdsTitleFailLoadFlashSale()
            buttonViewMore?.text = FDString.ctaViewAll()
        }

        /**
         * remainingTime is read from the timer when the tap happens, so the receiver gets the
         * countdown as it stands at that moment. The category id goes through orZero, and a null
         * name or image becomes an empty string.
         */
        private fun navigateToDetail(data: HomePageFDS<HomeContentFDS>) {
            val productCatalog: ProductCatalogFDS = ProductCatalogFDS(
                categoryId = data.categoryId.orZero(),
                categoryName = data.categoryName.orEmpty(),
                categoryImage = data.categoryImage.orEmpty(),
                remainingTime = customCountDownTimer?.remainingTime,
                endpoint = data.endpoint,
                statusFlashSale = data.flashSaleStatus
            )
            actionMoreClick?.invoke(data.tipeData, productCatalog)
        }
    }

    inner class PromotionViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) :
        BaseItemViewHolder<HomePageFDS<HomeContentFDS>>(
            context,
            itemView,
            itemClickListener,
            longItemClickListener
        ) {
        /**
         * This layout has a single set of views, so they are looked up once here and bind only
         * sets texts, the nested list, visibility and listeners.
         */
        private val textCategoryTitle: TextView? = itemView.findViewById(R.id.textCategoryTitle)
        private val buttonViewMore: TextView? = itemView.findViewById(R.id.buttonViewMore)
        private val listPromotion: RecyclerView? = itemView.findViewById(R.id.listPromotion)
        private val shimmerPromotion: ShimmerFrameLayout? = itemView.findViewById(R.id.shimmerPromotion)
        private val layoutError: ConstraintLayout? = itemView.findViewById(R.id.layoutError)
        private val buttonRetryNoNetwork: MaterialButton? = layoutError?.findViewById(com.galtania.fdcore.R.id.buttonRetryNoNetwork)
        private val textError: TextView? = layoutError?.findViewById(R.id.textError)
        private val textErrorDescription: TextView? = layoutError?.findViewById(R.id.textErrorDescription)


        private var contentAdapter: HomeContentAdapter? = null

        override fun bind(data: HomePageFDS<HomeContentFDS>) {
            textError?.text = FDString.generalOhNo()
            textErrorDescription?.text = FDString.generalYouNotSupposedSeeThis()
            buttonViewMore?.text = FDString.ctaViewAll()
            buttonRetryNoNetwork?.text = FDString.ctaRetry()
            mContext?.let { mContext ->
                contentAdapter = HomeContentAdapter(
                    mContext,
                    data.content.toMutableList(),
                    data.tipeData, glide,
                    { id, source ->
                            actionDetailContentClick?.invoke(data.tipeData, id, source)
                    }, activity = fdActivity
                )
                listPromotion?.apply {
                    layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                    setHasFixedSize(true)
                    adapter = contentAdapter
                }
                textCategoryTitle?.text = data.title
                buttonViewMore?.isVisible = data.hasMore
                buttonViewMore?.setOnClickListener {
                    // View all sends a null catalog, so for promotions the receiver gets only
                    // tipeData.
                    actionMoreClick?.invoke(data.tipeData, null)
                }

                // Same three-way state as the flash sale row: shimmer while empty and error-free,
                // list when there is content, error layout when empty and flagged.
                shimmerPromotion?.isVisible =
                    data.content.isEmpty() && !data.isError
                listPromotion?.isVisible = data.content.isNotEmpty()
                layoutError?.isVisible = data.content.isNullOrEmpty() && data.isError
                buttonRetryNoNetwork?.setOnClickListener {
                    actionRetry?.invoke()
                }
            }
        }
    }

    inner class CurationViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) :
        BaseItemViewHolder<HomePageFDS<HomeContentFDS>>(
            context,
            itemView,
            itemClickListener,
            longItemClickListener
        ) {
        private val textCategoryTitle: TextView? = itemView.findViewById(R.id.textCategoryTitle)
        private val pagerCuration: ViewPager? = itemView.findViewById(R.id.pagerCuration)
        private val shimmerCollection: ShimmerFrameLayout? = itemView.findViewById(R.id.shimmerCollection)
        private val layoutError: ConstraintLayout? = itemView.findViewById(R.id.layoutError)
        private val buttonRetryNoNetwork: MaterialButton? = layoutError?.findViewById(com.galtania.fdcore.R.id.buttonRetryNoNetwork)
        private val tabSlider: TabLayout? = itemView.findViewById(R.id.tabSlider)
        private val textError: TextView? = layoutError?.findViewById(R.id.textError)
        private val textErrorDescription: TextView? = layoutError?.findViewById(R.id.textErrorDescription)

        override fun bind(data: HomePageFDS<HomeContentFDS>) {
            textError?.text = FDString.generalOhNo()
            textErrorDescription?.text = FDString.generalYouNotSupposedSeeThis()
            buttonRetryNoNetwork?.text = FDString.ctaRetry()
            mContext?.let { mContext ->
                val content = data.content
                // With no items the pager is hidden, and any adapter from an earlier bind is left
                // in place behind it.
                pagerCuration?.isVisible = content.isNotEmpty()
                if (content.isNotEmpty()) {
                    // Items are grouped four per page and copied into a HashMap typed with
                    // read-only lists, in the form CurationAdapter takes.
                    val mappedCuration: HashMap<Int, List<CategoryFDS>> = HashMap(mapItems(data.content))
                    val adapter = CurationAdapter(mContext, mappedCuration) { curationData ->
                        val productCatalog: ProductCatalogFDS = ProductCatalogFDS(
                            categoryId = curationData.id,
                            categoryName = curationData.title,
                            categoryImage = curationData.detailPageBanner,
                            remainingTime = null,
                            endpoint = data.endpoint,
                            statusFlashSale = null
                        )
                        actionMoreClick?.invoke(data.tipeData, productCatalog)
                    }

                    pagerCuration?.adapter = adapter
                    tabSlider?.apply {
                        // A single page hides the tabs. With more pages the tabs are tied to the
                        // pager but made inert: touches are consumed, selection listeners are
                        // cleared and each tab view is made unclickable, so tapping the tabs
                        // cannot change the page.
                        isVisible = mappedCuration.size > 1

                        if (mappedCuration.size > 1) {
                            setupWithViewPager(pagerCuration)
                            setOnTouchListener { _, _ -> return@setOnTouchListener true }
                            clearOnTabSelectedListeners()
                            for (i in 0 until getTabCount()) {
                                getTabAt(i)?.view?.let { it ->
                                    it.isClickable = false
                                }
                            }
                        }
                    }
                }

                textCategoryTitle?.text = data.title

                // Both flags look only at emptiness and isError, so any content hides the shimmer
                // and the error layout alike.
                shimmerCollection?.isVisible = content.isEmpty() && !data.isError
                layoutError?.isVisible = content.isEmpty() && data.isError

                buttonRetryNoNetwork?.setOnClickListener {
                    actionRetry?.invoke()
                }
            }
        }

        // Groups the items into pages of four, keyed by page number starting at 1.
        private fun mapItems(items: List<HomeContentFDS>): HashMap<Int, MutableList<CategoryFDS>> {
            // Example with ten items: indexes 3 and 7 close pages 1 and 2, and index 9, the last,
            // closes page 3 with two items. With eight items, index 7 meets both conditions; the
            // first branch wins, so no empty page is added. An empty list gives an empty map.
            var pageIndex = 1
            val dataMap = hashMapOf<Int, MutableList<CategoryFDS>>()
            val dataList = mutableListOf<CategoryFDS>()

            items.forEachIndexed { index, curation ->
                val mappedData = CategoryFDS(
                    categoryName = curation.title,
                    categorySlug = emptyString(),
                    description = emptyString(),
                    entityId = curation.id,
                    images = curation.imageURL,
                    childsCategory = emptyList(),
                    bannerCategory = curation.detailPageBanner.orEmpty(),
                    bannerImage = curation.banner.orEmpty(),
                    icon = emptyString(),
                    iconHover = emptyString()
                )

                dataList.add(mappedData)

                when {
                    (index + 1) % 4 == 0 -> {
                        // A copy is stored because dataList is cleared and reused for the next
                        // page.
                        dataMap[pageIndex] = mutableListOf<CategoryFDS>().apply { addAll(dataList) }
                        pageIndex++
                        dataList.clear()
                    }
                    index == items.lastIndex -> {
                        dataMap[pageIndex] = mutableListOf<CategoryFDS>().apply { addAll(dataList) }
                        dataList.clear()
                    }
                }
            }

            return dataMap
        }
    }

    inner class BrandCampaignViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) :
        BaseItemViewHolder<HomePageFDS<HomeContentFDS>>(
            context,
            itemView,
            itemClickListener,
            longItemClickListener
        ) {
        /**
         * Views are resolved once; the banner shimmer image and the product list shimmer are
         * looked up inside shimmerBrandCampaign.
         */
        private val textCategoryTitle: TextView? = itemView.findViewById(R.id.textCategoryTitle)
        private val buttonViewMore: TextView? = itemView.findViewById(R.id.buttonViewMore)
        private val imageBrandCampaign: AppCompatImageView? = itemView.findViewById(R.id.imageBrandCampaign)
        private val listProduct: RecyclerView? = itemView.findViewById(R.id.listProduct)
        private val layoutError: ConstraintLayout? = itemView.findViewById(R.id.layoutError)
        private val buttonRetryNoNetwork: MaterialButton? = layoutError?.findViewById(com.galtania.fdcore.R.id.buttonRetryNoNetwork)
        private val textError: TextView? = layoutError?.findViewById(R.id.textError)
        private val textErrorDescription: TextView? = layoutError?.findViewById(R.id.textErrorDescription)

        private val shimmerBrandCampaign: ShimmerFrameLayout? = itemView.findViewById(R.id.shimmerBrandCampaign)
        private val imageShimmerBannerBrandCampaign: View? = shimmerBrandCampaign?.findViewById(R.id.imageShimmerBrandCampaign)
        private val containerShimmerProductList: LinearLayout? = shimmerBrandCampaign?.findViewById(R.id.containerShimmerProductList)

        private var contentAdapter: HomeContentAdapter? = null

        override fun bind(data: HomePageFDS<HomeContentFDS>) {
            textError?.text = FDString.generalOhNo()
            textErrorDescription?.text = FDString.generalYouNotSupposedSeeThis()
            buttonRetryNoNetwork?.text = FDString.ctaRetry()
            buttonViewMore?.text = FDString.ctaViewAll()
            mContext?.let { mContext ->
                glide.imageFlat(
                    imageBrandCampaign,
                    data.banner,
                    mContext,
                    placeholderImage = com.galtania.components.R.drawable.ic_error_image_3_1,
                    failedLoadImage = { imageShimmerBannerBrandCampaign?.invisible() },
                    successLoadImage = { imageShimmerBannerBrandCampaign?.invisible() }

                )
                contentAdapter = HomeContentAdapter(
                    mContext,
                    data.content.toMutableList(),
                    data.tipeData, glide,
                    { id, source ->
                        actionDetailContentClick?.invoke(data.tipeData, id, source)
                    })

                listProduct?.apply {
                    layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                    setHasFixedSize(true)
                    adapter = contentAdapter
                }
                textCategoryTitle?.text = data.title
                buttonViewMore?.isVisible = data.hasMore
                // Loading here follows isLoaded rather than content, so a loaded section with no
                // items shows neither shimmer nor list. The error layout still needs empty content
                // plus isError.
                shimmerBrandCampaign?.isVisible = !data.isLoaded && !data.isError
                containerShimmerProductList?.isVisible = !data.isLoaded && !data.isError
                listProduct?.isVisible = !data.content.isNullOrEmpty()
                layoutError?.isVisible = data.content.isNullOrEmpty() && data.isError

                // One catalog carrying only contentId is built per bind and serves both the banner
                // tap and view all, which go to different callbacks.
                val productCatalog: ProductCatalogFDS = ProductCatalogFDS(
                    categoryId = 0,
                    categoryName = emptyString(),
                    categoryImage = emptyString(),
                    remainingTime = null,
                    endpoint = null,
                    contentId = data.contentId,
                    statusFlashSale = null
                )
                imageBrandCampaign?.setOnClickListener {
                    actionBannerClick?.invoke(data.tipeData, productCatalog)
                }
                buttonViewMore?.setOnClickListener {
                    actionMoreClick?.invoke(data.tipeData, productCatalog)
                }
                buttonRetryNoNetwork?.setOnClickListener {
                    actionRetry?.invoke()
                }
            }

        }
    }

    inner class ProductBSListViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) :
        BaseItemViewHolder<HomePageFDS<HomeContentFDS>>(
            context,
            itemView,
            itemClickListener,
            longItemClickListener
        ) {
        private val textCategoryTitle: TextView? = itemView.findViewById(R.id.textCategoryTitle)
        private val buttonViewMore: TextView? = itemView.findViewById(R.id.buttonViewMore)
        private val listProduct: RecyclerView? = itemView.findViewById(R.id.listProduct)
        private val shimmerProduct: ShimmerFrameLayout? = itemView.findViewById(R.id.shimmerProduct)
        private val layoutError: ConstraintLayout? = itemView.findViewById(R.id.layoutError)
        private val buttonRetryNoNetwork: MaterialButton? = layoutError?.findViewById(com.galtania.fdcore.R.id.buttonRetryNoNetwork)
        private val textError: TextView? = layoutError?.findViewById(R.id.textError)
        private val textErrorDescription: TextView? = layoutError?.findViewById(R.id.textErrorDescription)


        private var contentAdapter: HomeContentAdapter? = null

        override fun bind(data: HomePageFDS<HomeContentFDS>) {
            textError?.text = FDString.generalOhNo()
            textErrorDescription?.text = FDString.generalYouNotSupposedSeeThis()
            buttonViewMore?.text = FDString.ctaViewAll()
            buttonRetryNoNetwork?.text = FDString.ctaRetry()
            mContext?.let { mContext ->
                contentAdapter = HomeContentAdapter(
                    mContext,
                    data.content.toMutableList(),
                    data.tipeData, glide,
                    { id, source ->
                        actionDetailContentClick?.invoke(data.tipeData, id, source)
                    })
                listProduct?.apply {
                    layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                    setHasFixedSize(true)
                    adapter = contentAdapter
                }
                textCategoryTitle?.text = data.title
                buttonViewMore?.isVisible = data.hasMore
                buttonViewMore?.setOnClickListener {
                    // Built at tap time from the bound section. A null category id becomes 0, a
                    // null name or image becomes an empty string, and there is no remaining time
                    // or flash sale status.
                    val productCatalog: ProductCatalogFDS = ProductCatalogFDS(
                        categoryId = data.categoryId ?: 0,
                        categoryName = data.categoryName.orEmpty(),
                        categoryImage = data.categoryImage.orEmpty(),
                        remainingTime = null,
                        endpoint = data.endpoint,
                        statusFlashSale = null
                    )
                    actionMoreClick?.invoke(data.tipeData, productCatalog)
                }

                // Same three-way state: shimmer while empty and error-free, list with content,
                // error layout when empty and flagged.
                shimmerProduct?.isVisible = data.content.isNullOrEmpty() && !data.isError
                listProduct?.isVisible = !data.content.isNullOrEmpty()
                layoutError?.isVisible = data.content.isNullOrEmpty() && data.isError

                buttonRetryNoNetwork?.setOnClickListener {
                    actionRetry?.invoke()
                }
            }
        }
    }
}
