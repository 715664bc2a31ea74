package com.galtania.components.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.galtania.components.R

/**
 * Feed caption. A caption longer than trimLength shows collapsed: its first trimLength characters,
 * "... " and a tappable "Read More" that expands it. Every #hashtag in the shown text is tappable
 * and hands its tag (without '#') to the hashtag callback.
 */
class ReadMoreFeedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** The caption as set, before collapsing and spans. */
    var originalText: CharSequence? = null
        private set

    private var hashtagCallback: ((String) -> Unit)? = null
    private var expanded = false
    private var rendering = false
    private var constructed = false
    private var trimLength = DEFAULT_TRIM_LENGTH

    init {
        context.obtainStyledAttributes(attrs, R.styleable.FdView).apply {
            trimLength = getInt(R.styleable.FdView_trim_length, DEFAULT_TRIM_LENGTH)
            recycle()
        }
        movementMethod = LinkMovementMethod.getInstance()
        originalText = text
        constructed = true
        render()
    }

    fun setHashtagCallback(callback: ((String) -> Unit)?) {
        hashtagCallback = callback
        render()
    }

    /** Forgets the caption and clears the view. */
    fun resetText() {
        originalText = null
        expanded = false
        render()
    }

    /** Shows the caption collapsed again. */
    fun collapse() {
        expanded = false
        render()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // TextView's own constructor calls this before the fields exist; that call and rendering pass through.
        if (rendering || !constructed) {
            super.setText(text, type)
            return
        }
        originalText = text
        render()
    }

    private fun render() {
        val full = originalText ?: ""
        val collapsed = !expanded && full.length > trimLength
        val shown = SpannableStringBuilder(if (collapsed) full.subSequence(0, trimLength) else full)
        HASHTAG.findAll(shown).forEach { match ->
            val tag = match.value.substring(1)
            shown.setSpan(object : LinkSpan() {
                override fun onClick(widget: View) {
                    hashtagCallback?.invoke(tag)
                }
            }, match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (collapsed) {
            shown.append(SEPARATOR)
            val start = shown.length
            shown.append(READ_MORE)
            shown.setSpan(object : LinkSpan() {
                override fun onClick(widget: View) {
                    expanded = true
                    render()
                }
            }, start, shown.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        rendering = true
        try {
            super.setText(shown, BufferType.SPANNABLE)
        } finally {
            rendering = false
        }
    }

    private abstract inner class LinkSpan : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(context, R.color.colorPrimaryDark)
            ds.isUnderlineText = false
        }
    }

    private companion object {
        const val DEFAULT_TRIM_LENGTH = 200
        const val SEPARATOR = "... "
        const val READ_MORE = "Read More"
        val HASHTAG = Regex("#[\\p{L}\\p{N}_]+")
    }
}
