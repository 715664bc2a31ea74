/*
 * Shows a bottom sheet that lists six guideline topics as numbered rows under a title. The base
 * dialog drives three hooks: initiateUiComponent looks up the views, initUI fills the title and
 * inflates one row per topic, and listener wires the close button. The fields start null and are
 * only set once the view exists, so initUI and listener do nothing on any field that is still
 * null.
 */
package com.galtania.talk.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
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
	private var buttonClose: ImageView? = null
	private var containerRules: LinearLayout? = null
	private var labelRulesTitle: FdTextView? = null
	
	override fun initView(context: Context, savedInstanceState: Bundle?) {
	}
	
	override fun initiateUiComponent() {
		super.initiateUiComponent()
		// When the fragment has no view yet, the three fields stay null.
		view?.let { v ->
			containerRules = v.findViewById(R.id.containerRules)
			buttonClose = v.findViewById(R.id.buttonClose)
			labelRulesTitle = v.findViewById(R.id.labelRulesTitle)
		}
	}
	
	override fun initUI(context: Context) {
		super.initUI(context)
		
		val rules = arrayOf(
			FDString.dialogGuidelinesTopic1(),
			FDString.dialogGuidelinesTopic2(),
			FDString.dialogGuidelinesTopic3(),
			FDString.dialogGuidelinesTopic4(),
			FDString.dialogGuidelinesTopic5(),
			FDString.dialogGuidelinesTopic6(),
		)
		
		// The title is only set when the rules container was found.
		containerRules?.let {
			// Clearing first keeps a repeated initUI from adding a second set of rows.
			it.removeAllViews()
			labelRulesTitle?.text = FDString.dialogRuleAndGuidelines()
			// Row numbers are 1-based: index 0 shows "1." and index 5 shows "6.".
			rules.forEachIndexed { i, rule ->
				context.loadRules(it, i + 1, rule)
			}
		}
	}
	
	override fun listener() {
		super.listener()
		buttonClose?.setOnClickListener {
			dismiss()
		}
	}
	
	/**
	 * Builds one numbered row and appends it to the container; a null rule shows as empty text.
	 */
	private fun Context.loadRules(containerGroup: ViewGroup, position: Int, rule: String?) {
		// Inflating against the container with attachToRoot false gives the row the container's
		// layout params without attaching it, so the addView below adds it exactly once.
		val v = LayoutInflater.from(this).inflate(R.layout.item_rules_topic, containerGroup, false)
		val number: FdTextView = v.findViewById(R.id.textNumber)
		val content: FdTextView = v.findViewById(R.id.textRule)
		number.text = "$position."
		content.text = rule.orEmpty()
		containerGroup.addView(v)
	}
	
}
