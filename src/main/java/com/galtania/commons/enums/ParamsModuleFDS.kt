/*
 * Marker interface with no members that requires each implementer to be Android Parcelable.
 */
package com.galtania.commons.enums

import android.os.Parcelable

interface ParamsModuleFDS : Parcelable
