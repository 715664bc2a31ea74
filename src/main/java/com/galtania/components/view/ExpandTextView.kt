/*
 * Shows a text cut to a set number of characters, followed by an ellipsis and a coloured "Read
 * More" label, and reveals the whole text on a tap. setTextManual is the entry point. It first has
 * getOriginal turn hashtags into clickable, coloured spans when hashtag mode is on. getTrimmedText
 * then builds the short form from that spanned text, and the trim flag picks which form is shown.
 * Fonts are loaded from assets using two indices that come from XML attributes or from setFont.
 */
package com.galtania.components.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.galtania.components.R
import com.galtania.components.base.ConfigureFont

import java.util.regex.Matcher
import java.util.regex.Pattern

class ExpandTextView : AppCompatTextView {
    private var originalText: CharSequence? = null
    private var trimmedText: CharSequence? = null
    private var bufferType: TextView.BufferType? = null
    /**
     * True while the short form is shown; getDisplayableText and the click listener both read it.
     */
    private var trim = true
    /**
     * Number of characters of the original kept in the short form; the constructor sets it from
     * trim_length, or 200 if the attribute is absent.
     */
    private var trimLength: Int = 0
    private var readMoreClickCallback: ((expanded: Boolean) -> Unit)? = null
    private var hashtagClickCallback: ((selectedText: String) -> Unit)? = null
    private var usernameClickCallback: ((userTag: String) -> Unit)? = null
    private var moreText: String = "Read More"


    private var fontStyle: Int = 0
    /**
     * Indices into ConfigureFont.View's name and style arrays, which setNewTypeFace joins into an
     * asset file name.
     */
    private var fontName = 2
    /**
     * When false, getOriginal adds no hashtag spans.
     */
    private var hash: Boolean = false

