/*
 * Builds a bottom sheet of tappable action rows for a talk or topic, where a type string picks
 * which rows appear. newInstance writes the type and up to four caller callbacks onto the
 * instance. initUI then calls setupAction, which chooses three parallel arrays (labels, callbacks,
 * icons) for that type and passes each index to loadAction to inflate one row. Tapping a row runs
 * its callback, if there is one, and then dismisses the sheet; the close button only dismisses.
 */
package com.galtania.talk.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.galtania.commons.ext.emptyString
import com.galtania.components.view.FdTextView
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaEditMyTalk
import com.galtania.domainkmp.stringres.data.ctaEditMyTopic
import com.galtania.domainkmp.stringres.data.ctaPinThisTalk
import com.galtania.domainkmp.stringres.data.ctaReport
import com.galtania.domainkmp.stringres.data.ctaReportThisTalk
import com.galtania.domainkmp.stringres.data.ctaReportThisTopic
import com.galtania.domainkmp.stringres.data.ctaUnpinThisTalk
import com.galtania.fdcore.application.base.FdBottomSheetFragment
import com.galtania.talk.R

class ActionBottomSheetFragment : FdBottomSheetFragment(R.layout.view_report_bottom_sheet) {
    companion object {
        /**
         * Every value is written straight into fields of the new instance, not into its arguments.
         * A null callback gives a row that only closes the sheet, and typeAction must equal one of
         * the strings in setupAction for any row to appear.
         */
        fun newInstance(
            typeAction: String,
            actionReport: ((String) -> Unit)? = null,
            actionEditTalk: ((String) -> Unit)? = null,
            actionPinTalk: ((String) -> Unit)? = null,
            actionEditTopic: ((String) -> Unit)? = null,
        ): ActionBottomSheetFragment {
            val dialog = ActionBottomSheetFragment()
            dialog.typeAction = typeAction
            dialog.actionReport = actionReport
            dialog.actionEditTalk = actionEditTalk
            dialog.actionPinTalk = actionPinTalk
            dialog.actionEditTopic = actionEditTopic
            return dialog
        }
    }

    private var buttonClose: ImageView? = null
    private var containerMoreAction: LinearLayout? = null

    private var actionEditTalk: ((String) -> Unit)? = null
    private var actionPinTalk: ((String) -> Unit)? = null
    private var actionEditTopic: ((String) -> Unit)? = null
    private var actionReport: ((String) -> Unit)? = null

    /**
     * The empty default matches no branch in setupAction, so a sheet whose type was never set
     * shows no rows.
     */
    private var typeAction: String = emptyString()

    /**
     * If view is null, both fields stay null, so setupAction adds no rows and listener leaves the
     * close button without a click handler.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            containerMoreAction = it.findViewById(R.id.containerMoreAction)
            buttonClose = it.findViewById(R.id.buttonClose)
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {

    }

    override fun listener() {
        super.listener()

        buttonClose?.setOnClickListener {
            dismiss()
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        setupAction(context)
    }

    /**
     * The three arrays of the chosen Triple are read at the same index, so each branch keeps them
     * the same length and in matching order. For "topic_owner_talk", index 0 gives a report row
     * with actionReport and the flag icon, and index 1 gives a pin row with actionPinTalk and the
     * pin icon. The _v2 types show the unpin label but keep actionPinTalk and the pin icon. Any
     * unknown type gives three empty arrays and no rows.
     */
    private fun setupAction(context: Context) {
        // labels, callbacks and icons for each type of action
        val reportTalkItems: Triple<Array<String>, Array<((String) -> Unit)?>, Array<Int>> = when (typeAction) {
            "report_talk" -> Triple(
                arrayOf(FDString.ctaReportThisTalk()),
                arrayOf(actionReport),
                arrayOf(com.galtania.components.R.drawable.ic_flag_report)
            )

            "topic_owner" -> Triple(
                arrayOf(FDString.ctaEditMyTopic()),
                arrayOf(actionEditTopic),
                arrayOf(com.galtania.components.R.drawable.ic_edit_black)
            )

            "topic_owner_with_talk" -> Triple(
                arrayOf(FDString.ctaPinThisTalk(), FDString.ctaEditMyTalk()),
                arrayOf(actionPinTalk, actionEditTalk),
                arrayOf(com.galtania.components.R.drawable.ic_pin_black, com.galtania.components.R.drawable.ic_edit_black)
            )

            "topic_owner_talk" -> Triple(
                arrayOf(FDString.ctaReportThisTalk(), FDString.ctaPinThisTalk()),
                arrayOf(actionReport, actionPinTalk),
                arrayOf(com.galtania.components.R.drawable.ic_flag_report, com.galtania.components.R.drawable.ic_pin_black)
            )

            "topic_owner_talk_v2" -> Triple(
                arrayOf(FDString.ctaReportThisTalk(), FDString.ctaUnpinThisTalk()),
                arrayOf(actionReport, actionPinTalk),
                arrayOf(com.galtania.components.R.drawable.ic_flag_report, com.galtania.components.R.drawable.ic_pin_black)
            )

            "topic_owner_with_talk_v2" -> Triple(
                arrayOf(FDString.ctaUnpinThisTalk(), FDString.ctaEditMyTalk()),
                arrayOf(actionPinTalk, actionEditTalk),
                arrayOf(com.galtania.components.R.drawable.ic_pin_black, com.galtania.components.R.drawable.ic_edit_black)
            )

            "talk_owner" -> Triple(
                arrayOf(FDString.ctaEditMyTalk()),
                arrayOf(actionEditTalk),
                arrayOf(com.galtania.components.R.drawable.ic_edit_black)
            )

            "report_topic" -> Triple(
                arrayOf(FDString.ctaReportThisTopic()),
                arrayOf(actionReport),
                arrayOf(com.galtania.components.R.drawable.ic_flag_report)
            )

            else -> Triple(emptyArray(), emptyArray(), emptyArray())
        }

        // Without the container no row can be attached, so the arrays chosen above are dropped.
        val listLayout = containerMoreAction ?: return

        // The loop runs over the labels, and rows are added top to bottom in array order; the
        // callback and icon arrays are passed whole and indexed by the same position.
        reportTalkItems.first.forEachIndexed { index, action ->
            loadAction(
                context,
                listLayout,
                index,
                action,
                reportTalkItems.second,
                reportTalkItems.third
            )
        }
    }

    private fun loadAction(
        context: Context,
        containerGroup: ViewGroup,
        position: Int,
        actionText: String,
        actions: Array<((String) -> Unit)?>,
        icons: Array<Int>
    ) {
        // attachToRoot is false, so the row takes its layout params from the container without
        // being attached yet; addView at the end attaches it.
        val view = LayoutInflater.from(context).inflate(R.layout.item_more_action, containerGroup, false)
        val action = view.findViewById<FdTextView>(R.id.textAction)
        action.text = actionText
        // Only the left drawable is set; the zeros leave top, right and bottom without an icon.
        action.setCompoundDrawablesWithIntrinsicBounds(icons[position], 0, 0, 0)
        action.setOnClickListener {
            // A row whose callback is null still closes the sheet. Report rows are told apart by
            // their callback being actionReport, not by typeAction.
            actions[position]?.let {
                // report actions receive the report label, the others an empty string
                val report = it === actionReport
                it.invoke(if (report) FDString.ctaReport() else emptyString())
            }
            // dismiss runs after the callback, so the callback runs while the sheet is still
            // showing.
            dismiss()
        }
        containerGroup.addView(view)
    }
}
