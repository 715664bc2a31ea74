/*
 * Enum of three states, NEED_UPDATE, NEW and UPDATE, with no attached data.
 */
package com.galtania.android.application.model

enum class DataState {
    NEED_UPDATE, NEW, UPDATE
}
