/*
 * Full-screen image viewer that takes image names, a start position and a topic flag from
 * navigation arguments. A thumbnail strip from ImagePreviewAdapter sits under the large image.
 * Every selection, whether from the initial add, a thumbnail tap, or the prev/next buttons, goes
 * through the adapter's itemClick to loadImage. loadImage draws the large image, scrolls the
 * strip, and records statePosition, which prev/next then step from.
 */
package com.galtania.android.util.image

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.galtania.android.R
import com.galtania.android.application.base.AmDialogFragment
import com.galtania.android.util.extensions.imageTalk
import com.galtania.android.util.extensions.talkBigUri
import com.galtania.android.util.extensions.talkSmallUri
import com.galtania.android.util.extensions.topicBigUri
import com.galtania.android.util.extensions.topicSmallUri

class ImagePreviewDialogFragment : AmDialogFragment(R.layout.dialog_image_preview) {

    private val args: ImagePreviewDialogFragmentArguments by navArgs()
    /**
     * Created only once; the null check in initView stops a second call from rebuilding the
     * adapter and re-adding images.
     */
    private var imageAdapter: ImagePreviewAdapter? = null
    /**
     * Index of the most recently loaded image; prev and next move one step from it.
     */
    private var statePosition = 0

    override fun initView(context: Context, savedInstanceState: Bundle?) {
        if (imageAdapter == null) {
            imageAdapter =
                ImagePreviewAdapter(
                    Glide.with(context),
                    context,
                    args.isTopic,
                    itemClick = { item, position ->
                        loadImage(item, position)
                    }
                )

            val recyclerView = requireView().findViewById<RecyclerView>(R.id.listPreviews)
            recyclerView.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            recyclerView.adapter = imageAdapter

            val images = args.images
            val position = args.position

            // Images are added only when the list is non-empty and the start position is a valid
            // index. add then opens that image at once through itemClick.
            if (images?.isNotEmpty() == true && images.size - 1 >= position) {
                imageAdapter?.add(images.toList(), position)
            }
        }
    }

    private fun loadImage(item: String, position: Int) {
        // This is the last valid index, or 0 when there is no adapter yet.
        val length = imageAdapter?.itemCount?.minus(1) ?: 0

        if (length >= position) {
            // The large URL and the small URL share the same name with different prefixes, and
            // both are passed to imageTalk together with FitCenter scaling.
            val imageUrl = (if (args.isTopic) topicBigUri() else talkBigUri()) + item
            val smallUrl = (if (args.isTopic) topicSmallUri() else talkSmallUri()) + item

            val photo = requireView().findViewById<ImageView>(R.id.imagePreview)
            if (photo != null) {
                Glide.with(requireContext()).imageTalk(
                    photo,
                    smallUrl,
                    imageUrl,
                    requireContext(),
                    FitCenter()
                )
            }

            // Keeps the selected thumbnail in view in the horizontal strip.
            requireView().findViewById<RecyclerView>(R.id.listPreviews)
                .scrollToPosition(position)
        }

        statePosition = position
    }

    override fun listener() {
        requireView().findViewById<AppCompatImageButton>(R.id.buttonClose).setOnClickListener {
            dismiss()
        }
        // Tapping the root view also closes the dialog, as well as the close button.
        view?.setOnClickListener { dismiss() }

        // Prev and next pass neighbouring indexes to goTo, which ignores any index outside the
        // list.
        requireView().findViewById<AppCompatImageView>(R.id.buttonPrev).setOnClickListener {
            imageAdapter?.goTo(statePosition - 1)
        }
        requireView().findViewById<AppCompatImageView>(R.id.buttonNext).setOnClickListener {
            imageAdapter?.goTo(statePosition + 1)
        }
    }

    /**
     * The fragment is added with commitAllowingStateLoss. If the transaction throws
     * IllegalStateException, the error is printed and the dialog is not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
