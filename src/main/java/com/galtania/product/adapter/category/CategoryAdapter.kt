/*
 * Shows categories as tiles in a RecyclerView, each one a quarter of the screen wide, and reports
 * a tap on a tile through the optional callback with the category's id and name. The adapter owns
 * the items list, and in this code only add changes it. add merges incoming categories by id, with
 * a notification for each change. Binding reads each Category's name, new flag and optional icon
 * resource.
 */
package com.galtania.product.adapter.category

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galtania.fdcore.application.entity.Category
import com.galtania.components.view.FdTextView
import com.galtania.product.R

class CategoryAdapter(
    private val context: Context,
    private var items: MutableList<Category> = mutableListOf(),
    private val itemClick: ((id: Int, name: String) -> Unit)? = null,
) : RecyclerView.Adapter<CategoryAdapter.AmViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_category_grid, parent, false)
        return AmViewHolder(view)
    }

    override fun getItemCount(): Int = items.count()

    override fun onBindViewHolder(holder: AmViewHolder, position: Int) {
        val item = this.items[position]
        holder.name.text = item.name.toString()
        holder.badgeNew.visibility = if (item.new) View.VISIBLE else View.GONE
        // A null icon sets a null drawable, so a recycled holder does not keep the previous tile's
        // image.
        holder.photo.setImageDrawable(item.icon?.let { ContextCompat.getDrawable(context, it) })
        // The listener is set again on every bind so that it captures the current item. If
        // itemClick is null, taps do nothing.
        holder.parent?.setOnClickListener { itemClick?.invoke(item.id, item.name.toString()) }
        val dm = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels
        // Each item takes a quarter of the screen width
        val p = holder.parent?.layoutParams
        // For example, a display 1080 px wide gives tiles 270 px wide. Integer division drops any
        // remainder.
        p?.apply { this.width = width / 4 }
        holder.parent?.layoutParams = p
    }

    fun add(data: List<Category>) {
        data.forEach {
            // Matching is by id only. The first existing entry with the same id is the one that
            // gets replaced.
            val exist = this.items.firstOrNull { q -> q.id == it.id }
            if (exist != null) {
                // Skips an incoming entry that is equal by == to the stored one, so it causes no
                // rebind.
                if (exist == it) return@forEach
                val position: Int = this.items.indexOf(exist)
                if (position > -1) {
                    this.items[position] = it
                    // Passes the new item as a payload, so a partial rebind can be requested for
                    // just this row.
                    notifyItemChanged(position, it)
                }
                return@forEach
            }
            this.items.add(it)
            // After append the new index is size - 1. For example, the fifth item is inserted at
            // 4.
            notifyItemInserted(items.size - 1)
        }
    }


    class AmViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable because the layout may lack itemParent. In that case, click handling and width
         * sizing are skipped.
         */
        val parent: ConstraintLayout? = itemView.findViewById(R.id.itemParent)
        val name: FdTextView = itemView.findViewById(R.id.labelMenuName)
        val photo: ImageView = itemView.findViewById(R.id.imageIcon)
        val badgeNew: ImageView = itemView.findViewById(R.id.badgeNew)
    }


}
