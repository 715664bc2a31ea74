/*
 * Shows a home-screen section with a horizontal list of editorial videos, fetched through a
 * VideoViewModel and shown by EditorialVideosHomeAdapter. The host calls loadVideos, which
 * registers an observer and then starts the fetch. Each loading, success or error state swaps the
 * adapter's data for either the videos or one placeholder, and calls notifyChanged so that bind
 * runs again. The type of the adapter's first item is the state that is shared: retry and the
 * section background both read it through isSuccess.
 */
package com.galtania.main.adapter.home.section

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.observeFreshly
import com.galtania.components.R
import com.galtania.domain.fdbr.model.home.HomeSection
import com.galtania.domain.fdeditorial.model.video.Video
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.business.viewmodel.VideoViewModel
import com.galtania.fdcore.util.view.setUpBackground
import com.galtania.main.adapter.home.EditorialVideosHomeAdapter
import com.galtania.main.databinding.ViewEditorialVideoSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class EditorialVideoSection(
    owner: ViewModelStoreOwner,
    private val activity: FdActivity,
    private val section: HomeSection,
    private val queries: HashMap<String, String>,
    private val videoClick: (Video) -> Unit,
    private val moreClick: (String) -> Unit,
    private val retry: () -> Unit
) : BindableItem<ViewEditorialVideoSectionBinding>() {

    /**
     * Taps on the adapter's retry placeholder call the constructor's retry lambda, not this
     * class's retry method.
     */
    private val videoAdapter = EditorialVideosHomeAdapter(
        ArrayList(),
        activity,
        { videoClick(it) },
        { retry.invoke() }
    )

    private var videoVm: VideoViewModel? = null

    init {
        // videoVm is still null here, so this always runs. The ViewModel is keyed by the section's
        // position, so sections at different positions get separate instances from the owner's
        // store.
        if (videoVm == null) videoVm = ViewModelProvider(owner).get(section.position.toString(), VideoViewModel::class.java)
    }

    fun loadVideos() {
        // The observer is registered before the request on the next line, so the states that the
        // request emits reach it.
        videoVm?.videos?.observeFreshly(activity, Observer {
            when (it) {
                is FDLoading -> if (it.isLoading) loading()
                is FDSuccess<*> -> {
                    // Unchecked cast: the payload is assumed to hold a list of videos. A null or
                    // empty list falls through to the error placeholder.
                    val videoList = (it.payload as PayloadShared<List<Video>>).data
                    if (videoList != null && videoList.isNotEmpty()) addVideos(videoList) else error()
                }
                is FDError -> error()
                is FDErrorMeta -> error()
            }
        })
        videoVm?.videos(queries)
    }

    // Item type 12 renders the loading placeholder
    private fun loading() {
        // One dummy Video stands in for the whole list while loading.
        val video = Video(0)
        video.itemType = ListType.TYPE_LOADING
        videoAdapter.addAndClear(video)
        notifyChanged()
    }

    private fun addVideos(articles: List<Video>) {
        // map is used only for its side effect. Tagging each video TYPE_ITEM is what makes
        // isSuccess return true afterwards.
        articles.map { it.itemType = ListType.TYPE_ITEM }
        videoAdapter.addAndClear(articles)
        notifyChanged()
    }

    // Item type 11 renders the error/retry placeholder
    private fun error() {
        val video = Video(0)
        video.itemType = ListType.TYPE_ERROR
        videoAdapter.addAndClear(video)
        notifyChanged()
    }

    fun retry() {
        // Skips the request when videos are already shown. Results arrive only through the
        // observer that loadVideos registers.
        if (isSuccess()) return
        videoVm?.videos(queries)
    }

    private fun isSuccess(): Boolean {
        // Only the first item is checked. An empty adapter gives null, so this returns false.
        return videoAdapter.mDatas.firstOrNull()?.itemType == ListType.TYPE_ITEM
    }

    override fun getLayout(): Int = com.galtania.main.R.layout.view_editorial_video_section

    override fun bind(viewBinding: ViewEditorialVideoSectionBinding, position: Int) {
        if (isSuccess()) {
            // The section's own background appears only once videos have loaded. Loading and error
            // states fall back to white.
            viewBinding.background.setUpBackground(activity, section.colorBackground, section.imageBackground)
        } else {
            viewBinding.background.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorWhite))
        }
        val headerBinding = viewBinding.containerHeader
        headerBinding.textTitleSection.text = section.title
        val textViewAll = headerBinding.textViewAll
        val url = section.button?.buttonUrl ?: ""
        // With no button or a blank URL, the "view all" link is hidden, so moreClick is never
        // called with "".
        textViewAll.isVisible = url.isNotEmpty()
        textViewAll.text = section.button?.title ?: ""
        textViewAll.setOnClickListener { moreClick(url) }
        viewBinding.listVideo.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = videoAdapter
        }
    }

    override fun initializeViewBinding(view: View): ViewEditorialVideoSectionBinding = ViewEditorialVideoSectionBinding.bind(view)

}
