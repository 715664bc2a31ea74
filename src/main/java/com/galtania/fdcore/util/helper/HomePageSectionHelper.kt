/*
 * Turns HomeSection records into typed SectionType objects, one for each section whose styleCard
 * maps to a handled ViewSectionType. Each object carries the section's position and its URL query
 * parameters as a map, and editorial cards also carry an article path and slug parsed from the
 * URL. Sections and a callback come from the constructor or initiateHelper. validateSection then
 * walks the sections in list order, appends each built type to an internal list and passes it to
 * the callback. All URL parsing goes through android.net.Uri.
 */
package com.galtania.fdcore.util.helper

import android.net.Uri
import com.galtania.commons.enums.ViewSectionType
import com.galtania.commons.ext.emptyString
import com.galtania.domain.fdbr.model.home.HomeSection
import com.galtania.domain.fdbr.model.home.SectionBannerType
import com.galtania.domain.fdbr.model.home.SectionEditorialType
import com.galtania.domain.fdbr.model.home.SectionFDSType
import com.galtania.domain.fdbr.model.home.SectionGroupTalkType
import com.galtania.domain.fdbr.model.home.SectionMainMenuType
import com.galtania.domain.fdbr.model.home.SectionStaticBanner
import com.galtania.domain.fdbr.model.home.SectionTryReviewType
import com.galtania.domain.fdbr.model.home.SectionType
import com.galtania.domain.fdbr.model.home.SectionVariantType

