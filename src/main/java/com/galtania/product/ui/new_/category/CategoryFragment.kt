/*
 * Shows a category browser made of seven tabs (skincare, make-up, body, hair, nails, fragrance,
 * tools) above a vertical list of the selected tab's subcategories. Selecting a tab goes through
 * stateButton, which switches the previous tab off, highlights the new one and calls loadData.
 * loadData empties the list, resolves the tab's slug to a category id and asks the view model for
 * that category's children. The observer receives those children, flattens them with up to three
 * further levels of subcategories into the shared categories list and hands it to the adapter.
 * Tapping a list row navigates to the product listing with the tab's type and referral.
 */
package com.galtania.product.ui.new_.category

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.AmFragment
import com.galtania.android.application.entity.Category
import com.galtania.android.business.viewmodel.CategoryViewModel
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.components.AmTextView
import com.galtania.main.ui.home.HomeFragmentDirections
import com.galtania.product.R
import com.galtania.product.adapter.menu.CategoryMenuAdapter
import java.util.Locale

class CategoryFragment: AmFragment(R.layout.view_category_new) {

    /**
     * Created in initUI; the tab handlers and the observer both go through it, so their calls do
     * nothing while it is still null.
     */
    private var categoryVm: CategoryViewModel? = null
    /**
     * Built once by createList; its row callback leads to pageProducts.
     */
    private var menuAdapter: CategoryMenuAdapter? = null

    /**
     * The three active fields hold the selected tab's icon, label and slug, so the next selection
     * can switch that tab back to its off look; all are null until the first selection.
     */
    private var activeIcon: ImageView? = null
    private var activeLabel: TextView? = null
    private var activeSlug: String? = null

    /**
     * Product type passed to navigation: loadData sets 1 for the skincare tab and 0 for every
     * other tab, so the default matches the skincare tab that initUI selects first.
     */
    private var type: Int = 1
    /**
     * Referral tag built by loadData from the tab slug, for example "make-up" becomes
     * "frommakeupcategory"; empty until a tab is selected.
     */
    private var referral: String = emptyString()
    /**
     * Flattened tree of the selected tab's subcategories, filled by the observer and cleared by
     * loadData before each new request.
     */
    private var categories = mutableListOf<Category>()

    override fun onStart() {
        super.onStart()
        amActivity?.pageBack(true, true)
    }

    override fun initView(context: Context, savedInstance: Bundle?) {}

    override fun initUI(context: Context) {
        super.initUI(context)

        setLayoutPageLoader(requireView().findViewById(R.id.loader))
        setLayoutPageError(requireView().findViewById(R.id.error))
        setLayoutPageEmpty(requireView().findViewById(R.id.empty))

        // Scoped to this fragment, so the view model lives as long as the fragment does.
        categoryVm = ViewModelProvider(this)[CategoryViewModel::class.java]

        createList(context)
        // Selects the skincare tab by default when the adapter holds no rows; once rows exist, the
        // current list is kept.
        if(menuAdapter?.itemCount == 0){
            stateButton(requireView().findViewById(R.id.iconSkinCare), requireView().findViewById<AmTextView>(R.id.labelSkinCare), "skincare")
        }
    }

