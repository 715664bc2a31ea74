/*
 * Sorts by name through compareValues, which puts null names first. Any item that is not a
 * SkinConcernRes makes the cast throw.
 */
package com.galtania.android.business.viewmodel

import com.galtania.data.fdprofile.response.beauty.SkinConcernRes

class SkinConcernNameComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as SkinConcernRes).name, (o2 as SkinConcernRes).name)
    }
}
