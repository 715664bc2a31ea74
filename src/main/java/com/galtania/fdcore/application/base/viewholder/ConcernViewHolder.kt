/*
 * Binds one skin concern to a checkbox found by id in the parent view. It labels the checkbox with
 * the concern's name and passes this holder to onChipClick on each click.
 */
package com.galtania.fdcore.application.base.viewholder

import android.view.View
import android.widget.CheckBox
import com.galtania.domain.fdprofile.model.user.beauty.SkinConcerns

class ConcernViewHolder(
    parent: View,
    var checkBoxId: Int,
    var skinConcern: SkinConcerns,
    var onChipClick: (ConcernViewHolder) -> Unit
) {

    var checkBox: CheckBox? = parent.findViewById(checkBoxId)

    init {
        checkBox?.text = skinConcern.name

        checkBox?.setOnClickListener {
            onChipClick.invoke(this)
        }
    }

}
