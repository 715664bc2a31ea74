/*
 * Shows a bottom-sheet picker for a product source. With a non-empty places list it shows those
 * places in a filterable list; with an empty one it is only a free-text field. In both modes the
 * result is a PlaceProduct passed to action: either a tapped row, or the trimmed search text
 * wrapped in a new PlaceProduct. After either kind of result, the dialog dismisses itself.
 * onCreateDialog wires everything, and the search field's text watcher drives label visibility,
 * the clear icon and the adapter filter.
 */
package com.galtania.add.review.sourceproduct.dialogsourcepick

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.add.R
import com.galtania.add.adapter.SourceAdapter
import com.galtania.domain.fdbr.model.variant.PlaceProduct
import com.galtania.commons.ext.emptyString
import com.galtania.fdcore.util.view.onRightDrawableClicked
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdTextView
import com.galtania.components.dialog.FdFitBottomDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Whether places is empty picks between list mode and free-text mode. When action is null, every
 * pick only dismisses the dialog.
 */
class SourcePickDialogFragment(
	internal val places: List<PlaceProduct> = emptyList(),
	internal val action: ((PlaceProduct) -> Unit)? = null
) : BottomSheetDialogFragment() {

	private var actionClickCallBack: ((data: List<PlaceProduct>, index: Int) -> Unit)? = null
	private var mBehavior: BottomSheetBehavior<*>? = null

	internal var sourceAdapter: SourceAdapter? = null

	/**
	 * Passed to SourceAdapter as its selection index; nothing in this class changes it from -1.
	 */
	private var selected: Int = -1

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// Created before the view wiring so that the row, label, text and keyboard callbacks below
		// can all dismiss it.
		val dialog = FdFitBottomDialog(requireContext(), 2131886105)
		val view: View = View.inflate(context, R.layout.dialog_source_pick, null)
		view.context?.let {
			if (places.isNotEmpty()) {
				// The adapter gets its own mutable copy, so places itself is not handed to it.
				val mPlace = places.toMutableList()
				sourceAdapter =
					SourceAdapter(mPlace, it, selected) { data, index ->
						action?.let { a -> a(data[index]) }
						dialog.dismiss()
					}
				view.findViewById<RecyclerView>(R.id.lists).run {
					setHasFixedSize(true)
					layoutManager = LinearLayoutManager(it)
					addItemDecoration(DividerItemDecoration(it, RecyclerView.VERTICAL))
					adapter = sourceAdapter
				}
				// The hint depends on the mode: a search prompt when there are places, a type-here
				// prompt when there are none.
				if (view.findViewById<FdEditText>(R.id.inputSearch) != null) {
					view.findViewById<FdEditText>(R.id.inputSearch).hint =
						view.context?.getString(R.string.text_search_here)
				}
				// Hidden at first; the text watcher shows it again once non-blank text is typed.
				if (view.findViewById<ConstraintLayout>(R.id.layoutSourceLabel) != null) {
					view.findViewById<ConstraintLayout>(R.id.layoutSourceLabel).visibility =
						View.GONE
				}
			} else {
				if (view.findViewById<FdEditText>(R.id.inputSearch) != null) {
					view.findViewById<FdEditText>(R.id.inputSearch).hint =
						view.context?.getString(R.string.text_type_here)
				}
				if (view.findViewById<ConstraintLayout>(R.id.layoutSourceLabel) != null) {
					view.findViewById<ConstraintLayout>(R.id.layoutSourceLabel).visibility =
						View.GONE
				}
			}
			if (view.findViewById<FdEditText>(R.id.inputSearch) != null) {
				view.findViewById<FdEditText>(R.id.inputSearch).addTextChangedListener(object : TextWatcher {
					override fun afterTextChanged(p0: Editable?) {}
					override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
					// Blank input counts as empty. For example, typing "  " hides the label row
					// and removes the clear icon, while typing "a" shows them.
					override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
						if (p0.toString().isNotBlank()) {
							if (view.findViewById<ConstraintLayout>(R.id.layoutSourceLabel) != null) {
								view.findViewById<ConstraintLayout>(R.id.layoutSourceLabel).visibility =
									View.VISIBLE
							}
							// The clickable source label only shows in list mode; in free-text
							// mode textSourceActive alone offers the typed text.
							if (places.isNotEmpty()) {
								if (view.findViewById<FdTextView>(R.id.textSourceLabel) != null) {
									view.findViewById<FdTextView>(R.id.textSourceLabel).visibility =
										View.VISIBLE
								}
							} else {
								if (view.findViewById<FdTextView>(R.id.textSourceLabel) != null) {
									view.findViewById<FdTextView>(R.id.textSourceLabel).visibility =
										View.GONE
								}
							}
							if (view.findViewById<FdEditText>(R.id.inputSearch) != null) {
								// Show the clear icon at the end of the search field
								view.findViewById<FdEditText>(R.id.inputSearch).setCompoundDrawablesRelativeWithIntrinsicBounds(
									0,
									0,
									2131165400,
									0
								)
							}
						} else {
							if (view.findViewById<ConstraintLayout>(R.id.layoutSourceLabel) != null) {
								view.findViewById<ConstraintLayout>(R.id.layoutSourceLabel).visibility =
									View.GONE
							}
							if (view.findViewById<FdEditText>(R.id.inputSearch) != null) {
								view.findViewById<FdEditText>(R.id.inputSearch).setCompoundDrawablesRelativeWithIntrinsicBounds(
									0,
									0,
									0,
									0
								)
							}
						}
						// Mirrors the raw, untrimmed text. The click handlers below read and trim
						// the field itself instead.
						if (view.findViewById<FdTextView>(R.id.textSourceActive) != null) {
							view.findViewById<FdTextView>(R.id.textSourceActive).text = p0.toString()
						}
						// Filters on every change, including blank text, using the untrimmed
						// string.
						sourceAdapter?.filter?.filter(p0.toString())
					}
				})
			}
			if (view.findViewById<FdEditText>(R.id.inputSearch) != null) {
				// Clearing the text also fires the watcher above, which hides the label row and
				// the icon.
				view.findViewById<FdEditText>(R.id.inputSearch).onRightDrawableClicked {
					it.text.clear()
					sourceAdapter?.filter?.filter(emptyString())
				}
			}
			if (view.findViewById<FdTextView>(R.id.textSourceActive) != null) {
				// Submits the typed text as a new place. For example, " Shop A " becomes
				// PlaceProduct("Shop A").
				view.findViewById<FdTextView>(R.id.textSourceActive).setOnClickListener(object : View.OnClickListener {
					override fun onClick(p0: View?) {
						action?.let { _ ->
							view.findViewById<FdEditText>(R.id.inputSearch).text.toString().trim().let {
								action.invoke(PlaceProduct(it))
							}
						}
						dialog.dismiss()
					}
				})
			}
			// Same submit path as textSourceActive, only reachable in list mode, where this label
			// is shown.
			if (view.findViewById<FdTextView>(R.id.textSourceLabel) != null) {
				view.findViewById<FdTextView>(R.id.textSourceLabel).setOnClickListener(object : View.OnClickListener {
					override fun onClick(p0: View?) {
						action?.let { _ ->
							view.findViewById<FdEditText>(R.id.inputSearch).text.toString().trim().let {
								action.invoke(PlaceProduct(it))
							}
						}
						dialog.dismiss()
					}
				})
			}
			if (view.findViewById<FdEditText>(R.id.inputSearch) != null) {
				view.findViewById<FdEditText>(R.id.inputSearch).setOnEditorActionListener(object : TextView.OnEditorActionListener {
					override fun onEditorAction(p0: TextView?, p1: Int, p2: KeyEvent?): Boolean {
						// Only the Done action submits and dismisses. Returning false leaves the
						// event unconsumed in every case.
						if (p1 == EditorInfo.IME_ACTION_DONE) {
							action?.let { _ ->
								view.findViewById<FdEditText>(R.id.inputSearch).text.toString().trim().let {
									action.invoke(PlaceProduct(it))
								}
							}
							dialog.dismiss()
						}
						return false
					}
				})
			}
		}
		// Set before the lookup below, so that the bottom-sheet container holding this view can be
		// found in the dialog.
		dialog.setContentView(view)

		// List mode stretches the sheet to full height; free-text mode keeps the default height.
		if (places.isNotEmpty()) {
			dialog.findViewById<FrameLayout?>(R.id.design_bottom_sheet)?.layoutParams?.height =
				ViewGroup.LayoutParams.MATCH_PARENT
		}

		return dialog
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initUI()
	}

	/**
	 * Builds a new SourceAdapter from places and the context only, replaces sourceAdapter and
	 * rebinds the list to it. The search filter then acts on this adapter.
	 */
	private fun initUI() {
		context?.let {
			val mPlace = places.toMutableList()
			sourceAdapter = SourceAdapter(mPlace, it)

			view!!.findViewById<RecyclerView>(R.id.lists)?.run {
				setHasFixedSize(true)
				layoutManager = LinearLayoutManager(it)
				addItemDecoration(DividerItemDecoration(it, RecyclerView.VERTICAL))
				adapter = sourceAdapter
			}
		}
	}

	/**
	 * Expands the sheet and sets a zero peek height; both calls have no effect while mBehavior is
	 * null.
	 */
	override fun onStart() {
		super.onStart()
		mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
		mBehavior?.peekHeight = 0
	}

	companion object {
		const val TAG = "SourcePickDialog"
	}
}
