/*
 * Hosts a two-page pager of variant lists, one built with "product" and one with "service", and
 * sends the host activity's shared bottom search box to whichever list's tab is selected. While
 * the fragment is started it attaches a text watcher to that box, changes its margins and filters,
 * and shows the bottom line, and onStop undoes these changes. Typing is debounced by a coroutine
 * job. A search is forwarded only when the keyword is empty, sent as null, or has at least three
 * characters. Tapping an item in a list navigates to the product or treatment review form.
 */
package com.galtania.add.review.pickVariant

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.galtania.add.AddActivity
import com.galtania.add.R
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.hideSoftKeyboard
import com.galtania.components.inputfilter.EmojiInputFilter
import com.galtania.components.view.FdTabLayout
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.formPlaceholderSearchReview
import com.galtania.domainkmp.stringres.data.formTabReviewProduct
import com.galtania.domainkmp.stringres.data.formTabReviewService
import com.galtania.domainkmp.stringres.data.titleAddReview
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.base.FdViewPager2Adapter
import com.galtania.fdcore.util.view.onRightDrawableClicked
import com.galtania.fdcore.util.view.searchBox
import com.galtania.fdcore.util.view.setMargin
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PickVariantFragment :
    FdFragment(layout = R.layout.view_pick_variant) {

    companion object {
        /**
         * Tab positions match the order the lists are added to the adapter, so page 0 is the
         * product list and page 1 is the treatment list.
         */
        private const val PRODUCT_TAB = 0
        private const val TREATMENT_TAB = 1
    }

    /**
     * The list fragments are created only while null, so they and their callbacks survive a
     * repeated initUI while the adapter is rebuilt around them.
     */
    private var pickProductListFragment: PickVariantListFragment? = null
    private var pickTreatmentListFragment: PickVariantListFragment? = null
    private var tabVariant: FdTabLayout? = null
    private var viewPager: ViewPager2? = null
    private var viewPagerAdapter: FdViewPager2Adapter? = null

    /**
     * Holds the pending debounced search, which each new keystroke replaces.
     */
    private var searchJob: Job? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        (fdActivityCastTo() as AddActivity?)?.setUpTitlePage(FDString.titleAddReview())
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // When the view is null these fields stay null, and initUI then skips the pager and tab
        // setup.
        view?.apply {
            tabVariant = findViewById(R.id.tabPickVariant)
            viewPager = findViewById(R.id.viewPagerPickVariant)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        if (pickProductListFragment == null) {
            // The callback receives the tapped Variant.
            pickProductListFragment = PickVariantListFragment.newInstance("product") {
                goToAddReviewProduct(it)
            }
        }

        if (pickTreatmentListFragment == null) {
            pickTreatmentListFragment = PickVariantListFragment.newInstance("service") {
                goToAddReviewTreatment(it)
            }
        }

        // A new adapter is built on every initUI call, because onDestroyView detaches the old one.
        viewPagerAdapter = FdViewPager2Adapter(this@PickVariantFragment).apply {
            pickProductListFragment?.let { addFragment(it) }
            pickTreatmentListFragment?.let { addFragment(it) }
        }

        val tab = tabVariant
        val viewPager = viewPager
        // TabLayoutMediator needs both views; if either is missing, the tabs get no labels.
        if (tab != null && viewPager != null) {
            viewPager.apply {
                this.adapter = viewPagerAdapter
                isUserInputEnabled = true
                // With only two pages, a limit of 1 keeps the page that is not shown alive next to
                // the visible one.
                offscreenPageLimit = 1
            }

            val tabLayoutMediator = TabLayoutMediator(tab, viewPager) { tabVariant, pos ->
                when (pos) {
                    PRODUCT_TAB -> {
                        tabVariant.text = FDString.formTabReviewProduct()
                    }

                    TREATMENT_TAB -> {
                        tabVariant.text = FDString.formTabReviewService()
                    }
                }
            }

            tabLayoutMediator.attach()
        }

        // Only the value "service" preselects the treatment tab at index 1; any other value keeps
        // the default tab.
        val variant = (fdActivityCastTo() as AddActivity?)?.variantType

        if (variant == "service") {
            tabVariant?.run {
                selectTab(getTabAt(1))
            }
        }
    }

    override fun listener() {
        super.listener()

        fdActivity?.apply {
            getSearchBottom()?.apply {
                // Removing the watcher before adding it keeps a single registration, even though
                // onStart registers the same watcher.
                removeTextChangedListener(textWatcher)
                addTextChangedListener(textWatcher)
                // Clearing the text fires onTextChanged with empty content, which runs
                // search(null) at once without the delay.
                onRightDrawableClicked { editText ->
                    editText.text.clear()
                    hideSoftKeyboard(editText, fdActivity)
                }
            }
        }

        tabVariant?.apply {
            removeOnTabSelectedListener(tabSelectedListener)
            addOnTabSelectedListener(tabSelectedListener)
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter lets initUI attach a fresh one when the view is created again.
        viewPager?.adapter = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        (fdActivityCastTo() as AddActivity?)?.run {
            sePickProduct(true)
        }

        fdActivity?.apply {
            pageSearchBottom(
                state = true,
                hintText = FDString.formPlaceholderSearchReview(),
                action = true,
            )
            getSearchBottom()?.run {
                removeTextChangedListener(textWatcher)
                addTextChangedListener(textWatcher)
                // This sets a zero bottom margin while the screen is started; onStop restores a
                // bottom margin of 16.
                layoutParams.setMargin(16, 0, 16, 0)
                // Input is capped at 50 characters and passes through the emoji filter.
                filters = arrayOf(InputFilter.LengthFilter(50), EmojiInputFilter())
            }
            pageBottomLine(state = true)
        }
    }

    override fun onStop() {
        fdActivity?.apply {
            getSearchBottom()?.run {
                removeTextChangedListener(textWatcher)
                layoutParams?.setMargin(16, 0, 16, 16)
                // An empty array removes both filters set in onStart.
                filters = arrayOf()
            }
            pageBottomLine(state = false)
        }
        super.onStop()
    }

    /**
     * This returns "" when the activity or the box is absent, so validation treats it as an empty
     * keyword and resets the list.
     */
    private fun getSearchText() =
        fdActivity?.getSearchBottom()?.text?.toString()?.trim() ?: ""

    // Debounces typing: the search runs one second after the last change.
    private fun delaySearch() {
        // Typing "lip" in three quick keystrokes cancels the first two jobs, so only one search
        // runs, 1000 ms after "p".
        searchJob?.run {
            if (this.isActive) {
                cancel()
            }
        }
        // The job reads the box text when it fires, not the text typed at the keystroke, and it
        // runs in lifecycleScope.
        searchJob = lifecycleScope.launch {
            delay(1000L)
            validateKeywordForSearch()
        }
    }

    private fun goToAddReviewProduct(product: Variant) {
        navigate(
            directions = PickVariantFragmentDirections.actionToProductReviewForm(
                listType = "Add Review Product",
                products = product.mapToProduct()
            )
        )
    }

    private fun goToAddReviewTreatment(treatment: Variant) {
        navigate(
            directions = PickVariantFragmentDirections.actionToTreatmentReviewForm(
                variantSlug = treatment.slug
            )
        )
    }

    private fun search(keyword: String?) {
        // This drops a search that arrives while the fragment is not visible, such as a delayed
        // job firing after the user has left.
        if (!isVisible) return
        // When the tab layout or the tab is missing, the check is not true and the treatment list
        // gets the search.
        if (tabVariant?.getTabAt(PRODUCT_TAB)?.isSelected == true) {
            pickProductListFragment?.search(keyword)
        } else {
            pickTreatmentListFragment?.search(keyword)
        }
    }

    private fun validateKeywordForSearch() {
        val keyword = getSearchText()
        // A keyword of one or two characters does nothing: "ab" leaves the current results, while
        // "abc" searches. The keyword is trimmed but keeps its case.
        when {
            keyword.isEmpty() -> {
                search(null)
            }

            keyword.length >= 3 -> {
                search(keyword)
            }
        }
    }

    private fun setSearchBoxIcon(content: String) {
        fdActivity?.getSearchBottom()?.apply {
            when {
                // The clear icon appears only when there is text to clear.
                content.isEmpty() -> {
                    searchBox(searchIcon = com.galtania.components.R.drawable.ic_search_black)
                }

                else -> {
                    searchBox(
                        searchIcon = com.galtania.components.R.drawable.ic_search_black,
                        clearIcon = com.galtania.components.R.drawable.ic_clear
                    )
                }
            }
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable?) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // After trimming, whitespace-only text counts as empty. Lowercasing only affects this
            // check, not the keyword that is sent.
            val content = s?.toString().orEmpty().trim().lowercase()
            when {
                content.isEmpty() -> {
                    validateKeywordForSearch()
                }

                else -> {
                    delaySearch()
                }
            }
            setSearchBoxIcon(content)
        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Switching tabs applies the current keyword to the newly selected list right away.
            validateKeywordForSearch()
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    override fun onDestroy() {
        fdActivity?.apply {
            // Empties the shared search box so it does not keep this screen's keyword.
            getSearchBottom()?.setText(emptyString())
        }
        super.onDestroy()
    }

}
