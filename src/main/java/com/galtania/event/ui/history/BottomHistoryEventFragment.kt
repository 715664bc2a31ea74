/*
 * Shows a bottom sheet that lists past events so the user can pick one. The chosen event goes back
 * through a callback, and the sheet then closes. newInstance puts the list and the active event id
 * into the arguments and keeps the callback in a field. initialize reads the arguments back, and
 * initUI turns each event into a Sorting row for a SortAdapter. Tapping a row or the cancel label
 * dismisses the sheet, and the callback lives only in memory, not in the arguments.
 */
package com.galtania.event.ui.history

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.ext.getParcelableDataList
import com.galtania.domain.fdbr.model.sort.Sorting
import com.galtania.domain.fdevent.model.EventHistory
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaCancel
import com.galtania.domainkmp.stringres.data.eventChooseOne
import com.galtania.event.R
import com.galtania.fdcore.application.base.FdBottomSheetFragment
import com.galtania.fdcore.util.bottom.sort.SortAdapter

class BottomHistoryEventFragment :
    FdBottomSheetFragment(R.layout.dialog_bottom_history_event) {

    companion object {
        fun newInstance(
            events: ArrayList<EventHistory>,
            eventActive: Int,
            onClick: (EventHistory) -> Unit
        ): BottomHistoryEventFragment {
            // The callback is set on the instance directly because a function cannot be stored in
            // a Bundle.
            return BottomHistoryEventFragment().apply {
                this.onClick = onClick
                this.arguments = Bundle().apply {
                    putParcelableArrayList("event_history", events)
                    putInt("event_id", eventActive)
                }
            }
        }
    }

    private var events: ArrayList<EventHistory>? = null
    /**
     * The active event id as a string, so 7 becomes "7", the same form populateHistory gives each
     * row's action and sortType.
     */
    private var activeHistory: String? = null
    private var onClick: ((EventHistory) -> Unit)? = null
    private var sortAdapter: SortAdapter? = null

    // UI Components
    private var listHistoryEvent: RecyclerView? = null
    private var textCancel: TextView? = null
    private var labelChooseEvent: TextView? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        arguments?.let {
            this.events = it.getParcelableDataList<EventHistory>(
                "event_history",
                EventHistory::class.java
            )
            // getInt gives 0 when "event_id" is missing, so activeHistory then becomes "0".
            this.activeHistory = it.getInt("event_id").toString()
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let { view ->
            listHistoryEvent = view.findViewById(R.id.listHistoryEvent)
            textCancel = view.findViewById(R.id.textCancel)
            labelChooseEvent = view.findViewById(R.id.labelChooseEvent)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        labelChooseEvent?.text = FDString.eventChooseOne()
        textCancel?.text = FDString.ctaCancel()

        // This guard keeps an existing adapter if initUI runs again, so the list is only built
        // once.
        if (sortAdapter == null) {
            // On a tap, the row id is turned back into an Int and a null name becomes an empty
            // string. The caller therefore gets a new EventHistory, not the original instance, and
            // the sheet closes.
            sortAdapter = SortAdapter(
                context = context,
                active = activeHistory,
                data = populateHistory(events),
                itemCallback = { id, name, _ ->
                    onClick?.invoke(EventHistory(id.toInt(), name ?: ""))
                    dismiss()
                }
            )

            listHistoryEvent?.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = sortAdapter
            }
        }
    }

    override fun listener() {
        super.listener()
        textCancel?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Each event becomes one row labelled with its name. A null list gives no rows.
     */
    private fun populateHistory(events: ArrayList<EventHistory>?): List<Sorting> {
        return mutableListOf<Sorting>().apply {
            events?.forEach {
                add(
                    Sorting(
                        label = it.eventName,
                        action = it.eventId.toString(),
                        sortType = it.eventId.toString()
                    )
                )
            }
        }
    }
}
