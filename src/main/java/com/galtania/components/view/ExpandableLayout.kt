/*
 * A FrameLayout that shows only a fraction of its measured height, or of its width in horizontal
 * mode, and animates that fraction between 0 (collapsed) and 1 (expanded). expand, collapse,
 * toggle and setExpanded lead either to animateSize, whose ValueAnimator feeds every frame to
 * setExpansionInternal, or straight to setExpansionInternal. That method stores the fraction, sets
 * visibility from the state, requests a layout and notifies the listener. onMeasure then shrinks
 * the measured size and shifts the children. The state field tracks collapsed, collapsing,
 * expanding and expanded, and ExpansionListener sets it at animation start and end.
 */
package com.galtania.components.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.widget.FrameLayout

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.galtania.components.R

class ExpandableLayout : FrameLayout {

    private var duration: Int = DEFAULT_DURATION
    /**
     * Fraction of the measured size that is shown, from 0 to 1.
     */
    private var expansion = 0f
    /**
     * Without attributes this stays 0, which equals HORIZONTAL.
     */
    private var orientation = 0
    /**
     * Share of the hidden size by which children are shifted; setParallax keeps it within 0 to 1.
     */
    private var parallax = 0f
    private var state: Int = 0
    private var animator: ValueAnimator? = null
    private var interpolator: Interpolator = FastOutSlowInInterpolator()
    private var listener: OnExpansionUpdateListener? = null


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // With no attributes the layout starts collapsed with no parallax.
        if (attrs != null) {
            val typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.ExpandableLayout)
            duration =
                typedArray.getInt(R.styleable.ExpandableLayout_el_duration, DEFAULT_DURATION)
            expansion =
                if (typedArray.getBoolean(R.styleable.ExpandableLayout_el_expanded, false)) 1f
                else 0f
            orientation =
                typedArray.getInt(R.styleable.ExpandableLayout_android_orientation, VERTICAL)
            parallax = typedArray.getFloat(R.styleable.ExpandableLayout_el_parallax, 1f)
            typedArray.recycle()

            state = if (expansion == 0f) State.COLLAPSED else State.EXPANDED

            setParallax(parallax)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superSource = super.onSaveInstanceState()
        val superState = Bundle()

        // Only 0 or 1 is saved, so a layout caught while expanding is restored fully expanded, and
        // one caught collapsing is restored collapsed.
        superState.putFloat(KEY_EXPANSION, if (isExpanded) 1f else 0f)
        superState.putParcelable(KEY_SUPER_STATE, superSource)

