package com.galtania.fdcore.application.base

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Item animator of the app's lists; callers tune its durations (changeDuration = 0 for in-place
 * updates).
 */
open class FdItemAnimator : DefaultItemAnimator()
