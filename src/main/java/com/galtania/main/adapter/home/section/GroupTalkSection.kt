/*
 * Shows a home-screen section with popular talk groups in a grid, fetched through a GroupViewModel
 * and shown by GroupAdapter. loadGroups registers an observer and then requests the groups. Each
 * result swaps the adapter's data for the groups, four loading placeholders or one error
 * placeholder, then calls notifyChanged so bind lays the grid out again. The type of the adapter's
 * first item is the shared state: it decides retry, the background and the column count.
 * Subscribe, unsubscribe and open actions go out through the constructor callbacks, and
 * updateGroups pushes a changed membership back into the adapter.
 */
package com.galtania.main.adapter.home.section

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.observeFreshly
import com.galtania.components.R
import com.galtania.components.decoration.SearchItemDecoration
import com.galtania.domain.fdbr.model.home.HomeSection
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.dialogDescriptionLeaveGroup
import com.galtania.domainkmp.stringres.data.generalOhNo
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.business.viewmodel.GroupViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.view.setUpBackground
import com.galtania.main.adapter.home.GroupAdapter
import com.galtania.main.databinding.ViewGroupTalkSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class GroupTalkSection(
    owner: ViewModelStoreOwner,
    private val activity: FdActivity,
    private val section: HomeSection,
    private val queries: HashMap<String, String>,
    private val groupClick: (Group) -> Unit,
    private val subscribeClick: (Group) -> Unit,
    private val unsubscribeClick: (Group) -> Unit,
    private val moreClick: (String) -> Unit,
    private val retry: () -> Unit
) : BindableItem<ViewGroupTalkSectionBinding>() {

    /**
     * Holds the last group passed to the subscribe or unsubscribe callback. Both adapter lambdas
     * set it through apply before forwarding the same object.
     */
    private var group: Group? = null
    private val groupAdapter = GroupAdapter(
        activity,
        arrayListOf(),
        { subscribeClick(it.apply { this@GroupTalkSection.group = it }) },
        { group -> FdDialog.prompt(
                activity,
                FDString.generalOhNo(),
                FDString.dialogDescriptionLeaveGroup(),
                null,
                null,
                false,
                false,
                { unsubscribeClick(group.apply { this@GroupTalkSection.group = group }) }
            ).show()
        },
        { groupClick(it) },
        { retry.invoke() }
    )

    private var groupVm: GroupViewModel? = null

    init {
        // groupVm is always null at this point. Keying by section position gives each position its
        // own ViewModel in the owner's store.
        if (groupVm == null) groupVm = ViewModelProvider(owner).get(section.position.toString(), GroupViewModel::class.java)
    }

    fun loadGroups() {
        groupVm?.popularGroups?.observeFreshly(activity, Observer {
            when (it) {
                is FDLoading -> if (it.isLoading) loading()
                is FDSuccess<*> -> {
                    // Unchecked cast of the payload to a list of groups. A null or empty list
                    // shows the error placeholder instead.
                    val groupList = (it.payload as PayloadShared<List<Group>>).data
                    if (groupList != null && groupList.isNotEmpty()) addGroups(groupList) else error()
                }
                is FDError -> error()
                is FDErrorMeta -> error()
            }
        })
        groupVm?.popularGroups(queries)
    }

    // Four placeholder items of type 12 render the loading state
    private fun loading() {
        val items = ArrayList<Group>()
        // 1 until 5 excludes 5, so x runs 1, 2, 3, 4.
        for (x in 1 until 5) {
            val group = Group(0)
            group.itemType = ListType.TYPE_LOADING
            items.add(group)
        }
        groupAdapter.addAndClear(items)
        notifyChanged()
    }

    private fun addGroups(articles: List<Group>) {
        // map is used only to set itemType on each group. TYPE_ITEM is what isSuccess and
        // isLoading test.
        articles.map { it.itemType = ListType.TYPE_ITEM }
        groupAdapter.addAndClear(articles)
        notifyChanged()
    }

    fun updateGroups(group: Group) {
        // Unlike the loaders, this does not call notifyChanged. It relies on joinChanged alone to
        // refresh the affected group.
        groupAdapter.joinChanged(group)
    }

    // Item type 11 renders the error/retry placeholder
    private fun error() {
        val group = Group(0)
        group.itemType = ListType.TYPE_ERROR
        groupAdapter.addAndClear(group)
        notifyChanged()
    }

    fun retry() {
        // Does nothing once groups are shown. Otherwise it requests again, and the result appears
        // only if loadGroups has already registered the observer.
        if (isSuccess()) return
        groupVm?.popularGroups(queries)
    }

    /**
     * Looks only at the first item. An empty adapter yields false here and in isLoading.
     */
    private fun isSuccess(): Boolean = groupAdapter.mDatas.firstOrNull()?.itemType == ListType.TYPE_ITEM

    private fun isLoading(): Boolean = groupAdapter.mDatas.firstOrNull()?.itemType == ListType.TYPE_LOADING

    override fun getLayout(): Int = com.galtania.main.R.layout.view_group_talk_section

    override fun bind(viewBinding: ViewGroupTalkSectionBinding, position: Int) {
        if (isSuccess()) {
            viewBinding.background.setUpBackground(activity, section.colorBackground, section.imageBackground)
        } else {
            viewBinding.background.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorWhite))
        }
        val headerBinding = viewBinding.componentTitleSection
        headerBinding.textTitleSection.text = section.title
        val textViewAll = headerBinding.textViewAll
        val url = section.button?.buttonUrl ?: ""
        textViewAll.isVisible = url.isNotEmpty()
        textViewAll.text = section.button?.title ?: ""
        textViewAll.setOnClickListener { moreClick(url) }
        viewBinding.listGroup.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // Groups and loading placeholders sit two per row. The single error placeholder gets
            // one column, so it spans the full width.
            layoutManager = GridLayoutManager(activity, if (isSuccess() || isLoading()) 2 else 1)
            // bind can run many times on the same RecyclerView. This guard keeps decorations from
            // stacking up and adding extra spacing on each rebind.
            if (this.itemDecorationCount == 0) this.addItemDecoration(SearchItemDecoration(true, true))
            adapter = groupAdapter
        }
    }

    override fun initializeViewBinding(view: View): ViewGroupTalkSectionBinding = ViewGroupTalkSectionBinding.bind(view)

}
