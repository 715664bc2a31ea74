/*
 * Extension helpers for TextView that build styled, clickable text. The main path fits a long text
 * into a line limit: setResizableText measures the text with StaticLayout against the view's
 * content width and searches for a cut point where the shortened text plus a label still fits. It
 * then hands the result to addClickablePartTextResizable, which puts an optional colored,
 * clickable prefix from getAddedText in front. That label's click calls setResizableText again
 * with viewMore flipped. The remaining functions tint compound drawables, apply a style, build a
 * three-part text with a clickable middle, color an appended phrase, and render HTML.
 */
package com.galtania.components.ext

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Html
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.airbnb.paris.extensions.style
import com.galtania.components.R

import kotlin.math.roundToInt

/**
 *  Create a dynamic text to show or hide the rest of a long text
 * */
fun TextView.setResizableText(
  fullText: String,
  maxLines: Int,
  viewMore: Boolean,
  highlightedText: String = "",
  highlightedCallback: (() -> Unit)? = null,
  stateText: ((Boolean) -> Unit)? = null
) {
  // Before the first layout pass the width is 0, so measuring is deferred with post and the whole
  // call is retried once the view has been laid out.
  val viewWidth = width
  if (viewWidth <= 0) {
    post {
      setResizableText(
        fullText,
        maxLines,
        viewMore,
        highlightedText,
        highlightedCallback,
        stateText
      )
    }
    return
  }

  /* Init props */
  movementMethod = LinkMovementMethod.getInstance()
  // CRLF is collapsed to a single newline so that each break counts once in the layout and matches
  // the later newline-to-br replacement.
  var adjustedText = fullText.replace("\r\n", "\n")

  /* Generate layout */
  val staticLayout = StaticLayout.Builder.obtain(
    adjustedText,
    0,
    adjustedText.length,
    paint,
    viewWidth - paddingLeft - paddingRight
  ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
    .setLineSpacing(lineSpacingExtra, this.lineSpacingMultiplier)
    .setIncludePad(includeFontPadding).build()

  // If the text already fits in maxLines or is empty, the whole text is shown and label is null,
  // so no clickable label is added.
  if (staticLayout.lineCount <= maxLines || adjustedText.isEmpty()) {
    setText(
      addClickablePartTextResizable(
        fullText,
        maxLines,
        HtmlCompat.fromHtml(adjustedText.replace("\n", "<br/>"), HtmlCompat.FROM_HTML_MODE_COMPACT),
        null, viewMore,
        highlightedText,
        highlightedCallback,
        stateText
      )
    )
    return
  }

  // This is the character offset just past the last allowed line. Half the label's length is
  // subtracted as a first guess, e.g. an end of 120 with a 13-character label gives 120 - 6 = 114.
  val lineEndIndex = staticLayout.getLineEnd(maxLines - 1)
  val label = if (viewMore) "..lanjut baca" else ""

  var adjustedIndex = (lineEndIndex - label.length / 2)
  // A non-positive guess leaves nothing to cut, so the full text is shown instead.
  if (adjustedIndex <= 0) {
    setText(
      addClickablePartTextResizable(
        fullText,
        maxLines,
        HtmlCompat.fromHtml(adjustedText.replace("\n", "<br/>"), HtmlCompat.FROM_HTML_MODE_COMPACT),
        null, viewMore,
        highlightedText,
        highlightedCallback,
        stateText
      )
    )
    return
  }
  // With viewMore false the label is empty and the full text is shown, which is the expanded
  // state.
  if (!viewMore) {
    setText(
      addClickablePartTextResizable(
        fullText,
        maxLines,
        HtmlCompat.fromHtml(adjustedText.replace("\n", "<br/>"), HtmlCompat.FROM_HTML_MODE_COMPACT),
        label, viewMore,
        highlightedText,
        highlightedCallback,
        stateText
      )
    )
    return
  }

  val textLastLine = adjustedText.substring(
    staticLayout.getLineStart(maxLines - 1),
    staticLayout.getLineEnd(maxLines - 1)
  )
  // A hard newline inside the last visible line is replaced by non-breaking spaces so that the
  // label measures on that line. The count is first-line characters divided by the fraction of the
  // layout width they use; e.g. 40 characters over half the width gives 80.
  if (textLastLine.contains("\n")) {
    val spaceSize = staticLayout.getLineEnd(0) /
        (staticLayout.getLineWidth(0) / staticLayout.ellipsizedWidth)
    val spaces = "\u00A0".repeat(spaceSize.roundToInt())
    // Replacing one newline with the run of spaces lengthens the text by spaces.length - 1, so the
    // cut index moves by the same amount.
    adjustedIndex += spaces.length - 1
    adjustedText =
      adjustedText.take(staticLayout.getLineStart(maxLines - 1)) +
          adjustedText.substring(
            staticLayout.getLineStart(maxLines - 1),
            staticLayout.getLineEnd(maxLines - 1)
          ).replace("\n", spaces) +
          adjustedText.substring(staticLayout.getLineEnd(maxLines - 1))
  }
  val restString = adjustedText.take(adjustedIndex) + label
  val trialLayout = StaticLayout(
    restString,
    paint, viewWidth - paddingLeft - paddingRight, Layout.Alignment.ALIGN_NORMAL,
    this.lineSpacingMultiplier, lineSpacingExtra, includeFontPadding
  )
  // If the maxLines-th line reaches the end of the trial string, the text plus label fits, so the
  // search grows the cut (step +1). Otherwise it shrinks it (step -1).
  val trialLineEnd = trialLayout.getLineEnd(maxLines - 1)
  val step = if (trialLineEnd >= restString.length) {
    // This pre-decrement makes the loop's first +1 re-test the same index.
    adjustedIndex--
    1
  } else {
    -1
  }

  // The loop condition reads the restString and trialLayout declared in the body, which shadow the
  // outer ones. Shrinking stops at the first fitting index; growing stops at the first index that
  // overflows.
  run {
    do {
      adjustedIndex += step
      val restString = adjustedText.take(adjustedIndex) + label
      val trialLayout = StaticLayout.Builder.obtain(
        restString,
        0,
        restString.length,
        paint,
        viewWidth - paddingLeft - paddingRight
      ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(lineSpacingExtra, this.lineSpacingMultiplier)
        .setIncludePad(includeFontPadding).build()
    } while (
      step < 0 && trialLayout.getLineEnd(maxLines - 1) < restString.length ||
      step > 0 && trialLayout.getLineEnd(maxLines - 1) >= restString.length
    )
  }

  // Growing overshoots by one character, so the index steps back to the last one that fit.
  if (step > 0) adjustedIndex--
  val restText = adjustedText.take(adjustedIndex).replace("\n", "<br/>")
  setText(
    addClickablePartTextResizable(
      fullText,
      maxLines,
      HtmlCompat.fromHtml(restText, HtmlCompat.FROM_HTML_MODE_COMPACT),
      label, viewMore,
      highlightedText,
      highlightedCallback,
      stateText
    )
  )
}

/**
 *  Add on text click callback
 *
 * */
private fun TextView.addClickablePartTextResizable(
  fullText: String,
  maxLines: Int,
  shortText: Spanned,
  label: String?,
  viewMore: Boolean,
  highlightedText: String,
  highlightedCallback: (() -> Unit)? = null,
  stateText: ((Boolean) -> Unit)? = null
): Spannable {
  val spanned = SpannableStringBuilder()
  if (highlightedText.isNotEmpty()) {
    spanned.append(
      getAddedText(
        this.context,
        highlightedText,
        highlightedCallback
      )
    )
    spanned.append(" ")
  }
  spanned.append(shortText)
  if (label != null) {
    spanned.append(label)
    // When viewMore is true, the tappable range skips the label's first two characters.
    val expansionStartIndex = if (viewMore) 2 else 0
    // The span is placed at the first occurrence of label in the built text, which includes the
    // prefix and the shortened text.
    spanned.setSpan(
      object : NoUnderlineClickSpan(this.context) {
        // Tapping redraws the text with the opposite viewMore and then reports that new value to
        // stateText.
        override fun onClick(widget: View) {
          if (viewMore) {
            setResizableText(
              fullText, maxLines, false, highlightedText, highlightedCallback,
              stateText
            )
          } else {
            setResizableText(
              fullText, maxLines, true, highlightedText, highlightedCallback,
              stateText
            )
          }
          stateText?.invoke(!viewMore)
        }
      }, spanned.indexOf(label) + expansionStartIndex,
      spanned.indexOf(label) + label.length, 0
    )
  }
  return spanned
}

/**
 *  Create a clickable, colored text
 * */
private fun getAddedText(
  context: Context,
  addOnText: String,
  onUserNameClick: (() -> Unit)? = null
): SpannableString {
  // A substring over the full length yields the same characters as addOnText.
  val message = addOnText.substring(0, addOnText.length)
  val spanned = SpannableString.valueOf(message)
  // The click span disables underlining. A separate span then colors the whole range with
  // colorPrimaryDark.
  spanned.setSpan(
    object : ClickableSpan() {
      override fun onClick(view: View) {
        onUserNameClick?.invoke()
      }

      override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = false
      }
    },
    0,
    message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
  )
  spanned.setSpan(
    ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimaryDark)), 0,
    message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
  )
  return spanned
}

