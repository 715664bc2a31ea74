/*
 * Works out how far a user has got through profile setup and which step to show next, from the
 * completion flags of the StatusUserEntity passed to the secondary constructor. getInfoStatusUser
 * packs the result as (step, percentage, isComplete).
 */
package com.galtania.android.util.helper

import com.galtania.android.application.entity.beauty.StatusUserEntity

class PercentageStatusHelper {

    /**
     * Only the one-argument constructor sets this, so calling getInfoStatusUser on an instance
     * built with the empty constructor throws UninitializedPropertyAccessException.
     */
    private lateinit var statusUserEntity: StatusUserEntity

    constructor()

    constructor(statusUserEntity: StatusUserEntity) : this() {
        this.statusUserEntity = statusUserEntity
    }

    /**
     * The checks run from the latest step to the earliest, so step ends at the earliest incomplete
     * one. For example, if personal info and phone are incomplete: 100 - 15 - 20 = 65, step 0. If
     * everything is incomplete: 85 - 15 - 15 - 20 - 20 = 15.
     */
    fun getInfoStatusUser(): Triple<Int, Int, Boolean>{
        var percentage = 100
        var step = -1
        var isComplete = true

        if (!statusUserEntity.completeBeautyConcern) {
            percentage = 85
            step = 4
            isComplete = false
        }

        if (!statusUserEntity.completeBeautyProfile) {
            percentage -= 15
            step = 3
            isComplete = false
        }

        if (!statusUserEntity.completePersonalInfo) {
            percentage -= 15
            step = 2
            isComplete = false
        }

        if (!statusUserEntity.completeVerifyEmail){
            percentage -= 20
            step = 1
            isComplete = true
        }

        if (!statusUserEntity.completeVerifyPhone){
            percentage -= 20
            step = 0
            isComplete = true
        }

        return Triple(step, percentage, isComplete)
    }


}
