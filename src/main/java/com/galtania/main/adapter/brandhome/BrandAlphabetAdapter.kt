/*
 * Draws a horizontal strip of brand letters that has one selected entry at a time, kept in the
 * isSelected flag of each BrandAlphabet. Selection changes in two ways. A tap on a row marks it
 * and reports its letter through alphabetClick, and selectedAlphabet moves the mark to a given
 * letter and reports the new index through scrollToSelectedBrandAlphabetPosition. Both paths clear
 * the old flag, set the new one and notify both positions, so bind redraws the two rows with bold
 * text and the selected colour.
 */
package com.galtania.main.adapter.brandhome

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galtania.commons.constants.RegexConstant
import com.galtania.commons.ext.addBold
import com.galtania.domain.fdbr.model.brand.BrandAlphabet
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.generalTag
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.main.R

class BrandAlphabetAdapter(
    context: Context,
    data: List<BrandAlphabet> = arrayListOf(),
    val alphabetClick: ((String) -> Unit)? = null,
    val scrollToSelectedBrandAlphabetPosition: ((Int) -> Unit)? = null,
): FdRecyclerAdapter<BrandAlphabet>(context, data) {

    /**
     * True when any entry's letter equals the general tag.
     */
    fun isAlreadyHaveHashtag() : Boolean = mDatas.find { it.alphabet == FDString.generalTag() } != null

    /**
     * Only sets the first entry's flag and clears none, so it assumes nothing is selected yet. On
     * an empty list it does nothing.
     */
    fun setFirstSelected() {
        mDatas.firstOrNull()?.apply {
            isSelected = true
            notifyItemChanged(0)
        }
    }

    fun selectedAlphabet(alphabet: String) {
        // anything that is not a letter falls under the general tag
        val tag = if (RegexConstant.ALPHABETS_REGEX.matches(alphabet)) alphabet else FDString.generalTag()
        // Holds the matching item, not an index. Only an unselected match counts, so if the letter
        // is already selected or not in the list, nothing changes and the scroll callback is not
        // called.
        val selectedIndex = mDatas.find { it.alphabet == tag && !it.isSelected }
        selectedIndex?.let {
            val previousBrandAlphabet = mDatas.find { it.isSelected }
            // Is -1 when nothing was selected, and then getOrNull below returns null and no flag
            // is cleared.
            val previousBrandAlphabetIndex = mDatas.indexOf(previousBrandAlphabet)
            val newBrandAlphabetIndex = mDatas.indexOf(it)
            mDatas.getOrNull(previousBrandAlphabetIndex)?.isSelected = false
            it.isSelected = true
            notifyItemChanged(previousBrandAlphabetIndex)
            notifyItemChanged(newBrandAlphabetIndex)
            // The scroll callback gets the index of the newly selected letter.
            scrollToSelectedBrandAlphabetPosition?.invoke(newBrandAlphabetIndex)
        }
    }

    override fun getItemResourceLayout(viewType: Int): Int = R.layout.item_brand_alphabet_horizontal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<BrandAlphabet> {
        return ViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    inner class ViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<BrandAlphabet>(context, itemView, itemClickListener, longItemClickListener) {
        private val textAlphabet: TextView? = itemView.findViewById(R.id.textAlphabet)

        override fun bind(data: BrandAlphabet) {
            //set selector
            textAlphabet?.text = if (data.isSelected) data.alphabet.addBold() else data.alphabet
            //end of set selector

            mContext?.let {
                // The selected letter uses colorPrimaryDark and all others use colorGrey500. This
                // is skipped while mContext is null.
                textAlphabet?.setTextColor(ContextCompat.getColor(it, if (data.isSelected) com.galtania.components.R.color.colorPrimaryDark else com.galtania.components.R.color.colorGrey500))
            }

            itemView.setOnClickListener {
                val previousBrandAlphabet = mDatas.find { it.isSelected }
                previousBrandAlphabet?.isSelected = false
                val previousBrandAlphabetIndex = mDatas.indexOf(previousBrandAlphabet)
                // Marks the item at the row's current adapter position. getOrNull returns null for
                // a position outside the list, and then no item is marked.
                mDatas.getOrNull(absoluteAdapterPosition)?.isSelected = true

                // The guard skips the notify when no entry was selected before the tap. Example:
                // with A selected at 0, a tap on C at 2 clears A, marks C, redraws rows 0 and 2,
                // and calls alphabetClick with "C".
                if (previousBrandAlphabetIndex > -1) {
                    notifyItemChanged(previousBrandAlphabetIndex)
                }
                notifyItemChanged(absoluteAdapterPosition)
                // A tap on the letter that is already selected clears its flag, sets it again and
                // still reports the letter.
                alphabetClick?.invoke(data.alphabet)
            }
        }

    }
}
