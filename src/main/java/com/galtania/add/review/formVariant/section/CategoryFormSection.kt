/*
 * Builds the mandatory treatment-category question of the review form as a Groupie item: a row of
 * parent-category tabs above a list of the categories under the chosen tab. The constructor splits
 * the incoming categories into one tab per distinct parent slug and a full category list. The
 * first bind fills both adapters and marks the tab and entry of any preselected category. A pick
 * updates selectedCategory, which the form checks with isCategoryValid; setError raises the error
 * text, and the next pick clears it.
 */
package com.galtania.add.review.formVariant.section

import android.content.Context
import android.text.SpannableString
import android.view.View

import androidx.core.content.ContextCompat

import com.galtania.add.adapter.OptionReviewAdapter
import com.galtania.add.adapter.TreatmentParentCategoryAdapter
import com.galtania.add.databinding.OptionReviewFormSectionBinding
import com.galtania.commons.ext.changeStarColor
import com.galtania.commons.ext.emptyString
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.formChooseOneCategoryTreatment
import com.galtania.domainkmp.stringres.data.formErrorNeedInformation
import com.galtania.domainkmp.stringres.data.formQuestionCategoryTreatmentMandatory
import com.galtania.fdcore.util.view.setMargin
import com.galtania.fdcore.util.view.visible
import com.galtania.retinol.R
import com.xwray.groupie.viewbinding.BindableItem

class CategoryFormSection(
    private val ctx: Context,
    data: List<CategoryV2>,
    selectedCategory: CategoryV2?,
    private val onInformationClicked: (String) -> Unit
) : BindableItem<OptionReviewFormSectionBinding>() {

    var selectedCategory: CategoryV2? = selectedCategory
        private set
    private var isError = false
    private val parentCategories by lazy { mutableListOf<CategoryV2>() }
    private val categories by lazy { mutableListOf<CategoryV2>() }
    private var defaultParentSlug = emptyString()
    /**
     * Clicking a tab reloads the list for that tab's slug, with init left false so the selected
     * category's own parent does not override the clicked tab.
     */
    private val parentCategoryAdapter by lazy {
        TreatmentParentCategoryAdapter(
            context = ctx,
            onParentCategoryClicked = { addCategories(it) }
        )
    }
    private val categoryAdapter by lazy {
        OptionReviewAdapter(
            context = ctx,
            onCategoryClicked = {
                this@CategoryFormSection.selectedCategory = it
                if (isError) {
                    // The rebind is only needed to hide the error text; otherwise a pick is stored
                    // without redrawing the item.
                    isError = false
                    notifyChanged()
                }
            },
            onInformationClicked = {
                onInformationClicked(it)
            }
        )
    }

    init {
        // One parent tab per distinct parent slug, in order of first appearance
        data.distinctBy { it.parentSlug }.forEach { parentCategories.add(it.copy()) }
        data.forEach { categories.add(it.copy()) }
        // Categories are filtered by this slug whenever no tab slug is given: the parent of the
        // first category, or an empty slug when the list is empty.
        defaultParentSlug = data.firstOrNull()?.parentSlug ?: ""
    }

    fun isCategoryValid() = !selectedCategory?.slug.isNullOrEmpty()

    /**
     * Only raises the flag, so the message shows once the item is next bound.
     */
    fun setError() {
        isError = true
    }

    private val selectedCategorySlug: String
        get() = selectedCategory?.slug ?: ""

    private fun addParentCategories() {
        // Highlights the tab holding the selected category, or the first tab when nothing is
        // selected or the selected slug is not in the list.
        val category = categories.find { it.slug == selectedCategorySlug }
        val selectedParentCategory = parentCategories.find { it.parentSlug == category?.parentSlug }
        if (selectedParentCategory == null) parentCategories.firstOrNull()?.isSelected = true
        else selectedParentCategory.isSelected = true
        parentCategoryAdapter.addAndClear(parentCategories)
    }

    private fun addCategories(parentCategory: String = defaultParentSlug, init: Boolean = false) {
        var parentSlug = parentCategory
        // Marks are reset and set again, so only the selected category stays highlighted across
        // tab switches.
        if (selectedCategorySlug.isNotEmpty()) {
            categories.forEach {
                it.isSelected = false
            }
            val category = categories.find { it.slug == selectedCategorySlug }
            category?.let {
                it.isSelected = true
                // Only the first load jumps to the selected category's tab. For example, with A
                // under x, B under y and B preselected, the first list shows B under y rather than
                // the default x.
                if (init) { parentSlug = it.parentSlug }
            }
        }

        categoryAdapter.addAndClear(
            categories.filter { it.parentSlug == parentSlug.ifEmpty { defaultParentSlug } })
    }

    override fun bind(viewBinding: OptionReviewFormSectionBinding, position: Int) {
        with(viewBinding) {
            containerParentCategory.visible()
            textSubQuestion.text = FDString.formChooseOneCategoryTreatment()
            textError.apply {
                text = FDString.formErrorNeedInformation()
                // INVISIBLE keeps the error line's space, so the layout does not shift when the
                // error toggles.
                visibility = if (isError) View.VISIBLE else View.INVISIBLE
                layoutParams.setMargin(
                    left = 16, right = 16, bottom = 16)
            }
            textQuestion.apply {
                layoutParams.setMargin(
                    left = 16, top = 16, right = 16)
                text = SpannableString(FDString.formQuestionCategoryTreatmentMandatory())
                    .changeStarColor(ContextCompat.getColor(ctx, R.color.color_text_importance))
            }
            listOption.apply {
                layoutParams.setMargin(
                    left = 16, right = 16)
                adapter = categoryAdapter
                setHasFixedSize(true)
            }
            listParentCategory.apply {
                adapter = parentCategoryAdapter
                setHasFixedSize(true)
            }

            // Adapters are filled only on the first bind; later binds, such as the one after
            // clearing the error, keep their contents and current tab.
            if (parentCategoryAdapter.itemCount <= 0) {
                addParentCategories()
                addCategories(init = true)
            }
        }
    }

    override fun getLayout(): Int = com.galtania.add.R.layout.option_review_form_section

    override fun initializeViewBinding(view: View): OptionReviewFormSectionBinding =
        OptionReviewFormSectionBinding.bind(view)
}