/**
 *  Set tint color for text view drawable
 * */
fun TextView.setDrawableTintColor(context: Context, @ColorRes id: Int) {
  // compoundDrawablesRelative holds start, top, end and bottom; empty slots are null and are
  // skipped by the safe call. SRC_IN keeps each drawable's shape and alpha but replaces its color.
  for (drawable in compoundDrawablesRelative) {
    drawable?.colorFilter = PorterDuffColorFilter(
      ContextCompat.getColor(context, id),
      PorterDuff.Mode.SRC_IN
    )
  }
}

/**
 *  Set style to text view
 * */
fun TextView.setStyleText(@StyleRes styleId: Int) {
    this.style(styleId)
}

/**
 *  Set text for clickable text view
 * */
fun TextView.initDeletionSpannedText(
    context: Context,
    actionClick: (() -> Unit)? = null,
    labelSeePreview1: String,
    labelSeePreview2: String,
    labelSeePreview3: String,
    @ColorRes colorSpan: Int,
): TextView {
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(textView: View) {
            actionClick?.invoke()
        }

        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.isUnderlineText = false
        }
    }
    val middleLabel = SpannableStringBuilder(labelSeePreview2)
    middleLabel.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                colorSpan
            )
        ), 0, middleLabel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    val builder = SpannableStringBuilder()
    builder.append(labelSeePreview1)
    // This append attaches clickableSpan over exactly the appended middle label, which already
    // carries its color span.
    builder.append(middleLabel, clickableSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.append(labelSeePreview3)
    setText(builder)
    // LinkMovementMethod is what routes taps to ClickableSpan; without it onClick never fires.
    movementMethod = LinkMovementMethod.getInstance()
    // Returning the view allows the call to be chained.
    return this
}

/**
 *  Generate string with StringBuilder to set style for that
 * */
fun TextView.builtStringBuilder(
    content: String,
    appendText: String,
    endText: String,
    context: Context,
) {
    val spannableContent = SpannableStringBuilder(content)
    // startTxt is taken before the separator space is appended, so the accent color covers the
    // space and appendText. For example, content "Hi" with appendText "you" is colored from 2 to
    // 6.
    val startTxt = spannableContent.length
    spannableContent.append(" ").append(appendText)
        .setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    com.galtania.retinol.R.color.color_text_accent
                )
            ), startTxt, spannableContent.length, 0
        )
    spannableContent.append(" ")
    if (endText.isNotEmpty()) spannableContent.append(endText)
    this.setText(spannableContent)

}

/**
 *  Load html string to text view
 * */
fun TextView.loadHtml(text: String) {
  // FROM_HTML_MODE_COMPACT separates block elements with single line breaks rather than blank
  // lines.
  this.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
}
