package com.galtania.components.view

import android.content.Context
import android.text.Html
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.doOnNextLayout
import com.galtania.components.enum_.ClickableAreaEnum

/**
 * ReadMoreTextView is a custom TextView that supports an expandable and collapsible text feature.
 * It allows the user to read more or collapse text based on the specified settings.
 *
 * Properties:
 *
 * - fullText - Text content
 * - isCollapse - whether the default state is collapsed or expanded
 * - separator - a text that separates the main text and the "Read More" text. Default is "... ".
 * - readMoreText - the "Read More" text. Default is an empty string.
 * - readLessText - the "Read Less" text. Default is an empty string.
 * - colorReadMore - color for the "Read More" text. Default is -1 (no color applied).
 * - colorSeparator - text color for the separator. Default is -1 (no color applied).
 * - colorReadLess - text color for "Read Less". Default is -1 (no color applied).
 * - maxLine - the maximum number of lines shown in the collapsed state.
 * - clickableAreaType - the clickable area for "Read More" text.
 * - isOnlyClickLess - whether only the "Read Less" text should be clickable. Default is false.
 * - isTextReadBold - whether the "Read More" and "Read Less" texts should be bold. Default is false.
 * - stateText - callback for the state of the TextView (isCollapse).
 * - isFormatHtml - whether text content contains html format 
 */