        return superState
    }

    /**
     * The cast assumes the state came from onSaveInstanceState above.
     */
    override fun onRestoreInstanceState(source: Parcelable) {
        val localState = source as Bundle

        expansion = localState.getFloat(KEY_EXPANSION)
        state = if (expansion == 1f) State.EXPANDED else State.COLLAPSED

        val superState = localState.getParcelable<Parcelable?>(KEY_SUPER_STATE)

        super.onRestoreInstanceState(superState)
    }

    override fun onMeasure(width: Int, height: Int) {
        super.onMeasure(width, height)
        val measuredWidth = measuredWidth
        val measuredHeight = measuredHeight
        val dimension = if (orientation == HORIZONTAL) measuredWidth else measuredHeight
        // Example: vertical, measured height 400 and expansion 0.25 give round(100) = 100 shown
        // and 300 hidden, so the measured height becomes 100.
        val expansionDelta = dimension - Math.round(dimension * expansion)
        // Here GONE is set only when both the fraction and the measured size are 0.
        visibility =
            if (expansion == 0f && dimension == 0) View.GONE
            else View.VISIBLE
        if (parallax > 0) {
            // With parallax 1 and 300 hidden, children move up by 300, so the bottom 100 pixels of
            // content show; parallax 0.5 moves them by 150. Horizontally the shift is to the left,
            // or to the right in right-to-left layouts.
            val translation = expansionDelta * parallax
            for (child in (0 until childCount).asSequence().map { getChildAt(it) }) {
                if (orientation == HORIZONTAL) {
                    child.translationX = translation * if (layoutDirection == LAYOUT_DIRECTION_RTL) 1 else -1
                } else {
                    child.translationY = -translation
                }
            }
        }
        if (orientation == HORIZONTAL) {
            setMeasuredDimension(measuredWidth - expansionDelta, measuredHeight)
        } else {
            setMeasuredDimension(measuredWidth, measuredHeight - expansionDelta)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Cancelling marks the ExpansionListener as canceled, so its end handler does not snap to
        // the final state.
        if (animator != null)
            animator!!.cancel()
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Also true while expanding, so expand during an expansion is ignored but collapse reverses
     * it.
     */
    val isExpanded: Boolean
        get() = state == State.EXPANDING || state == State.EXPANDED

    @JvmOverloads
    fun setExpanded(expand: Boolean, animate: Boolean = true) {
        if (expand && isExpanded) {
            return
        }
        if (!expand && !isExpanded) {
            return
        }

        // Animated targets are whole numbers that animateSize turns into the float end value.
        if (animate)
            animateSize(if (expand) 1 else 0)
        else
            setExpansionInternal(if (expand) 1f else 0f)
    }

    fun toggle(animate: Boolean = true) {
        if (isExpanded)
            collapse(animate)
        else
            expand(animate)
    }

    fun expand(animate: Boolean = true) {
        setExpanded(true, animate)
    }

    fun collapse(animate: Boolean = true) {
        setExpanded(false, animate)
    }

    fun getExpansion() = expansion

    fun setExpansion(expansion: Float) {
        val wasExpansion = this.expansion
        if (wasExpansion == expansion) {
            return
        }

        // Direction decides the in-between state; for example, 0.4 to 0.6 gives EXPANDING. 0 and 1
        // always give COLLAPSED and EXPANDED.
        val delta = expansion - wasExpansion

        if (expansion == 0f)
            state = State.COLLAPSED
        else if (expansion == 1f)
            state = State.EXPANDED
        else if (delta < 0f)
            state = State.COLLAPSING
        else if (delta > 0f)
            state = State.EXPANDING

        setExpansionInternal(expansion)
    }

    private fun setExpansionInternal(expansion: Float) {
        // Hiding depends on the state, not the fraction: during a collapse animation the view
        // stays visible until onAnimationEnd sets COLLAPSED.
        if (state == State.COLLAPSED)
            visibility = View.GONE
        else
            visibility = View.VISIBLE

        this.expansion = expansion
        // requestLayout makes onMeasure run again with the new fraction.
        requestLayout()

        if (listener != null) {
            listener!!.onExpansionUpdate(expansion, state)
        }
    }

    fun setParallax(parallax: Float) {
        this.parallax = Math.min(1f, Math.max(0f, parallax))
    }

    private fun animateSize(to: Int) {
        // Any running animation is cancelled first so that only one animator drives the fraction.
        // The new one starts from the current value, so a mid-way reversal continues smoothly,
        // though it still takes the full duration.
        if (animator != null) {
            animator!!.cancel()
            animator = null
        }

        animator = ValueAnimator.ofFloat(expansion, to.toFloat())?.apply {
            interpolator = this@ExpandableLayout.interpolator
            duration = this@ExpandableLayout.duration.toLong()

            addUpdateListener {
                val expansion: Float = it.animatedValue as Float
                setExpansionInternal(expansion)
            }

            addListener(ExpansionListener(to))

            start()
        }
    }

    private inner class ExpansionListener(val to: Int) : Animator.AnimatorListener {

        private var canceled = false

        /**
         * Called from start(), so the state changes before the first update frame reaches
         * setExpansionInternal.
         */
        override fun onAnimationStart(animation: Animator) {
            state = if (to == 0)
                State.COLLAPSING
            else
                State.EXPANDING
        }

        override fun onAnimationEnd(animation: Animator) {
            if (canceled) {
                return
            }
            // The state is set before the final setExpansionInternal call so that a finished
            // collapse hides the view.
            state = if (to == 0)
                State.COLLAPSED
            else
                State.EXPANDED
            setExpansionInternal(to.toFloat())
        }

        override fun onAnimationCancel(animation: Animator) {
            canceled = true
        }

        override fun onAnimationRepeat(animation: Animator) {
            // no-op
        }
    }

    /**
     * Plain integer constants rather than an enum; onExpansionUpdate receives one of them as its
     * state.
     */
    interface State {
        companion object {
            val COLLAPSED = 0
            val COLLAPSING = 1
            val EXPANDING = 2
            val EXPANDED = 3
        }
    }

    interface OnExpansionUpdateListener {
        fun onExpansionUpdate(expansionFraction: Float, state: Int)
    }

    companion object {
        val HORIZONTAL = 0
        val VERTICAL = 1

        private val DEFAULT_DURATION = 300

        val KEY_SUPER_STATE = "super_state"
        val KEY_EXPANSION = "expansion"
    }
}
