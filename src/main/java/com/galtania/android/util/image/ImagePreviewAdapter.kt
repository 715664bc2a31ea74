/*
 * Shows a row of square image thumbnails whose URLs are built from a topic or talk prefix plus
 * each image name. Tapping a thumbnail, calling add, or calling goTo all report an (image,
 * position) pair through itemClick, which the owner uses to show the large image. The items list
 * is held and changed only here, and each change is followed by a matching notify call.
 */
package com.galtania.android.util.image

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.galtania.android.R
import com.galtania.android.util.extensions.dpToPx
import com.galtania.android.util.extensions.imageRound
import com.galtania.android.util.extensions.talkSmallUri
import com.galtania.android.util.extensions.topicSmallUri

/**
 * items holds bare image names, not full URLs. itemClick is optional, and when it is null taps and
 * navigation do nothing.
 */
class ImagePreviewAdapter(
    private val glide: RequestManager,
    private val context: Context,
    private val isTopic: Boolean = false,
    private var items: MutableList<String> = ArrayList(),
    private val itemClick: ((String, Int) -> Unit)? = null
) : RecyclerView.Adapter<ImagePreviewAdapter.AmViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.grid_image, parent, false)
        return AmViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: AmViewHolder, position: Int) {
        val item = items[position]

        val displayMetrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            displayMetrics
        )
        // The screen width is reduced by a 68 dp margin and then split five ways, so five
        // thumbnails fit across. If 68.dpToPx() gives 204 on a 1080 px wide screen, each cell is
        // (1080 - 204) / 5 = 175 px square.
        val availableWidth = displayMetrics.widthPixels - 68.dpToPx()

        val layoutContainer = holder.parent
        val params = layoutContainer?.layoutParams

        params?.width = availableWidth / 5
        // This must run after width is set, because it copies width into height to make the cell
        // square.
        params?.apply { height = width }

        layoutContainer?.layoutParams = params

        holder.photo?.let { photo ->
            glide.imageRound(photo, (if (isTopic) topicSmallUri() else talkSmallUri()) + item, context)
            // The position is captured at bind time and passed back with the image name.
            photo.setOnClickListener { itemClick?.invoke(item, position) }
        }
    }

    /**
     * Each name is trimmed, blank names are skipped, and names already in items are not added
     * again. New names are appended and announced at the new last index.
     */
    fun add(data: List<String>, position: Int) {
        data.map { it.trim() }.forEach { image ->
            if (!image.isBlank()) {
                val element = items.find { it == image }
                if (element != null) {
                    if (element != image) {
                        val idx = items.indexOf(element)
                        if (idx > -1) {
                            items[idx] = image
                            notifyItemChanged(idx, image)
                        }
                    }
                } else {
                    items.add(image)
                    notifyItemInserted(items.size - 1)
                }
            }
        }

        // This opens the entry at position in data, not in items, so position must be a valid
        // index into data or the call throws.
        itemClick?.invoke(data[position], position)
    }

    /**
     * Positions outside 0 until itemCount are ignored, so stepping before the first or past the
     * last image does nothing.
     */
    fun goTo(position: Int) {
        if (position > -1 && position < itemCount) {
            val item = items[position]

            itemClick?.invoke(item, position)
        }
    }

    /**
     * Both views are nullable, and onBindViewHolder skips sizing or loading when the layout lacks
     * them.
     */
    class AmViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val parent: ConstraintLayout? = itemView.findViewById(R.id.layoutParent)
        val photo: ImageView? = itemView.findViewById(R.id.imagePreview)
    }
}
