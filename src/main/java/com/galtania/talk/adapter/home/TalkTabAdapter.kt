package com.galtania.talk.adapter.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galtania.fdcore.application.base.BaseTabAdapter

/**
 * Tab pages of the talk screens; getFragment gives the page at a position, or null past the last.
 */
class TalkTabAdapter(fm: FragmentManager) : BaseTabAdapter(fm) {

    fun getFragment(position: Int): Fragment? = if (position in 0 until count) getItem(position) else null
}
