/*
 * Shows a bottom sheet with a title, a close button and a numbered list of six guideline topics.
 * The topic rows are built in code: initUI inflates one item layout per topic into the container
 * found by initiateUiComponent and numbers the rows from one.
 */
package com.galtania.main.ui.bottom.menu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.galtania.components.R
import com.galtania.components.view.FdTextView
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.dialogGuidelinesTopic1
import com.galtania.domainkmp.stringres.data.dialogGuidelinesTopic2
import com.galtania.domainkmp.stringres.data.dialogGuidelinesTopic3
import com.galtania.domainkmp.stringres.data.dialogGuidelinesTopic4
import com.galtania.domainkmp.stringres.data.dialogGuidelinesTopic5
import com.galtania.domainkmp.stringres.data.dialogGuidelinesTopic6
import com.galtania.domainkmp.stringres.data.dialogRuleAndGuidelines
import com.galtania.fdcore.application.base.BaseBottomSheetDialog

class RulesTopicBottomSheetFragment : BaseBottomSheetDialog(R.layout.view_rules_topic_bottom_sheet, false) {

    override fun initView(context: Context, savedInstanceState: Bundle?) {}

    private var containerRules: LinearLayout? = null
    private var buttonClose: ImageView? = null
    private var labelRulesTitle: FdTextView? = null

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            containerRules = findViewById(R.id.containerRules)
            buttonClose = findViewById(R.id.buttonClose)
            labelRulesTitle = findViewById(R.id.labelRulesTitle)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        labelRulesTitle?.text = FDString.dialogRuleAndGuidelines()
        // The six topics are shown in this fixed order, so the first string in the array becomes
        // row "1.".
        val rulesList = arrayOf(
            FDString.dialogGuidelinesTopic1(),
            FDString.dialogGuidelinesTopic2(),
            FDString.dialogGuidelinesTopic3(),
            FDString.dialogGuidelinesTopic4(),
            FDString.dialogGuidelinesTopic5(),
            FDString.dialogGuidelinesTopic6()
        )
        containerRules?.apply {
            // Old rows are removed first, so running initUI again rebuilds the list instead of
            // adding a second copy.
            removeAllViews()
            // The counter goes up before each call, so the numbers run from 1 to 6 rather than 0
            // to 5.
            var number = 0
            rulesList.forEach {
                number++
                loadRules(context, this, number, it)
            }
        }
    }

    override fun listener() {
        super.listener()
        buttonClose?.setOnClickListener { dismiss() }
    }

    /**
     * Builds one row showing position and rule text, then adds it to the end of containerGroup, so
     * calling it in order keeps the rows in order.
     */
    private fun loadRules(
        context: Context,
        containerGroup: ViewGroup,
        position: Int,
        rule: String?
    ) {
        // Passing the parent with attachToRoot false gives the row layout params that suit the
        // container; the explicit addView below is what actually attaches it.
        val view = LayoutInflater.from(context).inflate(R.layout.item_rules_topic, containerGroup, false)
        val textNumber: FdTextView = view.findViewById(R.id.textNumber)
        val textRule: FdTextView = view.findViewById(R.id.textRule)
        textNumber.text = "$position."
        // A null rule still produces a numbered row, with empty text.
        textRule.text = rule ?: ""
        containerGroup.addView(view)
    }
}
