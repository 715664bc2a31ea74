/*
 * Shows one Mission in a Material bottom sheet and lets the user collect a stamp for it.
 * newInstance puts the mission in the fragment arguments and keeps the collect callback in a
 * field. initialize reads the mission back and initiateUiComponent looks up the views. initUI
 * fills those views and listener wires the button, and both need the views and mission already
 * set, since their null-safe calls otherwise do nothing. On start, the sheet is sized to its
 * content, capped at half the screen height.
 */
package com.galtania.loyalty.ui.campaign.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.galtania.commons.ext.fromHtml
import com.galtania.commons.ext.getParcelableData
import com.galtania.components.view.FdEllipseView
import com.galtania.domain.fdloyalty.enums.MissionType
import com.galtania.domain.fdloyalty.model.Mission
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaCollectStamp
import com.galtania.fdcore.application.base.FdBottomSheetFragment
import com.galtania.loyalty.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton

class MissionBottomSheetDialog : FdBottomSheetFragment(R.layout.view_mission_bottom_sheet_dialog) {

    private var mission: Mission? = null
    /**
     * Set only through newInstance and not stored in the arguments. When it is null, tapping
     * collect only dismisses the sheet.
     */
    private var onCollectStamp: ((Mission) -> Unit)? = null

    private var textMission: TextView? = null
    private var textDateRange: FdEllipseView? = null
    private var textTimeRange: FdEllipseView? = null
    private var textDesc: TextView? = null
    private var buttonCollect: MaterialButton? = null
    private var containerDateTime: LinearLayout? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // Null if there are no arguments or no mission under this key. Every later use is
        // null-safe, so the mission fields then stay unfilled.
        mission = arguments?.getParcelableData("mission", Mission::class.java)
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            textMission = findViewById(R.id.textMission)
            textDateRange = findViewById(R.id.textDateRange)
            textTimeRange = findViewById(R.id.textTimeRange)
            textDesc = findViewById(R.id.textDesc)
            buttonCollect = findViewById(R.id.buttonCollect)
            containerDateTime = findViewById(R.id.containerDateTime)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        buttonCollect?.text = FDString.ctaCollectStamp()
        mission?.let { mission ->
            textMission?.text = mission.name
            textDateRange?.text = mission.displayDate
            textTimeRange?.text = mission.displayTime
            textDesc?.text = mission.desc.fromHtml()
            // The date/time row and the collect button show only for DIGITAL_STAMP missions. The
            // visible button is still disabled when isEnable is false.
            containerDateTime?.isVisible = mission.missionType == MissionType.DIGITAL_STAMP
            buttonCollect?.isVisible = mission.missionType == MissionType.DIGITAL_STAMP
            buttonCollect?.isEnabled = mission.isEnable
        }
    }

    override fun listener() {
        super.listener()
        buttonCollect?.setOnClickListener {
            // The callback runs before dismiss and receives the mission read from the arguments.
            mission?.let { onCollectStamp?.invoke(it) }
            dismiss()
        }
    }

    companion object {

        fun newInstance(data: Mission, onCollectStamp: ((Mission) -> Unit)? = null) =
            MissionBottomSheetDialog().apply {
                this.onCollectStamp = onCollectStamp
                arguments = Bundle().apply {
                    // This key must match the one initialize reads back.
                    putParcelable("mission", data)
                }
            }
    }

    override fun onStart() {
        super.onStart()
        changeHeightBottomSheet()
    }

    private fun changeHeightBottomSheet() {
        // Returns without resizing if the dialog is not a BottomSheetDialog or the Material sheet
        // container is not found.
        val bottomSheetDialog = dialog as? BottomSheetDialog ?: return
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?: return

        // Example: a display 2400 px tall gives a maxHeight of 1200.
        val maxHeight = (resources.displayMetrics.heightPixels * 0.5).toInt() // 50% of screen

        // First lets the sheet wrap its content, so the posted block can measure its natural
        // height.
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        bottomSheet.requestLayout()

        // Posted so it runs after the layout pass requested above, when measuredHeight reflects
        // the content.
        bottomSheet.post {
            val behavior = BottomSheetBehavior.from(bottomSheet)

            // Content measuring 1500 px against a 1200 px cap is fixed at 1200. Shorter content
            // keeps WRAP_CONTENT.
            if (bottomSheet.measuredHeight > maxHeight) {
                bottomSheet.layoutParams.height = maxHeight
                bottomSheet.requestLayout()
            }

            // Automatic peek height with fit-to-contents, then set to collapsed, so the sheet
            // rests at its sized height.
            behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
            behavior.isFitToContents = true
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
}
