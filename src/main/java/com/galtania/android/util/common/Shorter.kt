/*
 * Declares an empty class with no members or behavior.
 */
package com.galtania.android.util.common

class Shorter {
}