class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
 ) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Stores the original text to be expanded and collapsed.
     */
    private var originalText: CharSequence = ""
    /**
     * Stores the collapsed version of the text containing "Read More".
     */
    private var collapseText: CharSequence = ""
    /**
     * Represents the maximum index of text that fits in the collapse state.
     */
    private var maxTextIndex = 0
    /**
     * @property EXPANDED True if text is visible in expanded state
     * @property COLLAPSED True if text is visible in collapse state
     */
    enum class State {
        EXPANDED, COLLAPSED
    }
    /**
     * Indicates whether the text is visible in expanded or collapsed state.
     */
    private var state: State = State.COLLAPSED
        set(value) {
            // Stored before the text is replaced; each change of state re-displays the text
            // prepared for that state.
            field = value
            //update TextView
            text = when(value) {
                State.COLLAPSED -> collapseText
                State.EXPANDED -> originalText
            }
        }
    /**
     * Checks if the HTML format is enabled for the view.
     */
    private var isFormatHtml = false
    /**
     * Initializes the read-more setup with the given parameters.
     * @param fullText The text to display in the view. Can be a CharSequence or SpannableString.
     * @param isCollapse Boolean indicating if the text should be collapsed by default.
     * @param separator The separator string between the collapsed text and "Read More". Default is "... ".
     * @param readMoreText The "Read More" text. Default is an empty string.
     * @param readLessText The "Read Less" text. Default is an empty string.
     * @param colorReadMore The color of the "Read More" text. Default is -1, which applies no color.
     * @param colorSeparator The color of the separator between the text and "Read More". Default is -1, which applies no color.
     * @param colorReadLess The color of the "Read Less" text. Default is -1, which applies no color.
     * @param maxLine The maximum number of lines to display before collapsing.
     * @param clickableAreaType Defines the clickable area for the "Read More" text. It can be a [ClickableAreaEnum] value.
     * @param isOnlyClickLess Boolean indicating if only the "Read Less" text should be clickable. Default is false.
     * @param isTextReadBold Boolean indicating if the "Read More" and "Read Less" texts should be bold. Default is false.
     * @param stateText A callback to notify about the state of the "Read More"/"Read Less" text. Default is null.
     * @param isFormatHtml Boolean indicating if the text should be formatted as HTML. Default is false.
     */
    fun setupReadMore(
        fullText: CharSequence,
        isCollapse: Boolean,
        separator: String = "... ",
        readMoreText: String = String(),
        readLessText: String = String(),
        colorReadMore: Int = -1,
        colorSeparator: Int = -1,
        colorReadLess: Int = -1,
        maxLine: Int,
        clickableAreaType: ClickableAreaEnum,
        isOnlyClickLess: Boolean = false,
        isTextReadBold: Boolean = false,
        stateText: ((Boolean) -> Unit)? = null,
        isFormatHtml: Boolean = false
    ) {
        // Measuring line breaks needs the view's width, so before layout the same call waits for
        // the view's next layout and everything below runs only with a positive width. (Re-posting
        // it to the message queue instead kept a view that is never laid out, such as a gone one,
        // reposting itself for ever.)
        if (width <= 0) {
            //wait until the view has been laid out
            doOnNextLayout {
                setupReadMore(fullText, isCollapse, separator, readMoreText, readLessText, colorReadMore, colorSeparator, colorReadLess,
                    maxLine, clickableAreaType, isOnlyClickLess, isTextReadBold, stateText, isFormatHtml)
            }
            
            return
        }
        // Set before any fromHtml call below, which reads this flag to decide whether to parse
        // tags.
        this.isFormatHtml = isFormatHtml
        // checkMaxIndexTextCollapse and makeCollapse both read originalText, so it must be
        // assigned first.
        originalText = fullText
        //set movement method click span work
        movementMethod = LinkMovementMethod.getInstance()
        //measure how much text fits into maxLine lines
        checkMaxIndexTextCollapse(maxLine)
        val fromHtmlContent = fromHtml(fullText.toString())
        // Falls back to plain text when measuring gave no index, when the text is no longer than
        // the suffix it would get, or when all of it fits within maxLine lines.
        if (maxTextIndex == 0 || fromHtmlContent.trim().length <= separator.length + readMoreText.length || maxTextIndex >= fromHtmlContent.trim().length) {
            //text fits, show it without spans
            setText(fromHtmlContent.trim())
            return
        }
        //ready by collapsing text
        makeCollapse(separator, readMoreText)
        //ready by expanded text
        originalText = addedClickAbleTextExpanded(originalText, readLessText, colorReadLess, isOnlyClickLess, isTextReadBold, stateText)
        //ready by collapsed text
        collapseText = addedClickAbleTextCollapse(
            collapseText,
            separator.length,
            readMoreText.length,
            colorReadMore,
            colorSeparator,
            clickableAreaType,
            isTextReadBold,
            stateText
        )
        // The text is set directly, so the state field is not changed by this call.
        setText(if (isCollapse) collapseText else originalText)
    }
    /**
     * Converts a string containing HTML to a Spanned with formatting.
     * @param string The HTML string to convert.
     * @return The formatted Spanned.
     */
    private fun fromHtml(string: String): Spanned {
        if (!isFormatHtml) {
            return SpannedString.valueOf(string)
        }
        // Compact mode separates block elements with single line breaks. This overload needs API
        // level 24 or higher.
        return Html.fromHtml(string, Html.FROM_HTML_MODE_COMPACT)
    }

    /**
     * Determines the maximum index of text that fits into the collapsed state.
     * @param maxLine The maximum number of lines before collapsing.
     */
    private fun checkMaxIndexTextCollapse(maxLine: Int) {
        try {
            // Built with the view's own paint, line spacing and padding flag over the converted
            // text, so its line breaks match what the view draws.
            val staticLayout = StaticLayout.Builder.obtain(
                    fromHtml(originalText.toString()), 0,
                    fromHtml(originalText.toString()).length, paint,
                    width - paddingLeft - paddingRight
                ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
                    .setIncludePad(includeFontPadding)
                    .build()
            // Lines are zero-based, so this is the end offset of the last allowed line, trailing
            // whitespace excluded. Any exception resets maxTextIndex to 0, so the text is shown uncut.
            maxTextIndex = staticLayout.getLineVisibleEnd(maxLine - 1)
        } catch (e: Exception) {
            maxTextIndex = 0
            
        }
       
    }
    /**
     * Creates the collapsed version of the text, ending with the "Read More" text.
     */
    private fun makeCollapse(separator: String, readMoreText: String) {
        try {
            // Room cut from the text for the suffix. A readMoreText containing a line break starts
            // its own line, so only the separator is reserved. Example: maxTextIndex 100,
            // separator "... " (4 chars) and readMoreText "Read more" (9) keep 87 characters;
            // "\nRead more" keeps 96.
            val spaceTypeText = if (readMoreText.contains("\n")) separator.length else separator.length + readMoreText.length
            // The end is kept at zero or above, so when the suffix is longer than the text that
            // fits, only the suffix remains.
            val subCharSequence = fromHtml(originalText.toString()).subSequence(0, (maxTextIndex - spaceTypeText).coerceAtLeast(0))
            val spanBuilder = SpannableStringBuilder()
            spanBuilder.append(subCharSequence)
            spanBuilder.append(separator)
            spanBuilder.append(readMoreText)
            collapseText = SpannedString(spanBuilder)
        } catch (e: Exception) {
            
        }
    }
    /**
     * Adds the "Read Less" clickable text to the expanded version.
     */
    private fun addedClickAbleTextExpanded(addOnText: CharSequence,
      readLessText: String,
      colorReadLess: Int,
      isOnlyClickLess: Boolean,
      isTextReadBold: Boolean,
      stateText: ((Boolean) -> Unit)? = null
    ): Spannable {
        val spanBuilder = SpannableStringBuilder()
        // readLessText follows the trimmed text directly, with nothing between them.
        spanBuilder.append(fromHtml(addOnText.toString()).trim()).append(readLessText)
        // A mutable copy, so spans can be attached to it.
        val spannableString = SpannableString.valueOf(SpannedString(spanBuilder))
        try {
            // Covers the whole expanded text, or only the trailing readLessText when
            // isOnlyClickLess is set.
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    // Going through the state setter swaps the view's text to the collapsed
                    // version.
                    state = State.COLLAPSED
                    // The callback receives true after collapsing and false after expanding.
                    stateText?.let { it(true) }
                }
                override fun updateDrawState(ds: TextPaint) {
                    // Not calling super keeps the normal text colour, since the default draw state
                    // applies the link colour and an underline.
                    ds.isUnderlineText = false
                }

            }, (if (isOnlyClickLess) spannableString.length - readLessText.length else 0), spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            //setColor
            if (colorReadLess != -1 && readLessText.isNotEmpty()) {
                spannableString.setSpan(
                    ForegroundColorSpan(colorReadLess),
                    spannableString.length - readLessText.length,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            
            // Bold covers only readLessText; with an empty readLessText the range is empty.
            if (isTextReadBold) {
                spannableString.setSpan(
                    StyleSpan(android.graphics.Typeface.BOLD),
                    spannableString.length - readLessText.length,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } catch (e: Exception) {
            
        }
        return spannableString
    }
    /**
     * Adds the "Read More" clickable text to the collapsed version.
     */
    private fun addedClickAbleTextCollapse(addOnText: CharSequence,
      lengthOfSeparator: Int,
      lengthOfReadMore: Int,
      colorReadMore: Int,
      colorSeparator: Int,
      clickAble: ClickableAreaEnum,
      isTextReadBold: Boolean,
      stateText: ((Boolean) -> Unit)? = null): SpannableString {
        // collapseText ends with the separator and then readMoreText, so every range below is
        // measured back from the end.
        val spanableString = SpannableString(addOnText)
        try {
            val clickAbleSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    state = State.EXPANDED
                    stateText?.let { it(false) }
                }
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            
            when (clickAble) {
                // The whole collapsed text, cut content included, expands on tap.
                ClickableAreaEnum.ALL -> {
                    spanableString.setSpan(
                        clickAbleSpan,
                        0,
                        spanableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                ClickableAreaEnum.READ_MORE_AND_SEPARATOR -> {
                    spanableString.setSpan(clickAbleSpan,spanableString.length - lengthOfReadMore - lengthOfSeparator,spanableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                ClickableAreaEnum.READ_MORE -> {
                    spanableString.setSpan(clickAbleSpan, spanableString.length - lengthOfReadMore, spanableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // No click span is set, so the collapsed text cannot be expanded by tapping.
                ClickableAreaEnum.NONE -> {
                    
                }
            }

            // -1 means no colour; as an ARGB int it equals opaque white, so white cannot be chosen
            // here.
            if (colorReadMore != -1) {
                spanableString.setSpan(
                    ForegroundColorSpan(colorReadMore),
                    spanableString.length - lengthOfReadMore,
                    spanableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // Colours only the separator, which sits just before readMoreText.
            if (colorSeparator != -1) {
                spanableString.setSpan(
                    ForegroundColorSpan(colorSeparator),
                    spanableString.length - lengthOfReadMore - lengthOfSeparator,
                    spanableString.length - lengthOfReadMore,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // Bold covers readMoreText only, not the separator.
            if (isTextReadBold) {
                spanableString.setSpan(
                    StyleSpan(android.graphics.Typeface.BOLD),
                    spanableString.length - lengthOfReadMore,
                    spanableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } catch (e: Exception) {
            
        }
        return spanableString
    }
}
