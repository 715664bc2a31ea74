/*
 * Shows a review form's photo picker as a Groupie item. The shared photos list is mirrored into a
 * PhotoAdapter that bind creates, and add-photo taps go out through onUploadClicked. Results come
 * back through addPhoto, or through setImageError for a failed image. A broken item (type 11) can
 * be retried in place, because its index is kept and the next addPhoto replaces it. Before the
 * first bind the adapter is null, so these calls only change the list, which bind then loads into
 * the adapter.
 */
package com.galtania.add.review.formVariant.section

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.galtania.add.adapter.PhotoAdapter
import com.galtania.add.databinding.PhotosFormSectionBinding
import com.galtania.commons.ext.orZero
import com.galtania.domain.fdbr.model.review.ReviewPhotoItem
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaAddPhoto
import com.galtania.domainkmp.stringres.data.formLabelPhoto
import com.galtania.domainkmp.stringres.data.formMaxPhotos
import com.galtania.domainkmp.stringres.data.formRulesPhoto
import com.galtania.fdcore.util.view.visible
import com.galtania.retinol.R
import com.xwray.groupie.viewbinding.BindableItem

class PhotosFormSection(
    private val ctx: Context,
    private val photos: MutableList<ReviewPhotoItem>,
    private val onUploadClicked: () -> Unit,
    private val onRefreshClicked: (String) -> Unit,
    private val photoBroken: () -> Unit,
    private val onRulesClicked: () -> Unit
) : BindableItem<PhotosFormSectionBinding>() {

    private var photoAdapter: PhotoAdapter? = null
    /**
     * Set when the user taps retry on a broken photo; cleared by the add button or when addPhoto
     * uses up the retry.
     */
    private var isRefresh = false
    private var indexPhotoNeedRefresh = 0

    /**
     * Returns URLs of regular items only, so broken ones are left out; returns null before the
     * first bind.
     */
    fun getPhotos(): List<String?>? {
        // item type 1 marks a regular photo item
        return photoAdapter?.mDatas?.filter { it.itemType == 1 }?.map {
            it.url
        }
    }

    fun setImageError(photoPath: String) {
        // While a retry is pending, a failure adds no new broken item, so the old one at
        // indexPhotoNeedRefresh stays in place.
        if (isRefresh) {
            return
        }
        // item type 11 marks a photo that failed to load
        val item = ReviewPhotoItem(photoPath, itemType = 11)
        photos.add(item)
        photoAdapter?.setImageError(item)
    }

    fun addPhoto(url: String) {
        val item = ReviewPhotoItem(url, isFirst = true)
        val refreshableItem = photos.getOrNull(indexPhotoNeedRefresh)
        // Example: the item at index 2 is broken and the user tapped retry, so index 2 is replaced
        // in place with isFirst false; in any other case the new photo is appended with isFirst
        // true.
        if (refreshableItem != null && refreshableItem.itemType == 11 && isRefresh) {
            isRefresh = false
            photos.removeAt(indexPhotoNeedRefresh)
            val newItem = ReviewPhotoItem(url, isFirst = false)
            photos.add(indexPhotoNeedRefresh, newItem)
            photoAdapter?.updateRefreshPhoto(indexPhotoNeedRefresh, newItem)
        } else {
            photos.add(item)
            photoAdapter?.addPhoto(item)
        }
    }

    override fun bind(viewBinding: PhotosFormSectionBinding, position: Int) {
        viewBinding.textTitle.text = FDString.formLabelPhoto()
        viewBinding.textRules.text = FDString.formRulesPhoto()
        viewBinding.buttonAddPhoto.text = FDString.ctaAddPhoto()
        viewBinding.textMaxPhotos.text = FDString.formMaxPhotos()
        // The four callbacks handle, in order, a retry tap by index, a broken image, an item being
        // shown (which reveals the list) and an item removed by index.
        photoAdapter = PhotoAdapter(ctx, {
            val needRefreshPhoto = photos.getOrNull(it)
            needRefreshPhoto?.url?.apply {
                onRefreshClicked(this)
            }
            // Remembers which item the retried upload must replace when it comes back through
            // addPhoto.
            isRefresh = true
            indexPhotoNeedRefresh = it
        }, {
            photoBroken()
        }, {
            viewBinding.listPhoto.visible()
            setButtonAddEnable(isMaxPhoto(), viewBinding)
        }, {
            // Keeps the shared list in step with the adapter's removal, then hides the list if it
            // is empty and re-checks the button against the new count.
            photos.removeAt(it)
            viewBinding.listPhoto.visibility = if ((photoAdapter?.itemCount
                    ?: 0) > 0
            ) View.VISIBLE else View.GONE
            setButtonAddEnable(isMaxPhoto(), viewBinding)
        })

        viewBinding.listPhoto.apply {
            adapter = photoAdapter
            setHasFixedSize(true)
        }
        viewBinding.textRules.setOnClickListener {
            onRulesClicked()
        }
        viewBinding.buttonAddPhoto.setOnClickListener {
            isRefresh = false
            onUploadClicked()
        }
        var photoState = true
        photoAdapter?.apply {
            // The adapter is new on every bind, so it is filled from photos only when it starts
            // empty.
            if (photos.isNotEmpty() && this.mDatas.isEmpty()) {
                photoAdapter?.addPhotos(photos)
            }
            viewBinding.listPhoto.visibility =
                if (this.itemCount > 0) View.VISIBLE else View.GONE
            // Five items disable the add button, because 5 < 5 is false.
            photoState = this.itemCount < 5
        }
        setButtonAddEnable(photoState, viewBinding)
    }

    /**
     * True while fewer than five items are shown; a null adapter counts as zero.
     */
    private fun isMaxPhoto(): Boolean {
        return (photoAdapter?.itemCount.orZero() < 5)
    }

    private fun setButtonAddEnable(isEnable: Boolean, binding: PhotosFormSectionBinding) {
        binding.apply {
            buttonAddPhoto.isEnabled = isEnable
            buttonAddPhoto.setStrokeColorResource(if (isEnable) R.color.color_border_strong else R.color.color_border_default)
            buttonAddPhoto.iconTint = ContextCompat.getColorStateList(
                ctx, if (isEnable) R.color.color_border_strong else R.color.color_border_default
            )
            buttonAddPhoto.setTextColor(
                if (isEnable) {
                    ContextCompat.getColor(ctx, R.color.color_border_strong)
                } else {
                    ContextCompat.getColor(ctx, R.color.color_border_default)
                }
            )
        }
    }

    override fun getLayout(): Int = com.galtania.add.R.layout.photos_form_section

    override fun initializeViewBinding(view: View): PhotosFormSectionBinding {
        return PhotosFormSectionBinding.bind(view)
    }
}
