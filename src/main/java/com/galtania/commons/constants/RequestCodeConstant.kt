/*
 * Holds integer codes for navigation results, request tracking and permission requests, identified
 * only by their numbers. Several names share a value, so code that branches on the number alone
 * treats them as one case.
 */
package com.galtania.commons.constants

object RequestCodeConstant {
    /**
     * Same value (-1) as REQUEST_CODE_NOT_SET and DESTINATION_NOT_SET, so an OK result and an
     * unset code compare equal.
     */
    const val NAVIGATION_RESULT_OK = -1
    const val NAVIGATION_RESULT_CANCEL = 0
    const val REQUEST_CODE_SHARE = 1091
    const val REQUEST_CODE_NOT_SET = -1
    const val DESTINATION_NOT_SET = -1

    const val ADD_REVIEW_FROM_BEAUTYLEVEL = 5000
    const val ADD_POST_FROM_BEAUTYLEVEL = 5001

    const val ADD_POST = 2002
    const val ADD_REVIEW = 2000
    const val ADD_PRODUCT = 2010
    /**
     * 1999 is also the value of EDIT_ADDRESS.
     */
    const val ADD_REVIEW_FROM_PRODUCT_DETAIL = 1999
    const val REVIEW_DETAIL = 1995
    const val ADD_ADDRESS = 1998
    const val EDIT_ADDRESS = 1999

    const val ADD_REVIEW_PROFILE = 3000
    const val ADD_POST_PROFILE = 3002
    const val ADD_PHOTO_REVIEW = 4001
    const val PLAY_VIDEO = 4000

    /**
     * 2002 equals ADD_POST; FILTER_BRAND (2003) and FILTER_HAIR_TYPE (2004) likewise equal
     * PICK_PRODUCT and EDIT_POST.
     */
    const val FILTER_SHADE = 2002
    const val FILTER_BRAND = 2003
    const val FILTER_HAIR_TYPE = 2004
    const val FILTER_SKIN_TYPE = 2005
    const val FILTER_AGE_RANGE = 2006

    const val EDIT_REVIEW = 2001
    const val EDIT_REVIEW_SERVICE = 2023
    const val EDIT_POST = 2004

    /**
     * 3000 equals ADD_REVIEW_PROFILE.
     */
    const val EDIT_PERSONALINFO = 3000
    const val EDIT_PROFILE = 3001

    const val CAMERA_PERMISSION_REQUEST = 1006

    /**
     * 2001 equals EDIT_REVIEW.
     */
    const val FILTER = 2001
    const val PICK_PRODUCT = 2003

    const val VERIFY_USER = 600
    const val SCREENSHOT = 2007
    const val COMMENT = 2019

    const val PHOTO_REQUEST = 610
    const val PERMISSION_REQUEST = 1002
    const val SMS_CONSENT_REQUEST = 200

    const val CHANGE_EMAIL = 500
    const val CHANGE_PHONE = 501

    const val UPDATE_BEAUTY_ID = 502
    const val PHOTO_PROFILE = 700
    const val LOCATION = 503
    const val UPDATE_BEAUTY_CONCERN = 504
    const val UPDATE_BEAUTY_PROFILE = 505
    const val FULLNAME = 506

    const val PAYMENT = 8888
    const val PAYMENT_LIST = 8889
    const val EMBED_PHOTO = 8890
    const val EMBED_PRODUCT = 8891
    const val SEARCH_RESULT = 8892
    const val MISSION_DETAIL = 8893

}
