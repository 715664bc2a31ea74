/*
 * Holds string helpers for cleaning text, copying it to the clipboard, parsing HTML and appending
 * audio CSS and JavaScript to article HTML, along with two functions that make a TextView's text
 * clickable. Both TextView functions read the text already set on the view, attach ClickableSpan,
 * ForegroundColorSpan and, in one of them, StyleSpan ranges, then write the spanned text back and
 * install LinkMovementMethod. The view must therefore hold its final text before either function
 * is called. No state is shared between the functions.
 */
package com.galtania.android.util.extensions

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galtania.android.R
import java.util.regex.Pattern

/**
 * Trims the string and collapses each run of whitespace to its first character.
 */
fun String.trimsDesc(): String = trim().replace("\\s+".toRegex()) { it.value[0].toString() }

/**
 * A null receiver, or one without '@', is returned as is; otherwise every '@' is replaced by
 * emptyString().
 */
fun String?.replaceUsername(): String? {
    return if (this == null || !this.contains("@")) {
        this
    } else {
        this.replace("@", emptyString())
    }

}

/**
 * When activity is null, or the service is not a ClipboardManager, the safe cast leaves clipboard
 * null and nothing is copied.
 */
fun String.setClipboard(activity: Activity?, label: String = "Code") {
    val clipboard =
        activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    val clip = ClipData.newPlainText(label, this)
    clipboard?.setPrimaryClip(clip)
}

/**
 * Does the same as trimsDesc; for example, "  a \n\t b " becomes "a b", because the run " \n\t "
 * keeps only its first character, a space.
 */
fun String.trimText(): String = trim().replace("\\s+".toRegex()) { it.value[0].toString() }

/** Count characters, excluding spaces, line feeds and carriage returns */
fun String.countNonSpaceAndEnter(): Int {
    // Tabs and other whitespace still count; for example, "a b\r\n" gives 2.
    return this.replace(" ", "", ignoreCase = true)
        .replace("\n", "").replace("\r", "").length
}

/**
 * High light @ username in the accent color
 * for example: @username
 *
 * @param context used for get color resource
 * @param textView text view input to be checked and set
 * @param all to high light all @ or no. default only the first position
 * @param userNameClick call back invoked with the clicked username
 *
 */
