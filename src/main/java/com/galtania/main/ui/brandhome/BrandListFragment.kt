/*
 * Shows a brand directory inside a parent BrandFragment: a vertical brand list sorted by name with
 * a letter header decoration, a horizontal letter index that follows and drives that list, and,
 * only for the "product" type, a top-brand section with category tabs and brand images. Views are
 * looked up first, then adapters are created once, and loads go through BrandListViewModel only
 * while the brand list is empty. Results come back through two flows collected while the view is
 * STARTED. A non-empty search query hides the index and top brands and requests a search, and an
 * empty query restores them and reloads the full list.
 */
package com.galtania.main.ui.brandhome

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.constants.RegexConstant
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.firstLetter
import com.galtania.commons.ext.orZero
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.ext.dpToPxV2
import com.galtania.components.view.FdHeaderDecoration
import com.galtania.domain.fdbr.model.brand.BrandAlphabet
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.fdbr.model.brand.TopBrand
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdbrAllBrands
import com.galtania.domainkmp.stringres.data.fdbrPlaceholderSearchBrand
import com.galtania.domainkmp.stringres.data.fdbrTopBrandsThisWeek
import com.galtania.domainkmp.stringres.data.generalTag
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.main.R
import com.galtania.main.adapter.brandhome.BrandAdapter
import com.galtania.main.adapter.brandhome.BrandAlphabetAdapter
import com.galtania.main.adapter.brandhome.CategoryTopBrandAdapter
import com.galtania.main.adapter.brandhome.ImageTopBrandAdapter
import com.galtania.main.di.viewmodel.FDBRVmInjector
import com.galtania.main.factory.BrandListViewModelFactory
import com.google.android.material.appbar.AppBarLayout
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BrandListFragment : FdFragment(R.layout.view_brand_list) {
	private val brandListFactory: BrandListViewModelFactory by lazy { FDBRVmInjector.brandListFactory }
	private val brandListVm: BrandListViewModel by viewModels { brandListFactory }

	/**
	 * Set only by newInstance; the value "product" turns on the top-brand section, and the value
	 * is passed as the first argument of every brand request.
	 */
	private var brandType: String = emptyString()
	/**
	 * Label for the index entry that groups names not starting with a letter; it is filled in
	 * initialize, before the lists use it.
	 */
	private var textHashtag: String = emptyString()

	private var listImageTopBrand: RecyclerView? = null
	private var listCategoryTopBrand: RecyclerView? = null
	private var listBrandAlphabet: RecyclerView? = null
	private var listBrand: RecyclerView? = null
	private var appBarLayout: AppBarLayout? = null
	private var textWelcome: TextView? = null
	private var textAllBrand: TextView? = null
	private var layoutLoader: ConstraintLayout? = null
	private var layoutError: ConstraintLayout? = null
	private var layoutTopBrands: ConstraintLayout? = null
	private var imageTopBrandAdapter: ImageTopBrandAdapter? = null
	private var categoryTopBrandAdapter: CategoryTopBrandAdapter? = null
	private var brandAlphabetAdapter: BrandAlphabetAdapter? = null
	private var brandAdapter: BrandAdapter? = null

	override fun onStart() {
		super.onStart()
		// Runs on every start, so the host activity's search bar gets the brand placeholder again
		// after returning to this fragment; nothing happens while fdActivity is null.
		fdActivity?.pageSearchBottom(true, null, FDString.fdbrPlaceholderSearchBrand(), null, true, null)
	}

	override fun initialize(context: Context, savedInstanceState: Bundle?) {
		textHashtag = FDString.generalTag()
	}

	override fun initiateUiComponent() {
		super.initiateUiComponent()
		view?.apply {
			layoutLoader = findViewById(R.id.layoutLoader)
			layoutError = findViewById(R.id.layoutError)

			appBarLayout = findViewById(R.id.appBarLayout)

			layoutTopBrands = findViewById(R.id.layoutTopBrands)
			// The welcome text and both top-brand lists are looked up inside the top-brand
			// container, not the whole fragment view.
			layoutTopBrands?.apply {
				listCategoryTopBrand = findViewById(R.id.listCategoryTopBrand)
				listImageTopBrand = findViewById(R.id.listImageTopBrand)
				textWelcome = findViewById(R.id.textWelcome)
			}

			textAllBrand = findViewById(R.id.textAllBrand)

			listBrandAlphabet = findViewById(R.id.listBrandAlphabet)
			listBrand = findViewById(R.id.listBrand)
		}
	}

	override fun initUI(context: Context) {
		super.initUI(context)
		textWelcome?.text = FDString.fdbrTopBrandsThisWeek()
		textAllBrand?.text = FDString.fdbrAllBrands()

		// Hands these layouts to the base fragment, so retryBrandList and the error handling in
		// the observer act on the same views.
		layoutPageLoader = layoutLoader
		layoutPageError = layoutError

		layoutLoader?.setBackgroundColor(ContextCompat.getColor(context, com.galtania.retinol.R.color.color_bg_primary))

		initList(context)
	}

	private fun navigateToBrandDetail(brand: BrandV2) {
		val parent = parentFragment
		// Top-brand image clicks pass true and main-list clicks pass false; outside a
		// BrandFragment parent the click does nothing.
		if (parent is BrandFragment) parent.navigateToBrandDetail(brand, brandType, true)
	}

	private fun navigateToBrandV2Detail(brand: BrandV2) {
		val parent = parentFragment
		if (parent is BrandFragment) parent.navigateToBrandDetail(brand, brandType, false)
	}

	private fun initList(context: Context) {
		// Top-brand adapters exist only for "product"; the null checks keep a second initUI call
		// from replacing adapters and losing their data.
		if (brandType == "product") {
			if (categoryTopBrandAdapter == null) {
				categoryTopBrandAdapter = CategoryTopBrandAdapter(
					context = context,
					categoryClick = { type ->
						categoryTopBrandAdapter?.mDatas?.firstOrNull { it.type == type }?.let { categoryTopBrand ->
							selectedTopBrand(categoryTopBrand)
						}
					}
				)
				listCategoryTopBrand?.adapter = categoryTopBrandAdapter
			}

			if (imageTopBrandAdapter == null) {
				imageTopBrandAdapter = ImageTopBrandAdapter(
					context = context,
					brandClick = { brand ->
						navigateToBrandDetail(brand)
					}
				)
				listImageTopBrand?.adapter = imageTopBrandAdapter
			}
		}

		if (brandAlphabetAdapter == null) {
			brandAlphabetAdapter = BrandAlphabetAdapter(
				context = context,
				alphabetClick = { alphabet ->
					if (alphabet == textHashtag) {
						scrollToSelectedBrand(0)
					} else {
						// -1 stands for no matching brand or no adapter, and in either case the
						// list does not move.
						val selectedPosition = brandAdapter?.position(alphabet) ?: -1
						if (selectedPosition != -1) scrollToSelectedBrand(selectedPosition)
					}
				},
				scrollToSelectedBrandAlphabetPosition = { position ->
					val layoutManager = listBrandAlphabet?.layoutManager as? LinearLayoutManager
					layoutManager?.apply {
						// Only scroll when the item is not fully visible.
						if (position < findFirstCompletelyVisibleItemPosition() || position > findLastCompletelyVisibleItemPosition()) {
							scrollToPositionWithOffset(position, 0)
						}
					}
				}
			)
			listBrandAlphabet?.adapter = brandAlphabetAdapter
		}

		if (brandAdapter == null) {
			brandAdapter = BrandAdapter(
				context = context,
				brandClick = { brand ->
					navigateToBrandV2Detail(brand)
				}
			)
			listBrand?.apply {
				// The snap helper settles the list on the item nearest the centre after a fling.
				setHasFixedSize(true)
				layoutManager = LinearLayoutManager(context)
				adapter = brandAdapter
				LinearSnapHelper().attachToRecyclerView(this)

				addItemDecoration(itemDecorationBrandAlphabetVertical())
			}
		}
	}

	private fun itemDecorationBrandAlphabetVertical(): FdHeaderDecoration {
		return FdHeaderDecoration(
			dpToPxV2(30), true,
			object : FdHeaderDecoration.SectionCallback {
				override fun isSection(position: Int): Boolean {
					// Always false, so the decoration gets its text only from getSectionHeader.
					return false
				}

				override fun getSectionHeader(position: Int): CharSequence {
					// orZero turns a missing adapter into 0 items, so every position then gets an
					// empty header.
					return if (position < brandAdapter?.itemCount.orZero()) {
						val header = brandAdapter?.getBrandAlphabet(position).orEmpty()
						// A header the regex rejects, for example one starting with a digit, is
						// shown as the hashtag label.
						if (!RegexConstant.ALPHABETS_REGEX.matches(header)) textHashtag else header
					} else {
						emptyString()
					}
				}
			})
	}

	private fun scrollToSelectedBrand(selectedPosition: Int) {
		// Collapses the app bar and stops any fling before the jump, so scrolling that is still
		// running cannot move the list away from the target row.
		appBarLayout?.setExpanded(false)
		listBrand?.stopScroll()
		val layoutManager = listBrand?.layoutManager as? LinearLayoutManager
		layoutManager?.apply { scrollToPositionWithOffset(selectedPosition, 0) }
	}

	override fun initProcess(context: Context) {
		super.initProcess(context)
		// A missing adapter gives a null count, which is not 0, so nothing loads; a filled list is
		// not fetched again when the fragment comes back.
		if (brandAdapter?.itemCount == 0) {
			getBrandList()

			if (brandType == "product") {
				brandListVm.getTopBrandList()
			}
		}
	}

	fun retryBrandList() {
		// Clears the old rows and hides the error before the request; top brands are not requested
		// again.
		brandAdapter?.clear()
		layoutPageError?.gone()
		getBrandList()
	}

	override fun listener() {
		super.listener()

		errorRetry = {
			try {
				// Retry is handed to the parent, and any exception it throws is only logged.
				val parent = parentFragment
				if (parent is BrandFragment) parent.retry()
			} catch (e: Exception) {
				FdLogsUtils.e(e.message.orEmpty())
			}
		}

		listBrand?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)
				val layoutManager = listBrand?.layoutManager as? LinearLayoutManager
				layoutManager?.apply {
					// Gives -1 when no row is fully visible; getOrNull then yields null, the
					// letter is empty and the index keeps its selection.
					val firstVisibleItemPos = findFirstCompletelyVisibleItemPosition()
					val alphabet = brandAdapter?.mDatas?.getOrNull(firstVisibleItemPos)?.name?.firstLetter()?.uppercase().orEmpty()
					if (alphabet.isNotEmpty()) brandAlphabetAdapter?.selectedAlphabet(alphabet)
				}
			}
		})
	}

	private fun getBrandList() {
		brandListVm.getBrandList(brandType, "All")
	}

	override fun observer(activity: FdActivity) {
		super.observer(activity)
		// Collection pauses below STARTED and restarts with the view lifecycle, so each event is
		// handled only while the list is on screen.
		brandListVm.brandList.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach { event ->
			when (event) {
				is FDLoading -> loader(event.isLoading)
				is FDSuccess -> {
					val resultBrands = event.payload.data.orEmpty()
					if (resultBrands.isEmpty()) {
						// An empty successful result goes to the error layout with a fixed meta
						// code instead of an empty list.
						viewErrorNewMeta(true, layoutPageError, meta = MetaShared(1004, emptyString(), emptyString()))
					} else {
						addAllBrands(resultBrands)
					}
				}

				is FDError -> viewErrorNewMeta(true, layoutPageError, meta = event.meta)
				is FDErrorMeta -> viewErrorNewMeta(true, layoutPageError, meta = event.meta)
			}
		}.launchIn(lifecycleScope)

		// Only success is handled, so loading or error events leave the top-brand section as it
		// is.
		brandListVm.topBrandList.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach { event ->
			when (event) {
				is FDSuccess -> {
					val listTopBrand = event.payload.data.orEmpty()
					initTopBrands(listTopBrand)
				}
			}
		}.launchIn(lifecycleScope)
	}

	private fun initTopBrands(listTopBrand: List<TopBrand>) {
		layoutTopBrands?.visibility = if (listTopBrand.isNotEmpty()) View.VISIBLE else View.GONE
		if (listTopBrand.isEmpty()) return
		// The first category is marked selected before the adapter gets the list, and its images
		// are shown at once.
		val selectedCategoryTopBrand = listTopBrand.first().also { it.isSelected = true }
		categoryTopBrandAdapter?.addAndClear(listTopBrand)
		selectedTopBrand(selectedCategoryTopBrand)
	}

	private fun selectedTopBrand(popular: TopBrand) {
		// Shows at most the first three brands; a category with five brands shows three.
		imageTopBrandAdapter?.addAndClear(popular.brands.take(3))
	}

	fun loadSearch(query: String) {
		// A query that arrives while the loader shows is dropped, not queued.
		if (layoutLoader?.visibility == View.VISIBLE) return
		if (layoutError?.visibility == View.VISIBLE) layoutError?.gone()

		// Any non-empty query searches; the index, the all-brands label and the top brands are
		// hidden until the query is cleared.
		if (query.length > 0) {
			brandAdapter?.clear()
			if (brandType == "product") layoutTopBrands?.gone()
			textAllBrand?.gone()
			listBrandAlphabet?.gone()
			brandListVm.searchBrand(brandType, "All", query)
		} else {
			// Clearing the query brings the sections back, returns to the top and reloads the full
			// list.
			brandAdapter?.clear()
			if (brandType == "product") layoutTopBrands?.visible()
			textAllBrand?.visible()
			listBrandAlphabet?.visible()
			listBrand?.scrollToPosition(0)
			getBrandList()
		}
	}

	private fun addAllBrands(resultBrands: List<BrandV2>) {
		// Uppercasing makes the order ignore case, so "apple" comes before "Banana".
		val allBrand = resultBrands.sortedBy { it.name.uppercase(Locale.getDefault()) }
		brandAdapter?.addAndClear(allBrand)

		// groupBy keeps the order in which keys first appear, so the letters follow the sorted
		// brand order.
		val brandListByAlphabet = allBrand.groupBy {
			it.name.uppercase(Locale.getDefault())
				.firstLetter()
		}

		// The keys are joined with the default ", " separator and split again with the label_comma
		// string; the leftover spaces are removed in initBrandAlphabetHorizontal.
		val listAllAlphabet = brandListByAlphabet.keys.joinToString()

		// The index is built only while it is empty, so later loads and search results never
		// rebuild it.
		if (listAllAlphabet.isNotEmpty() && brandAlphabetAdapter?.itemCount == 0) {
			initBrandAlphabetHorizontal(listAllAlphabet.split(getString(com.galtania.components.R.string.label_comma)))
		}
	}

	private fun initBrandAlphabetHorizontal(listBrandAlphabetString: List<String>?) {
		listBrandAlphabetString?.forEach { alphabet ->
			val temp = alphabet.replace(" ", emptyString())
			// Each key the regex rejects collapses into one hashtag entry, added at the place of
			// the first such key.
			if (RegexConstant.ALPHABETS_REGEX.matches(temp)) {  // contain only alphabet
				brandAlphabetAdapter?.add(BrandAlphabet(alphabet = temp))
			} else {
				if (brandAlphabetAdapter?.isAlreadyHaveHashtag() == false) brandAlphabetAdapter?.add(BrandAlphabet(textHashtag))
			}
		}
		// Selection is set after all entries are added, so it falls on the first entry in the
		// index.
		brandAlphabetAdapter?.setFirstSelected()
	}

	companion object {
		fun newInstance(type: String): BrandListFragment {
			return BrandListFragment().apply {
				// The type is set on the new instance directly, before the fragment is attached.
				brandType = type
			}
		}
	}
}
