/*
 * Shows a bottom sheet listing account-deletion reasons taken from a parcelable DeletionReason
 * passed in the arguments, with the entry given by "active" handed to the adapter. Arguments are
 * unpacked into fields first, views are looked up next, and the list is built from those fields in
 * initUI. Picking a row forwards the row's values to the caller's action callback and closes the
 * sheet. The close button only dismisses, without calling the action.
 */
package com.galtania.main.ui.bottom.delete

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getParcelableData
import com.galtania.domain.fdauth.model.DeletionReason
import com.galtania.domain.fdbr.model.sort.Sorting
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.dialogChooseReason
import com.galtania.fdcore.application.base.FdBottomSheetFragment
import com.galtania.main.R
import com.galtania.main.adapter.profile.delete.ReasonDeleteAdapter

class BottomReasonDeleteFragment : FdBottomSheetFragment(R.layout.component_reason) {

    /**
     * Null when no "reason_data" argument was supplied, in which case the list is built empty.
     */
    private var data: DeletionReason? = null
    private var active: String? = null
    /**
     * Set directly on the instance rather than stored in the arguments, so only the newInstance
     * caller receives the chosen reason.
     */
    var action: ((id: String, title: String, reason: String) -> Unit)? = null

    private var listReason: RecyclerView? = null
    private var buttonClose: ImageView? = null
    private var labelMenuTitle: TextView? = null
    private var reasonAdapter: ReasonDeleteAdapter? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        arguments?.let {
            data = it.getParcelableData("reason_data", DeletionReason::class.java)
            // Defaults to an empty string when the key is absent; the adapter receives this value
            // unchanged.
            active = it.getString("active", emptyString())
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            listReason = it.findViewById(R.id.listReason)
            buttonClose = it.findViewById(R.id.buttonClose)
            labelMenuTitle = it.findViewById(R.id.labelMenuTitle)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        labelMenuTitle?.text = FDString.dialogChooseReason()
        // The list is only created when fdActivity is non-null, so the sheet would otherwise show
        // just the title and close button.
        fdActivity?.let { lists(it) }
    }

    override fun listener() {
        super.listener()
        buttonClose?.setOnClickListener { dismiss() }
    }

    private fun lists(context: Context) {
        val list = mutableListOf<Sorting>()
        data?.list?.forEach {
            // Each reason's message fills all three Sorting fields, so a reason with message "Too
            // many emails" becomes a row whose id, title and reason are all "Too many emails".
            list.add(Sorting(it.message, it.message, it.message))
        }
        reasonAdapter = ReasonDeleteAdapter(context, active, list, { id, title, s ->
            action?.invoke(id.orEmpty(), title.orEmpty(), s.orEmpty())
            dismiss()
        })
        listReason?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        listReason?.adapter = reasonAdapter
    }

    companion object {
        fun newInstance(
            active: String? = null,
            data: DeletionReason? = null,
            action: ((id: String, title: String, reason: String) -> Unit)? = null
        ): BottomReasonDeleteFragment {
            val fragment = BottomReasonDeleteFragment().apply {
                this.action = action
            }
            fragment.arguments = Bundle().apply {
                // A null data or active is still put under its key, which initialize later reads
                // back as null or as the default.
                putParcelable("reason_data", data)
                putString("active", active)
            }
            return fragment
        }
    }

}
