/*
 * Lays out a row or column of step items inflated from layouts, in one of two modes picked by the
 * type_step_view attribute. The attribute-taking constructors read styled attributes into the
 * color, orientation and mode fields, then init clears the children and rebuilds them from the
 * list for the current mode. renderStepOrder swaps in new order steps and rebuilds, while clear
 * empties both the children and the profile list.
 */
package com.galtania.components.customstepview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.galtania.components.R
import com.galtania.components.ext.dpToPx
import com.galtania.components.model.StatusStepOrderFDS

class CustomStepView : LinearLayout {
    /**
     * Backs profile mode; each entry becomes one weighted child in initStepProfile.
     */
    private val listStep = ArrayList<BeautyProfileStep>()
    /**
     * Backs order mode; renderStepOrder replaces its whole content and initStepOrder reads it.
     */
    private val listStepOrder = ArrayList<StatusStepOrderFDS>()

    private var colorDefault: Int = 0
    private var colorActive: Int = 0
    /**
     * Assigned to LinearLayout orientation in both render paths, where 0 means horizontal and 1
     * means vertical.
     */
    private var orientationDefault : Int = 0
    /**
     * The value 1 selects order mode and any other value selects profile mode.
     */
    private var stepView = 0

    /**
     * No attributes are read and init is not run here, so every field keeps its initial 0.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, @Nullable attrs: AttributeSet?) : super(context, attrs) {
        setValues(attrs)
        init()
    }
    constructor(
        context: Context,
        @Nullable attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setValues(attrs)
        init()
    }

    private fun setValues(attrs: AttributeSet?) {
        // The TypedArray must be recycled, which the finally block does even when reading throws.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomStepView)

        try {

            colorDefault = array.getColor(
                R.styleable.CustomStepView_custom_step_color_default,
                ContextCompat.getColor(context, android.R.color.black)
            )

            colorActive = array.getColor(
                R.styleable.CustomStepView_custom_step_color_active,
                ContextCompat.getColor(context, R.color.colorPrimary)
            )

            // Falls back to 0, which is horizontal, when the attribute is unset.
            orientationDefault = array.getColor(R.styleable.CustomStepView_custom_step_orientation, 0)
            stepView = array.getInt(R.styleable.CustomStepView_type_step_view,0)

        } catch (e: Exception) { e.printStackTrace() } finally { array.recycle() }
    }
    /**
     * Copies the given entries into this view's own list, so later changes to the caller's list
     * are not shown; init then redraws using whichever mode stepView selects.
     */
    fun renderStepOrder(step: List<StatusStepOrderFDS>){
        removeAllViews()
        listStepOrder.clear()
        listStepOrder.addAll(step)
        init()
    }

    // stepView 1 renders order status steps, anything else renders profile steps
    private fun init(){
        // Clearing first keeps repeated calls from stacking duplicate children.
        removeAllViews()
        if (stepView == 1){
            initStepOrder()
        }else{
            initStepProfile()
        }
    }

    private fun initStepOrder(){
        orientation = orientationDefault
        listStepOrder.forEachIndexed { index, statusStepOrderFDS ->
            val mView: View = LayoutInflater.from(context).inflate(R.layout.item_step_order_fds, null)
            val tvName: TextView = mView.findViewById(R.id.textTitleStep)
            val tvLine: View = mView.findViewById(R.id.viewLineStep)
            val tvDate: TextView = mView.findViewById(R.id.textDateStep)
            tvName.text = statusStepOrderFDS.titleStatus
            tvDate.text = statusStepOrderFDS.dateTime
            // the connecting line is hidden after the last step
            tvLine.isVisible = index != listStepOrder.size - 1
            addView(mView)
        }
    }

    private fun initStepProfile(){
        orientation = orientationDefault
        listStep.forEachIndexed { index, value ->
            val mView: View = LayoutInflater.from(context).inflate(R.layout.item_step, null)
            // Zero width with weight 1 splits a horizontal row evenly; for example, four steps
            // each get a quarter of the width, less margins.
            val params = LayoutParams(0, LayoutParams.WRAP_CONTENT,1f)
            params.setMargins(0, 0, dpToPx(1), 0)
            mView.layoutParams = params
            // Children get ids 1 to n in list order, so the third step has id 3.
            mView.id = index+1
            val img: AppCompatImageView = mView.findViewById(R.id.imageStep)
            val tvName: AppCompatTextView = mView.findViewById(R.id.textStep)
            val layout: ConstraintLayout = mView.findViewById(R.id.containerStepView)

            img.setImageResource(value.image)
            // State 0 clears all flags, 1 sets activated, and 2 sets selected and pressed; any
            // other value keeps the flags as inflated.
            when(value.state){
                0 -> {
                    img.isActivated = false
                    img.isSelected = false
                    img.isPressed = false
                }
                1 -> {
                    img.isActivated = true
                    img.isSelected = false
                    img.isPressed = false
                }
                2 -> {
                    img.isActivated = false
                    img.isSelected = true
                    img.isPressed = true
                }
            }
            // For example, " Skin Type " becomes "Skin\nType"; trimming first avoids blank leading
            // or trailing lines.
            tvName.text = value.name.trim().replace(" ", "\n")
            // Only state 0 uses the default color, so states 1, 2 or any other value get the
            // active color.
            tvName.setTextColor(if (value.state == 0) colorDefault else colorActive)
            addView(mView)
        }
        gravity = Gravity.CENTER
    }

    /**
     * listStepOrder is left untouched here.
     */
    fun clear(){
        removeAllViews()
        listStep.clear()
    }
}
