/*
 * Turns an edit text into a fixed-length digit entry that draws its own cells in place of the
 * normal text and background. The init block limits input to numbers and length, hides cursor and
 * background, and attaches a watcher that reports each change to the registered listener. onDraw
 * splits the inner width into PIN_LENGTH equal cells, underlines each and centers the matching
 * character above its line.
 */
package com.galtania.components.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.galtania.components.R
import com.galtania.components.ext.dpToPxFloat

/**
 * One-time-code entry: takes up to PIN_LENGTH digits, drawn one per underlined cell. The listener
 * hears of every change, with whether all cells are filled.
 */
class FdPinEntry @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnFdPinEntryListener {
        fun onOtpIsCompleted(isComplete: Boolean, otpCode: String)
    }

    private var listener: OnFdPinEntryListener? = null

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = LINE_DP.dpToPxFloat()
        color = ContextCompat.getColor(context, R.color.color_border_default)
    }

    /** The digits entered so far. */
    val value: Editable?
        get() = text

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(PIN_LENGTH))
        isCursorVisible = false
        setBackgroundResource(android.R.color.transparent)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString().orEmpty()
                // Runs after every edit, deletions and setValue included; complete is true only at
                // exactly PIN_LENGTH characters.
                listener?.onOtpIsCompleted(code.length == PIN_LENGTH, code)
            }
        })
    }

    fun setListener(listener: OnFdPinEntryListener?) {
        this.listener = listener
    }

    /** Puts a code in the cells (cut to PIN_LENGTH), as if typed. */
    fun setValue(code: String) {
        setText(code)
        // Puts the caret at the end so typing appends; with null text the position is 0.
        setSelection(text?.length ?: 0)
    }

    /**
     * super.onDraw is not called, so these cells are the only text drawn.
     */
    override fun onDraw(canvas: Canvas) {
        // Example: 360 px wide with 12 px padding per side gives 336 / 6 = 56 px per cell.
        val cellWidth = (width - paddingLeft - paddingRight) / PIN_LENGTH.toFloat()
        val gap = CELL_GAP_DP.dpToPxFloat()
        val bottom = height - paddingBottom.toFloat()
        val code = text?.toString().orEmpty()
        // This changes the view's own text paint, so it stays centered for later draws.
        val textPaint = paint.apply { color = currentTextColor; textAlign = Paint.Align.CENTER }
        // Lifts the baseline by the descent plus two line widths so glyphs clear the underline.
        val baseline = bottom - (paint.descent() + LINE_DP.dpToPxFloat() * 2)
        for (i in 0 until PIN_LENGTH) {
            val left = paddingLeft + i * cellWidth
            // Insetting both ends by the gap leaves 8 dp between neighbouring lines.
            canvas.drawLine(left + gap, bottom, left + cellWidth - gap, bottom, linePaint)
            if (i < code.length) {
                canvas.drawText(code, i, i + 1, left + cellWidth / 2, baseline, textPaint)
            }
        }
    }

    companion object {
        const val PIN_LENGTH = 6
        private const val LINE_DP = 1
        private const val CELL_GAP_DP = 4
    }
}
