/*
 * Collects stateless helpers for cleaning text, building spans, producing HTML, normalising URLs
 * and parsing dates. Two span builders, highlightedMention and dynamicHighlightedText, read a
 * TextView's current text, attach click, colour and style spans, write the result back and install
 * LinkMovementMethod so the spans get taps. Both must therefore run after the view's text is set.
 * The other helpers return new values, and the only shared state is the two precompiled regexes
 * below.
 */
package com.galtania.commons.ext

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.RawRes
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import java.text.Normalizer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * Matches runs of combining marks, which NFD normalisation splits off accented letters, so
 * unaccent can delete them.
 */
private val REGEX_UNACCENT = "\\p{InCombiningDiacriticalMarks}+".toRegex()
/**
 * Matches any single character other than an ASCII letter, digit or space.
 */
private val REGEX_NON_ALPHANUMERIC = "[^A-Za-z0-9 ]".toRegex()

/**
 * Trims, then replaces each whitespace run with its first character, e.g. "a \n\tb" becomes "a b";
 * trimText below does the same.
 */
fun String.trimsDesc(): String = this.trim().replace("\\s+".toRegex()) { mr ->
    mr.value[0].toString()
}

/**
 * The == true check treats a null receiver as "no @", so null comes back unchanged; otherwise
 * every '@' is replaced with emptyString().
 */
fun String?.replaceUsername(): String? {
    return if (this?.contains("@") == true) this?.replace(
        "@",
        emptyString()
    ) else this
}

/**
 * A null activity makes the clipboard null, and the !! then throws NullPointerException.
 */
fun String.setClipboard(activity: Activity?, label: String = "Code") {
    val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val clip = ClipData.newPlainText(label, this)
    clipboard!!.setPrimaryClip(clip)

}

fun String.trimText(): String {
    return this.trim().replace("\\s+".toRegex()) { it.value[0].toString() }
}

/**
 * Counts every character except spaces, '\n' and '\r'; tabs still count, so "a b\r\nc" gives 3.
 */
fun String.countNonSpaceAndEnter(): Int {
    return replace(" ", "", true).replace("\n", "").replace("\r", "").length
}

/**
 * With all = true, every mention gets its own click and colour span. Otherwise only the first
 * mention is checked: if it starts at 0 it is coloured and the rest of the text gets the generic
 * click. If it starts later, or the text has no '@', the whole text gets the generic click and
 * nothing is coloured.
 */
