/*
 * Lets the user drill down a category tree and return one leaf category to the screen that opened
 * it. The arguments choose the data: no name and id 0 loads the top-level categories, and anything
 * else loads the children of the given id. Tapping an item first asks the view model for that
 * item's children through doDetail. The child observer then either opens another instance of this
 * picker (request 2011) for an item that has children, or returns the item as the pick when it has
 * none. Each nested instance passes a RESULT_OK result to the one beneath it through
 * onNavigationResult, so the chosen category reaches the caller under the "add_category" key.
 */
package com.galtania.add.product

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galtania.add.R
import com.galtania.add.adapter.ProductCategoryPickerAdapter
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.AmFragment
import com.galtania.android.application.base.BackNavigationListener
import com.galtania.android.application.base.BackNavigationResult
import com.galtania.android.application.entity.Category
import com.galtania.android.business.viewmodel.CategoryViewModel
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.main.ui.home.HomeFragmentDirections

class ProductCategoryPickerFragment : AmFragment(R.layout.view_category_product_picker), BackNavigationListener {

    private val args by navArgs<ProductCategoryPickerFragmentArgs>()

    private var categoryName = ""
    private var categoryId = 0
    private var categoryVm: CategoryViewModel? = null
    private var categoryAdapter: ProductCategoryPickerAdapter? = null

    /**
     * False until this level has shown its children. While false, a tap opens a nested picker at
     * once; while true, it first loads the tapped item's children.
     */
    private var isCheckedClick = false
    /**
     * The item whose children were last requested; the next child result decides whether it is
     * opened as a nested picker or returned as the pick.
     */
    private var selected: Category? = null

    override fun initView(context: Context, savedInstanceState: Bundle?) {
        categoryVm = ViewModelProvider(this).get(CategoryViewModel::class.java)
        args.name?.let { categoryName = it }
        categoryId = args.id
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        listCategory(context)
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        getCategory()
    }

    override fun observer(activity: AmActivity) {
        super.observer(activity)
        categoryVm?.parent?.observeFreshly(viewLifecycleOwner, Observer { category ->
            category.takeIf { !it.isNullOrEmpty() }?.run {
                categoryAdapter?.addOrUpdate(this)
            }
        })

        categoryVm?.child?.observeFreshly(viewLifecycleOwner, Observer { category ->
            setDataCategoryById(category)
        })
    }

    private fun listCategory(context: Context) {
        // The adapter is built once and kept in the field, so a recreated view reuses it along
        // with its items.
        categoryAdapter ?: run {
            categoryAdapter = ProductCategoryPickerAdapter(
                Glide.with(this),
                context,
                arrayListOf()
            ) { item ->
                item?.run {
                    doDetail(this)
                }
            }
        }
        view?.findViewById<RecyclerView>(R.id.listCategory)?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = categoryAdapter
        }
    }

    private fun getCategory() {
        if (categoryName.isEmpty() && categoryId == 0) {
            categoryVm?.parent()
        } else {
            categoryVm?.child(categoryId)
        }
    }

    private fun setDataCategoryById(category: List<Category>) {
        if (category.isNotEmpty()) {
            // The tapped category has children, so open a nested picker for it and stay armed.
            if (isCheckedClick) {
                selected?.apply {
                    // Cleared for the call so doDetail navigates instead of requesting children
                    // again, then restored so later taps on this level keep querying children
                    // first.
                    isCheckedClick = false
                    doDetail(this)
                    isCheckedClick = true
                }
                selected = null
            } else {
                // First child load for this level: show the list and arm taps. If this first list
                // is empty, the branch below runs with selected still null, so nothing is picked.
                categoryAdapter?.addOrUpdate(category)
                isCheckedClick = true
            }
        } else {
            // A category without children is a final pick
            selected?.apply {
                doSelect(this)
            }
        }
    }

    private fun doDetail(category: Category) {
        if (isCheckedClick) {
            selected = category
            categoryVm?.child(category.id)
        } else {
            val action = HomeFragmentDirections.actionAddProductCategory(category.id, category.name)
            // 2011 is the request code that onNavigationResult matches.
            navigateForResult(2011, action)
        }
    }

    private fun doSelect(category: Category) {
        val bundle = Bundle().apply {
            putParcelable("add_category", category)
        }
        navigateBackWithResult(Activity.RESULT_OK, bundle, R.id.navHostAddFragments)
    }

    override fun onNavigationResult(result: BackNavigationResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.takeIf { it.requestCode == 2011 }?.run {
                // The nested picker's pick is wrapped again under the same key and passed further
                // back.
                val category: Category? = data?.getParcelable("add_category")
                val bundle = Bundle().apply {
                    putParcelable("add_category", category)
                }
                navigateBackWithResult(Activity.RESULT_OK, bundle, R.id.navHostAddFragments)
            }
        }
    }
}
