/*
 * Turns a FilterData into comma-separated analytics labels naming which filter groups are in use,
 * and makes an independent copy of a FilterData with fresh review filter and skin-concern items. A
 * separate helper splits a comma-joined brand string into a list. None of these functions change
 * the FilterData they are called on.
 */
package com.galtania.fdcore.util.extension

import com.galtania.commons.ext.emptyString
import com.galtania.domain.fdbr.model.filter.Filter
import com.galtania.domain.fdbr.model.filter.FilterData
import com.galtania.domain.fdprofile.model.user.beauty.SkinConcerns

/**
 * Labels are appended in a fixed order and joined with commas, so a filter with only photo reviews
 * and ratings gives "withphoto,rating", and no active filter gives an empty result. Comparing with
 * true treats null flags as off.
 */
fun FilterData.getAnalyticsReview(): String {
    val mutableList = mutableListOf<String>()

    if (isBeautyIdSelected == true) {
        mutableList.add("beautyprofile")
    }
    if (isOnlyReviewPhoto == true) {
        mutableList.add("withphoto")
    }
    if (ratingList?.isNotEmpty() == true) {
        mutableList.add("rating")
    }
    if (ageRange != null) {
        mutableList.add("age")
    }

    // A review group counts as used when any one entry is active; a null group or a null entry
    // never matches.
    val skinType = filterReview?.skinType?.find { it?.active == true }
    if (skinType != null) {
        mutableList.add("skintype")
    }

    val skinTone = filterReview?.skinTone?.find { it?.active == true }
    if (skinTone != null) {
        mutableList.add("skintone")
    }

    val skinUndertone = filterReview?.skinUndertone?.find { it?.active == true }
    if (skinUndertone != null) {
        mutableList.add("skinundertone")
    }

    val hairType = filterReview?.hairType?.find { it?.active == true }
    if (hairType != null) {
        mutableList.add("hairtype")
    }

    val coloredHair = filterReview?.coloredHair?.find { it?.active == true }
    if (coloredHair != null) {
        mutableList.add("coloredhair")
    }

    val wearHijab = filterReview?.hijab?.find { it?.active == true }
    if (wearHijab != null) {
        mutableList.add("wearhijab")
    }

    return mutableList.joinToString(",")
}

/**
 * Unlike ratingList, the other lists are read directly without null checks. The order of labels is
 * fixed, so two selected brands plus a category still give just "brand,category".
 */
fun FilterData.getAnalyticsProduct(): String {
    val mutableList = mutableListOf<String>()

    if (brandList.isNotEmpty()) {
        mutableList.add("brand")
    }
    if (shadeList.isNotEmpty()) {
        mutableList.add("shade")
    }
    if (ratingList?.isNotEmpty() == true) {
        mutableList.add("rating")
    }
    if (skinConcernList.isNotEmpty()) {
        mutableList.add("skinconcern")
    }
    if (skinTypeList.isNotEmpty()) {
        mutableList.add("skintype")
    }
    if (categoryList.isNotEmpty()) {
        mutableList.add("category")
    }
    if (isBeautyIdSelected == true) {
        mutableList.add("beautyID")
    }
    if (isAvailableFdsSelected == true) {
        mutableList.add("beautystudio")
    }

    return mutableList.joinToString(",")
}

// Builds a new FilterData whose skin concerns and review filters are copied item by item.
fun FilterData.createObjectFilter(): FilterData {
    // A review group that is null in the source becomes an empty list in the result.
    val skinConcerns = mutableListOf<SkinConcerns>()
    skinConcernList.forEach {
        skinConcerns.add(it.copy())
    }

    val skinType = mutableListOf<Filter>()
    filterReview?.skinType?.forEach {
        skinType.add(it.copy())
    }

    val skinTone = mutableListOf<Filter>()
    filterReview?.skinTone?.forEach {
        skinTone.add(it.copy())
    }

    val skinUndertone = mutableListOf<Filter>()
    filterReview?.skinUndertone?.forEach {
        skinUndertone.add(it.copy())
    }

    val hairType = mutableListOf<Filter>()
    filterReview?.hairType?.forEach {
        hairType.add(it.copy())
    }

    val coloredHair = mutableListOf<Filter>()
    filterReview?.coloredHair?.forEach {
        coloredHair.add(it.copy())
    }

    val hijab = mutableListOf<Filter>()
    filterReview?.hijab?.forEach {
        hijab.add(it.copy())
    }

    // The copied filters replace every review group, so changing an active flag on the result does
    // not touch the source items.
    val filterReview = filterReview.copy(
        hairType = hairType,
        skinType = skinType,
        skinTone = skinTone,
        skinUndertone = skinUndertone,
        coloredHair = coloredHair,
        hijab = hijab
    )

    // Rating, category, skin type, brand and shade lists are passed as they are, so both objects
    // share those same list instances.
    return FilterData(
        isBeautyIdSelected = isBeautyIdSelected,
        isAvailableFdsSelected = isAvailableFdsSelected,
        isOnlyReviewPhoto = isOnlyReviewPhoto,
        ratingList = ratingList,
        categoryList = categoryList,
        skinTypeList = skinTypeList,
        skinConcernList = skinConcerns,
        brandList = brandList,
        shadeList = shadeList,
        filterReview = filterReview,
        ageRange = ageRange
    )
}

/**
 * Splitting on commas gives one element per segment, and remove drops only the first element equal
 * to emptyString().
 */
fun String.mapToBrandList(): List<String> {
    val list = split(",").toMutableList()
    list.remove(emptyString())
    return list
}
