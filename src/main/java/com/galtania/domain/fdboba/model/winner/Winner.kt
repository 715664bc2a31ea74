package com.galtania.domain.fdboba.model.winner

/**
 * Groups a winner entry's id and name with its winning items and vote item.
 */
data class Winner(
    val id: String,
    val name: String,
    val winners: List<WinnerItem>,
    val vote: WinnerItem
)