fun highlightedMention(
    context: Context,
    textView: TextView,
    all: Boolean = false,
    userNameClick: ((username: String) -> Unit)? = null,
) {
    // Spans are built over a copy of the view's current text, so indices below refer to that text.
    val value = textView.text.toString()
    val spannable = SpannableString.valueOf(value)
    // Fallback span for non-mention text; its callback receives emptyString() instead of a
    // username.
    val textClick = object : ClickableSpan() {
        override fun onClick(widget: View) {
            userNameClick?.invoke(emptyString())
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    if (value.contains("@")) {
        // Matches one or more '@' followed by letters, digits, '_' or '.', ending at a word
        // boundary; for "@ann." the trailing '.' is dropped by backtracking, so the match is
        // "@ann".
        val pattern = Pattern.compile("[@]+[a-zA-Z0-9_.]+\\b")
        val matcher = pattern.matcher(value)

        // Each match gets its own span object, so each click reports the text of that match,
        // including the '@'.
        if (all) {
            while (matcher.find()) {
                val selectedUserName = matcher.group()
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        userNameClick?.invoke(selectedUserName)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorTextAccent)),
                    matcher.start(),
                    matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            // Only the first match is used; text such as "a @ b" contains '@' but has no match, so
            // no span is set and nothing is clickable.
            if (matcher.find()) {
                val selectedUserName = matcher.group()
                val atClick = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        userNameClick?.invoke(selectedUserName)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }
                // A leading mention is highlighted; any other position falls through to making the
                // whole text one plain click.
                if (matcher.start() == 0) {
                    // if username is placed on 0/start position, high light it,
                    // make it clickable and make the rest clickable as plain text

                    spannable.setSpan(
                        atClick, matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.colorTextAccent
                            )
                        ), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // This throws when nothing follows the mention. For "@ann", start 5 is past
                    // end 4. The mention spans set above are kept.
                    try {
                        // Starts one character after the mention to skip the separator; for "@ann
                        // hi", end is 4, so "hi" at 5..7 gets the span.
                        spannable.setSpan(
                            textClick,
                            matcher.end() + 1,
                            textView.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }

                } else {
                    // The mention is not highlighted here; the whole text reports an empty
                    // username.
                    spannable.setSpan(
                        textClick,
                        0,
                        textView.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    } else {
        // Text without any '@' becomes one clickable range reporting emptyString().
        spannable.setSpan(textClick, 0, textView.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    textView.text = spannable
    // ClickableSpan.onClick only fires when the view uses LinkMovementMethod.
    textView.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Returns the first space-separated word of at least 3 characters; "Al Budi" gives "Budi", "Al Bo"
 * gives null, and a string shorter than 3 gives null.
 */
fun String.getGreetings(): String? {
    return when {
        (this.length < 3) -> null
        !this.contains(" ") -> {
            this
        }
        else -> {
            this.split(" ").forEach {
                if (it.length >= 3) {
                    return it
                }
            }
            return null
        }
    }
}

fun String.fromHtml(): Spanned {
    // API 24 and above use the flag-taking overload with legacy mode; older devices use the
    // one-argument overload.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

/**
 * When from does not occur, the receiver is returned unchanged.
 */
fun String.replaceFromTo(from: String, to: String): String {
    return if (this.contains(from)) this.replace(from, to) else this
}

/**
 * Removes each '.', ',', 'R', 'p' and space wherever it appears; for example, "Rp 1.250,00"
 * becomes "125000". The result is still a String.
 */
fun String.toNumber() = this.replace("[.,Rp ]".toRegex(), "")

/**
 * This extension will append some style to the content of article to correctly display
 * article audio in webview
 */
fun String.appendArticleAudioStyle(): String {
    // Appends a style block after the content; the classes lay out an audio frame, icon and info
    // column, and every audio element is stretched to full width.
    return  this +
            """
        <style>
            .article_audio_frame {
                display: block;
                margin-top: 10px;
                margin-bottom: 10px;
                padding: 8px;
                border: 1px solid #e1e1e1;
            }
            
            .article_audio_box {
                display: inline-flex;
                align-items: flex-start;
                margin-bottom: 8px;
            }
        
            .article_audio_icon {
                width: 60px;
                height: 60px;
                padding-left: 8px;
                padding-right: 8px;
                padding-bottom: 8px;
            }
            
            .article_audio_info {
                display: grid;
                padding-left: 8px;
                padding-right: 8px;
            }
            
            audio {
                box-sizing: border-box;
                width: 100%;
            }
        </style>
    """
}

/**
 * This extension will append script that loop through audios and pause another while one was
 * playing
 */
fun String.appendArticleAudioScript(): String {
    // Only defines onPlay; it takes effect when the page calls it with the playing element,
    // pausing and rewinding every other audio element.
    return  this +
            """
        <script>
            function onPlay(element) {
                let audios = document.getElementsByTagName('audio');
                for(let i=0; i<audios.length; i++) {
                    if(audios[i] !== element) {
                        audios[i].pause();
                        audios[i].currentTime = 0; //reset it back to 0 when another audio is playing
                    }
                }
            }
        </script>
    """
}

/**
 * Empty pieces from repeated spaces are kept, so "a  b" becomes "A  B"; no space is added after
 * the last piece.
 */
fun String.toCapitalizeWord(): String {
    val builder = StringBuilder()
    split(" ").forEachIndexed { index, s ->
        builder.append(s.capitalize())
        // A fresh split gives the last index, so the separator is skipped after the final piece.
        if (index != split(" ").size - 1) builder.append(" ")
    }
    return builder.toString()
}

/**
 * Newlines are removed before "<br />" becomes "\n", so only the converted breaks survive; for
 * example, "a\n<br />b')" becomes "a\nb".
 */
fun String.toTrimText(): String {
    return toString()
        .replace("\n", "")
        .replace("')", "")
        .replace("<br />", "\n")
}

/**
 * Sets highlighted, clickable text on the text view. Every match of [highLightedText]
 * (used as a regex) is highlighted, or only the leading text when [isUseFirstText] is set.
 * For example "Diposting oleh username"
 *
 * @param highLightedText text or regex to highlight
 *
 * @param otherAddedText text appended after a space as clickable accent-colored text
 *
 * @param isUseFirstText highlights the first [highLightedText] length characters instead of
 * matching the regex
 */
fun dynamicHighlightedText(
    context: Context,
    textView: TextView,
    highLightedText: String = "@",
    colorRes: Int,
    otherAddedText: String = emptyString(),
    isUseFirstText: Boolean = false,
    highlightedClick: ((highlightedText: String) -> Unit)? = null,
    otherTextClick: (() -> Unit)? = null,
) {
    // The text is trimmed, so all indices refer to the trimmed text, and the view ends up showing
    // the trimmed text.
    val value = textView.text.toString().trim()
    val spannable = SpannableStringBuilder.valueOf(value)

    // Reports highLightedText itself, not the characters that were matched.
    val mentionClick = object : ClickableSpan() {
        override fun onClick(widget: View) {
            highlightedClick?.invoke(highLightedText)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    // Shared by the trailing body text in first-text mode and by the appended otherAddedText.
    val textClick = object : ClickableSpan() {
        override fun onClick(widget: View) {
            otherTextClick?.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    // Styles the first highLightedText.length characters without checking their content; for
    // example, "Budi posted" with "Budi" gets 0..4 bold, accent-colored and clickable, and 5..11
    // gets textClick.
    if (isUseFirstText) {
        try {
            spannable.setSpan(
                mentionClick,
                0,
                highLightedText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, colorRes)
                ),
                0,
                highLightedText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                highLightedText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The span starts after one separator character; when the text is no longer than
            // highLightedText.length, start exceeds end and the exception is caught, leaving the
            // three spans set above.
            spannable.setSpan(
                textClick,
                highLightedText.length + 1,
                value.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    } else {
        // The search runs only if the text literally contains highLightedText, ignoring case, but
        // the pattern itself is a case-sensitive regex.
        if (value.contains(highLightedText, true)) {
            val pattern = Pattern.compile(highLightedText)
            val matcher = pattern.matcher(value)
            // Each match gets its own click, color and bold span; an exception on one match is
            // caught and the loop continues.
            while (matcher.find()) {
                try {
                    spannable.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            highlightedClick?.invoke(highLightedText)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                colorRes
                            )
                        ), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }
    }

    // The added text is prefixed with a space; for "more", the spans cover 0..5, which includes
    // the space.
    if (otherAddedText.isNotEmpty()) {
        val builder = SpannableString(" $otherAddedText")
        try {
            // Always uses the accent color, not colorRes.
            builder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.colorTextAccent
                    )
                ),
                0,
                otherAddedText.length + 1,
                0
            )
            builder.setSpan(
                textClick,
                0,
                otherAddedText.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Appends after any spans already set on the body, so the body indices are not
            // shifted.
            spannable.append(builder)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    // The builder is set on the view as the new text.
    textView.text = spannable
    textView.movementMethod = LinkMovementMethod.getInstance()
}


//community static base url 250px
fun talkSmallUri() = "https://static.media.example/dyn/250/talk/talks/"
//community static base url 850px
fun talkBigUri() = "https://static.media.example/dyn/850/talk/talks/"
/**
 * Fixed base strings for the 250 and 850 sizes, each ending in '/' so a path can be appended
 * directly.
 */
fun topicSmallUri() = "https://static.media.example/dyn/250/talk/topics/"
fun topicBigUri() = "https://static.media.example/dyn/850/talk/topics/"