fun highlightedMention(
    context: Context,
    textView: TextView, colorResHighLight: Int,
    all: Boolean = false, userNameClick: ((username: String) -> Unit)? = null
) {
    val text = textView.text.toString()
    val ss = SpannableString.valueOf(text)


    // Generic click for text outside mentions; it passes emptyString() to the callback so it can
    // be told apart from a mention tap.
    val clickEvent = object : ClickableSpan() {
        override fun onClick(view: View) {
            userNameClick?.invoke(emptyString())
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    if (text.contains("@")) {
        // One or more '@' then letters, digits, '_' or '.', ending at a word boundary, so
        // "@ab.cd." yields "@ab.cd" because the final dot has no boundary after it. The matched
        // text, '@' included, is what the callback receives.
        val matcher = Pattern.compile("[@]+[a-zA-Z0-9_.]+\\b").matcher(text)
        if (all) {
            while (matcher.find()) {
                val selected = matcher.group()
                val clickEvent = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        userNameClick?.invoke(selected)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }
                ss.setSpan(clickEvent, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                ss.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, colorResHighLight)),
                    matcher.start(),
                    matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            if (matcher.find()) {
                val selected = matcher.group()
                val selectedClickEvent = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        userNameClick?.invoke(selected)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }
                // Only a mention at offset 0 is highlighted in this mode; end() + 1 below skips
                // the one character right after it.
                if (matcher.start() == 0) {
                    ss.setSpan(selectedClickEvent, matcher.start(), matcher.end(),  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, colorResHighLight)),
                        matcher.start(), matcher.end(),  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // When the mention ends at the end of the text, start would pass end and
                    // setSpan throws IndexOutOfBoundsException. The catch leaves only the mention
                    // spans.
                    try {
                        ss.setSpan(
                            clickEvent, matcher.end() + 1, textView.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                } else {
                    // The first mention is not at the start, so it gets no colour and the whole
                    // text behaves as one generic click.
                    ss.setSpan(
                        clickEvent, 0, textView.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    } else {
        ss.setSpan(
            clickEvent, 0, textView.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // ClickableSpan only receives taps when the TextView has LinkMovementMethod.
    textView.text = ss
    textView.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Strings under 3 characters give null, strings without a space are returned whole, and otherwise
 * the first space-separated token of length 3 or more wins, e.g. "ab cdef gh" gives "cdef". If no
 * token qualifies, as in "a b", the result is null.
 */
fun String.getGreetings(): String? {
    if (this.length < 3) return null
    return if (!this.contains(" ")) this else {
        val split = this.split(" ")
        var name: String? = null
        split.forEach {
            if (name == null && it.length >= 3) {
                name = it
            }
        }

        name
    }
}

/**
 * Picks one of two fixed base paths by isDebug; the three functions below follow the same pattern
 * with other path segments.
 */
fun talkSmallUri(isDebug: Boolean): String {
    return if (isDebug) "http://static.cdn.example/dyn/250/fdn-talk-dev/talks/"
    else "https://static.cdn.example/dyn/250/fdn-talk/talks/"
}

fun topicSmallUri(isDebug: Boolean): String {
    return if (isDebug) "http://static.cdn.example/dyn/250/fdn-talk-dev/topics/"
    else "https://static.cdn.example/dyn/250/fdn-talk/topics/"
}

fun talkBigUri(isDebug: Boolean): String {
    return if (isDebug) "http://static.cdn.example/dyn/850/fdn-talk-dev/talks/"
    else "https://static.cdn.example/dyn/850/fdn-talk/talks/"
}

fun topicBigUri(isDebug: Boolean): String {
    return if (isDebug) "http://static.cdn.example/dyn/850/fdn-talk-dev/topics/"
    else "https://static.cdn.example/dyn/850/fdn-talk/topics/"
}

/**
 * FROM_HTML_MODE_COMPACT is the flags overload of Html.fromHtml, available from API 24.
 */
fun String.fromHtml(): Spanned {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
}

/**
 * Same result as a plain replace; the contains check just returns the receiver itself when from is
 * absent.
 */
fun String.replaceFromTo(from: String, to: String) =
    if (contains(from)) replace(from, to) else this

fun String.toNumber(): String {
    // The character class strips each '.', ',', 'R', 'p' and space on its own, not the word "Rp",
    // so "Rp 1.250,00" becomes "125000". Any other characters stay.
    val pattern = Pattern.compile("[.,Rp ]")
    val mathcer = pattern.matcher(this)
    return mathcer.replaceAll("")
}

fun String.appendArticleAudioStyle(): String {
    // Appends a fixed style block after the given HTML, defining the article_audio_* classes and a
    // full-width audio element.
    return this + """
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

fun String.appendArticleAudioScript(): String {
    // The appended onPlay pauses and rewinds every other audio element; it only runs when markup
    // calls onPlay(element).
    return this + """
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
 * Changes only the first character; uppercase() returns a String, so one character may become
 * several.
 */
fun String.toCapitalizeWord(): String = this.replaceFirstChar { it.uppercase() }

/**
 * Lowercases everything, then capitalises each space-separated word: "hELLO wORLD" gives "Hello
 * World". Empty tokens from double spaces are kept, so spacing survives.
 */
fun String.capitalizeSentence(): String = this.lowercase().split(" ").joinToString(" ") { ct ->
    ct.replaceFirstChar { it.uppercase() }
}

fun String.toTrimText(): String {
    // Newlines are removed before "<br />" becomes "\n", so only line breaks from br tags remain.
    return this.replace("\n", "")
        .replace("')", "")
        .replace("<br />", "\n")
}

fun dynamicHighlightedText(
    context: Context,
    textView: TextView,
    highLightedText: String = "@", colorRes: Int, colorResHighLight: Int,
    otherAddedText: String = emptyString(), isUseFirstText: Boolean = false,
    highlightedClick: ((username: String) -> Unit)? = null,
    otherTextClick: (() -> Unit)? = null
) {
    // Trimmed text is what all offsets below refer to, so they can differ from the view's
    // untrimmed text.
    val text = textView.text.toString().trim()
    val ss = SpannableStringBuilder.valueOf(text)
    val highlightedClickEvent = object : ClickableSpan() {
        override fun onClick(view: View) {
            highlightedClick?.invoke(highLightedText)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    val otherTextClickEvent = object : ClickableSpan() {
        override fun onClick(view: View) {
            otherTextClick?.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    // The first highLightedText.length characters are styled as the highlight without checking
    // that the text starts with it. Text from one character past it to the end gets
    // otherTextClick. If the text is too short, the exception is caught and any spans already set
    // stay.
    if (isUseFirstText) {
        try {
            ss.setSpan(highlightedClickEvent, 0, highLightedText.length,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                0,
                highLightedText.length,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ss.setSpan(StyleSpan(Typeface.BOLD), 0, highLightedText.length,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.setSpan(
                otherTextClickEvent,
                highLightedText.length + 1,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    } else {
        // contains ignores case, but Pattern.compile treats highLightedText as a case-sensitive
        // regular expression. Each tap passes highLightedText itself, not the matched text.
        if (text.contains(highLightedText, true)) {
            val matcher = Pattern.compile(highLightedText).matcher(text)
            while (matcher.find()) {
                try {
                    ss.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(view: View) {
                                highlightedClick?.invoke(highLightedText)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = false
                            }
                        },
                        matcher.start(),
                        matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ss.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                        matcher.start(),
                        matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ss.setSpan(
                        StyleSpan(Typeface.BOLD),
                        matcher.start(),
                        matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }
    }

    // The added text is prefixed with a space, so its spans cover length + 1 characters. It is
    // appended after highlighting, so it is never matched as a highlight.
    if (otherAddedText.isNotEmpty()) {
        val spannable = SpannableString(" $otherAddedText")
        try {
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, colorResHighLight)),
                0,
                otherAddedText.length + 1,
                0
            )
            spannable.setSpan(otherTextClickEvent, 0, otherAddedText.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            ss.append(spannable)
        } catch (ex: IndexOutOfBoundsException) {
            ex.printStackTrace()
        }
    }
    textView.text = ss
    textView.movementMethod = LinkMovementMethod.getInstance()
}

fun String.replaceSpace(): String {
    return this.replace(" ", emptyString())
}

fun CharSequence.unaccent(): String {
    // NFD splits "é" into "e" plus a combining accent, which the regex then deletes, so "café"
    // gives "cafe".
    val temp = Normalizer.normalize(this, Normalizer.Form.NFD)
    return REGEX_UNACCENT.replace(temp, "")
}

fun String.replaceNonAplhaNumeric(): String {
    // Accented letters are dropped whole ("café!" gives "caf"); call unaccent first to keep the
    // base letters.
    return REGEX_NON_ALPHANUMERIC.replace(this, emptyString())
}

/**
 * lengthOfBold 0 bolds the whole string; otherwise the first lengthOfBold characters are bolded,
 * and a value above the length throws IndexOutOfBoundsException.
 */
fun String?.addBold(lengthOfBold: Int = 0): SpannableString {
    return SpannableString(this).apply {
        setSpan(
            StyleSpan(Typeface.BOLD), 0, if (lengthOfBold == 0) length else lengthOfBold,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

/**
 * Not escaped, so markup inside the string is parsed; a null receiver becomes the text "null" in
 * italics.
 */
fun String?.toItalicHtml(): CharSequence = "<i>$this</i>".fromHtml()

fun String?.toUrl(): String {
    return if (this.isNullOrBlank()) return emptyString()
    else if (this.contains("https://") || this.contains("http://")) this
    else "https://$this"
}

fun String.replaceStringCharacter(before: String, after: String): String {
    return this.replace(before, after)
}

/**
 * True as soon as one argument is non-empty; no arguments gives false, and "  " counts as
 * non-empty.
 */
fun checkNotEmptyString(vararg text: String): Boolean {
    for (item in text) {
        if (item.isNotEmpty()) return true
    }
    return false
}

/**
 * Maps both null and "" to null.
 */
fun String?.orNull(): String? = if (this.isNullOrEmpty()) null else this

fun String.strikeThroughPrice(): SpannableStringBuilder {
    val spannableString = SpannableStringBuilder(this)
    spannableString.setSpan(StrikethroughSpan(), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableString
}

fun String?.addUnderline(): SpannableString {
    val result = SpannableString(this)
    // Flag 0 is used here rather than an explicit inclusive/exclusive constant.
    result.setSpan(UnderlineSpan(), 0, result.length, 0)
    return result
}

/**
 * Output is maxLength characters plus five dots: "abcdefgh".ellipsize(3) gives "abc.....". A
 * negative maxLength makes substring throw.
 */
fun String.ellipsize(maxLength: Int): String {
    if (length > maxLength) return substring(0, maxLength) + "....."
    return this
}

/**
 * A null receiver parses as "" and yields an empty map. Values are decoded, and for a repeated
 * name getQueryParameter keeps only the first value.
 */
fun String?.queryMap(): HashMap<String, String> {
    val uri = this.orEmpty().toUri()
    val queryMap = hashMapOf<String, String>()
    uri.queryParameterNames.forEach {
        uri.getQueryParameter(it)?.run { queryMap[it] = this }
    }

    return queryMap
}

/**
 * Values out of Int range, or with decimals, give false; a leading sign is accepted.
 */
fun String.isValidInt(): Boolean = this.toIntOrNull() != null

/**
 * Any run of two or more '\r'/'\n' becomes one '\n', so a single "\r\n" also becomes "\n"; null
 * gives "".
 */
fun String?.removeDoubleWhitespace(): String = this?.replace("([\\n\\r]){2,}".toRegex(), "\n").orEmpty()

fun String?.firstLetter(): String = this?.firstOrNull()?.toString().orEmpty()

/**
 * Only ParseException becomes null; an invalid pattern makes the SimpleDateFormat constructor
 * throw IllegalArgumentException, which propagates.
 */
fun String.toDate(
    inputFormat: String,
    isUTC: Boolean = false
): Date? {
    try {
        if (isUTC) {
            val formatter = SimpleDateFormat(inputFormat, Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            val value = formatter.parse(this)
            // The Date already holds an instant, so resetting the zone after parse does not change
            // the returned value.
            formatter.timeZone = TimeZone.getDefault()
            return value
        } else {
            val formatter = SimpleDateFormat(inputFormat, Locale.getDefault())
            return formatter.parse(this)
        }
    } catch (ex: ParseException) {
        ex.printStackTrace()
        return null
    }
}

fun String?.replaceSpaceAndRemoveSymbols(replaceWith: String) : String {
    // Symbols are removed, the text is trimmed, whitespace runs become replaceWith, and the result
    // is lowercased, replaceWith included. "Hello, World  2!" with "-" gives "hello-world-2".
    if (this.isNullOrEmpty()) return emptyString()
    return this
        .replace(Regex("[^a-zA-Z0-9 ]"), "")
        .trim()
        .replace("\\s+".toRegex(), replaceWith)
        .lowercase(Locale.ROOT)
}

/**
 * Spaces go first; trim then only strips other leading or trailing whitespace such as tabs or
 * newlines.
 */
fun String?.removeBlankSpace(): String = this.orEmpty().replace(" ", "").trim()

fun SpannableString.changeStarColor(
    color: Int
): SpannableString = apply {
    // Colours only the last character; an empty string makes the start -1 and setSpan throws.
    setSpan(ForegroundColorSpan(color), length - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun String.getRawResourceUri(@RawRes resourceId: Int): Uri {
    // The receiver becomes the authority of an android.resource URI, i.e. the package that owns
    // the raw resource.
    return Uri.Builder()
        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .authority(this)
        .appendPath(resourceId.toString())
        .build()
}

/**
 * Takes the part after the last '.', then cuts at the first '/', e.g. "a.b.Home/x" gives "Home";
 * with no '.', the whole string is used.
 */
fun String.getLogScreen(): String = substringAfterLast(".").substringBefore("/")
