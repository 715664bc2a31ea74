/*
 * A TextView that shows a shortened copy of its text, ending in an ellipsis and a colored label,
 * and shows the full text when tapped. setTextManual runs the input through getOriginal, which can
 * add clickable colored spans over hashtags, and then builds the shortened form from that result
 * with getTrimmedText. The trim flag decides which of the two cached texts setText displays.
 * Construction reads font and trim-length attributes, loads a typeface from assets and installs
 * the tap-to-expand listener. Call setHashText before setTextManual, because hashtag spans are
 * only added while the text is being set.
 */
package com.galtania.components

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import java.util.regex.Pattern
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.base.ConfigureFont

/**
 * Creates a new TextView with expandable functionality
 */
class ExpandTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    /**
     * The full text as returned by getOriginal. Only setTextManual writes it.
     */
    var originalText: CharSequence? = null
        private set
    /**
     * The cached shortened text. setTextManual and setTrimLength rebuild it, but setMoreText does
     * not, so a new label appears only after one of those two runs.
     */
    private var trimmedText: CharSequence? = null
    private var bufferType: TextView.BufferType? = null
    /**
     * When true, setText shows trimmedText. When false, it shows originalText.
     */
    private var trim = true
    private var fontStyle = 0
    private var fontName = 2
    private var moreText = "Read More"
    /**
     * Starts at zero, but init replaces it with the layout attribute or DEFAULT_TRIM_LENGTH.
     */
    private var trimLength = 0
    private var readMoreClickCallback: ((Boolean) -> Unit)? = null
    internal var hashtagClickCallback: ((String) -> Unit)? = null
    private var hash = false
    private var usernameClickCallback: ((String) -> Unit)? = null

    private fun getDisplayableText(): CharSequence? {
        return if (trim) trimmedText else originalText
    }

    private fun setText() {
        super.setText(getDisplayableText(), bufferType)
    }

    /**
     * [callback] to get the selected hashtag
     */
    fun setCallback(callback: ((String) -> Unit)? = null) {
        this.hashtagClickCallback = callback

    }

    /**
     * [callback] to return the status of the
     * trim event, returns true when the text has been expanded
     */
    fun setReadMoreCallback(callback: ((Boolean) -> Unit)? = null) {
        this.readMoreClickCallback = callback
    }

    /**
     * [callback] to return the selected username
     */
    fun setUsernameCallback(callback: ((String) -> Unit)? = null) {
        this.usernameClickCallback = callback
    }

    /**
     * A method to set the new text and the buffer type manually
     */
    fun setTextManual(text: CharSequence, type: TextView.BufferType) {
        // originalText must be set first, because getTrimmedText slices originalText.
        originalText = getOriginal(text)
        trimmedText = getTrimmedText()
        super.setText(trimmedText, type)
        this.bufferType = type
        trim = true
    }

    /** The method is used to change the trimmed text,
     *  using this, you can change the read more text to any using the parameter text
     */
    fun setMoreText(text: String) {
        this.moreText = text
    }

    fun getOriginal(original: CharSequence?): CharSequence? {
        if (original != null) {
            val spannableOriginal = SpannableString.valueOf(original)
            // Text containing '@' also takes this branch and gets the link movement method, but
            // only hashtags receive spans.
            if ((hash && original.contains("#")) || (original.contains("@"))) {
                if (hash && original.contains("#")) {
                    // Matches one or more '#' followed by word characters. For example,
                    // "#fun_day!" yields "#fun_day".
                    val pattern = Pattern.compile("[#]+[a-zA-Z0-9_]+\\b")
                    val matcher = pattern.matcher(original)
                    while (matcher.find()) {
                        val selected = matcher.group()
                        spannableOriginal.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                if (selected.contains("#"))
                                    // Drops only the first character, so "#tag" reports "tag" and
                                    // "##tag" reports "#tag".
                                    hashtagClickCallback?.invoke(selected.substring(1))
                                else
                                    hashtagClickCallback?.invoke(selected)

                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = false
                            }
                        }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannableOriginal.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(context, R.color.colorTextAccent)
                            ), matcher.start(),
                            matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                // LinkMovementMethod is what lets the ClickableSpan receive taps.
                movementMethod = LinkMovementMethod.getInstance()
                return spannableOriginal
            }
        }

        return original
    }

    private fun getTrimmedText(): CharSequence? {
        // For example, with trimLength 200 and 250 characters, the result is the first 200
        // characters, then ".... ", then the colored label. Text of 200 characters or fewer comes
        // back unchanged and gets no label.
        if (originalText != null && (originalText?.length ?: 0) > trimLength) {
            // Spans from the original that fall within the first trimLength characters are carried
            // over into the builder.
            val builder = SpannableStringBuilder(originalText, 0, trimLength)
                .append(ELLIPSIS)
            val view = SpannableString(moreText)
            view.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.colorTextAccent)
                ), 0,
                view.length, 0
            )
            builder.append(view)
            return builder
        }
        return originalText
    }

    /**
     * Returns the trimmed text if its available else returns the entire text
     */
    fun getTrim(): CharSequence? {
        // Forces the collapsed state and shows the cached text, then returns a newly built
        // shortened text.
        trim = true
        setText()
        return getTrimmedText()
    }

    fun setTrim(state: Boolean) {
        trim = state
        setText()
    }

    fun setTrimLength(trimLength: Int) {
        this.trimLength = trimLength
        // Rebuilds from the current originalText so that the new length shows at once.
        trimmedText = getTrimmedText()
        setText()
    }

    fun getTrimLength(): Int {
        return trimLength
    }

    private fun setNewTypeFace() {
        setTypeface(
            Typeface.createFromAsset(
                context.assets,
                ConfigureFont.View.name[fontName] + ConfigureFont.View.style[fontStyle] + ".ttf"
            ), Typeface.NORMAL
        )
    }

    private fun setValues(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.AmView)

        try {
            // indexCount covers only the attributes actually given in the layout, so missing ones
            // keep their field defaults.
            for (i in 0 until array.indexCount) {
                when (val attr = array.getIndex(i)) {
                    R.styleable.AmView_am_font_style -> {
                        fontStyle = array.getInt(attr, 0)
                    }
                    R.styleable.AmView_am_font_family -> {
                        fontName = array.getInt(attr, 0)
                    }
                    else -> FdLogsUtils.i("Unknown attribute for " + javaClass + ": " + attr)
                }
            }
        } finally {
            // Recycling inside finally releases the TypedArray even if a read throws.
            array.recycle()
        }


    }


    /**
     * Set the font style
     */
    fun setFont(style: Int, name: Int) {
        this.fontStyle = style
        this.fontName = name
        setNewTypeFace()
    }

    /**
     * Set the hashtag enabled status by passing a boolean.
     */
    fun setHashText(state: Boolean) {
        hash = state
    }

    init {
        // The typeface is applied from the default fields, then from any layout font attributes.
        setFont(fontStyle, 2)
        setValues(attrs)
        setNewTypeFace()
        val array =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.AmView
            )
        // Read from a second TypedArray. It falls back to 200 when the layout gives no value.
        trimLength = array.getInt(
            R.styleable.AmView_trim_length, DEFAULT_TRIM_LENGTH
        )
        array.recycle()
        setOnClickListener {
            // A tap expands collapsed text and reports true. Taps on expanded text do nothing, so
            // only setTrim(true) or getTrim collapses it again.
            if (trim) {
                trim = !trim
                setText()
                readMoreClickCallback?.invoke(!trim)

            }
        }

    }

    companion object {
        private const val DEFAULT_TRIM_LENGTH = 200
        /**
         * Appended after the cut text and before moreText.
         */
        private const val ELLIPSIS = ".... "
    }

}
