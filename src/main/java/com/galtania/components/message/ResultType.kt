/*
 * Outcome kinds for messages; OTHERS falls to the default styling.
 */
package com.galtania.components.message

enum class ResultType {
    SUCCESS, ERROR, WARNING, INFO, OTHERS
}
