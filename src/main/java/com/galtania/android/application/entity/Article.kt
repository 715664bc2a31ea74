/*
 * Holds one article as parsed by Gson, with helpers for formatted dates, embedded audio tags,
 * sponsored status and the first category name. Audio lookup takes two steps: getAudioTags pulls
 * the tag strings out of content, then getAudioObjectOfTag turns one tag into a numeric id and
 * finds the matching entry in audio. writeToParcel and CREATOR must handle the same fields in the
 * same order.
 */
package com.galtania.android.application.entity

import android.os.Parcel
import android.os.Parcelable
import com.galtania.android.application.model.Author
import com.galtania.android.application.model.ListType
import com.galtania.android.application.model.article.ArticleAudio
import com.galtania.android.application.model.article.ArticleCategory
import com.galtania.android.util.extensions.agoTimeFormat
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.getReadableDate
import com.galtania.android.util.extensions.reviewDateFormat
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Article(
    var id: Int,
    var title: String? = null,
    var image: String? = null,
    var authorId: Int? = null,
    var content: String? = null,
    var slug: String? = null,
    @SerializedName("category_slug")
    var categorySlug: String? = null,
    @SerializedName("category_slugs")
    var slugs: ArrayList<String> = arrayListOf(),
    @SerializedName("created_at")
    var created: Date? = null
) : Parcelable, ListType {
    /**
     * audio, author and category are declared in the body, so the data class equals, hashCode and
     * copy ignore them, and writeToParcel does not write them. An unparcelled Article has all
     * three null.
     */
    var audio: ArrayList<ArticleAudio>? = null

    var author: Author? = null

    var category: ArrayList<ArticleCategory>? = null

    override val itemType: Int = 1

    fun agoTime(): String = created.agoTimeFormat(reviewDateFormat)

    fun editorialTime(): String = created.getReadableDate(mFormat = "MMMM dd, yyyy")

    fun readableTime(): String = created.getReadableDate(mFormat = "dd MMMM yyyy")

    // Collects the [KNR_Player ...] audio tags embedded in the content
    fun getAudioTags(): Sequence<String>? {
        // Matches from "[KNR_Player" lazily up to the first "]", so a content of a [KNR_Player
        // id="12"] b yields [KNR_Player id="12"].
        val regex = """((\[KNR_Player))+.+?((\]))""".toRegex()
        // Null when content is null. Otherwise returns a lazy sequence of the matched texts, which
        // is empty when there are no tags.
        return content?.let { regex.findAll(it) }?.map { it.value }
    }

    fun getAudioObjectOfTag(tag: String): ArticleAudio? {
        // The tag [KNR_Player id="12"] has each listed piece removed case-insensitively, leaving
        // "12" and id 12. Any other leftover character makes toInt throw NumberFormatException.
        val id = extractIdFromTag(tag)
        // Null when audio is null or when no entry has the id.
        return audio?.firstOrNull { it.id == id }
    }

    // Strips the tag markup so only the numeric audio id remains
    private fun extractIdFromTag(tag: String) = tag.replace("[", emptyString(), true)
        .replace("KNR_Player", emptyString(), true)
        .replace(" ", emptyString(), true)
        .replace("id", emptyString(), true)
        .replace("=", emptyString(), true)
        .replace("\"", emptyString(), true)
        .replace("]", emptyString(), true).toInt()

    fun showSponsored(): Boolean {
        // Returns true as soon as any slug equals sponsored_post exactly. An empty slugs list
        // gives false.
        slugs.forEach { if (it == "sponsored_post") return true }
        return false
    }

    fun categoryShowed(): String {
        return category?.firstOrNull()?.name ?: emptyString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(title)
        writeString(image)
        // Writes a presence flag: 1 followed by the id, or a lone 0 when authorId is null.
        // createFromParcel reads the flag first and turns a 0 back into null.
        authorId?.let {
            writeInt(1)
            writeInt(authorId!!)
        } ?: parcel.writeInt(0)
        writeString(content)
        writeString(slug)
        writeString(categorySlug)
        writeInt(slugs.size)
        slugs.forEach { writeString(it) }
        writeSerializable(created)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Article> = object : Parcelable.Creator<Article> {
            override fun createFromParcel(parcel: Parcel): Article {

                val id = parcel.readInt()
                val title = parcel.readString()
                val image = parcel.readString()
                val authorId = if (parcel.readInt() != 0) parcel.readInt() else null
                val content = parcel.readString()
                val slug = parcel.readString()
                val categorySlug = parcel.readString()
                val size = parcel.readInt()
                val slugs = ArrayList<String>(size)
                for (i in 0 until size) {
                    slugs.add(parcel.readString()!!)
                }
                val created = parcel.readSerializable() as Date?

                return Article(
                    id, title, image, authorId, content, slug, categorySlug, slugs, created
                )
            }

            override fun newArray(size: Int): Array<Article?> = arrayOfNulls(size)
        }
    }
}
