/*
 * Builds styled TextView text from label pieces. Each init function colors one middle label, makes
 * it an underlined clickable span that runs actionClick, and places it between plain or bold
 * labels. It then sets LinkMovementMethod so that taps reach the span. createCombinedText joins
 * text pieces, each with an optional text appearance style. colorSpan is a color resource id that
 * is resolved through the context.
 */
package com.galtania.commons.ext

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galtania.commons.models.SpanTextData

/**
 * The result reads labelBannedTopic1, then the colored link labelBannedEmail, then
 * labelBannedTopic2, and the same TextView is returned for chaining. With a null actionClick the
 * link is still shown but does nothing on tap.
 */
fun initDeletedContentSpannedText(
    textView: TextView,
    context: Context,
    actionClick:(() -> Unit)? = null,
    labelBannedEmail: String,
    labelBannedTopic1:String,
    labelBannedTopic2:String,
    colorSpan:Int
): TextView {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            actionClick?.invoke()
        }
        // Only underlining is set, so the visible color comes from the ForegroundColorSpan and not
        // from the TextView's link color.
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }
    }
    val spannedDeletedMail = SpannableStringBuilder(labelBannedEmail)
    // lastIndex + 1 equals the length, so the color covers the whole label; an empty label gives
    // the range 0 to 0.
    spannedDeletedMail.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, colorSpan)),
        0,
        spannedDeletedMail.lastIndex+1,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    val topic = SpannableStringBuilder()
    topic.append(labelBannedTopic1)
    // The clickable span is attached to exactly the appended range, so only the colored label
    // reacts to taps.
    topic.append(spannedDeletedMail, clickableSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    topic.append(labelBannedTopic2)
    textView.text = topic
    textView.movementMethod = LinkMovementMethod.getInstance()
    return textView
}

/**
 * Order: labelSpanBanned1, bold labelSpanBanned1b, colored clickable labelSpanBanned2,
 * labelSpanBanned3, bold labelSpanBanned3b.
 */
fun initBannedSpannedText(
    textView: TextView,
    context: Context,
    actionClick:(() -> Unit)? = null,
    labelSpanBanned1: String,
    labelSpanBanned1b: String,
    labelSpanBanned2:String,
    labelSpanBanned3:String,
    labelSpanBanned3b:String,
    colorSpan:Int
): TextView {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            actionClick?.invoke()
        }
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }
    }
    val spannedLabelSpanBanned2 = SpannableStringBuilder(labelSpanBanned2)
    spannedLabelSpanBanned2.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, colorSpan)),
        0,
        spannedLabelSpanBanned2.lastIndex+1,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    val topic = SpannableStringBuilder()
    topic.append(labelSpanBanned1)
    topic.append(labelSpanBanned1b, StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    topic.append(spannedLabelSpanBanned2, clickableSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    topic.append(labelSpanBanned3)
    topic.append(labelSpanBanned3b, StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView.text = topic
    textView.movementMethod = LinkMovementMethod.getInstance()
    return textView
}
/**
 * Same shape as the deleted-content text: labelSeePreview2 is the colored link between
 * labelSeePreview1 and labelSeePreview3.
 */
fun initPreviewTopicSpannedText(
    textView: TextView,
    context: Context,
    actionClick:(() -> Unit)? = null,
    labelSeePreview1: String,
    labelSeePreview2: String,
    labelSeePreview3:String,
    colorSpan:Int
): TextView {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            actionClick?.invoke()
        }
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }
    }
    val spannedDeletedMail = SpannableStringBuilder(labelSeePreview2)
    spannedDeletedMail.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, colorSpan)),
        0,
        spannedDeletedMail.lastIndex+1,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    val topic = SpannableStringBuilder()
    topic.append(labelSeePreview1)
    topic.append(spannedDeletedMail, clickableSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    topic.append(labelSeePreview3)
    textView.text = topic
    textView.movementMethod = LinkMovementMethod.getInstance()
    return textView
}

/**
 * Pieces are appended in list order and each style covers only its own piece, so styles do not
 * spread into neighbors. A null style leaves that piece unstyled, and an empty list returns an
 * empty builder.
 */
fun createCombinedText(context: Context, list: List<SpanTextData>): SpannableStringBuilder {
    val combinedText = SpannableStringBuilder()
    list.forEach {
        val spannableText = SpannableStringBuilder(it.text)
        it.style?.let { style ->
            spannableText.setSpan(
                TextAppearanceSpan(context, style),
                0,
                spannableText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        combinedText.append(spannableText)
    }
    return combinedText
}