class HomePageSectionHelper(
    private var sections: List<HomeSection>? = null,
    private var onSection: ((SectionType) -> Unit)? = null
) {
    /**
     * Only validateSection writes to this list, and it only appends, so calling validateSection
     * again adds the same sections a second time.
     */
    private val currentSection: MutableList<SectionType> = mutableListOf()

    /**
     * Replaces the constructor values. If the constructor got no sections, this must be called
     * before validateSection, because with null sections validateSection does nothing.
     */
    fun initiateHelper(
        sections: List<HomeSection>,
        onSection: (SectionType) -> Unit
    ) {
        this.sections = sections
        this.onSection = onSection
    }

    /**
     * When onSection is null, the types are still built and stored, but no callback receives them.
     */
    fun validateSection() {
        sections?.forEach {
            // A style outside the handled cases, including a null result from from, falls to the
            // empty else branch, so that section is dropped without notice.
            when (ViewSectionType.from(it.styleCard)) {
                ViewSectionType.MAIN_BANNER -> {
                    val type = SectionBannerType(
                        position = it.position,
                        queries = mapQueriesUrl(getQueryKey(it.url), Uri.parse(it.url)),
                        section = it
                    )
                    currentSection.add(type)
                    onSection?.invoke(type)
                }
                ViewSectionType.MAIN_MENU -> {
                    val type = SectionMainMenuType(
                        position = it.position,
                        queries = mapQueriesUrl(getQueryKey(it.url), Uri.parse(it.url)),
                        section = it
                    )
                    currentSection.add(type)
                    onSection?.invoke(type)
                }
                ViewSectionType.MAIN_EDITORIAL -> {
                    val type = SectionEditorialType(
                        position = it.position,
                        queries = mapQueriesUrl(getQueryKey(it.url), Uri.parse(it.url)),
                        pathParams = getPathTypeArticle(it.url),
                        slug = getSlugArticle(it.url),
                        section = it,
                        viewType = ViewSectionType.MAIN_EDITORIAL
                    )
                    currentSection.add(type)
                    onSection?.invoke(type)
                }
                ViewSectionType.SECONDARY_EDITORIAL -> {
                    val type = SectionEditorialType(
                        position = it.position,
                        queries = mapQueriesUrl(getQueryKey(it.url), Uri.parse(it.url)),
                        pathParams = getPathTypeArticle(it.url),
                        slug = getSlugArticle(it.url),
                        section = it,
                        viewType = ViewSectionType.SECONDARY_EDITORIAL
                    )
                    currentSection.add(type)
                    onSection?.invoke(type)
                }
                ViewSectionType.VIDEO_EDITORIAL -> {
                    // Video editorial cards get empty path and slug values instead of values
                    // parsed from the URL.
                    val type = SectionEditorialType(
                        position = it.position,
                        queries = mapQueriesUrl(getQueryKey(it.url), Uri.parse(it.url)),
                        pathParams = emptyString(),
                        slug = emptyString(),
                        section = it,
                        viewType = ViewSectionType.VIDEO_EDITORIAL
                    )
                    currentSection.add(type)
                    onSection?.invoke(type)
                }
                ViewSectionType.TRY_REVIEW -> {
                    val type = SectionTryReviewType(
                        position = it.position,
                        queries = mapQueriesUrl(getQueryKey(it.url), Uri.parse(it.url)),
                        section = it
                    )
                    currentSection.add(type)
                    onSection?.invoke(type)
                }
                ViewSectionType.PRODUCT_EDITORIAL,
                ViewSectionType.SERVICE_EDITORIAL,
                ViewSectionType.PRODUCT_RECOMMENDATION-> {
                    val type = SectionVariantType(
                        position = it.position,
                        queries = mapQueriesUrl(getQueryKey(it.url), Uri.parse(it.url)),
                        viewType = ViewSectionType.from(it.styleCard)!!,
                        section = it
                    )
                    currentSection.add(type)
                    onSection?.invoke(type)
                }
                ViewSectionType.FD_STUDIO -> {
                    val type = SectionFDSType(
                        position = it.position,
                        queries = mapQueriesUrl(getQueryKey(it.url), Uri.parse(it.url)),
                        section = it
                    )
                    currentSection.add(type)
                    onSection?.invoke(type)
                }
                ViewSectionType.GROUP_TALK -> {
                    val type = SectionGroupTalkType(
                        position = it.position,
                        queries = mapQueriesUrl(getQueryKey(it.url), Uri.parse(it.url)),
                        section = it
                    )
                    currentSection.add(type)
                    onSection?.invoke(type)
                }
                ViewSectionType.STATIC_BANNER -> {
                    val type = SectionStaticBanner(
                        position = it.position,
                        queries = mapQueriesUrl(getQueryKey(it.url), Uri.parse(it.url)),
                        section = it
                    )
                    currentSection.add(type)
                    onSection?.invoke(type)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Returns the distinct query parameter names, which is an empty set for a URL without a query.
     */
    private fun getQueryKey(url: String): MutableSet<String> {
        val uri = Uri.parse(url)
        return uri.queryParameterNames
    }

    /**
     * getQueryParameter returns the decoded first value for a repeated name, and a null result is
     * skipped. For example, ?tag=a&tag=b&page=2 gives {tag=a, page=2}.
     */
    private fun mapQueriesUrl(query: MutableSet<String>, uri: Uri): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            query.forEach {
                uri.getQueryParameter(it)?.let { result -> this[it] = result }
            }
        }
    }

    /**
     * Returns empty when the last path segment contains "article". Otherwise it returns the
     * second-to-last path segment with a slash in front. For example, /news/article gives empty,
     * /beauty/tips/my-post gives /tips, and a one-segment path such as /x gives /.
     */
    private fun getPathTypeArticle(url: String): String {
        if (url.isEmpty()) return emptyString()
        val uri = Uri.parse(url)
        val data = uri.lastPathSegment
        return if (data?.contains("article") == true) {
            emptyString()
        } else {
            // Splitting a path that starts with a slash puts an empty string at index 0. For
            // /beauty/tips/my-post that gives ["", beauty, tips, my-post], and index lastIndex - 1
            // = 2 picks tips.
            val path = uri.path?.split("/")?.getOrNull(uri.path!!.split("/").lastIndex - 1)
                ?: emptyString()
            "/$path"
        }
    }

    /**
     * The slug is the last path segment, for example my-post in /beauty/tips/my-post. An empty URL
     * returns before any parsing.
     */
    private fun getSlugArticle(url: String): String {
        if (url.isEmpty()) return emptyString()
        val uri = Uri.parse(url)
        return uri.lastPathSegment ?: emptyString()
    }
}