    constructor(
        context: Context,
    ) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs) {
        // Builds a typeface from the default indices first; setValues may then change them from
        // XML, and setNewTypeFace loads the font again.
        setFont(fontStyle, fontName)
        setValues(attrs)
        setNewTypeFace()
        // Reads the FdView attributes a second time, only for trim_length, which setValues merely
        // logs.
        context.obtainStyledAttributes(attrs, R.styleable.FdView).apply {
            trimLength = getInt(R.styleable.FdView_trim_length, DEFAULT_TRIM_LENGTH)
            recycle()
        }

        // A tap only acts while the short form is shown: it switches to the full text and passes
        // true to the read-more callback. Once expanded, further taps do nothing until setTrim or
        // getTrim restores the short form.
        setOnClickListener {
            trim.let {
                if (it) {
                    this.trim = !trim
                    setText()
                    this.readMoreClickCallback?.invoke(!this.trim)
                }
            }
        }
    }

    fun getOriginalText(): CharSequence? {
        return originalText
    }

    private fun getDisplayableText(): CharSequence? {
        return if (trim) trimmedText else originalText
    }

    private fun setText() {
        super.setText(getDisplayableText(), bufferType)
    }

    fun setCallback(callback: ((selectedText: String) -> Unit)? = null) {
        this.hashtagClickCallback = callback
    }

    /**
     * Spans are built before trimming so that the short form keeps the hashtag spans within its
     * first trimLength characters; the buffer type is kept for later redraws by setText.
     */
    fun setTextManual(text: CharSequence, type: TextView.BufferType) {
        originalText = getOriginal(text)
        trimmedText = getTrimmedText()
        super.setText(trimmedText, type)
        bufferType = type
        trim = true
    }

    fun getOriginal(original: CharSequence?): CharSequence? {
        original?.let {

            val ss: SpannableString = SpannableString.valueOf(original)

            // The check reads as (hash and '#') or '@'. Text with an '@' still gets the link
            // movement method and comes back as a SpannableString, though only '#' tags receive
            // spans.
            if (hash && original.contains("#") || original.contains("@")) {
                if (hash && original.contains("#")) {
                    // Matches one or more '#' followed by letters, digits or underscores; for "Hi
                    // #android_dev!" it yields "#android_dev", and the callback gets
                    // "android_dev".
                    val p: Pattern = Pattern.compile("[#]+[a-zA-Z0-9_]+\\b")
                    val m: Matcher = p.matcher(original)

                    while (m.find()) {
                        val selected = m.group()
                        ss.setSpan(
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    if (selected.contains("#")) {
                                        hashtagClickCallback?.invoke(
                                            selected.substring(1)
                                        )
                                    } else hashtagClickCallback?.invoke(selected)
                                }

                                // Super is not called, so the link colour is not applied here; the
                                // tag's colour comes from the ForegroundColorSpan below, and no
                                // underline is drawn.
                                override fun updateDrawState(ds: TextPaint) {
                                    ds.isUnderlineText = false
                                }
                            },
                            m.start(),
                            m.end(),
                            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // used for setting the color of an element in the text view
                        ss.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorPrimaryDark
                                )
                            ), m.start(), m.end(),
                            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                // LinkMovementMethod routes touches on the text to the ClickableSpans.
                movementMethod = LinkMovementMethod.getInstance()
                return ss
            } else {
                return original
            }
        }
        return original
    }

    private fun getTrimmedText(): CharSequence? {
        originalText?.let {
            // Text no longer than trimLength is returned unchanged. For 250 characters and
            // trimLength 200, the result is the first 200 characters with their spans, then "....
            // " and "Read More", 214 characters in all.
            if (originalText!!.length > trimLength) {
                val s = SpannableStringBuilder(it, 0, trimLength)
                    .append(ELLIPSIS)
                val moreSpanned = SpannableString(moreText)
                moreSpanned.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimaryDark
                        )
                    ),
                    0,
                    moreSpanned.length,
                    0
                )
                s.append(moreSpanned)
                return s
            }
        }
        return originalText
    }

    /**
     * Shows the short form and returns a freshly built copy of it; the copy is not stored in
     * trimmedText.
     */
    fun getTrim(): CharSequence? {
        trim = true
        setText()
        return getTrimmedText()
    }

    /**
     * Passing false shows the full text and true the short form, without calling the read-more
     * callback.
     */
    fun setTrim(state: Boolean) {
        this.trim = state
        setText()
    }

    /**
     * The asset path is the name entry plus the style entry plus ".ttf". Both indices must be
     * within their arrays, and Typeface.createFromAsset throws if the file is missing.
     */
    private fun setNewTypeFace() {
        val tf = Typeface.createFromAsset(context.assets, ConfigureFont.View.name[fontName]
                + ConfigureFont.View.style[fontStyle]
                + ".ttf")
        setTypeface(tf, Typeface.NORMAL)
    }

    private fun setValues(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.FdView
        )
        try {
            var attr: Int
            val n = a.indexCount
            // Only attributes present in the XML are visited, so the defaults given to getInt are
            // not used. Other FdView attributes, trim_length included, just reach the log.
            for (i in 0 until n) {
                attr = a.getIndex(i)
                when (attr) {
                    R.styleable.FdView_fd_font_style -> {
                        fontStyle = a.getInt(attr, 0)
                    }
                    R.styleable.FdView_fd_font_family -> {
                        fontName = a.getInt(attr, 0)
                    }
                    else -> {
                        Log.i(
                            this::class.simpleName,
                            "Unknown attribute for " + this.javaClass + ": " + attr
                        )
                    }
                }
            }
        } finally {
            a.recycle()
        }
    }

    /**
     * Stores the indices and rebuilds the typeface from them.
     */
    fun setFont(font: Int, name: Int) {
        fontStyle = font
        fontName = name
        setNewTypeFace()
    }

    /**
     * Takes effect only for text passed to setTextManual afterwards, since spans are built there.
     */
    fun setHashText(state: Boolean) {
        this.hash = state
    }

    companion object {
        private const val DEFAULT_TRIM_LENGTH = 200
        private const val ELLIPSIS = ".... "

    }
}
