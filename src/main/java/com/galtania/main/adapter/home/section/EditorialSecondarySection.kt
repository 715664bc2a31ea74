/*
 * Shows one editorial section of a home feed as a Groupie item: a large lead article on top, with
 * the remaining articles in a horizontal list below it. The section's pathParams decides the
 * source: a category or tag feed through EditorialViewModel, or a plain article query through
 * ArticleViewModel. loadArticles must be called once to register the observer and start the first
 * request. After that, the observer's callbacks update the loading, error and article state and
 * call notifyChanged, and bind draws whatever that state holds. retry only requests again and
 * relies on the observer already being registered.
 */
package com.galtania.main.adapter.home.section

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orFalse
import com.galtania.components.R
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domain.fdbr.model.home.SectionEditorialType
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.fdbrArticleSponsored
import com.galtania.domainkmp.stringres.data.generalOhNo
import com.galtania.domainkmp.stringres.data.generalYouNotSupposedSeeThis
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.business.viewmodel.ArticleViewModel
import com.galtania.fdcore.business.viewmodel.EditorialViewModel
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.imageResRound
import com.galtania.fdcore.util.view.visible
import com.galtania.main.adapter.home.ArticleHomeAdapter
import com.galtania.main.databinding.ViewEditorialSecondarySectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class EditorialSecondarySection(
    owner : ViewModelStoreOwner,
    private val activity: FdActivity,
    private val section: SectionEditorialType,
    private val articleClick: (String) -> Unit,
    private val moreClick: (String) -> Unit,
    private val retry: () -> Unit
) : BindableItem<ViewEditorialSecondarySectionBinding>() {

    /**
     * Starts true, and is cleared only by a loading(false) callback. While it is true and isError
     * is false, bind shows the shimmer instead of content.
     */
    private var isShowLoading = true
    /**
     * Starts true, so a bind before any loading(true) or success callback draws the error layout.
     * In bind it is checked before isShowLoading and wins over it.
     */
    private var isError = true

    /**
     * Grows only by appending in addArticles; nothing in this class clears it. Index 0 becomes the
     * lead article and the rest go to the horizontal list.
     */
    private var articles: MutableList<Article> = arrayListOf()
    /**
     * At most one of editorialVM and articleVm is set by init, chosen by the same pathParams test
     * that loadArticles and retry use, so the other stays null.
     */
    private var editorialVM: EditorialViewModel? = null
    private var articleVm: ArticleViewModel? = null

    /**
     * The key is the section position, so each section gets its own view model in the owner's
     * store. A pathParams containing "/category" or "/tag" uses EditorialViewModel; anything else
     * uses ArticleViewModel.
     */
    init {
        if (section.pathParams.contains("/category") || section.pathParams.contains("/tag")) {
            if (editorialVM == null)
                editorialVM = ViewModelProvider(owner)[section.position.toString(), EditorialViewModel::class.java]
        } else {
            if (articleVm == null)
                articleVm = ViewModelProvider(owner)[section.position.toString(), ArticleViewModel::class.java]
        }
    }

    /**
     * The branch order matters: a pathParams containing both "/category" and "/tag" is treated as
     * a category feed.
     */
    fun loadArticles() {
        when {
            // A pathParams that contains neither "/category" nor "/tag" lands in the else branch,
            // which loads through articleVm.
            section.pathParams.contains("/category") -> {
                // Inside apply, the view model is the innermost receiver, so articlesByCategory
                // and loadArticleByCategory resolve to its members. The observer is registered
                // before the request is made.
                editorialVM?.apply {
                    articlesByCategory.observeFreshly(
                        lifecycleOwner = activity,
                        observer = {
                            when (it) {
                                is FDLoading -> loading(it.isLoading)
                                is FDSuccess -> {
                                    // This local articles shadows the item's field. A null or
                                    // empty list counts as an error, so a section with no articles
                                    // shows the retry layout rather than an empty card.
                                    val articles = (it.payload).data
                                    if (articles.isNullOrEmpty().not()) {
                                        addArticles(articles!!)
                                    } else {
                                        error()
                                    }
                                }
                                is FDError -> error()
                                is FDErrorMeta -> error()
                                else -> {}
                            }
                        }
                    )
                    loadArticleByCategory(section.slug, section.queries)
                }
            }
            section.pathParams.contains("/tag") -> {
                editorialVM?.apply {
                    articlesByTag.observeFreshly(
                        lifecycleOwner = activity,
                        observer = {
                            when (it) {
                                is FDLoading -> loading(it.isLoading)
                                is FDSuccess -> {
                                    val articles = (it.payload).data
                                    if (articles.isNullOrEmpty().not()) {
                                        addArticles(articles!!)
                                    } else {
                                        error()
                                    }
                                }
                                is FDError -> error()
                                is FDErrorMeta -> error()
                                else -> {}
                            }
                        }
                    )
                    loadArticleByTag(section.slug, section.queries)
                }
            }
            else -> {
                articleVm?.apply {
                    // Here articles resolves to the ArticleViewModel's member, not to this item's
                    // private list, because the apply receiver is searched first. The same holds
                    // for the articles(section.queries) call below.
                    articles.observeFreshly(
                        lifecycleOwner = activity,
                        observer = {
                            when (it) {
                                is FDLoading -> loading(it.isLoading)
                                is FDSuccess -> {
                                    val articles = (it.payload).data
                                    if (articles.isNullOrEmpty().not()) {
                                        addArticles(articles!!)
                                    } else {
                                        error()
                                    }
                                }
                                is FDError -> error()
                                is FDErrorMeta -> error()
                                else -> {}
                            }
                        }
                    )
                    articles(section.queries)
                }
            }
        }
    }

    /**
     * The Article objects passed in are changed in place before they are stored. Each success adds
     * to whatever the list already holds: two successes of 5 articles leave 10.
     */
    private fun addArticles(articles: List<Article>) {
        isError = false
        // Item type used by the horizontal article list
        articles.onEach {
            // Sets the item type on each Article itself, so the change is visible to any other
            // holder of the same objects.
            it.itemType = 1
        }
        this.articles.addAll(articles)
        notifyChanged()
    }

    private fun error() {
        isError = true
        notifyChanged()
    }

    /**
     * Only a true value triggers a redraw, and it also clears isError. A false value just stores
     * the flag, so the content appears at the next notifyChanged or rebind.
     */
    private fun loading(isShow: Boolean) {
        isShowLoading = isShow
        if (isShowLoading) {
            isError = false
            notifyChanged()
        }
    }

    /**
     * Does nothing unless the section is in the error state. It repeats the same request as
     * loadArticles but does not register another observer, so it relies on loadArticles having run
     * first.
     */
    fun retry() {
        if (isError.not()) return
        when {
            section.pathParams.contains("/category") -> {
                editorialVM?.loadArticleByCategory(section.slug, section.queries)
            }
            section.pathParams.contains("/tag") -> {
                editorialVM?.loadArticleByTag(section.slug, section.queries)
            }
            else -> {
                articleVm?.articles(section.queries)
            }
        }
    }

    /**
     * Redraws everything from the current fields on every call. The header and error texts are set
     * unconditionally, then exactly one of the error, shimmer or content states is shown.
     */
    override fun bind(viewBinding: ViewEditorialSecondarySectionBinding, position: Int) {
        val firstArticle = articles.firstOrNull()
        // Every article after the first goes to the horizontal list
        val otherArticles = arrayListOf<Article>()
        // mapIndexed is used only for its side effect, and its result is discarded. For example,
        // with 4 articles, index 0 is the lead and indices 1 to 3 (3 articles) fill otherArticles.
        articles.mapIndexed { index, article ->
            if (index != 0) {
                otherArticles.add(article)
            }
        }

        val editorial = section.section

        viewBinding.layoutError.apply {
            textError.text = FDString.generalOhNo()
            textErrorDescription.text = FDString.generalYouNotSupposedSeeThis()
            buttonRetryNoNetwork.text = FDString.ctaRetry()
        }

        viewBinding.textSponsored.text = FDString.fdbrArticleSponsored()

        viewBinding.containerHeader.apply {
            textTitleSection.text = editorial.title
            // A missing button or URL gives an empty string, which hides "view all". The click
            // handler still captures that url.
            val url = editorial.button?.buttonUrl ?: ""
            textViewAll.isVisible = url.isNotEmpty()
            textViewAll.text = editorial.button?.title.orEmpty()
            textViewAll.setOnClickListener {
                moreClick.invoke(url)
            }
        }

        when {
            isError -> {
                viewBinding.apply {
                    shimmerEditorial.gone()
                    containerEditorial.gone()
                    // The background image and colour are reset to white so that a previous
                    // success's artwork does not show behind the error layout.
                    imageBackgroundEditorial.setImageResource(R.color.colorWhite)
                    imageColorEditorial.setBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.colorWhite
                        )
                    )

                    layoutError.apply {
                        errorHome.visible()
                        buttonRetryNoNetwork.setOnClickListener {
                            // This calls the constructor's retry lambda, not this class's retry()
                            // method, because the name resolves to the property before invoke.
                            retry.invoke()
                        }
                    }
                }
            }
            else -> {
                viewBinding.layoutError.errorHome.gone()

                if (isShowLoading) {
                    viewBinding.apply {
                        shimmerEditorial.visible()
                        containerEditorial.gone()
                    }
                } else {
                    viewBinding.apply {
                        containerEditorial.visible()
                        shimmerEditorial.gone()

                        // The lead article's image, category and title are hidden when the list is
                        // empty and shown otherwise.
                        showMainEditorial(
                            listOf(
                                imageArticle, textCategory, textTitle
                            ).toTypedArray(),
                            articles.isNotEmpty()
                        )

                    }
                    // With no articles, bind stops here, leaving the background, lead-article
                    // fields and horizontal list as they were last set.
                    if (articles.isEmpty()) return
                    viewBinding.apply {
                        if (editorial.colorBackground.isNotEmpty()) {
                            // Color.parseColor throws IllegalArgumentException for a string it
                            // cannot parse. Only the empty case is guarded here.
                            imageColorEditorial.setBackgroundColor(Color.parseColor(editorial.colorBackground))
                        }
                        if (editorial.imageBackground.isNotEmpty()) {
                            imageBackgroundEditorial.imageFlat(editorial.imageBackground, activity, null)
                        }
                        imageArticle.imageResRound(
                            firstArticle?.image,
                            activity,
                            placeHolderImage = R.drawable.ic_error_image_3_2
                        )
                        textSponsored.isVisible = firstArticle?.isSponsored.orFalse()
                        textCategory.text = firstArticle?.categoryName
                        textTitle.text = firstArticle?.title.orEmpty()

                        // The image, title and category each open the lead article with its slug,
                        // or an empty string if there is no slug.
                        imageArticle.setOnClickListener {
                            articleClick.invoke(firstArticle?.slug.orEmpty())
                        }
                        textTitle.setOnClickListener {
                            articleClick.invoke(firstArticle?.slug.orEmpty())
                        }
                        textCategory.setOnClickListener {
                            articleClick.invoke(firstArticle?.slug.orEmpty())
                        }

                        // A new adapter is built on every bind, so the horizontal list always
                        // reflects the current otherArticles.
                        val adapter = ArticleHomeAdapter(
                            context = activity,
                            data = otherArticles,
                            articleClick = {
                                articleClick.invoke(it)
                            }
                        )

                        viewBinding.listArticle.apply {
                            // Nested scrolling is turned off so the horizontal list does not take
                            // part in the parent's vertical scrolling.
                            setHasFixedSize(true)
                            isNestedScrollingEnabled = false
                            layoutManager =
                                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            this.adapter = adapter
                        }
                    }
                }
            }
        }
    }

    /**
     * Groupie uses this layout id as the item's view type and inflates it. initializeViewBinding
     * then wraps the inflated view.
     */
    override fun getLayout(): Int {
        return com.galtania.main.R.layout.view_editorial_secondary_section
    }

    override fun initializeViewBinding(view: View): ViewEditorialSecondarySectionBinding {
        return ViewEditorialSecondarySectionBinding.bind(view)
    }

    /**
     * Sets the same visibility on every view passed in; an empty array changes nothing.
     */
    private fun showMainEditorial(views: Array<View>, isShow: Boolean) {
        views.forEach {
            it.isVisible = isShow
        }
    }
}