    private fun createList(context: Context) {
        // Adapter and RecyclerView setup happen only the first time; later calls keep the existing
        // adapter.
        if(menuAdapter == null) {
            // Each row click passes the row's type id, name and brand flag on to pageProducts.
            menuAdapter = CategoryMenuAdapter(context) { productType, name, isBrand ->
                pageProducts(productType, name, isBrand)
            }
            requireView().findViewById<RecyclerView?>(R.id.listChild)?.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                adapter = menuAdapter
            }
        }
    }

    private fun pageProducts(expertiseId: Int, name: String, isBrand: Boolean) {
        // Arguments are positional: type, isBrand, the row id, the name and referral come from
        // this fragment, the source tag is fixed to "fromcategory", and every other argument is
        // passed as 0, false or null.
        val directions = HomeFragmentDirections.actionToProducts(
            type,
            isBrand,
            false,
            0,
            0,
            expertiseId,
            0,
            0,
            0,
            0,
            null,
            null,
            null,
            name,
            "fromcategory",
            referral,
            null,
            0,
            null,
            null,
            null
        )
        navigate(null, directions)
    }

    override fun observer(activity: AmActivity) {
        super.observer(activity)
        // Walks each top-level child and, through getSubs, up to three more levels, appending in
        // depth-first order with levels 0 to 3, so each parent is followed by its descendants. For
        // a root A with child B and grandchild C, the list becomes A(0), B(1), C(2), and A and B
        // get hasSubs = true. Subcategories below level 3 are not added.
        categoryVm?.child?.let {
            it.observeFreshly(this@CategoryFragment, { categories ->
                categories?.let {
                    for (category in categories) {
                        category.level = 0
                        this.categories.add(category)
                        categoryVm?.getSubs(category.id)?.let {
                            for (category1 in it) {
                                category1.level = 1
                                this.categories.add(category1)
                                // Marks the parent as having children by looking it up by id in
                                // the accumulated list; if an id appears twice, only the first
                                // entry is changed.
                                this.categories.firstOrNull { it.id == category.id }?.hasSubs = true
                                categoryVm?.getSubs(category1.id)?.let {
                                    for (category2 in it) {
                                        category2.level = 2
                                        this.categories.add(category2)
                                        this.categories.firstOrNull { it.id == category1.id }?.hasSubs = true
                                        categoryVm?.getSubs(category2.id)?.let {
                                            for (category3 in it) {
                                                category3.level = 3
                                                this.categories.add(category3)
                                                this.categories.firstOrNull { it.id == category2.id }?.hasSubs = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Hands the whole flattened list to the adapter, then hides the loader that
                    // loadData showed.
                    menuAdapter?.addOrUpdate(this.categories)
                    loader(false)
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.category, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.toolbarSearch -> {
                // Opens product search tagged "fromcategoryhome"; the method then returns the base
                // class result for every item, this one included.
                navigate(null, HomeFragmentDirections.actionToProductSearch("fromcategoryhome"))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The seven tab buttons share one pattern: a tap calls stateButton only when that tab's label
     * is not already the active one, so tapping the selected tab does not clear and reload the
     * list.
     */
    override fun listener() {
        super.listener()
        requireView().findViewById<LinearLayout?>(R.id.buttonSkinCare)?.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if(activeLabel != requireView().findViewById<AmTextView>(R.id.labelSkinCare)) {
                        stateButton(
                            requireView().findViewById(R.id.iconSkinCare),
                            requireView().findViewById<AmTextView>(R.id.labelSkinCare),
                            "skincare"
                        )
                    }
                }
            })
        }
        requireView().findViewById<LinearLayout?>(R.id.buttonMakeUp)?.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if(activeLabel != requireView().findViewById<AmTextView>(R.id.labelMakeup)) {
                        stateButton(
                            requireView().findViewById(R.id.iconMakeup),
                            requireView().findViewById<AmTextView>(R.id.labelMakeup),
                            "make-up"
                        )
                    }
                }
            })
        }
        requireView().findViewById<LinearLayout?>(R.id.buttonBody)?.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if(activeLabel != requireView().findViewById<AmTextView>(R.id.labelBody)) {
                        stateButton(
                            requireView().findViewById(R.id.iconBody),
                            requireView().findViewById<AmTextView>(R.id.labelBody),
                            "body"
                        )
                    }
                }
            })
        }
        requireView().findViewById<LinearLayout?>(R.id.buttonHair)?.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if(activeLabel != requireView().findViewById<AmTextView>(R.id.labelHair)) {
                        stateButton(
                            requireView().findViewById(R.id.iconHair),
                            requireView().findViewById<AmTextView>(R.id.labelHair),
                            "hair"
                        )
                    }
                }
            })
        }
        requireView().findViewById<LinearLayout?>(R.id.buttonNails)?.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if(activeLabel != requireView().findViewById<AmTextView>(R.id.labelNails)) {
                        stateButton(
                            requireView().findViewById(R.id.iconNails),
                            requireView().findViewById<AmTextView>(R.id.labelNails),
                            "nails"
                        )
                    }
                }
            })
        }
        requireView().findViewById<LinearLayout?>(R.id.buttonFragrance)?.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if(activeLabel != requireView().findViewById<AmTextView>(R.id.labelFragrance)) {
                        stateButton(
                            requireView().findViewById(R.id.iconFragrance),
                            requireView().findViewById<AmTextView>(R.id.labelFragrance),
                            "fragrance"
                        )
                    }
                }
            })
        }
        requireView().findViewById<LinearLayout?>(R.id.buttonTools)?.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if(activeLabel != requireView().findViewById<AmTextView>(R.id.labelTools)) {
                        stateButton(
                            requireView().findViewById(R.id.iconTools),
                            requireView().findViewById<AmTextView>(R.id.labelTools),
                            "tools"
                        )
                    }
                }
            })
        }
    }

    /**
     * Sets one tab's look: the on colour and icon when state is true, the off colour and icon when
     * it is false. With state true, it also turns the previously active tab off through a nested
     * call with state false, which goes no further, then loads the new tab's data and records it
     * as active. On the first selection the active fields are null, so the nested call changes
     * nothing.
     */
    private fun stateButton(icon: ImageView?, label: TextView?, parent: String?, state: Boolean = true) {
        // select color
        if(state) {
            label?.setTextColor(ContextCompat.getColor(requireContext(), com.galtania.base.R.color.cc09345))
        } else {
            label?.setTextColor(ContextCompat.getColor(requireContext(), com.galtania.base.R.color.cPrimaryDark))
        }

        // select drawable icon
        if(icon != null && parent != null) {
            when (parent) {
                "skincare" -> {
                    if (state) {
                        icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_skincare_on))
                    } else {
                        icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_skincare_off))
                    }
                }
                "make-up" -> {
                    if (state) {
                        icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_makeup_on))
                    } else {
                        icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_makeup_off))
                    }
                }
                "body" -> {
                    if (state) {
                        icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_body_on))
                    } else {
                        icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_body_off))
                    }
                }
                "hair" -> {
                    if (state) {
                        icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_hair_on))
                    } else {
                        icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_hair_off))
                    }
                }
                "nails" -> {
                    if (state) {
                        icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_nails_on))
                    } else {
                        icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_nails_off))
                    }
                }
                "fragrance" -> {
                    if (state) {
                        icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_fragrance_on))
                    } else {
                        icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_fragrance_off))
                    }
                }
                "tools" -> {
                    if (state) {
                        icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_tools_on))
                    } else {
                        icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_tools_off))
                    }
                }
            }
        }

        // Order matters: the old tab is switched off before the active fields are overwritten;
        // otherwise its reference would be lost and it would stay highlighted.
        if(state) {
            stateButton(activeIcon, activeLabel, activeSlug, false)
            loadData(parent)
            activeIcon = icon
            activeLabel = label
            activeSlug = parent
        }
    }

    /**
     * Resets the screen for a new tab: it sets referral and type, shows the loader, empties both
     * the field list and the adapter, and requests the slug's children, which arrive through the
     * observer. A null slug does nothing.
     */
    private fun loadData(parent: String?) {
        parent?.let {
            // Removes hyphens and spaces, then lowercases, for example "make-up" becomes "makeup",
            // which gives the referral "frommakeupcategory".
            val name = it.replace("-", "").replace(" ", "")
            val lower = name.lowercase(Locale.getDefault())
            referral = "from${lower}category"
            type = if(parent == "skincare") 1 else 0
            loader(true)
            categories?.clear()
            menuAdapter?.clear()

            // The child request is sent only when getCategorySlug returns a category with an id
            // for this slug.
            val id = categoryVm?.getCategorySlug(parent)?.id
            id?.let {
                categoryVm?.child(it)
            }
        }
    }
}
