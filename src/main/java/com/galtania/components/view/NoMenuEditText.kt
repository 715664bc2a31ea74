/*
 * Suppresses text action menus on FdEditText. Every constructor runs init, which installs one
 * callback refusing both the selection and insertion action modes and turns off long clicks.
 * Suggestions are also reported as disabled.
 */
package com.galtania.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * FdEditText without the copy/paste menu: text selection and insertion actions never show.
 */
class NoMenuEditText : FdEditText {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        val noMenu = object : ActionMode.Callback {
            // Returning false here cancels the action mode, so no floating menu is created.
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = false
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false
            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
        customSelectionActionModeCallback = noMenu
        customInsertionActionModeCallback = noMenu
        isLongClickable = false
    }

    override fun isSuggestionsEnabled(): Boolean = false
}
